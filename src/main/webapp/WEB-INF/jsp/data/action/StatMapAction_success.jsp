<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地统计</title></head>
<body>
<table border="1">
<tr><th>单位代码</th><th>单位名称</th><th>宗地数</th><th>宗地总面积</th></tr>
<s:iterator value="resultList">
<tr><td><s:property value="dwdm"/></td><td><s:property value="dwmc"/></td><td><s:property value="zdcount"/></td><td><s:property value="zdzmj"/></td></tr>
</s:iterator>
</table>
</body>
</html>
