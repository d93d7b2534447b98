<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地统计</title></head>
<body>
<h3>宗地统计 <s:property value="stattype"/></h3>
<p>行政区代码：<s:property value="zqdm"/>　统计内容：<s:property value="tjnr"/>　图表：<s:property value="chartType"/>　依据：<s:property value="statTypeBychart"/></p>
<table border="1">
<tr><th>名称</th><th>代码/比例</th><th>宗地数</th><th>面积</th></tr>
<s:iterator value="statList">
<tr><td><s:property value="dwmc"/></td><td><s:property value="dwdm"/></td><td><s:property value="zdcount"/></td><td><s:property value="zdzmj"/></td></tr>
</s:iterator>
</table>
</body>
</html>
