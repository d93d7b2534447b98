<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>数据入库情况明细</title></head>
<body>
<h3><s:property value="xzmc"/>数据入库情况明细表</h3>
<p>行政区代码 <s:property value="zqdm"/> 年份 <s:property value="YearRep"/> sid <s:property value="sid"/></p>
<table border="1">
<tr><th>名称</th><th>代码</th><th>是否入库</th><th>入库时间</th><th>中央经线</th></tr>
<s:iterator value="sjrkqkList">
<tr><td><s:property value="xzmc"/></td><td><s:property value="xzdm"/></td><td><s:property value="isreceive"/></td><td><s:date name="receivetime" format="yyyy-MM-dd"/></td><td><s:property value="zyjx"/></td></tr>
</s:iterator>
</table>
</body>
</html>
