<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>超级统计</title></head>
<body>
<h3>超级统计</h3>
<form action="superTddjConfig!saveSuperConfig.action" method="post">
统计方式<select name="stConfig.stattype"><s:iterator value="stattypeList.keySet()"><option value="<s:property/>"><s:property value="stattypeList[top]"/></option></s:iterator></select>
统计范围<select name="stConfig.dwdm1"><option value=""></option><s:iterator value="dwdm1List"><option value="<s:property value="xzdm"/>"><s:property value="xzmc"/></option></s:iterator></select>
<input type="hidden" name="stConfig.dwdm2" value="<s:property value="stConfig.dwdm2"/>"/>
发证日期<input name="stConfig.fzrq1" value="<s:property value="stConfig.fzrq1"/>"/>
<input type="submit" value="保存"/>
</form>
<p><s:property value="stConfig.stattype"/> <s:property value="stConfig.dwdm1"/> <s:property value="stConfig.fzrq1"/></p>
</body>
</html>
