<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>权利人信息表</title></head>
<body>
<h3>权利人信息表</h3>
<table border="1">
<tr><th>权利人</th><th>单位性质</th><th>证件号码</th><th>通讯地址</th><th></th></tr>
<s:iterator value="qlrList">
<tr><td><s:property value="qlrmc"/></td><td><s:property value="dwxz"/></td><td><s:property value="zjhm"/></td><td><s:property value="txdz"/></td><td><form action="viewDjdcb_XA!queryQlrInfo.action" method="get" accept-charset="GBK"><input type="hidden" name="djh" value="<s:property value="#parameters.djh[0]"/>"/><input type="hidden" name="qlrmc" value="<s:property value="qlrmc"/>"/><input type="submit" value="详细"/></form></td></tr>
</s:iterator>
</table>
</body>
</html>
