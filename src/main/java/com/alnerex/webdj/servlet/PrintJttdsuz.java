/*
 * Fetches the JTTDSUZ record for a project id through the jttdsuzDao bean and returns the XML that
 * CommonUtil.getDataXML builds from it.
 */
package com.alnerex.webdj.servlet;

import com.alnerex.data.dao.JTTDSUZDAO;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.JTTDSUZ;
import com.alnerex.spring.Container;

/**
 * 打印集体土地所有证
 */
public class PrintJttdsuz{
	public static String getPrintXML(String projectId){
		JTTDSUZDAO jttdsuzDao=(JTTDSUZDAO)Container.getBean("jttdsuzDao");
		JTTDSUZ jttdsuzVo = jttdsuzDao.getJTTDSUZ(projectId);
		String dataXML = CommonUtil.getDataXML(jttdsuzVo);
		return dataXML;
	}

}
