<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>飞入地土地利用现状一级分类面积汇总表</title></head>
<body>
<h3><s:property value="xzmc"/> <s:property value="YearRep"/>飞入地土地利用现状一级分类面积汇总表</h3>
<p>statType: <s:property value="statType"/>, zqdm: <s:property value="zqdm"/>, dwjb: <s:property value="dwjb"/>,
fullscr: <s:property value="fullscr"/>, page: <s:property value="page"/> of <s:property value="pageNum"/></p>
<a href="${pageContext.request.contextPath}/data/servlet/FRYJFLReportXML?zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>&amp;dwjb=<s:property value="dwjb"/>">报表数据</a>
<table border="1">
<tr><th>所在行政区</th><th>代码</th><th>隶属行政区</th><th>代码</th><th>合计</th><th>耕地(01)</th><th>园地(02)</th><th>林地(03)</th><th>草地(04)</th><th>交通运输用地(10)</th><th>水域及水利设施用地(11)</th><th>其他土地(12)</th><th>城镇村及工矿用地(20)</th></tr>
<s:iterator value="listFRD1">
<tr><td><s:property value="szxzqmc"/></td><td><s:property value="szxzqdm"/></td><td><s:property value="ssxzqmc"/></td><td><s:property value="ssxzqdm"/></td><td><s:property value="hmj"/></td><td><s:property value="bm01"/></td><td><s:property value="bm02"/></td><td><s:property value="bm03"/></td><td><s:property value="bm04"/></td><td><s:property value="bm10"/></td><td><s:property value="bm11"/></td><td><s:property value="bm12"/></td><td><s:property value="bm20"/></td></tr>
</s:iterator>
</table>
</body>
</html>
