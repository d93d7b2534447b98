<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>行政区选择</title></head>
<body>
<p>地市 <s:property value="dwdm1"/> 县区 <s:property value="dwdm2"/></p>
<table border="1">
<tr><th colspan="2">地市级行政区</th></tr>
<s:iterator value="listXZQ1">
<tr><td><s:property value="xzdm"/></td><td><s:property value="xzmc"/></td></tr>
</s:iterator>
</table>
<table border="1">
<tr><th colspan="2">所属县区级行政区</th></tr>
<s:iterator value="listXZQ2">
<tr><td><s:property value="xzdm"/></td><td><s:property value="xzmc"/></td></tr>
</s:iterator>
</table>
</body>
</html>
