/*
 * Builds an Excel (.xls) table of land area per category for the region code in request parameter
 * zqdm and sends it to the client as a download. GET and POST both call expExcel, which turns the
 * parameters into a query map, loads rows from the DAO (city or county query), and rounds them
 * with formatYT1List. It then has createExcel write a uniquely named temporary file under the web
 * root's downLoad folder, streams that file back, and deletes it. The config field set by
 * init(ServletConfig) must be present before expExcel runs, because it gives the real path of the
 * web root.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.StatDLDAO;
import com.alnerex.data.vo.StatDLYT1;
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
import java.util.UUID;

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

public class StatDLYT1Excel extends HttpServlet {

	private static final long serialVersionUID = -2415969007868480934L;

	/**
	 * Set only in init(ServletConfig) and read in expExcel to find the web root on disk; it is
	 * null until the container calls that init.
	 */
	private ServletConfig config;

	public StatDLYT1Excel() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * Handles one export request from start to finish: build the query, load and round the rows,
	 * write the temp file, then send it. On a write failure it sends a 500 error and returns
	 * before any download headers are set.
	 */
	public void expExcel(HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		String expResult = "";
		String filePath = null;
		String selectField = null;
		String report = null;
		
		String zqdm = request.getParameter("zqdm");
		String dw = request.getParameter("dw");
		HashMap<String, String> map = new HashMap<String, String>();
		String oraUser = "", dbLinkName = "", tddjUser = "";
		// When a data source is found, the first three list entries are read; only the first
		// (oraUser) goes into the query map. When none is found, all three stay empty strings.
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList != null)
		{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);
		}
		map.put("oraUser", oraUser);
		
		//构造条件
		String queryZqdm = null;
		// A code ending in "00" is treated as a city and matched by its first four characters,
		// e.g. "320100" becomes "3201%". Any other code is matched as a prefix of itself, e.g.
		// "320102" becomes "320102%". A code shorter than four characters that ends in "00" makes
		// substring throw StringIndexOutOfBoundsException.
		if (zqdm != null && !zqdm.equals("")) {
			if (zqdm.endsWith("00")) {
				queryZqdm = zqdm.substring(0, 4) + "%";
			} else {//县
				queryZqdm = zqdm + "%";
			}
			map.put("dwdm", queryZqdm);
		}
		// Selects the area column: "gq" gives dlmjgq, "m" gives dlmjm, and anything else, null
		// included, gives dlmj. createExcel (unit label) and formatYT1List (rounding) repeat this
		// same three-way choice.
		if (dw != null && dw.equals("gq")) {//单位为公顷
			map.put("dw", "dlmjgq");
		} else if (dw != null && dw.equals("m")) {// 单位为亩
			map.put("dw", "dlmjm");
		} else {
			map.put("dw", "dlmj");
		}
		
		// The order here sets the sheet's column order. Each name must have a matching "get" +
		// name getter on the row objects and an entry in convertFieldname.
		selectField = "Xzqmc,Xzqdm,Xzqzmj,Bm01,Bm02,Bm03,Bm04,Bm05,Bm06,Bm07,Bm08,Bm09,Bm10,Bm11,Bm12";
		
		List<Object> listObj = null;
		StatDLDAO statDLDao = (StatDLDAO) Container.getBean("statDLDao");
		// With no zqdm there is no query at all, so the list stays null, becomes empty below, and
		// the sheet holds only titles and headers.
		if (zqdm != null && !zqdm.equals("")) {
			if (zqdm.endsWith("00")) {// 市
				listObj = statDLDao.statDLYT1ByShi(map);
			} else {
				listObj = statDLDao.statDLYT1ByXian(map);
			}
			listObj = formatYT1List(listObj, dw);
		}
		if (listObj == null) {
			listObj = new ArrayList<Object>();
		}
		
		// The random UUID keeps concurrent exports from writing to the same file on disk; the name
		// the client sees is set separately below.
		String fileName = "土地利用现状一级分类面积汇总表_" + UUID.randomUUID().toString() + ".xls";
		String excelPath = request.getScheme() + "://"
				+ request.getServerName() + ":" + request.getServerPort()
				+ request.getContextPath() + "/" + "downLoad/" + fileName;
		filePath = config.getServletContext().getRealPath("/")
				+ "/downLoad/" + fileName;
		try
		{
			createExcel(listObj, selectField, filePath, dw);
			expResult = excelPath;
		} catch (Exception e)
		{
			// Removes any partly written file so failed exports leave nothing behind in downLoad,
			// then reports the exception message with status 500.
			expResult = "生成EXCEL出错：" + e.getMessage();
			new File(filePath).delete();
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, expResult);
			return;
		}
		
		response.setContentType("text/vnd.ms-excel;charset=GBK");// 打开下载对话框
		// The download name is fixed and URL-encoded in GBK, so the client never sees the UUID in
		// the file name.
		response.addHeader("Content-Disposition", "attachment; filename=\""
				+ URLEncoder.encode("土地利用现状一级分类面积汇总表.xls", "GBK") + "\"");// 中文乱码问题

		File excelFile = new File(filePath); // filePath为excel绝对路径
		response.setContentLength((int) excelFile.length());
		try
		{
			OutputStream os = response.getOutputStream();
			FileInputStream fis = new FileInputStream(filePath);

			byte[] b = new byte[1024];
			int i = 0;
			// Copies 1024 bytes at a time; read returns -1 at end of file, which ends the loop.
			while ((i = fis.read(b)) > 0)
			{
				os.write(b, 0, i);
			}
			fis.close();
			os.flush();
			os.close();
			// The temp file is deleted only when the copy finishes without an exception; if an
			// exception is thrown, it is printed and the file stays on disk.
			excelFile.delete();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Maps a field name from selectField to its column header; a name it does not know gives an
	 * empty header.
	 */
	private String convertFieldname(String sFieldname)
	{
		String sReturn = "";
		if (sFieldname.equals("Xzqmc")) // 行政区名称
			sReturn = "名称";
		else if (sFieldname.equals("Xzqdm"))
			sReturn = "代码";
		else if (sFieldname.equals("Xzqzmj"))
			sReturn = "行政区域总面积";
		else if (sFieldname.equals("Bm01"))
			sReturn = "耕地(01)";
		else if (sFieldname.equals("Bm02"))
			sReturn = "园地(02)";
		else if (sFieldname.equals("Bm03"))
			sReturn = "林地(03)";
		else if (sFieldname.equals("Bm04"))
			sReturn = "草地(04)";
		else if (sFieldname.equals("Bm05"))
			sReturn = "商服用地(05)";
		else if (sFieldname.equals("Bm06"))
			sReturn = "工矿仓储用地(06)";
		else if (sFieldname.equals("Bm07"))
			sReturn = "住宅用地(07)";
		else if (sFieldname.equals("Bm08"))
			sReturn = "公共管理与公共服务用地(08)";
		else if (sFieldname.equals("Bm09"))
			sReturn = "特殊用地(09)";
		else if (sFieldname.equals("Bm10"))
			sReturn = "交通运输用地(10)";
		else if (sFieldname.equals("Bm11"))
			sReturn = "水域及水利设施用地(11)";
		else if (sFieldname.equals("Bm12"))
			sReturn = "其他土地(12)";
		return sReturn;
	}
    /**
     * 向EXCEL中插入数据
     * @param list
     * @param selectField
     * @param filePath
     * @throws SecurityException
     * @throws NoSuchMethodException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws RowsExceededException
     * @throws WriteException
     */
	public void createExcel(List<Object> list, String selectField, String filePath, String dw)
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, RowsExceededException, WriteException
	{
		try
		{
			// Sheet layout, addressed as (column, row) from zero: the title is in rows 1–2, the
			// unit is in row 3, headers fill rows 4–6, and data starts at row 7.
			WritableWorkbook wwb = Workbook.createWorkbook(new File(filePath));
			WritableSheet ws = wwb.createSheet("sheet1", 0);
			String[] expFiled = selectField.split(",");
			
			// Columns 0–14 cover exactly the fifteen fields in selectField, so the title spans the
			// full table width.
			ws.mergeCells(0, 1, 14, 2);
			
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),
					18, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat.setAlignment(Alignment.CENTRE);
			
			WritableFont titleFont1 = new WritableFont(WritableFont.createFont("宋体"),
					12);
			WritableCellFormat titleFormat1 = new WritableCellFormat(titleFont1);
			titleFormat1.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat1.setAlignment(Alignment.CENTRE);
			titleFormat1.setWrap(true);
			
			WritableCellFormat titleFormat2 = new WritableCellFormat();
			titleFormat2.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat2.setAlignment(Alignment.CENTRE);
			
			
			Label excelLabel1 = new Label(0, 1, "土地利用现状一级分类面积汇总表", titleFormat);
			ws.addCell(excelLabel1);
			
			Label excelLabel2 = new Label(12, 3, "单位:", titleFormat1);
			ws.addCell(excelLabel2);
			
			// The decimal hint in the unit label matches formatYT1List: one decimal for "m" and
			// two for every other dw.
			ws.mergeCells(13, 3, 14, 3);
			Label excelLabel3 = null;
			if (dw != null && dw.equals("gq")) {
				excelLabel3 = new Label(13, 3, "公顷(0.00)", titleFormat1);
			} else if (dw != null && dw.equals("m")) {
				excelLabel3 = new Label(13, 3, "亩(0.0)", titleFormat1);
			} else {
				excelLabel3 = new Label(13, 3, "平方米(0.00)", titleFormat1);
			}
			ws.addCell(excelLabel3);
			
			// The first two columns share a group header in row 4, with their own headers merged
			// over rows 5–6. Each later column has one header merged over rows 4–6.
			ws.mergeCells(0, 4, 1, 4);
			Label excelLabel4 = new Label(0, 4, "行政区域",titleFormat1);
			ws.addCell(excelLabel4);

			ws.mergeCells(0, 5, 0, 6);
			ws.setColumnView(0, 20);
			ws.setColumnView(10, 20);
			ws.setColumnView(13, 20);
			Label excelLabel5 = new Label(0, 5, "名称", titleFormat1);
			ws.addCell(excelLabel5);
			
			ws.mergeCells(1, 5, 1, 6);
			ws.setColumnView(1, 15);
			Label excelLabel6 = new Label(1, 5, "代码", titleFormat1);
			ws.addCell(excelLabel6);
			
			// Starts at 2 because columns 0 and 1 were already given the grouped header above.
			for (int i = 2; i < expFiled.length; i++)
			{
				String title = "";
				ws.mergeCells(i, 4, i, 6);
				ws.setColumnView(i, 20);
				title = convertFieldname(expFiled[i]);
				Label excelLabel = new Label(i, 4, title, titleFormat1);
				ws.addCell(excelLabel);
			}
			// Sheet row i holds list element i − 7; for example, three rows fill sheet rows 7, 8
			// and 9, and an empty list writes no data rows.
			for (int i = 7; i <= list.size()+6; i++)
			{
				Object obj = list.get(i - 7);
				for (int j = 0; j < expFiled.length; j++)
				{
					// Looks up the getter by name with no arguments. A missing getter throws
					// NoSuchMethodException, which reaches the catch in expExcel and turns into a
					// 500 response.
					Method m = obj.getClass().getMethod(
							"get" + expFiled[j], null);
					String returnType = m.getReturnType().getName();

					String fieldValue = null;
					if (returnType.equals("java.lang.String"))
					{
						fieldValue = (String) m.invoke(obj, null);
					} else if (returnType.equals("java.lang.Integer"))
					{
						Integer avalue = (Integer) m.invoke(obj, null);
						// A null Integer or Double is written as 0 or 0.0, so empty numbers still
						// show a value. A return type other than the four handled here leaves
						// fieldValue null.
						avalue = avalue == null ? 0 : avalue.intValue();
						fieldValue = avalue.toString();
					} else if(returnType.equals("java.lang.Double"))
					{
						Double dvalue = (Double) m.invoke(obj, null);
						dvalue = dvalue == null ? 0.0 : dvalue.doubleValue();
						fieldValue = dvalue.toString();
					}else if (returnType.equals("java.util.Date"))
					{
						// A null date leaves the cell text null rather than formatted.
						Date datevalue = (Date) m.invoke(obj, null);
						if (datevalue != null)
							fieldValue = CommonUtil.formateDate(datevalue);
					}
					Label excelLabel = new Label(j, i, fieldValue, titleFormat2);
					ws.addCell(excelLabel);
				}
			}
			
			// Nothing reaches the file until write is called. An IOException is only printed here,
			// so expExcel goes on to stream whatever is on disk, while WriteException and the
			// reflection exceptions propagate.
			wwb.write();
			wwb.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Rounds the total area and the twelve category values of each row in place and returns the
	 * same list. Every element must be a StatDLYT1, or the cast throws ClassCastException. "m"
	 * rounds with formatNumberForOne and every other dw with formatNumberForTwo.
	 */
	public List<Object> formatYT1List(List<Object> yt1List, String dw) {
		new CommonUtil();
		for(int i=0; i<yt1List.size(); i++) {
			if (dw != null && dw.equals("m")) {
				((StatDLYT1) yt1List.get(i)).setXzqzmj(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getXzqzmj()));
				((StatDLYT1) yt1List.get(i)).setBm01(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm01()));
				((StatDLYT1) yt1List.get(i)).setBm02(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm02()));
				((StatDLYT1) yt1List.get(i)).setBm03(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm03()));
				((StatDLYT1) yt1List.get(i)).setBm04(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm04()));
				((StatDLYT1) yt1List.get(i)).setBm05(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm05()));
				((StatDLYT1) yt1List.get(i)).setBm06(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm06()));
				((StatDLYT1) yt1List.get(i)).setBm07(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm07()));
				((StatDLYT1) yt1List.get(i)).setBm08(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm08()));
				((StatDLYT1) yt1List.get(i)).setBm09(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm09()));
				((StatDLYT1) yt1List.get(i)).setBm10(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm10()));
				((StatDLYT1) yt1List.get(i)).setBm11(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm11()));
				((StatDLYT1) yt1List.get(i)).setBm12(CommonUtil.formatNumberForOne(((StatDLYT1) yt1List.get(i))
						.getBm12()));
			} else {
				((StatDLYT1) yt1List.get(i)).setXzqzmj(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getXzqzmj()));
				((StatDLYT1) yt1List.get(i)).setBm01(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm01()));
				((StatDLYT1) yt1List.get(i)).setBm02(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm02()));
				((StatDLYT1) yt1List.get(i)).setBm03(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm03()));
				((StatDLYT1) yt1List.get(i)).setBm04(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm04()));
				((StatDLYT1) yt1List.get(i)).setBm05(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm05()));
				((StatDLYT1) yt1List.get(i)).setBm06(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm06()));
				((StatDLYT1) yt1List.get(i)).setBm07(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm07()));
				((StatDLYT1) yt1List.get(i)).setBm08(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm08()));
				((StatDLYT1) yt1List.get(i)).setBm09(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm09()));
				((StatDLYT1) yt1List.get(i)).setBm10(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm10()));
				((StatDLYT1) yt1List.get(i)).setBm11(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm11()));
				((StatDLYT1) yt1List.get(i)).setBm12(CommonUtil.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
						.getBm12()));
			}
		}
		return yt1List;
	}
	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// GET and POST behave the same, so the parameters may come from the query string or from a
		// form body.
		expExcel(request, response);
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		expExcel(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occurs
	 */
	public void init() throws ServletException
	{
	}

	/**
	 * Keeps the container's config for later getRealPath lookups; the no-argument init above does
	 * nothing.
	 */
	public void init(ServletConfig config) throws ServletException
	{
		this.config = config;

	}

}
