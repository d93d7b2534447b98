<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>编辑默认上账服务</title></head>
<body>
<s:form action="defaultService!setDefaultServices" namespace="/data/admin/action">
<s:hidden name="preServiceID"/>
<s:textfield name="serviceID" label="服务ID"/>
<s:select name="nf" list="lstYearRep" listKey="value" listValue="value" label="年份"/>
<s:select name="locateFwdm" list="lstServiceType" listKey="dm" listValue="name" label="服务类型"/>
<s:textfield name="zyjxType" label="中央经线"/>
<s:textfield name="xzdm" label="行政区代码"/>
<s:submit value="保存"/>
</s:form>
<p><a href="${pageContext.request.contextPath}/data/admin/action/defaultService!getZQServicesWhere.action?xzdm=<s:property value="xzdm"/>&amp;nf=<s:property value="nf"/>&amp;locateFwdm=<s:property value="locateFwdm"/>">选择服务</a></p>
</body>
</html>
