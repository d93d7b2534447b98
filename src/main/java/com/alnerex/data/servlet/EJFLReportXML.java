/*
 * Answers GET and POST requests with an XML grid document of per-region statistics for the region
 * codes in the zqdm request parameter. doGet picks a level from the length of the first code and
 * asks the ejflDao bean for a list of StatDLYT2 rows. It then walks that list in order, nesting
 * rows by code prefix so that parent regions enclose their child rows. Each row carries a name
 * cell with a folder or leaf icon, a code cell and forty numeric cells formatted by
 * CommonUtil.formatNumber. The document is built in memory and written once as GBK bytes; doPost
 * delegates to doGet, and the instance keeps no state between requests.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatDLYT2;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Declares no fields, so one instance can serve concurrent requests: every value used while
 * building a response lives in local variables of doGet, and the DAO is fetched from the Container
 * on each call.
 */
public class EJFLReportXML extends HttpServlet{

       /**
        * Constructor of the object.
        */
       public EJFLReportXML() {
           super();
       }


       /**
        * Destruction of the servlet. <br>
        */
       public void destroy() {
           // Adds nothing to the inherited cleanup, since the servlet holds no resources of its
           // own between requests.
           super.destroy();
       }

     /**
      * Builds the whole response in one StringBuffer and writes it only at the very end. An
      * exception while building, such as one thrown by the DAO or by substring on a code that is
      * too short, leaves nothing written and reaches the container instead. With a missing or
      * empty zqdm, or a first code whose length is not 6, 9 or 12, no query runs and the response
      * is just an empty rows element.
      */
     public void doGet(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException {
         // A comma-separated list of region codes. Only the first entry decides the level, while
         // the whole string is reformatted by CommonUtil.splitXzqdmForReport to become the query
         // value.
         String zqdm = request.getParameter("zqdm");
        String dwjb = null;
        // Parameter map handed to whichever DAO method is chosen below; it only ever carries the
        // single key zqdm.
        HashMap<String,String> map = new HashMap<String,String>();
        // Fetched by name from the Container on every request rather than cached in a field, which
        // keeps the servlet free of instance state.
        EJFLDao ejflDao = (EJFLDao) Container.getBean("ejflDao");
        // Starts as an empty list so the size check before rendering still works when no DAO query
        // is selected.
        List<StatDLYT2> listEJFL = new ArrayList();
        // A null parameter and an empty one are treated alike: both skip the query and lead
        // straight to the empty document.
        if (zqdm != null && !zqdm.equals("")) {
            // The reformatted value is what the DAO receives, while the raw parameter is split
            // separately below to choose the level.
            String queryXzdm = CommonUtil.splitXzqdmForReport(zqdm);
            map.put("zqdm", queryXzdm);
            // A value with no comma splits to a one-element array holding the whole value. A
            // leading comma makes xzdm[0] empty, so it matches no length and dwjb stays null; a
            // value made only of commas splits to an empty array, and indexing it then throws.
            String[] xzdm = zqdm.split(",");
            // The order of these tests matters: a six-character code ending in 00 must be caught
            // before the general six-character test. For example, a first code 123400 selects shi
            // and statDLYT2ByShi, while 123456 selects xian. Only lengths 6, 9 and 12 select a
            // level at all.
            if(xzdm[0].endsWith("00") && xzdm[0].length() == 6){
              dwjb = "shi";
              listEJFL = ejflDao.statDLYT2ByShi(map);
            }else if(xzdm[0].length() == 6){
              // dwjb later picks the rendering branch, so it must stay one of the four literals
              // tested there; any other value produces no rows.
              dwjb = "xian";
              listEJFL = ejflDao.statDLYT2ByXian(map);
            }else if(xzdm[0].length() == 9){
              // Nine-character first codes select the jd query, whose rows are later grouped by
              // nine-character prefixes.
              dwjb = "jd";
              listEJFL = ejflDao.statDLYT2ByJD(map);
            }else if(xzdm[0].length() == 12){
              // Twelve-character first codes select the jf query, whose rows render as a flat list
              // without nesting.
              dwjb = "jf";
              listEJFL = ejflDao.statDLYT2ByJF(map);
            }
        }
        // Holds the prefix of the folder row currently open, or stays empty while none has been
        // opened. The grouping branches compare each code's prefix against it to decide when a
        // closing tag must come before the next row.
        String tempStr = "";
         // Collects the entire document, so nothing reaches the response until every tag has been
         // appended.
         StringBuffer sb=new StringBuffer();
         // The encoding named in this declaration must match the charset set on the response and
         // the one passed to getBytes at the end, or non-ASCII region names would be decoded
         // wrongly by the client.
         sb.append("<?xml version='1.0' encoding='GBK'?>");
         sb.append("<rows>");
         // Rows are rendered only when the list is non-empty and its first element has a non-null
         // name other than the literal 合计; otherwise the output is just the empty rows element.
         // Every branch below stops its loop at size() - 1, so the last list element is never
         // rendered.
         if(listEJFL.size() != 0 && listEJFL.get(0).getXzqmc() != null && !listEJFL.get(0).getXzqmc().equals("合计")){
             // In the shi branch element 0 is written separately as the outermost row and left
             // open, so every later row nests inside it until the final closing tags after the
             // loop.
             if(dwjb != null && dwjb.equals("shi")){
               sb.append("<row id=\"");
               // The root gets id 1, matching the i + 1 numbering the loop uses for later
               // elements, so row ids follow list positions throughout the document.
               sb.append(1);
               sb.append("\" open=\'1\'>");
               // The folder icon marks a row that encloses children, while rows closed at once use
               // leaf.gif. Both paths are relative to the page that loads this XML.
               sb.append("<cell image=\'../../imgs/icons_books/folder.gif\'>" + listEJFL.get(0).getXzqmc() + "</cell>");
               // Cells are matched by position: name, code, then forty formatted numbers in a
               // fixed getter order from Bm01 to Bm127. Every branch writes exactly this sequence,
               // so any added or removed column must be changed in all of them together.
               sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
               // The root row stays open at this point; its closing tag is appended only after the
               // loop has written all nested rows.
               sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
               
              // Starts at 1 because element 0 is already the root, and stops before the last
              // element. With two or fewer elements the body never runs, and the output is the
              // root row alone.
              for (int i = 1; i < listEJFL.size() - 1; i++) {
                // Elements with a null or empty code are skipped entirely: no tag is written and
                // tempStr keeps its value.
                if(listEJFL.get(i).getXzqdm() != null && !listEJFL.get(i).getXzqdm().equals("")){
                  // A closing tag is written when the six-character prefix of the current code
                  // differs from the open folder's prefix. Trace codes 111111, 111111001, 222222,
                  // 222222001 at positions 1 to 4: position 1 opens folder 111111, position 2
                  // shares the prefix and becomes a leaf inside it, position 3 differs so folder
                  // 111111 closes before 222222 opens, and position 4 becomes a leaf inside
                  // 222222. Every code reaching here needs at least six characters, or substring
                  // throws.
                  if(!tempStr.equals("") && !tempStr.equals(listEJFL.get(i).getXzqdm().substring(0,6))){
                    sb.append("</row>");
                  }
                  // A six-character code opens a folder row that is left open so that following
                  // nine-character rows nest inside it.
                  if(listEJFL.get(i).getXzqdm().length() == 6){
                    // In this branch only six-character rows update tempStr; leaf rows leave it
                    // alone, so it always names the folder that is still open.
                    tempStr = listEJFL.get(i).getXzqdm().substring(0,6);
                    sb.append("<row id=\"");
                    // Ids are the list position plus one, so they stay unique within a response
                    // even when some elements are skipped and leave gaps.
                    sb.append(i + 1);
                    sb.append("\" open='1'>");
                    sb.append("<cell image=\'../../imgs/icons_books/folder.gif\'>" + listEJFL.get(i).getXzqmc() + "</cell>");
                    sb.append("<cell>" + listEJFL.get(i).getXzqdm() + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm01()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm011()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm012()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm013()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm02()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm021()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm022()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm023()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm03()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm031()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm032()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm033()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm04()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm041()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm042()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm043()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm10()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm101()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm102()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm104()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm105()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm106()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm107()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm11()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm111()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm112()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm113()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm114()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm115()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm116()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm117()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm118()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm119()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm12()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm122()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm123()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm124()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm125()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm126()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm127()) + "</cell>");
                  }else if(listEJFL.get(i).getXzqdm().length() == 9){
                    // A nine-character code becomes a leaf row closed at once. Codes of any other
                    // length write nothing beyond the closing tag the prefix test may already have
                    // emitted.
                    sb.append("<row id=\"");
                    sb.append(i + 1);
                    sb.append("\" open='1'>");
                    sb.append("<cell image=\'../../imgs/icons_books/leaf.gif\'>" + listEJFL.get(i).getXzqmc() + "</cell>");
                    sb.append("<cell>" + listEJFL.get(i).getXzqdm() + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm01()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm011()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm012()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm013()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm02()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm021()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm022()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm023()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm03()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm031()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm032()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm033()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm04()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm041()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm042()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm043()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm10()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm101()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm102()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm104()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm105()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm106()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm107()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm11()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm111()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm112()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm113()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm114()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm115()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm116()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm117()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm118()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm119()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm12()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm122()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm123()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm124()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm125()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm126()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm127()) + "</cell>");
                    // Closing each leaf immediately keeps the open-tag count tied to folder rows
                    // only, which is what tempStr tracks.
                    sb.append("</row>");
                  }
                }
              }
                // The first close ends the last 6-character row still open from the loop, if one
                // was opened, and the second ends the root row opened for element 0.
                if(!tempStr.equals("")) sb.append("</row>");
                sb.append("</row>");
            }else if(dwjb != null && dwjb.equals("xian")){
              // In the xian branch there is no separately written root: the loop starts at element
              // 0 and treats it like every other element, and the last element is again left out.
              for (int i = 0; i < listEJFL.size() - 1; i++) {
                if(listEJFL.get(i).getXzqdm() != null && !listEJFL.get(i).getXzqdm().equals("")){
                  // Uses the same six-character prefix test as the shi branch to close the
                  // previous folder before starting a new group.
                  if(!tempStr.equals("") && !tempStr.equals(listEJFL.get(i).getXzqdm().substring(0,6))){
                    sb.append("</row>");
                  }
                  // Six-character codes open folder rows here exactly as they do inside the shi
                  // branch, without closing them.
                  if(listEJFL.get(i).getXzqdm().length() == 6){
                    tempStr = listEJFL.get(i).getXzqdm().substring(0,6);
                    sb.append("<row id=\"");
                    sb.append(i + 1);
                    // The open attribute uses double quotes here and single quotes in the shi
                    // branch; both are valid XML quoting and parse identically.
                    sb.append("\" open=\"1\">");
                    sb.append("<cell image=\'../../imgs/icons_books/folder.gif\'>" + listEJFL.get(i).getXzqmc() + "</cell>");
                    sb.append("<cell>" + listEJFL.get(i).getXzqdm() + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm01()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm011()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm012()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm013()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm02()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm021()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm022()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm023()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm03()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm031()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm032()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm033()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm04()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm041()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm042()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm043()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm10()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm101()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm102()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm104()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm105()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm106()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm107()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm11()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm111()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm112()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm113()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm114()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm115()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm116()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm117()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm118()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm119()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm12()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm122()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm123()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm124()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm125()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm126()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm127()) + "</cell>");
                  }else if(listEJFL.get(i).getXzqdm().length() == 9){
                    // Unlike the shi branch, leaf rows here also set tempStr, but only after the
                    // prefix test has run. A leaf whose prefix differs from the open folder's
                    // therefore first gets a closing tag, and later leaves with the same prefix
                    // get none.
                    tempStr = listEJFL.get(i).getXzqdm().substring(0,6);
                    sb.append("<row id=\"");
                    sb.append(i + 1);
                    sb.append("\" open=\"1\">");
                    sb.append("<cell image=\'../../imgs/icons_books/leaf.gif\'>" + listEJFL.get(i).getXzqmc() + "</cell>");
                    sb.append("<cell>" + listEJFL.get(i).getXzqdm() + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm01()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm011()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm012()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm013()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm02()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm021()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm022()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm023()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm03()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm031()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm032()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm033()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm04()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm041()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm042()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm043()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm10()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm101()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm102()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm104()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm105()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm106()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm107()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm11()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm111()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm112()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm113()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm114()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm115()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm116()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm117()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm118()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm119()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm12()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm122()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm123()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm124()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm125()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm126()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm127()) + "</cell>");
                    // Leaf rows close immediately, so only folder rows remain open across
                    // iterations.
                    sb.append("</row>");
                  }
                }
              }
                // One closing tag after the loop, appended without checking tempStr, ends the
                // folder row left open by the last six-character element.
                sb.append("</row>");
            }else if(dwjb != null && dwjb.equals("jd")){
              // The jd branch repeats the xian logic one level down: nine-character codes become
              // folder rows, twelve-character codes become leaves, and prefixes are compared on
              // nine characters.
              for (int i = 0; i < listEJFL.size() - 1; i++) {
                if(listEJFL.get(i).getXzqdm() != null && !listEJFL.get(i).getXzqdm().equals("")){
                  // substring(0,9) requires every non-empty code reaching this point to have at
                  // least nine characters.
                  if(!tempStr.equals("") && !tempStr.equals(listEJFL.get(i).getXzqdm().substring(0,9))){
                    sb.append("</row>");
                  }
                  if(listEJFL.get(i).getXzqdm().length() == 9){
                    // For codes 111111111, 111111111001, 111111111002 in that order, the first
                    // opens a folder and stores its prefix, the next two match it and become
                    // leaves inside, and the closing tag after the loop ends the folder.
                    tempStr = listEJFL.get(i).getXzqdm().substring(0,9);
                    sb.append("<row id=\"");
                    sb.append(i + 1);
                    sb.append("\" open=\"1\">");
                    sb.append("<cell image=\'../../imgs/icons_books/folder.gif\'>" + listEJFL.get(i).getXzqmc() + "</cell>");
                    sb.append("<cell>" + listEJFL.get(i).getXzqdm() + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm01()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm011()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm012()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm013()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm02()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm021()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm022()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm023()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm03()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm031()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm032()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm033()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm04()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm041()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm042()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm043()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm10()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm101()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm102()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm104()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm105()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm106()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm107()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm11()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm111()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm112()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm113()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm114()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm115()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm116()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm117()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm118()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm119()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm12()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm122()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm123()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm124()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm125()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm126()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm127()) + "</cell>");
                  }else if(listEJFL.get(i).getXzqdm().length() == 12){
                    // Twelve-character leaves store their nine-character prefix, mirroring how
                    // nine-character leaves store six characters in the xian branch.
                    tempStr = listEJFL.get(i).getXzqdm().substring(0,9);
                    sb.append("<row id=\"");
                    sb.append(i + 1);
                    sb.append("\" open=\"1\">");
                    sb.append("<cell image=\'../../imgs/icons_books/leaf.gif\'>" + listEJFL.get(i).getXzqmc() + "</cell>");
                    sb.append("<cell>" + listEJFL.get(i).getXzqdm() + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm01()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm011()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm012()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm013()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm02()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm021()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm022()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm023()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm03()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm031()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm032()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm033()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm04()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm041()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm042()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm043()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm10()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm101()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm102()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm104()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm105()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm106()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm107()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm11()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm111()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm112()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm113()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm114()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm115()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm116()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm117()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm118()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm119()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm12()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm122()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm123()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm124()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm125()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm126()) + "</cell>");
                    sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm127()) + "</cell>");
                    sb.append("</row>");
                  }
                }
              }
                // Closes the folder row still open from the last nine-character element of the
                // loop.
                sb.append("</row>");
            }else if(dwjb != null && dwjb.equals("jf")){
              // The jf branch writes one flat, immediately closed leaf row for each element with a
              // non-empty code, except the last element. It does no prefix tracking, so tempStr
              // stays empty and no trailing closing tag follows the loop.
              for (int i = 0; i < listEJFL.size() - 1; i++) {
                if(listEJFL.get(i).getXzqdm() != null && !listEJFL.get(i).getXzqdm().equals("")){
                  sb.append("<row id=\"");
                  sb.append(i + 1);
                  sb.append("\" open=\"1\">");
                  // Every jf row uses the leaf icon whatever its code length, because nothing
                  // nests at this level.
                  sb.append("<cell image=\'../../imgs/icons_books/leaf.gif\'>" + listEJFL.get(i).getXzqmc() + "</cell>");
                  sb.append("<cell>" + listEJFL.get(i).getXzqdm() + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm01()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm011()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm012()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm013()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm02()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm021()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm022()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm023()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm03()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm031()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm032()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm033()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm04()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm041()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm042()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm043()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm10()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm101()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm102()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm104()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm105()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm106()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm107()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm11()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm111()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm112()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm113()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm114()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm115()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm116()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm117()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm118()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm119()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm12()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm122()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm123()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm124()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm125()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm126()) + "</cell>");
                  sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(i).getBm127()) + "</cell>");
                  sb.append("</row>");
                }
              }
            }
         }
         // Always appended, so even when no branch ran the client receives a complete rows
         // element.
         sb.append("</rows>");
     // Content type and byte encoding both name GBK, matching the XML declaration written at the
     // start of the buffer.
     response.setContentType("text/xml;charset=GBK");
     // The document is turned into bytes in one piece and written through the binary output stream
     // rather than getWriter, so the GBK bytes are sent exactly as encoded here.
     response.getOutputStream().write(sb.toString().getBytes("GBK"));
     response.getOutputStream().flush();
     // Closing the stream ends the response, so nothing may be written to it afterwards.
     response.getOutputStream().close();
     }

     /**
      * POST requests are served exactly like GET; zqdm is read through getParameter, which for a
      * form-encoded POST takes it from the request body.
      */
     public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
         doGet(request,response);
     }


       /**
        * Initialization of the servlet. <br>
        */
       public void init() throws ServletException {
       }

   }
