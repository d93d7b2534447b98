<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>地图查询</title></head>
<body>
<h3>地图查询</h3>
<table border="1">
<tr><th>服务类型</th><th>名称</th></tr>
<s:iterator value="lstServiceType">
<tr><td><s:property value="dm"/></td><td><s:property value="name"/></td></tr>
</s:iterator>
</table>
</body>
</html>
