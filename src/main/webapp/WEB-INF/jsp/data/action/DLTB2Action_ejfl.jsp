<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>农村土地利用现状二级分类面积汇总表</title></head>
<body>
<h3><s:property value="xzmc"/> <s:property value="YearRep"/>农村土地利用现状二级分类面积汇总表</h3>
<p>statType: <s:property value="statType"/>, zqdm: <s:property value="zqdm"/>, dwjb: <s:property value="dwjb"/>,
fullscr: <s:property value="fullscr"/></p>
<table border="1">
<tr><th>名称</th><th>代码</th><th>耕地(01)</th><th>园地(02)</th><th>林地(03)</th><th>草地(04)</th>
<th>交通运输用地(10)</th><th>水域及水利设施用地(11)</th><th>其他土地(12)</th><th>城镇村及工矿用地(20)</th></tr>
<s:iterator value="listEJFL">
<tr><td><s:property value="xzqmc"/></td><td><s:property value="xzqdm"/></td><td><s:property value="bm01"/></td>
<td><s:property value="bm02"/></td><td><s:property value="bm03"/></td><td><s:property value="bm04"/></td>
<td><s:property value="bm10"/></td><td><s:property value="bm11"/></td><td><s:property value="bm12"/></td>
<td><s:property value="bm20"/></td></tr>
</s:iterator>
</table>
<a href="${pageContext.request.contextPath}/data/servlet/EJFLReportXML?zqdm=<s:property value="zqdm"/>">报表数据</a>
<a href="${pageContext.request.contextPath}/data/servlet/EJFLChartXML?zqdm=<s:property value="zqdm"/>&amp;type=bar">统计图数据</a>
</body>
</html>
