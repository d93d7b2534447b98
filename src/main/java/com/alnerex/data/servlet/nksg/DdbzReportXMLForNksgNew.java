package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.DdbzDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtilForNksg;
import com.alnerex.data.vo.DtbzVo;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DdbzReportXMLForNksgNew extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public DdbzReportXMLForNksgNew() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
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
		String zqdm=request.getParameter("zqdm");
		DdbzDao ddbzDao = (DdbzDao)Container.getBean("ddbzDao");
		List<DtbzVo> ddbz_shengList=new ArrayList<DtbzVo>();
		HashMap<String, String> map = new HashMap<String, String>();
		//地单位代码列
		String queryDwdm = CommonUtil.splitXzqdm("substr(t1.qsdwdm,7,3)", zqdm);
		map.put("xzqdm",queryDwdm);
		String xzdm[]=zqdm.split(",");
		if(zqdm!=null){
			if(xzdm.length==1){
				if(zqdm.length()==1){
					map.put("isNksg", "true");
				}else{
					map.put("isFenj", "true");
				}
			}
			ddbz_shengList = ddbzDao.getDdbz_shengForNksgNew(map);
		}
		StringBuffer sb = new StringBuffer();
		String [] methodList={
				"Dwmc",
				"Bwdgdmj",
				"Htdmj",
				"Shdmj",
				"Lqdzjydmj",
				"Kkcymj",
				"Kkhdmj",
				"Kkzzmj",
				"Yjhmj",
				"Qtmj",
				"Pewymj",
				"Gdcbkmj",
				"Kkkttmj"
		};
		sb.append(GetReportXMLUtilForNksg.getReportXML(ddbz_shengList,zqdm,methodList));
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
		this.doGet(request,response);
	}
	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}
}
