<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<%@ page import="java.io.PrintWriter,java.util.ArrayList,java.util.List,com.opensymphony.xwork2.util.ValueStack,com.alnerex.data.vo.StatTddj,com.alnerex.data.servlet.WebChartBar,com.alnerex.data.servlet.WebChartPie"%>
<html>
<head><title>土地登记发证统计图</title></head>
<body>
<%
	// 柱状图或饼状图：每个单位一项，提示中列出各类证书数
	ValueStack stack = (ValueStack) request.getAttribute("struts.valueStack");
	ArrayList<StatTddj> resultList = new ArrayList<StatTddj>((List<StatTddj>) stack.findValue("resultList"));
	PrintWriter pw = new PrintWriter(out);
	String filename;
	if ("pie".equals(stack.findValue("chartType"))) {
		WebChartPie chart = new WebChartPie();
		chart.setResultList(resultList);
		for (StatTddj o : resultList) {
			chart.setPieDatasetValue(o.getDwmc(), Double.parseDouble(o.getZj()));
		}
		filename = chart.generatePieChart("土地登记发证统计", session, pw, 700, 400, null);
	} else {
		WebChartBar chart = new WebChartBar();
		chart.setResultList(resultList);
		for (StatTddj o : resultList) {
			chart.setCategotyDatasetValue(Double.parseDouble(o.getZj()), o.getDwmc(), "发证数");
		}
		filename = chart.generateCatagoryChart("土地登记发证统计", session, pw, 700, 400, "单位", "", "数量:本", null);
	}
%>
<img src="<%=request.getContextPath()%>/servlet/DisplayChart?filename=<%=filename%>" usemap="#<%=filename%>" border="0"/>
<table border="1">
<tr><th>单位</th><th>单位代码</th><th>合计</th><th>国有土地使用证</th><th>集体土地使用证</th><th>他项权利证明书</th><th>集体土地所有证</th></tr>
<s:iterator value="resultList">
<tr><td><s:property value="dwmc"/></td><td><s:property value="dwdm"/></td><td><s:property value="zj"/></td><td><s:property value="gycount"/></td><td><s:property value="jycount"/></td><td><s:property value="txcount"/></td><td><s:property value="jucount"/></td></tr>
</s:iterator>
</table>
</body>
</html>
