/*
 * Fetches the SQB record for a project id through the sqbDao bean and returns
 * CommonUtil.getDataXML's XML for it.
 */
package com.alnerex.webdj.servlet;

import com.alnerex.data.dao.SQBDAO;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.SQB;
import com.alnerex.spring.Container;

public class PrintSQB{
	public static String getPrintXML(String projectId){
		SQBDAO sqbDao = (SQBDAO)Container.getBean("sqbDao");
		SQB sqbvo = sqbDao.getSQB(projectId);
		String dataXML = CommonUtil.getDataXML(sqbvo);
		return dataXML;
	}

}
