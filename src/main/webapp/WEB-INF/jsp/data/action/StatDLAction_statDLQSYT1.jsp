<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地利用现状一级分类面积按权属性质汇总表</title></head>
<body>
<h3>土地利用现状一级分类面积按权属性质汇总表</h3>
<p>zqdm: <s:property value="zqdm"/>, report: <s:property value="report"/>, dw: <s:property value="dw"/></p>
<table border="1">
<tr><th>名称</th><th>代码</th><th>总计</th><th>国有</th><th>集体</th><th>耕地(01)合计</th><th>国有</th><th>集体</th><th>园地(02)合计</th><th>国有</th><th>集体</th><th>林地(03)合计</th><th>国有</th><th>集体</th><th>草地(04)合计</th><th>国有</th><th>集体</th><th>商服用地(05)合计</th><th>国有</th><th>集体</th><th>工矿仓储用地(06)合计</th><th>国有</th><th>集体</th><th>住宅用地(07)合计</th><th>国有</th><th>集体</th><th>公共管理与公共服务用地(08)合计</th><th>国有</th><th>集体</th><th>特殊用地(09)合计</th><th>国有</th><th>集体</th><th>交通运输用地(10)合计</th><th>国有</th><th>集体</th><th>水域及水利设施用地(11)合计</th><th>国有</th><th>集体</th><th>其他土地(12)合计</th><th>国有</th><th>集体</th></tr>
<s:iterator value="qsyt1List">
<tr><td><s:property value="xzqmc"/></td><td><s:property value="xzqdm"/></td><td><s:property value="zhj"/></td><td><s:property value="ghj"/></td><td><s:property value="jhj"/></td><td><s:property value="bm01hj"/></td><td><s:property value="bm01g"/></td><td><s:property value="bm01j"/></td><td><s:property value="bm02hj"/></td><td><s:property value="bm02g"/></td><td><s:property value="bm02j"/></td><td><s:property value="bm03hj"/></td><td><s:property value="bm03g"/></td><td><s:property value="bm03j"/></td><td><s:property value="bm04hj"/></td><td><s:property value="bm04g"/></td><td><s:property value="bm04j"/></td><td><s:property value="bm05hj"/></td><td><s:property value="bm05g"/></td><td><s:property value="bm05j"/></td><td><s:property value="bm06hj"/></td><td><s:property value="bm06g"/></td><td><s:property value="bm06j"/></td><td><s:property value="bm07hj"/></td><td><s:property value="bm07g"/></td><td><s:property value="bm07j"/></td><td><s:property value="bm08hj"/></td><td><s:property value="bm08g"/></td><td><s:property value="bm08j"/></td><td><s:property value="bm09hj"/></td><td><s:property value="bm09g"/></td><td><s:property value="bm09j"/></td><td><s:property value="bm10hj"/></td><td><s:property value="bm10g"/></td><td><s:property value="bm10j"/></td><td><s:property value="bm11hj"/></td><td><s:property value="bm11g"/></td><td><s:property value="bm11j"/></td><td><s:property value="bm12hj"/></td><td><s:property value="bm12g"/></td><td><s:property value="bm12j"/></td></tr>
</s:iterator>
</table>
</body>
</html>
