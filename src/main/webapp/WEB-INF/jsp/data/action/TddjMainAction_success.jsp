<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地登记</title></head>
<body>
<form action="tddjMain!queryTddj.action" method="post">
行政区<select name="dwdm1"><option value=""></option><s:iterator value="listXZQ1"><option value="<s:property value="xzdm"/>"><s:property value="xzmc"/></option></s:iterator></select>
区县<select name="dwdm2"><option value=""></option><s:iterator value="listXZQ2"><option value="<s:property value="xzdm"/>"><s:property value="xzmc"/></option></s:iterator></select>
土地证号<input name="tdzh" value="<s:property value="tdzh"/>"/>
地籍号<input name="djh" value="<s:property value="djh"/>"/>
权利人<input name="qlr" value="<s:property value="qlr"/>"/>
坐落<input name="zl" value="<s:property value="zl"/>"/>
发证日期起<input name="fzrq1" value="<s:property value="fzrq1"/>"/>
发证日期止<input name="fzrq2" value="<s:property value="fzrq2"/>"/>
证书状态<select name="islogout"><option value=""></option><s:iterator value="zsstatelist.keySet()"><option value="<s:property/>"><s:property value="zsstatelist[top]"/></option></s:iterator></select>
<input type="hidden" name="zqdm" value="<s:property value="zqdm"/>"/>
<input type="submit" value="查询"/>
</form>
<form action="tddjMain!statTddj.action" method="post">
<input type="hidden" name="dwdm1" value="<s:property value="dwdm1"/>"/>
<input type="hidden" name="dwdm2" value="<s:property value="dwdm2"/>"/>
<input type="hidden" name="zqdm" value="<s:property value="zqdm"/>"/>
<input type="hidden" name="clickStat" value="0"/>
统计方式<select name="stattype"><option value=""></option><s:iterator value="stattypeList.keySet()"><option value="<s:property/>"><s:property value="stattypeList[top]"/></option></s:iterator></select>
<input type="submit" value="统计"/>
</form>
<table border="1">
<tr><th>证书类型</th><th>土地证号</th><th>地籍号</th><th>权利人</th><th>坐落</th></tr>
<s:iterator value="splitParam.rows">
<tr><td><s:property value="zslx"/></td><td><s:property value="tdzh"/></td><td><s:property value="djh"/></td><td><s:property value="qlr"/></td><td><s:property value="zl"/></td></tr>
</s:iterator>
</table>
<p>第<s:property value="splitParam.pageNo"/>页，共<s:property value="splitParam.pageCount"/>页，<s:property value="splitParam.total"/>条</p>
</body>
</html>
