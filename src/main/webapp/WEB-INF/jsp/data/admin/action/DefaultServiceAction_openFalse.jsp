<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>默认上账服务</title></head>
<body>
<p>只有系统管理员可以设置默认上账服务。</p>
</body>
</html>
