<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>登录信息</title></head>
<body>
<p>地市 <s:property value="dwdm1"/> 县区 <s:property value="dwdm2"/></p>
<table border="1">
<tr><th colspan="2">地市级行政区</th></tr>
<s:iterator value="listXZQ1">
<tr><td><s:property value="xzdm"/></td><td><s:property value="xzmc"/></td></tr>
</s:iterator>
</table>
<table border="1">
<tr><th colspan="2">所属县区级行政区</th></tr>
<s:iterator value="listXZQ2">
<tr><td><s:property value="xzdm"/></td><td><s:property value="xzmc"/></td></tr>
</s:iterator>
</table>
<table border="1">
<tr><th>用户ID</th><th>用户名</th><th>登录IP</th><th>登录时间</th></tr>
<s:iterator value="loginInfoList">
<tr><td><s:property value="userid"/></td><td><s:property value="username"/></td><td><s:property value="loginip"/></td><td><s:property value="logintime"/></td></tr>
</s:iterator>
</table>
</body>
</html>
