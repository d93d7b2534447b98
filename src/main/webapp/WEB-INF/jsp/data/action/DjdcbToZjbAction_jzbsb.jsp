<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>界址标示表</title></head>
<body>
<h3>界址标示表</h3>
<table border="1">
<tr><th>地籍号</th><th>界址点号</th><th>界标类型</th><th>界址间距</th><th>界址线类别</th><th>界址线位置</th></tr>
<s:iterator value="splitParam.rows">
<tr><td><s:property value="djh"/></td><td><s:property value="jzdh"/></td><td><s:property value="jblx"/></td><td><s:property value="jzjj"/></td><td><s:property value="jzxlb"/></td><td><s:property value="jzxwz"/></td></tr>
</s:iterator>
</table>
<p>第<s:property value="splitParam.pageNo"/>页，共<s:property value="splitParam.pageCount"/>页，<s:property value="splitParam.total"/>条
<s:if test="splitParam.pageNo > 1"><s:url var="prev" includeParams="get"><s:param name="pageNo" value="splitParam.pageNo - 1"/></s:url><s:a href="%{prev}">上一页</s:a></s:if>
<s:if test="splitParam.pageNo < splitParam.pageCount"><s:url var="next" includeParams="get"><s:param name="pageNo" value="splitParam.pageNo + 1"/></s:url><s:a href="%{next}">下一页</s:a></s:if></p>
</body>
</html>
