<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>调查面积成果表</title></head>
<body>
<h3>调查面积成果表</h3>
<p>单位：<s:property value="dwmc"/></p>
<table border="1">
<tr><th>地类</th><th>面积（公顷）</th><th>比例</th></tr>
<tr><td>合计</td><td><s:property value="dcmjcgb.tdzmj"/></td><td><s:property value="dcmjcgb.percentZmj"/></td></tr>
<tr><td>01</td><td><s:property value="dcmjcgb.bm01"/></td><td><s:property value="dcmjcgb.percentBm01"/></td></tr>
<tr><td>011</td><td><s:property value="dcmjcgb.bm011"/></td><td><s:property value="dcmjcgb.percentBm011"/></td></tr>
<tr><td>012</td><td><s:property value="dcmjcgb.bm012"/></td><td><s:property value="dcmjcgb.percentBm012"/></td></tr>
<tr><td>013</td><td><s:property value="dcmjcgb.bm013"/></td><td><s:property value="dcmjcgb.percentBm013"/></td></tr>
<tr><td>02</td><td><s:property value="dcmjcgb.bm02"/></td><td><s:property value="dcmjcgb.percentBm02"/></td></tr>
<tr><td>021</td><td><s:property value="dcmjcgb.bm021"/></td><td><s:property value="dcmjcgb.percentBm021"/></td></tr>
<tr><td>022</td><td><s:property value="dcmjcgb.bm022"/></td><td><s:property value="dcmjcgb.percentBm022"/></td></tr>
<tr><td>023</td><td><s:property value="dcmjcgb.bm023"/></td><td><s:property value="dcmjcgb.percentBm023"/></td></tr>
<tr><td>03</td><td><s:property value="dcmjcgb.bm03"/></td><td><s:property value="dcmjcgb.percentBm03"/></td></tr>
<tr><td>031</td><td><s:property value="dcmjcgb.bm031"/></td><td><s:property value="dcmjcgb.percentBm031"/></td></tr>
<tr><td>032</td><td><s:property value="dcmjcgb.bm032"/></td><td><s:property value="dcmjcgb.percentBm032"/></td></tr>
<tr><td>033</td><td><s:property value="dcmjcgb.bm033"/></td><td><s:property value="dcmjcgb.percentBm033"/></td></tr>
<tr><td>04</td><td><s:property value="dcmjcgb.bm04"/></td><td><s:property value="dcmjcgb.percentBm04"/></td></tr>
<tr><td>041</td><td><s:property value="dcmjcgb.bm041"/></td><td><s:property value="dcmjcgb.percentBm041"/></td></tr>
<tr><td>042</td><td><s:property value="dcmjcgb.bm042"/></td><td><s:property value="dcmjcgb.percentBm042"/></td></tr>
<tr><td>043</td><td><s:property value="dcmjcgb.bm043"/></td><td><s:property value="dcmjcgb.percentBm043"/></td></tr>
<tr><td>05</td><td><s:property value="dcmjcgb.bm05"/></td><td><s:property value="dcmjcgb.percentBm05"/></td></tr>
<tr><td>051</td><td><s:property value="dcmjcgb.bm051"/></td><td><s:property value="dcmjcgb.percentBm051"/></td></tr>
<tr><td>052</td><td><s:property value="dcmjcgb.bm052"/></td><td><s:property value="dcmjcgb.percentBm052"/></td></tr>
<tr><td>053</td><td><s:property value="dcmjcgb.bm053"/></td><td><s:property value="dcmjcgb.percentBm053"/></td></tr>
<tr><td>054</td><td><s:property value="dcmjcgb.bm054"/></td><td><s:property value="dcmjcgb.percentBm054"/></td></tr>
<tr><td>06</td><td><s:property value="dcmjcgb.bm06"/></td><td><s:property value="dcmjcgb.percentBm06"/></td></tr>
<tr><td>061</td><td><s:property value="dcmjcgb.bm061"/></td><td><s:property value="dcmjcgb.percentBm061"/></td></tr>
<tr><td>062</td><td><s:property value="dcmjcgb.bm062"/></td><td><s:property value="dcmjcgb.percentBm062"/></td></tr>
<tr><td>063</td><td><s:property value="dcmjcgb.bm063"/></td><td><s:property value="dcmjcgb.percentBm063"/></td></tr>
<tr><td>07</td><td><s:property value="dcmjcgb.bm07"/></td><td><s:property value="dcmjcgb.percentBm07"/></td></tr>
<tr><td>071</td><td><s:property value="dcmjcgb.bm071"/></td><td><s:property value="dcmjcgb.percentBm071"/></td></tr>
<tr><td>072</td><td><s:property value="dcmjcgb.bm072"/></td><td><s:property value="dcmjcgb.percentBm072"/></td></tr>
<tr><td>08</td><td><s:property value="dcmjcgb.bm08"/></td><td><s:property value="dcmjcgb.percentBm08"/></td></tr>
<tr><td>081</td><td><s:property value="dcmjcgb.bm081"/></td><td><s:property value="dcmjcgb.percentBm081"/></td></tr>
<tr><td>082</td><td><s:property value="dcmjcgb.bm082"/></td><td><s:property value="dcmjcgb.percentBm082"/></td></tr>
<tr><td>083</td><td><s:property value="dcmjcgb.bm083"/></td><td><s:property value="dcmjcgb.percentBm083"/></td></tr>
<tr><td>084</td><td><s:property value="dcmjcgb.bm084"/></td><td><s:property value="dcmjcgb.percentBm084"/></td></tr>
<tr><td>085</td><td><s:property value="dcmjcgb.bm085"/></td><td><s:property value="dcmjcgb.percentBm085"/></td></tr>
<tr><td>086</td><td><s:property value="dcmjcgb.bm086"/></td><td><s:property value="dcmjcgb.percentBm086"/></td></tr>
<tr><td>087</td><td><s:property value="dcmjcgb.bm087"/></td><td><s:property value="dcmjcgb.percentBm087"/></td></tr>
<tr><td>088</td><td><s:property value="dcmjcgb.bm088"/></td><td><s:property value="dcmjcgb.percentBm088"/></td></tr>
<tr><td>09</td><td><s:property value="dcmjcgb.bm09"/></td><td><s:property value="dcmjcgb.percentBm09"/></td></tr>
<tr><td>091</td><td><s:property value="dcmjcgb.bm091"/></td><td><s:property value="dcmjcgb.percentBm091"/></td></tr>
<tr><td>092</td><td><s:property value="dcmjcgb.bm092"/></td><td><s:property value="dcmjcgb.percentBm092"/></td></tr>
<tr><td>093</td><td><s:property value="dcmjcgb.bm093"/></td><td><s:property value="dcmjcgb.percentBm093"/></td></tr>
<tr><td>094</td><td><s:property value="dcmjcgb.bm094"/></td><td><s:property value="dcmjcgb.percentBm094"/></td></tr>
<tr><td>095</td><td><s:property value="dcmjcgb.bm095"/></td><td><s:property value="dcmjcgb.percentBm095"/></td></tr>
<tr><td>10</td><td><s:property value="dcmjcgb.bm10"/></td><td><s:property value="dcmjcgb.percentBm10"/></td></tr>
<tr><td>101</td><td><s:property value="dcmjcgb.bm101"/></td><td><s:property value="dcmjcgb.percentBm101"/></td></tr>
<tr><td>102</td><td><s:property value="dcmjcgb.bm102"/></td><td><s:property value="dcmjcgb.percentBm102"/></td></tr>
<tr><td>104</td><td><s:property value="dcmjcgb.bm104"/></td><td><s:property value="dcmjcgb.percentBm104"/></td></tr>
<tr><td>105</td><td><s:property value="dcmjcgb.bm105"/></td><td><s:property value="dcmjcgb.percentBm105"/></td></tr>
<tr><td>106</td><td><s:property value="dcmjcgb.bm106"/></td><td><s:property value="dcmjcgb.percentBm106"/></td></tr>
<tr><td>107</td><td><s:property value="dcmjcgb.bm107"/></td><td><s:property value="dcmjcgb.percentBm107"/></td></tr>
<tr><td>11</td><td><s:property value="dcmjcgb.bm11"/></td><td><s:property value="dcmjcgb.percentBm11"/></td></tr>
<tr><td>111</td><td><s:property value="dcmjcgb.bm111"/></td><td><s:property value="dcmjcgb.percentBm111"/></td></tr>
<tr><td>112</td><td><s:property value="dcmjcgb.bm112"/></td><td><s:property value="dcmjcgb.percentBm112"/></td></tr>
<tr><td>113</td><td><s:property value="dcmjcgb.bm113"/></td><td><s:property value="dcmjcgb.percentBm113"/></td></tr>
<tr><td>114</td><td><s:property value="dcmjcgb.bm114"/></td><td><s:property value="dcmjcgb.percentBm114"/></td></tr>
<tr><td>115</td><td><s:property value="dcmjcgb.bm115"/></td><td><s:property value="dcmjcgb.percentBm115"/></td></tr>
<tr><td>116</td><td><s:property value="dcmjcgb.bm116"/></td><td><s:property value="dcmjcgb.percentBm116"/></td></tr>
<tr><td>117</td><td><s:property value="dcmjcgb.bm117"/></td><td><s:property value="dcmjcgb.percentBm117"/></td></tr>
<tr><td>118</td><td><s:property value="dcmjcgb.bm118"/></td><td><s:property value="dcmjcgb.percentBm118"/></td></tr>
<tr><td>119</td><td><s:property value="dcmjcgb.bm119"/></td><td><s:property value="dcmjcgb.percentBm119"/></td></tr>
<tr><td>12</td><td><s:property value="dcmjcgb.bm12"/></td><td><s:property value="dcmjcgb.percentBm12"/></td></tr>
<tr><td>122</td><td><s:property value="dcmjcgb.bm122"/></td><td><s:property value="dcmjcgb.percentBm122"/></td></tr>
<tr><td>123</td><td><s:property value="dcmjcgb.bm123"/></td><td><s:property value="dcmjcgb.percentBm123"/></td></tr>
<tr><td>124</td><td><s:property value="dcmjcgb.bm124"/></td><td><s:property value="dcmjcgb.percentBm124"/></td></tr>
<tr><td>125</td><td><s:property value="dcmjcgb.bm125"/></td><td><s:property value="dcmjcgb.percentBm125"/></td></tr>
<tr><td>126</td><td><s:property value="dcmjcgb.bm126"/></td><td><s:property value="dcmjcgb.percentBm126"/></td></tr>
<tr><td>127</td><td><s:property value="dcmjcgb.bm127"/></td><td><s:property value="dcmjcgb.percentBm127"/></td></tr>
<tr><td>20</td><td><s:property value="dcmjcgb.bm20"/></td><td><s:property value="dcmjcgb.percentBm20"/></td></tr>
<tr><td>201</td><td><s:property value="dcmjcgb.bm201"/></td><td><s:property value="dcmjcgb.percentBm201"/></td></tr>
<tr><td>202</td><td><s:property value="dcmjcgb.bm202"/></td><td><s:property value="dcmjcgb.percentBm202"/></td></tr>
<tr><td>203</td><td><s:property value="dcmjcgb.bm203"/></td><td><s:property value="dcmjcgb.percentBm203"/></td></tr>
<tr><td>204</td><td><s:property value="dcmjcgb.bm204"/></td><td><s:property value="dcmjcgb.percentBm204"/></td></tr>
<tr><td>205</td><td><s:property value="dcmjcgb.bm205"/></td><td><s:property value="dcmjcgb.percentBm205"/></td></tr>
<tr><td>103</td><td><s:property value="dcmjcgb.bm103"/></td><td><s:property value="dcmjcgb.percentBm103"/></td></tr>
<tr><td>121</td><td><s:property value="dcmjcgb.bm121"/></td><td><s:property value="dcmjcgb.percentBm121"/></td></tr>
<tr><td>128</td><td><s:property value="dcmjcgb.bm128"/></td><td><s:property value="dcmjcgb.percentBm128"/></td></tr>
</table>
</body>
</html>
