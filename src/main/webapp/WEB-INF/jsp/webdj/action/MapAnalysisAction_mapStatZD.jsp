<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地分析</title></head>
<body>
<s:hidden name="analysisresult"/>
<table border="1">
<tr><th>序号</th><th>地籍号</th><th>权利人</th><th>坐落</th><th>权属性质</th><th>土地用途</th><th>使用权类型</th><th>宗地数</th><th>实测面积</th><th>发证面积</th><th>相关宗地面积</th></tr>
<s:iterator value="{relateZdLst, qsxzZdLst, tdytZdLst, syqlxZdLst}">
<s:iterator>
<tr><td><s:property value="id"/></td><td><s:property value="djh"/></td><td><s:property value="qlrmc"/></td><td><s:property value="tdzl"/></td>
<td><s:property value="qsxz"/></td><td><s:property value="tdyt"/></td><td><s:property value="syqlx"/></td><td><s:property value="zdnum"/></td>
<td><s:property value="scmj"/></td><td><s:property value="fzmj"/></td><td><s:property value="xgzdmj"/></td></tr>
</s:iterator>
</s:iterator>
</table>
</body>
</html>
