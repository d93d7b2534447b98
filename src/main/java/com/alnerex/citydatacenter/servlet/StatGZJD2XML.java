/*
 * Answers a grid request with a GBK-encoded XML tree of land statistics for the unit code passed
 * as zqdm. doGet picks one of three DAO queries from the code's trailing zeros. It passes each
 * query a LIKE prefix plus a permission clause that getPopedomXzqdm builds from the session user.
 * It then walks the returned list in order, opening a folder row for each parent unit and nesting
 * the following leaf rows inside it until the next parent or the end of the list. The nesting
 * therefore depends on the DAO returning each parent before its children, and doPost simply
 * delegates to doGet.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.StatGZJDDAO;
import com.alnerex.data.vo.StatGZJD2;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 构造国有、集体建设用地（县级行政辖区属）统计数据的树形xml
 */
public class StatGZJD2XML extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	public void destroy() {
		super.destroy();
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Its trailing zeros choose the query level below; a null or empty value skips every
		// query, and the body is just the XML declaration with an empty rows element.
		String dwdm=request.getParameter("zqdm");//得到“所属区划”对应的单位代码
	    String isGLY=SessionUtil.getIsGLY(request);
	    String userID=SessionUtil.getUserId(request);
	    StatGZJDDAO statGZJDDao=(StatGZJDDAO)Container.getBean("statGZJDDao");
	    List<StatGZJD2> GZJD2List=null;
	    String queryDwdm=null;
	    String tempStr="";
	    // Computed once before the branches, so each of the three queries gets the same permission
	    // clause under the key popedomXzqdm.
	    String popedomXzqdm=getPopedomXzqdm(userID,isGLY);
	    StringBuffer sb = new StringBuffer();
		// The declared encoding has to stay GBK because the bytes are encoded with GBK at the end
		// and the content type names GBK too.
		sb.append("<?xml version='1.0' encoding='GBK'?>");  
	    sb.append("<rows>");
	    
	    if(dwdm==null||dwdm.equals("")){//此种情况什么都没有
	    	
	    }else{
	    	
	    	// Tested before the "00" case because any code ending in "0000" also ends in "00";
	    	// swapping the tests would send these codes to the city query.
	    	if(dwdm.endsWith("0000")){//得到所有的省
	    		// Keeps only the first two characters, so "330000" becomes the pattern "33%" and
	    		// the query covers every unit with that prefix.
	    		queryDwdm=dwdm.substring(0,2)+"%";
	    		HashMap<String,Object> map=new HashMap<String,Object>();
	         	map.put("dwdm", queryDwdm);
	         	map.put("popedomXzqdm", popedomXzqdm);
	    		GZJD2List=statGZJDDao.statGZJD2BySheng(map);
	    		for(int i=0;i<GZJD2List.size();i++){
	    			// A code ending in "0000" opens a folder row that is left unclosed here, so
	    			// the leaf rows appended after it nest inside it; a null code is handled as a
	    			// leaf.
	    			if(GZJD2List.get(i).getDwdm()!=null&&GZJD2List.get(i).getDwdm().endsWith("0000")){
	    				sb.append("<row id=\"");
	    				// Ids are list positions starting at 1, so they stay unique within one
	    				// response whatever the codes are.
	    				sb.append(i+1);
	    				sb.append("\" open=\"1\">");
	    				// The first cell carries the icon and the unit name; the next 21 cells are
	    				// the code and the 20 statistic values, in the same column order in every
	    				// branch, and a null value is written as the text null by string
	    				// concatenation.
	    				sb.append("<cell  image=\"../../imgs/icons_books/folder.gif\">"+ GZJD2List.get(i).getDwmc() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getDwdm() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGycs() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getHb() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getCr() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getZl() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getZjcz() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getSqjy() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJucs() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJscs() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getZjdcs() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGydy() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJtdy() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGybg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGyzr() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGyytbg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGymcbg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJsbg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJszr() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJsytbg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getZjdbg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getZjdzr() + "</cell>");
	    			}else {
	    				// Leaf rows are closed at once because they never contain children.
	    				sb.append("<row id=\"");
	    				sb.append(i+1);
	    				sb.append("\" open=\"1\">");
	    				// Same 22 cells as a folder row, differing only in the leaf icon.
	    				sb.append("<cell  image=\"../../imgs/icons_books/leaf.gif\">"+ GZJD2List.get(i).getDwmc() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getDwdm() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGycs() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getHb() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getCr() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getZl() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getZjcz() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getSqjy() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJucs() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJscs() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getZjdcs() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGydy() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJtdy() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGybg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGyzr() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGyytbg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getGymcbg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJsbg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJszr() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getJsytbg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getZjdbg() + "</cell>");
	    				sb.append("<cell>"+ GZJD2List.get(i).getZjdzr() + "</cell>");
	    				sb.append("</row>");
	    			}
	    		}
	    		// Closes the folder row the loop left open; on an empty list nothing was opened,
	    		// so nothing is closed.
	    		if(GZJD2List.size() != 0)
	    			sb.append("</row>");
	    	}else if(dwdm.endsWith("00")){//得到所有的市
	    		// "330100" becomes "3301%", selecting the units whose codes begin with those four
	    		// characters.
	    		queryDwdm=dwdm.substring(0,4)+"%";
	    		HashMap<String,Object> map=new HashMap<String,Object>();
	         	map.put("dwdm", queryDwdm);
	         	map.put("popedomXzqdm", popedomXzqdm);
	    		GZJD2List=statGZJDDao.statGZJD2ByShi(map);
	    		for(int i=0;i<GZJD2List.size();i++){
	    			// Here a parent is a code ending in "00", and tempStr holds the four-character
	    			// prefix of the parent row currently open.
	    			if (GZJD2List.get(i).getDwdm() != null
	    					&& GZJD2List.get(i).getDwdm().endsWith("00")) { // 父级单位
	    				// When a parent with a different prefix arrives, the open parent row is
	    				// closed first so the two folders become siblings; for the first parent
	    				// tempStr is still empty and nothing is closed. Example: parents "330100"
	    				// then "330200" close the first before opening the second.
	    				if (!tempStr.equals("")
	    						&& !tempStr.equals(GZJD2List.get(i).getDwdm()
	    								.substring(0, 4)))
	    					sb.append("</row>");
	    				// Set only after the comparison above; otherwise the check would always
	    				// see the new prefix and never close the previous folder.
	    				tempStr = GZJD2List.get(i).getDwdm().substring(0, 4);
	    				sb.append("<row id=\"");
	    				sb.append(i + 1);
	    				sb.append("\" open=\"1\">");// 第一个为父级
	    				sb.append("<cell  image=\"../../imgs/icons_books/folder.gif\">"
	    						+ GZJD2List.get(i).getDwmc() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getDwdm() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGycs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getHb() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getCr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZl() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjcz() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getSqjy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJucs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJscs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdcs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGydy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJtdy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGybg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGyzr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGyytbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGymcbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJsbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJszr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJsytbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdzr() + "</cell>");
	    			} else {
	    				sb.append("<row id=\"");
	    				sb.append(i + 1);
	    				sb.append("\" open=\"1\">");
	    				sb.append("<cell  image=\"../../imgs/icons_books/leaf.gif\">"
	    						+ GZJD2List.get(i).getDwmc() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getDwdm() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGycs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getHb() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getCr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZl() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjcz() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getSqjy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJucs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJscs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdcs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGydy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJtdy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGybg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGyzr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGyytbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGymcbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJsbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJszr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJsytbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdzr() + "</cell>");
	    				
	    				// Leaves close at once; only parent rows stay open across iterations.
	    				sb.append("</row>");
	    			}
	    		}
	    		// Closes the last parent row still open after the loop.
	    		if (GZJD2List.size() != 0)
	    			sb.append("</row>");
	    	}else{
	    		// County codes are used whole, so "330102" becomes "330102%" and matches that unit
	    		// and any longer code starting with it.
	    		queryDwdm=dwdm+"%";
	    		HashMap<String,Object> map=new HashMap<String,Object>();
	         	map.put("dwdm", queryDwdm);
	         	map.put("popedomXzqdm", popedomXzqdm);
	    		GZJD2List=statGZJDDao.statGZJD2ByXian(map);
	    		for(int i=0;i<GZJD2List.size();i++){
	    			// A parent is any code exactly six characters long, and longer codes are
	    			// leaves; tempStr holds the six-character code of the open parent.
	    			if (GZJD2List.get(i).getDwdm() != null
	    					&& GZJD2List.get(i).getDwdm().length() == 6) { // 父级单位
	    				// Same closing rule as the city branch: a different six-character prefix
	    				// closes the previous parent before the new one opens.
	    				if (!tempStr.equals("")
	    						&& !tempStr.equals(GZJD2List.get(i).getDwdm()
	    								.substring(0, 6)))
	    					sb.append("</row>");
	    				tempStr = GZJD2List.get(i).getDwdm().substring(0, 6);
	    				sb.append("<row id=\"");
	    				sb.append(i + 1);
	    				sb.append("\" open=\"1\">");// 第一个为父级
	    				sb.append("<cell  image=\"../../imgs/icons_books/folder.gif\">"
	    						+ GZJD2List.get(i).getDwmc() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getDwdm() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGycs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getHb() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getCr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZl() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjcz() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getSqjy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJucs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJscs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdcs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGydy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJtdy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGybg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGyzr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGyytbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGymcbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJsbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJszr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJsytbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdzr() + "</cell>");
	    			} else {
	    				sb.append("<row id=\"");
	    				sb.append(i + 1);
	    				sb.append("\" open=\"1\">");
	    				sb.append("<cell  image=\"../../imgs/icons_books/leaf.gif\">"
	    						+ GZJD2List.get(i).getDwmc() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getDwdm() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGycs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getHb() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getCr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZl() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjcz() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getSqjy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJucs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJscs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdcs() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGydy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJtdy() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGybg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGyzr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGyytbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getGymcbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJsbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJszr() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getJsytbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdbg() + "</cell>");
	    				sb.append("<cell>" + GZJD2List.get(i).getZjdzr() + "</cell>");
	    				sb.append("</row>");
	    			}
	    		}
	    		// Closes the final parent row left open by the loop.
	    		if (GZJD2List.size() != 0)
	    			sb.append("</row>");
	    	}
	    }
		sb.append("</rows>");
		response.setContentType("text/xml;charset=GBK");
		// The output stream is closed after this write, so nothing more can be sent on this
		// response.
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	/**根据当前人员的权限，构造查询条件
	 * @param userID
	 * @param isGLY
	 * @return
	 */
	public String getPopedomXzqdm(String userID,String isGLY){
		// Turns the user's permitted code prefixes into one SQL condition of OR-ed LIKE tests in
		// parentheses; for the list ["33", "34"] the result is "(a.dwdm like '33%' or a.dwdm like
		// '34%') ".
		CommonUtil commonUtil=new CommonUtil();
		List<String> popedomXzqdmList=commonUtil.getPopedomXzqdmWithNoGLYForServlet(userID,isGLY);
		String popedomXzqdm="";
		for(int i=0;i<popedomXzqdmList.size();i++){
			// Only the first entry opens the parenthesis, and null or empty entries add nothing.
			if(i==0&&popedomXzqdmList.get(i)!=null&&!popedomXzqdmList.get(i).equals("")){
		    	 popedomXzqdm="(a.dwdm like '"+popedomXzqdmList.get(i)+"%'";
		     }else{
		    	 if(popedomXzqdmList.get(i)!=null&&!popedomXzqdmList.get(i).equals(""))
		    		 popedomXzqdm=popedomXzqdm+" or a.dwdm like '"+popedomXzqdmList.get(i)+"%'";
		     }
		}
		// The closing parenthesis is added only when some condition was written, so an empty list
		// or a list of blank entries returns the empty string.
		if(popedomXzqdm!=null&&!popedomXzqdm.equals(""))
			popedomXzqdm+=") ";
		return popedomXzqdm;
	}
	
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// POST requests get exactly the same response as GET.
		doGet(request,response);
	}

	public void init() throws ServletException {
	}

}
