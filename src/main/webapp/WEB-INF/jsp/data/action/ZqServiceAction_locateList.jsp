<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>定位</title></head>
<body>
<p>行政区代码 <s:property value="zqdm"/> 年份 <s:property value="locateYear"/> 服务类型 <s:property value="queryFwdm"/> 方式 <s:property value="type"/>
地名 <s:property value="zqmc"/> 图幅号 <s:property value="tfh"/> 图幅名称 <s:property value="tfmc"/></p>
<table border="1">
<tr><th>服务类型代码</th><th>服务类型</th></tr>
<s:iterator value="lstServiceType">
<tr><td><s:property value="dm"/></td><td><s:property value="name"/></td></tr>
</s:iterator>
</table>
<table border="1">
<tr><th>单位代码</th><th>单位名称</th><th>服务ID</th><th>服务</th><th>最小X</th><th>最小Y</th><th>最大X</th><th>最大Y</th></tr>
<s:iterator value="lstDWFW">
<tr><td><s:property value="dwdm"/></td><td><s:property value="dwmc"/></td><td><s:property value="fwid"/></td><td><s:property value="fwmc"/></td><td><s:property value="minx"/></td><td><s:property value="miny"/></td><td><s:property value="maxx"/></td><td><s:property value="maxy"/></td></tr>
</s:iterator>
</table>
<table border="1">
<tr><th>图幅号</th><th>图幅名称</th><th>比例尺</th><th>最小X</th><th>最小Y</th><th>最大X</th><th>最大Y</th></tr>
<s:iterator value="lstTfjhb">
<tr><td><s:property value="tfbh"/></td><td><s:property value="tfmc"/></td><td><s:property value="scale"/></td><td><s:property value="minx"/></td><td><s:property value="miny"/></td><td><s:property value="maxx"/></td><td><s:property value="maxy"/></td></tr>
</s:iterator>
</table>
</body>
</html>
