<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地登记统计</title></head>
<body>
<h3>土地登记统计 <s:property value="cityName"/></h3>
<p>行政区代码：<s:property value="zqdm"/>　面积单位：<s:property value="defaultDW"/>　用户：<s:property value="userID"/>　管理员：<s:property value="isGLY"/></p>
</body>
</html>
