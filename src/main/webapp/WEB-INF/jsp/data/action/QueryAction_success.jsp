<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>登记调查表查询</title></head>
<body>
<h3>登记调查表查询</h3>
<form action="queryDJDCB.action" method="post">
<fieldset><legend>登记调查表</legend>
地籍号 <input type="text" name="djh"/>
权利人 <input type="text" name="qlr"/>
土地用途 <input type="text" name="yt"/>
土地坐落 <input type="text" name="zl"/>
权属性质 <input type="text" name="qsxz"/>
使用权类型 <input type="text" name="syqlx"/>
<input type="submit" value="查询"/></fieldset>
</form>
</body>
</html>
