/*
 * Exports the second-level land-use classification for islands as an Excel download. doGet picks a
 * level setting from the shape of the zqdm code, loads rows through HDEJFLDao, using the
 * multi-region query for comma-joined codes and the single-region query otherwise, and for a
 * single region keeps only rows within that level. The resulting list, together with the
 * property-name array, is streamed through ExpExcel under the "HDEJFLReportExcel" key.
 */
package com.alnerex.report.excel;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.dao.HDEJFLDao;
import com.alnerex.data.vo.HDEJFL;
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

public class HDEJFLReportExcel extends HttpServlet {
    public void doGet(HttpServletRequest request, HttpServletResponse resp)
            throws ServletException, IOException {
        String zqdm = request.getParameter("zqdm");
        String YearRep = request.getParameter("YearRep");
        String isGLY =SessionUtil.getIsGLY(request);
        String userID=SessionUtil.getUserId(request);
        // Always replaced: "1" for a six-character code ending in 0000, "2" for one ending in 00,
        // and "3" otherwise, including comma-joined lists.
        String dwjb = "5";
        if (zqdm.endsWith("0000") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("1");
        }
        //市
        else if(zqdm.endsWith("00") && zqdm.length() == 6){
            dwjb = CommonUtil.getDWJBSet("2");
        }
        else
            dwjb = CommonUtil.getDWJBSet("3");

        HDEJFLDao hdejflDao=(HDEJFLDao)Container.getBean("hdejflDao");
        List<HDEJFL>listHDEJFL=null;

        String[]xzdm=zqdm.split(",");
        List jbListHDELFL=null;
        //多个行政地区
        if (xzdm.length > 1) {
            listHDEJFL=hdejflDao.getHDEJFL_dxXZQ(YearRep,zqdm,userID,isGLY);
            jbListHDELFL=listHDEJFL;
        }
        else {
            listHDEJFL=hdejflDao.getHDEJFL(YearRep,zqdm,userID,isGLY);
            //获取对应单位级别的数据
            jbListHDELFL=new ArrayList<HDEJFL>();
            // Keeps rows whose JB level, worked out from the row's Xzqdm, is at most the parsed
            // level setting; a null or empty setting leaves the list empty.
            if (dwjb != null && !dwjb.equals("")) {
                jbListHDELFL=new ArrayList<HDEJFL>();
                int intjb=Integer.parseInt(dwjb);
                for (int i = 0; i < listHDEJFL.size(); i++) {
                    HDEJFL hdejfl = listHDEJFL.get(i);
                    int tmpjb =JB.getjb(hdejfl.getXzqdm());
                    if (tmpjb <= intjb) {
                        jbListHDELFL.add(hdejfl);
                    }
                }
            }

        }
        // Property names handed to ExpExcel in this order, each main class code followed by its
        // sub-class codes.
        String[] valueNames = {"Xzqmc","Xzqdm","Hdmc","Hdmj","Bm01","Bm011","Bm012","Bm013","Bm02","Bm021","Bm022","Bm023","Bm03","Bm031","Bm032","Bm033","Bm04","Bm041","Bm042","Bm043","Bm10","Bm101","Bm102","Bm104","Bm105","Bm106","Bm107","Bm11","Bm111","Bm112","Bm113","Bm114","Bm115","Bm116","Bm117","Bm118","Bm119","Bm12","Bm122","Bm123","Bm124","Bm125","Bm126","Bm127","Bm20","Bm201","Bm202","Bm203","Bm204","Bm205"};
        String fileName=null;
		try {
			fileName = URLEncoder.encode(YearRep+"海岛土地利用现状二级分类.xls", "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
        // Download headers are set after reset, and the URL-encoded name stays null only if
        // encoding fails.
        resp.reset();
        resp.setContentType("application/x-msdownload");
        resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        try {
        	// Write failures are only printed, so a partly written file may reach the client.
        	ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),"HDEJFLReportExcel",valueNames,jbListHDELFL);
			expExcel.write();
		} catch (Exception e) {
				e.printStackTrace();
		}
    }

    /**
     * POST is handled the same way as GET.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doGet(request, response);
    }
}
