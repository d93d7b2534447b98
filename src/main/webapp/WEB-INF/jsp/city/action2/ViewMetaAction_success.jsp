<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>元数据</title></head>
<body>
<h3><s:property value="xzmc"/>元数据</h3>
<p>行政区代码 <s:property value="zqdm"/> 年份 <s:property value="YearRep"/></p>
<p><a href="${pageContext.request.contextPath}/citydatacenter/servlet/ViewMetaXML?zqdm=<s:property value="zqdm"/>&amp;YearRep=<s:property value="YearRep"/>">图层名称</a></p>
</body>
</html>
