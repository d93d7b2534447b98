<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>登记调查表</title></head>
<body>
<h3>登记调查表</h3>
<table border="1">
<tr><th>地籍号</th><td><s:property value="djdcb.djh"/></td></tr>
<tr><th>调查表编号</th><td><s:property value="djdcb.dcbh"/></td></tr>
<tr><th>权利人</th><td><s:property value="djdcb.qlrmc"/></td></tr>
<tr><th>土地坐落</th><td><s:property value="djdcb.tdzl"/></td></tr>
<tr><th>权属性质</th><td><s:property value="djdcb.qsxz_zh"/></td></tr>
<tr><th>使用权类型</th><td><s:property value="djdcb.syqlx_zh"/></td></tr>
<tr><th>土地用途</th><td><s:property value="djdcb.tdytmc"/></td></tr>
<tr><th>发证面积</th><td><s:property value="djdcb.fzmj"/></td></tr>
<tr><th>实测面积</th><td><s:property value="djdcb.scmj"/></td></tr>
<tr><th>更新日期</th><td><s:property value="djdcb.gxrq"/></td></tr>
<tr><th>土地证号</th><td><s:property value="djdcb.tdzh"/></td></tr>
<tr><th>发证日期</th><td><s:property value="djdcb.fzrq"/></td></tr>
</table>
</body>
</html>
