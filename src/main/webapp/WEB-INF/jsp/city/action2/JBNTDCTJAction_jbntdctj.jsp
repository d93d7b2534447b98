<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>基本农田调查统计表</title></head>
<body>
<h3><s:property value="xzmc"/> <s:property value="YearRep"/> 基本农田调查统计表</h3>
<table border="1">
<tr><th>统计</th><th>行政区代码</th><th>年份</th><th>单位级别</th><th>全屏</th><th>用户</th><th>管理员</th><th>页</th><th>页数</th></tr>
<tr><td><s:property value="statType"/></td><td><s:property value="zqdm"/></td><td><s:property value="YearRep"/></td><td><s:property value="dwjb"/></td><td><s:property value="fullscr"/></td><td><s:property value="userID"/></td><td><s:property value="isGLY"/></td><td><s:property value="page"/></td><td><s:property value="pageNum"/></td></tr>
</table>
<s:url id="reportPage" action="jBNTDCTJ!getJbntdctj" includeParams="none">
    <s:param name="zqdm" value="zqdm"/><s:param name="YearRep" value="YearRep"/>
</s:url>
<s:url id="nextPage" action="jBNTDCTJ!getJbntdctjNextPage" includeParams="none">
    <s:param name="zqdm" value="zqdm"/><s:param name="YearRep" value="YearRep"/>
    <s:param name="page" value="page + 1"/><s:param name="pageNum" value="pageNum"/>
</s:url>
<s:url id="reportExcel" value="/report/excel/JBNTDCTJReportExcel" includeParams="none">
    <s:param name="zqdm" value="zqdm"/><s:param name="YearRep" value="YearRep"/>
    <s:param name="isGLY" value="isGLY"/><s:param name="userID" value="userID"/>
</s:url>
<p><s:a href="%{reportPage}">报表</s:a> <s:a href="%{nextPage}">下一页</s:a> <s:a href="%{reportExcel}">导出Excel</s:a></p>
</body>
</html>
