<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>指界情况表</title></head>
<body>
<h3>指界情况表</h3>
<table border="1">
<tr><th>地籍号</th><th>起点号</th><th>终点号</th><th>邻宗地地籍号</th><th>邻宗指界人</th><th>本宗指界人</th><th>指界日期</th></tr>
<s:iterator value="splitParam.rows">
<tr><td><s:property value="djh"/></td><td><s:property value="qdh"/></td><td><s:property value="zdh"/></td><td><s:property value="lzddjh"/></td><td><s:property value="lzzjrxm"/></td><td><s:property value="bzzjrxm"/></td><td><s:property value="zjrq"/></td></tr>
</s:iterator>
</table>
<p>第<s:property value="splitParam.pageNo"/>页，共<s:property value="splitParam.pageCount"/>页，<s:property value="splitParam.total"/>条
<s:if test="splitParam.pageNo > 1"><s:url var="prev" includeParams="get"><s:param name="pageNo" value="splitParam.pageNo - 1"/></s:url><s:a href="%{prev}">上一页</s:a></s:if>
<s:if test="splitParam.pageNo < splitParam.pageCount"><s:url var="next" includeParams="get"><s:param name="pageNo" value="splitParam.pageNo + 1"/></s:url><s:a href="%{next}">下一页</s:a></s:if></p>
</body>
</html>
