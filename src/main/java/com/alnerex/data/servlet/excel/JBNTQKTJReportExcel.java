package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.JBNTQKTJDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.vo.JBNTQKTJ;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@SuppressWarnings("serial")
public class JBNTQKTJReportExcel extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public JBNTQKTJReportExcel() {
		super();
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param resp the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws ServletException, IOException {
		
		String zqdm = request.getParameter("zqdm");	   
		String YearRep = request.getParameter("YearRep");
		String tag = request.getParameter("tag");

		HashMap<String, String> map = new HashMap<String, String>();
		JBNTQKTJDao jbntqktjDao = (JBNTQKTJDao)Container.getBean("jbntqktjDao");
		List<JBNTQKTJ> ListJBNTQKTJ = null;
		map.put("nf", YearRep);
		if(tag!=null && tag.equals("nksg")){
			String queryDwdm = CommonUtil.splitXzqdm("substr(xzqdm,7,3)", zqdm);
			map.put("xzqdm", queryDwdm);
			String[] xzdm = zqdm.split(",");
			if(zqdm!=null){				
				if(xzdm.length == 1){	
					if(zqdm.length() == 1 ){//全国
						map.put("isNksg", "true");
					}else{//省级分级图					
						map.put("isFenj", "true");
					}
				}
				ListJBNTQKTJ = jbntqktjDao.getYJFL_shengForNksgNew(map);
			}
		}else{
			String queryDwdm = CommonUtil.splitXzqdm("xzqdm", zqdm);
			map.put("xzqdm", queryDwdm);
			String[] xzdm = zqdm.split(",");
			if(xzdm.length > 1){
				ListJBNTQKTJ = jbntqktjDao.getYJFL_shengForNksg(map);
			}else{
				if(zqdm!=null){
					if(zqdm.endsWith("00")){
						if(!zqdm.endsWith("0000") && zqdm.endsWith("00")){
							map.put("isShi", "true");//市级
						}
						ListJBNTQKTJ = jbntqktjDao.getYJFL_shengForNksg(map);
						for(int i=0;i<ListJBNTQKTJ.size();i++){
							ListJBNTQKTJ.get(i).setXzqmc(CommonUtil.loadDwmc(ListJBNTQKTJ.get(i).getXzqdm(), ListJBNTQKTJ.get(i).getXzqmc(), ListJBNTQKTJ.get(i).getLx()));
					 	}
					}else{
						ListJBNTQKTJ = jbntqktjDao.getJBNTQKTJ(YearRep, zqdm);
					}
				}
			}
		}
		
		String [] valueNames = {"Xzqmc","Xzqdm","Zhj","Bm01hj","Bm011","Bm012","Bm013","Qthj","Bm02","Bm03","Bm04","Bm20","Bm10","Bm11","Bm12"};
		
		String fileName = null;
        try {
            fileName = URLEncoder.encode("基本农田情况统计表.xls", "utf-8");            
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        resp.reset();
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
		try {
        	ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),"JBNTQKTJReportExcel", valueNames, ListJBNTQKTJ);
        	expExcel.write();
        } catch (Exception e) {
            e.printStackTrace();
        }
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

		this.doGet(request, response);
	}
}
