<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地统计</title></head>
<body>
<h3><s:property value="dwmc"/> <s:property value="specTypeName"/></h3>
<table border="1">
<tr><th>名称</th><th>代码</th><th>宗地数</th><th>面积</th></tr>
<s:iterator value="statList">
<tr><td><s:property value="dwmc"/></td><td><s:property value="dwdm"/></td><td><s:property value="zdcount"/></td><td><s:property value="zdzmj"/></td></tr>
</s:iterator>
</table>
</body>
</html>
