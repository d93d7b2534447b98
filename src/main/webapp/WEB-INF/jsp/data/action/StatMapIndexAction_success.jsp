<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地统计</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/data/action/statMap.action">宗地统计</a>
<a href="${pageContext.request.contextPath}/data/action/statMapConfig.action">设置</a></p>
</body>
</html>
