<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>指界情况表</title></head>
<body>
<h3>指界情况表</h3>
<table border="1">
<tr><th>地籍号</th><td><s:property value="djdcb.djh"/></td></tr>
<tr><th>权利人</th><td><s:property value="djdcb.qlrmc"/></td></tr>
<tr><th>土地坐落</th><td><s:property value="djdcb.tdzl"/></td></tr>
</table>
<table border="1">
<tr><th>起点号</th><th>终点号</th><th>邻宗地地籍号</th><th>邻宗指界人</th><th>本宗指界人</th><th>指界日期</th></tr>
<s:iterator value="zjbList">
<tr><td><s:property value="qdh"/></td><td><s:property value="zdh"/></td><td><s:property value="lzddjh"/></td><td><s:property value="lzzjrxm"/></td><td><s:property value="bzzjrxm"/></td><td><s:property value="zjrq"/></td></tr>
</s:iterator>
</table>
</body>
</html>
