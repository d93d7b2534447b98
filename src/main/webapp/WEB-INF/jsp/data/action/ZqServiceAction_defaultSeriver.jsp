<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>默认工作界面</title></head>
<body>
<p>最多显示服务数 <s:property value="serviceNum"/> 新页签打开 <s:property value="isNewTabSign"/> 地市合并 <s:property value="isCityIncorporate"/></p>
</body>
</html>
