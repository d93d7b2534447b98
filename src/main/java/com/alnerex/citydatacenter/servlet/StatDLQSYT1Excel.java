/*
 * Builds a spreadsheet download of land-area totals per administrative region, split into state
 * (G) and collective (J) ownership across twelve first-level land-use categories. doGet and doPost
 * both call expExcel. expExcel turns the zqdm and dw parameters into a view-condition map and
 * picks a DAO query by region level. It rounds the returned rows through formatQSYT1List, has
 * createExcel write a JXL workbook into a temp file under the web application's downLoad folder,
 * then streams that file as an attachment and deletes it. The only state shared across requests is
 * the config field, set in init(ServletConfig) and needed by expExcel to resolve the folder.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.StatDLDAO;
import com.alnerex.data.vo.StatDLQSYT1;
import com.alnerex.spring.Container;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

/**
 * 一级分类面积按权属性质汇总表
 */
public class StatDLQSYT1Excel extends HttpServlet {
	private static final long serialVersionUID = -2415969007868480934L;
	/**
	 * Set only by init(ServletConfig) and read in expExcel to locate the downLoad directory, so
	 * requests rely on the container having called that init first.
	 */
	private ServletConfig config;
	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * 生成EXCEL并作为附件输出到响应中
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws IOException
	 *             if an error occurred
	 */
	public void expExcel(HttpServletRequest request, HttpServletResponse response)
			throws IOException {

		// Receives the download URL on success or an error text on failure; this method never
		// writes it to the response.
		String exp_result = "";
		String filePath = null;
		String expfiled = null;
		String report = null;
		// zqdm is a region code whose trailing zero groups decide the query scope and which DAO
		// method runs; dw selects the area unit.
		String zqdm = request.getParameter("zqdm");
		String dw = request.getParameter("dw");
		// 视图条件Map
		HashMap<String, String> map = new HashMap<String, String>();
		String oraUser="";
		String dbLinkName="";
		String tddjUser = "";
		// Data-source settings come back as a list read by position, and only index 0 reaches the
		// view map, as oraUser; when the list is null all three values stay empty strings.
		List<String> aList=CommonUtil.getDataSource(zqdm);
		if(aList!=null){
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);
		}
		map.put("oraUser", oraUser);
		String queryZqdm = null;
		// Builds a prefix pattern ending in % from the region code. '110000' contains '0000' at
		// index 2, so it becomes '11%'. '110100' fails that test but has '00' at index 4, giving
		// '1101%'. '110101' matches neither and gives '110101%'. A null or empty code leaves dwdm
		// out of the map.
		if (zqdm != null && !zqdm.equals("")) {
			if (zqdm.indexOf("0000", 2) > -1) {
				// 取前2位
				queryZqdm = zqdm.substring(0, 2) + "%";
			} else if (zqdm.indexOf("00", 4) > -1) {
				// 取前4位
				queryZqdm = zqdm.substring(0, 4) + "%";
			} else {
				// 取全部
				queryZqdm = zqdm + "%";
			}
			map.put("dwdm", queryZqdm);
		}
		// 实际查询字段
		if (dw != null && dw.equals("gq")) {
			map.put("dw", "dlmjgq");
		} else if (dw != null && dw.equals("m")) {
			map.put("dw", "dlmjm");
		} else {
			map.put("dw", "dlmj");
		}
		// Comma-separated getter suffixes in column order: 5 summary fields plus 12 categories
		// times three (subtotal, G, J) make 41 columns, indices 0 to 40, the width createExcel
		// merges its title and headers over.
		expfiled="Xzqmc,Xzqdm,Zhj,Ghj,Jhj,Bm01hj,Bm01g,Bm01j,Bm02hj,Bm02g,Bm02j,Bm03hj,Bm03g,Bm03j,Bm04hj,Bm04g,"
				+"Bm04j,Bm05hj,Bm05g,Bm05j,Bm06hj,Bm06g,Bm06j,Bm07hj,Bm07g,Bm07j,Bm08hj,Bm08g,Bm08j,Bm09hj,Bm09g,"
				+ "Bm09j,Bm10hj,Bm10g,Bm10j,Bm11hj,Bm11g,Bm11j,Bm12hj,Bm12g,Bm12j";
		List<Object> list_obj = null;
		// The DAO is fetched from the container by bean name on each request.
		StatDLDAO statDLDao = (StatDLDAO) Container.getBean("statDLDao");
		// 调用视图
		if (zqdm != null && !zqdm.equals("")) {
			// Codes ending in 00, such as '110000' or '110100', go to the ByShi query, and any
			// other non-empty code such as '110101' goes to ByXian. With no code neither runs and
			// the list stays null.
			if (zqdm.endsWith("00")) {
				list_obj = statDLDao.statDLQSYT1ByShi(map);
			} else {
				list_obj = statDLDao.statDLQSYT1ByXian(map);
			}
		}
		// 格式化处理
		if (list_obj == null) {
			// An empty list still yields a workbook holding only the title and header rows.
			list_obj = new ArrayList<Object>();
		}
		// Rounds the area fields in place before writing: one decimal for 'm', two otherwise.
		list_obj=formatQSYT1List(list_obj,dw);
		// This is the download URL built from the fixed file name. filePath is a separate file
		// created for each request.
		String excelPath = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath() + "/" + "downLoad/" + "土地利用现状一级分类面积按权属性质汇总表.xls";
		// Needs config from init(ServletConfig); the folder is resolved under the web
		// application's real path and must already exist, because createTempFile does not create
		// directories and throws IOException instead.
		filePath = File.createTempFile("QSYT1", ".xls", new File(config.getServletContext().getRealPath("/") + "/downLoad/")).getPath();
		try {
			createExcel(list_obj, expfiled, filePath, dw);
			exp_result = excelPath;
		} catch (Exception e) {
			// Reflection and JXL failures thrown by createExcel land here: the partial file is
			// removed and the client gets status 500 instead of a file.
			exp_result = "生成EXCEL出错：" + e.getMessage();
			e.printStackTrace();
			new File(filePath).delete();
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			return;
		}
		// Headers are set before the output stream is opened; the attachment name is URL-encoded
		// as GBK so the Chinese file name can travel in the header.
		response.setContentType("text/vnd.ms-excel;charset=GBK");
		response.addHeader("Content-Disposition", "attachment; filename=\""+ URLEncoder.encode("土地利用现状一级分类面积按权属性质汇总表.xls", "GBK")+ "\"");
		File fh = new File(filePath);
		int len = (int) fh.length();
		response.setContentLength(len);
		try {
			OutputStream os = response.getOutputStream(); // 取得输出流
			FileInputStream is = new FileInputStream(filePath);// 读到流中
			byte[] b = new byte[1024];// 每次读1K字节
			int i = 0;
			// Copies in 1 KB chunks until read returns -1 at end of file; with a non-empty buffer
			// read never returns 0, so the loop stops only at end of stream.
			while ((i = is.read(b)) > 0) {
				os.write(b, 0, i); // 写出数据
			}
			is.close(); // 关闭文件流
			os.flush();
			os.close(); // 关闭输出流
		} catch (Exception e) {
			// A failure while streaming is only printed, and control still reaches the file
			// deletion below.
			e.printStackTrace();
		}
		// The temp file is removed once streaming ends, whether or not the copy succeeded.
		fh.delete();
	}
	
	/**
	 * 字段名称转换 
	 */
	private String convertFieldname(String sFieldname)
	{
		// Maps a getter suffix to its header text. Each BmNNhj becomes 小计, each BmNNg becomes
		// 国家所有(G) and each BmNNj becomes 集体所有(J). Unknown names fall through to this empty string.
		// createExcel calls it only for indices 5 and up, so the first five mappings are not
		// reached from there.
		String sReturn = "";
		if(sFieldname.equals("Xzqmc"))//区域名称
		{
			sReturn = "名称";
		}
		else if(sFieldname.equals("Xzqdm"))//区域代码
		{
			sReturn = "代码";
		}
		else if(sFieldname.equals("Zhj"))//合计
		{
			sReturn = "合计";
		}
		else if(sFieldname.equals("Ghj"))//国家
		{
			sReturn = "国家所有(G)";
		}
		else if(sFieldname.equals("Jhj"))//集体
		{
			sReturn = "集体所有(J)";
		}
		else if(sFieldname.equals("Bm01hj")//01合计
				||sFieldname.equals("Bm02hj")
				||sFieldname.equals("Bm03hj")
				||sFieldname.equals("Bm04hj")
				||sFieldname.equals("Bm05hj")
				||sFieldname.equals("Bm06hj")
				||sFieldname.equals("Bm07hj")
				||sFieldname.equals("Bm08hj")
				||sFieldname.equals("Bm09hj")
				||sFieldname.equals("Bm10hj")
				||sFieldname.equals("Bm11hj")
				||sFieldname.equals("Bm12hj"))
		{
			// All twelve categories share this label; the category name comes from the merged
			// row-5 header above each three-column group.
			sReturn = "小计";
		}		
		else if(sFieldname.equals("Bm01g")//01国家
				||sFieldname.equals("Bm02g")
				||sFieldname.equals("Bm03g")
				||sFieldname.equals("Bm04g")
				||sFieldname.equals("Bm05g")
				||sFieldname.equals("Bm06g")
				||sFieldname.equals("Bm07g")
				||sFieldname.equals("Bm08g")
				||sFieldname.equals("Bm09g")
				||sFieldname.equals("Bm10g")
				||sFieldname.equals("Bm11g")
				||sFieldname.equals("Bm12g"))
		{			
			sReturn = "国家所有(G)";
		}
		else if(sFieldname.equals("Bm01j")//01集体
				||sFieldname.equals("Bm02j")
				||sFieldname.equals("Bm03j")
				||sFieldname.equals("Bm04j")
				||sFieldname.equals("Bm05j")
				||sFieldname.equals("Bm06j")
				||sFieldname.equals("Bm07j")
				||sFieldname.equals("Bm08j")
				||sFieldname.equals("Bm09j")
				||sFieldname.equals("Bm10j")
				||sFieldname.equals("Bm11j")
				||sFieldname.equals("Bm12j"))
		{			
			sReturn = "集体所有(J)";
		}
		return sReturn;
	}

	/**
	 * 创建EXCEL
	 * 
	 * @param list
	 * @param selectField
	 * @param filePath
	 * @param dw
	 * @throws SecurityException
	 * @throws NoSuchMethodException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws RowsExceededException
	 * @throws WriteException
	 */
	public void createExcel(List<Object> list, String selectField,
			String filePath, String dw) throws SecurityException,
			NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException,
			RowsExceededException, WriteException {
		// Lays out a fixed 41-column sheet: the title in rows 1-2, the unit in row 3, a
		// multi-level header in rows 4-9 and data from row 10. Only IOException is caught here,
		// and the method then returns normally, so expExcel carries on to streaming. Reflection
		// and JXL exceptions propagate to expExcel.
		try {
			// JXL keeps cells in memory until write() below; close() afterwards releases the file.
			WritableWorkbook wwb = Workbook.createWorkbook(new File(filePath));
			WritableSheet ws = wwb.createSheet("sheet1", 0);
			// 填充表格数据项
			String[] expFiled = selectField.split(",");
			
			// mergeCells takes (col1, row1, col2, row2), so this spans columns 0-40 over rows 1
			// and 2 for the title, leaving row 0 empty.
			ws.mergeCells(0, 1, 40, 2);		
			// 标题
			WritableFont titleFont = new WritableFont(
					WritableFont.createFont("宋体"), 18, WritableFont.BOLD);

			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat.setAlignment(Alignment.CENTRE);

			// 表头
			WritableFont titleFont1 = new WritableFont(
					WritableFont.createFont("宋体"), 12);
			WritableCellFormat titleFormat1 = new WritableCellFormat(titleFont1);
			titleFormat1.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat1.setAlignment(Alignment.CENTRE);
			// Wrapping lets long category names fit inside their merged header cells.
			titleFormat1.setWrap(true);

			// 列表内容居中
			WritableCellFormat titleFormat2 = new WritableCellFormat();
			titleFormat2.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat2.setAlignment(Alignment.CENTRE);

			Label excelLabel1 = new Label(0,1,"土地利用现状一级分类面积按权属性质汇总表", titleFormat);			
			ws.addCell(excelLabel1);
			
			// The label sits in column 38 and its unit text is merged over columns 39-40. The text
			// follows dw in the same way expExcel picks the query column.
			Label excelLabel2 = new Label(38,3,"单位:", titleFormat1);			
			ws.addCell(excelLabel2);	
			ws.mergeCells(39,3,40,3);
			Label excelLabel3=null;
			if (dw != null && dw.equals("gq")) {
			    excelLabel3 = new Label(39,3,"公顷(0.00)", titleFormat1);
			} else if (dw != null && dw.equals("m")) {
				excelLabel3 = new Label(39,3,"亩(0.0)", titleFormat1);
			} else {
				excelLabel3 = new Label(39,3,"平方米(0.00)", titleFormat1);
			}
			ws.addCell(excelLabel3);
			
			// 行政区域 spans columns 0-1 in row 4, while name and code each span rows 5-9 below it.
			// The three totals in columns 2-4 each span rows 4-9.
			ws.mergeCells(0, 4, 1, 4);
			Label excelLabel4 = new Label(0,4, "行政区域", titleFormat1);
			ws.addCell(excelLabel4);
			
			ws.mergeCells(0, 5, 0, 9);
			ws.setColumnView(0, 20);
			Label excelLabel5 = new Label(0,5,"名称", titleFormat1);
			ws.addCell(excelLabel5);
			
			ws.mergeCells(1, 5, 1, 9);
			ws.setColumnView(1, 15);
			Label excelLabel6 = new Label(1,5,"代码", titleFormat1);
			ws.addCell(excelLabel6);
			
			ws.mergeCells(2, 4, 2, 9);
			Label excelLabel7 = new Label(2,4,"合计", titleFormat1);
			ws.addCell(excelLabel7);
			
			ws.mergeCells(3, 4, 3, 9);
			Label excelLabel8 = new Label(3,4,"国家所有(G)", titleFormat1);
			ws.addCell(excelLabel8);
						
			ws.mergeCells(4, 4, 4, 9);
			Label excelLabel9 = new Label(4,4,"集体所有(J)", titleFormat1);
			ws.addCell(excelLabel9);
			
			ws.setColumnView(2, 15);
			ws.setColumnView(3, 15);
			ws.setColumnView(4, 15);
			
			// 其中 spans the category columns 5-40 in row 4. Each category below takes three columns
			// over rows 5-6, in the same order as the Bm01 to Bm12 triplets in the field list,
			// e.g. 耕地(01) at columns 5-7 sits over Bm01hj, Bm01g and Bm01j.
			ws.mergeCells(5, 4, 40, 4);
			Label excelLabel10 = new Label(5,4, "其中", titleFormat1);
			ws.addCell(excelLabel10);
			
			ws.mergeCells(5, 5, 7, 6);
			Label excelLabel11 = new Label(5,5,"耕地(01)", titleFormat1);
			ws.addCell(excelLabel11);
			
			ws.mergeCells(8, 5, 10, 6);
			Label excelLabel12 = new Label(8,5, "园地(02)", titleFormat1);
			ws.addCell(excelLabel12);
					
			ws.mergeCells(11, 5, 13, 6);
			Label excelLabel13 = new Label(11,5,"林地(03)", titleFormat1);
			ws.addCell(excelLabel13);

			ws.mergeCells(14, 5, 16, 6);
			Label excelLabel14 = new Label(14,5,"牧草地(04)", titleFormat1);
			ws.addCell(excelLabel14);

			ws.mergeCells(17, 5, 19, 6);
			Label excelLabel15 = new Label(17,5,"商服用地(05)", titleFormat1);
			ws.addCell(excelLabel15);

			ws.mergeCells(20, 5, 22, 6);
			Label excelLabel16 = new Label(20,5,"工矿仓储用地(06)", titleFormat1);
			ws.addCell(excelLabel16);
			
			ws.mergeCells(23, 5, 25, 6);
			Label excelLabel17 = new Label(23,5,"住宅用地(07)", titleFormat1);
			ws.addCell(excelLabel17);
			
			ws.mergeCells(26, 5, 28, 6);
			Label excelLabel18 = new Label(26,5,"公共管理与公共服务用地(08)", titleFormat1);
			ws.addCell(excelLabel18);
			
			ws.mergeCells(29, 5, 31, 6);
			Label excelLabel19 = new Label(29,5,"特殊用地(09)", titleFormat1);
			ws.addCell(excelLabel19);
			
			ws.mergeCells(32, 5, 34, 6);
			Label excelLabel20 = new Label(32,5,"交通运输用地(10)", titleFormat1);
			ws.addCell(excelLabel20);
			
			ws.mergeCells(35, 5, 37, 6);
			Label excelLabel21 = new Label(35,5,"水域及水利设施用地(11)", titleFormat1);
			ws.addCell(excelLabel21);
			
			ws.mergeCells(38, 5, 40, 6);
			Label excelLabel22 = new Label(38,5,"其他土地(12)", titleFormat1);
			ws.addCell(excelLabel22);
			
			ws.setColumnView(26, 30);
			
			// Writes the sub-headers in row 7 for columns 5 to 40, each merged down through row 9;
			// the bound comes from the field list, so its 41 entries must stay aligned with the
			// category merges above.
			for (int i = 5; i < expFiled.length; i++) {
				String title="";				
				
				ws.mergeCells(i, 7, i, 9);
				ws.setColumnView(i, 15);
				
				title=convertFieldname(expFiled[i]);
				
				Label excelLabel = new Label(i, 7,title , titleFormat1);
				ws.addCell(excelLabel);
			}
			// 对象集合转化为EXCEL单元格,定义为文本格式
			for (int i = 10; i <= list.size() + 9; i++) {
				Object obj = list.get(i - 10);
				for (int j = 0; j < expFiled.length; j++) {
					// 属性方法
					Method m = obj.getClass().getMethod("get" + expFiled[j],
							null);
					// 方法返回值
					String returnType = m.getReturnType().getName();
					String fieldValue = null;

					if (returnType.equals("java.lang.String")) {
						fieldValue = (String) m.invoke(obj, null);
					} else if (returnType.equals("java.lang.Integer")) {
						Integer avalue = (Integer) m.invoke(obj, null);
						avalue = avalue == null ? 0 : avalue;
						fieldValue = avalue.toString();
					} else if (returnType.equals("java.lang.Double")) {
						Double dvalue = (Double) m.invoke(obj, null);
						dvalue = dvalue==null?0:dvalue;
						fieldValue = dvalue.toString();
					} else if (returnType.equals("java.util.Date")) {
						Date datevalue = (Date) m.invoke(obj, null);
						if(datevalue!=null){
							fieldValue = CommonUtil.formateDate(datevalue);
						}
					}
					// Every value is written as a centred text Label, so numbers reach the sheet
					// as strings rather than numeric cells.
					Label excelLabel = new Label(j, i, fieldValue, titleFormat2);
					ws.addCell(excelLabel);
				}
			}
			// All cells are added before write(), and write() must come before close().
			wwb.write();
			wwb.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Rounds all 39 area fields of each element in place and returns the same list. 'm' uses
	 * formatNumberForOne and any other dw, including null, uses formatNumberForTwo, matching the
	 * 亩(0.0) and 0.00 unit labels in createExcel. Every element is cast to StatDLQSYT1, so a list
	 * holding another type fails with ClassCastException.
	 */
	public List<Object> formatQSYT1List(List<Object> qsyt1List,String dw){
		new CommonUtil();
		for (int i = 0; i < qsyt1List.size(); i++) {			
			if (dw != null && dw.equals("m")) {
				// 亩 保留1位
				((StatDLQSYT1) qsyt1List.get(i)).setZhj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getZhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setGhj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getGhj())); 
				((StatDLQSYT1) qsyt1List.get(i)).setJhj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getJhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm01hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm01g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm01j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm02hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm02g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm02j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm03hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm03g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm03j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm04hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm04g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm04j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm05hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm05g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm05j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm06hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm06g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm06j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm07hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm07g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm07j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm08hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm08g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm08j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm09hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm09g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm09j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm10hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm10g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm10j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm11hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm11g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm11j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12hj(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm12hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12g(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm12g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12j(CommonUtil.formatNumberForOne(((StatDLQSYT1) qsyt1List
						.get(i)).getBm12j()));
			} else {
				// 平方米、公顷 保留2位
				((StatDLQSYT1) qsyt1List.get(i)).setZhj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getZhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setGhj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getGhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setJhj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getJhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm01hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm01g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm01j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm02hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm02g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm02j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm03hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm03g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm03j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm04hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm04g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm04j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm05hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm05g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm05j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm06hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm06g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm06j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm07hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm07g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm07j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm08hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm08g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm08j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm09hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm09g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm09j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm10hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm10g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm10j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm11hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm11g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm11j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12hj(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm12hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12g(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm12g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12j(CommonUtil.formatNumberForTwo(((StatDLQSYT1) qsyt1List
						.get(i)).getBm12j()));
			}
		}
		// The list passed in comes back unchanged in identity, so the caller's reference already
		// holds the rounded values.
		return qsyt1List;
	}

	/**
	 * GET and POST share one handler, so zqdm and dw may come from the query string or a form
	 * body.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		this.expExcel(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		this.expExcel(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occure
	 */
	public void init() throws ServletException {
	}
	
	/**
	 * Stores config in the field read by expExcel. Because this override does not call
	 * super.init(config), GenericServlet does not go on to invoke the no-argument init().
	 */
	public void init(ServletConfig config) throws ServletException {
		this.config=config;
	}

}
