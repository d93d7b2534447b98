<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>土地证查询</title></head>
<body>
<s:form action="queryTDZ!showTDZ" namespace="/webdj/action" method="get">
<s:select name="zslx" label="证书类型" list="#{'':'全部','gytdsyz':'国有土地使用证','jttdsyz':'集体土地使用证','txqlzms':'他项权利证明书','jttdsuz':'集体土地所有证'}"/>
<s:textfield name="djh" label="地籍号"/>
<s:textfield name="qlr" label="权利人"/>
<s:textfield name="zl" label="坐落"/>
<s:submit value="查询"/>
</s:form>
</body>
</html>
