<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>登记调查表查询</title></head>
<body>
<h3>登记调查表查询</h3>
<form action="queryDCB.action" method="get" accept-charset="GBK">
<fieldset><legend>现势登记调查表</legend>
地籍号 <input type="text" name="djh"/>
权利人 <input type="text" name="qlrmc"/>
土地坐落 <input type="text" name="tdzl"/>
<input type="submit" value="查询"/></fieldset>
</form>
<form action="queryHisdcb.action" method="get" accept-charset="GBK">
<fieldset><legend>历史登记调查表</legend>
地籍号 <input type="text" name="djh"/>
权利人 <input type="text" name="qlrmc"/>
更新日期从 <input type="text" name="date1"/>
到 <input type="text" name="date2"/>
<input type="submit" value="查询"/></fieldset>
</form>
</body>
</html>
