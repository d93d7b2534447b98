/*
 * Serves a downloadable Excel (.xls) report of service publication statistics, built with the JXL
 * library. doGet reads the year, region code, report type and region name from the request, loads
 * rows through a DAO looked up in the Container, and adjusts them for display. It then sets the
 * download headers and passes the rows to writeExcel, which fills one sheet and writes it to the
 * response stream. The type "fbfwqkMX" selects a ten-column detail layout; any other value,
 * including null, selects a three-column summary. doPost behaves the same as doGet.
 */
package com.alnerex.report.excel;

import com.alnerex.data.dao.StatFbfwqkDao;
import com.alnerex.data.vo.StatFbfwqkVO;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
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

public class StatFbfwqkExcel extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Builds the whole workbook in memory and sends it to os. The same type test appears three
	 * times in this method (column widths, header cells, data cells), and all three must stay in
	 * step so that each header sits above its matching data column.
	 */
	private void writeExcel(OutputStream os, String type,String xzmc1,
			List<StatFbfwqkVO> statFbfwqklist) throws Exception {
		WritableWorkbook wwb = Workbook.createWorkbook(os);
		WritableSheet sheet;
		// Detail layout widens columns 0 to 9 to width 20, while the summary layout widens only
		// columns 0 to 2. Any other column keeps the default width of 10.
		if(type!=null && type.equals("fbfwqkMX")){
			sheet = wwb.createSheet(xzmc1+"服务发布情况统计", 0);
			sheet.getSettings().setDefaultColumnWidth(10);
			sheet.setColumnView(0, 20);
			sheet.setColumnView(1, 20);
			sheet.setColumnView(2, 20);
			sheet.setColumnView(3, 20);
			sheet.setColumnView(4, 20);
			sheet.setColumnView(5, 20);
			sheet.setColumnView(6, 20);
			sheet.setColumnView(7, 20);
			sheet.setColumnView(8, 20);
			sheet.setColumnView(9, 20);
		}else{
			sheet = wwb.createSheet(xzmc1+"服务发布情况统计", 0);
			sheet.getSettings().setDefaultColumnWidth(10);
			sheet.setColumnView(0, 20);
			sheet.setColumnView(1, 20);
			sheet.setColumnView(2, 20);
		}
		
		WritableFont arial10font = new WritableFont(WritableFont.ARIAL, 10);
		WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),15, WritableFont.BOLD);
		WritableCellFormat arial10format = new WritableCellFormat(arial10font);
		WritableCellFormat titlecellfromat = new WritableCellFormat(titleFont);
		titlecellfromat.setAlignment(Alignment.LEFT);
		// 设置 标题名称
		Label xzTitlelable = new Label(0, 0, "行政区", titlecellfromat);
		sheet.addCell(xzTitlelable);
		// Merges A1 and B1 so the region heading spans both the name column and the code column in
		// the first row.
		sheet.mergeCells(0, 0, 1, 0);
		
		Label xzdmTitlelable = new Label(0, 1, "名称", titlecellfromat);
		sheet.addCell(xzdmTitlelable);
		
		Label xzmcTitlelable = new Label(1, 1, "代码", titlecellfromat);
		sheet.addCell(xzmcTitlelable);

		if(type!=null && type.equals("fbfwqkMX")){
			Label fwmcTitlelable = new Label(2, 1, "服务名称", titlecellfromat);
			sheet.addCell(fwmcTitlelable);

			Label fwzwmcTitlelable = new Label(3, 1, "服务中文名称", titlecellfromat);
			sheet.addCell(fwzwmcTitlelable);
			
			Label ipdzTitlelable = new Label(4, 1, "IP地址", titlecellfromat);
			sheet.addCell(ipdzTitlelable);

			Label portTitlelable = new Label(5, 1, "端口号", titlecellfromat);
			sheet.addCell(portTitlelable);
			
			Label fwlxdmTitlelable = new Label(6, 1, "服务类型代码", titlecellfromat);
			sheet.addCell(fwlxdmTitlelable);
			
			Label isfbTitlelable = new Label(7, 1, "是否发布服务", titlecellfromat);
			sheet.addCell(isfbTitlelable);	
			
			Label isdefaultTitlelable = new Label(8, 1, "是否是默认服务", titlecellfromat);
			sheet.addCell(isdefaultTitlelable);	
			
			Label bzTitlelable = new Label(9, 1, "备注", titlecellfromat);
			sheet.addCell(bzTitlelable);
		}else{
			Label fbnumTitlelable = new Label(2, 1, "发布数量", titlecellfromat);
			sheet.addCell(fbnumTitlelable);
		}
		Label lable = null;
		StatFbfwqkVO sjtmp = null;
		// Each list element is written to row i + 2, because rows 0 and 1 hold the two header
		// rows. For example, element 0 lands in spreadsheet row 3. An empty list produces a sheet
		// with headers only.
		for (int i = 0; i < statFbfwqklist.size(); i++) {
			
			sjtmp = statFbfwqklist.get(i);
			String xzdm = sjtmp.getXzdm();
			String xzmc = sjtmp.getXzmc();
			if(type!=null && type.equals("fbfwqkMX")){
				String fwmc = sjtmp.getFwmc();
				String fwzwmc = sjtmp.getFwzwmc();
				String ipdz = sjtmp.getIpdz();
				String port = sjtmp.getPort();
				String fwlxdm = sjtmp.getFwlxdm();
				String isfb = sjtmp.getIsfb();
				String isdefault = sjtmp.getIsdefault();
				String bz = sjtmp.getBz();
				lable = new Label(0, i + 2, xzmc, arial10format);
				sheet.addCell(lable);
				lable = new Label(1, i + 2, xzdm, arial10format);
				sheet.addCell(lable);
				lable = new Label(2, i + 2, fwmc, arial10format);
				sheet.addCell(lable);
				lable = new Label(3, i + 2, fwzwmc, arial10format);
				sheet.addCell(lable);
				lable = new Label(4, i + 2, ipdz, arial10format);
				sheet.addCell(lable);
				lable = new Label(5, i + 2, port, arial10format);
				sheet.addCell(lable);
				lable = new Label(6, i + 2, fwlxdm, arial10format);
				sheet.addCell(lable);
				lable = new Label(7, i + 2, isfb, arial10format);
				sheet.addCell(lable);
				lable = new Label(8, i + 2, isdefault, arial10format);
				sheet.addCell(lable);
				lable = new Label(9, i + 2, bz, arial10format);
				sheet.addCell(lable);
			}else{
				String fbnum = sjtmp.getFbnum();
				lable = new Label(0, i + 2, xzmc, arial10format);
				sheet.addCell(lable);
				lable = new Label(1, i + 2, xzdm, arial10format);
				sheet.addCell(lable);
				lable = new Label(2, i + 2, fbnum, arial10format);
				sheet.addCell(lable);
			}
		}
		// JXL keeps cells in memory until write() is called, so nothing reaches the stream before
		// this line. close() must come after write().
		wwb.write();
		wwb.close();
	}

	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		String YearRep = req.getParameter("YearRep");
		String zqdm = req.getParameter("zqdm");
		String type = req.getParameter("type");
		String xzmc = req.getParameter("xzmc");
		// The container decodes the query parameter as ISO-8859-1. Getting those bytes back and
		// decoding them as GBK recovers the Chinese region name. This is done only for a non-empty
		// value.
		if(xzmc!=null && !xzmc.equals("")){
			xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
		}
		String titleName = null;
		List<StatFbfwqkVO> statFbfwqklist = null;
		StatFbfwqkDao statFbfwqkDao = (StatFbfwqkDao) Container.getBean("statFbfwqkDao");
		if(type!=null && type.equals("fbfwqkMX")){
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("nf", YearRep);
			map.put("xzdm", zqdm);
			statFbfwqklist=statFbfwqkDao.getFbfwqkMX(map);
			// Turns raw flags into display text. isfb becomes 否 when null or empty and 是
			// otherwise. isdefault becomes 否 when null, empty or "0" and 是 otherwise. A null bz
			// becomes an empty string.
			for(int i=0;i<statFbfwqklist.size();i++){
				if(statFbfwqklist.get(i).getIsfb()==null || statFbfwqklist.get(i).getIsfb().equals("")){
					statFbfwqklist.get(i).setIsfb("否");
				}else{
					statFbfwqklist.get(i).setIsfb("是");
				}
				if(statFbfwqklist.get(i).getIsdefault()==null || statFbfwqklist.get(i).getIsdefault().equals("") || statFbfwqklist.get(i).getIsdefault().equals("0")){
					statFbfwqklist.get(i).setIsdefault("否");
				}else{
					statFbfwqklist.get(i).setIsdefault("是");
				}
				if(statFbfwqklist.get(i).getBz()==null){
					statFbfwqklist.get(i).setBz("");
				}
			}
			// The file name is URL-encoded as UTF-8 so the Chinese title can be placed in the
			// Content-Disposition header. Both branches use the same title.
			titleName = URLEncoder.encode("服务发布情况统计", "utf-8");
		}else{
			String dwdmjb = null;
			// Trailing zeros mark the level of the region code. "370000" becomes "37", "370100"
			// becomes "3701", and "370102" is kept as it is. The "0000" test must come first,
			// because any code ending in "0000" also ends in "00".
			if(zqdm!=null && zqdm.endsWith("0000")){
				zqdm = zqdm.substring(0, zqdm.length()-4);
				dwdmjb = "sheng";
			}else if(zqdm!=null && zqdm.endsWith("00")){
				zqdm = zqdm.substring(0, zqdm.length()-2);
				dwdmjb = "shi";
			}else if(zqdm!=null && !zqdm.equals("")){
				dwdmjb = "xian";
			}
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("nf", YearRep);
			// A trailing % is added so the shortened code can match as a prefix. When the code is
			// null or empty, the map holds only nf.
			if(zqdm!=null && !zqdm.equals("")){
				map.put("xzdm", zqdm+"%");
			}
			statFbfwqklist = statFbfwqkDao.statFbfwqk(map);
			titleName = URLEncoder.encode("服务发布情况统计", "utf-8");
		}
		
		
		// Clears any buffered output and headers before the download headers are set. This has to
		// happen before getOutputStream is called.
		resp.reset();
		resp.setCharacterEncoding("GBK");
		resp.setContentType("text/vnd.ms-excel;charset=GBK");
		resp.addHeader("Content-Disposition", "attachment; filename="+ titleName + ".xls");
		try {
			writeExcel(resp.getOutputStream(),type,xzmc,statFbfwqklist);
		} catch (Exception ex) {

		}
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// POST requests are handled exactly like GET, using the same parameters.
		doGet(req, resp);
	}
}
