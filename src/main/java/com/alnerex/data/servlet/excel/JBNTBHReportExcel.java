package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.JBNTBHDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.vo.JBNTBH;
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
public class JBNTBHReportExcel extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public JBNTBHReportExcel() {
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
		JBNTBHDao jbntbhDao = (JBNTBHDao)Container.getBean("jbntbhDao");
		List<JBNTBH> ListJbntbh = null;
		
		String[] xzdm = zqdm.split(",");
		map.put("nf", YearRep);
		if(tag!=null && tag.equals("nksg")){
			String queryDwdm = CommonUtil.splitXzqdm("xzqdm", zqdm);
			map.put("xzqdm", queryDwdm);
			if(xzdm.length > 1){
				ListJbntbh = jbntbhDao.getJBNTBH_shengForNksg(map);
			}else{
				if(zqdm!=null){
					if(zqdm.endsWith("00")){
						if(!zqdm.endsWith("0000") && zqdm.endsWith("00")){
							map.put("isShi", "true");//市级
						}
						ListJbntbh = jbntbhDao.getJBNTBH_shengForNksg(map);				
					}else{
						ListJbntbh = jbntbhDao.getJBNTBH(YearRep, zqdm);		
					}
				}
			}
		}else{
			String queryDwdm = CommonUtil.splitXzqdm("xzqdm", zqdm);
			map.put("xzqdm", queryDwdm);
			if(xzdm.length > 1){
				ListJbntbh = jbntbhDao.getJBNTBH_shengForNksg(map);
			}else{
				if(zqdm!=null){
					if(zqdm.endsWith("00")){
						if(!zqdm.endsWith("0000") && zqdm.endsWith("00")){
							map.put("isShi", "true");//市级
						}
						ListJbntbh = jbntbhDao.getJBNTBH_shengForNksg(map);
						for(int i=0;i<ListJbntbh.size();i++){
							ListJbntbh.get(i).setXzqmc(CommonUtil.loadDwmc(ListJbntbh.get(i).getXzqdm(), ListJbntbh.get(i).getXzqmc(), ListJbntbh.get(i).getLx()));
					 	}
				
					}else{
						ListJbntbh = jbntbhDao.getJBNTBH(YearRep, zqdm);		
					}
				}
			}
		}
		
		
		String [] valueNames = {"Xzqmc","Xzqdm","Bm01hj","Bm011","Bm012","Bm013"};
		
		String fileName = null;
        try {
            fileName = URLEncoder.encode("基本农田补划面积.xls", "utf-8");            
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        resp.reset();
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
		try {
        	ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),"JBNTBHReportExcel", valueNames, ListJbntbh);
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
