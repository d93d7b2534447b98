<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>基本农田情况统计表</title></head>
<body>
<h3><s:property value="xzmc"/> <s:property value="YearRep"/> 基本农田情况统计表</h3>
<table border="1">
<tr><th>统计</th><th>行政区代码</th><th>年份</th><th>单位级别</th><th>全屏</th><th>用户</th><th>管理员</th></tr>
<tr><td><s:property value="statType"/></td><td><s:property value="zqdm"/></td><td><s:property value="YearRep"/></td><td><s:property value="dwjb"/></td><td><s:property value="fullscr"/></td><td><s:property value="userID"/></td><td><s:property value="isGLY"/></td></tr>
</table>
<s:url id="reportPage" action="jBNTQKTJ!getJbntqktj" includeParams="none">
    <s:param name="zqdm" value="zqdm"/><s:param name="YearRep" value="YearRep"/>
</s:url>
<s:url id="reportXML" value="/citydatacenter/servlet/JBNTQKTJReportXML" includeParams="none">
    <s:param name="zqdm" value="zqdm"/><s:param name="YearRep" value="YearRep"/><s:param name="dwjb" value="dwjb"/>
    <s:param name="isGLY" value="isGLY"/><s:param name="userID" value="userID"/>
</s:url>
<s:url id="reportExcel" value="/report/excel/JBNTQKTJReportExcel" includeParams="none">
    <s:param name="zqdm" value="zqdm"/><s:param name="YearRep" value="YearRep"/>
    <s:param name="isGLY" value="isGLY"/><s:param name="userID" value="userID"/>
</s:url>
<p><s:a href="%{reportPage}">报表</s:a> <s:a href="%{reportXML}">报表数据</s:a> <s:a href="%{reportExcel}">导出Excel</s:a></p>
</body>
</html>
