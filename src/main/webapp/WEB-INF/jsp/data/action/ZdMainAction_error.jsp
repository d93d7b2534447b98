<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地</title></head>
<body>
<p>未配置该行政区的数据源。</p>
</body>
</html>
