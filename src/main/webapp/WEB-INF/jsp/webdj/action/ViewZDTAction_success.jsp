<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地图</title></head>
<body>
<h3>宗地图</h3>
<p>地籍号：<s:property value="djh"/></p>
</body>
</html>
