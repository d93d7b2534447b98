<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>数据入库情况</title></head>
<body>
<h3><s:property value="xzmc"/>数据入库情况</h3>
<p>行政区代码 <s:property value="zqdm"/> 年份 <s:property value="YearRep"/> 统计类型 <s:property value="statType"/></p>
<p><a href="${pageContext.request.contextPath}/citydatacenter/servlet/SjrkqkChartXML?zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>">入库进度图</a>
<a href="${pageContext.request.contextPath}/data/servlet/SjrkqkByQxXML?zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>&amp;sid=7">入库明细</a>
<a href="${pageContext.request.contextPath}/data/servlet/SjrkqkByQxExcel?zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>&amp;sid=7">导出Excel</a></p>
</body>
</html>
