<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地证列表</title></head>
<body>
<h3><s:property value="nd"/>年<s:property value="mon"/>月发证</h3>
<table border="1">
<tr><th>证书类型</th><th>土地证号</th><th>地籍号</th><th>权利人</th><th>坐落</th></tr>
<s:iterator value="splitParam.rows">
<tr><td><s:property value="zslx"/></td><td><s:property value="tdzh"/></td><td><s:property value="djh"/></td><td><s:property value="qlr"/></td><td><s:property value="zl"/></td></tr>
</s:iterator>
</table>
<p>第<s:property value="splitParam.pageNo"/>页，共<s:property value="splitParam.pageCount"/>页，<s:property value="splitParam.total"/>条</p>
</body>
</html>
