<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<html>
<head><title>登录失败</title></head>
<body><p>登录失败：该用户不存在。</p></body>
</html>
