<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地登记卡</title></head>
<body>
<h3>土地登记卡</h3>
<p>地籍号<s:property value="djh"/>没有登记卡。</p>
</body>
</html>
