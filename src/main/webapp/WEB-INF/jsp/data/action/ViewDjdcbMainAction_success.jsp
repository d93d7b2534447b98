<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>登记调查表</title></head>
<body>
<h3>登记调查表</h3>
<p>地籍号：<s:property value="djh"/>　权利人：<s:property value="qlrmc"/>　共<s:property value="tt"/>个权利人</p>
<table border="1">
<tr><th>权利人</th><th>单位性质</th><th>证件号码</th><th>通讯地址</th></tr>
<s:iterator value="qlrList">
<tr><td><s:property value="qlrmc"/></td><td><s:property value="dwxz"/></td><td><s:property value="zjhm"/></td><td><s:property value="txdz"/></td></tr>
</s:iterator>
</table>
<ul>
<li><a href="<s:url action="viewDjdcb"><s:param name="djh" value="djh"/><s:param name="dwdm1" value="dwdm1"/></s:url>">登记调查表</a></li>
<li><a href="<s:url action="viewDjdcb!showqlrxxb"><s:param name="djh" value="djh"/><s:param name="dwdm1" value="dwdm1"/></s:url>">权利人信息表</a></li>
<li><a href="<s:url action="viewDjdcb!showjzbsb"><s:param name="djh" value="djh"/><s:param name="dwdm1" value="dwdm1"/></s:url>">界址标示表</a></li>
<li><a href="<s:url action="viewDjdcb!showzjqkb"><s:param name="djh" value="djh"/><s:param name="dwdm1" value="dwdm1"/></s:url>">指界情况表</a></li>
<li><a href="<s:url action="viewDjdcb!showqsdcb"><s:param name="djh" value="djh"/><s:param name="dwdm1" value="dwdm1"/></s:url>">权属调查表</a></li>
</ul>
<p><a href="<s:url action="dJK"><s:param name="djh" value="djh"/><s:param name="zqdm" value="dwdm1"/></s:url>">登记卡</a></p>
</body>
</html>
