<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>年份</title></head>
<body>
<p>行政区代码 <s:property value="zqdm"/> 查询年份 <s:property value="queryYear"/> 报表年份 <s:property value="YearRep"/> 要件年份 <s:property value="ysjYear"/></p>
<p>报表年份：<s:iterator value="lstYearRep"><s:property value="value"/> </s:iterator></p>
</body>
</html>
