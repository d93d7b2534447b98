<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地利用现状统计</title></head>
<body>
<h3>土地利用现状统计</h3>
<form action="${pageContext.request.contextPath}/data/action/statDL.action">
行政区代码 <input name="zqdm"/>
报表 <select name="report"><option value="1">一级分类</option><option value="3">二级分类</option><option value="2">一级分类按权属性质</option></select>
单位 <select name="dw"><option value="">平方米</option><option value="gq">公顷</option><option value="m">亩</option></select>
<input type="submit" value="统计"/>
</form>
</body>
</html>
