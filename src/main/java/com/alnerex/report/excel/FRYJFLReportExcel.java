/*
 * Builds the first-level land-use area summary for enclave land and streams it as an Excel
 * download. doGet reads the region code(s) and report year, loads rows through FRD1Dao, and fills
 * gaps so that every province, city or county grouping has a heading row, using creatFRD1VO to
 * make zero-area rows. A comma-joined code string, szxzqdm, mirrors the row list's codes so that
 * string searches can find insertion positions; the two must be changed together. For a single
 * region the rows are then cut down by administrative level, and the result goes to ExpExcel.
 */
package com.alnerex.report.excel;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.dao.FRD1Dao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.vo.FRD1VO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.vo.YJFL;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FRYJFLReportExcel extends HttpServlet {
    /**
     * Makes a zero-area placeholder row for a region code with no data of its own. The name comes
     * from xzdmDao for six-character codes and otherwise from the first yjflDao match, so an empty
     * match list throws IndexOutOfBoundsException. The superior-region fields are set to empty
     * strings and every area field to 0.0.
     */
    public static FRD1VO creatFRD1VO(String xzdm) {
        FRD1VO frd1 = new FRD1VO();
        String xzmc = "";
        //判断行政地区的属性
        if (xzdm.length() == 6) {
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(xzdm);
            xzmc = xzdmVo.getXzmc();
        }
        else {
            HashMap<String,String> map=new HashMap<String, String>();
            map.put("xzqdm", xzdm);
            YJFLDao yjflDao = (YJFLDao) Container.getBean("yjflDao");
            List<YJFL> listYJFL = yjflDao.getYJFLByFrXiangZ(map);
            xzmc=listYJFL.get(0).getXzqmc();
        }

        frd1.setSzxzqdm(xzdm);
        frd1.setSzxzqmc(xzmc);
        frd1.setSsxzqdm("");
        frd1.setSsxzqmc("");
        frd1.setHmj(new Double(0));
        frd1.setBm01(new Double(0));
        frd1.setBm02(new Double(0));
        frd1.setBm03(new Double(0));
        frd1.setBm04(new Double(0));
        frd1.setBm10(new Double(0));
        frd1.setBm11(new Double(0));
        frd1.setBm12(new Double(0));
        frd1.setBm20(new Double(0));
        return frd1;
    }

    public void doGet(HttpServletRequest request, HttpServletResponse resp)
            throws ServletException, IOException {
        String zqdm = request.getParameter("zqdm");
        String YearRep = request.getParameter("YearRep");
        String isGLY =SessionUtil.getIsGLY(request);
        String userID=SessionUtil.getUserId(request);

        // The initial "5" is always replaced. A six-character code ending in 0000 takes level set
        // "1", one ending in 00 takes "2", and anything else takes "3", including a comma-joined
        // list of several codes, because that is longer than six characters.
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

        List<FRD1VO> listFRD1 = null;
        List<FRD1VO> jbListFRD1 = null;
        FRD1Dao frd1Dao = (FRD1Dao)Container.getBean("frd1Dao");
        // Each requested code is rewritten to its province or city heading code. "120000" stays as
        // it is, while "120105" becomes "120100". Codes shorter than four characters would throw
        // here.
        String[] xzdm = zqdm.split(",");
        String xzdm1 = null;

        //存放影响报表的省市地区代码
        ArrayList<String> shengShiDM = new ArrayList<String>();
        for (int i = 0; i < xzdm.length; i++) {
            if (xzdm[i].endsWith("0000"))
                xzdm1 = xzdm[i].substring(0, 2) + "0000";
            else
                xzdm1 = xzdm[i].substring(0, 4) + "00";
            xzdm[i] = xzdm1;
        }

        // shengShiDM keeps the distinct heading codes in first-seen order, so index 0 is the
        // heading of the first requested code.
        for (int i = 0; i < xzdm.length; i++) {
            if (!shengShiDM.contains(xzdm[i]))
                shengShiDM.add(xzdm[i]);
        }

        //存放市级在报表的位置
        ArrayList<Integer> shengShiWZ = new ArrayList<Integer>();

        //存放省级在报表的位置
        ArrayList<Integer> dgFRWZ = new ArrayList<Integer>();

        StringBuffer excelStr = new StringBuffer();
        FRD1VO frd1;
        String szxzqdm = null;

        
        // Several requested regions go through the multi-region DAO query, and their rows are
        // exported without the level filter applied further down.
        if (xzdm.length > 1) {
            listFRD1 = frd1Dao.getFRD1_dxXZQ(YearRep, zqdm,isGLY,userID);

            //创建市级和省级面积为0的数据
            if (listFRD1.size() != 0) {
                // Joins the row codes with commas, in the same order as listFRD1, so that a
                // character offset in szxzqdm can be turned back into a list position.
                for (int k = 0; k < listFRD1.size(); k++) {
                    if (k == 0)
                        szxzqdm = listFRD1.get(k).getSzxzqdm();
                    else
                        szxzqdm = szxzqdm + "," + listFRD1.get(k).getSzxzqdm();
                }

                for (int i = 0; i < shengShiDM.size(); i++) {
                    // A heading code with no row of its own gets a zero row only if some row
                    // begins with its four-character prefix. The zero row goes in front of the
                    // first such row, and the same code is spliced into szxzqdm so that later
                    // offsets still line up with the list.
                    if (szxzqdm.indexOf(shengShiDM.get(i)) <= -1) {
                        frd1 = null;
                        if (szxzqdm.indexOf(shengShiDM.get(i).substring(0, 4)) > -1) {
                            frd1 = creatFRD1VO(shengShiDM.get(i));
                            // The list position is the character offset divided by 7, which holds
                            // only while every earlier code is six characters plus a comma. In
                            // "120000,120201", prefix "1202" is at offset 7, so the zero row for
                            // "120200" is placed at position 1.
                            listFRD1.add(szxzqdm.indexOf(shengShiDM.get(i).substring(0, 4)) / 7, frd1);
                            szxzqdm = szxzqdm.substring(0, szxzqdm.indexOf(shengShiDM.get(i).substring(0, 4))) + shengShiDM.get(i) + "," +
                                    szxzqdm.substring(szxzqdm.indexOf(shengShiDM.get(i).substring(0, 4)), szxzqdm.length());
                        }
                    }
                }

                //创建省级面积为0的数据
                if (("," + szxzqdm + ",").indexOf("," + shengShiDM.get(0).substring(0, 2) + "0000,") <= -1) {
                    frd1 = creatFRD1VO(shengShiDM.get(0).substring(0, 2) + "0000");
                    listFRD1.add(0, frd1);
                    szxzqdm = shengShiDM.get(0).substring(0, 2) + "0000" + "," + szxzqdm.substring(0, szxzqdm.length());
                }

                //获得省级和市级在报表里的位置
                for (int i = 0; i < listFRD1.size(); i++) {
                    if (listFRD1.get(i).getSzxzqdm().endsWith("0000"))
                        dgFRWZ.add(i);

                    if (!listFRD1.get(i).getSzxzqdm().endsWith("0000") && listFRD1.get(i).getSzxzqdm().endsWith("00"))
                        shengShiWZ.add(i);
                }
            }

            jbListFRD1=listFRD1;


        } else {
            listFRD1 = frd1Dao.getFRD1(YearRep, zqdm,isGLY,userID);

            //获取报表行政区代码和省市代码,用于比较各省市是否有数据
            if (listFRD1.size() != 0) {
                //zqdm是省级地区
                if (zqdm.endsWith("0000")) {
                    ArrayList<String> shengShiDM1 = new ArrayList<String>();
                    for (int i = 0; i < listFRD1.size(); i++) {
                        // Six-character rows contribute their city heading code, made from the
                        // first four characters plus "00". Merging into shengShiDM at 171 keeps
                        // only new codes.
                        if (listFRD1.get(i).getSzxzqdm().length() == 6)
                            xzdm1 = listFRD1.get(i).getSzxzqdm().substring(0, 4) + "00";
                        shengShiDM1.add(xzdm1);

                    }

                    for (int i = 0; i < shengShiDM1.size(); i++) {
                        if (!shengShiDM.contains(shengShiDM1.get(i)))
                            shengShiDM.add(shengShiDM1.get(i));
                    }

                    for (int k = 0; k < listFRD1.size(); k++) {
                        if (k == 0)
                            szxzqdm = listFRD1.get(k).getSzxzqdm();
                        else
                            szxzqdm = szxzqdm + "," + listFRD1.get(k).getSzxzqdm();
                    }

                    //判断报表里面是否有市级的行政地区代码，没有就创建一个（面积为0）
                    for (int i = 0; i < shengShiDM.size(); i++) {
                        if (szxzqdm.indexOf(shengShiDM.get(i)) <= -1) {
                            frd1 = null;
                            if (szxzqdm.indexOf(shengShiDM.get(i).substring(0, 4)) > -1) {
                                frd1 = creatFRD1VO(shengShiDM.get(i));
                                // Here the position is the number of commas before the first
                                // prefix match, which also works when codes differ in length. In
                                // "120000,120201", the text before "1202" is "120000,", which
                                // splits into two parts, so the zero row goes in at position 1.
                                listFRD1.add(szxzqdm.substring(0, szxzqdm.indexOf(shengShiDM.get(i).substring(0, 4))).split(",", -1).length - 1, frd1);
                                szxzqdm = szxzqdm.substring(0, szxzqdm.indexOf(shengShiDM.get(i).substring(0, 4))) + shengShiDM.get(i) + "," +
                                        szxzqdm.substring(szxzqdm.indexOf(shengShiDM.get(i).substring(0, 4)), szxzqdm.length());
                            }
                        }
                    }

                    //创建一个省级面积为0的数据
                    if (("," + szxzqdm + ",").indexOf("," + shengShiDM.get(0).substring(0, 2) + "0000,") <= -1) {
                        frd1 = creatFRD1VO(shengShiDM.get(0).substring(0, 2) + "0000");
                        listFRD1.add(0, frd1);
                        szxzqdm = shengShiDM.get(0).substring(0, 2) + "0000" + "," + szxzqdm.substring(0, szxzqdm.length());
                    }

                    //获得省级和市级在报表里的位置
                    for (int i = 0; i < listFRD1.size(); i++) {
                        // Unlike the multi-region path, only six-character codes are counted as
                        // province or city positions here.
                        if (listFRD1.get(i).getSzxzqdm().length() == 6 && listFRD1.get(i).getSzxzqdm().endsWith("0000"))
                            dgFRWZ.add(i);

                        if (listFRD1.get(i).getSzxzqdm().length() == 6 && !listFRD1.get(i).getSzxzqdm().endsWith("0000") && listFRD1.get(i).getSzxzqdm().endsWith("00"))
                            shengShiWZ.add(i);
                    }
                }

                //zqdm是市级地区
                else if (zqdm.endsWith("00")) {
                    if (listFRD1.size() != 0) {
                        // Checks whether the requested city has its own row; if it does not, a
                        // zero row for it is put first so that the export starts with the city.
                        String tag = "false";

                        for (int i = 0; i < listFRD1.size(); i++) {
                            if (listFRD1.get(i).getSzxzqdm().equals(zqdm))
                                tag = "true";
                        }
                        //zqdm在面积汇表记录为0
                        if (tag.equals("false")) {
                            frd1 = null;
                            frd1 = creatFRD1VO(zqdm);
                            listFRD1.add(0, frd1);
                        }

                        ArrayList<String> shengShiDM1 = new ArrayList<String>();

                        //取得市级里面行政区的省市代码
                        for (int i = 0; i < listFRD1.size(); i++) {
                            // Nine-character rows contribute their first six characters as the
                            // county grouping code.
                            if (listFRD1.get(i).getSzxzqdm().length() == 9)
                                xzdm1 = listFRD1.get(i).getSzxzqdm().substring(0, 6);
                            shengShiDM1.add(xzdm1);
                        }

                        for (int i = 0; i < shengShiDM1.size(); i++) {
                            if (!shengShiDM.contains(shengShiDM1.get(i)))
                                shengShiDM.add(shengShiDM1.get(i));
                        }

                        //为了插入面积为0的数据
                        int j = 0;
                        // isFirst allows only one insertion for each missing code. Inserting at k
                        // shifts the matched row to k+1, and the loop would find it again and add
                        // the same placeholder object once more.
                        int isFirst = 1;
                        //判断报表里面是否有县区级的行政地区代码，没有就创建一个（面积为0）
                        for (int i = 0; i < shengShiDM.size(); i++) {
                            tag = "false";
                            for (int k = 0; k < listFRD1.size(); k++) {
                                if (listFRD1.get(k).getSzxzqdm().equals(shengShiDM.get(i)))
                                    tag = "true";
                            }

                            //没有省市地区代码
                            if (tag.equals("false")) {
                                frd1 = null;
                                frd1 = creatFRD1VO(shengShiDM.get(i));
                                for (int k = 0; k < listFRD1.size(); k++) {
                                    // Each row must have at least six characters for substring(0,
                                    // 6) to work; the zero county row goes just before the first
                                    // row whose leading six characters contain the county code.
                                    if (listFRD1.get(k).getSzxzqdm().substring(0, 6).indexOf(shengShiDM.get(i)) > -1 && isFirst == 1) {
                                        j = k;
                                        listFRD1.add(j, frd1);
                                        isFirst++;
                                    }
                                }
                                isFirst = 1;
                            }
                        }
                    }
                }

                //乡镇级
                else {
                    if (listFRD1.size() != 0) {
                        String tag = "false";

                        for (int i = 0; i < listFRD1.size(); i++) {
                            if (listFRD1.get(i).getSzxzqdm().equals(zqdm))
                                tag = "true";
                        }
                        //zqdm在面积汇表记录为0
                        if (tag.equals("false")) {
                            frd1 = null;
                            frd1 = creatFRD1VO(zqdm);
                            listFRD1.add(0, frd1);
                        }
                    }
                    ArrayList<String> shengShiDM1 = new ArrayList<String>();
                    // shengShiDM is replaced here, so the heading codes gathered from the request
                    // are dropped, and only nine-character prefixes of codes longer than nine
                    // characters are used as groupings.
                    shengShiDM = new ArrayList<String>();
                    xzdm1 = null;
                    //取得行政区代码的前9位
                    for (int i = 0; i < listFRD1.size(); i++) {
                        if (listFRD1.get(i).getSzxzqdm().length() > 9) {
                            xzdm1 = listFRD1.get(i).getSzxzqdm().substring(0, 9);
                            shengShiDM1.add(xzdm1);
                        }

                    }

                    for (int i = 0; i < shengShiDM1.size(); i++) {
                        if (!shengShiDM.contains(shengShiDM1.get(i)))
                            shengShiDM.add(shengShiDM1.get(i));
                    }

                    //为了插入面积为0的数据
                    int j = 0;
                    int isFirst = 1;
                    //判断报表里面是否有县区级的行政地区代码，没有就创建一个（面积为0）
                    for (int i = 0; i < shengShiDM.size(); i++) {
                        String tag = "false";
                        for (int k = 0; k < listFRD1.size(); k++) {
                            if (listFRD1.get(k).getSzxzqdm().equals(shengShiDM.get(i)))
                                tag = "true";
                        }

                        //没有省市地区代码
                        if (tag.equals("false")) {
                            frd1 = null;
                            frd1 = creatFRD1VO(shengShiDM.get(i));
                            for (int k = 0; k < listFRD1.size(); k++) {
                                // Unlike the city branch, this match searches the whole row code,
                                // so the nine-character prefix can be found anywhere in it.
                                if (listFRD1.get(k).getSzxzqdm().indexOf(shengShiDM.get(i)) > -1 && isFirst == 1) {
                                    j = k;
                                    listFRD1.add(j, frd1);
                                    isFirst++;
                                }
                            }
                            isFirst = 1;
                        }
                    }

                }


            }

            //获取对应单位级别的数据
            jbListFRD1 = new ArrayList<FRD1VO>();
            // Keeps rows whose JB level is at or below the configured level number; if the level
            // setting is null or empty, nothing passes and an empty sheet is exported.
            if (dwjb != null && !dwjb.equals("")) {
                int intjb = Integer.parseInt(dwjb);
                for (int i = 0; i < listFRD1.size(); i++) {
                    FRD1VO tmpfr = listFRD1.get(i);
                    int jbtmp = JB.getjb(tmpfr.getSzxzqdm());
                    if (jbtmp <= intjb) {
                        jbListFRD1.add(tmpfr);
                    }
                }
            }
        }


        // Property names handed to ExpExcel together with the "FRYJFLReportExcel" key; the list
        // order is the order ExpExcel gets, with Bm20 placed before Bm10.
        String[] valueNames = {"Szxzqdm","Szxzqmc","Ssxzqdm","Ssxzqmc","Hmj","Bm01","Bm02","Bm03","Bm04","Bm20","Bm10","Bm11","Bm12"};
        String fileName=null;
		try {
			// URL-encodes the year-prefixed report name so that its non-ASCII characters can go
			// into the Content-Disposition header; Java always supports UTF-8, so the catch is not
			// reached in practice.
			fileName = URLEncoder.encode(YearRep+"飞入地土地利用现状一级分类面积汇总表.xls", "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
        // reset clears any buffered content and headers before the download headers are set; on an
        // already-committed response it throws IllegalStateException.
        resp.reset();
        resp.setContentType("application/x-msdownload");
        resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        try {
        	// ExpExcel writes straight to the response stream, and any failure is only printed, so
        	// the client may receive a partial file.
        	ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),"FRYJFLReportExcel",valueNames,jbListFRD1);
			expExcel.write();
		} catch (Exception e) {
				e.printStackTrace();
		}
    }

    /**
     * POST requests are handled exactly like GET.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doGet(request, response);
    }

}
