<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>地图</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/data/action/mapConfigStatic.action?service=js">地图配置</a></p>
</body>
</html>
