<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地证关联信息</title></head>
<body>
<table border="1">
<tr><th>土地证号</th><td><s:property value="tdzh"/></td></tr>
<tr><th>地籍号</th><td><s:property value="djh"/></td></tr>
<tr><th>批复系统连接</th><td><s:property value="pfcnnstr"/></td></tr>
</table>
</body>
</html>
