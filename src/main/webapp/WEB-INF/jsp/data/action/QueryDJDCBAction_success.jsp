<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>登记调查表查询结果</title></head>
<body>
<h3>登记调查表查询结果</h3>
<table border="1">
<tr><th>地籍号</th><th>权利人</th><th>土地坐落</th><th>权属性质</th><th>使用权类型</th><th>土地用途</th><th>发证面积</th><th></th></tr>
<s:iterator value="splitParam.rows">
<tr><td><s:property value="djh"/></td><td><s:property value="qlrmc"/></td><td><s:property value="tdzl"/></td><td><s:property value="qsxz_zh"/></td><td><s:property value="syqlx_zh"/></td><td><s:property value="tdytmc"/></td><td><s:property value="fzmj"/></td><td><a href="<s:url action="viewDjdcbMain"><s:param name="djh" value="djh"/><s:param name="dwdm1" value="djh.substring(0, 6)"/></s:url>">查看</a></td></tr>
</s:iterator>
</table>
<form action="queryDJDCB.action" method="post">
<p>第<s:property value="splitParam.pageNo"/>页，共<s:property value="splitParam.pageCount"/>页，<s:property value="splitParam.total"/>条
<input type="hidden" name="djh" value="<s:property value="djh"/>"/>
<input type="hidden" name="qlr" value="<s:property value="qlr"/>"/>
<input type="hidden" name="yt" value="<s:property value="yt"/>"/>
<input type="hidden" name="zl" value="<s:property value="zl"/>"/>
<input type="hidden" name="qsxz" value="<s:property value="qsxz"/>"/>
<input type="hidden" name="syqlx" value="<s:property value="syqlx"/>"/>
<s:if test="splitParam.pageNo > 1"><button type="submit" name="pageNo" value="<s:property value="splitParam.pageNo - 1"/>">上一页</button></s:if>
<s:if test="splitParam.pageNo < splitParam.pageCount"><button type="submit" name="pageNo" value="<s:property value="splitParam.pageNo + 1"/>">下一页</button></s:if></p>
</form>
</body>
</html>
