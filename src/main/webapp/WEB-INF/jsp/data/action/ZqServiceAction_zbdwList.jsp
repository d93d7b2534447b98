<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>坐标定位</title></head>
<body>
<p>行政区 <s:property value="xzmc"/>(<s:property value="zqdm"/>) 年份 <s:property value="zbdwYear"/> X <s:property value="tfh"/> Y <s:property value="tfmc"/></p>
<table border="1">
<tr><th>服务类型代码</th><th>服务类型</th></tr>
<s:iterator value="lstServiceType">
<tr><td><s:property value="dm"/></td><td><s:property value="name"/></td></tr>
</s:iterator>
</table>
</body>
</html>
