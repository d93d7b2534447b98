<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>图例</title></head>
<body>
<table border="1">
<tr><th>图例</th><th>名称</th></tr>
<s:iterator value="lstLegend">
<tr><td><s:property value="path"/></td><td><s:property value="name"/></td></tr>
</s:iterator>
</table>
</body>
</html>
