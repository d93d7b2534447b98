<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>宗地统计设置</title></head>
<body>
<p><s:property value="returnmsg"/></p>
<s:form action="statMapConfig!saveStatMapConfig" namespace="/data/action">
<s:hidden name="stMapConfig.id"/>
<s:hidden name="stMapConfig.userip"/>
<s:textfield name="stMapConfig.dwjb" label="单位级别"/>
<s:textfield name="stMapConfig.mjdw" label="面积单位"/>
<s:submit value="保存"/>
</s:form>
</body>
</html>
