package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.PDDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtil;
import com.alnerex.data.vo.GDPDMJHZ;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PDReportXMLForNksg extends HttpServlet {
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
		
		PDDao pdDao=(PDDao) Container.getBean("pdDao");
		
		List<GDPDMJHZ> listPD=null;
		
		StringBuffer sb = new StringBuffer();
		
		String[] xzdm=zqdm.split(",");
		
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("nf", YearRep);
		
		//过滤行政区域
		String queryDwdm=CommonUtil.splitXzqdm("xzqdm",zqdm);
		
		map.put("xzqdm", queryDwdm);
		
		//判断是否是包含多个行政区域(可能是全省也有可能是选择的市级一级全部区县)
		if(xzdm.length>1){
			//当包含多个行政区域时直接获取的是全省数据
			listPD=pdDao.getGDPDMJHZ_shengForNksg(map);
		}
		else{
			//根据不同的级别获取不同的数据
			if(zqdm!=null){
				//以00结尾的为省级或市级
				if(zqdm.endsWith("00")){
					//以0000结尾的为 省级
					if(zqdm.endsWith("0000")){
						
					}
					//以00结尾的市级
					else if(zqdm.endsWith("00")){
						map.put("isShi", "true");
					}
					listPD= pdDao.getGDPDMJHZ_shengForNksg(map);
				}
				//选择的是区县时,按所选编码直接获取
				else{
					listPD=pdDao.getGDPDMJHZ(YearRep, zqdm);
				}
			}
		}
		
		String[] methodList=new String[]{"Xzqmc","Xzqdm","Gdmj","Pdmj","Hj2degree","T2degree","P2degree"
				,"Hj6degree","T6degree","P6degree","Hj15degree","T15degree","P15degree","Hj25degree","T25degree","P25degree"};
		
		sb.append(GetReportXMLUtil.getReportXML(listPD, zqdm,methodList));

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
