<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>按证书类型统计</title></head>
<body>
<h3>按证书类型统计</h3>
</body>
</html>
