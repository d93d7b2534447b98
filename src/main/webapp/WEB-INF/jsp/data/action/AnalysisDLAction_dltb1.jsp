<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>地类分析</title></head>
<body>
<h3>地类分析</h3>
<form action="analysisDL!getDLTB1Data.action" method="post">
<textarea name="analysisresult" rows="5" cols="80"><s:property value="analysisresult"/></textarea>
<input type="submit" value="一级分类"/>
<input type="submit" value="二级分类" formaction="analysisDL!getDLTB2Data.action"/>
<input type="submit" value="按权属性质" formaction="analysisDL!getDLTB1ByQSXZData.action"/>
</form>
</body>
</html>
