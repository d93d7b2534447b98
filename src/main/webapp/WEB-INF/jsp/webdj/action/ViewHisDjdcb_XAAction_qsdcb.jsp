<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>权属调查表</title></head>
<body>
<h3>权属调查表</h3>
<table border="1">
<tr><th>地籍号</th><td><s:property value="djdcb.djh"/></td></tr>
<tr><th>权利人</th><td><s:property value="djdcb.qlrmc"/></td></tr>
<tr><th>土地坐落</th><td><s:property value="djdcb.tdzl"/></td></tr>
<tr><th>权属性质</th><td><s:property value="djdcb.qsxz_zh"/></td></tr>
<tr><th>使用权类型</th><td><s:property value="djdcb.syqlx_zh"/></td></tr>
<tr><th>土地用途</th><td><s:property value="djdcb.tdytmc"/></td></tr>
<tr><th>东至</th><td><s:property value="djdcb.dz"/></td></tr>
<tr><th>南至</th><td><s:property value="djdcb.nz"/></td></tr>
<tr><th>西至</th><td><s:property value="djdcb.xz"/></td></tr>
<tr><th>北至</th><td><s:property value="djdcb.bz"/></td></tr>
<tr><th>发证面积</th><td><s:property value="djdcb.fzmj"/></td></tr>
<tr><th>实测面积</th><td><s:property value="djdcb.scmj"/></td></tr>
</table>
</body>
</html>
