package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.dao.StatFbfwqkDao;
import com.alnerex.data.vo.StatFbfwqkVO;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that returns the per-area counts as a row tree: one province row, nested city rows, and
 * county leaf rows.
 */
public class StatFbfwqkXML extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public StatFbfwqkXML() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
	public void destroy() {
		super.destroy();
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
	public void doGet(HttpServletRequest request, HttpServletResponse response)throws ServletException, IOException {
		
		String YearRep=request.getParameter("YearRep");
		StatFbfwqkDao statFbfwqkDao= (StatFbfwqkDao)Container.getBean("statFbfwqkDao");
		List<StatFbfwqkVO> statFbfwqklist=null;	
		String tempStr = "";
		StringBuffer sb=new StringBuffer();

		//sheng: 省级单位, shi: 市级单位, xian: 县级单位
		//请求参数 
		String zqdm = request.getParameter("zqdm");
		String dwdmjb = null;
		// Same level rule as the chart servlet: "320000" becomes "32" (sheng) and "320100" becomes
		// "3201" (shi).
		if (zqdm != null && zqdm.endsWith("0000")) {
			zqdm = zqdm.substring(0, zqdm.length() - 4);
			dwdmjb = "sheng";
		} else if (zqdm != null && zqdm.endsWith("00")){
			zqdm = zqdm.substring(0,zqdm.length()-2);
			dwdmjb = "shi";
		} else if (zqdm != null && ! zqdm.equals("")) {
			dwdmjb = "xian";
		}

		HashMap<String, String> map=new HashMap<String, String>();
		map.put("nf", YearRep);
		// Without a usable zqdm only the year filters the query, and no rows are written, since
		// dwdmjb stays null.
		if (zqdm != null && ! zqdm.equals("")) {
			map.put("xzdm", zqdm+"%");
		}
		statFbfwqklist = statFbfwqkDao.statFbfwqk(map);
		//Generate XML Here	
		sb.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		sb.append("<rows>");
		
		if (dwdmjb != null && dwdmjb.equals("sheng")) {
			// The first record is taken as the province root, so the query must return it first.
			// An empty result writes just the empty rows element.
			if (statFbfwqklist.size()!=0) {
				sb.append("<row id=\"");
				sb.append(1);
				sb.append("\" open=\"1\">");
				
				sb.append("<cell  image=\"../../imgs/icons_books/folder.gif\">"+statFbfwqklist.get(0).getXzmc()+"</cell>");
				sb.append("<cell>"+statFbfwqklist.get(0).getXzdm()+"</cell>");
				sb.append("<cell>"+statFbfwqklist.get(0).getFbnum()+"</cell>");
				
				// Records with an empty code are skipped. This check runs before substring, which
				// would otherwise throw.
				for (int i=1; i<statFbfwqklist.size(); i++) {
					if(statFbfwqklist.get(i).getXzdm()==null || statFbfwqklist.get(i).getXzdm().equals("") )
						continue;
					// A city row stays open until a record with a different four-digit prefix
					// arrives. Its county rows close themselves and nest inside it.
					if (!tempStr.equals("") 
						&&  !tempStr.equals(statFbfwqklist.get(i).getXzdm().substring(0,4))) {
						sb.append("</row>");
					}
					if (statFbfwqklist.get(i).getXzdm().endsWith("00")) {
						tempStr = statFbfwqklist.get(i).getXzdm().substring(0,4);
						sb.append("<row id=\"");
						sb.append(i+1);
						sb.append("\" >");
						sb.append("<cell  image=\"../../imgs/icons_books/folder.gif\">"+statFbfwqklist.get(i).getXzmc()+"</cell>");
						sb.append("<cell>"+statFbfwqklist.get(i).getXzdm()+"</cell>");
						sb.append("<cell>"+statFbfwqklist.get(i).getFbnum()+"</cell>");
						
					} else {
						sb.append("<row id=\"");
						sb.append(i+1);
						sb.append("\"  >");
						sb.append("<cell  image=\"../../imgs/icons_books/leaf.gif\">"+statFbfwqklist.get(i).getXzmc()+"</cell>");
						sb.append("<cell>"+statFbfwqklist.get(i).getXzdm()+"</cell>");
						sb.append("<cell>"+statFbfwqklist.get(i).getFbnum()+"</cell>");
						sb.append("</row>");
					}
				}
				// The first tag closes the last open city row, written only when one was opened, and
				// the second closes the province root.
				if (!tempStr.equals("")) {
					sb.append("</row>");
				}
				sb.append("</row>");
			}
			
		} else if (dwdmjb != null && dwdmjb.equals("shi")) {
			for (int i=0; i<statFbfwqklist.size(); i++) {
			
				// At city level each "00" code opens a row that is closed only once, after the
				// loop. A null code throws here, since this branch has no skip.
				if (statFbfwqklist.get(i).getXzdm().endsWith("00")) {
					tempStr = statFbfwqklist.get(i).getXzdm().substring(0,4);
					sb.append("<row id=\"");
					sb.append(i+1);
					sb.append("\" open=\"1\">");
					sb.append("<cell  image=\"../../imgs/icons_books/folder.gif\">"+statFbfwqklist.get(i).getXzmc()+"</cell>");
					sb.append("<cell>"+statFbfwqklist.get(i).getXzdm()+"</cell>");
					sb.append("<cell>"+statFbfwqklist.get(i).getFbnum()+"</cell>");
					
				} else {
					sb.append("<row id=\"");
					sb.append(i+1);
					sb.append("\" open=\"1\">");
					sb.append("<cell  image=\"../../imgs/icons_books/leaf.gif\">"+statFbfwqklist.get(i).getXzmc()+"</cell>");
					sb.append("<cell>"+statFbfwqklist.get(i).getXzdm()+"</cell>");
					sb.append("<cell>"+statFbfwqklist.get(i).getFbnum()+"</cell>");
					sb.append("</row>");
				}
			}
			
			// This balances exactly one open city row and is written only when one was opened.
			// Several such rows leave the XML malformed.
			if (!tempStr.equals("")) {
				sb.append("</row>");
			}
		}
		
		sb.append("</rows>");
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
		
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to
	 * post.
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

		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occurs
	 */
	public void init() throws ServletException {
	}

}
