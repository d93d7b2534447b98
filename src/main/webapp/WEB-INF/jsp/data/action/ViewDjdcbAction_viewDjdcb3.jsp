<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>界址标示表</title></head>
<body>
<h3>界址标示表</h3>
<table border="1">
<tr><th>界址点号</th><th>界标类型</th><th>界址间距</th><th>界址线类别</th><th>界址线位置</th></tr>
<s:iterator value="jzbsbList">
<tr><td><s:property value="jzdh"/></td><td><s:property value="jblx"/></td><td><s:property value="jzjj"/></td><td><s:property value="jzxlb"/></td><td><s:property value="jzxwz"/></td></tr>
</s:iterator>
</table>
</body>
</html>
