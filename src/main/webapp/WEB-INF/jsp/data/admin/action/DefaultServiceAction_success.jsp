<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>默认上账服务</title></head>
<body>
<table border="1">
<tr><th>服务ID</th><th>年份</th><th>服务类型</th><th>中央经线</th><th>行政区代码</th></tr>
<s:iterator value="servicesList">
<tr><td><a href="${pageContext.request.contextPath}/data/admin/action/defaultService!editDefaultService.action?serviceID=<s:property value="id"/>"><s:property value="id"/></a></td><td><s:property value="nf"/></td><td><s:property value="type"/></td><td><s:property value="bz"/></td><td><s:property value="xzdm"/></td></tr>
</s:iterator>
</table>
<p>服务类型：<s:iterator value="lstServiceType"><s:property value="dm"/> <s:property value="name"/>; </s:iterator></p>
<p>年份：<s:iterator value="lstYearRep"><s:property value="value"/> </s:iterator></p>
</body>
</html>
