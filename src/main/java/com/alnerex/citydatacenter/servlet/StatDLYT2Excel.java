/*
 * Generates and downloads an Excel summary of second-level land-use areas for one administrative
 * district. A GET or POST request carries a district code zqdm and a unit dw. expExcel turns these
 * into a query map, fetches rows from the statDLDao bean and rounds their area values in place
 * with formatYT2List. It then hands the rows to createExcel, which draws a merged two-level header
 * and fills one sheet row per record by calling getters found through reflection. The comma list
 * in selectField fixes the column order for header labels, getter names and values at once, and
 * the hard-coded header spans in createExcel assume that exact order. The only shared state is the
 * ServletConfig stored by init(ServletConfig), which expExcel needs to find the web root where the
 * temporary workbook is written, streamed and then deleted.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.StatDLDAO;
import com.alnerex.data.vo.StatDLYT2;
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
 * Every value built for a request lives in expExcel's locals, so apart from the config field and
 * the DAO bean, concurrent requests share nothing held by this class.
 */
public class StatDLYT2Excel extends HttpServlet {
 
	private static final long serialVersionUID = -2415969007868480934L;
	/**
	 * Set by init(ServletConfig) and read by expExcel to resolve the real path of the web root, so
	 * that call must come before any request is served.
	 */
	private ServletConfig config;
 
 /**
  * Destruction of the servlet. <br>
  */
 public void destroy() {
  super.destroy();
 }
 /**
  * Builds the second-level land-use area summary workbook for the district code in "zqdm", writes
  * it to a file of its own under the web root's downLoad folder, then streams that file back as an
  * attachment and deletes it. Each request uses its own file path.
  */
 public void expExcel(HttpServletRequest request, HttpServletResponse response)throws IOException{
	 // expResult ends up holding either the download URL or an error text; filePath names the
	 // temporary file that the build, stream and delete steps all work on.
	 String expResult = "";
	 String filePath = null;
	 String selectField = null;
	 String report = null;
	 
     // District code; its trailing zeros decide both the prefix built below and which DAO query
     // runs. A null or empty code skips the query and yields a workbook with headers only.
     String zqdm = request.getParameter("zqdm");
     // Unit selector: "gq" and "m" are recognised, and any other value, including null, falls back
     // to the square-metre column and formatNumberForTwo rounding.
     String dw = request.getParameter("dw");
     HashMap<String,String> map  = new HashMap<String,String>();
     String oraUser = "";
     String dbLinkName = "";
     String tddjUser  = "";
     // The returned list is read by position, so it needs at least three entries when it is not
     // null; when it is null, all three values stay empty strings.
     List<String> aList = CommonUtil.getDataSource(zqdm);
     if(aList != null){
 	    oraUser = aList.get(0);
 	    dbLinkName = aList.get(1);
 	    tddjUser  = aList.get(2);
     }

     // Only oraUser goes into the query map; dbLinkName and tddjUser are not passed to the DAO.
     map.put("oraUser",oraUser);
     String queryZqdm =  null;
     if(zqdm !=null && !zqdm.equals("")){
	     // indexOf searches from index 2, so a code with four zeros after its first two digits
	     // keeps a two-digit prefix: "330000" becomes "33%".
	     if(zqdm.indexOf("0000", 2)>-1){
	    	 queryZqdm = zqdm.substring(0, 2)+"%" ;
	     }else if(zqdm.indexOf("00", 4)>-1){
	    	 // Otherwise a "00" at or after index 4 gives a four-digit prefix: "330100" becomes
	    	 // "3301%".
	    	 queryZqdm = zqdm.substring(0, 4)+"%";
	     }else{
	    	 // Any other code is matched as its own prefix: "330102" becomes "330102%".
	    	 queryZqdm = zqdm + "%";
	     }
	     // dwdm is set only for a non-empty code, which is also the only case in which a query
	     // runs below.
	     map.put("dwdm", queryZqdm);
     }
     // The value stored under "dw" is a column name, not a unit caption, so the DAO chooses which
     // area column to read from it.
     if(dw!=null && dw.equals("gq")){ //公顷
    	 map.put("dw", "dlmjgq"); 
     }else if(dw!=null && dw.equals("m")){//亩
    	 map.put("dw", "dlmjm");
     }else{//平方米
    	 map.put("dw", "dlmj");
     }
     
	 // Field order here is the sheet's column order: indexes 0 and 1 are name and code, then each
	 // four-character Bm code is a first-level category followed by its five-character
	 // subcategories. With 71 names the last column is index 70, which is why createExcel merges
	 // the title and unit cells up to column 70 and places the "其中" spans at fixed columns. Every
	 // name needs a getter "get"+name on the row type and a branch in convertFieldname.
	 selectField ="Xzqmc,Xzqdm," +
				"Bm01,Bm011,Bm012,Bm013,"+
				"Bm02,Bm021,Bm022,Bm023," +
				"Bm03,Bm031,Bm032,Bm033," +
				"Bm04,Bm041,Bm042,Bm043," +
				"Bm05,Bm051,Bm052,Bm053,Bm054,"+
				"Bm06,Bm061,Bm062,Bm063," +
				"Bm07,Bm071,Bm072," +
				"Bm08,Bm081,Bm082,Bm083,Bm084,Bm085,Bm086,Bm087,Bm088,"+
				"Bm09,Bm091,Bm092,Bm093,Bm094,Bm095,"+
				"Bm10,Bm101,Bm102,Bm103,Bm104,Bm105,Bm106,Bm107,"+
				"Bm11,Bm111,Bm112,Bm113,Bm114,Bm115,Bm116,Bm117,Bm118,Bm119," +
				"Bm12,Bm121,Bm122,Bm123,Bm124,Bm125,Bm126,Bm127";

	 List<Object> listObj = null;
	 // The DAO is fetched by bean name from the container on each request.
	 StatDLDAO statDLDao = (StatDLDAO) Container.getBean("statDLDao");   
     if(zqdm!=null && !zqdm.equals("")){
    	 // A code ending in "00", such as "330000" or "330100", uses statDLYT2ByShi; a code such
    	 // as "330102" uses statDLYT2ByXian.
    	 if(zqdm.endsWith("00")){
    		 listObj = statDLDao.statDLYT2ByShi(map);
    	 }else{
    		 listObj = statDLDao.statDLYT2ByXian(map);
    	 }
	 }
     // Both a null DAO result and a missing district code end up as an empty list, so the workbook
     // is still produced with headers and no data rows.
     if (listObj == null) {
    	 listObj = new ArrayList<Object>();
     }
     // formatYT2List casts every element to StatDLYT2, so the DAO must return only that type. The
     // call runs outside the try below, so a failure here does not become the 500 response.
     listObj = formatYT2List(listObj,dw);
	 // URL of the fixed file name under downLoad, built from the request's scheme, host, port and
	 // context path; the download itself streams the temporary file, not this URL.
	 String excelPath = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath() + "/"
	 +"downLoad/土地利用现状二级分类面积汇总表.xls";

	 // The physical file gets a name unique to this request inside the downLoad folder.
	 filePath = File.createTempFile("土地利用现状二级分类面积汇总表", ".xls", new File(config.getServletContext().getRealPath("/"), "downLoad")).getPath();
	 // Any failure while building the workbook is caught here; the file is removed and an error
	 // status is returned instead of a download.
	 try {
			 // createExcel catches IOException itself, so only reflection and jxl write errors
			 // reach the catch below.
			 this.createExcel(listObj, selectField,filePath,dw);
		 
	
		 expResult = excelPath;
	  } catch (Exception e) {
	   // The message stays in the local variable; the client receives only the 500 status.
	   expResult = "生成EXCEL出错：" + e.getMessage();
	   // createTempFile has already created the file on disk, so it is removed here before the
	   // error is returned.
	   new File(filePath).delete();
	   response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
	   return;
	  }
	  //下载
	   response.setContentType("text/vnd.ms-excel;charset=GBK");
	   // 设置保存的文件名称
	   response.addHeader("Content-Disposition", "attachment; filename=\"" + URLEncoder.encode("土地利用现状二级分类面积汇总表.xls", "GBK") + "\"");
	   // The disk file carries a random temporary name, while the browser sees only the fixed name
	   // encoded in the Content-Disposition header.
	   File excelFile = new File(filePath);
	   // The length is taken from the finished file, so it depends on createExcel having written
	   // and closed the workbook; the int cast holds sizes below 2 GB.
	   response.setContentLength((int) excelFile.length());
	   // Both streams are opened only after every header is set, because headers can no longer
	   // change once body bytes have been written.
	   try {
		    OutputStream os = response.getOutputStream();
		    FileInputStream fis = new FileInputStream(filePath);
		    byte[] b = new byte[1024];
		    int i = 0;
		    // read returns -1 at the end of the file, ending the loop; each chunk of up to 1024
		    // bytes is written with its real length i, so the last, shorter chunk is not padded.
		    while ((i = fis.read(b)) > 0) {
		     os.write(b, 0, i);
		    }
		    fis.close();
		    os.flush();
		    os.close();
	   } catch (Exception e) {
	    // Streaming errors are only printed, and control falls through so the file below is still
	    // deleted.
	    e.printStackTrace(); 
	   }
	   // Runs after success and after a swallowed streaming error alike, so each request removes
	   // its own temporary file.
	   excelFile.delete();
 }
 
	/**
	 * Maps a selectField entry to its header caption, the category name with its code in brackets.
	 * An unknown name returns an empty string, so a column added without a branch here gets a
	 * blank header instead of an error.
	 */
	private String convertFieldname(String sFieldname)
	{
		String sReturn ="";
		if(sFieldname.equals("Xzqmc")){
			sReturn ="名称";
		}else if(sFieldname.equals("Xzqdm")){
			sReturn ="代码";
		}else if(sFieldname.equals("Xzqzmj")){
			sReturn ="行政区域总面积";	
		}else if(sFieldname.equals("Bm01")){ 	
			sReturn ="耕地(01)";
		}else if(sFieldname.equals("Bm011")){  	
			sReturn ="水田(011)";
		}else if(sFieldname.equals("Bm012")){  	
			sReturn ="水浇地(012)";
		}else if(sFieldname.equals("Bm013")){  	
			sReturn ="旱地(013)";
		}else if(sFieldname.equals("Bm02")){  	
			sReturn ="园地(02)";
		}else if(sFieldname.equals("Bm021")){  
			sReturn ="果园(021)";
		}else if(sFieldname.equals("Bm022")){  
			sReturn ="茶园(022)";
		}else if(sFieldname.equals("Bm023")){  
			sReturn ="其它园地(023)";
		}else if(sFieldname.equals("Bm03")){  
			sReturn ="林地(03)";
		}else if(sFieldname.equals("Bm031")){  
			sReturn ="有林地(031)";
		}else if(sFieldname.equals("Bm032")){  
			sReturn ="灌木林地(032)";
		}else if(sFieldname.equals("Bm033")){  
			sReturn ="其它林地(033)";
		}else if(sFieldname.equals("Bm04")){  
			sReturn ="草地(04)";
		}else if(sFieldname.equals("Bm041")){  
			sReturn ="天然牧草地(041)";
		}else if(sFieldname.equals("Bm042")){  
			sReturn ="人工牧草地(042)";
		}else if(sFieldname.equals("Bm043")){  
			sReturn ="其他草地(043)";
		}else if(sFieldname.equals("Bm05")){  	
			sReturn ="商服用地(05)";	
		}else if(sFieldname.equals("Bm051")){  	
			sReturn ="批发零售用地(051)";
		}else if(sFieldname.equals("Bm052")){  
			sReturn ="住宿餐饮用地(052)";
		}else if(sFieldname.equals("Bm053")){  	
			sReturn ="商务金融用地(053)";
		}else if(sFieldname.equals("Bm054")){  
			sReturn ="其他商服用地(054)";
		}else if(sFieldname.equals("Bm06")){  	
			sReturn ="工矿仓储用地(06)";
		}else if(sFieldname.equals("Bm061")){  	
			sReturn ="工业用地(061)";
		}else if(sFieldname.equals("Bm062")){  
			sReturn ="采矿用地(062)";
		}else if(sFieldname.equals("Bm063")){  	
			sReturn ="仓储用地(063)";
		}else if(sFieldname.equals("Bm07")){  	
			sReturn ="住宅用地(07)";	
		}else if(sFieldname.equals("Bm071")){  	
			sReturn ="城镇住宅用地(071)";
		}else if(sFieldname.equals("Bm072")){  	
			sReturn ="农村宅基地(072)";
		}else if(sFieldname.equals("Bm08")){  	
			sReturn ="公共管理与公共服务用地(08)";
		}else if(sFieldname.equals("Bm081")){  	
			sReturn ="机关团体用地(081)";
		}else if(sFieldname.equals("Bm082")){  
			sReturn ="新闻出版用地(082)";
		}else if(sFieldname.equals("Bm083")){  	
			sReturn ="科教用地(083)";
		}else if(sFieldname.equals("Bm084")){  
			sReturn ="医卫慈善用地(084)";
		}else if(sFieldname.equals("Bm085")){  
			sReturn ="文体娱乐用地(085)";
		}else if(sFieldname.equals("Bm086")){  
			sReturn ="公共设施用地(086)";
		}else if(sFieldname.equals("Bm087")){  
			sReturn ="公园与绿地(087)";
		}else if(sFieldname.equals("Bm088")){  
			sReturn ="风景名胜设施用地(088)";
		}else if(sFieldname.equals("Bm09")){  	
			sReturn ="特殊用地(09)";	
		}else if(sFieldname.equals("Bm091")){  	
			sReturn ="军事设施用地(091)";
		}else if(sFieldname.equals("Bm092")){  	
			sReturn ="使领馆用地(092)";
		}else if(sFieldname.equals("Bm093")){  	
			sReturn ="监教场所用地(093)";
		}else if(sFieldname.equals("Bm094")){  	
			sReturn ="宗教用地(094)";
		}else if(sFieldname.equals("Bm095")){  	
			sReturn ="殡葬用地(095)";
		}else if(sFieldname.equals("Bm10")){  	
			sReturn ="交通运输用地(10)";
		}else if(sFieldname.equals("Bm101")){  	
			sReturn ="铁路用地(101)";
		}else if(sFieldname.equals("Bm102")){  	
			sReturn ="公路用地(102)";
		}else if(sFieldname.equals("Bm103")){  	
			sReturn ="街巷用地(103)";
		}else if(sFieldname.equals("Bm104")){  	
			sReturn ="农村道路(104)";
		}else if(sFieldname.equals("Bm105")){  	
			sReturn ="机场用地(105)";
		}else if(sFieldname.equals("Bm106")){  	
			sReturn ="港口码头用地(106)";
		}else if(sFieldname.equals("Bm107")){  	
			sReturn ="管道运输用地(107)";
		}else if(sFieldname.equals("Bm11")){  	
			sReturn ="水域及水利设施用地(11)";
		}else if(sFieldname.equals("Bm111")){  	
			sReturn ="河流水面(111)";
		}else if(sFieldname.equals("Bm112")){  	
			sReturn ="湖泊水面(112)";
		}else if(sFieldname.equals("Bm113")){  	
			sReturn ="水库水面(113)";
		}else if(sFieldname.equals("Bm114")){  	
				sReturn ="坑塘水面(114)";
		}else if(sFieldname.equals("Bm115")){  	
			sReturn ="沿海滩涂(115)";
		}else if(sFieldname.equals("Bm116")){  	
			sReturn ="内陆滩涂(116)";
		}else if(sFieldname.equals("Bm117")){  	
			sReturn ="沟渠(117)";
		}else if(sFieldname.equals("Bm118")){  	
			sReturn ="水工建筑用地(118)";
		}else if(sFieldname.equals("Bm119")){  	
			sReturn ="冰川及永久积雪(119)";
		}else if(sFieldname.equals("Bm12")){  	
			sReturn ="其他土地(12)";
		}else if(sFieldname.equals("Bm121")){  	
			sReturn ="空闲地(121)";
		}else if(sFieldname.equals("Bm122")){  	
			sReturn ="设施农用地(122)";
		}else if(sFieldname.equals("Bm123")){  	
			sReturn ="田坎(123)";
		}else if(sFieldname.equals("Bm124")){		
			sReturn ="盐碱地(124)";
		}else if(sFieldname.equals("Bm125")){  		
			sReturn ="沼泽地(125)";
		}else if(sFieldname.equals("Bm126")){  	
			sReturn ="沙地(126)";
		}else if(sFieldname.equals("Bm127")){  
			sReturn ="裸地(127)";					
		}		
		return sReturn;
	}		
   /**
    * Writes one sheet to filePath: the title in rows 1-2, the unit caption in row 3, a four-row
    * header in rows 4-7 and data from row 8 on, with one column per selectField entry. Reflection
    * and jxl errors are thrown to expExcel; an IOException from creating or writing the file is
    * caught inside.
    */
   public void createExcel(List<Object> list,String selectField,String filePath,String dw) throws SecurityException, NoSuchMethodException,
   IllegalArgumentException, IllegalAccessException,
   InvocationTargetException, RowsExceededException, WriteException {


   // An IOException anywhere in this block skips the rest of the build and lands in the catch at
   // the end.
   try { 
    // 创建工作簿对象 
    WritableWorkbook wwb = Workbook.createWorkbook(new File(filePath)); 
    // 创建工作表对象 
    WritableSheet ws = wwb.createSheet("sheet1", 0);
    // Indexes into expFiled equal sheet column indexes, so expFiled[i] is always drawn in column
    // i.
    String expFiled[] = selectField.split(",");
    // The title block spans columns 0 to 70 and rows 1 to 2, the full width of the 71 fields.
    ws.mergeCells(0, 1, 70, 2);
    WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 18,
		WritableFont.BOLD);
    // titleFormat is used only for the large title, titleFormat1 for wrapped 12-point header cells
    // and titleFormat2 for data cells.
    WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
    titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
    titleFormat.setAlignment(Alignment.CENTRE); 
    
    WritableFont titleFont1 = new WritableFont(WritableFont.createFont("宋体"), 12);
    WritableCellFormat titleFormat1 = new WritableCellFormat(titleFont1);
    titleFormat1.setVerticalAlignment(VerticalAlignment.CENTRE);
    titleFormat1.setAlignment(Alignment.CENTRE);
    titleFormat1.setWrap(true);
    
    WritableCellFormat titleFormat2 = new WritableCellFormat();
    titleFormat2.setVerticalAlignment(VerticalAlignment.CENTRE);
    titleFormat2.setAlignment(Alignment.CENTRE); 
    
    Label excelLabel1 = new Label(0, 1, "土地利用现状二级分类面积汇总表", titleFormat);
    ws.addCell(excelLabel1);
    
    // The unit caption sits at the right edge: "单位:" in column 67 and the unit text merged over
    // columns 68 to 70.
    Label excelLabel2 = new Label(67, 3, "单位:", titleFormat1);
    ws.addCell(excelLabel2);
    Label excelLabel3 = null;
    ws.mergeCells(68, 3, 70, 3);
    // The decimals shown in the caption follow formatYT2List: "m" takes formatNumberForOne and
    // every other value formatNumberForTwo, so the caption and the rounding branch must be changed
    // together.
    if(dw!=null && dw.equals("gq")){
    	 excelLabel3 = new Label(68, 3, "公顷(0.00)", titleFormat1);
    }else if(dw!=null && dw.equals("m")){
    	 excelLabel3 = new Label(68, 3, "亩(0.0)", titleFormat1);
    }else{
    	 excelLabel3 = new Label(68, 3, "平方米(0.00)", titleFormat1);
    }
    
    ws.addCell(excelLabel3);
    // Columns 0 and 1 share the "行政区域" caption in row 4, with name and code below it merged down
    // rows 5 to 7.
    ws.mergeCells(0, 4, 1, 4);
    
    Label excelLabel4 = new Label(0, 4, "行政区域", titleFormat1);
    ws.addCell(excelLabel4);
    ws.mergeCells(0, 5, 0, 7);
    // Widths are in characters: 20 for the name column, 15 for the code column and for every
    // category column set in the loop.
    ws.setColumnView(0, 20);
    Label excelLabel5 = new Label(0, 5, "名称", titleFormat1);
    ws.addCell(excelLabel5);  
    ws.mergeCells(1, 5, 1, 7);
    ws.setColumnView(1, 15);
    Label excelLabel6 = new Label(1, 5, "代码", titleFormat1);
    ws.addCell(excelLabel6); 
    // Each "其中" span covers the subcategories of one first-level category and starts one column
    // after it. For example, Bm01 sits in column 2 with its three subcategories in 3 to 5, Bm05 in
    // 18 with four in 19 to 22, and Bm12 in 63 with seven in 64 to 70. These spans must move
    // whenever selectField changes.
    ws.mergeCells(3, 4, 5, 4);
    Label excelLabel8 = new Label(3, 4, "其中", titleFormat1);
    ws.addCell(excelLabel8);
    ws.mergeCells(7, 4, 9, 4);
    Label excelLabel9 = new Label(7, 4, "其中", titleFormat1);
    ws.addCell(excelLabel9);
    ws.mergeCells(11, 4, 13, 4);
    Label excelLabel10 = new Label(11, 4, "其中", titleFormat1);
    ws.addCell(excelLabel10);
    ws.mergeCells(15, 4, 17, 4);
    Label excelLabel11 = new Label(15, 4, "其中", titleFormat1);
    ws.addCell(excelLabel11);
    ws.mergeCells(19, 4, 22, 4);
    Label excelLabel12 = new Label(19, 4, "其中", titleFormat1);
    ws.addCell(excelLabel12);
    ws.mergeCells(24, 4, 26, 4);
    Label excelLabel13 = new Label(24, 4, "其中", titleFormat1);
    ws.addCell(excelLabel13);
    ws.mergeCells(28, 4, 29, 4);
    Label excelLabel14 = new Label(28, 4, "其中", titleFormat1);
    ws.addCell(excelLabel14);
    ws.mergeCells(31, 4, 38, 4);
    Label excelLabel15 = new Label(31, 4, "其中", titleFormat1);
    ws.addCell(excelLabel15);
    ws.mergeCells(40, 4, 44, 4);
    Label excelLabel16 = new Label(40, 4, "其中", titleFormat1);
    ws.addCell(excelLabel16);
    ws.mergeCells(46, 4, 52, 4);
    Label excelLabel17 = new Label(46, 4, "其中", titleFormat1);
    ws.addCell(excelLabel17);  
    ws.mergeCells(54, 4, 62, 4);
    Label excelLabel18 = new Label(54, 4, "其中", titleFormat1);
    ws.addCell(excelLabel18);   
    ws.mergeCells(64, 4, 70, 4);
    Label excelLabel19 = new Label(64, 4, "其中", titleFormat1);
    ws.addCell(excelLabel19);    
    //合并单元格

    for(int i=2;i<expFiled.length;i++){
   	 //获取字段对应中文
   	 String title = "";
   	
   	 // Length separates the two levels: a four-character code like "Bm01" fills rows 4 to 7 on its
   	 // own, while a five-character one like "Bm011" starts at row 5, under the "其中" cell in row 4.
   	 // The loop starts at 2 because columns 0 and 1 were drawn above.
   	 if(expFiled[i].length()==4){
   		 
   		ws.mergeCells(i, 4, i, 7);
       	ws.setColumnView(i, 15);
		title = convertFieldname(expFiled[i]);
	    Label excelLabel = new Label(i,4,title,titleFormat1);
	    ws.addCell(excelLabel);
   	 }else{
   		 
   		ws.mergeCells(i, 5, i, 7);
       	ws.setColumnView(i, 15);
		title = convertFieldname(expFiled[i]);
	    Label excelLabel = new Label(i,5,title,titleFormat1);
	    ws.addCell(excelLabel);
   	 }
    }

	// Sheet row i holds list element i-8, so three records land in rows 8, 9 and 10, and an empty
	// list writes no data rows.
	int i = 8;
    for(i=8;i<=list.size()+7;i++){
   	 // Rows follow list order, so the sheet keeps exactly the order the DAO returned.
   	 Object obj = list.get(i-8);
   	 //给表中赋值
   	 for(int j=0;j<expFiled.length;j++){
   		// The getter is named "get"+field, e.g. "getBm011" for column Bm011; if it does not exist,
   		// NoSuchMethodException is thrown out to expExcel.
   		Method m = obj.getClass().getMethod("get" + expFiled[j], null);
   		String returnType = m.getReturnType().getName(); 
   		String fieldValue = null;
   		 // The value is converted by the getter's declared return type. A String is used as is, a
   		 // null Integer or Double becomes zero, and a Date is formatted by CommonUtil.formateDate.
   		 // A null Date or any other return type leaves the text null.
   		 if(returnType.equals("java.lang.String")) {
   	     	fieldValue = (String) m.invoke(obj,null);
   		 }else if(returnType.equals("java.lang.Integer")) {
   	     	Integer avalue = (Integer)m.invoke(obj,null);
   	     	// A null Integer is written as "0" rather than left blank.
   	     	avalue=(avalue == null)? 0 : avalue; 
 	     	fieldValue = avalue.toString();
   		 }else if(returnType.equals("java.lang.Double")) {
  	     	Double dvalue = (Double) m.invoke(obj,null);
  	     	// The conditional promotes 0 to double, so a null Double is written as "0.0", unlike
  	     	// the "0" for Integer above.
  	     	dvalue=(dvalue == null)? 0 : dvalue; 
	     	fieldValue = dvalue.toString();
  		 }else if(returnType.equals("java.util.Date")) {
   	     	Date datevalue = (Date)m.invoke(obj,null);
    	 	if (datevalue != null)
    	 		fieldValue = CommonUtil.formateDate(datevalue);
   		 }
	     // Every value goes in as a text label in column j of row i, not as a numeric cell.
	     Label excelLabel = new Label(j,i,fieldValue,titleFormat2);
	     ws.addCell(excelLabel); 
	    }
     }
     
     //写入内容 
      wwb.write(); 
      // The workbook is written before it is closed, and expExcel reads the file length only after
      // this method returns.
      wwb.close(); 
 
   } catch (IOException e) { 
 
	    // The exception is printed and not rethrown, so expExcel goes on to stream whatever file
	    // exists at filePath.
	    e.printStackTrace(); 
   } 
   } 
   
  /**
   * Rounds every Bm area value of each record in place, using formatNumberForOne when dw is "m"
   * and formatNumberForTwo otherwise, and leaves name and code unchanged. Each element must be a
   * StatDLYT2, or the cast throws ClassCastException.
   */
  public List<Object> formatYT2List(List<Object> yt2List,String dw){
	  // The rounding helpers are called on an instance, unlike the static CommonUtil calls in
	  // expExcel.
	  CommonUtil commonUtil = new CommonUtil();
	   for(int i=0;i<yt2List.size();i++){
		   // dw is tested once per record, so all columns of a record get the same rounding; with
		   // dw "m" every Bm value goes through formatNumberForOne.
		   if(dw!=null && dw.equals("m")){
			   ((StatDLYT2) yt2List.get(i)).setBm01(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm01()));
			   ((StatDLYT2) yt2List.get(i)).setBm011(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm011()));
			   ((StatDLYT2) yt2List.get(i)).setBm012(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm012()));
			   ((StatDLYT2) yt2List.get(i)).setBm013(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm013()));
			   ((StatDLYT2) yt2List.get(i)).setBm02(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm02()));
			   ((StatDLYT2) yt2List.get(i)).setBm021(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm021()));
			   ((StatDLYT2) yt2List.get(i)).setBm022(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm022()));
			   ((StatDLYT2) yt2List.get(i)).setBm023(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm023()));
			   ((StatDLYT2) yt2List.get(i)).setBm03(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm03()));
			   ((StatDLYT2) yt2List.get(i)).setBm031(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm031()));
			   ((StatDLYT2) yt2List.get(i)).setBm032(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm032()));
			   ((StatDLYT2) yt2List.get(i)).setBm033(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm033()));
			   ((StatDLYT2) yt2List.get(i)).setBm04(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm04()));
			   ((StatDLYT2) yt2List.get(i)).setBm041(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm041()));
			   ((StatDLYT2) yt2List.get(i)).setBm042(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm042()));
			   ((StatDLYT2) yt2List.get(i)).setBm043(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm043()));
			   ((StatDLYT2) yt2List.get(i)).setBm05(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm05()));
			   ((StatDLYT2) yt2List.get(i)).setBm051(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm051()));
			   ((StatDLYT2) yt2List.get(i)).setBm052(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm052()));
			   ((StatDLYT2) yt2List.get(i)).setBm053(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm053()));
			   ((StatDLYT2) yt2List.get(i)).setBm054(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm054()));
			   ((StatDLYT2) yt2List.get(i)).setBm06(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm06()));
			   ((StatDLYT2) yt2List.get(i)).setBm061(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm061()));
			   ((StatDLYT2) yt2List.get(i)).setBm062(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm062()));
			   ((StatDLYT2) yt2List.get(i)).setBm063(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm063()));
			   ((StatDLYT2) yt2List.get(i)).setBm07(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm07()));
			   ((StatDLYT2) yt2List.get(i)).setBm071(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm071()));
			   ((StatDLYT2) yt2List.get(i)).setBm072(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm072()));
			   ((StatDLYT2) yt2List.get(i)).setBm08(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm08()));
			   ((StatDLYT2) yt2List.get(i)).setBm081(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm081()));
			   ((StatDLYT2) yt2List.get(i)).setBm082(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm082()));
			   ((StatDLYT2) yt2List.get(i)).setBm083(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm083()));
			   ((StatDLYT2) yt2List.get(i)).setBm084(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm084()));
			   ((StatDLYT2) yt2List.get(i)).setBm085(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm085()));
			   ((StatDLYT2) yt2List.get(i)).setBm086(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm086()));
			   ((StatDLYT2) yt2List.get(i)).setBm087(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm087()));
			   ((StatDLYT2) yt2List.get(i)).setBm088(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm088()));
			   ((StatDLYT2) yt2List.get(i)).setBm09(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm09()));
			   ((StatDLYT2) yt2List.get(i)).setBm091(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm091()));
			   ((StatDLYT2) yt2List.get(i)).setBm092(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm092()));
			   ((StatDLYT2) yt2List.get(i)).setBm093(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm093()));
			   ((StatDLYT2) yt2List.get(i)).setBm094(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm094()));
			   ((StatDLYT2) yt2List.get(i)).setBm095(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm095()));
			   ((StatDLYT2) yt2List.get(i)).setBm10(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm10()));
			   ((StatDLYT2) yt2List.get(i)).setBm101(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm101()));
			   ((StatDLYT2) yt2List.get(i)).setBm102(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm102()));
			   ((StatDLYT2) yt2List.get(i)).setBm103(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm103()));
			   ((StatDLYT2) yt2List.get(i)).setBm104(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm104()));
			   ((StatDLYT2) yt2List.get(i)).setBm105(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm105()));
			   ((StatDLYT2) yt2List.get(i)).setBm106(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm106()));
			   ((StatDLYT2) yt2List.get(i)).setBm107(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm107()));
			   ((StatDLYT2) yt2List.get(i)).setBm11(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm11()));
			   ((StatDLYT2) yt2List.get(i)).setBm111(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm111()));
			   ((StatDLYT2) yt2List.get(i)).setBm112(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm112()));
			   ((StatDLYT2) yt2List.get(i)).setBm113(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm113()));
			   ((StatDLYT2) yt2List.get(i)).setBm114(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm114()));
			   ((StatDLYT2) yt2List.get(i)).setBm115(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm115()));
			   ((StatDLYT2) yt2List.get(i)).setBm116(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm116()));
			   ((StatDLYT2) yt2List.get(i)).setBm117(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm117()));
			   ((StatDLYT2) yt2List.get(i)).setBm118(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm118()));
			   ((StatDLYT2) yt2List.get(i)).setBm119(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm119()));
			   ((StatDLYT2) yt2List.get(i)).setBm12(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm12()));
			   ((StatDLYT2) yt2List.get(i)).setBm121(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm121()));
			   ((StatDLYT2) yt2List.get(i)).setBm122(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm122()));
			   ((StatDLYT2) yt2List.get(i)).setBm123(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm123()));
			   ((StatDLYT2) yt2List.get(i)).setBm124(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm124()));
			   ((StatDLYT2) yt2List.get(i)).setBm125(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm125()));
			   ((StatDLYT2) yt2List.get(i)).setBm126(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm126()));
			   ((StatDLYT2) yt2List.get(i)).setBm127(commonUtil.formatNumberForOne(((StatDLYT2) yt2List.get(i)).getBm127()));
		   }else{
			   ((StatDLYT2) yt2List.get(i)).setBm01(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm01()));
			   ((StatDLYT2) yt2List.get(i)).setBm011(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm011()));
			   ((StatDLYT2) yt2List.get(i)).setBm012(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm012()));
			   ((StatDLYT2) yt2List.get(i)).setBm013(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm013()));
			   ((StatDLYT2) yt2List.get(i)).setBm02(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm02()));
			   ((StatDLYT2) yt2List.get(i)).setBm021(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm021()));
			   ((StatDLYT2) yt2List.get(i)).setBm022(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm022()));
			   ((StatDLYT2) yt2List.get(i)).setBm023(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm023()));
			   ((StatDLYT2) yt2List.get(i)).setBm03(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm03()));
			   ((StatDLYT2) yt2List.get(i)).setBm031(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm031()));
			   ((StatDLYT2) yt2List.get(i)).setBm032(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm032()));
			   ((StatDLYT2) yt2List.get(i)).setBm033(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm033()));
			   ((StatDLYT2) yt2List.get(i)).setBm04(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm04()));
			   ((StatDLYT2) yt2List.get(i)).setBm041(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm041()));
			   ((StatDLYT2) yt2List.get(i)).setBm042(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm042()));
			   ((StatDLYT2) yt2List.get(i)).setBm043(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm043()));
			   ((StatDLYT2) yt2List.get(i)).setBm05(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm05()));
			   ((StatDLYT2) yt2List.get(i)).setBm051(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm051()));
			   ((StatDLYT2) yt2List.get(i)).setBm052(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm052()));
			   ((StatDLYT2) yt2List.get(i)).setBm053(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm053()));
			   ((StatDLYT2) yt2List.get(i)).setBm054(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm054()));
			   ((StatDLYT2) yt2List.get(i)).setBm06(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm06()));
			   ((StatDLYT2) yt2List.get(i)).setBm061(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm061()));
			   ((StatDLYT2) yt2List.get(i)).setBm062(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm062()));
			   ((StatDLYT2) yt2List.get(i)).setBm063(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm063()));
			   ((StatDLYT2) yt2List.get(i)).setBm07(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm07()));
			   ((StatDLYT2) yt2List.get(i)).setBm071(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm071()));
			   ((StatDLYT2) yt2List.get(i)).setBm072(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm072()));
			   ((StatDLYT2) yt2List.get(i)).setBm08(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm08()));
			   ((StatDLYT2) yt2List.get(i)).setBm081(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm081()));
			   ((StatDLYT2) yt2List.get(i)).setBm082(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm082()));
			   ((StatDLYT2) yt2List.get(i)).setBm083(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm083()));
			   ((StatDLYT2) yt2List.get(i)).setBm084(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm084()));
			   ((StatDLYT2) yt2List.get(i)).setBm085(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm085()));
			   ((StatDLYT2) yt2List.get(i)).setBm086(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm086()));
			   ((StatDLYT2) yt2List.get(i)).setBm087(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm087()));
			   ((StatDLYT2) yt2List.get(i)).setBm088(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm088()));
			   ((StatDLYT2) yt2List.get(i)).setBm09(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm09()));
			   ((StatDLYT2) yt2List.get(i)).setBm091(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm091()));
			   ((StatDLYT2) yt2List.get(i)).setBm092(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm092()));
			   ((StatDLYT2) yt2List.get(i)).setBm093(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm093()));
			   ((StatDLYT2) yt2List.get(i)).setBm094(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm094()));
			   ((StatDLYT2) yt2List.get(i)).setBm095(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm095()));
			   ((StatDLYT2) yt2List.get(i)).setBm10(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm10()));
			   ((StatDLYT2) yt2List.get(i)).setBm101(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm101()));
			   ((StatDLYT2) yt2List.get(i)).setBm102(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm102()));
			   ((StatDLYT2) yt2List.get(i)).setBm103(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm103()));
			   ((StatDLYT2) yt2List.get(i)).setBm104(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm104()));
			   ((StatDLYT2) yt2List.get(i)).setBm105(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm105()));
			   ((StatDLYT2) yt2List.get(i)).setBm106(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm106()));
			   ((StatDLYT2) yt2List.get(i)).setBm107(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm107()));
			   ((StatDLYT2) yt2List.get(i)).setBm11(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm11()));
			   ((StatDLYT2) yt2List.get(i)).setBm111(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm111()));
			   ((StatDLYT2) yt2List.get(i)).setBm112(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm112()));
			   ((StatDLYT2) yt2List.get(i)).setBm113(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm113()));
			   ((StatDLYT2) yt2List.get(i)).setBm114(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm114()));
			   ((StatDLYT2) yt2List.get(i)).setBm115(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm115()));
			   ((StatDLYT2) yt2List.get(i)).setBm116(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm116()));
			   ((StatDLYT2) yt2List.get(i)).setBm117(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm117()));
			   ((StatDLYT2) yt2List.get(i)).setBm118(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm118()));
			   ((StatDLYT2) yt2List.get(i)).setBm119(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm119()));
			   ((StatDLYT2) yt2List.get(i)).setBm12(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm12()));
			   ((StatDLYT2) yt2List.get(i)).setBm121(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm121()));
			   ((StatDLYT2) yt2List.get(i)).setBm122(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm122()));
			   ((StatDLYT2) yt2List.get(i)).setBm123(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm123()));
			   ((StatDLYT2) yt2List.get(i)).setBm124(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm124()));
			   ((StatDLYT2) yt2List.get(i)).setBm125(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm125()));
			   ((StatDLYT2) yt2List.get(i)).setBm126(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm126()));
			   ((StatDLYT2) yt2List.get(i)).setBm127(commonUtil.formatNumberForTwo(((StatDLYT2) yt2List.get(i)).getBm127()));
		   }
       }
	  // The input list itself is returned, with its elements already changed; no copy is made.
	  return yt2List;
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
  // GET and POST share this path, so zqdm and dw may come from the query string or from a form
  // body.
  expExcel(request,response);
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

  // Same handling as doGet, so either method produces the same file.
  expExcel(request,response);
 }

 /**
  * Initialization of the servlet. <br>
  *
  * @throws ServletException
  *             if an error occurs
  */
 public void init() throws ServletException {
 }
 /**
  * Stores the container's config so that expExcel can reach the servlet context and its real path.
  */
 @Override
 public void init(ServletConfig config) throws ServletException{
  this.config=config;
 }
}
