<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>历史宗地查询</title></head>
<body>
<h3>历史宗地/宗地图查询</h3>
</body>
</html>
