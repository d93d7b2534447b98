<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>一览表查询</title></head>
<body>
<h3>一览表查询</h3>
<form action="sqlstr.action" method="post">
查询条件 <input type="text" name="sqlwhere" size="60"/>
<input type="submit" value="查询"/>
</form>
</body>
</html>
