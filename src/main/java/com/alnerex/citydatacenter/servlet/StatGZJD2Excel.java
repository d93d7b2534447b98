/*
 * Exports the work-progress summary report as an Excel download. doGet copies a template workbook
 * into a per-request folder, picks one of three DAO queries by the shape of the zqdm code, and
 * passes the rows to createExcel, which writes them into the copy. getPopedomXzqdm turns the
 * user's permitted area codes into a condition string that goes with every query. The finished
 * file is streamed back as an attachment and its folder is then deleted; init(ServletConfig) must
 * have stored the config before doGet can resolve paths.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.FileUtil;
import com.alnerex.city.util.UUIDGenerator;
import com.alnerex.data.dao.StatGZJDDAO;
import com.alnerex.data.vo.StatGZJD2;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.read.biff.BiffException;
import jxl.write.Border;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class StatGZJD2Excel extends HttpServlet {
	private static final long serialVersionUID = 1L;
	/**
	 * Set only by init(ServletConfig) and read by doGet to resolve the web root on disk.
	 */
	private ServletConfig config;
	public StatGZJD2Excel() {
		super();
	}

	@Override
	public void destroy() {
		super.destroy();
	}
    /**
     * 功能:执行工作进度汇总表导出功能
     */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String filePath = null;
		String filePath1 = null;
		String folderPath = null;
		// Area code that chooses the query level; when it is absent or empty no query runs, the
		// list stays null, createExcel throws, and the request ends through the catch below.
		String zqdm = request.getParameter("zqdm");
		// Both session values feed only getPopedomXzqdm, which limits the query to the areas this
		// user may see.
		String isGLY = SessionUtil.getIsGLY(request);
		String userID = SessionUtil.getUserId(request);
		FileUtil fileUtil = new FileUtil();
		try {
			// A fresh UUID names the working folder, so each request fills its own copy of the
			// template.
			String name = UUIDGenerator.generate();
			filePath = this.config.getServletContext().getRealPath("/") + "/downLoad/" + "工作进度汇总表.xls";
			filePath1 = this.config.getServletContext().getRealPath("/") + "/" + name + "/" + "工作进度汇总表.xls";
			folderPath = this.config.getServletContext().getRealPath("/") + "/" + name;
			// The folder must exist before copyFile writes into it.
			fileUtil.newFolder(folderPath);
            fileUtil.copyFile(filePath,filePath1);
            // Computed once and put into whichever query map is built below.
            String popedomXzqdm = getPopedomXzqdm(userID,isGLY);
            StatGZJDDAO statGZJDDao =(StatGZJDDAO)Container.getBean("statGZJDDao");
            List<StatGZJD2> GZJD2List = null;
            String queryDwdm =null;

            if(zqdm!=null&&!zqdm.equals("")){
            	// Trailing zeros set the level. For example, "330000" queries "33%" by province,
            	// "330100" queries "3301%" by city, and "330102" queries "330102%" by county.
            	if(zqdm.endsWith("0000")){
            		queryDwdm = zqdm.substring(0, 2)+"%";
            		HashMap<String,Object> map=new HashMap();
            		map.put("dwdm", queryDwdm);
            		map.put("popedomXzqdm", popedomXzqdm);
                	GZJD2List = statGZJDDao.statGZJD2BySheng(map);
            	}else  if(zqdm.endsWith("00")){
            		queryDwdm = zqdm.substring(0, 4)+"%";
            		HashMap<String,Object> map=new HashMap();
            		map.put("dwdm", queryDwdm);
            		map.put("popedomXzqdm", popedomXzqdm);
                	GZJD2List = statGZJDDao.statGZJD2ByShi(map);
            	}else{
            		queryDwdm = zqdm+"%";
            		HashMap<String,Object> map=new HashMap();
            		map.put("dwdm", queryDwdm);
            		map.put("popedomXzqdm", popedomXzqdm);
                	GZJD2List = statGZJDDao.statGZJD2ByXian(map);
            	}
            }
            // Writes into the copied file in place; doGet sends that same file afterwards.
            createExcel(GZJD2List,filePath1);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Removes the partly built copy. folderPath is null only if the failure came
                    // before it was assigned.
                    if (folderPath != null) {
                        fileUtil.delFolder(folderPath);
                    }
                    // After a failure no file is sent, only status 500.
                    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    return;
                }
                          

                String fileName = null;
                try {
                    // The Chinese file name is URL-encoded for the header. If encoding fails,
                    // fileName stays null.
                    fileName=URLEncoder.encode("工作进度汇总表.xls", "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                response.setContentType("text/vnd.ms-excel;charset=UTF-8");
                response.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
                File excelFile = new File(filePath1);
                // The length is taken after createExcel has finished writing, so it matches the
                // bytes streamed below.
                response.setContentLength((int)excelFile.length());
                try {

                    OutputStream os = response.getOutputStream();
                    FileInputStream fis = new FileInputStream(filePath1);
                    byte b[]=new byte[1024];
                    int i=0;
                    // read returns -1 at end of file, which stops the loop. Each pass writes only
                    // the i bytes just read.
                    while((i=fis.read(b))>0){
                        os.write(b, 0, i);
                    }
                    fis.close();
                    os.flush();
                    os.close();
                    // The folder is deleted only after the whole file has been sent and both
                    // streams are closed.
                    fileUtil.delFolder(folderPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
	}
    /**
     * 功能:向excel模板写入数据
     */
    public void createExcel(List<StatGZJD2> list,String filePath) throws SecurityException, NoSuchMethodException,
    	IllegalArgumentException, IllegalAccessException, InvocationTargetException,
    	RowsExceededException, WriteException, BiffException {
   try {
	   // Shared 9-point font for the cell formats. Only cellFormat is applied to data cells.
	   WritableFont xzqFont =new WritableFont(WritableFont.createFont("宋体"),9);
	   WritableCellFormat xzqFormat = new WritableCellFormat(xzqFont);
	   xzqFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
	   
	   WritableCellFormat dwFormat = new WritableCellFormat(xzqFont);
	   dwFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
	   dwFormat.setAlignment(Alignment.RIGHT);
	   dwFormat.setBorder(Border.ALL,BorderLineStyle.MEDIUM);
	   
       WritableCellFormat cellFormat =new WritableCellFormat(xzqFont);
       cellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
       cellFormat.setAlignment(Alignment.CENTRE);
       cellFormat.setBorder(Border.ALL,BorderLineStyle.THIN);
       
       // The template is opened read-only, and a writable copy is created over the same path.
       // book.write below therefore replaces the file with the template plus the new cells.
       Workbook wb = Workbook.getWorkbook(new File(filePath));
       WritableWorkbook book = Workbook.createWorkbook(new File(filePath),wb);
       // Index 1 is the second sheet, the one that holds the data grid.
       WritableSheet sheet = book.getSheet(1);
       
       String dwdm=null,dwmc=null,gycs=null,hb=null,cr=null,zl=null,zjcz=null,sqjy=null,jucs=null,jscs=null,zjdcs=null,gydy=null,
    		   jtdy=null,gybg=null,gyzr=null,gyytbg=null,gymcbg=null,jsbg=null,jszr=null,jsytbg=null,zjdbg=null,zjdzr=null;
		// Record j goes to row j+9, below the template header. For example, the third record (j=2)
		// lands on row 11. An empty list writes no cells but still saves the copy.
		for (int j = 0; j < list.size(); j++) {
			 dwdm = list.get(j).getDwdm();
			 Label dwdmLabel = new Label(0,j+9,dwdm,cellFormat);
			 sheet.addCell(dwdmLabel);
			 dwmc = list.get(j).getDwmc();
			 Label dwmcLabel = new Label(1,j+9,dwmc,cellFormat);
			 sheet.addCell(dwmcLabel);
			 gycs = list.get(j).getGycs();
			 Label gycsLabel = new Label(2,j+9,gycs,cellFormat);
			 sheet.addCell(gycsLabel);
			 hb = list.get(j).getHb();
			 Label hbLabel = new Label(3,j+9,hb,cellFormat);
			 sheet.addCell(hbLabel);
			 cr = list.get(j).getCr();
			 Label crLabel = new Label(4,j+9,cr,cellFormat);
			 sheet.addCell(crLabel);
			 zl = list.get(j).getZl();
			 Label zlLabel = new Label(5,j+9,zl,cellFormat);
			 sheet.addCell(zlLabel);
			 zjcz = list.get(j).getZjcz();
			 Label zjczLabel = new Label(6,j+9,zjcz,cellFormat);
			 sheet.addCell(zjczLabel);
			 sqjy = list.get(j).getSqjy();
			 Label sqjyLabel = new Label(7,j+9,sqjy,cellFormat);
			 sheet.addCell(sqjyLabel);
			 jucs = list.get(j).getJucs();
			 // Column 8 is skipped, so the template's own content in that column stays as it is.
			 Label jucsLabel = new Label(9,j+9,jucs,cellFormat);
			 sheet.addCell(jucsLabel);
			 jscs = list.get(j).getJscs();
			 Label jscsLabel = new Label(10,j+9,jscs,cellFormat);
			 sheet.addCell(jscsLabel);
			 zjdcs = list.get(j).getZjdcs();
			 Label zjdcsLabel = new Label(11,j+9,zjdcs,cellFormat);
			 sheet.addCell(zjdcsLabel);
			 gydy = list.get(j).getGydy();
			 Label gydyLabel = new Label(12,j+9,gydy,cellFormat);
			 sheet.addCell(gydyLabel);
			 jtdy = list.get(j).getJtdy();
			 Label jtdyLabel = new Label(13,j+9,jtdy,cellFormat);
			 sheet.addCell(jtdyLabel);
			 gybg = list.get(j).getGybg();
			 Label gybgLabel = new Label(14,j+9,gybg,cellFormat);
			 sheet.addCell(gybgLabel);
			 gyzr = list.get(j).getGyzr();
			 Label gyzrLabel = new Label(15,j+9,gyzr,cellFormat);
			 sheet.addCell(gyzrLabel);
			 gyytbg= list.get(j).getGyytbg();
			 Label gyytbgLabel = new Label(16,j+9,gyytbg,cellFormat);
			 sheet.addCell(gyytbgLabel);
			 gymcbg = list.get(j).getGymcbg();
			 Label gymcbgLabel = new Label(17,j+9,gymcbg,cellFormat);
			 sheet.addCell(gymcbgLabel);
			 jsbg = list.get(j).getJsbg();
			 Label jsbgLabel = new Label(18,j+9,jsbg,cellFormat);
			 sheet.addCell(jsbgLabel);
			 jszr = list.get(j).getJszr();
			 Label jszrLabel = new Label(19,j+9,jszr,cellFormat);
			 sheet.addCell(jszrLabel);
			 jsytbg =list.get(j).getJsytbg();
			 Label jsytbgLabel = new Label(20,j+9,jsytbg,cellFormat);
			 sheet.addCell(jsytbgLabel);
			 zjdbg=list.get(j).getZjdbg();
			 Label zjdbgLabel = new Label(21,j+9,zjdbg,cellFormat);
			 sheet.addCell(zjdbgLabel);
			 zjdzr=list.get(j).getZjdzr(); 
			 Label zjdzrLabel = new Label(22,j+9,zjdzr,cellFormat);
			 sheet.addCell(zjdzrLabel);
			 
		}
		// Nothing reaches the file until write. close must follow to finish the workbook.
		book.write();
		book.close();
	} catch (IOException e) {
		// IOException is handled here, so doGet goes on to stream whatever file exists. The other
		// listed exceptions propagate to doGet's catch.
		e.printStackTrace();
	}
    }
    /**
     * 功能:获取行政区代码权限
     */
    public String getPopedomXzqdm(String userID,String isGLY){
    	CommonUtil commonUtil = new CommonUtil();
    	// Returns the area-code prefixes this user may access, depending on userID and the isGLY
    	// flag.
    	List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLYForServlet(userID,isGLY);
		String popedomXzqdm = "";
		int num = popedomXzqdmList.size();
		// Joins the prefixes into one parenthesised OR of LIKE tests on a.dwdm. For example,
		// ["33","3401"] becomes "(a.dwdm like '33%' or a.dwdm like '3401%') ". Null or empty
		// entries are skipped.
		for(int j = 0;j<num;j++){
			if (j == 0 && popedomXzqdmList.get(j)!=null && !popedomXzqdmList.get(j).equals("")) {
				popedomXzqdm = "(a.dwdm like '" + popedomXzqdmList.get(j) + "%'";
			} else if (popedomXzqdmList.get(j)!=null && !popedomXzqdmList.get(j).equals("")) {
				popedomXzqdm += " or a.dwdm like '" + popedomXzqdmList.get(j) + "%'";
			}
		}
		// Closes the parenthesis only when at least one condition was added. An empty list returns
		// "".
		if (popedomXzqdm!=null&&!popedomXzqdm.equals("")) {
			popedomXzqdm += ") ";
		}
		return popedomXzqdm;
    }
	/**
	 * POST requests get exactly the same export as GET.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
	   doGet(request,response);
	}
	/**
	 * Does nothing; the container calls the overload below, which stores the config.
	 */
	public void init() throws ServletException {
		
	}
	/**
	 * Keeps the config for doGet, which uses it to find the template and temporary folder under
	 * the web root.
	 */
	public void init(ServletConfig config) throws ServletException {
	    this.config = config;
	}

}
