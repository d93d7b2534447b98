<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>基本农田情况统计表</title></head>
<body>
<h3><s:property value="xzmc"/> <s:property value="YearRep"/> 基本农田情况统计表</h3>
<table border="1">
<tr><th>统计</th><th>行政区代码</th><th>年份</th><th>单位级别</th><th>全屏</th><th>类别</th></tr>
<tr><td><s:property value="statType"/></td><td><s:property value="zqdm"/></td><td><s:property value="YearRep"/></td><td><s:property value="dwjb"/></td><td><s:property value="fullscr"/></td><td><s:property value="tag"/></td></tr>
</table>
<s:url id="reportPage" action="jBNTQKTJ!getJbntqktj" includeParams="none">
    <s:param name="zqdm" value="zqdm"/><s:param name="YearRep" value="YearRep"/><s:param name="tag" value="tag"/>
</s:url>
<s:if test="tag == 'nksg'">
<s:url id="reportXML" value="/data/servlet/nksg/JBNTQKTJReportXMLForNksgNew" includeParams="none">
    <s:param name="zqdm" value="zqdm"/><s:param name="YearRep" value="YearRep"/><s:param name="dwjb" value="dwjb"/>
</s:url>
</s:if>
<s:else>
<s:url id="reportXML" value="/data/servlet/nksg/JBNTQKTJReportXMLForNksg" includeParams="none">
    <s:param name="zqdm" value="zqdm"/><s:param name="YearRep" value="YearRep"/><s:param name="dwjb" value="dwjb"/>
</s:url>
</s:else>
<s:url id="reportExcel" value="/data/servlet/excel/JBNTQKTJReportExcel" includeParams="none">
    <s:param name="zqdm" value="zqdm"/><s:param name="YearRep" value="YearRep"/><s:param name="tag" value="tag"/>
</s:url>
<p><s:a href="%{reportPage}">报表</s:a> <s:a href="%{reportXML}">报表数据</s:a> <s:a href="%{reportExcel}">导出Excel</s:a></p>
</body>
</html>
