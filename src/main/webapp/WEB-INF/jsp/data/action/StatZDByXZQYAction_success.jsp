<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>按行政区域统计宗地</title></head>
<body>
<h3>按行政区域统计宗地</h3>
<form action="statZDByXZQY.action" method="post">
行政区<select name="xzq1"><option value=""></option><s:iterator value="xzqList"><option value="<s:property value="xzdm"/>"><s:property value="xzmc"/></option></s:iterator></select>
使用权类型<input name="syqlx" value="<s:property value="syqlx"/>"/>
土地用途<input name="yt" value="<s:property value="yt"/>"/>
权属性质<input name="qsxz" value="<s:property value="qsxz"/>"/>
<input type="submit" value="统计"/>
</form>
<p><s:property value="result"/></p>
</body>
</html>
