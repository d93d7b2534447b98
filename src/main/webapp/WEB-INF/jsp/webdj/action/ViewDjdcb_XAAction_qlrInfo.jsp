<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>权利人信息</title></head>
<body>
<h3>权利人信息</h3>
<table border="1">
<tr><th>地籍号</th><td><s:property value="qlrxx.djh"/></td></tr>
<tr><th>权利人</th><td><s:property value="qlrxx.qlrmc"/></td></tr>
<tr><th>单位性质</th><td><s:property value="qlrxx.dwxz"/></td></tr>
<tr><th>证件号码</th><td><s:property value="qlrxx.zjhm"/></td></tr>
<tr><th>通讯地址</th><td><s:property value="qlrxx.txdz"/></td></tr>
<tr><th>更新日期</th><td><s:property value="qlrxx.gxrq"/></td></tr>
</table>
</body>
</html>
