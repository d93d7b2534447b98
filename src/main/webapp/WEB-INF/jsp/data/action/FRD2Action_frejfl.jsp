<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>飞入地土地利用现状二级分类面积汇总表</title></head>
<body>
<h3><s:property value="xzmc"/> <s:property value="YearRep"/>飞入地土地利用现状二级分类面积汇总表</h3>
<p>statType: <s:property value="statType"/>, zqdm: <s:property value="zqdm"/>, dwjb: <s:property value="dwjb"/>,
fullscr: <s:property value="fullscr"/>, page: <s:property value="page"/> of <s:property value="pageNum"/></p>
<a href="${pageContext.request.contextPath}/data/servlet/FREJFLReportXML?zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>&amp;dwjb=<s:property value="dwjb"/>">报表数据</a>
<table border="1">
<tr><th>所在行政区</th><th>代码</th><th>隶属行政区</th><th>代码</th><th>耕地(01)</th><th>bm011</th><th>bm012</th><th>bm013</th><th>园地(02)</th><th>bm021</th><th>bm022</th><th>bm023</th><th>林地(03)</th><th>bm031</th><th>bm032</th><th>bm033</th><th>草地(04)</th><th>bm041</th><th>bm042</th><th>bm043</th><th>交通运输用地(10)</th><th>bm101</th><th>bm102</th><th>bm104</th><th>bm105</th><th>bm106</th><th>bm107</th><th>水域及水利设施用地(11)</th><th>bm111</th><th>bm112</th><th>bm113</th><th>bm114</th><th>bm115</th><th>bm116</th><th>bm117</th><th>bm118</th><th>bm119</th><th>其他土地(12)</th><th>bm122</th><th>bm123</th><th>bm124</th><th>bm125</th><th>bm126</th><th>bm127</th><th>城镇村及工矿用地(20)</th><th>bm201</th><th>bm202</th><th>bm203</th><th>bm204</th><th>bm205</th></tr>
<s:iterator value="listFRD2">
<tr><td><s:property value="szxzqmc"/></td><td><s:property value="szxzqdm"/></td><td><s:property value="ssxzqmc"/></td><td><s:property value="ssxzqdm"/></td><td><s:property value="bm01"/></td><td><s:property value="bm011"/></td><td><s:property value="bm012"/></td><td><s:property value="bm013"/></td><td><s:property value="bm02"/></td><td><s:property value="bm021"/></td><td><s:property value="bm022"/></td><td><s:property value="bm023"/></td><td><s:property value="bm03"/></td><td><s:property value="bm031"/></td><td><s:property value="bm032"/></td><td><s:property value="bm033"/></td><td><s:property value="bm04"/></td><td><s:property value="bm041"/></td><td><s:property value="bm042"/></td><td><s:property value="bm043"/></td><td><s:property value="bm10"/></td><td><s:property value="bm101"/></td><td><s:property value="bm102"/></td><td><s:property value="bm104"/></td><td><s:property value="bm105"/></td><td><s:property value="bm106"/></td><td><s:property value="bm107"/></td><td><s:property value="bm11"/></td><td><s:property value="bm111"/></td><td><s:property value="bm112"/></td><td><s:property value="bm113"/></td><td><s:property value="bm114"/></td><td><s:property value="bm115"/></td><td><s:property value="bm116"/></td><td><s:property value="bm117"/></td><td><s:property value="bm118"/></td><td><s:property value="bm119"/></td><td><s:property value="bm12"/></td><td><s:property value="bm122"/></td><td><s:property value="bm123"/></td><td><s:property value="bm124"/></td><td><s:property value="bm125"/></td><td><s:property value="bm126"/></td><td><s:property value="bm127"/></td><td><s:property value="bm20"/></td><td><s:property value="bm201"/></td><td><s:property value="bm202"/></td><td><s:property value="bm203"/></td><td><s:property value="bm204"/></td><td><s:property value="bm205"/></td></tr>
</s:iterator>
</table>
</body>
</html>
