<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>地类面积汇总</title></head>
<body>
<table border="1">
<tr><th>单位代码</th><th>01</th><th>02</th><th>03</th><th>04</th><th>20</th><th>10</th><th>11</th><th>12</th><th>合计</th></tr>
<s:iterator value="resultList">
<tr><td><s:property value="dwdm"/></td><td><s:property value="hmj01"/></td><td><s:property value="hmj02"/></td><td><s:property value="hmj03"/></td>
<td><s:property value="hmj04"/></td><td><s:property value="hmj20"/></td><td><s:property value="hmj10"/></td><td><s:property value="hmj11"/></td>
<td><s:property value="hmj12"/></td><td><s:property value="hmj0"/></td></tr>
</s:iterator>
</table>
</body>
</html>
