<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地利用现状一级分类面积汇总表</title></head>
<body>
<h3>土地利用现状一级分类面积汇总表</h3>
<p>zqdm: <s:property value="zqdm"/>, report: <s:property value="report"/>, dw: <s:property value="dw"/></p>
<table border="1">
<tr><th>名称</th><th>代码</th><th>行政区域总面积</th><th>耕地(01)</th><th>园地(02)</th><th>林地(03)</th><th>草地(04)</th><th>商服用地(05)</th><th>工矿仓储用地(06)</th><th>住宅用地(07)</th><th>公共管理与公共服务用地(08)</th><th>特殊用地(09)</th><th>交通运输用地(10)</th><th>水域及水利设施用地(11)</th><th>其他土地(12)</th></tr>
<s:iterator value="yt1List">
<tr><td><s:property value="xzqmc"/></td><td><s:property value="xzqdm"/></td><td><s:property value="xzqzmj"/></td><td><s:property value="bm01"/></td><td><s:property value="bm02"/></td><td><s:property value="bm03"/></td><td><s:property value="bm04"/></td><td><s:property value="bm05"/></td><td><s:property value="bm06"/></td><td><s:property value="bm07"/></td><td><s:property value="bm08"/></td><td><s:property value="bm09"/></td><td><s:property value="bm10"/></td><td><s:property value="bm11"/></td><td><s:property value="bm12"/></td></tr>
</s:iterator>
</table>
</body>
</html>
