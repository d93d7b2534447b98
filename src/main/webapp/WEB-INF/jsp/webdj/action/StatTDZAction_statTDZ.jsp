<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地证统计</title></head>
<body>
<h3><s:property value="dwmc"/> <s:property value="specTypeName"/></h3>
<table border="1">
<tr><th>名称</th><th>代码</th><th>合计</th><th>国有土地使用证</th><th>集体土地使用证</th><th>他项权利证明书</th><th>集体土地所有证</th><th>面积</th></tr>
<s:iterator value="statList">
<tr><td><s:property value="dwmc"/></td><td><s:property value="dwdm"/></td><td><s:property value="zj"/></td>
<td><s:property value="gycount"/></td><td><s:property value="jycount"/></td><td><s:property value="txcount"/></td><td><s:property value="jucount"/></td>
<td><s:property value="mj"/></td></tr>
</s:iterator>
</table>
</body>
</html>
