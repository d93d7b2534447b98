<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>历史登记调查表</title></head>
<body>
<h3>历史登记调查表</h3>
<p>地籍号：<s:property value="djh"/>　更新日期：<s:property value="gxrq"/></p>
<ul>
<li><a href="<s:url action="viewHisDjdcb"><s:param name="djh" value="djh"/><s:param name="gxrq" value="gxrq"/></s:url>">登记调查表</a></li>
<li><a href="<s:url action="viewHisDjdcb!showqlrxxb"><s:param name="djh" value="djh"/><s:param name="gxrq" value="gxrq"/></s:url>">权利人信息表</a></li>
<li><a href="<s:url action="viewHisDjdcb!showjzbsb"><s:param name="djh" value="djh"/><s:param name="gxrq" value="gxrq"/></s:url>">界址标示表</a></li>
<li><a href="<s:url action="viewHisDjdcb!showzjqkb"><s:param name="djh" value="djh"/><s:param name="gxrq" value="gxrq"/></s:url>">指界情况表</a></li>
<li><a href="<s:url action="viewHisDjdcb!showqsdcb"><s:param name="djh" value="djh"/><s:param name="gxrq" value="gxrq"/></s:url>">权属调查表</a></li>
</ul>
</body>
</html>
