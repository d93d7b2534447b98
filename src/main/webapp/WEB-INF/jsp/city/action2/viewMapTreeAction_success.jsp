<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地权利人</title></head>
<body>
<p>地籍号 <s:property value="djh"/> 行政区代码 <s:property value="zqdm"/></p>
<table border="1">
<tr><th>地籍号</th><th>权利人</th><th>单位性质</th><th>证件号码</th><th>通讯地址</th></tr>
<s:iterator value="qlrList">
<tr><td><s:property value="djh"/></td><td><s:property value="qlrmc"/></td><td><s:property value="dwxz"/></td><td><s:property value="zjhm"/></td><td><s:property value="txdz"/></td></tr>
</s:iterator>
</table>
</body>
</html>
