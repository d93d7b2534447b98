<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地证</title></head>
<body>
<s:iterator value="{gytdsyz, jttdsyz, txqlzms, jttdsuz}" status="st">
<s:if test="projectId != null">
<h3><s:property value="{'国有土地使用证', '集体土地使用证', '他项权利证明书', '集体土地所有证'}[#st.index]"/></h3>
<table border="1">
<tr><th>土地证号</th><td><s:property value="tdzh"/></td></tr>
<tr><th>地籍号</th><td><s:property value="djh"/></td></tr>
<tr><th>权利人</th><td><s:property value="qlr"/></td></tr>
<tr><th>坐落</th><td><s:property value="zl"/></td></tr>
<tr><th>用途</th><td><s:property value="yt"/></td></tr>
<tr><th>使用权类型</th><td><s:property value="syqlx"/></td></tr>
<tr><th>面积</th><td><s:property value="syqmj"/><s:property value="tdzmj"/></td></tr>
<tr><th>发证日期</th><td><s:property value="fzrq"/></td></tr>
</table>
</s:if>
</s:iterator>
<h3>界址点</h3>
<table border="1">
<tr><th>界址点号</th><th>X</th><th>Y</th></tr>
<s:iterator value="jsList">
<tr><td><s:property value="jzdh"/></td><td><s:property value="x"/></td><td><s:property value="y"/></td></tr>
</s:iterator>
</table>
</body>
</html>
