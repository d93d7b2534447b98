/*
 * Serves a spreadsheet download of HDYJFL rows for a year and one or more region codes. doGet
 * reads zqdm and YearRep from the request and the user id and isGLY flag from the session, then
 * loads rows through hdyjflDao. For a single code it keeps only rows whose JB level is at or below
 * a setting chosen from the code's shape. It then sets the download headers and passes the rows
 * and a fixed field list to ExpExcel, which writes to the response stream; doPost takes the same
 * path.
 */
package com.alnerex.report.excel;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.dao.HDYJFLDao;
import com.alnerex.data.vo.HDYJFL;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HDYJFLReportExcel extends HttpServlet {

    public void doGet(HttpServletRequest request, HttpServletResponse resp)
            throws ServletException, IOException {

        String zqdm = request.getParameter("zqdm");
        String YearRep = request.getParameter("YearRep");
        String isGLY =SessionUtil.getIsGLY(request);
        String userID=SessionUtil.getUserId(request);

        String dwjb = "5";
        // A six-character code ending in 0000 selects setting "1", one ending only in 00 selects
        // "2", and anything else selects "3". For example, 330000 gives "1", 330100 gives "2" and
        // 330102 gives "3". The result is used only on the single-code path below.
        if (zqdm.endsWith("0000") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("1");
        }
        //市
        else if(zqdm.endsWith("00") && zqdm.length() == 6){
            dwjb = CommonUtil.getDWJBSet("2");
        }
        else
            dwjb = CommonUtil.getDWJBSet("3");

        HDYJFLDao hdyjflDao = (HDYJFLDao) Container.getBean("hdyjflDao");


        List<HDYJFL>listHDYJFL=null;
        StringBuffer excelStr = new StringBuffer();

        String tempStr = "";

        String[]xzdm=zqdm.split(",");
        List jbListHDYJFL=null;
        // A comma-separated zqdm such as 330100,330200 goes to the multi-code query, and its
        // result is exported without the level filter.
        if (xzdm.length > 1) {
            listHDYJFL = hdyjflDao.getHDYJFL_dxXZQ(YearRep,zqdm,userID,isGLY);
            jbListHDYJFL=listHDYJFL;
        } else {
            jbListHDYJFL = new ArrayList<HDYJFL>();
            listHDYJFL = hdyjflDao.getHDYJFL(YearRep,zqdm,userID,isGLY);
            //获取对应单位级别的数据
            if (dwjb != null && !dwjb.equals("")) {
                int intjb=Integer.parseInt(dwjb);
                for (int i = 0; i < listHDYJFL.size(); i++) {
                    HDYJFL hdyjfl = listHDYJFL.get(i);
                    int tmpjb =JB.getjb(hdyjfl.getXzqdm());
                    // A row is kept when the level JB.getjb returns for its Xzqdm is not greater
                    // than the parsed setting. With a null or empty setting the loop is skipped
                    // and the exported list is empty.
                    if (tmpjb <= intjb) {
                        jbListHDYJFL.add(hdyjfl);
                    }
                }
            }
        }
        String[] valueNames = {"Xzqmc","Xzqdm","Hdmc","Hdmj","Bm01","Bm02","Bm03","Bm04","Bm20","Bm10","Bm11","Bm12"};
        String fileName=null;
			try {
				// UTF-8 is a charset every Java platform must support, so the catch is not
				// expected to run. The encoder turns the non-ASCII name into %XX escapes for the
				// header.
				fileName = URLEncoder.encode(YearRep+"海岛土地利用现状一级.xls", "utf-8");
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
        resp.reset();
        resp.setContentType("application/x-msdownload");
        resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        try {
        	ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),"HDYJFLReportExcel",valueNames,jbListHDYJFL);
			expExcel.write();
		} catch (Exception e) {
				e.printStackTrace();
		}
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doGet(request, response);
    }
}
