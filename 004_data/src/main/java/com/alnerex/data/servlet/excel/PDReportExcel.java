package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.PDDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.vo.GDPDMJHZ;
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
public class PDReportExcel extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public PDReportExcel() {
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
		PDDao pdDao = (PDDao)Container.getBean("pdDao");
		List<GDPDMJHZ> ListPD = null;
		
		String[] xzdm = zqdm.split(",");
		map.put("nf", YearRep);
		if(tag!=null && tag.equals("nksg")){
			String queryDwdm = CommonUtil.splitXzqdm("substr(xzqdm,7,3)", zqdm);
			map.put("xzqdm", queryDwdm);
			if(zqdm!=null){				
				if(xzdm.length == 1){
					if(zqdm.length() == 1 ){//全国
						map.put("isNksg", "true");
					}else{//省级分级图
						map.put("isFenj", "true");
					}
				}
				ListPD = pdDao.getGDPDMJHZ_shengForNksgNew(map);
			}
		}else{
			String queryDwdm = CommonUtil.splitXzqdm("xzqdm", zqdm);
			map.put("xzqdm", queryDwdm);
			if(xzdm.length > 1){
				ListPD = pdDao.getGDPDMJHZ_shengForNksg(map);
			}else{
				if(zqdm!=null){
					if(zqdm.endsWith("00")){
						if(!zqdm.endsWith("0000") && zqdm.endsWith("00")){
							map.put("isShi", "true");//市级
						}
						ListPD = pdDao.getGDPDMJHZ_shengForNksg(map);
						for(int i=0;i<ListPD.size();i++){
							ListPD.get(i).setXzqmc(CommonUtil.loadDwmc(ListPD.get(i).getXzqdm(), ListPD.get(i).getXzqmc(), ListPD.get(i).getLx()));
					 	}
					}else{
						ListPD = pdDao.getGDPDMJHZ(YearRep, queryDwdm);
					}
				}
			}
		}
		
		String [] valueNames = {"Xzqmc","Xzqdm","Gdmj","Pdmj","Hj2degree","T2degree","P2degree","Hj6degree","T6degree","P6degree","Hj15degree","T15degree","P15degree","Hj25degree","T25degree","P25degree"};
		
		ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),"PDReportExcel", valueNames, ListPD);
		
		String fileName = null;
        try {
            fileName = URLEncoder.encode("耕地坡度分级面积.xls", "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        resp.reset();
        resp.setContentType("application/x-msdownload");
        resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        try {
        	expExcel.write();
        } catch (Exception ex) { 
        	ex.printStackTrace();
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
