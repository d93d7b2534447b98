<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地证统计</title></head>
<body>
<h3><s:property value="cityName"/> 国有土地使用证 按<s:property value="stattype"/>统计 <s:property value="statdate"/></h3>
<p>行政区代码 <s:property value="zqdm"/> 统计数据 <s:property value="statdata"/>
<a href="${pageContext.request.contextPath}/data/action/searchInfo!getLandArea.action?zqdm=<s:property value="zqdm"/>">土地面积</a></p>
<table border="1">
<tr><th><s:property value="stattype"/></th><th>证书数量</th><th>总面积</th></tr>
<s:iterator value="gyvoList">
<tr><td><s:property value="djh"/></td><td><s:property value="zsnum"/></td><td><s:property value="zmj"/></td></tr>
</s:iterator>
</table>
</body>
</html>
