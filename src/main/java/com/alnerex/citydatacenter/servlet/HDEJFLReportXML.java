/*
 * Builds an XML document for a tree grid, with nested row and cell elements, listing one report
 * record per region code, and writes it in GBK as the whole HTTP response. doGet reads a
 * comma-separated code string, a year and a level value from the request, and two values from the
 * session. It calls one of two HDEJFLDao queries and then picks a layout from the number of codes,
 * the trailing zeros of the single code and the level value. Every layout writes the first record
 * as the root row and nests later records under it by comparing code prefixes. The local tempStr
 * remembers which group row is still open between loop iterations. doPost hands off to doGet, so
 * both request methods produce the same output.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.HDEJFLDao;
import com.alnerex.data.vo.HDEJFL;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet with no fields of its own. Every request is handled inside doGet with local variables
 * only, so concurrent requests share no state held by this class. init and destroy add nothing
 * beyond the container lifecycle, and the DAO is looked up again on each request rather than kept
 * between calls.
 */
public class HDEJFLReportXML extends HttpServlet
{

    /**
     * Destruction of the servlet. <br>
     */
    @Override
    public void destroy()
    {
        // Delegates straight to HttpServlet. This servlet keeps no field that would need
        // releasing, because everything doGet uses is created and dropped within a single request.
        super.destroy();
    }

    /**
     * The doGet method of the servlet. <br>
     * 
     * Builds the tree grid XML of the report for the requested administrative region.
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
        throws ServletException, IOException
    {
        // 行政区代码
        String zqdm = request.getParameter("zqdm");
        // The year value is neither checked nor parsed here. It is passed as a string, unchanged,
        // to whichever DAO query runs, so its format is whatever those queries accept.
        String YearRep = request.getParameter("YearRep");
        // dwjb is read only in the single-code branch, where it decides how many tree levels are
        // written. Each sub-branch compares it with two specific values and sends any other
        // non-empty value to its final else. A null or empty dwjb writes no rows at all in that
        // branch. The multi-code branch never reads it.
        String dwjb = request.getParameter("dwjb");
        
        // Both session values come from SessionUtil and are forwarded unchanged as the last two
        // arguments of the DAO call. Nothing else in this method reads them, so any filtering they
        // cause happens inside the query.
        String isGLY = SessionUtil.getIsGLY(request);
        // No check is made on the user id before it is passed on. Whatever SessionUtil returns
        // goes to the DAO as is, including an empty or missing value.
        String userID = SessionUtil.getUserId(request);
        
        // The DAO is fetched from Container by the name hdejflDao and cast. The bean registered
        // under that name must be an HDEJFLDao, or the cast fails before any XML is built or sent.
        HDEJFLDao hdejflDao = (HDEJFLDao) Container.getBean("hdejflDao");
        // Exactly one of the two DAO calls below fills this variable. The code then calls size()
        // on the result at once, so each query is expected to return a list, possibly empty, and
        // never null.
        List<HDEJFL> listHDEJFL = null;
        // tempStr holds the code prefix of the group row that is currently open, or the empty
        // string while no group is open. The loops use it twice per record: first to decide
        // whether the open group must be closed, then to decide whether a child belongs to it.
        // Only one branch runs per request, so it always starts out empty.
        String tempStr = "";
        // The whole document is built in memory and sent in one write at the end. If an exception
        // is thrown while the rows are built, the client gets none of them.
        StringBuffer sb = new StringBuffer();
        // Splitting on commas tells the two request shapes apart. For example,
        // zqdm="440100,440200" yields two parts and takes the multi-code path, while "440100"
        // yields one. String.split drops trailing empty strings, so "440100," also yields a single
        // part. The split array is used only for this count.
        String[] xzdm = zqdm.split(",");
        // More than one code selects the combined query and a fixed two-level layout. Exactly one
        // code selects the per-level layouts in the else branch, which also read dwjb.
        if(xzdm.length>1)
        {
            // 多个行政区
            listHDEJFL = hdejflDao.getHDEJFL_dxXZQ(YearRep, zqdm,userID,isGLY);
            // The whole comma-separated zqdm string, not the split array, goes to the DAO with the
            // year and the session values. The prolog declares GBK, matching the content type and
            // the byte conversion at the end. Changing one of the three without the others would
            // garble non-ASCII names.
            sb.append("<?xml version='1.0' encoding='GBK'?>");
            // The rows element is opened whether or not any records come back, so an empty result
            // still gives a well-formed document with an empty rows element.
            sb.append("<rows>");
            // With no records, nothing is written between rows and /rows. Every get(0) in this
            // block depends on this test.
            if(listHDEJFL.size() !=0)
            {
                // 第一
                sb.append("<row id=\"");
                // The first record is always the root and always gets the literal id 1. Rows from
                // the loop take i + 1 with i starting at 1, so their ids start at 2 and never
                // clash with the root.
                sb.append(1);
                sb.append("\"");
                // 树图打开
                sb.append(" open='1'>");
                // This row is opened but not closed here. Its closing tag is added only after the
                // loop, so every group and leaf row written in between becomes a child of the root
                // in the grid tree. The name cell carries the folder icon that marks rows able to
                // hold children.
                sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(0).getXzqmc() + "</cell>");
                // The code is written as a raw string without formatting. The loop below groups
                // records by the same field, so the code shown in this column is also the grouping
                // key.
                sb.append("<cell>" + listHDEJFL.get(0).getXzqdm() + "</cell>");
                // A null or empty hdmc becomes an empty cell. Without this test, string
                // concatenation would insert the literal text null for a null reference. The cell
                // is still written in both cases, so every row keeps the same number of columns.
                if((listHDEJFL.get(0).getHdmc() == null) || (listHDEJFL.get(0).getHdmc().equals("")))
                {
                    sb.append("<cell></cell>");
                }else{
                    sb.append("<cell>" + listHDEJFL.get(0).getHdmc() + "</cell>");
                }
                // From here on, each value passes through CommonUtil.formatNumber before it is
                // wrapped in a cell: hdmj first, then 46 bm fields. That makes 47 formatted cells
                // and 50 cells per row with the name, code and hdmc cells. Every row this method
                // builds repeats the same 50-cell sequence, so adding or removing a column here
                // has to be matched in every other copy.
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getHdmj()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm01()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm011()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm012()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm013()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm02()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm021()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm022()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm023()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm03()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm031()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm032()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm033()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm04()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm041()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm042()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm043()) + "</cell>");
                // The bm columns run in the groups 01, 02, 03, 04, 20, 10, 11, 12, each followed
                // by its sub-fields, rather than in numeric order. The grid matches cells to
                // columns only by position, so this sequence is the column order and has to match
                // the grid's header.
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm20()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm201()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm202()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm203()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm204()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm205()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm10()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm101()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm102()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm104()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm105()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm106()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm107()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm11()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm111()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm112()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm113()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm114()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm115()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm116()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm117()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm118()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm119()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm12()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm122()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm123()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm124()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm125()) + "</cell>");
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm126()) + "</cell>");
                // Last cell of the root row. No closing tag follows, because the root stays open
                // until after the loop so that the group and leaf rows can nest inside it.
                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm127()) + "</cell>");
                // Starts at 1 because record 0 was already written as the root. The layout depends
                // on the records arriving so that each group code comes before its children,
                // because a child is written only while its group is the open one.
                for(int i = 1;i<listHDEJFL.size();i++)
                {
                    // Records with a null or empty code are skipped entirely. They write no row,
                    // close no group and leave tempStr unchanged, but their index still counts, so
                    // the next written row's id skips a number.
                    if((listHDEJFL.get(i).getXzqdm() != null) && (!listHDEJFL.get(i).getXzqdm().equals("")))
                    {
                        // The close test runs before the record is classified. When a group is
                        // open and the record's first four characters differ from its prefix, the
                        // open group row is closed. For example, with tempStr "4401" a record
                        // "440200" closes the 4401 group and then opens its own. Each non-empty
                        // code must have at least four characters, since substring(0, 4) is taken.
                        if((!tempStr.equals("")) &&
                            (!tempStr.equals(listHDEJFL.get(i).getXzqdm().substring(0, 4))))
                        {
                            sb.append("</row>");
                        }
                        // A code that does not end in 00 is handled as a child of a group. A code
                        // ending in 00 goes to the else branch and starts a new group.
                        if(!listHDEJFL.get(i).getXzqdm().endsWith("00"))
                        {
                            // A child is written only when its four-character prefix equals the
                            // open group's prefix. Before any group has opened, tempStr is empty,
                            // so a child arriving first, such as "440103", is dropped without
                            // output.
                            if(listHDEJFL.get(i).getXzqdm().substring(0, 4).equals(tempStr))
                            {
                                // Child rows are opened and then closed right after their cells,
                                // so they never contain rows of their own.
                                sb.append("<row id=\"");
                                // 树的序号
                                sb.append((i + 1));
                                sb.append("\"");
                                // 树图打开
                                sb.append(" open='1'>");
                                // Children get the leaf icon, while the root and group rows use
                                // the folder icon. The open attribute is set on these rows too,
                                // even though they have no children.
                                sb.append("<cell image='../../imgs/icons_books/leaf.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                                sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                                // Same empty-cell rule as for the root row, so the third column is
                                // present on a leaf even when its hdmc is missing.
                                if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                                {
                                    sb.append("<cell></cell>");
                                }else{
                                    sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                                }
                                // The formatted values follow exactly the root row's column order.
                                // A child row with a different cell count would shift every value
                                // to its right into the wrong column.
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                                // The leaf is closed at once. Only the enclosing group row remains
                                // open, and it is closed later by the prefix-change test or after
                                // the loop.
                                sb.append("</row>");
                            }
                        }else{
                            // The group's four-character prefix is recorded before its row is
                            // written, which lets the following children match it. For "440200",
                            // tempStr becomes "4402".
                            tempStr = listHDEJFL.get(i).getXzqdm().substring(0, 4);
                            // The group row is opened and, unlike a child, left open after its
                            // cells, so the children that follow nest inside it. If another code
                            // ending in 00 with the same prefix comes next, the close test does
                            // not fire, and that new group is nested inside this one.
                            sb.append("<row id=\"");
                            // 树的序号
                            sb.append((i + 1));
                            sb.append("\"");
                            // 树图打开
                            sb.append(" open='1'>");
                            // The folder icon marks this row as a group. The icon path is relative
                            // and is resolved against whatever page loads this XML.
                            sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                            sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                            if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                            {
                                sb.append("<cell></cell>");
                            }else{
                                sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                            }
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                            // Last cell of the group row. The row stays open here and is closed
                            // either when a record with a different four-character prefix arrives
                            // or after the loop.
                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                        }
                    }
                }
                // Closes the group still open when the loop ends. tempStr is empty only if no
                // group was ever opened, and then there is nothing to close. Trace for root,
                // 440100, 440103, 440200, 440203: row 2 opens, leaf 3 is written, row 2 closes at
                // 440200, row 4 opens, leaf 5 is written, and this step closes row 4.
                if(!tempStr.equals(""))
                {
                    sb.append("</row>");
                }
                // Closes the root row opened before the loop. It is added exactly once, whether or
                // not the loop wrote any children.
                sb.append("</row>");
            }
            // Closes the document element on the multi-code path. It is added even when the query
            // returned nothing, so the prolog and an empty rows element are still sent.
            sb.append("</rows>");
        }else{
            // A single code uses the other DAO method with the same argument order. The layouts
            // below then depend on how many trailing zeros the code has and on dwjb.
            listHDEJFL = hdejflDao.getHDEJFL(YearRep, zqdm,userID,isGLY);
            // Same GBK prolog and rows element as on the multi-code path, so the client receives
            // the same document shape either way.
            sb.append("<?xml version='1.0' encoding='GBK'?>");
            sb.append("<rows>");
            // An empty result ends with an empty rows element. All the get(0) calls in the nested
            // branches run only inside this test.
            if(listHDEJFL.size() !=0)
            {
                // Guards the suffix tests below against an empty code. If it fails, nothing is
                // written between the rows tags.
                if((zqdm != null) && (!zqdm.equals("")))
                {
                    // The 0000 test comes first because every code ending in 0000 also ends in 00.
                    // Testing 00 first would send a code like "440000" to the next branch, which
                    // groups by six characters instead of four.
                    if(zqdm.endsWith("0000"))
                    {
                        // A missing or empty dwjb skips all three layouts below. The document then
                        // has no rows even though the query found records.
                        if((dwjb != null) && (!dwjb.equals("")))
                        {
                            // With dwjb 1, the output is only the root record as one closed row.
                            // Records after index 0 are fetched but not written.
                            if(dwjb.equals("1"))
                            {
                                // 第一
                                sb.append("<row id=\"");
                                // The root keeps the literal id 1 in this layout too, so the
                                // client sees the same root id whichever branch runs.
                                sb.append(1);
                                sb.append("\"");
                                // 树图打开
                                sb.append(" open='1'>");
                                sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(0).getXzqmc() + "</cell>");
                                sb.append("<cell>" + listHDEJFL.get(0).getXzqdm() + "</cell>");
                                if((listHDEJFL.get(0).getHdmc() == null) || (listHDEJFL.get(0).getHdmc().equals("")))
                                {
                                    sb.append("<cell></cell>");
                                }else{
                                    sb.append("<cell>" + listHDEJFL.get(0).getHdmc() + "</cell>");
                                }
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getHdmj()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm01()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm011()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm012()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm013()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm02()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm021()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm022()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm023()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm03()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm031()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm032()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm033()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm04()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm041()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm042()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm043()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm20()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm201()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm202()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm203()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm204()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm205()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm10()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm101()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm102()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm104()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm105()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm106()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm107()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm11()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm111()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm112()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm113()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm114()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm115()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm116()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm117()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm118()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm119()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm12()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm122()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm123()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm124()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm125()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm126()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm127()) + "</cell>");
                                // Closed at once because this layout has no children. In the other
                                // layouts, the root's closing tag waits until after the loop.
                                sb.append("</row>");
                            }else if(dwjb.equals("2")){
                                // 第一
                                sb.append("<row id=\"");
                                // dwjb 2 writes the root and then a single level of group rows.
                                // Codes ending in 00 are listed under the root, and all other
                                // codes get no row.
                                sb.append(1);
                                sb.append("\"");
                                // 树图打开
                                sb.append(" open='1'>");
                                // The root row's cells match the other layouts. Unlike the dwjb 1
                                // case, the row is left open after them, so the group rows below
                                // nest inside it.
                                sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(0).getXzqmc() + "</cell>");
                                sb.append("<cell>" + listHDEJFL.get(0).getXzqdm() + "</cell>");
                                if((listHDEJFL.get(0).getHdmc() == null) || (listHDEJFL.get(0).getHdmc().equals("")))
                                {
                                    sb.append("<cell></cell>");
                                }else{
                                    sb.append("<cell>" + listHDEJFL.get(0).getHdmc() + "</cell>");
                                }
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getHdmj()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm01()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm011()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm012()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm013()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm02()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm021()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm022()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm023()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm03()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm031()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm032()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm033()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm04()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm041()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm042()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm043()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm20()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm201()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm202()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm203()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm204()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm205()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm10()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm101()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm102()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm104()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm105()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm106()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm107()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm11()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm111()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm112()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm113()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm114()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm115()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm116()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm117()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm118()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm119()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm12()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm122()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm123()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm124()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm125()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm126()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm127()) + "</cell>");
                                // Walks records 1 onward as the other loops do, but here only
                                // codes ending in 00 are written. tempStr still tracks the last
                                // such prefix so each group row can be closed when the prefix
                                // changes.
                                for(int i = 1;i<listHDEJFL.size();i++)
                                {
                                    // Null or empty codes are skipped without touching tempStr or
                                    // writing anything.
                                    if((listHDEJFL.get(i).getXzqdm() != null) && (!listHDEJFL.get(i).getXzqdm().equals("")))
                                    {
                                        // Runs for every non-empty code, including codes that will
                                        // not become rows in this layout. With tempStr "4401", a
                                        // record "440200" closes the 4401 row before opening its
                                        // own.
                                        if((!tempStr.equals("")) &&
                                            (!tempStr.equals(listHDEJFL.get(i).getXzqdm().substring(0, 4))))
                                        {
                                            sb.append("</row>");
                                        }
                                        // Only codes ending in 00 become rows in this layout.
                                        // Other codes pass through the close test above and are
                                        // otherwise ignored.
                                        if(listHDEJFL.get(i).getXzqdm().endsWith("00"))
                                        {
                                            // The prefix must be stored before the next iteration,
                                            // whose close test compares against it. For "440100"
                                            // it becomes "4401".
                                            tempStr = listHDEJFL.get(i).getXzqdm().substring(0, 4);
                                            // Opened and left open even though no child is ever
                                            // written under it in this layout. It is closed by the
                                            // next prefix change or after the loop, so the tags
                                            // balance the same way as in the deeper layouts.
                                            sb.append("<row id=\"");
                                            // 树的序号
                                            sb.append((i + 1));
                                            sb.append("\"");
                                            // 树图打开
                                            sb.append(" open='1'>");
                                            // The folder icon is used even though these groups
                                            // stay empty in this layout, which keeps their look
                                            // the same as in the two-level layout.
                                            sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                                            sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                                            if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                                            {
                                                sb.append("<cell></cell>");
                                            }else{
                                                sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                                            }
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                                            // Last cell of the group row. The missing closing tag
                                            // is deliberate, since the close test or the step
                                            // after the loop adds it.
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                                        }
                                    }
                                }
                                // Closes the last group row. With records root, 440100, 440200,
                                // the loop opens rows 2 and 3, closes row 2 when 440200 arrives,
                                // and this step closes row 3.
                                if(!tempStr.equals(""))
                                {
                                    sb.append("</row>");
                                }
                                // Closes the root row of the dwjb 2 layout, after the last group
                                // has been closed so the nesting stays balanced.
                                sb.append("</row>");
                            }else{
                                // 第一
                                sb.append("<row id=\"");
                                // Any other non-empty dwjb writes the two-level tree: groups for
                                // codes ending in 00 and leaves for the rest. The rules are those
                                // of the multi-code layout, applied to the single-code query's
                                // records.
                                sb.append(1);
                                sb.append("\"");
                                // 树图打开
                                sb.append(" open='1'>");
                                sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(0).getXzqmc() + "</cell>");
                                sb.append("<cell>" + listHDEJFL.get(0).getXzqdm() + "</cell>");
                                if((listHDEJFL.get(0).getHdmc() == null) || (listHDEJFL.get(0).getHdmc().equals("")))
                                {
                                    sb.append("<cell></cell>");
                                }else{
                                    sb.append("<cell>" + listHDEJFL.get(0).getHdmc() + "</cell>");
                                }
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getHdmj()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm01()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm011()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm012()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm013()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm02()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm021()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm022()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm023()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm03()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm031()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm032()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm033()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm04()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm041()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm042()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm043()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm20()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm201()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm202()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm203()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm204()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm205()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm10()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm101()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm102()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm104()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm105()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm106()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm107()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm11()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm111()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm112()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm113()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm114()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm115()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm116()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm117()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm118()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm119()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm12()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm122()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm123()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm124()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm125()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm126()) + "</cell>");
                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm127()) + "</cell>");
                                // Same loop shape as the multi-code layout: four-character
                                // prefixes, a group for each code ending in 00, and leaves written
                                // only under the matching open group.
                                for(int i = 1;i<listHDEJFL.size();i++)
                                {
                                    if((listHDEJFL.get(i).getXzqdm() != null) && (!listHDEJFL.get(i).getXzqdm().equals("")))
                                    {
                                        // Runs before the record is classified, so a change of
                                        // prefix closes the open group before any new group is
                                        // opened. Each non-empty code needs at least four
                                        // characters here.
                                        if((!tempStr.equals("")) &&
                                            (!tempStr.equals(listHDEJFL.get(i).getXzqdm().substring(0, 4))))
                                        {
                                            sb.append("</row>");
                                        }
                                        // Codes not ending in 00 are child candidates. Codes
                                        // ending in 00 go to the else branch and start groups.
                                        if(!listHDEJFL.get(i).getXzqdm().endsWith("00"))
                                        {
                                            // A child is kept only if its four characters equal
                                            // the open group's prefix. While tempStr is still
                                            // empty, no child matches and each one is dropped.
                                            if(listHDEJFL.get(i).getXzqdm().substring(0, 4).equals(tempStr))
                                            {
                                                // The child row is opened and closed within this
                                                // block, so it never becomes a parent.
                                                sb.append("<row id=\"");
                                                // 树的序号
                                                sb.append((i + 1));
                                                sb.append("\"");
                                                // 树图打开
                                                sb.append(" open='1'>");
                                                // The leaf icon tells these rows apart from the
                                                // group rows that hold them.
                                                sb.append("<cell image='../../imgs/icons_books/leaf.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                                                sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                                                if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                                                {
                                                    sb.append("<cell></cell>");
                                                }else{
                                                    sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                                                }
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                                                // Leaf closed. The group around it stays open for
                                                // further children.
                                                sb.append("</row>");
                                            }
                                        }else{
                                            // The group prefix is recorded before the row is
                                            // written, so the leaves that follow can match it.
                                            tempStr = listHDEJFL.get(i).getXzqdm().substring(0, 4);
                                            sb.append("<row id=\"");
                                            // 树的序号
                                            sb.append((i + 1));
                                            sb.append("\"");
                                            // 树图打开
                                            sb.append(" open='1'>");
                                            // The folder icon marks the group row, which stays
                                            // open after its cells.
                                            sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                                            sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                                            if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                                            {
                                                sb.append("<cell></cell>");
                                            }else{
                                                sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                                            }
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                                            // Group row left open for the children that follow. It
                                            // is closed by a prefix change or after the loop.
                                            sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                                        }
                                    }
                                }
                                // Closes the last open group, if any group was opened. With root,
                                // 440100, 440101, the loop opens row 2 and writes leaf 3, and this
                                // step closes row 2.
                                if(!tempStr.equals(""))
                                {
                                    sb.append("</row>");
                                }
                                // Closes the root of the two-level layout after its last group has
                                // been closed.
                                sb.append("</row>");
                            }
                        }
                    }else{
                        // Reached for codes ending in 00 but not 0000, such as "440100". The
                        // layouts here group by six-character prefixes and code length instead of
                        // trailing zeros.
                        if(zqdm.endsWith("00"))
                        {
                            // 县级行政区时
                            if((dwjb != null) && (!dwjb.equals("")))
                            {
                                // dwjb 2 here writes only the root record. dwjb 3 and any other
                                // value add deeper levels, and a null or empty dwjb writes
                                // nothing.
                                if(dwjb.equals("2"))
                                {
                                    // 第一
                                    sb.append("<row id=\"");
                                    // The root id stays 1, as in every layout, so the client can
                                    // rely on it.
                                    sb.append(1);
                                    sb.append("\"");
                                    // 树图打开
                                    sb.append(" open='1'>");
                                    sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(0).getXzqmc() + "</cell>");
                                    sb.append("<cell>" + listHDEJFL.get(0).getXzqdm() + "</cell>");
                                    if((listHDEJFL.get(0).getHdmc() == null) || (listHDEJFL.get(0).getHdmc().equals("")))
                                    {
                                        sb.append("<cell></cell>");
                                    }else{
                                        sb.append("<cell>" + listHDEJFL.get(0).getHdmc() + "</cell>");
                                    }
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getHdmj()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm01()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm011()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm012()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm013()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm02()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm021()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm022()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm023()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm03()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm031()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm032()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm033()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm04()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm041()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm042()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm043()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm20()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm201()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm202()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm203()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm204()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm205()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm10()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm101()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm102()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm104()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm105()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm106()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm107()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm11()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm111()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm112()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm113()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm114()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm115()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm116()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm117()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm118()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm119()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm12()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm122()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm123()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm124()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm125()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm126()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm127()) + "</cell>");
                                    // Root row closed at once. No record after index 0 is read in
                                    // this layout.
                                    sb.append("</row>");
                                }else if(dwjb.equals("3")){
                                    // 第一
                                    sb.append("<row id=\"");
                                    // dwjb 3 writes the root plus every record whose code is
                                    // exactly six characters long as a group row. Longer codes get
                                    // no row of their own.
                                    sb.append(1);
                                    sb.append("\"");
                                    // 树图打开
                                    sb.append(" open='1'>");
                                    // Root cells as in the other layouts. The row is left open so
                                    // the six-character groups nest inside it.
                                    sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(0).getXzqmc() + "</cell>");
                                    sb.append("<cell>" + listHDEJFL.get(0).getXzqdm() + "</cell>");
                                    if((listHDEJFL.get(0).getHdmc() == null) || (listHDEJFL.get(0).getHdmc().equals("")))
                                    {
                                        sb.append("<cell></cell>");
                                    }else{
                                        sb.append("<cell>" + listHDEJFL.get(0).getHdmc() + "</cell>");
                                    }
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getHdmj()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm01()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm011()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm012()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm013()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm02()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm021()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm022()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm023()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm03()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm031()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm032()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm033()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm04()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm041()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm042()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm043()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm20()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm201()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm202()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm203()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm204()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm205()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm10()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm101()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm102()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm104()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm105()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm106()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm107()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm11()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm111()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm112()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm113()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm114()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm115()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm116()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm117()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm118()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm119()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm12()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm122()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm123()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm124()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm125()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm126()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm127()) + "</cell>");
                                    // Prefixes here are six characters, and a group is picked by
                                    // its code length rather than by trailing zeros.
                                    for(int i = 1;i<listHDEJFL.size();i++)
                                    {
                                        if((listHDEJFL.get(i).getXzqdm() != null) && (!listHDEJFL.get(i).getXzqdm().equals("")))
                                        {
                                            // The open group is closed when the first six
                                            // characters of a code differ from tempStr. Each
                                            // non-empty code from index 1 on must therefore have
                                            // at least six characters.
                                            if((!tempStr.equals("")) &&
                                                (!tempStr.equals(listHDEJFL.get(i).getXzqdm().substring(0, 6))))
                                            {
                                                sb.append("</row>");
                                            }
                                            // Length 6 marks a group. For "440103", tempStr
                                            // becomes the whole code, since substring(0, 6) of a
                                            // six-character string is the string itself.
                                            if(listHDEJFL.get(i).getXzqdm().length() == 6)
                                            {
                                                tempStr = listHDEJFL.get(i).getXzqdm().substring(0, 6);
                                                // The group row is opened and left open, with the
                                                // same tag balance as the four-character layouts.
                                                sb.append("<row id=\"");
                                                // 树的序号
                                                sb.append((i + 1));
                                                sb.append("\"");
                                                // 树图打开
                                                sb.append(" open='1'>");
                                                // Folder icon, as for every group row, although this
                                                // layout writes no leaves under it.
                                                sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                                                sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                                                if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                                                {
                                                    sb.append("<cell></cell>");
                                                }else{
                                                    sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                                                }
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                                                // Last cell. The group row stays open until the
                                                // close test or the step after the loop closes it.
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                                            }
                                        }
                                    }
                                    // Closes the last group. With records root, 440103, 440104,
                                    // rows 2 and 3 are opened, row 2 is closed when 440104
                                    // arrives, and this step closes row 3.
                                    if(!tempStr.equals(""))
                                    {
                                        sb.append("</row>");
                                    }
                                    // Closes the root of the dwjb 3 layout.
                                    sb.append("</row>");
                                }else{
                                    // 第一
                                    sb.append("<row id=\"");
                                    // Any other non-empty dwjb gives the two-level six-character
                                    // tree. Codes of length 6 become groups, and longer codes
                                    // become leaves under the matching group.
                                    sb.append(1);
                                    sb.append("\"");
                                    // 树图打开
                                    sb.append(" open='1'>");
                                    sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(0).getXzqmc() + "</cell>");
                                    sb.append("<cell>" + listHDEJFL.get(0).getXzqdm() + "</cell>");
                                    if((listHDEJFL.get(0).getHdmc() == null) || (listHDEJFL.get(0).getHdmc().equals("")))
                                    {
                                        sb.append("<cell></cell>");
                                    }else{
                                        sb.append("<cell>" + listHDEJFL.get(0).getHdmc() + "</cell>");
                                    }
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getHdmj()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm01()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm011()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm012()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm013()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm02()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm021()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm022()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm023()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm03()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm031()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm032()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm033()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm04()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm041()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm042()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm043()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm20()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm201()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm202()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm203()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm204()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm205()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm10()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm101()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm102()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm104()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm105()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm106()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm107()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm11()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm111()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm112()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm113()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm114()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm115()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm116()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm117()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm118()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm119()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm12()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm122()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm123()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm124()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm125()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm126()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm127()) + "</cell>");
                                    // The loop runs from index 1 with tempStr empty. Records must
                                    // list each six-character group before its longer child codes,
                                    // or those children are dropped.
                                    for(int i = 1;i<listHDEJFL.size();i++)
                                    {
                                        if((listHDEJFL.get(i).getXzqdm() != null) && (!listHDEJFL.get(i).getXzqdm().equals("")))
                                        {
                                            // A leaf like "440103001" has the prefix "440103".
                                            // While that group is open, this test does not fire
                                            // and the group stays open for more leaves.
                                            if((!tempStr.equals("")) &&
                                                (!tempStr.equals(listHDEJFL.get(i).getXzqdm().substring(0, 6))))
                                            {
                                                sb.append("</row>");
                                            }
                                            // Any length other than 6 means a child candidate. A
                                            // length of exactly 6 goes to the else branch and
                                            // starts a group.
                                            if(listHDEJFL.get(i).getXzqdm().length() != 6)
                                            {
                                                // Kept only when its six-character prefix matches
                                                // the open group. A child that arrives before any
                                                // group is dropped because tempStr is still empty.
                                                if(listHDEJFL.get(i).getXzqdm().substring(0, 6).equals(tempStr))
                                                {
                                                    // The leaf row is opened here and closed right after
                                                    // its cells.
                                                    sb.append("<row id=\"");
                                                    // 树的序号
                                                    sb.append((i + 1));
                                                    sb.append("\"");
                                                    // 树图打开
                                                    sb.append(" open='1'>");
                                                    // Leaf icon for the rows under a six-character
                                                    // group.
                                                    sb.append("<cell image='../../imgs/icons_books/leaf.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                                                    sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                                                    if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                                                    {
                                                        sb.append("<cell></cell>");
                                                    }else{
                                                        sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                                                    }
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                                                    // Leaf closed. The six-character group stays open.
                                                    sb.append("</row>");
                                                }
                                            }else{
                                                // Starting a group. tempStr takes the six-character
                                                // code, such as "440104", which later leaves must
                                                // match to be written.
                                                tempStr = listHDEJFL.get(i).getXzqdm().substring(0, 6);
                                                sb.append("<row id=\"");
                                                // 树的序号
                                                sb.append((i + 1));
                                                sb.append("\"");
                                                // 树图打开
                                                sb.append(" open='1'>");
                                                // Folder icon for the six-character group row, which
                                                // is left open after its cells.
                                                sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                                                sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                                                if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                                                {
                                                    sb.append("<cell></cell>");
                                                }else{
                                                    sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                                                }
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                                                // Last cell of the group. Its closing tag comes from
                                                // a prefix change or the step after the loop.
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                                            }
                                        }
                                    }
                                    // Closes the last group. For root, 440103, 440103001, 440104:
                                    // row 2 opens, leaf 3 is written, row 2 closes at 440104, row
                                    // 4 opens and is closed here.
                                    if(!tempStr.equals(""))
                                    {
                                        sb.append("</row>");
                                    }
                                    // Closes the root of the six-character two-level layout.
                                    sb.append("</row>");
                                }
                            }
                        }else{
                            // Codes ending in neither 0000 nor 00, such as "440103". The layouts
                            // here group by nine-character prefixes, and a null or empty dwjb
                            // again writes nothing.
                            if((dwjb != null) && (!dwjb.equals("")))
                            {
                                // dwjb 3 here writes only the root record. Deeper levels come from
                                // dwjb 4 and from any other non-empty value.
                                if(dwjb.equals("3"))
                                {
                                    // 第一
                                    sb.append("<row id=\"");
                                    // Root id fixed at 1, matching every other layout.
                                    sb.append(1);
                                    sb.append("\"");
                                    // 树图打开
                                    sb.append(" open='1'>");
                                    sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(0).getXzqmc() + "</cell>");
                                    sb.append("<cell>" + listHDEJFL.get(0).getXzqdm() + "</cell>");
                                    if((listHDEJFL.get(0).getHdmc() == null) || (listHDEJFL.get(0).getHdmc().equals("")))
                                    {
                                        sb.append("<cell></cell>");
                                    }else{
                                        sb.append("<cell>" + listHDEJFL.get(0).getHdmc() + "</cell>");
                                    }
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getHdmj()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm01()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm011()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm012()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm013()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm02()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm021()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm022()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm023()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm03()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm031()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm032()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm033()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm04()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm041()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm042()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm043()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm20()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm201()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm202()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm203()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm204()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm205()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm10()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm101()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm102()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm104()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm105()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm106()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm107()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm11()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm111()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm112()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm113()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm114()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm115()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm116()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm117()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm118()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm119()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm12()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm122()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm123()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm124()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm125()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm126()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm127()) + "</cell>");
                                    // Closed at once because this layout writes no children.
                                    sb.append("</row>");
                                }else if(dwjb.equals("4")){
                                    // 第一
                                    sb.append("<row id=\"");
                                    // dwjb 4 writes the root plus every record whose code is
                                    // exactly nine characters long as a group row. Other lengths
                                    // get no row.
                                    sb.append(1);
                                    sb.append("\"");
                                    // 树图打开
                                    sb.append(" open='1'>");
                                    // The root row is left open after these cells so the
                                    // nine-character groups nest inside it.
                                    sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(0).getXzqmc() + "</cell>");
                                    sb.append("<cell>" + listHDEJFL.get(0).getXzqdm() + "</cell>");
                                    if((listHDEJFL.get(0).getHdmc() == null) || (listHDEJFL.get(0).getHdmc().equals("")))
                                    {
                                        sb.append("<cell></cell>");
                                    }else{
                                        sb.append("<cell>" + listHDEJFL.get(0).getHdmc() + "</cell>");
                                    }
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getHdmj()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm01()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm011()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm012()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm013()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm02()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm021()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm022()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm023()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm03()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm031()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm032()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm033()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm04()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm041()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm042()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm043()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm20()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm201()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm202()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm203()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm204()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm205()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm10()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm101()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm102()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm104()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm105()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm106()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm107()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm11()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm111()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm112()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm113()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm114()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm115()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm116()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm117()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm118()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm119()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm12()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm122()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm123()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm124()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm125()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm126()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm127()) + "</cell>");
                                    // Same pattern as the six-character loops, with nine-character
                                    // keys and groups picked by code length.
                                    for(int i = 1;i<listHDEJFL.size();i++)
                                    {
                                        if((listHDEJFL.get(i).getXzqdm() != null) && (!listHDEJFL.get(i).getXzqdm().equals("")))
                                        {
                                            // Closes the open group when the first nine characters
                                            // change. Each non-empty code from index 1 on must
                                            // have at least nine characters for this substring.
                                            if((!tempStr.equals("")) &&
                                                (!tempStr.equals(listHDEJFL.get(i).getXzqdm().substring(0, 9))))
                                            {
                                                sb.append("</row>");
                                            }
                                            // Exactly nine characters marks a group. Such a code
                                            // is its own nine-character prefix, so tempStr becomes
                                            // the full code.
                                            if(listHDEJFL.get(i).getXzqdm().length() == 9)
                                            {
                                                tempStr = listHDEJFL.get(i).getXzqdm().substring(0, 9);
                                                // The group row is opened and left open, with the
                                                // same balance as the other group layouts.
                                                sb.append("<row id=\"");
                                                // 树的序号
                                                sb.append((i + 1));
                                                sb.append("\"");
                                                // 树图打开
                                                sb.append(" open='1'>");
                                                // Folder icon for the nine-character group row.
                                                sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                                                sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                                                if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                                                {
                                                    sb.append("<cell></cell>");
                                                }else{
                                                    sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                                                }
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                                                // Last cell, with the row left open for the close
                                                // test or the step after the loop.
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                                            }
                                        }
                                    }
                                    // Closes the last group. With root, 440103001, 440103002, rows
                                    // 2 and 3 are opened, row 2 closes when the second code
                                    // arrives, and this step closes row 3.
                                    if(!tempStr.equals(""))
                                    {
                                        sb.append("</row>");
                                    }
                                    // Closes the root of the dwjb 4 layout.
                                    sb.append("</row>");
                                }else{
                                    // 第一
                                    sb.append("<row id=\"");
                                    // Any other non-empty dwjb gives the nine-character two-level
                                    // tree. Codes of length 9 become groups, and codes of any
                                    // other length become leaves under the matching group.
                                    sb.append(1);
                                    sb.append("\"");
                                    // 树图打开
                                    sb.append(" open='1'>");
                                    sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(0).getXzqmc() + "</cell>");
                                    sb.append("<cell>" + listHDEJFL.get(0).getXzqdm() + "</cell>");
                                    if((listHDEJFL.get(0).getHdmc() == null) || (listHDEJFL.get(0).getHdmc().equals("")))
                                    {
                                        sb.append("<cell></cell>");
                                    }else{
                                        sb.append("<cell>" + listHDEJFL.get(0).getHdmc() + "</cell>");
                                    }
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getHdmj()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm01()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm011()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm012()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm013()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm02()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm021()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm022()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm023()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm03()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm031()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm032()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm033()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm04()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm041()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm042()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm043()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm20()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm201()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm202()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm203()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm204()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm205()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm10()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm101()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm102()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm104()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm105()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm106()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm107()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm11()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm111()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm112()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm113()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm114()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm115()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm116()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm117()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm118()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm119()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm12()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm122()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm123()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm124()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm125()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm126()) + "</cell>");
                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(0).getBm127()) + "</cell>");
                                    // Records after the root, in list order. Each nine-character
                                    // group must precede its longer child codes for those children
                                    // to be written.
                                    for(int i = 1;i<listHDEJFL.size();i++)
                                    {
                                        if((listHDEJFL.get(i).getXzqdm() != null) && (!listHDEJFL.get(i).getXzqdm().equals("")))
                                        {
                                            // Runs for every non-empty code before it is
                                            // classified. A nine-character prefix that differs
                                            // from tempStr closes the open group.
                                            if((!tempStr.equals("")) &&
                                                (!tempStr.equals(listHDEJFL.get(i).getXzqdm().substring(0, 9))))
                                            {
                                                sb.append("</row>");
                                            }
                                            // A length other than 9 means a child candidate. A
                                            // length of exactly 9 goes to the else branch and
                                            // starts a group.
                                            if(listHDEJFL.get(i).getXzqdm().length() != 9)
                                            {
                                                // For example, "440103001002" has the prefix
                                                // "440103001" and is written only while that group
                                                // is open. With tempStr empty it is dropped.
                                                if(listHDEJFL.get(i).getXzqdm().substring(0, 9).equals(tempStr))
                                                {
                                                    // The leaf row is opened and, after its cells,
                                                    // closed within this block.
                                                    sb.append("<row id=\"");
                                                    // 树的序号
                                                    sb.append((i + 1));
                                                    sb.append("\"");
                                                    // 树图打开
                                                    sb.append(" open='1'>");
                                                    // Leaf icon for children of a nine-character group.
                                                    sb.append("<cell image='../../imgs/icons_books/leaf.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                                                    sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                                                    if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                                                    {
                                                        sb.append("<cell></cell>");
                                                    }else{
                                                        sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                                                    }
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                                                    sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                                                    // Leaf closed. The enclosing group remains open.
                                                    sb.append("</row>");
                                                }
                                            }else{
                                                // A new group starts. tempStr becomes the full
                                                // nine-character code, such as "440103001", the key
                                                // later leaves must match.
                                                tempStr = listHDEJFL.get(i).getXzqdm().substring(0, 9);
                                                sb.append("<row id=\"");
                                                // 树的序号
                                                sb.append((i + 1));
                                                sb.append("\"");
                                                // 树图打开
                                                sb.append(" open='1'>");
                                                // Folder icon for the nine-character group, left
                                                // open after its cells.
                                                sb.append("<cell image='../../imgs/icons_books/folder.gif'>" + listHDEJFL.get(i).getXzqmc() + "</cell>");
                                                sb.append("<cell>" + listHDEJFL.get(i).getXzqdm() + "</cell>");
                                                if((listHDEJFL.get(i).getHdmc() == null) || (listHDEJFL.get(i).getHdmc().equals("")))
                                                {
                                                    sb.append("<cell></cell>");
                                                }else{
                                                    sb.append("<cell>" + listHDEJFL.get(i).getHdmc() + "</cell>");
                                                }
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getHdmj()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm01()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm011()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm012()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm013()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm02()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm021()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm022()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm023()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm03()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm031()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm032()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm033()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm04()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm041()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm042()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm043()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm20()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm201()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm202()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm203()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm204()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm205()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm10()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm101()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm102()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm104()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm105()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm106()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm107()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm11()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm111()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm112()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm113()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm114()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm115()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm116()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm117()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm118()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm119()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm12()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm122()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm123()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm124()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm125()) + "</cell>");
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm126()) + "</cell>");
                                                // Last cell of the group row. Its closing tag is
                                                // added by a later prefix change or after the loop.
                                                sb.append("<cell>" + CommonUtil.formatNumber(listHDEJFL.get(i).getBm127()) + "</cell>");
                                            }
                                        }
                                    }
                                    // Closes the last group. For root, 440103001, 440103001002,
                                    // 440103002: row 2 opens, leaf 3 is written, row 2 closes at
                                    // 440103002, row 4 opens and is closed here.
                                    if(!tempStr.equals(""))
                                    {
                                        sb.append("</row>");
                                    }
                                    // Closes the root of the nine-character two-level layout.
                                    sb.append("</row>");
                                }
                            }
                        }
                    }
                }
            }
            // Closes the document element on the single-code path. It is written even when no
            // branch added rows.
            sb.append("</rows>");
        }
        // The header charset, the XML prolog and the byte conversion below all name GBK. All three
        // must agree for the client to decode region names correctly.
        response.setContentType("text/xml;charset=GBK");
        // The whole document is encoded in one call. String.getBytes with a charset name throws
        // UnsupportedEncodingException, an IOException, if the runtime lacks GBK, and that
        // exception leaves this method through its throws clause.
        response.getOutputStream().write(sb.toString().getBytes("GBK"));
        // Pushes any buffered bytes to the client before the stream is closed. Per the Servlet
        // API, each getOutputStream call returns the same stream for this response.
        response.getOutputStream().flush();
        // Closing the output stream completes the response, so nothing can be written to this
        // response afterwards.
        response.getOutputStream().close();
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
        throws ServletException, IOException
    {

        // POST requests get exactly the GET behaviour. getParameter also reads form-encoded POST
        // bodies, so zqdm, YearRep and dwjb can arrive either way.
        this.doGet(request, response);
    }

    /**
     * Initialization of the servlet. <br>
     * 
     * @throws ServletException
     *             if an error occurs
     */
    public void init() throws ServletException
    {
    }

}
