<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地利用现状一级分类面积按权属性质汇总表</title></head>
<body>
<h3><s:property value="xzmc"/> <s:property value="YearRep"/>土地利用现状一级分类面积按权属性质汇总表</h3>
<p>statType: <s:property value="statType"/>, zqdm: <s:property value="zqdm"/>, dwjb: <s:property value="dwjb"/>,
fullscr: <s:property value="fullscr"/></p>
<a href="${pageContext.request.contextPath}/data/servlet/QSYJFLReportXML?zqdm=<s:property value="zqdm"/>">报表数据</a>
<table border="1">
<tr><th>名称</th><th>代码</th><th>合计</th><th>国有</th><th>集体</th><th>耕地(01)</th><th>国有</th><th>集体</th><th>园地(02)</th><th>国有</th><th>集体</th><th>林地(03)</th><th>国有</th><th>集体</th><th>草地(04)</th><th>国有</th><th>集体</th><th>交通运输用地(10)</th><th>国有</th><th>集体</th><th>水域及水利设施用地(11)</th><th>国有</th><th>集体</th><th>其他土地(12)</th><th>国有</th><th>集体</th><th>城镇村及工矿用地(20)</th><th>国有</th><th>集体</th></tr>
<s:iterator value="listQSYJFL">
<tr><td><s:property value="xzqmc"/></td><td><s:property value="xzqdm"/></td><td><s:property value="zhj"/></td><td><s:property value="ghj"/></td><td><s:property value="jhj"/></td><td><s:property value="bm01hj"/></td><td><s:property value="bm01g"/></td><td><s:property value="bm01j"/></td><td><s:property value="bm02hj"/></td><td><s:property value="bm02g"/></td><td><s:property value="bm02j"/></td><td><s:property value="bm03hj"/></td><td><s:property value="bm03g"/></td><td><s:property value="bm03j"/></td><td><s:property value="bm04hj"/></td><td><s:property value="bm04g"/></td><td><s:property value="bm04j"/></td><td><s:property value="bm10hj"/></td><td><s:property value="bm10g"/></td><td><s:property value="bm10j"/></td><td><s:property value="bm11hj"/></td><td><s:property value="bm11g"/></td><td><s:property value="bm11j"/></td><td><s:property value="bm12hj"/></td><td><s:property value="bm12g"/></td><td><s:property value="bm12j"/></td><td><s:property value="bm20hj"/></td><td><s:property value="bm20g"/></td><td><s:property value="bm20j"/></td></tr>
</s:iterator>
</table>
</body>
</html>
