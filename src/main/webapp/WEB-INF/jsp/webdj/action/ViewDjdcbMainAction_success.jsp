<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>登记调查表</title></head>
<body>
<h3>登记调查表</h3>
<p>地籍号：<s:property value="djh"/></p>
<ul>
<li><a href="<s:url action="viewDjdcb"><s:param name="djh" value="djh"/></s:url>">登记调查表</a></li>
<li><a href="<s:url action="viewDjdcb!showqlrxxb"><s:param name="djh" value="djh"/></s:url>">权利人信息表</a></li>
<li><a href="<s:url action="viewDjdcb!showjzbsb"><s:param name="djh" value="djh"/></s:url>">界址标示表</a></li>
<li><a href="<s:url action="viewDjdcb!showzjqkb"><s:param name="djh" value="djh"/></s:url>">指界情况表</a></li>
<li><a href="<s:url action="viewDjdcb!showqsdcb"><s:param name="djh" value="djh"/></s:url>">权属调查表</a></li>
</ul>
<p><a href="<s:url action="viewZDT"><s:param name="djh" value="djh"/></s:url>">宗地图</a></p>
</body>
</html>
