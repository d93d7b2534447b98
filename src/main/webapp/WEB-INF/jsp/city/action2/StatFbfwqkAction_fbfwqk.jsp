<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>服务发布情况统计</title></head>
<body>
<h3><s:property value="xzmc"/>服务发布情况统计</h3>
<p>行政区代码 <s:property value="zqdm"/> 年份 <s:property value="YearRep"/> 统计类型 <s:property value="statType"/></p>
<p><a href="${pageContext.request.contextPath}/citydatacenter/servlet/StatFbfwqkXML?zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>">统计数据</a>
<a href="${pageContext.request.contextPath}/report/excel/StatFbfwqkExcel?type=<s:property value="statType"/>&amp;zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>">导出Excel</a></p>
</body>
</html>
