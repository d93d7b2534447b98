<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地报表</title></head>
<body>
<h3>土地报表 <s:property value="report"/></h3>
<p>行政区代码：<s:property value="zqdm"/>　年度：<s:property value="year"/>　单位：<s:property value="dw"/></p>
</body>
</html>
