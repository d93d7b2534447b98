package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.DdbzDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtil;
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

public class DdbzReportXMLForNksg extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public DdbzReportXMLForNksg() {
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
		List<DtbzVo> ddbzList = new ArrayList<DtbzVo>();
		StringBuffer sb=new StringBuffer();		
		String xzdm[]=zqdm.split(",");
		HashMap<String, String> map = new HashMap<String, String>();
		String queryDwdm = CommonUtil.splitXzqdm("t1.qsdwdm", zqdm);
		map.put("xzqdm",queryDwdm);
		if(xzdm.length>1){
			ddbzList = ddbzDao.getDdbz_shengForNksg(map);
		}else{
			if (zqdm != null) {
				//当前为地区用户
				if (zqdm.endsWith("00")) {
					//判断当前是省级或市级
					if (zqdm.endsWith("0000") || !zqdm.endsWith("00")) {
						ddbzList = ddbzDao.getDdbz_shengForNksg(map);
					} else {
						map.put("isShi", "true");
						ddbzList = ddbzDao.getDdbz_shengForNksg(map);
					}
				} else {
					//当前为县级
					ddbzList = ddbzDao.getDdbz_xian(zqdm);
				}
			}
		}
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
		//汇总
		sb.append(GetReportXMLUtil.getReportXML(ddbzList,zqdm,methodList));
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();		
	}	
	
	public String loadDwmc(String dwdm,String dwmc,String lx)
	{
		String returnDwmc="";
		if(lx!=null&&lx.equals("-1")){
			returnDwmc=dwmc+"("+dwdm+")";
		}else if(lx!=null&&lx.equals("7")){
			returnDwmc="农垦系统";			
		}else if(lx!=null&&lx.equals("8")){
			returnDwmc="森工系统";			
		}else if(lx!=null&&lx.equals("9")){
			returnDwmc="单独统计区";			
		}else{
			returnDwmc="地方";
		}
		return returnDwmc;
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
