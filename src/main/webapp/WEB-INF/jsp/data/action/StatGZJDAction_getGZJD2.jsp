<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>工作进度汇总表</title></head>
<body>
<h3>工作进度汇总表</h3>
<p>行政区代码 <s:property value="zqdm"/> 报表 <s:property value="report"/> 管理员 <s:property value="isGLY"/> 用户 <s:property value="userID"/></p>
<p><a href="${pageContext.request.contextPath}/citydatacenter/servlet/StatGZJD2XML?zqdm=<s:property value="zqdm"/>&amp;isGLY=<s:property value="isGLY"/>&amp;userID=<s:property value="userID"/>">统计数据</a>
<a href="${pageContext.request.contextPath}/citydatacenter/servlet/StatGZJD2Excel?zqdm=<s:property value="zqdm"/>&amp;isGLY=<s:property value="isGLY"/>&amp;userID=<s:property value="userID"/>">导出Excel</a></p>
</body>
</html>
