<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地登记证明统计分析</title></head>
<body>
<form action="analysisTddj!statReport.action" method="post">
行政区<select name="dwdm1"><option value=""></option><s:iterator value="listXZQ1"><option value="<s:property value="xzdm"/>"><s:property value="xzmc"/></option></s:iterator></select>
区县<select name="dwdm2"><option value=""></option><s:iterator value="listXZQ2"><option value="<s:property value="xzdm"/>"><s:property value="xzmc"/></option></s:iterator></select>
年度<input name="nd" value="<s:property value="nd"/>"/>
证书类型<select name="zslx"><option value="gytdsyz">国有土地使用证</option><option value="jttdsyz">集体土地使用证</option><option value="txqlzms">他项权利证明书</option></select>
登记类型<input name="djlx" value="<s:property value="djlx"/>"/>
土地用途<input name="tdyt" value="<s:property value="tdyt"/>"/>
使用权类型<input name="syqlx" value="<s:property value="syqlx"/>"/>
<input type="hidden" name="zqdm" value="<s:property value="zqdm"/>"/>
<input type="submit" value="统计"/>
</form>
<table border="1">
<tr><th>月份</th><th>证书数</th><th>面积</th></tr>
<s:iterator value="listReport">
<tr><td><a href="analysisTddj!queryStatTddj.action?nd=<s:property value="nd"/>&amp;mon=<s:property value="mon"/>&amp;zslx=<s:property value="zslx"/>&amp;dwdm1=<s:property value="dwdm1"/>&amp;dwdm2=<s:property value="dwdm2"/>&amp;zqdm=<s:property value="zqdm"/>"><s:property value="mon"/></a></td><td><s:property value="num"/></td><td><s:property value="mj"/></td></tr>
</s:iterator>
</table>
</body>
</html>
