package com.alnerex.citydatacenter.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Returns GBK-encoded XML wrapped in a fetchdatas root. A data fragment is produced only when
 * sheetName is test.
 */
public class PrintServlet extends HttpServlet {

	private static final long serialVersionUID = -3891155055402353040L;

	/**
	 * Constructor of the object.
	 */
	public PrintServlet() {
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
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		
		// Without sheetName=test, resultXML stays null and StringBuffer appends it as the text
		// "null" between the tags.
		String sheetName= request.getParameter("sheetName");
		System.out.println("========="+sheetName);
		StringBuffer sb = new StringBuffer();
		// 先写固定开头
		sb.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		sb.append("<fetchdatas>");
		
		String resultXML = null;
		if(sheetName!=null&&sheetName.equals("test")){
			String sqlStr = "";
			String[] scaleAry = null;
			String scaleStr = "";
			String mjStr = "";
			String dldmStr="";
			String qsdwdmStr = "";
			String qsdwdmVal="";
			String dwjbVal="";
			
			// 字符串值转义单引号，列名只保留标识符字符
			if(request.getParameter("qsdwdmVal")!=null&&!request.getParameter("qsdwdmVal").equals("")){
				// The parameters are read as ISO8859_1 and decoded again as GBK, so that Chinese
				// values posted as GBK come out right.
				qsdwdmVal= new String(request.getParameter("qsdwdmVal").getBytes("ISO8859_1"), "GBK").replace("'", "''");
			}
			
			if(request.getParameter("qsdwdm")!=null&&!request.getParameter("qsdwdm").equals("")){
				// Column names cannot be quoted, so every character outside letters, digits,
				// underscore and dot is removed.
				qsdwdmStr = new String(request.getParameter("qsdwdm").getBytes("ISO8859_1"), "GBK").replaceAll("[^A-Za-z0-9_.]", "");
			}
			if(request.getParameter("dwjb")!=null&&!request.getParameter("dwjb").equals("")){
				// Literal values are placed inside quotes, so each quote is doubled to stay inside
				// the literal.
				dwjbVal = new String(request.getParameter("dwjb").getBytes("ISO8859_1"), "GBK").replace("'", "''");
			}
			if(request.getParameter("dldm")!=null&&!request.getParameter("dldm").equals("")){
				dldmStr = new String(request.getParameter("dldm").getBytes("ISO8859_1"), "GBK").replaceAll("[^A-Za-z0-9_.]", "");
			}

			if(request.getParameter("dlmj")!=null&&!request.getParameter("dlmj").equals("")){
				mjStr = request.getParameter("dlmj").replaceAll("[^A-Za-z0-9_.]", "");
			}
			
			if(request.getParameter("blclst")!=null&&!request.getParameter("blclst").equals("")){
				// blclst is a comma list of scales, for example 1:500,1:2000, which becomes "blc =
				// '1:500' or blc = '1:2000'".
				scaleAry = request.getParameter("blclst").split(",");
				for (int i = 0; i < scaleAry.length; i++) {
					if(!scaleAry[i].equals("")){
						scaleStr+= "blc = '"+scaleAry[i].replace("'", "''")+"' or ";
					}
				}
				// Drops the final " or " (4 characters) left by the loop.
				scaleStr = scaleStr.substring(0, scaleStr.length() - 4);
				System.out.println(scaleStr);
			}
			
			//查询行政区相关
			sqlStr = " select "+qsdwdmStr+" as ZLDM, sum("+mjStr+") as DLMJ, substr("+dldmStr+",1,3) as dldm "
				    +" from s_sj_dlmjpc "
				    +" where qsdwdm like '"+qsdwdmVal+"%' and dwjb <='"+dwjbVal+"' and ("+(scaleStr.equals("") ? "1=1" : scaleStr)+")"
				    +" group by "+qsdwdmStr+",substr("+dldmStr+",1,3)";
							
			// Wraps the inner query eight times, once for each two-character class (01, 02, 03,
			// 04, 20, 10, 11, 12), and adds them into HMJ0. nvl turns a missing class into 0 so
			// that the total is not null.
			sqlStr=" SELECT '' AS DWMC,T.ZLDM as DWDM,A.HMJ01,B.HMJ02,C.HMJ03,D.HMJ04,E.HMJ20,F.HMJ10,G.HMJ11,H.HMJ12, "
				 +"(nvl(A.HMJ01,0)+nvl(B.HMJ02,0)+nvl(C.HMJ03,0)+nvl(D.HMJ04,0)+nvl(E.HMJ20,0)+nvl(F.HMJ10,0)+nvl(G.HMJ11,0)+nvl(H.HMJ12,0)) as HMJ0"
				 +" FROM "
				 +" (SELECT distinct(qsdwdm) AS ZLDM FROM S_SJ_DLMJPC ) T "
				 +"LEFT JOIN (select ZLDM ,sum(DLMJ) AS HMJ01 from ("+sqlStr+" ) "
				 +" where substr(DLDM,1,2) = '01'"
				 +" group by ZLDM, substr(DLDM,1,2) order by ZLDM) A"
				 +" ON T.ZLDM = A.ZLDM LEFT JOIN"
				 +" (select ZLDM ,sum(DLMJ) AS HMJ02 from ("+sqlStr+" ) "
				 +" where substr(DLDM,1,2) = '02'"
				 +" group by ZLDM,substr(DLDM,1,2) order by ZLDM) B "
				 +" ON T.ZLDM = B.ZLDM LEFT JOIN"
				 +" (select ZLDM ,sum(DLMJ) AS HMJ03 from ("+sqlStr+" ) "
				 +" where substr(DLDM,1,2) = '03'"
				 +" group by ZLDM,substr(DLDM,1,2) order by ZLDM) C "
				 +" ON T.ZLDM = C.ZLDM LEFT JOIN"
				 +" (select ZLDM ,sum(DLMJ) AS HMJ04 from ("+sqlStr+" ) "
				 +" where substr(DLDM,1,2) = '04'"
				 +" group by ZLDM,substr(DLDM,1,2) order by ZLDM) D "
				 +" ON T.ZLDM = D.ZLDM LEFT JOIN"
				 +" (select ZLDM ,sum(DLMJ) AS HMJ20 from ("+sqlStr+" ) "
				 +" where substr(DLDM,1,2) = '20'"
				 +" group by ZLDM,substr(DLDM,1,2) order by ZLDM) E "
				 +" ON T.ZLDM = E.ZLDM LEFT JOIN "
				 +" (select ZLDM ,sum(DLMJ) AS HMJ10 from ("+sqlStr+" ) "
				 +" where substr(DLDM,1,2) = '10'"
				 +" group by ZLDM,substr(DLDM,1,2) order by ZLDM) F "
				 +" ON T.ZLDM = F.ZLDM  LEFT JOIN"
				 +" (select ZLDM ,sum(DLMJ) AS HMJ11 from ("+sqlStr+" ) "
				 +" where substr(DLDM,1,2) = '11'"
				 +" group by ZLDM,substr(DLDM,1,2) order by ZLDM) G "
				 +" ON T.ZLDM = G.ZLDM LEFT JOIN"
				 +" (select ZLDM ,sum(DLMJ) AS HMJ12 from ("+sqlStr+" ) "
				 +" where substr(DLDM,1,2) = '12'"
				 +" group by ZLDM,substr(DLDM,1,2) order by ZLDM) H "
				 +" ON T.ZLDM = H.ZLDM"
				 +" WHERE T.ZLDM LIKE '"+qsdwdmVal+"%'"
				 +" ORDER BY T.ZLDM";
			System.out.println(sqlStr);
			
			String tbname = "s_sj_dlmjpc";
			resultXML = PrintDlmjpc_NC.getPrintXML(sqlStr, tbname);
			
		}
		
		// 填上数据部分
		sb.append(resultXML);
		
		// 然后写固定结尾
		sb.append("</fetchdatas>");
		
		// The declared charset, the XML declaration and the byte encoding must all be GBK.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// POST is handled exactly like GET.
		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}

}
