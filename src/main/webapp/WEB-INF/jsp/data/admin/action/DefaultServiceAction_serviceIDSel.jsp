<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>选择服务</title></head>
<body>
<p>行政区代码 <s:property value="xzdm"/> 年份 <s:property value="nf"/> 服务类型 <s:property value="locateFwdm"/>
第 <s:property value="splitParam.pageNo"/>/<s:property value="splitParam.pageCount"/> 页，共 <s:property value="splitParam.total"/> 条</p>
<table border="1">
<tr><th>服务ID</th><th>服务名称</th><th>别名</th><th>服务类型</th><th>行政区代码</th><th>年份</th></tr>
<s:iterator value="splitParam.rows">
<tr><td><s:property value="id"/></td><td><s:property value="name"/></td><td><s:property value="alias"/></td><td><s:property value="type"/></td><td><s:property value="xzdm"/></td><td><s:property value="nf"/></td></tr>
</s:iterator>
</table>
</body>
</html>
