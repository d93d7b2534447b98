<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>统计设置</title></head>
<body>
<h3>统计设置（<s:property value="stConfig.userip"/>）</h3>
<p><s:property value="returnmsg"/></p>
<form action="statTddjConfig!saveConfig.action" method="post">
<input type="hidden" name="stConfig.id" value="<s:property value="stConfig.id"/>"/>
<input type="hidden" name="stConfig.userip" value="<s:property value="stConfig.userip"/>"/>
统计内容<input name="stConfig.nr" value="<s:property value="stConfig.nr"/>"/>
单位级别<input name="stConfig.dwjb" value="<s:property value="stConfig.dwjb"/>"/>
面积单位<input name="stConfig.mjdw" value="<s:property value="stConfig.mjdw"/>"/>
<input type="submit" value="保存"/>
</form>
</body>
</html>
