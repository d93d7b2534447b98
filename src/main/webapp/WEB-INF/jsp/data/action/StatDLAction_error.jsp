<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地利用现状统计</title></head>
<body>
<h3>未找到行政区 <s:property value="zqdm"/> 的数据源配置</h3>
</body>
</html>
