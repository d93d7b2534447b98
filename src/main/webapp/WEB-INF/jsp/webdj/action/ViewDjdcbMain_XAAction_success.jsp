<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>登记调查表</title></head>
<body>
<h3>登记调查表</h3>
<p>地籍号：<s:property value="djh"/>　调查表编号：<s:property value="dcbh"/></p>
<ul>
<li><a href="<s:url action="viewDjdcb_XA"><s:param name="djh" value="djh"/></s:url>">登记调查表</a></li>
<li><a href="<s:url action="viewDjdcb_XA!showqlrxxb"><s:param name="djh" value="djh"/></s:url>">权利人信息表</a></li>
<li><a href="<s:url action="viewDjdcb_XA!showjzbsb"><s:param name="djh" value="djh"/></s:url>">界址标示表</a></li>
<li><a href="<s:url action="viewDjdcb_XA!showzjqkb"><s:param name="djh" value="djh"/></s:url>">指界情况表</a></li>
<li><a href="<s:url action="viewDjdcb_XA!showqsdcb"><s:param name="djh" value="djh"/></s:url>">权属调查表</a></li>
</ul>
<p>证书信息</p>
<ul>
<li><a href="<s:url action="viewDjdcb_ZSXX_XA"><s:param name="djh" value="djh"/></s:url>">登记调查表</a></li>
<li><a href="<s:url action="viewDjdcb_ZSXX_XA!showqlrxxb"><s:param name="djh" value="djh"/></s:url>">权利人信息表</a></li>
<li><a href="<s:url action="viewDjdcb_ZSXX_XA!showjzbsb"><s:param name="djh" value="djh"/></s:url>">界址标示表</a></li>
<li><a href="<s:url action="viewDjdcb_ZSXX_XA!showzjqkb"><s:param name="djh" value="djh"/></s:url>">指界情况表</a></li>
<li><a href="<s:url action="viewDjdcb_ZSXX_XA!showqsdcb"><s:param name="djh" value="djh"/></s:url>">权属调查表</a></li>
</ul>
</body>
</html>
