package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.JBNTBHDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtil;
import com.alnerex.data.vo.JBNTBH;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class JBNTBHReportXMLForNksg extends HttpServlet {
	private static final long serialVersionUID = 1L;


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
		
		String zqdm=request.getParameter("zqdm");
		String YearRep=request.getParameter("YearRep");
		request.getParameter("dwjb");
		
		JBNTBHDao jbntbhDao=(JBNTBHDao) Container.getBean("jbntbhDao");
		
		List<JBNTBH> listJBNTBH=null;
		
		StringBuffer sb = new StringBuffer();
		
		String[] xzdm=zqdm.split(",");
		
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("nf", YearRep);
		
		//过滤行政区域
		String queryDwdm=CommonUtil.splitXzqdm("xzqdm",zqdm);
		
		map.put("xzqdm", queryDwdm);
		
		//有多个编号
		if(xzdm.length>1){
			//获取全省
			listJBNTBH=jbntbhDao.getJBNTBH_shengForNksg(map);
		}
		else{
			//根据不同的级别
			if(zqdm!=null){
				if(zqdm.endsWith("00")){
					//以00结尾但不以0000结尾的为市级
					if(!zqdm.endsWith("0000")&&zqdm.endsWith("00")){
						map.put("isShi", "true");
					}
					//省级和市级使用同样的sql
					listJBNTBH = jbntbhDao.getJBNTBH_shengForNksg(map);
				}
				else{
					//直接拼成所选行政区域编码
					listJBNTBH=jbntbhDao.getJBNTBH(YearRep, zqdm);
				}
			}
		}
		
		String[] methodList=new String[]{"Xzqmc","Xzqdm","Bm01hj","Bm011","Bm012","Bm013"};
		
		sb.append(GetReportXMLUtil.getReportXML(listJBNTBH, zqdm,methodList));

		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}
	
	public String loadDwmc(String dwdm,String dwmc,String lx){
		String returnDwmc="";
		if(lx!=null&&lx.equals("-1")){
			returnDwmc=dwmc+"("+dwdm+")";
		}
		else if(lx!=null&&lx.equals("7")){
			returnDwmc="农垦系统";
		}
		else if(lx!=null&&lx.equals("8")){
			returnDwmc="森工系统";
		}
		else if(lx!=null&&lx.equals("9")){
			returnDwmc="单独统计区";
		}
		else{
			returnDwmc="地方";
		}
		return returnDwmc;
		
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
