/*
 * Looks up the SPB record for a project id through the spbDao bean and returns the XML that
 * CommonUtil.getDataXML builds from that record and the request.
 */
package com.alnerex.webdj.servlet;

import com.alnerex.data.dao.SPBDAO;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.SPB;
import com.alnerex.spring.Container;

import javax.servlet.http.HttpServletRequest;

public class PrintJDSPB{
	public static String getPrintXML(String projectId,HttpServletRequest request){
		SPBDAO spbDao = (SPBDAO)Container.getBean("spbDao");
		SPB spbVo = spbDao.getSPB(projectId);
		String dataXML = CommonUtil.getDataXML(spbVo,request);

		return dataXML;
	}
}
