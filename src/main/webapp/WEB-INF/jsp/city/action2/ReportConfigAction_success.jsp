<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>报表设置</title></head>
<body>
<h3>报表设置 <s:property value="msg"/></h3>
<form action="reportConfig!save.action" method="post">
行政区代码 <input type="text" name="zqdm" value="<s:property value="zqdm"/>"/>
单位级别 <input type="text" name="dwjb" value="<s:property value="dwjb"/>"/>
<input type="hidden" name="YearRep" value="<s:property value="YearRep"/>"/>
<input type="hidden" name="statType" value="<s:property value="statType"/>"/>
<input type="submit" value="保存"/>
</form>
</body>
</html>
