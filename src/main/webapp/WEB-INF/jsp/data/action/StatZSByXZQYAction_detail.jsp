<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>证书明细</title></head>
<body>
<h3>证书明细</h3>
<p><s:iterator value="#request.paramMap.keySet()"><s:property/>=<s:property value="#request.paramMap[top]"/> </s:iterator></p>
<table border="1">
<tr><th>土地证号</th><th>证书类型</th><th>地籍号</th><th>权利人</th><th>坐落</th><th>单位代码</th><th>发证日期</th><th>面积</th></tr>
<s:iterator value="splitParam.rows">
<tr><td><s:property value="#this['TDZH']"/></td><td><s:property value="#this['ZSLX']"/></td><td><s:property value="#this['DJH']"/></td><td><s:property value="#this['QLR']"/></td><td><s:property value="#this['ZL']"/></td><td><s:property value="#this['DWDM']"/></td><td><s:property value="#this['FZRQ']"/></td><td><s:property value="#this['SYQMJ']"/></td></tr>
</s:iterator>
</table>
<p>第<s:property value="splitParam.pageNo"/>页，共<s:property value="splitParam.pageCount"/>页，<s:property value="splitParam.total"/>条</p>
</body>
</html>
