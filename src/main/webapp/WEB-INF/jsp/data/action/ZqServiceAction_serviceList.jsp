<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>专题服务</title></head>
<body>
<p>行政区代码 <s:property value="zqdm"/> 查询年份 <s:property value="queryYear"/> 服务年份 <s:property value="yearByJS"/> 当前年份 <s:property value="YearRep"/> 服务类型 <s:property value="fwdm"/></p>
<p>报表年份：<s:iterator value="lstYearRep"><s:property value="value"/> </s:iterator></p>
<table border="1">
<tr><th>服务ID</th><th>服务名称</th><th>别名</th><th>服务类型</th><th>行政区代码</th><th>年份</th></tr>
<s:iterator value="lstServices">
<tr><td><s:property value="id"/></td><td><s:property value="name"/></td><td><s:property value="alias"/></td><td><s:property value="type"/></td><td><s:property value="xzdm"/></td><td><s:property value="nf"/></td></tr>
</s:iterator>
</table>
</body>
</html>
