<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>农村土地利用现状一级分类面积汇总表</title></head>
<body>
<h3><s:property value="xzmc"/> <s:property value="YearRep"/>农村土地利用现状一级分类面积汇总表</h3>
<p>statType: <s:property value="statType"/>, zqdm: <s:property value="zqdm"/>, dwjb: <s:property value="dwjb"/>,
fullscr: <s:property value="fullscr"/>, userID: <s:property value="userID"/>, isGLY: <s:property value="isGLY"/></p>
<a href="${pageContext.request.contextPath}/citydatacenter/servlet/YJFLReportXML?zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>&amp;dwjb=<s:property value="dwjb"/>&amp;isGLY=<s:property value="isGLY"/>&amp;userID=<s:property value="userID"/>">报表数据</a>
<a href="${pageContext.request.contextPath}/report/excel/YJFLReportExcel?zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>&amp;isGLY=<s:property value="isGLY"/>&amp;userID=<s:property value="userID"/>">导出Excel</a>
</body>
</html>
