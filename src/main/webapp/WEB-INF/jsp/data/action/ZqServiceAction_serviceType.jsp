<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>服务类型</title></head>
<body>
<p>行政区代码 <s:property value="zqdm"/> 查询年份 <s:property value="queryYear"/> 服务年份 <s:property value="yearByJS"/></p>
<p>报表年份：<s:iterator value="lstYearRep"><s:property value="value"/> </s:iterator></p>
<table border="1">
<tr><th>服务类型代码</th><th>服务类型</th></tr>
<s:iterator value="lstServiceType">
<tr><td><s:property value="dm"/></td><td><s:property value="name"/></td></tr>
</s:iterator>
</table>
</body>
</html>
