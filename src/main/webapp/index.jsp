<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ page import="com.alnerex.data.web.SessionUtil"%>
<html>
<head><title>国土资源数据中心</title></head>
<body>
<h1>国土资源数据中心</h1>
<p>用户：<%= SessionUtil.getUserName(request) %>（<%= SessionUtil.getUserId(request) %>）</p>
</body>
</html>
