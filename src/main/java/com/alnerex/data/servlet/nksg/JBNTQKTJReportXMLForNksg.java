package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.JBNTQKTJDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtil;
import com.alnerex.data.vo.JBNTQKTJ;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class JBNTQKTJReportXMLForNksg extends HttpServlet {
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
		
		JBNTQKTJDao jbntqktjDao=(JBNTQKTJDao) Container.getBean("jbntqktjDao");
		
		List<JBNTQKTJ> listJBNTQKTJ=null;
		
		HashMap<String ,String> map=new HashMap<String,String>();
		
		map.put("nf", YearRep);
		
		//过滤行政区域
		String queryDwdm=CommonUtil.splitXzqdm("xzqdm",zqdm);
		
		map.put("xzqdm", queryDwdm);
		
		StringBuffer sb = new StringBuffer();
		
		String[] xzdm=zqdm.split(",");
		
		//判断选择的行政区域为 多个编码
		if(xzdm.length>1){
			//如果有多个行政区域编码,则获取的是全省数据
			listJBNTQKTJ=jbntqktjDao.getYJFL_shengForNksg(map);
		}
		else{
			if(zqdm!=null){
				//以00结尾的为 省级或市级编码
				if(zqdm.endsWith("00")){
					//以0000结尾的为 省级编码
					if(zqdm.endsWith("0000")){
						
					}
					else if(zqdm.endsWith("00")){
						map.put("isShi", "true");
					}
					listJBNTQKTJ=jbntqktjDao.getYJFL_shengForNksg(map);
				}
				//不以00结尾的 按所选编码直接获取
				else{
					listJBNTQKTJ=jbntqktjDao.getJBNTQKTJ(YearRep, zqdm);
				}
			}
		}
		
		String[] methodList=new String[]{
				"Xzqmc","Xzqdm","Zhj","Bm01hj","Bm011","Bm012","Bm013","Qthj","Bm02","Bm03","Bm04","Bm20","Bm10","Bm11","Bm12"
				};
		
		sb.append(GetReportXMLUtil.getReportXML(listJBNTQKTJ, zqdm,methodList));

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
