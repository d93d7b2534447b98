<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地登记发证统计</title></head>
<body>
<h3>土地登记发证统计</h3>
<table border="1">
<tr><th>单位</th><th>单位代码</th><th>合计</th><th>国有土地使用证</th><th>集体土地使用证</th><th>他项权利证明书</th><th>集体土地所有证</th></tr>
<s:iterator value="resultList">
<tr><td><s:property value="dwmc"/></td><td><s:property value="dwdm"/></td><td><s:property value="zj"/></td><td><s:property value="gycount"/></td><td><s:property value="jycount"/></td><td><s:property value="txcount"/></td><td><s:property value="jucount"/></td></tr>
</s:iterator>
</table>
</body>
</html>
