package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.QSYJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.vo.QSYJFL;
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
public class QSYJFLReportExcel extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public QSYJFLReportExcel() {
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
		QSYJFLDao qsyjflDao = (QSYJFLDao)Container.getBean("qsyjflDao");
		List<QSYJFL> ListQsyjfl = null;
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
				ListQsyjfl = qsyjflDao.getQSYJFL_ShengForNksgNew(map);
			}
		}else{
			String queryDwdm = CommonUtil.splitXzqdm("xzqdm", zqdm);
			map.put("xzqdm", queryDwdm);
			if(xzdm.length > 1){
				ListQsyjfl = qsyjflDao.getQSYJFL_ShengForNksg(map);
			}else{
				if(zqdm!=null){
					if(zqdm.endsWith("00")){
						if(!zqdm.endsWith("0000") && zqdm.endsWith("00")){
							map.put("isShi", "true");//市级
						}
						ListQsyjfl = qsyjflDao.getQSYJFL_ShengForNksg(map);
						for(int i=0;i<ListQsyjfl.size();i++){
							ListQsyjfl.get(i).setXzqmc(CommonUtil.loadDwmc(ListQsyjfl.get(i).getXzqdm(), ListQsyjfl.get(i).getXzqmc(), ListQsyjfl.get(i).getLx()));
					 	}
					}else{
						ListQsyjfl = qsyjflDao.getQSYJFL(YearRep, zqdm);
					}
				}
			}
		}

		String [] valueNames = {"Xzqmc","Xzqdm","Zhj","Ghj","Jhj","Bm01hj","Bm01g","Bm01j","Bm02hj","Bm02g","Bm02j","Bm03hj","Bm03g","Bm03j","Bm04hj","Bm04g","Bm04j","Bm10hj","Bm10g","Bm10j","Bm11hj","Bm11g","Bm11j","Bm12hj","Bm12g","Bm12j","Bm20hj","Bm20g","Bm20j"};
		
		String fileName = null;
        try {
            fileName = URLEncoder.encode("土地利用现状一级权属性质.xls", "utf-8");            
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        resp.reset();
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
		try {
        	ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),"QSYJFLReportExcel", valueNames, ListQsyjfl);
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
