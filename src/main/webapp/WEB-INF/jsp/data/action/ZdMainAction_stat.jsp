<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地统计</title></head>
<body>
<h3>按<s:property value="statName"/>统计宗地</h3>
<table border="1">
<tr><th><s:property value="statName"/></th><th>代码</th><th>宗地数</th><th>面积</th></tr>
<s:iterator value="resultList">
<tr><td><s:property value="dwmc"/></td><td><s:property value="dwdm"/></td><td><s:property value="zdcount"/></td><td><s:property value="zdzmj"/></td></tr>
</s:iterator>
</table>
</body>
</html>
