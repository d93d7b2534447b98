<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>要件报表</title></head>
<body>
<p>行政区代码 <s:property value="zqdm"/> 要件年份 <s:property value="ysjYear"/></p>
<p>报表年份：<s:iterator value="lstYearRep"><s:property value="value"/> </s:iterator></p>
<table border="1">
<tr><th>报表</th></tr>
<s:iterator value="lstYsjReport">
<tr><td><s:property value="id"/></td></tr>
</s:iterator>
</table>
</body>
</html>
