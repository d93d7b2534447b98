<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地证</title></head>
<body>
<p>地籍号<s:property value="djh"/>没有土地证。</p>
</body>
</html>
