<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>单独标注面积汇总表</title></head>
<body>
<h3><s:property value="xzmc"/>单独标注面积汇总表</h3>
<p>行政区代码 <s:property value="zqdm"/> 年份 <s:property value="YearRep"/> 单位级别 <s:property value="dwjb"/> 统计类型 <s:property value="statType"/></p>
<p><a href="${pageContext.request.contextPath}/data/servlet/excel/DtbzhzbReportExcel?zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>">导出Excel</a></p>
</body>
</html>
