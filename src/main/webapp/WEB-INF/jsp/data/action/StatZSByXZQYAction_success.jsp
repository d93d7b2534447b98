<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>按行政区域统计证书</title></head>
<body>
<h3>按行政区域统计证书</h3>
<form action="statZSByXZQY.action" method="post">
行政区<select name="xzq1"><option value=""></option><s:iterator value="xzqList"><option value="<s:property value="xzdm"/>"><s:property value="xzmc"/></option></s:iterator></select>
证书类型<select name="zslx"><option value=""></option><s:iterator value="zslxlist.keySet()"><option value="<s:property/>"><s:property value="zslxlist[top]"/></option></s:iterator></select>
土地用途<input name="yt" value="<s:property value="yt"/>"/>
单位性质<input name="dwxz" value="<s:property value="dwxz"/>"/>
登记类型<input name="djlx" value="<s:property value="djlx"/>"/>
使用权类型<input name="syqlx" value="<s:property value="syqlx"/>"/>
证书状态<select name="zsstate"><option value=""></option><s:iterator value="zsstatelist.keySet()"><option value="<s:property/>"><s:property value="zsstatelist[top]"/></option></s:iterator></select>
发证日期<input name="fzrq1" value="<s:property value="fzrq1"/>"/>至<input name="fzrq2" value="<s:property value="fzrq2"/>"/>
<input type="submit" value="统计"/>
</form>
<table border="1">
<tr><th>单位</th><th>单位代码</th><th>合计</th><th>国有土地使用证</th><th>集体土地使用证</th><th>他项权利证明书</th><th>集体土地所有证</th></tr>
<s:iterator value="resultList">
<tr><td><s:property value="dwmc"/></td><td><s:property value="dwdm"/></td><td><s:property value="zj"/></td><td><s:property value="gycount"/></td><td><s:property value="jycount"/></td><td><s:property value="txcount"/></td><td><s:property value="jucount"/></td></tr>
</s:iterator>
</table>
</body>
</html>
