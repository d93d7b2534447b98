<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地登记统计</title></head>
<body>
<h3>土地登记统计</h3>
<ul>
<li><a href="statZSByXZQY.action">按行政区域统计证书</a></li>
<li><a href="statZSByType.action">按证书类型统计</a></li>
<li><a href="statZSByDJLX.action">按登记类型统计</a></li>
<li><a href="statZSBySYQLX.action">按使用权类型统计</a></li>
<li><a href="statZSByDate.action">按时间统计</a></li>
<li><a href="statZDByXZQY.action">按行政区域统计宗地</a></li>
</ul>
</body>
</html>
