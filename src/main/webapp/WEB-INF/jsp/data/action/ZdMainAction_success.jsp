<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地</title></head>
<body>
<form action="zdMain!queryZD.action" method="post">
行政区<select name="dwdm1"><option value=""></option><s:iterator value="listXZQ1"><option value="<s:property value="xzdm"/>"><s:property value="xzmc"/></option></s:iterator></select>
区县<select name="dwdm2"><option value=""></option><s:iterator value="listXZQ2"><option value="<s:property value="xzdm"/>"><s:property value="xzmc"/></option></s:iterator></select>
地籍号<input name="djh" value="<s:property value="djh"/>"/>
权利人<input name="qlr" value="<s:property value="qlr"/>"/>
坐落<input name="zl" value="<s:property value="zl"/>"/>
土地用途<input name="yt" value="<s:property value="yt"/>"/>
权属性质<input name="qsxz" value="<s:property value="qsxz"/>"/>
使用权类型<input name="syqlx" value="<s:property value="syqlx"/>"/>
<input type="hidden" name="zqdm" value="<s:property value="zqdm"/>"/>
<input type="submit" value="查询"/>
</form>
<form action="zdMain!statZD.action" method="post">
<input type="hidden" name="dwdm1" value="<s:property value="dwdm1"/>"/>
<input type="hidden" name="dwdm2" value="<s:property value="dwdm2"/>"/>
<input type="hidden" name="zqdm" value="<s:property value="zqdm"/>"/>
<input type="hidden" name="clickStat" value="0"/>
统计方式<select name="stattype"><option value=""></option><s:iterator value="stattypeList.keySet()"><option value="<s:property/>"><s:property value="stattypeList[top]"/></option></s:iterator></select>
<input type="submit" value="统计"/>
</form>
<table border="1">
<tr><th>地籍号</th><th>权利人</th><th>坐落</th><th>发证面积</th><th>土地用途</th><th>权属性质</th><th>使用权类型</th></tr>
<s:iterator value="splitParam.rows">
<tr><td><s:property value="#this['DJH']"/></td><td><s:property value="#this['QLRMC']"/></td><td><s:property value="#this['TDZL']"/></td><td><s:property value="#this['FZMJ']"/></td><td><s:property value="#this['TDYT']"/></td><td><s:property value="#this['QSXZ']"/></td><td><s:property value="#this['SYQLX']"/></td></tr>
</s:iterator>
</table>
<p>第<s:property value="splitParam.pageNo"/>页，共<s:property value="splitParam.pageCount"/>页，<s:property value="splitParam.total"/>条</p>
</body>
</html>
