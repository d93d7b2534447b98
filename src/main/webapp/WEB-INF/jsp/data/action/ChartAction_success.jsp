<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title><s:property value="title"/></title></head>
<body>
<s:property value="mapMessage" escape="false"/>
<img src="<s:property value="src"/>" width="<s:property value="width"/>" height="<s:property value="height"/>" usemap="<s:property value="amap"/>" border="0"/>
</body>
</html>
