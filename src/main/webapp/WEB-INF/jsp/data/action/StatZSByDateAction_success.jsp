<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>按时间统计证书</title></head>
<body>
<h3>按时间统计证书</h3>
</body>
</html>
