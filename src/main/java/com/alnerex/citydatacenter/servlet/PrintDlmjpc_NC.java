/*
 * Runs the given SQL through the dlmjpc_ncDAO bean and converts the rows to XML with
 * CommonUtil.getDetailXML, keyed by detailId. PrintServlet passes the table name as detailId.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.Dlmjpc_NCDAO;
import com.alnerex.data.vo.Dlmjpc_NC;
import com.alnerex.spring.Container;

import java.util.List;

public class PrintDlmjpc_NC {

	/**
	 * 打印操作
	 * @param sqlStr
	 * @param detailId
	 * @return
	 */
	public static String getPrintXML(String sqlStr, String detailId){
		
		String dataXML = "";
		Dlmjpc_NCDAO dlmjpc_ncDAO = (Dlmjpc_NCDAO)Container.getBean("dlmjpc_ncDAO");
		List<Dlmjpc_NC> vo = dlmjpc_ncDAO.getSingleResult(sqlStr);
		dataXML = CommonUtil.getDetailXML(vo, detailId);
		
		return dataXML;
		
	}
}
