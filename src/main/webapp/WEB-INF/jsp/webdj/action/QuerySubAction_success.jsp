<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>查询条件</title></head>
<body>
<h3>查询条件</h3>
<h4>土地用途</h4>
<table border="1">
<tr><th>代码</th><th>名称</th></tr>
<s:iterator value="lstTDYT">
<tr><td><s:property value="dm"/></td><td><s:property value="mc"/></td></tr>
</s:iterator>
</table>
<h4>土地使用权类型</h4>
<table border="1">
<tr><th>代码</th><th>名称</th></tr>
<s:iterator value="lstTDSYQ">
<tr><td><s:property value="dm"/></td><td><s:property value="mc"/></td></tr>
</s:iterator>
</table>
<h4>权属性质</h4>
<table border="1">
<tr><th>代码</th><th>名称</th></tr>
<s:iterator value="lstQSXZ">
<tr><td><s:property value="dm"/></td><td><s:property value="mc"/></td></tr>
</s:iterator>
</table>
</body>
</html>
