/*
 * Answers a GET or POST with an XML document of figures for the codes in zqdm, built as nested row
 * elements so that each record can sit inside the row of the record it belongs to. The request
 * parameters zqdm, YearRep and dwjb, together with isGLY and the user id from the session, go to a
 * JBNTQKTJDao bean fetched by name from Container. When zqdm holds more than one comma-separated
 * code, getJBNTQKTJ_dxXZQ supplies the list; otherwise getJBNTQKTJ does. The first element of the
 * list becomes the root row, and later elements are nested by comparing fixed-length code prefixes
 * with the group opened last, which tempStr remembers. How deep the nesting goes depends on the
 * suffix of zqdm and on dwjb, and the finished text is written to the response once, encoded as
 * GBK.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.JBNTQKTJDao;
import com.alnerex.data.vo.JBNTQKTJ;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class for Servlet: JBNTQKTJReportXML
 *
 */
public class JBNTQKTJReportXML extends HttpServlet {
    /**
     * Fixed version id for Java serialization, which HttpServlet implements; it plays no part in
     * request handling.
     */
    private static final long serialVersionUID = 1L;

    /* （非 Javadoc）
     * @see javax.servlet.GenericServlet#destroy()
     */
    @Override
    public void destroy() {
        // Only hands off to the default teardown; the servlet keeps no state of its own to
        // release, because every value doGet uses is a local variable.
        super.destroy();
    }

    /* （非 Javadoc）
     * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Comma-separated list of codes; it is split below before any null check, so a request
        // without zqdm ends in a NullPointerException at that split.
        String zqdm = request.getParameter("zqdm");
        // Passed unchanged to whichever DAO method runs; this servlet never reads or checks its
        // value.
        String YearRep = request.getParameter("YearRep");
        // Only the single-code branch reads dwjb, and it compares it only with the strings 1, 2, 3
        // and 4 to choose how many levels appear below the root; if it is null or empty there, the
        // output is an empty rows element.
        String dwjb = request.getParameter("dwjb");//单位级别
        // Handed to the DAO together with userID; the servlet itself never branches on either
        // value.
        String isGLY = SessionUtil.getIsGLY(request);
        // Comes from the session through SessionUtil and is used only as a DAO argument.
        String userID = SessionUtil.getUserId(request);
        // The bean is looked up by the name jbntqktjDao and cast on every request rather than
        // being kept in a field.
        JBNTQKTJDao jbntqktjDao = (JBNTQKTJDao) Container.getBean("jbntqktjDao");
        // Exactly one of the two branches below assigns this, and every later step calls size()
        // and get(i) on it, so the DAO result must not be null.
        List<JBNTQKTJ> listJBNTQKTJ = null;
        // Holds the code prefix of the group row that is currently open: 4 characters when groups
        // are codes ending in 00, 6 or 9 in the deeper single-code modes. An empty value means no
        // group is open yet, which is why both the close test and the final close check for the
        // empty string first.
        String tempStr = "";//当前上级政区代码前缀，用于判断下级单位归属
        // Builds the whole document in memory; nothing reaches the response until the end of
        // doGet, so if an exception is thrown while building, none of the partial document is
        // sent.
        StringBuffer sb = new StringBuffer();
        //判断是否为多选行政区
        String[] xzdm = zqdm.split(",");
        // Any comma that separates two codes gives more than one piece: for example, zqdm
        // 430000,430100 splits into 2 and takes this branch, while 430100 splits into 1. A single
        // trailing comma, as in 430100 followed by a comma, still gives length 1 because split
        // drops trailing empty strings.
        if (xzdm.length > 1) {//多选
            // The whole zqdm string, commas included, goes to the multi-code query; the split
            // array is used only to count the pieces.
            listJBNTQKTJ = jbntqktjDao.getJBNTQKTJ_dxXZQ(YearRep,zqdm, isGLY, userID);
            // The encoding named here must match the bytes produced at the end, where getBytes
            // encodes the same text as GBK.
            sb.append("<?xml version='1.0' encoding='GBK'?>");
            // Opened whatever the query returned, so an empty result still produces an empty rows
            // element after the declaration.
            sb.append("<rows>");
            // Only a non-empty list gets a root; with size 0 nothing is added between the opening
            // and closing rows tags.
            if (listJBNTQKTJ.size() != 0) {
                //选择多个行政区划代码时，以第一条记录为根节点
                sb.append("<row id=\"");
                // The root always takes id 1, and every other row takes its list index plus 1,
                // which is at least 2, so ids never repeat within one document.
                sb.append(1);
                // The root is left open until after the loop: every row appended below lands
                // inside it, and its closing tag is the last one before rows closes.
                sb.append("\" open='1'>");
                // Element 0 becomes the root whatever its code, so the order the DAO returns
                // decides which record heads the tree; its first cell carries the folder icon and
                // the getXzqmc text.
                sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(0).getXzqmc() + "</cell>");
                // The second cell repeats the code. The thirteen cells after it are numbers passed
                // through CommonUtil.formatNumber in a fixed order, and every row type in this
                // method writes the same fifteen cells in the same order, so the columns line up
                // across levels.
                sb.append("<cell>" + listJBNTQKTJ.get(0).getXzqdm() + "</cell>");
                //土地总面积
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getZhj()) + "</cell>");
                //总和合计
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm01hj()) + "</cell>");
                //耕地
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm011()) + "</cell>");
                //园地
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm012()) + "</cell>");
                //林地
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm013()) + "</cell>");
                //其它农用地合计
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getQthj()) + "</cell>");
                //建设用地
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm02()) + "</cell>");
                //其它土地
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm03()) + "</cell>");
                //未利用地
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm04()) + "</cell>");
                //已确权面积
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm20()) + "</cell>");
                //宗地面积
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm10()) + "</cell>");
                //宗海面积
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm11()) + "</cell>");
                //建筑面积
                sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm12()) + "</cell>");
                // Starts at index 1 because element 0 is already the root; with a one-element list
                // the loop body never runs, tempStr stays empty, and only the root's closing tag
                // follows.
                for (int i = 1; i < listJBNTQKTJ.size(); i++) {
                    //将数据填入节点
                    if (listJBNTQKTJ.get(i).getXzqdm() != null && !listJBNTQKTJ.get(i).getXzqdm().equals("")) {
                        // A change in the first four code characters closes the group row opened
                        // earlier. For example, with tempStr 4301 and the next code 430200, the
                        // prefix 4302 differs, so a closing tag is added before 430200 opens its
                        // own group. This test runs before the level test, and substring(0, 4)
                        // needs every non-empty code to have at least four characters.
                        if (!tempStr.equals("") && !tempStr.equals(listJBNTQKTJ.get(i).getXzqdm().substring(0, 4))) {
                            // Only the tag is written here; tempStr keeps its old value until a
                            // code ending in 00 replaces it.
                            sb.append("</row>");//关闭一个市级单位
                        }
                        // A code ending in 00 opens a new group: 430200 does, while 430211 does
                        // not and can only become a leaf. Only the suffix is tested; the length of
                        // the code is not.
                        if (listJBNTQKTJ.get(i).getXzqdm().endsWith("00")) {
                            //市级单位
                            tempStr = listJBNTQKTJ.get(i).getXzqdm().substring(0, 4);
                            // The group row is left open, so the leaf rows that follow are
                            // appended inside it until a prefix change or the end of the loop
                            // closes it.
                            sb.append("<row id=\"");
                            // The id is the list position plus 1, so the element at index 3 gets
                            // id 4, and ids skip numbers wherever elements add no row.
                            sb.append(i + 1);
                            sb.append("\" open='1'>");
                            // Group rows use folder.gif in the first cell, like the root, so every
                            // row that can hold nested rows shows the same icon.
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");
                        } else if (listJBNTQKTJ.get(i).getXzqdm().substring(0, 4).equals(tempStr)) {
                            //县级单位
                            sb.append("<row id=\"");
                            // Reached only when the code does not end in 00 and its first four
                            // characters equal the open group's prefix. A code whose prefix
                            // matches no open group gets no row of its own; for example, with
                            // tempStr 4301, code 430111 becomes a leaf but code 430211 does not.
                            sb.append(i + 1);
                            sb.append("\" open='1'>");
                            // Leaf rows use leaf.gif instead of folder.gif, which marks the rows
                            // that never contain nested rows.
                            sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");
                            // A leaf is closed at once, unlike a group row, so it never encloses
                            // the elements after it.
                            sb.append("</row>");
                        }
                    }
                }
                // A group row can still be open after the loop, because groups close only when a
                // later prefix differs; an empty tempStr means no group was ever opened, so no
                // extra tag is written.
                if (!tempStr.equals("")) {
                    sb.append("</row>");//关闭最后一个市级单位
                }
                // Closes the root opened from element 0, and with it every row the loop appended
                // inside.
                sb.append("</row>");
            }
            // Ends the document in the multi-code branch, whether or not the list had any rows.
            sb.append("</rows>");
        } else {//单选
            // Single code: the same YearRep, isGLY and userID go to getJBNTQKTJ. All nesting below
            // assumes the list is ordered so that each child follows its group element, because
            // each element is compared only with the prefix opened most recently.
            listJBNTQKTJ = jbntqktjDao.getJBNTQKTJ(YearRep,zqdm, isGLY, userID);
            // Same declaration as the multi-code branch; both branches finish at the single GBK
            // write at the bottom.
            sb.append("<?xml version='1.0' encoding='GBK'?>");
            sb.append("<rows>");
            // An empty list skips all row output and leaves an empty rows element, so get(0) below
            // is only reached when at least one element exists.
            if (listJBNTQKTJ.size() != 0 && zqdm != null && !zqdm.equals("")) {
                // The suffix decides the root level and has to be tested longest first: 430000
                // ends in both 0000 and 00, so testing 00 first would never reach this branch. A
                // code ending in 0000 goes here, a code ending in 00 but not 0000 goes to the next
                // branch, and anything else goes to the last one.
                if (zqdm.endsWith("0000")) {
                    //选择省级单位时，以其为根节点
                    if (dwjb != null && !dwjb.equals("")) {
                        // Under a code ending in 0000, dwjb 1 writes only the root, 2 adds rows
                        // for codes ending in 00, and any other non-empty value, such as 3 or 4,
                        // adds those rows and their leaf rows as well.
                        if (dwjb.equals("1")) {
                            //选择省级单位时，以其为根节点,只需要自身的信息
                            sb.append("<row id=\"");
                            // Id 1 as for every root; with dwjb 1 this is the only row, so the
                            // output holds exactly one row element.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            // Element 0 is taken to be the record for the requested code; the code
                            // never compares it with zqdm.
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(0).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm12()) + "</cell>");
                            // Closed at once because this dwjb writes no children; any further
                            // elements in the list are ignored.
                            sb.append("</row>");//关闭省级单位
                        } else if (dwjb.equals("2")) {
                            //选择省级单位时，以其为根节点,需要出市级单位
                            sb.append("<row id=\"");
                            // Root for dwjb 2: group rows are written under it but leaf codes are
                            // not, so every row added below uses the folder icon.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(0).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm12()) + "</cell>");
                            // Walks the rest of the list like the multi-code loop but has no leaf
                            // branch: elements whose codes do not end in 00 add no row and only
                            // take part in the prefix-change test.
                            for (int i = 1; i < listJBNTQKTJ.size(); i++) {
                                //将数据填入节点
                                if (listJBNTQKTJ.get(i).getXzqdm() != null && !listJBNTQKTJ.get(i).getXzqdm().equals("")) {
                                    // Same four-character prefix test as in the multi-code loop;
                                    // an element that adds no row can still append a closing tag
                                    // here when its prefix differs from tempStr.
                                    if (!tempStr.equals("") && !tempStr.equals(listJBNTQKTJ.get(i).getXzqdm().substring(0, 4))) {
                                        sb.append("</row>");//关闭一个市级单位
                                    }
                                    // Only codes ending in 00 become rows here: 430100 opens a
                                    // group, while 430111, which shares its prefix, is passed over
                                    // without output.
                                    if (listJBNTQKTJ.get(i).getXzqdm().endsWith("00")) {
                                        //市级单位
                                        tempStr = listJBNTQKTJ.get(i).getXzqdm().substring(0, 4);
                                        // Left open even though this dwjb never appends children
                                        // to it, so it closes only at the next prefix change or
                                        // after the loop, which gives a group row with no nested
                                        // rows.
                                        sb.append("<row id=\"");
                                        // Ids follow list positions: for the list 430000, 430100,
                                        // 430111, 430200, the groups get ids 2 and 4, and id 3
                                        // goes unused because 430111 adds no row.
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                                        //土地总面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                                        //总和合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                                        //耕地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                                        //园地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                                        //林地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                                        //其它农用地合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                                        //建设用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                                        //其它土地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                                        //未利用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                                        //已确权面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                                        //宗地面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                                        //宗海面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                                        //建筑面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");
                                    }
                                }
                            }
                            // Closes the last group still open; if no code ending in 00 followed
                            // the root, tempStr is empty and only the root is closed next.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");//关闭最后一个市级单位
                            }
                            sb.append("</row>");//关闭省级单位
                        } else {
                            //选择省级单位时，以其为根节点,需要出市级单位，县级单位
                            sb.append("<row id=\"");
                            // Reached for any non-empty dwjb other than 1 and 2 under a code
                            // ending in 0000; the grouping rules here match the multi-code branch.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(0).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm12()) + "</cell>");
                            // Same walk as the multi-code loop: codes ending in 00 open folder
                            // groups keyed on four characters, codes that match the open group
                            // become closed leaf rows, and the rest add no row.
                            for (int i = 1; i < listJBNTQKTJ.size(); i++) {
                                //将数据填入节点
                                if (listJBNTQKTJ.get(i).getXzqdm() != null && !listJBNTQKTJ.get(i).getXzqdm().equals("")) {
                                    // Closing the open group before deciding what the current
                                    // element is means a new group never opens inside the previous
                                    // one.
                                    if (!tempStr.equals("") && !tempStr.equals(listJBNTQKTJ.get(i).getXzqdm().substring(0, 4))) {
                                        sb.append("</row>");//关闭一个市级单位
                                    }
                                    // For the list 430000, 430100, 430111, 430200, 430211, the
                                    // root is 430000 and group 430100 holds leaf 430111; then the
                                    // prefix change at 430200 closes 430100 and opens 430200,
                                    // which holds leaf 430211.
                                    if (listJBNTQKTJ.get(i).getXzqdm().endsWith("00")) {
                                        //市级单位
                                        tempStr = listJBNTQKTJ.get(i).getXzqdm().substring(0, 4);
                                        // Left open so that the leaf rows that follow nest inside
                                        // it.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                                        //土地总面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                                        //总和合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                                        //耕地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                                        //园地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                                        //林地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                                        //其它农用地合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                                        //建设用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                                        //其它土地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                                        //未利用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                                        //已确权面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                                        //宗地面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                                        //宗海面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                                        //建筑面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");

                                    } else if (listJBNTQKTJ.get(i).getXzqdm().substring(0, 4).equals(tempStr)) {
                                        //县级单位
                                        sb.append("<row id=\"");
                                        // A leaf needs the open group's prefix; an element that
                                        // comes before the first group can never match, because
                                        // tempStr is still empty and a four-character prefix is
                                        // not.
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                                        //土地总面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                                        //总和合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                                        //耕地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                                        //园地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                                        //林地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                                        //其它农用地合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                                        //建设用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                                        //其它土地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                                        //未利用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                                        //已确权面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                                        //宗地面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                                        //宗海面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                                        //建筑面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");
                                        // Closed at once; only group rows stay open from one
                                        // iteration to the next.
                                        sb.append("</row>");
                                    }
                                }
                            }
                            // A group opened by the last code ending in 00 is still open when the
                            // loop ends, so it is closed here before the root.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");//关闭最后一个市级单位
                            }
                            // The root's closing tag is the last row tag written before rows
                            // closes at the end of the single-code branch.
                            sb.append("</row>");//关闭省级单位
                        }
                    }
                } else if (zqdm.endsWith("00")) {
                    //选择市级单位时，以其为根节点
                    if (dwjb != null && !dwjb.equals("")) {
                        // Under a code ending in 00 but not 0000, dwjb 2 writes only the root, 3
                        // adds rows for six-character codes, and any other non-empty value adds
                        // those rows plus their longer children. dwjb 1 is not tested here and
                        // falls into the deepest case: zqdm 430100 with dwjb 1 gives the
                        // three-level output of the final else branch.
                        if (dwjb.equals("2")) {
                            //选择市州级以市州级为根节点,只需要自身的信息
                            sb.append("<row id=\"");
                            // Root with id 1; nothing follows it at this dwjb.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(0).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm12()) + "</cell>");
                            // There is no loop at this dwjb, so elements after index 0 are
                            // ignored.
                            sb.append("</row>");//关闭市州级
                        } else if (dwjb.equals("3")) {
                            //选择市级单位时，以所选市级单位为根节点,需要出一次下级单位
                            sb.append("<row id=\"");
                            // Root for dwjb 3: six-character codes become group rows, and no leaf
                            // rows are written under them.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(0).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm12()) + "</cell>");
                            // Grouping here is by exact length and a six-character prefix, instead
                            // of the 00 suffix used for codes ending in 0000.
                            for (int i = 1; i < listJBNTQKTJ.size(); i++) {
                                //将数据填入节点
                                if (listJBNTQKTJ.get(i).getXzqdm() != null && !listJBNTQKTJ.get(i).getXzqdm().equals("")) {
                                    // Compares the first six characters with the open group, so
                                    // substring(0, 6) needs every non-empty code after the root to
                                    // be at least six characters long. For example, with tempStr
                                    // 430102 and code 430103 the prefixes differ, so the 430102
                                    // group is closed first.
                                    if (!tempStr.equals("") && !tempStr.equals(listJBNTQKTJ.get(i).getXzqdm().substring(0, 6))) {
                                        sb.append("</row>");//关闭一个县级单位
                                    }
                                    // A code of exactly six characters opens a group; a longer
                                    // code such as 430102001 adds no row here but still takes part
                                    // in the prefix test above.
                                    if (listJBNTQKTJ.get(i).getXzqdm().length() == 6) {
                                        //县级单位
                                        tempStr = listJBNTQKTJ.get(i).getXzqdm().substring(0, 6);
                                        // Left open although this dwjb never adds children to it;
                                        // the next prefix change or the check after the loop
                                        // closes it.
                                        sb.append("<row id=\"");
                                        // With six-character codes at indexes 1 and 4, ids 2 and 5
                                        // are written, and the indexes between them that add no
                                        // row leave their ids unused.
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                                        //土地总面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                                        //总和合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                                        //耕地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                                        //园地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                                        //林地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                                        //其它农用地合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                                        //建设用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                                        //其它土地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                                        //未利用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                                        //已确权面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                                        //宗地面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                                        //宗海面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                                        //建筑面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");
                                    }
                                }
                            }
                            // Closes the last six-character group, if the loop opened one.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");//关闭最后一个县级单位
                            }
                            sb.append("</row>");//关闭市级单位
                        } else {
                            //选择市级单位时，以所选市级单位为根节点,需要出下级单位，区镇
                            sb.append("<row id=\"");
                            // Root for the deepest mode under a code ending in 00, reached with
                            // any non-empty dwjb other than 2 and 3.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(0).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm12()) + "</cell>");
                            // Six-character codes become group rows, and longer codes that share
                            // their first six characters become leaves; the ordering assumption
                            // still holds, because each element is compared only with the latest
                            // group.
                            for (int i = 1; i < listJBNTQKTJ.size(); i++) {
                                //将数据填入节点
                                if (listJBNTQKTJ.get(i).getXzqdm() != null && !listJBNTQKTJ.get(i).getXzqdm().equals("")) {
                                    // A change in the six-character prefix closes the open group
                                    // before the current element is placed.
                                    if (!tempStr.equals("") && !tempStr.equals(listJBNTQKTJ.get(i).getXzqdm().substring(0, 6))) {
                                        sb.append("</row>");//关闭一个县级单位
                                    }
                                    // For the list 430100, 430102, 430102001, 430102002, 430103,
                                    // group 430102 holds the two nine-character codes as leaves,
                                    // and then 430103 closes it and opens its own group.
                                    if (listJBNTQKTJ.get(i).getXzqdm().length() == 6) {
                                        //县级单位
                                        tempStr = listJBNTQKTJ.get(i).getXzqdm().substring(0, 6);
                                        // Left open so that the longer codes after it with the
                                        // same six-character prefix nest inside it.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                                        //土地总面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                                        //总和合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                                        //耕地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                                        //园地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                                        //林地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                                        //其它农用地合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                                        //建设用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                                        //其它土地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                                        //未利用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                                        //已确权面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                                        //宗地面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                                        //宗海面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                                        //建筑面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");

                                    } else if (listJBNTQKTJ.get(i).getXzqdm().substring(0, 6).equals(tempStr)) {
                                        //区镇单位
                                        sb.append("<row id=\"");
                                        // Reached for codes that are not exactly six characters
                                        // long and whose first six characters equal the open
                                        // group; while tempStr is still empty nothing can match,
                                        // so elements before the first group add no row.
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                                        //土地总面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                                        //总和合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                                        //耕地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                                        //园地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                                        //林地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                                        //其它农用地合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                                        //建设用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                                        //其它土地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                                        //未利用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                                        //已确权面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                                        //宗地面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                                        //宗海面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                                        //建筑面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");
                                        sb.append("</row>");//关闭区镇单位
                                    }
                                }
                            }
                            // The group opened by the last six-character code is still open at
                            // this point.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");//关闭最后一个县级单位
                            }
                            sb.append("</row>");//关闭市级单位
                        }
                    }
                } else {
                    // Codes that end in neither 0000 nor 00 come here; a null or empty dwjb again
                    // leaves the rows element empty.
                    if (dwjb != null && !dwjb.equals("")) {
                        // dwjb 3 writes only the root, 4 adds nine-character codes as group rows,
                        // and any other non-empty value, 1 and 2 included, adds those rows plus
                        // the longer codes under them.
                        if (dwjb.equals("3")) {
                            //选择县级单位时，以其为根节点
                            sb.append("<row id=\"");
                            // Root with id 1 and no children at dwjb 3.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(0).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm12()) + "</cell>");
                            // There is no loop at this dwjb, so the rest of the list is not read.
                            sb.append("</row>");//关闭县级单位
                        }else if(dwjb.equals("4")){
                        	 //选择县级单位时，需要出区镇信息
                            sb.append("<row id=\"");
                            // Root for dwjb 4: nine-character codes become group rows, and no leaf
                            // rows are written under them.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(0).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm12()) + "</cell>");
                            // Same pattern as the six-character modes, moved to nine characters
                            // for both the prefix test and the length test.
                            for (int i = 1; i < listJBNTQKTJ.size(); i++) {
                                //将数据填入节点
                                if (listJBNTQKTJ.get(i).getXzqdm() != null && !listJBNTQKTJ.get(i).getXzqdm().equals("")) {
                                    // substring(0, 9) needs every non-empty code after the root to
                                    // have at least nine characters; a shorter one throws
                                    // StringIndexOutOfBoundsException, which ends the request
                                    // before anything is written.
                                    if (!tempStr.equals("") && !tempStr.equals(listJBNTQKTJ.get(i).getXzqdm().substring(0, 9))) {
                                        sb.append("</row>");//关闭一个区镇单位
                                    }
                                    // A code of exactly nine characters opens a group; longer
                                    // codes add nothing here and only feed the prefix test.
                                    if (listJBNTQKTJ.get(i).getXzqdm().length() == 9) {
                                        //区镇单位
                                        tempStr = listJBNTQKTJ.get(i).getXzqdm().substring(0, 9);
                                        // Left open although no children are written under it; the
                                        // next prefix change or the check after the loop closes
                                        // it.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                                        //土地总面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                                        //总和合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                                        //耕地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                                        //园地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                                        //林地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                                        //其它农用地合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                                        //建设用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                                        //其它土地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                                        //未利用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                                        //已确权面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                                        //宗地面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                                        //宗海面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                                        //建筑面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");

                                    }
                                }
                            }
                            // Closes the last nine-character group, if the loop opened any.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");//关闭最后一个区镇单位
                            }
                            sb.append("</row>");//关闭县级单位
                        }else {
                            //选择县级单位时，需要出区镇信息及其下级单位
                            sb.append("<row id=\"");
                            // Root for the deepest mode in this branch, reached with any non-empty
                            // dwjb other than 3 and 4.
                            sb.append(1);
                            sb.append("\" open='1'>");
                            sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(0).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listJBNTQKTJ.get(0).getXzqdm() + "</cell>");
                            //土地总面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getZhj()) + "</cell>");
                            //总和合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm01hj()) + "</cell>");
                            //耕地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm011()) + "</cell>");
                            //园地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm012()) + "</cell>");
                            //林地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm013()) + "</cell>");
                            //其它农用地合计
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getQthj()) + "</cell>");
                            //建设用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm02()) + "</cell>");
                            //其它土地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm03()) + "</cell>");
                            //未利用地
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm04()) + "</cell>");
                            //已确权面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm20()) + "</cell>");
                            //宗地面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm10()) + "</cell>");
                            //宗海面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm11()) + "</cell>");
                            //建筑面积
                            sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(0).getBm12()) + "</cell>");
                            // Walks the rest of the list with nine-character codes as group rows
                            // and longer codes that share their prefix as leaves.
                            for (int i = 1; i < listJBNTQKTJ.size(); i++) {
                                //将数据填入节点
                                if (listJBNTQKTJ.get(i).getXzqdm() != null && !listJBNTQKTJ.get(i).getXzqdm().equals("")) {
                                    // A change in the first nine characters closes the open group
                                    // before the current element is placed, so groups are never
                                    // nested inside each other.
                                    if (!tempStr.equals("") && !tempStr.equals(listJBNTQKTJ.get(i).getXzqdm().substring(0, 9))) {
                                        sb.append("</row>");//关闭一个区镇单位
                                    }
                                    // For the list 430102, 430102001, 430102001001, 430102002,
                                    // group 430102001 holds one leaf; then 430102002 closes it and
                                    // opens a new group with no nested rows, which is closed after
                                    // the loop.
                                    if (listJBNTQKTJ.get(i).getXzqdm().length() == 9) {
                                        //区镇单位
                                        tempStr = listJBNTQKTJ.get(i).getXzqdm().substring(0, 9);
                                        // Left open so that the longer codes after it with the
                                        // same nine-character prefix nest inside it.
                                        sb.append("<row id=\"");
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                                        //土地总面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                                        //总和合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                                        //耕地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                                        //园地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                                        //林地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                                        //其它农用地合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                                        //建设用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                                        //其它土地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                                        //未利用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                                        //已确权面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                                        //宗地面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                                        //宗海面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                                        //建筑面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");

                                    } else if (listJBNTQKTJ.get(i).getXzqdm().substring(0, 9).equals(tempStr)) {
                                        //区镇下级单位
                                        sb.append("<row id=\"");
                                        // Longer codes whose first nine characters equal the open
                                        // group become leaves; before any group opens, tempStr is
                                        // empty and nothing can match.
                                        sb.append(i + 1);
                                        sb.append("\" open='1'>");
                                        sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + listJBNTQKTJ.get(i).getXzqmc() + "</cell>");
                                        sb.append("<cell>" + listJBNTQKTJ.get(i).getXzqdm() + "</cell>");
                                        //土地总面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getZhj()) + "</cell>");
                                        //总和合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm01hj()) + "</cell>");
                                        //耕地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm011()) + "</cell>");
                                        //园地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm012()) + "</cell>");
                                        //林地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm013()) + "</cell>");
                                        //其它农用地合计
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getQthj()) + "</cell>");
                                        //建设用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm02()) + "</cell>");
                                        //其它土地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm03()) + "</cell>");
                                        //未利用地
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm04()) + "</cell>");
                                        //已确权面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm20()) + "</cell>");
                                        //宗地面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm10()) + "</cell>");
                                        //宗海面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm11()) + "</cell>");
                                        //建筑面积
                                        sb.append("<cell>" + CommonUtil.formatNumber(listJBNTQKTJ.get(i).getBm12()) + "</cell>");
                                        // The leaf is closed at once, so the next element is
                                        // placed beside it inside the same group.
                                        sb.append("</row>");
                                    }
                                }
                            }
                            // The group from the last nine-character code is still open at this
                            // point.
                            if (!tempStr.equals("")) {
                                sb.append("</row>");//关闭最后一个区镇单位
                            }
                            sb.append("</row>");//关闭县级单位
                        }
                    }
                }

            }
            // Ends the document for every single-code outcome, including an empty list and a
            // missing dwjb.
            sb.append("</rows>");
        }

        // Sets the XML content type with the GBK charset, so the response header agrees with the
        // declaration at the start of the document.
        response.setContentType("text/xml;charset=GBK");
        // Encodes the whole buffer as GBK in one call; String.getBytes replaces characters that
        // GBK cannot represent instead of throwing. Because the bytes go through getOutputStream,
        // getWriter must not have been used on this response.
        response.getOutputStream().write(sb.toString().getBytes("GBK"));
        // Pushes any buffered bytes to the client before the stream is closed.
        response.getOutputStream().flush();
        // Closing the stream ends the response, so nothing more can be written to it afterwards.
        response.getOutputStream().close();
    }

    /* （非 Javadoc）
     * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // POST runs the same code path, and getParameter reads the query string and a form body
        // alike, so both methods give the same document.
        doGet(request, response);
    }

    /* （非 Javadoc）
     * @see javax.servlet.GenericServlet#init()
     */
    public void init() throws ServletException {
    }

}
