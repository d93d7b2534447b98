/*
 * Exports region data-entry status rows as an Excel .xls attachment using jxl. doGet resolves a
 * region name and LIKE patterns from zqdm according to sid, then fetches rows through
 * StatSjrkqkDao. It resets the response, sets download headers and hands the output stream to
 * writeExcel. writeExcel lays out two header rows and then one row per record, and doGet swallows
 * any exception it throws.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.dao.StatSjrkqkDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatSjrkqkVO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class SjrkqkByQxExcel extends HttpServlet {
	private static final long serialVersionUID = 1L;


	/**
	 * Nothing reaches the stream until wwb.write(); the sheet name starts with xzmc1, which string
	 * concatenation turns into "null" when no name was found.
	 */
	private void writeExcel(OutputStream os, List<StatSjrkqkVO> sjrkqkList,
			String xzmc1) throws Exception {

		String sheetName = xzmc1 + "数据入库情况明细表";
		WritableWorkbook wwb = Workbook.createWorkbook(os);
		WritableSheet sheet = wwb.createSheet(sheetName, 0);
		sheet.getSettings().setDefaultColumnWidth(10);
		// 设定列的宽度
		sheet.setColumnView(0, 20);
		sheet.setColumnView(1, 20);
		sheet.setColumnView(2, 20);
		sheet.setColumnView(3, 40);
		// 设定电子报表的字体类型大小
		WritableFont arial10font = new WritableFont(WritableFont.ARIAL, 10);
		// 设定电子报表的表头字体
		WritableFont titleFont = new WritableFont(WritableFont
				.createFont("宋体"), 15, WritableFont.BOLD);
		WritableCellFormat arial10format = new WritableCellFormat(arial10font);
		WritableCellFormat titlecellfromat = new WritableCellFormat(titleFont);
		// 设定格式
		titlecellfromat.setAlignment(Alignment.LEFT);
		// 设定表头的标题名称
		Label xzTitlelable = new Label(0, 0, "行政区", titlecellfromat);
		sheet.addCell(xzTitlelable);
		// Merges columns 0 and 1 of row 0 so the first heading spans the name and code columns.
		sheet.mergeCells(0, 0, 1, 0);
		
		Label xzdmTitlelable = new Label(0, 1, "名称", titlecellfromat);
		sheet.addCell(xzdmTitlelable);
		Label xzmcTitlelable = new Label(1, 1, "代码", titlecellfromat);
		sheet.addCell(xzmcTitlelable);
		Label isreceiveTitlelable = new Label(2, 1, "是否入库", titlecellfromat);
		sheet.addCell(isreceiveTitlelable);
		Label receivetimeTitlelable = new Label(3, 1, "入库时间", titlecellfromat);
		sheet.addCell(receivetimeTitlelable);

		Label lable = null;

		StatSjrkqkVO sjtmp = null;

		for (int i = 0; i < sjrkqkList.size(); i++) {
			sjtmp = sjrkqkList.get(i);
			String xzdm = sjtmp.getXzdm();
			String xzmc = sjtmp.getXzmc();
			String isreceive = sjtmp.getIsreceive();
			String strdate = null;

			// Any non-null value, whatever its text, shows as yes; only null counts as not
			// received.
			if (isreceive == null)
				isreceive = "否";
			else
				isreceive = "是";

			Date receiveTime = sjtmp.getReceivetime();
			// A single space, not an empty string, fills the time cell of rows without a receive
			// time.
			if (receiveTime == null)
				strdate = " ";
			else
				strdate = CommonUtil.dateFormat(receiveTime);

			// Data rows start below the two header rows: the first record lands on row 2, the
			// tenth on row 11.
			lable = new Label(0, i + 2, xzmc, arial10format);
			sheet.addCell(lable);

			lable = new Label(1, i + 2, xzdm, arial10format);
			sheet.addCell(lable);

			lable = new Label(2, i + 2, isreceive, arial10format);
			sheet.addCell(lable);

			lable = new Label(3, i + 2, strdate, arial10format);
			sheet.addCell(lable);
		}
		// The workbook is emitted only by write, which has to run before close.
		wwb.write();
		wwb.close();
	}

	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {

		// 获得请求参数
		String YearRep = req.getParameter("YearRep");
		String zqdm = req.getParameter("zqdm");
		String sid = req.getParameter("sid");
		String xzmc = null;
		List<StatSjrkqkVO> sjrkqkList = null;
		XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
		XzdmVO xzdmVo = null;
		// When sid is "8", the name comes from the first two characters of zqdm plus "0000"; any
		// other non-empty sid looks up zqdm as given. A null or empty sid leaves xzmc null.
		if (sid != null && sid.equals("8")) {
			xzdmVo = xzdmDao
					.getXzmc(zqdm.substring(0, 2) + "0000");
		} else if (sid != null && !sid.equals("")) {
			xzdmVo = xzdmDao.getXzmc(zqdm);
		}
		if (xzdmVo != null) {
			xzmc = xzdmVo.getXzmc();
		}

		HashMap<String, String> map = new HashMap<String, String>();
		// 判断是县级别还是地级别
		map.put("nf", YearRep);
		// For sid "8" and zqdm "123456" the query gets xzdm "12%" and qxXzdm "12__00", where each
		// underscore matches one character; otherwise it gets "1234%". zqdm needs at least two or
		// four characters respectively, and a null or empty sid sends only nf.
		if (sid != null && sid.equals("8")) {
			map.put("xzdm", zqdm.substring(0, 2) + "%");
			map.put("qxXzdm", zqdm.substring(0, 2) + "__00");
		} else if (sid != null && !sid.equals("")) {
			map.put("xzdm", zqdm.substring(0, 4) + "%");
		}
		StatSjrkqkDao statSjrkqkDao = (StatSjrkqkDao) Container
				.getBean("statSjrkqkDao");
		sjrkqkList = statSjrkqkDao.getSjrkqkByQX(map);
		// reset discards anything already buffered, so the Excel headers and body are the first
		// output sent.
		resp.reset();
		resp.setCharacterEncoding("GBK");
		resp.setContentType("text/vnd.ms-excel;charset=GBK");
		resp.addHeader("Content-Disposition", "attachment; filename=sjrkqkby.xls");

		try {
			writeExcel(resp.getOutputStream(), sjrkqkList, xzmc);
		} catch (Exception ex) {

		}
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		doGet(req, resp);
	}

}
