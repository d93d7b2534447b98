<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地登记卡</title></head>
<body>
<h3>土地登记卡</h3>
<table border="1">
<tr><th>地籍号</th><td><s:property value="djk.djh"/></td></tr>
<tr><th>土地证号</th><td><s:property value="djk.tdzh"/></td></tr>
<tr><th>土地使用者</th><td><s:property value="djk.qlr"/></td></tr>
<tr><th>土地坐落</th><td><s:property value="djk.tdzl"/></td></tr>
<tr><th>宗地面积</th><td><s:property value="djk.zdmj"/></td></tr>
<tr><th>用途</th><td><s:property value="djk.yt"/></td></tr>
<tr><th>使用权类型</th><td><s:property value="djk.syqlx"/></td></tr>
<tr><th>发证日期</th><td><s:property value="djk.fzrq"/></td></tr>
<tr><th>注销日期</th><td><s:property value="djk.zxrq"/></td></tr>
</table>
<h4>登记卡续表</h4>
<table border="1">
<tr><th>序号</th><th>登记日期</th><th>登记类型</th><th>登记内容</th></tr>
<s:iterator value="djkxbList">
<tr><td><s:property value="xh"/></td><td><s:property value="djrq"/></td><td><s:property value="djlx"/></td><td><s:property value="djnr"/></td></tr>
</s:iterator>
</table>
</body>
</html>
