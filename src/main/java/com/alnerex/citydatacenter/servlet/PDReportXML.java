/*
 * Builds a tree-shaped XML grid of area figures for one or more region codes and sends it
 * GBK-encoded. doGet reads the request parameters and session values, then picks one of two PDDao
 * queries depending on whether zqdm holds several comma-separated codes. It turns the returned
 * GDPDMJHZ list into nested row elements: entry 0 becomes the root row, group entries open folder
 * rows, and entries sharing the open group's code prefix become leaf rows. A local prefix string
 * tells the loop when to close a group; for a single code, its trailing zeros and dwjb choose a
 * prefix length of 4, 6 or 9.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.PDDao;
import com.alnerex.data.vo.GDPDMJHZ;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet whose output is only the XML built in doGet; it keeps no instance fields besides
 * serialVersionUID, so all per-request state lives in doGet's locals and concurrent requests share
 * nothing held by this class.
 */
public class PDReportXML extends HttpServlet {


	/**
	 * HttpServlet is Serializable, so a fixed version id is declared; it has no bearing on the
	 * report itself.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Destruction of the servlet. <br>
     */
    @Override
    public void destroy() {
        // Only defers to HttpServlet's teardown; the servlet keeps no resources in fields, since
        // the DAO is looked up inside each request rather than stored.
        super.destroy();
    }

    /**
     * The doGet method of the servlet. <br>
     * <p/>
     * This method is called when a form has its tag value method equals to get.
     *
     * @param request  the request send by the client to the server
     * @param response the response send by the server to the client
     * @throws ServletException if an error occurred
     * @throws IOException      if an error occurred
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        //获取参数
        String zqdm = request.getParameter("zqdm");
        // YearRep is not checked here; it is handed as is to whichever PDDao query runs, so a
        // missing parameter reaches the DAO as null.
        String YearRep = request.getParameter("YearRep");
        // dwjb is read only in the single-code branch and ignored when zqdm holds several codes;
        // there, a null or empty dwjb means no row is written and the reply is just the
        // declaration with an empty rows element.
        String dwjb = request.getParameter("dwjb");
        // isGLY and userID come from the session through SessionUtil and go, together with YearRep
        // and zqdm, to both DAO queries; this servlet never compares them itself.
        String isGLY = SessionUtil.getIsGLY(request);
        String userID = SessionUtil.getUserId(request);
        // The DAO is looked up by the bean name "pdDao" on every request and cast to PDDao; a bean
        // of another type registered under that name would fail here with ClassCastException.
        PDDao pdDao = (PDDao) Container.getBean("pdDao");
        // Filled by exactly one of the two queries below; each branch reads entry 0 as the root
        // row only after checking the list is non-empty.
        List<GDPDMJHZ> listPD = null;
        // Holds the code prefix of the group row currently left open. The empty string means no
        // group row has been opened yet; that stops the loop from writing a closing tag before the
        // first group and decides whether one more closing tag is needed after the loop. Only one
        // branch runs per request, so prefixes of different lengths never mix in it.
        String tempStr = "";
        // The whole reply is assembled here before anything is written, so this method writes no
        // partial XML if an exception escapes before the write at the end.
        StringBuffer sb = new StringBuffer();
        // zqdm must be present, since split is called on it directly. Example: "a,b" gives two
        // parts and the multi-code query, "120000" gives one part. An empty zqdm also gives one
        // part, an array holding one empty string, so it goes to the single-code branch, where the
        // guard further down writes no rows.
        String[] xzdm = zqdm.split(",");
        // With two or more codes, the whole comma-separated string, not the split array, is passed
        // to the DAO; the array is used only for its length.
        if (xzdm.length > 1) {
        	// The loop below relies on list order: entry 0 is taken as the root, and a group's
        	// members are recognised only if they follow that group's own entry before any entry
        	// with another four-character prefix.
        	listPD = pdDao.getGDPDMJHZ_dxXZQ(YearRep, zqdm,isGLY,userID);
            // The declaration names GBK, matching the charset set on the response and the encoding
            // used for the bytes at the end; changing one without the others would make the client
            // decode the text wrongly.
            sb.append("<?xml version='1.0' encoding='GBK'?>");
            // Single root element; every row written below sits inside it, and it is closed even
            // when the list is empty.
            sb.append("<rows>");
            // With an empty list the reply is just the declaration and an empty rows element; the
            // guard also keeps listPD.get(0) below from throwing IndexOutOfBoundsException.
            if (listPD.size() != 0) {
                //上级行政区
                sb.append("<row id=\"");
                // The root row takes id 1 and later rows take their list index plus one, so ids
                // stay distinct within one reply.
                sb.append(1);
                // open='1' is written on every row; this root row is left without its closing tag
                // so that all group and leaf rows nest inside it until the tag written after the
                // loop.
                sb.append("\" open='1'>");
                // Each row carries sixteen cells in a fixed order: the name with an icon
                // attribute, the code, the gdmj and pdmj values, then the Hj, T and P values for
                // each of the 2, 6, 15 and 25 getters. Group rows and the root use folder.gif and
                // leaf rows use leaf.gif, given as a relative path for the client to resolve.
                sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(0).getXzqmc() + "</cell>");
                // The code cell is written raw, without formatNumber, so its digits and length
                // reach the client as the DAO returned them.
                sb.append("<cell>" + listPD.get(0).getXzqdm() + "</cell>");
                // Each numeric cell goes through CommonUtil.formatNumber, so the client receives
                // that method's text form rather than the value's default string.
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getGdmj()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getPdmj()) + "</cell>");
                // The Hj, T, P pattern repeats for 2, 6, 15 and 25; keeping this cell order
                // identical in every row block is what keeps columns aligned across root, group
                // and leaf rows.
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj2degree()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT2degree()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP2degree()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj6degree()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT6degree()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP6degree()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj15degree()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT15degree()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP15degree()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj25degree()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT25degree()) + "</cell>");
                // Rows carry no column names, only position, so any cell added to one row block
                // must be added to every row block in this method at the same place.
                sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP25degree()) + "</cell>");
                // 遍历所有县市
                for (int i = 1; i < listPD.size(); i++) {
                    // Entries with a null or empty code are skipped before any substring call:
                    // they neither close the open group nor open a row, though their index still
                    // uses up an id number.
                    if (listPD.get(i).getXzqdm() != null && !listPD.get(i).getXzqdm().equals("")) {
                        //开始下一个市时闭合上一个市的行
                        if (!tempStr.equals("") && !tempStr.equals(listPD.get(i).getXzqdm().substring(0, 4))) {
                            // Closes the previous group when the current code's four-character
                            // prefix differs from tempStr. Trace 120100, 120101, 120200: the first
                            // sets tempStr to "1201", the second matches it, and at the third
                            // "1202" differs, so "1201" is closed here before the new group opens.
                            // The empty check stops a stray tag before the first group, which
                            // would otherwise close the root. Codes need at least four characters
                            // or substring throws StringIndexOutOfBoundsException.
                            sb.append("</row>");
                        }
                        // A code ending in "00" starts a new group row; this test runs after the
                        // closing step above, so a previous group is closed before the new one
                        // opens. Example: "120200" opens a group, "120201" does not.
                        if (listPD.get(i).getXzqdm().endsWith("00")) {
                            //保留X社的成员码
                            tempStr = listPD.get(i).getXzqdm().substring(0, 4);
                            // tempStr now holds this group's prefix, so the following leaf entries
                            // compare against it; the group row itself is left open for them.
                            sb.append("<row id=\"");
                            // Id is index plus one: the entry at index 3 gets id 4, continuing the
                            // numbering begun with the root's id 1.
                            sb.append(i + 1);
                            sb.append("\" open='1'>");
                            // Folder icon marks the group row; the rest of its cells follow the
                            // same layout as the root row.
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                            // No closing tag here: the group row is closed either when a different
                            // prefix arrives or after the loop.
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");

                        } else if (listPD.get(i).getXzqdm().substring(0, 4).equals(tempStr)) {//拼加县市的数据，x社
                            // Leaf rows are written only when the code's first four characters
                            // equal the open group's prefix. While tempStr is still empty no
                            // four-character prefix can match, so member entries that come before
                            // any group entry produce no row. A code such as "130101" seen while
                            // tempStr is "1201" is likewise written as no row.
                            sb.append("<row id=\"");
                            sb.append(i + 1);
                            sb.append("\" open='1'>");
                            // The leaf icon sets members apart from the folder rows used for
                            // groups and the root.
                            sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");
                            // Leaf rows close at once because nothing nests under them, so they
                            // never touch tempStr.
                            sb.append("</row>");
                        }
                    }
                }//遍历循环结束
                // The last group opened has not met a different prefix, so its tag is still open;
                // a non-empty tempStr shows that at least one group was opened.
                if (!tempStr.equals("")) {
                    sb.append("</row>");
                }
                // Closes the root row opened before the loop; it must come after the group's
                // closing tag to keep the nesting balanced.
                sb.append("</row>");
            }
            // Written outside the size check, so this branch's reply has a closed root element
            // even when the list is empty.
            sb.append("</rows>");
        } else {
        	// The single-code branch uses the other DAO query with the same four arguments; zqdm
        	// here is one code or empty.
        	listPD = pdDao.getGDPDMJHZ(YearRep, zqdm,isGLY,userID);
            // Same GBK declaration as the multi-code branch, written before any check so that even
            // an empty reply is a complete document.
            sb.append("<?xml version='1.0' encoding='GBK'?>");
            sb.append("<rows>");
            // Rows are written only when the list has entries and zqdm is non-empty; otherwise the
            // reply is an empty rows element. The layout is chosen first by zqdm's trailing zeros,
            // then by dwjb.
            if (listPD.size() != 0 && zqdm != null && !zqdm.equals("")) {
                //获得一级行政区最底层级的县
                //遍历每个城市（地级市）下的县（区）
                if (zqdm.endsWith("0000")) {//一级行政区块
                    // A zqdm ending in "0000" is handled here, and it is tested before the "00"
                    // case because every such code also ends in "00". Example: "120000" lands
                    // here, "120100" in the next case and "120101" in the last. A null or empty
                    // dwjb writes no rows in any of the three cases.
                    if (dwjb != null && !dwjb.equals("")) {
                        // dwjb "1" writes only the root row from entry 0; any further entries the
                        // DAO returns are ignored.
                        if (dwjb.equals("1")) {//只做到地级市,无需单出县（区）
                            // The root takes id 1 and, since no loop runs in this case, it is the
                            // only row.
                            sb.append("<row id=\"");
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(0).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP25degree()) + "</cell>");
                            // Closed at once because this case writes nothing beneath it.
                            sb.append("</row>");
                        } else if (dwjb.equals("2")) {//到地级市下的县（区）
                            //上级行政区
                            sb.append("<row id=\"");
                            // dwjb "2" writes the root plus one folder row per group entry,
                            // grouped by four-character prefix as in the multi-code branch but
                            // with no leaf rows.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(0).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP25degree()) + "</cell>");
                            // 遍历所有县市
                            for (int i = 1; i < listPD.size(); i++) {
                                // Null or empty codes are skipped before the substring call below,
                                // which would otherwise throw on them.
                                if (listPD.get(i).getXzqdm() != null && !listPD.get(i).getXzqdm().equals("")) {
                                    //一下子开始第二个市
                                    if (!tempStr.equals("") && !tempStr.equals(listPD.get(i).getXzqdm().substring(0, 4))) {
                                        // Closes the previous group on a prefix change. This case
                                        // writes no leaves, so each group row has no children, yet
                                        // it is still closed here or after the loop rather than
                                        // inline, using the same bookkeeping as the other cases.
                                        sb.append("</row>");
                                    }
                                    // Only codes ending in "00" produce rows, and there is no leaf
                                    // branch, so every other entry is passed over. Example:
                                    // "120100" and "120200" give two folder rows, "120101" gives
                                    // none.
                                    if (listPD.get(i).getXzqdm().endsWith("00")) {
                                        //保留X社的成员码
                                        tempStr = listPD.get(i).getXzqdm().substring(0, 4);
                                        // Ids keep list positions. For a list of root, 120100,
                                        // 120101, 120200, the two groups get ids 2 and 4, and id 3
                                        // is never written.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                                        // The group stays open; its closing tag comes from the
                                        // prefix-change check or from the step after the loop.
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");
                                    }

                                }
                            }//遍历循环结束
                            // tempStr is non-empty only if some group row was opened, so this
                            // closes the last one and nothing else.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");
                            }
                            // Closes the root row that wraps the groups.
                            sb.append("</row>");
                        } else {//做到村
                            //上级行政区
                            sb.append("<row id=\"");
                            // Any other non-empty dwjb, meaning neither "1" nor "2", writes the
                            // full three-level tree: root, groups by four-character prefix, and
                            // leaf rows, with the same logic as the multi-code branch.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(0).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP25degree()) + "</cell>");
                            // 遍历所有县市
                            for (int i = 1; i < listPD.size(); i++) {
                                // The loop starts at index 1 because entry 0 has already been
                                // written as the root; empty codes are skipped as before.
                                if (listPD.get(i).getXzqdm() != null && !listPD.get(i).getXzqdm().equals("")) {
                                    //一下子开始第二个市
                                    if (!tempStr.equals("") && !tempStr.equals(listPD.get(i).getXzqdm().substring(0, 4))) {
                                        // With codes 120100, 120101, 120200, the prefix "1202" at
                                        // the third differs from "1201", so group 1201 is closed
                                        // here before group 1202 opens.
                                        sb.append("</row>");
                                    }
                                    // The group test comes before the leaf test, so a code ending
                                    // in "00" is never written as a leaf, even when its prefix
                                    // matches the open group.
                                    if (listPD.get(i).getXzqdm().endsWith("00")) {
                                        //保留X社的成员码
                                        tempStr = listPD.get(i).getXzqdm().substring(0, 4);
                                        // The group row is opened and left unclosed, and tempStr
                                        // now holds its prefix for the leaf test below.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");

                                    } else if (listPD.get(i).getXzqdm().substring(0, 4).equals(tempStr)) {//拼加县市的数据
                                        // Leaf row for a code that shares the open group's
                                        // four-character prefix; codes that match no open group
                                        // get no row.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        // The leaf icon and the immediate closing tag below set
                                        // member rows apart from the folder rows.
                                        sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");
                                        // Leaves close at once; only the root and group rows
                                        // depend on later closing tags.
                                        sb.append("</row>");
                                    }

                                }
                            }//遍历循环结束
                            // Closes the last group still open when the loop ends, if any group
                            // was opened.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");
                            }
                            // Closes the root; the group's tag above must be written first for the
                            // XML to nest correctly.
                            sb.append("</row>");
                        }
                    }
                } else if (zqdm.endsWith("00")) {//二级行政区块
                    // Codes ending in "00" but not "0000" reach here. Grouping now uses six
                    // characters: a group is an entry whose code is exactly six characters long,
                    // and its members share those six characters. A null or empty dwjb writes
                    // nothing.
                    if (dwjb != null && !dwjb.equals("")) {
                        // dwjb "2" writes only the root row; "1" is not tested in this case, so
                        // "1" falls through to the full tree in the final else.
                        if (dwjb.equals("2")) {//到县的级别(不做到乡镇)
                            //上级行政区
                            sb.append("<row id=\"");
                            // The root row stands alone with id 1 and is closed just after its
                            // last cell.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(0).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP25degree()) + "</cell>");
                            // Closed at once, since no children follow in this case.
                            sb.append("</row>");
                        } else if (dwjb.equals("3")) {//到村
                            //上级行政区
                            sb.append("<row id=\"");
                            // dwjb "3" writes the root plus folder rows for six-character codes
                            // and no leaves, the same pattern as the group-only case of the "0000"
                            // branch but with a longer prefix.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(0).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP25degree()) + "</cell>");
                            // 遍历所有县市
                            for (int i = 1; i < listPD.size(); i++) {
                                // After this skip, every remaining code must have at least six
                                // characters, or the prefix step below throws
                                // StringIndexOutOfBoundsException.
                                if (listPD.get(i).getXzqdm() != null && !listPD.get(i).getXzqdm().equals("")) {
                                    //一下子开始第二个村
                                    if (!tempStr.equals("") && !tempStr.equals(listPD.get(i).getXzqdm().substring(0, 6))) {
                                        // Closes the open group when the six-character prefix
                                        // changes. Example: after "120101" sets tempStr, the entry
                                        // "120102" has a different prefix, so group 120101 is
                                        // closed before 120102 is opened.
                                        sb.append("</row>");
                                    }
                                    // Groups are chosen by code length, exactly six characters,
                                    // not by trailing zeros; longer codes are passed over because
                                    // this case has no leaf branch.
                                    if (listPD.get(i).getXzqdm().length() == 6) {
                                        //保留X村的成员码
                                        tempStr = listPD.get(i).getXzqdm().substring(0, 6);
                                        // The group row is left open; ids still follow list
                                        // positions, so skipped longer codes leave gaps in the
                                        // numbering.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                                        // Last cell of the group row, which closes on the next
                                        // prefix change or after the loop.
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");

                                    }

                                }
                            }//遍历循环结束
                            // Closes the last group opened, if any.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");
                            }
                            // Closes the root that wraps the six-character groups.
                            sb.append("</row>");
                        } else {//做到乡镇
                            //上级行政区
                            sb.append("<row id=\"");
                            // Any other non-empty dwjb here, including "1" and anything but "2" or
                            // "3", gives the full tree grouped by six-character prefix.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(0).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP25degree()) + "</cell>");
                            // 遍历所有县市
                            for (int i = 1; i < listPD.size(); i++) {
                                // Codes shorter than six characters would make the prefix call
                                // below throw, so every code the DAO returns for this case must
                                // have at least six characters.
                                if (listPD.get(i).getXzqdm() != null && !listPD.get(i).getXzqdm().equals("")) {
                                    //一下子开始第二个市
                                    if (!tempStr.equals("") && !tempStr.equals(listPD.get(i).getXzqdm().substring(0, 6))) {
                                        // With codes 120101, 120101001, 120102, the second becomes
                                        // a leaf of group 120101; at 120102 the prefix changes, so
                                        // group 120101 is closed here first.
                                        sb.append("</row>");
                                    }
                                    // A code of exactly six characters opens a group; at this
                                    // level, length rather than a trailing "00" marks the groups.
                                    if (listPD.get(i).getXzqdm().length() == 6) {
                                        //保留X村的成员码
                                        tempStr = listPD.get(i).getXzqdm().substring(0, 6);
                                        // Group rows take index plus one as id, like every other
                                        // row, and stay open for their leaves.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");

                                    } else if (listPD.get(i).getXzqdm().substring(0, 6).equals(tempStr)) {//拼加县市的数据
                                        // Leaf row when the first six characters equal the open
                                        // group's code; longer codes that fall under no open group
                                        // get no row.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");
                                        // Leaf rows close at once and never change tempStr.
                                        sb.append("</row>");
                                    }

                                }
                            }//遍历循环结束
                            // Closes the last group opened, if any.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");
                            }
                            // Closes the root row.
                            sb.append("</row>");
                        }
                    }
                } else {//其他区域
                    // Codes not ending in "00" land here, and grouping uses nine characters. A
                    // null or empty dwjb writes nothing.
                    if (dwjb != null && !dwjb.equals("")) {
                        // dwjb "3" writes only the root row from entry 0.
                        if (dwjb.equals("3")) {//到村
                            // Root id 1, the only row in this case.
                            sb.append("<row id=\"");
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(0).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP25degree()) + "</cell>");
                            // Closed at once because no rows follow.
                            sb.append("</row>");
                        } else if (dwjb.equals("4")) {//到组
                            // dwjb "4" writes the root plus folder rows for codes of exactly nine
                            // characters, grouped by their first nine characters, with no leaves.
                            sb.append("<row id=\"");
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(0).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP25degree()) + "</cell>");
                            // 遍历所有县市
                            for (int i = 1; i < listPD.size(); i++) {
                                // Every remaining code must have at least nine characters, or the
                                // prefix step below throws StringIndexOutOfBoundsException.
                                if (listPD.get(i).getXzqdm() != null && !listPD.get(i).getXzqdm().equals("")) {
                                    //一下子开始第二个市
                                    if (!tempStr.equals("") && !tempStr.equals(listPD.get(i).getXzqdm().substring(0, 9))) {
                                        // Closes the open group when the nine-character prefix
                                        // changes, before any new group is opened.
                                        sb.append("</row>");
                                    }
                                    // Only codes exactly nine characters long become group rows;
                                    // longer ones are passed over in this case.
                                    if (listPD.get(i).getXzqdm().length() == 9) {
                                        //保留X成员码
                                        tempStr = listPD.get(i).getXzqdm().substring(0, 9);
                                        // The group row is left open and its id is its list index
                                        // plus one.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                                        // Last cell of the group row, which closes on a prefix
                                        // change or after the loop.
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");

                                    }

                                }
                            }//遍历循环结束
                            // Closes the last group opened, if any.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");
                            }
                            // Closes the root row.
                            sb.append("</row>");
                        } else {//到户
                            // Any other non-empty dwjb, meaning neither "3" nor "4", writes the
                            // root, the nine-character groups and their leaves.
                            sb.append("<row id=\"");
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listPD.get(0).getXzqdm() + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getGdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getPdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP2degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP6degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP15degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getHj25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getT25degree()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(0).getP25degree()) + "</cell>");
                            // 遍历所有县市
                            for (int i = 1; i < listPD.size(); i++) {
                                // The loop starts at index 1, after the root, and skips empty
                                // codes before any substring call.
                                if (listPD.get(i).getXzqdm() != null && !listPD.get(i).getXzqdm().equals("")) {
                                    //一下子开始第二个市
                                    if (!tempStr.equals("") && !tempStr.equals(listPD.get(i).getXzqdm().substring(0, 9))) {
                                        // With codes 120101001, 120101001002, 120101002, the
                                        // second becomes a leaf of the first group; at the third
                                        // the nine-character prefix changes, so the first group is
                                        // closed here before the second opens.
                                        sb.append("</row>");
                                    }
                                    // A code of exactly nine characters opens a group row; the
                                    // group test runs before the leaf test.
                                    if (listPD.get(i).getXzqdm().length() == 9) {
                                        //保留X成员码
                                        tempStr = listPD.get(i).getXzqdm().substring(0, 9);
                                        // The group row is opened and left unclosed, with tempStr
                                        // now holding its nine characters.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");

                                    } else if (listPD.get(i).getXzqdm().substring(0, 9).equals(tempStr)) {//拼加县市的数据
                                        // Leaf row when the code's first nine characters equal the
                                        // open group's code; other codes get no row.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + listPD.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listPD.get(i).getXzqdm() + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getGdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getPdmj()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP2degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP6degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP15degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getHj25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getT25degree()) + "</cell>");
                                        sb.append("<cell>" + CommonUtil.formatNumber(listPD.get(i).getP25degree()) + "</cell>");
                                        // Leaves close at once, with nothing nested under them.
                                        sb.append("</row>");
                                    }

                                }
                            }//遍历循环结束
                            // Closes the last group opened, if any.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");
                            }
                            // Closes the root that wraps the nine-character groups.
                            sb.append("</row>");
                        }
                    }
                }
            }
            // Closes the rows element in the single-code branch whether or not any row was
            // written.
            sb.append("</rows>");
        }
        // The content type names GBK to match both the XML declaration and the byte encoding on
        // the next line.
        response.setContentType("text/xml;charset=GBK");
        // The whole document is encoded and written in one call; getBytes throws
        // UnsupportedEncodingException, an IOException, if the runtime lacks the GBK charset.
        response.getOutputStream().write(sb.toString().getBytes("GBK"));
        // Flushes the buffered bytes to the client before the stream is closed.
        response.getOutputStream().flush();
        // Closing the stream ends the response, so nothing more can be written to it.
        response.getOutputStream().close();
    }

    /**
     * The doPost method of the servlet. <br>
     * <p/>
     * This method is called when a form has its tag value method equals to post.
     *
     * @param request  the request send by the client to the server
     * @param response the response send by the server to the client
     * @throws ServletException if an error occurred
     * @throws IOException      if an error occurred
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // POST requests get exactly the same handling as GET, so getParameter reads the same
        // parameters from either the query string or a form-encoded body.
        this.doGet(request,response);
    }

    /**
     * Initialization of the servlet. <br>
     *
     * @throws ServletException if an error occurs
     */
    public void init() throws ServletException {
    }

}
