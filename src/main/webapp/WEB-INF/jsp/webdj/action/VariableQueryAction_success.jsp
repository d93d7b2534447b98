<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>变量查询</title></head>
<body>
<h3>变量查询</h3>
<form action="sqlExamine.action" method="get">
查询条件 <input type="text" name="sqlWhere" size="60"/>
<input type="hidden" name="ibatisName" value="selectDJDCBForSplit"/>
<input type="submit" value="检查"/>
</form>
<form action="queryDCB.action" method="get">
查询条件 <input type="text" name="sqlWhere" size="60"/>
<input type="submit" value="查询"/>
</form>
</body>
</html>
