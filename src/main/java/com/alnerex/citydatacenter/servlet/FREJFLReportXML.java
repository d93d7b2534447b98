/*
 * Produces a paged, tree-shaped XML grid of per-region statistics for one year from FRD2VO
 * records. doGet reads the selected region codes, the year, the level and the page, runs the
 * multi-region or single-region query, and passes a non-empty result to one of four builders. The
 * builder is chosen by the number of codes and by whether a single code ends in "0000", in "00" or
 * in neither. Each builder first edits the list in place, inserting zero-valued placeholders from
 * creatFRD2VO and, on later pages, refetched parent rows. It then writes nested row elements whose
 * closing tags follow recorded parent positions, and doGet wraps these rows and writes them as
 * GBK.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.dao.FRD2Dao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.EJFL;
import com.alnerex.data.vo.FRD2VO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**  
 * @Title: FREJFLReportXML.java 
 * @Package com.alnerex.citydatacenter.servlet 
 * @Description:报表服务XML
 */
  
public class FREJFLReportXML extends HttpServlet {

	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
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
			throws ServletException, IOException {
		// zqdm must be present, because it is split below with no null check. It holds one or more
		// comma-separated region codes, and the number of codes decides between the multi-region
		// path and the single-region path.
		String zqdm = request.getParameter("zqdm");
		// YearRep is the year passed on to the queries. The builders receive it as nf and put it
		// in their query maps under that key.
		String YearRep = request.getParameter("YearRep");
		// dwjb picks which levels a single-region builder renders. A null or empty value makes
		// those builders return an empty buffer, which leaves only the empty rows element. The
		// multi-region builder does not read it.
		String dwjb = request.getParameter("dwjb");
		// page is passed to the DAO as it is. The builders treat the value "0" as the first page.
		// Any other value, including null, counts as a later page, where parent records may have
		// to be fetched again.
		String page = request.getParameter("page");
		// Both session values go to the DAO queries unchanged; this servlet does not interpret
		// them.
		String isGLY = SessionUtil.getIsGLY(request);
		String userID = SessionUtil.getUserId(request);
		// Stays empty when page is absent or empty, so the DAO then receives an empty maxnum.
		String maxnum="";
		List<FRD2VO> listFRD2=null;
		// The DAO is looked up by bean name from Container on every request.
		FRD2Dao frd2Dao=(FRD2Dao) Container.getBean("frd2Dao");
		String[] xzdm=zqdm.split(",");
		if(page!=null && !page.equals("")){
			// Example: page "2" gives maxnum "3". A page value that is not a number throws
			// NumberFormatException from parseInt before any query runs.
			maxnum=Integer.parseInt(page)+1+"";
		}
		String xzdm1=null;
		// Holds the normalized codes without duplicates, in first-seen order. The builders read
		// this list and may append to it.
		ArrayList<String> shengShiDM=new ArrayList<String>();
		//将选中的行政区码归并为所属省级或地级行政区码
		for(int i=0;i<xzdm.length;i++){
			// Province codes keep their first two digits followed by "0000", so "110000" stays
			// "110000". The other branch takes four characters, so every code needs at least that
			// many.
			if(xzdm[i].endsWith("0000")){
				xzdm1=xzdm[i].substring(0,2)+"0000";
			}else{
				// Any other code collapses to its prefecture: "130102" becomes "130100" and
				// "130100" stays "130100".
				xzdm1=xzdm[i].substring(0, 4)+"00";
			}
			// The normalized value overwrites the split array. The queries and builders still
			// receive the raw zqdm string, not this array.
			xzdm[i]=xzdm1;
		}
		for(int i=0;i<xzdm.length;i++){
			// Removes duplicates while keeping order: "130102,130103" normalizes to a single
			// entry, "130100".
			if(!shengShiDM.contains(xzdm[i])){
				shengShiDM.add(xzdm[i]);
			}
		}
		// The XML declaration names GBK, which matches the byte encoding and the content type used
		// when writing.
		StringBuffer sb = new StringBuffer();
		String szxzqdm=null;
		// Two or more selected codes always take the multi-region query and builder, whatever
		// their levels.
		if(xzdm.length>1){
			// The raw comma-separated zqdm is passed here, not the normalized codes.
			listFRD2=frd2Dao.getFRD2_dxXZQForSplitPage(YearRep, zqdm, maxnum, page,isGLY,userID);
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
		// With no records the response is just the declaration and an empty rows element. From
		// here the builders are never called with an empty list.
		if(listFRD2.size()!=0){
			//若选中多个行政区
			sb.append(getDXXZQByOneself(listFRD2, shengShiDM, page, dwjb,zqdm,YearRep));
		}
		sb.append("</rows>");
		}else{
			// A single code uses the plain paged query. shengShiDM then holds exactly one entry,
			// the province or prefecture form of that code.
			listFRD2=frd2Dao.getFRD2ForSplitPage(YearRep, zqdm, maxnum, page,isGLY,userID);
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
			if(listFRD2.size()!=0){
				// The order of these tests matters. A code ending "0000" also ends with "00", so
				// the province test must come first. A code ending in neither goes to the county
				// builder.
				if(zqdm.endsWith("0000")){
					//若选中单个行政区，且为省级行政区
					sb.append(getShengXMLByOneself(listFRD2, shengShiDM, page, dwjb,YearRep,zqdm));
				}else if(zqdm.endsWith("00")){
					//若选中单个行政区，且为地级行政区
					sb.append(getShiByOneself(listFRD2, shengShiDM, page, dwjb,zqdm,YearRep));
				}else{
					//若选中单个行政区，且为县级行政区
					sb.append(getXianByOneself(listFRD2, shengShiDM, page, dwjb,zqdm,YearRep));
				}
			}
			sb.append("</rows>");
		}
		// The content type and the declaration both state GBK, so the client decodes the bytes
		// with the encoding they were written in.
		response.setContentType("text/xml;charset=GBK");
		// The whole document is built in memory first, then encoded and written in one call.
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		// Closing the stream ends the response, so nothing can be written after this point.
		response.getOutputStream().close();
		
		
	}
	/**
	 * 
	 * @Title: creatFRD2VO 
	 * @Description: 初始化报表实体类
	 * @param @param xzdm
	 * @param @return
	 * @return FRD2VO
	 * @throws
	 */
	public static FRD2VO creatFRD2VO(String xzdm){
		// Builds a placeholder record for one region code, so that a parent row can be shown even
		// when the query returned no record for it. Only the name is looked up; every figure is
		// zero.
		FRD2VO frd2=new FRD2VO();
		//6位区划码从区划码表（XZDM）取行政区名称，其余通过EJFL根据行政区码查询
		String xzmc="";
		// Six-character codes get their name from XzdmDao. Codes of any other length, such as
		// nine-character ones, use the EJFL lookup instead.
		if(xzdm.length()==6){
			XzdmDao xzdmDao=(XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo=xzdmDao.getXzmc(xzdm);
			// If no row is found the name stays empty. The placeholder is still returned and is
			// rendered with a blank name cell.
			if(xzdmVo!=null){
				xzmc=xzdmVo.getXzmc();
			}
			
		}else{
			// The EJFL query takes its filter from a map under the key "xzqdm".
			HashMap<String, String> map=new HashMap<String, String>();
			map.put("xzqdm", xzdm);
			EJFLDao ejflDao=(EJFLDao) Container.getBean("ejflDao");
			List<EJFL> listEJFL=ejflDao.getEJFLByFrXiangZ(map);
			// Only the first matching EJFL row supplies the name; any further matches are ignored.
			if(listEJFL.size()!=0){
				xzmc=listEJFL.get(0).getXzqmc();
			}
		}
		// The builders later test this code with endsWith and length to decide where the row is
		// placed and how it nests.
		frd2.setSzxzqdm(xzdm);
		frd2.setSzxzqmc(xzmc);
		//占位记录不设上级
		frd2.setSsxzqdm("");
		frd2.setSsxzqmc("");
		//设置其它部分为0
		frd2.setBm01(0.0);frd2.setBm011(0.0);frd2.setBm012(0.0);frd2.setBm013(0.0);
		frd2.setBm02(0.0);frd2.setBm021(0.0);frd2.setBm022(0.0);frd2.setBm023(0.0);
		frd2.setBm03(0.0);frd2.setBm031(0.0);frd2.setBm032(0.0);frd2.setBm033(0.0);
		frd2.setBm04(0.0);frd2.setBm041(0.0);frd2.setBm042(0.0);frd2.setBm043(0.0);
		frd2.setBm10(0.0);frd2.setBm101(0.0);frd2.setBm102(0.0);frd2.setBm104(0.0);frd2.setBm105(0.0);frd2.setBm106(0.0);frd2.setBm107(0.0);
		frd2.setBm11(0.0);frd2.setBm111(0.0);frd2.setBm112(0.0);frd2.setBm113(0.0);frd2.setBm114(0.0);frd2.setBm115(0.0);frd2.setBm116(0.0);frd2.setBm117(0.0);
		frd2.setBm118(0.0);frd2.setBm119(0.0);
		frd2.setBm12(0.0);frd2.setBm122(0.0);frd2.setBm123(0.0);frd2.setBm124(0.0);frd2.setBm125(0.0);frd2.setBm126(0.0);frd2.setBm127(0.0);
		frd2.setBm20(0.0);frd2.setBm201(0.0);frd2.setBm202(0.0);frd2.setBm203(0.0);frd2.setBm204(0.0);frd2.setBm205(0.0);
		// The caller decides where to insert the returned record; this method touches no list.
		return frd2;
		
	}
	/**
	 * @Title: getShengXMLByOneself 
	 * @Description: 获取树形结构的树形xml 查询(若选中单个行政区，且为省级行政区)
	 * @param @param listFRD2
	 * @param @return
	 * @return StringBuffer
	 * @throws
	 */
	public StringBuffer getShengXMLByOneself(List<FRD2VO> listFRD2,ArrayList<String> shengShiDM,String page,String dwjb,String nf,String zqdm){
		// Handles a single province selection. It patches listFRD2 in place so that each
		// prefecture, and the province itself, has a row ahead of its children, then renders
		// nested rows for the requested level. On the first page the list must be non-empty,
		// because the joined code string is used without a null check; doGet only calls this
		// method that way.
		StringBuffer sb = new StringBuffer();
		// Carries the last computed prefecture code from one iteration of the loop below to the
		// next.
		String xzdm1=null;
		// On the first page, missing parents are rebuilt from placeholders only. On later pages,
		// missing parents may first be fetched from the DAO, and placeholders are added
		// afterwards.
		if(page!=null && page.equals("0")){
			ArrayList<String> shengShiDM1 = new ArrayList<String>();
			// 收集存在的统计记录所属的地级行政区码
			for (int i = 0; i < listFRD2.size(); i++) {
				// Only six-character codes update xzdm1. For a record of any other length the
				// previous value is added again, and the merge below drops the repeats.
				if (listFRD2.get(i).getSzxzqdm().length() == 6) {
					xzdm1 = listFRD2.get(i).getSzxzqdm().substring(0, 4) + "00";
				}
				shengShiDM1.add(xzdm1);
			}
			// Merges into the list that doGet filled. That list already starts with the selected
			// province code, so the province keeps first place.
			for (int i = 0; i < shengShiDM1.size(); i++) {
				if (!shengShiDM.contains(shengShiDM1.get(i))) {
					shengShiDM.add(shengShiDM1.get(i));
				}
			}
			String szxzqdm=null;
			// Joins every record code with commas, for example "130000,130102,130201". The string
			// searches below on this text take the place of per-record lookups in the list.
			for(int k=0;k<listFRD2.size();k++){
				if(k==0){
					szxzqdm=listFRD2.get(k).getSzxzqdm();
				}else{
					szxzqdm=szxzqdm+","+listFRD2.get(k).getSzxzqdm();
				}
			}
			//缺少的地级记录插入到其下级记录之前
			for(int i=0;i<shengShiDM.size();i++){
				// A code that appears anywhere in the joined string counts as present; only codes
				// that are absent are considered further.
				if(szxzqdm.indexOf(shengShiDM.get(i))<=-1){
					FRD2VO frd2 = null;
					// A placeholder is added only when some record shares the code's first four
					// digits, that is, when the prefecture has children on this page.
					if(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))>-1){
						frd2 = creatFRD2VO(shengShiDM.get(i));
						// The list index is the character offset divided by 7, which holds while
						// every joined code is six characters followed by a comma. Example: in
						// "130000,130102" the prefix "1301" is at offset 7, so the placeholder for
						// "130100" goes to index 1, just before "130102".
						listFRD2.add(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))/7,frd2);
						// The string is updated in the same way, so later offsets still map to
						// list indexes: "130000,130102" becomes "130000,130100,130102".
						szxzqdm=szxzqdm.substring(0,szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)))+shengShiDM.get(i)+","+szxzqdm.substring(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)),szxzqdm.length());
					}
				}
			}
			// The test looks for "0000,", that is, a province code followed by another entry in
			// the joined string.
			if(szxzqdm!=null && szxzqdm.indexOf("0000,")==-1){
				//没有省级，须添加
				FRD2VO frd2 = creatFRD2VO(shengShiDM.get(0).substring(0,2)+"0000");
				// The province placeholder is built from the first code in shengShiDM and goes to
				// the front of the list, where it becomes the tree root.
				listFRD2.add(0, frd2);
				// Keeps the joined string in step with the list after this insertion.
				szxzqdm=shengShiDM.get(0).substring(0,2)+"0000"+","+szxzqdm.substring(0,szxzqdm.length());
			}
		}else{
			// Later pages work only on the records that share the first record's prefecture, since
			// that group may have lost its parent rows to the previous page.
			List<FRD2VO> frd2First=new ArrayList<FRD2VO>();
			//与第一条记录同属一个地级的地级统计
			List<FRD2VO> frd2FirstShi=new ArrayList<FRD2VO>();
			//与第一条记录同属一个地级的县级统计
			List<FRD2VO> frd2FirstXian=new ArrayList<FRD2VO>();
			String addSzxzqdm=null;
			// Guards against an empty list and against a first record with no code. In those cases
			// addSzxzqdm stays null and no fetch happens.
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && !listFRD2.get(0).getSzxzqdm().equals("")){
				// Example: a first record "130102" gives the group prefix "1301" and the
				// addSzxzqdm value "130100".
				String xzdm=listFRD2.get(0).getSzxzqdm().substring(0,4);
				//listFRD2中第一条记录所属地级的区划码
				addSzxzqdm=listFRD2.get(0).getSzxzqdm().substring(0,4)+"00";
				for(int i=0;i<listFRD2.size();i++){
					// Collects every record in the list with the same four-digit prefix, not only
					// the records next to the first one.
					if(listFRD2.get(i).getSzxzqdm()!=null && listFRD2.get(i).getSzxzqdm().substring(0,4).equals(xzdm)){
						frd2First.add(listFRD2.get(i));
					}
				}
			}
			for(int i=0;i<frd2First.size();i++){
				// Codes ending "00" count as prefecture rows; all other codes in the group count
				// as county rows.
				if(frd2First.get(i).getSzxzqdm()!=null && frd2First.get(i).getSzxzqdm().endsWith("00")){
					frd2FirstShi.add(frd2First.get(i));
				}else if(frd2First.get(i).getSzxzqdm()!=null){
					frd2FirstXian.add(frd2First.get(i));
				}
			}
			//县级记录所属的地级区划码
			List<String> ssxzqdm=new ArrayList<String>();
			for(int i=0;i<frd2FirstXian.size();i++){
				// Parent codes are normalized to prefecture form and kept once each, so two
				// counties under "130100" add it a single time.
				if(frd2FirstXian.get(i).getSsxzqdm()!=null && !ssxzqdm.contains(frd2FirstXian.get(i).getSsxzqdm().substring(0,4)+"00")){
					ssxzqdm.add(frd2FirstXian.get(i).getSsxzqdm().substring(0,4)+"00");
				}
			}
			//本页中没有对应地级记录的所属地级区划码
			List<String> addSsxzqdm=new ArrayList<String>();
			for(int i=0;i<ssxzqdm.size();i++){
				// A parent counts as present when it equals the parent code of some prefecture row
				// in the group. Otherwise it is queued in addSsxzqdm for fetching.
				String flag="false";
				for(int j=0;j<frd2FirstShi.size();j++){
					if(ssxzqdm.get(i)!=null && ssxzqdm.get(i).equals(frd2FirstShi.get(j).getSsxzqdm())){
						flag="true";
					}
				}
				if(flag!=null && flag.equals("false")){
					addSsxzqdm.add(ssxzqdm.get(i));
				}
			}
			// Fetching happens only when at least one parent is missing. With none missing, only
			// the placeholder steps below can add rows.
			if(addSzxzqdm!=null && !addSzxzqdm.equals("") && addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<addSsxzqdm.size();i++){
					if(addSsxzqdm.get(i)!=null){
						if(i==0){
							// Builds an SQL fragment from the four-digit prefixes. Example:
							// missing "130100" and "130200" give "(ssxzqdm like '1301%' or ssxzqdm
							// like '1302%' )".
							querySsxzqdm="(ssxzqdm like '"+addSsxzqdm.get(i).substring(0,4)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+addSsxzqdm.get(i).substring(0,4)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null && !querySsxzqdm.equals("")){
					// The closing parenthesis is added only when the fragment was started, so a
					// null fragment stays null.
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String,String> map=new HashMap<String,String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null && !addSzxzqdm.equals("")){
					// The region filter is the group prefix followed by a wildcard, for example
					// "1301%".
					map.put("xzqdm", addSzxzqdm.substring(0,4)+"%");
				}
				// The fragment goes into the map as raw text, for the DAO's query to use.
				map.put("ssxzqdm", querySsxzqdm);
				FRD2Dao frd2Dao=(FRD2Dao) Container.getBean("frd2Dao");
				// Returns the prefecture-level rows that are missing from the current page.
				List<FRD2VO> addfrd2List=frd2Dao.getFREJFLByShiOnly(map);
				for(int i=0;i<addfrd2List.size();i++){
					// Each fetched row is inserted at index 0. They therefore end up before the
					// page's own rows, in the reverse of the order the DAO returned them.
					listFRD2.add(0, addfrd2List.get(i));
				}
			}
			// If the list still does not start with a code ending "00", the group's prefecture row
			// is missing, and a placeholder for it is put first.
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && !listFRD2.get(0).getSzxzqdm().endsWith("00")){
				//首条记录不是地级时，补一条所属地级的占位记录
				FRD2VO frd2 = creatFRD2VO(listFRD2.get(0).getSzxzqdm().substring(0,4)+"00");
				listFRD2.add(0, frd2);
			}
			//记录所属的省级区划码
			List<String> shengSsxzqdm=new ArrayList<String>();
			for(int i=0;i<listFRD2.size();i++){
				// Province codes are derived from every non-empty parent code. Placeholders have
				// an empty parent code, so they contribute nothing here.
				if(listFRD2.get(i).getSsxzqdm()!=null && !listFRD2.get(i).getSsxzqdm().equals("") && !shengSsxzqdm.contains(listFRD2.get(i).getSsxzqdm().substring(0,2)+"0000")){
					shengSsxzqdm.add(listFRD2.get(i).getSsxzqdm().substring(0,2)+"0000");
				}
			}
			// Uses the same condition as the prefecture fetch, so the province is fetched again
			// only when a prefecture was missing.
			if(addSzxzqdm!=null && !addSzxzqdm.equals("") && addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<shengSsxzqdm.size();i++){
					if(shengSsxzqdm.get(i)!=null){
						if(i==0){
							// Same fragment pattern, cut to two digits, for example "(ssxzqdm like
							// '13%' )".
							querySsxzqdm="(ssxzqdm like '"+shengSsxzqdm.get(i).substring(0,2)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+shengSsxzqdm.get(i).substring(0,2)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null && !querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String,String> map=new HashMap<String,String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null && !addSzxzqdm.equals("")){
					// The region filter narrows to the province prefix, for example "13%".
					map.put("xzqdm", addSzxzqdm.substring(0,2)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				FRD2Dao frd2Dao=(FRD2Dao) Container.getBean("frd2Dao");
				// Fetched province-level rows are again prepended, so they sit ahead of the
				// prefecture rows just added.
				List<FRD2VO> addfrd2List=frd2Dao.getFREJFLByShengOnly(map);
				for(int i=0;i<addfrd2List.size();i++){
					listFRD2.add(0, addfrd2List.get(i));
				}
			}
			// If the first record is still not a province code, a province placeholder is added as
			// the root.
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && !listFRD2.get(0).getSzxzqdm().endsWith("0000")){
				FRD2VO frd2 = creatFRD2VO(listFRD2.get(0).getSzxzqdm().substring(0,2)+"0000");
				listFRD2.add(0, frd2);
			}
		}
		
		//记录所有地级统计所在的位置
		ArrayList<Integer> shengShiWZ = new ArrayList<Integer>();
		// 记录所有省级统计所在的位置
		ArrayList<Integer> dgFRWZ = new ArrayList<Integer>();
		// Records positions only after all insertions, so the indexes match the final list that is
		// rendered. dgFRWZ receives province positions and shengShiWZ receives prefecture
		// positions; the closing-tag rules below read both.
		for (int i = 0; i < listFRD2.size(); i++) {
			// Every record code must be non-null here, fetched records included, because length is
			// called on it directly.
			if (listFRD2.get(i).getSzxzqdm().length() == 6
					&& listFRD2.get(i).getSzxzqdm().endsWith("0000")) {
				dgFRWZ.add(i);
			}
			if (listFRD2.get(i).getSzxzqdm().length() == 6
					&& !listFRD2.get(i).getSzxzqdm().endsWith("0000")
					&& listFRD2.get(i).getSzxzqdm().endsWith("00")) {
				shengShiWZ.add(i);
			}
		}
		// With dwjb null or empty nothing is rendered, and an empty buffer is returned.
		if (dwjb != null && !dwjb.equals("")) {
			// Level 1 renders only province rows and closes each one at once, so the output is a
			// flat list.
			if (dwjb.equals("1")) {

				for (int i = 0; i < listFRD2.size(); i++) {
					if (listFRD2.get(i).getSzxzqdm().endsWith("0000")) {
						// Row ids are the list position plus one. Ids therefore count placeholders
						// and skip filtered records, for example ids 1 and 5 with no ids in
						// between.
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");
						// The first cell carries the folder icon for the tree column. The next
						// three cells give the region code, the parent name and the parent code.
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
								+ listFRD2.get(i).getSzxzqmc() + "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
								+ "</cell>");
						// The 46 figures follow in a fixed column order: bm01 through bm043, then
						// the bm20, bm10, bm11 and bm12 groups. Every branch of every builder
						// writes them in this same order.
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
						// The bm20 group is written before the bm10 group, which differs from the
						// order in which creatFRD2VO sets them.
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");
						// Closing the row at once keeps each province row a leaf in the level-1
						// output.
						sb.append("</row>");
					}
				}
			} else if (dwjb.equals("2")) {

				// Level 2 opens a row for every code ending "00", provinces and prefectures alike,
				// and leaves it open. County records add no row; they can only trigger closing
				// tags.
				for (int i = 0; i < listFRD2.size(); i++) {
					// The row is not closed here; the rules after this block decide when it
					// closes.
					if (listFRD2.get(i).getSzxzqdm().endsWith("00")) {
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
								+ listFRD2.get(i).getSzxzqmc() + "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
								+ "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

					}

					for (int k = 0; k < dgFRWZ.size(); k++) {
						// Closes the row just opened at a province position, unless i equals the
						// number of province positions minus one. With one province at index 0
						// that number is 0, so the province stays open to enclose its children.
						if (i == dgFRWZ.get(k) && (i != dgFRWZ.size() - 1)) {
							sb.append("</row>");
						}
					}
					// Before each prefecture row, a closing tag is added at the previous index,
					// which ends the prior prefecture's subtree. This is skipped when that
					// previous index is the last province position.
					for (int k = 0; k < shengShiWZ.size(); k++) {
						if (dgFRWZ.size() != 0) {
							// Example at level 2 with [130000,130100,130102,130200,130201]: at
							// i=2, the prefecture at index 3 triggers a close that ends 130100. At
							// i=0, the prefecture at index 1 triggers nothing, because 0 is the
							// province position.
							if (i == shengShiWZ.get(k) - 1
									&& (i != dgFRWZ.get(dgFRWZ.size() - 1))) {
								sb.append("</row>");
							}
						} else {
							// Without any province row, this close fires only when the index
							// before a prefecture is also the last index of the list.
							if (i == shengShiWZ.get(k) - 1
									&& (i == listFRD2.size() - 1)) {
								sb.append("</row>");
							}
						}
					}
					// After the last record, two tags close the open prefecture and the province.
					// A one-record list has only one open row to close.
					if (i == listFRD2.size() - 1) {
						if (listFRD2.size() != 1) {
							sb.append("</row>");
							sb.append("</row>");
						} else {
							sb.append("</row>");
						}
					}
				}
			} else {

				// Any other level renders every record. Codes ending "00" become open folder rows;
				// all other codes become leaf rows closed at once.
				for (int i = 0; i < listFRD2.size(); i++) {

					if (listFRD2.get(i).getSzxzqdm().endsWith("00")) {
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
								+ listFRD2.get(i).getSzxzqmc() + "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
								+ "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

					} else {
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");
						// Leaf rows use a different icon but the same cells. Because they are
						// closed at once, they never contain other rows.
						sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
								+ listFRD2.get(i).getSzxzqmc() + "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
								+ "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

						sb.append("</row>");
					}

					// The same closing rules as at level 2 follow. In the example list the county
					// leaves sit inside 130100 and 130200, and both of those close inside 130000.
					for (int k = 0; k < dgFRWZ.size(); k++) {
						if (i == dgFRWZ.get(k) && (i != dgFRWZ.size() - 1)) {
							sb.append("</row>");
						}
					}
					for (int k = 0; k < shengShiWZ.size(); k++) {
						if (dgFRWZ.size() != 0) {
							if (i == shengShiWZ.get(k) - 1
									&& (i != dgFRWZ.get(dgFRWZ.size() - 1))) {
								sb.append("</row>");
							}
						} else {
							if (i == shengShiWZ.get(k) - 1
									&& (i == listFRD2.size() - 1)) {
								sb.append("</row>");
							}
						}
					}
					// In the five-record example, the final index appends two closes. Together
					// with the close at i=2, this gives a balanced set of row elements.
					if (i == listFRD2.size() - 1) {
						if (listFRD2.size() != 1) {
							sb.append("</row>");
							sb.append("</row>");
						} else {
							sb.append("</row>");
						}
					}
				}
			}
		}
	
		// The buffer holds only row elements; doGet adds the enclosing rows element.
		return sb;
	}
	
	/**
	 * 
	 * @Title: getShiByOneself 
	 * @Description: 获取树型结构xml（若选中单个行政区，且为地级行政区，） 
	 * @param @param listFRD2
	 * @param @return
	 * @return StringBuffer
	 * @throws
	 */
	public StringBuffer getShiByOneself(List<FRD2VO> listFRD2,ArrayList<String> shengShiDM,String page,String dwjb,String zqdm,String nf){

		// Handles a single prefecture selection, one level lower than the province builder. The
		// selected prefecture is the root, six-character county codes are its children, and
		// nine-character codes sit under their county. listFRD2 is patched in place before
		// rendering.
		StringBuffer sb = new StringBuffer();
		// Carries the last county code derived from a nine-character record from one iteration to
		// the next.
		String xzdm1=null;
		//记录所有县级统计所在的位置
		ArrayList<Integer> shengShiWZ = new ArrayList<Integer>();
		// 记录所有地级统计所在的位置
		ArrayList<Integer> dgFRWZ = new ArrayList<Integer>();		
		// An empty list skips all patching. The position and rendering steps below still run and
		// produce nothing.
		if(listFRD2.size()!=0){
		if(page!=null && page.equals("0")){
			// Checks, by exact code, whether the selected prefecture itself came back in the
			// results.
			String tag="false";
			for(int i=0;i<listFRD2.size();i++){
				if(listFRD2.get(i).getSzxzqdm().equals(zqdm)){
					tag="true";
				}
			}
			//判断是否有选中的地级行政区统计数据，若有则不再添加
			if(tag.equals("false")){
				FRD2VO frd2 = null;
				frd2 = creatFRD2VO(zqdm);
				listFRD2.add(0, frd2);
			}
			ArrayList<String> shengShiDM1 = new ArrayList<String>();
			// 收集存在的乡镇级统计所属的县级行政区码
			for (int i = 0; i < listFRD2.size(); i++) {
				// The first six characters of a nine-character code give its county, so
				// "130102001" gives "130102".
				if (listFRD2.get(i).getSzxzqdm().length() == 9) {
					xzdm1 = listFRD2.get(i).getSzxzqdm().substring(0, 6);
				}
				// Once xzdm1 is set, it is added again for each later record of another length;
				// the merge below removes the repeats.
				if (xzdm1 != null) {
					shengShiDM1.add(xzdm1);
				}
			}
			// Merges into doGet's list, which starts with the selected prefecture code, so that
			// code is checked first in the next loop.
			for (int i = 0; i < shengShiDM1.size(); i++) {
				if (!shengShiDM.contains(shengShiDM1.get(i))) {
					shengShiDM.add(shengShiDM1.get(i));
				}
			}
			//缺少的上级记录插入到其第一条下级记录之前
			int j=0;
			// isFirst limits each placeholder to one insertion, even though the inner loop keeps
			// scanning after the list grows.
			int isFirst=1;
			for(int i=0;i<shengShiDM.size();i++){
				// A code counts as present only when it exactly matches a record code, unlike the
				// substring test used by the province builder.
				tag="false";
				for(int k=0;k<listFRD2.size();k++){
					if(listFRD2.get(k).getSzxzqdm().equals(shengShiDM.get(i))){
						tag="true";
					}
				}
				if(tag.equals("false")){
					FRD2VO frd2 = null;
					frd2 = creatFRD2VO(shengShiDM.get(i));
					// The placeholder goes before the first record whose first six characters
					// contain the code, which for a six-character code means an exact prefix
					// match. Example: a missing "130102" is inserted just before "130102001".
					for(int k=0;k<listFRD2.size();k++){
						// substring(0,6) is taken on every record, so each record code needs at
						// least six characters.
						if(listFRD2.get(k).getSzxzqdm().substring(0,6).indexOf(shengShiDM.get(i))>-1 && isFirst==1){
							j=k;
							// After the insert the scan continues over the shifted list, but
							// isFirst is now 2, so no second copy is added.
							listFRD2.add(j,frd2);
							isFirst++;
						}
					}
					// Reset so that the next missing code can be inserted.
					isFirst=1;
				}
			}
			
		}else{
			
			List<FRD2VO> frd2First=new ArrayList<FRD2VO>();
			//与第一条记录同属一个县级的乡镇级统计
			List<FRD2VO> frd2FirstJD=new ArrayList<FRD2VO>();
			//与第一条记录同属一个县级的县级统计
			List<FRD2VO> frd2FirstXian=new ArrayList<FRD2VO>();
			String addSzxzqdm=null;
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && !listFRD2.get(0).getSzxzqdm().equals("")){
				// On later pages the group is the set of records sharing the first record's
				// six-character prefix. Example: a first record "130102001" gives the prefix
				// "130102", which is also the addSzxzqdm value.
				String xzdm=listFRD2.get(0).getSzxzqdm().substring(0,6);
				//listFRD2中第一条记录所属县级的区划码（前6位）
				addSzxzqdm=listFRD2.get(0).getSzxzqdm().substring(0,6);
				for(int i=0;i<listFRD2.size();i++){
					if(listFRD2.get(i).getSzxzqdm()!=null && listFRD2.get(i).getSzxzqdm().substring(0,6).equals(xzdm)){
						frd2First.add(listFRD2.get(i));
					}
				}
			}
			for(int i=0;i<frd2First.size();i++){
				// Six-character codes not ending "00" count as county rows and nine-character
				// codes as township rows. Codes of other lengths go into neither list.
				if(frd2First.get(i).getSzxzqdm()!=null && frd2First.get(i).getSzxzqdm().length()==6 && !frd2First.get(i).getSzxzqdm().endsWith("00")){
					frd2FirstXian.add(frd2First.get(i));
				}else if(frd2First.get(i).getSzxzqdm()!=null && frd2First.get(i).getSzxzqdm().length()==9){
					frd2FirstJD.add(frd2First.get(i));
				}
			}
			//乡镇级记录所属的县级区划码
			List<String> ssxzqdm=new ArrayList<String>();
			for(int i=0;i<frd2FirstJD.size();i++){
				// The parent codes of township rows are cut to six characters and kept once each.
				if(frd2FirstJD.get(i).getSsxzqdm()!=null && !ssxzqdm.contains(frd2FirstJD.get(i).getSsxzqdm().substring(0,6))){
					ssxzqdm.add(frd2FirstJD.get(i).getSsxzqdm().substring(0,6));
				}
			}
			//本页中没有对应县级记录的所属县级区划码
			List<String> addSsxzqdm=new ArrayList<String>();
			for(int i=0;i<ssxzqdm.size();i++){
				String flag="false";
				for(int j=0;j<frd2FirstXian.size();j++){
					// A parent is present when it equals the parent code of a county row in the
					// group. Otherwise it is queued for fetching.
					if(ssxzqdm.get(i)!=null && ssxzqdm.get(i).equals(frd2FirstXian.get(j).getSsxzqdm())){
						flag="true";
					}
				}
				if(flag!=null && flag.equals("false")){
					addSsxzqdm.add(ssxzqdm.get(i));
				}
			}
			if(addSzxzqdm!=null && !addSzxzqdm.equals("") && addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<addSsxzqdm.size();i++){
					if(addSsxzqdm.get(i)!=null){
						if(i==0){
							// The fragment uses the full six-character prefix, for example
							// "(ssxzqdm like '130102%' )".
							querySsxzqdm="(ssxzqdm like '"+addSsxzqdm.get(i).substring(0,6)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+addSsxzqdm.get(i).substring(0,6)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null && !querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String,String> map=new HashMap<String,String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null && !addSzxzqdm.equals("")){
					// Region filter example: "130102%".
					map.put("xzqdm", addSzxzqdm.substring(0,6)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				FRD2Dao frd2Dao=(FRD2Dao) Container.getBean("frd2Dao");
				// Returns the county-level rows missing from this page.
				List<FRD2VO> addfrd2List=frd2Dao.getFREJFLByXianOnly(map);
				for(int i=0;i<addfrd2List.size();i++){
					// Fetched rows are prepended one at a time, so they come before the page's
					// rows in the reverse of the returned order.
					listFRD2.add(0, addfrd2List.get(i));
				}
			}
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && !listFRD2.get(0).getSzxzqdm().endsWith("00")){
				//首条记录不是地级时，补一条前6位区划码的占位记录
				FRD2VO frd2 = creatFRD2VO(listFRD2.get(0).getSzxzqdm().substring(0,6));
				listFRD2.add(0, frd2);
			}
			//记录所属的地级区划码
			List<String> shiSsxzqdm=new ArrayList<String>();
			for(int i=0;i<listFRD2.size();i++){
				// Prefecture codes are derived from non-empty parent codes as the first four
				// digits plus "00"; placeholders contribute none.
				if(listFRD2.get(i).getSsxzqdm()!=null && !listFRD2.get(i).getSsxzqdm().equals("") && !shiSsxzqdm.contains(listFRD2.get(i).getSsxzqdm().substring(0,4)+"00")){
					shiSsxzqdm.add(listFRD2.get(i).getSsxzqdm().substring(0,4)+"00");
				}
			}
			// Again tied to the county fetch condition, so the prefecture is fetched again only
			// when a county was missing.
			if(addSzxzqdm!=null && !addSzxzqdm.equals("") && addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<shiSsxzqdm.size();i++){
					if(shiSsxzqdm.get(i)!=null){
						if(i==0){
							querySsxzqdm="(ssxzqdm like '"+shiSsxzqdm.get(i).substring(0,4)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+shiSsxzqdm.get(i).substring(0,4)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null && !querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String,String> map=new HashMap<String,String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null && !addSzxzqdm.equals("")){
					// The region filter is the four-digit prefix with a wildcard, for example
					// "1301%".
					map.put("xzqdm", addSzxzqdm.substring(0,4)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				FRD2Dao frd2Dao=(FRD2Dao) Container.getBean("frd2Dao");
				// Prefecture-level rows are prepended, so they sit ahead of the county rows.
				List<FRD2VO> addfrd2List=frd2Dao.getFREJFLByShiOnly(map);
				for(int i=0;i<addfrd2List.size();i++){
					listFRD2.add(0, addfrd2List.get(i));
				}
			}
			// If the list still does not start with a code ending "00", a prefecture placeholder
			// becomes the root. A county placeholder added above does not end in "00", so it also
			// triggers this step.
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && !listFRD2.get(0).getSzxzqdm().endsWith("00")){
				FRD2VO frd2 = creatFRD2VO(listFRD2.get(0).getSzxzqdm().substring(0,4)+"00");
				listFRD2.add(0, frd2);
			}

		}
		}

		// Positions are taken after all insertions. Here dgFRWZ holds six-character codes ending
		// "00", the prefectures, and shengShiWZ holds the other six-character codes, the counties,
		// one level lower than in the province builder.
		for (int i = 0; i < listFRD2.size(); i++) {
			if (listFRD2.get(i).getSzxzqdm().length() == 6
					&& listFRD2.get(i).getSzxzqdm().endsWith("00")) {
				dgFRWZ.add(i);
			}
			if (listFRD2.get(i).getSzxzqdm().length() == 6
					&& !listFRD2.get(i).getSzxzqdm().endsWith("00")) {
				shengShiWZ.add(i);
			}

		}
		// With dwjb null or empty, nothing is rendered.
		if (dwjb != null && !dwjb.equals("")) {

			// Level 2 renders only prefecture rows and closes each one at once.
			if (dwjb.equals("2")) {

				for (int i = 0; i < listFRD2.size(); i++) {

					if (listFRD2.get(i).getSzxzqdm().length() == 6 && listFRD2.get(i).getSzxzqdm().endsWith("00")) {
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
								+ listFRD2.get(i).getSzxzqmc() + "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
								+ "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

						sb.append("</row>");
					}

				}
			} else if (dwjb.equals("3")) {

				// Level 3 opens a row for every six-character code and leaves it open.
				// Nine-character records add no row but still pass through the closing rules.
				for (int i = 0; i < listFRD2.size(); i++) {
					if (listFRD2.get(i).getSzxzqdm().length() == 6) {

						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
								+ listFRD2.get(i).getSzxzqmc() + "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
								+ "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

					}

					// Same closing rules as the province builder, applied to these positions.
					// Example: [130100,130102,130102001,130103] gives dgFRWZ=[0] and
					// shengShiWZ=[1,3]. At i=2 the county at index 3 closes 130102, and the last
					// index closes 130103 and 130100.
					for (int k = 0; k < dgFRWZ.size(); k++) {
						if (i == dgFRWZ.get(k) && (i != dgFRWZ.size() - 1)) {
							sb.append("</row>");
						}
					}
					for (int k = 0; k < shengShiWZ.size(); k++) {
						if (dgFRWZ.size() != 0) {
							if (i == shengShiWZ.get(k) - 1
									&& (i != dgFRWZ.get(dgFRWZ.size() - 1))) {

								sb.append("</row>");
							}
						} else {
							if (i == shengShiWZ.get(k) - 1
									&& (i == listFRD2.size() - 1)) {
								sb.append("</row>");
							}
						}
					}
					// The last record appends two closes, or one close for a single-record list.
					if (i == listFRD2.size() - 1) {
						if (listFRD2.size() != 1) {
							sb.append("</row>");
							sb.append("</row>");
						} else {
							sb.append("</row>");
						}
					}
				}
			} else {
				// Any other level renders all records. Six-character codes become open folder
				// rows, and codes of other lengths become leaf rows closed at once.
				for (int i = 0; i < listFRD2.size(); i++) {
					if (listFRD2.get(i).getSzxzqdm().length() == 6) {

						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
								+ listFRD2.get(i).getSzxzqmc() + "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
								+ "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

					} else {
						// Township records, and any other records whose code is not six
						// characters, become leaf rows.
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
								+ listFRD2.get(i).getSzxzqmc() + "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
								+ "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

						sb.append("</row>");
					}

					// With the same example at the default level, 130102001 is a closed leaf
					// inside 130102. That county row closes at i=2, before 130103 opens.
					for (int k = 0; k < dgFRWZ.size(); k++) {
						if (i == dgFRWZ.get(k) && (i != dgFRWZ.size() - 1)) {
							sb.append("</row>");
						}
					}
					for (int k = 0; k < shengShiWZ.size(); k++) {
						if (dgFRWZ.size() != 0) {
							if (i == shengShiWZ.get(k) - 1
									&& (i != dgFRWZ.get(dgFRWZ.size() - 1))) {

								sb.append("</row>");
							}
						} else {
							if (i == shengShiWZ.get(k) - 1
									&& (i == listFRD2.size() - 1)) {
								sb.append("</row>");
							}
						}
					}
					if (i == listFRD2.size() - 1) {
						if (listFRD2.size() != 1) {
							sb.append("</row>");
							sb.append("</row>");
						} else {
							sb.append("</row>");
						}
					}
				}
			}
		}
		// Returns only row elements; the caller wraps them.
		return sb;
	}

	/**
	 * 
	 * @Title: getXianByOneself 
	 * @Description: 获取树型结构的xml（若选中单个行政区，且为县级行政区）
	 * @param @param listFRD2
	 * @param @return
	 * @return StringBuffer
	 * @throws
	 */
	public StringBuffer getXianByOneself(List<FRD2VO> listFRD2,
			ArrayList<String> shengShiDM,String page,String dwjb,String zqdm,String nf) {

		// Handles a single county selection, one level lower again: six-character county codes,
		// nine-character township codes and longer village codes. Placeholders and refetched
		// parents are added in place before rendering. All patching and rendering sit inside the
		// non-empty check, so an empty list yields an empty buffer.
		StringBuffer sb = new StringBuffer();
		if(listFRD2.size()!=0){
		// On the first page only placeholders are added.
		if(page!=null && page.equals("0")){
			String tag="false";
			for(int i=0;i<listFRD2.size();i++){
				if(listFRD2.get(i).getSzxzqdm().equals(zqdm)){
					tag="true";
				}
			}
			// A placeholder for the selected county is put first when the results lack that
			// county's own row.
			if(tag.equals("false")){
				FRD2VO frd2 = null;
				frd2 = creatFRD2VO(zqdm);
				listFRD2.add(0, frd2);
			}
			ArrayList<String> shengShiDM1 = new ArrayList<String>();
			// The parameter is replaced by a fresh list. The prefecture code doGet put in the old
			// list is dropped here, and the caller's list is left unchanged.
			shengShiDM = new ArrayList<String>();
			// 收集存在的村级统计所属的乡镇级行政区码
			String xzdm1=null;
			for (int i = 0; i < listFRD2.size(); i++) {
				// Only codes longer than nine characters contribute, each as its first nine
				// characters, so "130102001001" gives "130102001".
				if (listFRD2.get(i).getSzxzqdm().length() > 9) {
					xzdm1 = listFRD2.get(i).getSzxzqdm().substring(0, 9);
					shengShiDM1.add(xzdm1);
				}
			}
			// Removes duplicates, keeping first-seen order.
			for (int i = 0; i < shengShiDM1.size(); i++) {
				if (!shengShiDM.contains(shengShiDM1.get(i))) {
					shengShiDM.add(shengShiDM1.get(i));
				}
			}
			//缺少的乡镇级记录插入到其第一条下级记录之前
			int j=0;
			int isFirst=1;
			// Each township code without its own record gets exactly one placeholder.
			for(int i=0;i<shengShiDM.size();i++){
				String tag1="false";
				for(int k=0;k<listFRD2.size();k++){
					if(listFRD2.get(k).getSzxzqdm().equals(shengShiDM.get(i))){
						tag1="true";
					}
				}
				if(tag1.equals("false")){
					FRD2VO frd2 = null;
					frd2 = creatFRD2VO(shengShiDM.get(i));
					for(int k=0;k<listFRD2.size();k++){
						// Unlike the prefecture builder, the match here is indexOf on the whole
						// code. The placeholder therefore goes before the first record whose code
						// contains the township code anywhere.
						if(listFRD2.get(k).getSzxzqdm().indexOf(shengShiDM.get(i))>-1 && isFirst==1){
							j=k;
							// isFirst stops further insertions while the scan continues over the
							// grown list.
							listFRD2.add(j,frd2);
							isFirst++;
						}
					}
					isFirst=1;
				}
			}
		}else{
			List<FRD2VO> frd2First=new ArrayList<FRD2VO>();
			List<FRD2VO> frd2FirstJF=new ArrayList<FRD2VO>();
			List<FRD2VO> frd2FirstJD=new ArrayList<FRD2VO>();
			
			//收集与第一条记录同属一个乡镇的记录，按级别区分
			String addSzxzqdm=null;
			// On later pages the group is keyed by the first nine characters. substring(0,9) is
			// taken on the first record and on every record compared, so each of those codes needs
			// at least nine characters.
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && !listFRD2.get(0).getSzxzqdm().equals("")){
				String xzdm=listFRD2.get(0).getSzxzqdm().substring(0,9);
				//listFRD2中第一条记录所属乡镇级的区划码（前9位）
				addSzxzqdm=listFRD2.get(0).getSzxzqdm().substring(0,9);
				for(int i=0;i<listFRD2.size();i++){
					if(listFRD2.get(i).getSzxzqdm()!=null && listFRD2.get(i).getSzxzqdm().substring(0,9).equals(xzdm)){
						frd2First.add(listFRD2.get(i));
					}
				}
			}
			for(int i=0;i<frd2First.size();i++){
				// Nine-character codes are township rows and twelve-character codes are village
				// rows. Codes of other lengths go into neither list.
				if(frd2First.get(i).getSzxzqdm()!=null && frd2First.get(i).getSzxzqdm().length()==9){
					frd2FirstJD.add(frd2First.get(i));
				}else if(frd2First.get(i).getSzxzqdm()!=null && frd2First.get(i).getSzxzqdm().length()==12){
					frd2FirstJF.add(frd2First.get(i));
				}
			}
			//村级记录所属的乡镇级区划码
			List<String> ssxzqdm=new ArrayList<String>();
			for(int i=0;i<frd2FirstJF.size();i++){
				// The parent codes of village rows are cut to nine characters and kept once each.
				if(frd2FirstJF.get(i).getSsxzqdm()!=null && !ssxzqdm.contains(frd2FirstJF.get(i).getSsxzqdm().substring(0,9))){
					ssxzqdm.add(frd2FirstJF.get(i).getSsxzqdm().substring(0,9));
				}
			}
			//本页中没有对应乡镇级记录的所属乡镇级区划码
			List<String> addSsxzqdm=new ArrayList<String>();
			for(int i=0;i<ssxzqdm.size();i++){
				String flag="false";
				for(int j=0;j<frd2FirstJD.size();j++){
					// A township parent is present when it equals the parent code of a township
					// row in the group. Otherwise it is queued.
					if(ssxzqdm.get(i)!=null && ssxzqdm.get(i).equals(frd2FirstJD.get(j).getSsxzqdm())){
						flag="true";
					}
				}
				if(flag!=null && flag.equals("false")){
					addSsxzqdm.add(ssxzqdm.get(i));
				}
			}
			if(addSzxzqdm!=null && !addSzxzqdm.equals("") && addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<addSsxzqdm.size();i++){
					if(addSsxzqdm.get(i)!=null){
						if(i==0){
							// Fragment example: "(ssxzqdm like '130102001%' )".
							querySsxzqdm="(ssxzqdm like '"+addSsxzqdm.get(i).substring(0,9)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+addSsxzqdm.get(i).substring(0,9)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null && !querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String,String> map=new HashMap<String,String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null && !addSzxzqdm.equals("")){
					map.put("xzqdm", addSzxzqdm.substring(0,9)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				FRD2Dao frd2Dao=(FRD2Dao) Container.getBean("frd2Dao");
				// Returns the township-level rows missing from this page. They are prepended,
				// which reverses their returned order.
				List<FRD2VO> addfrd2List=frd2Dao.getFREJFLByJDOnly(map);
				for(int i=0;i<addfrd2List.size();i++){
					listFRD2.add(0, addfrd2List.get(i));
				}
			}
			// The test here is by length. A first record that is not nine characters gets a
			// township placeholder built from its first nine characters.
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && listFRD2.get(0).getSzxzqdm().length()!=9){
				//首条记录不是乡镇级时，补一条所属乡镇级的占位记录
				FRD2VO frd2 = creatFRD2VO(listFRD2.get(0).getSzxzqdm().substring(0,9));
				listFRD2.add(0, frd2);
			}
			//记录所属的县级区划码
			List<String> xianSsxzqdm=new ArrayList<String>();
			for(int i=0;i<listFRD2.size();i++){
				// County codes come from the first six characters of non-empty parent codes.
				if(listFRD2.get(i).getSsxzqdm()!=null && !listFRD2.get(i).getSsxzqdm().equals("") && !xianSsxzqdm.contains(listFRD2.get(i).getSsxzqdm().substring(0,6))){
					xianSsxzqdm.add(listFRD2.get(i).getSsxzqdm().substring(0,6));
				}
			}
			// Tied to the same missing-township condition as the first fetch.
			if(addSzxzqdm!=null && !addSzxzqdm.equals("") && addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<xianSsxzqdm.size();i++){
					if(xianSsxzqdm.get(i)!=null){
						if(i==0){
							querySsxzqdm="(ssxzqdm like '"+xianSsxzqdm.get(i).substring(0,6)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+xianSsxzqdm.get(i).substring(0,6)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null && !querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String,String> map=new HashMap<String,String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null && !addSzxzqdm.equals("")){
					// Region filter example: "130102%".
					map.put("xzqdm", addSzxzqdm.substring(0,6)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				FRD2Dao frd2Dao=(FRD2Dao) Container.getBean("frd2Dao");
				// County-level rows are prepended, so they sit ahead of the township rows.
				List<FRD2VO> addfrd2List=frd2Dao.getFREJFLByXianOnly(map);
				for(int i=0;i<addfrd2List.size();i++){
					listFRD2.add(0, addfrd2List.get(i));
				}
			}
			// If the first record is still not six characters, a county placeholder made from its
			// first six characters becomes the root.
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && listFRD2.get(0).getSzxzqdm().length()!=6){
				FRD2VO frd2 = creatFRD2VO(listFRD2.get(0).getSzxzqdm().substring(0, 6));
				listFRD2.add(0, frd2);
			}
		}
		// 记录6位区划码记录所在的位置
		ArrayList<Integer> dgFRWZ = new ArrayList<Integer>();
		// 记录9位区划码记录所在的位置
		ArrayList<Integer> shengShiWZ = new ArrayList<Integer>();
		// Positions are taken after all insertions. dgFRWZ marks six-character codes and
		// shengShiWZ marks nine-character ones, so the shared closing rules now act on counties
		// and townships.
		for (int i = 0; i < listFRD2.size(); i++) {
			if (listFRD2.get(i).getSzxzqdm().length() == 6) {
				dgFRWZ.add(i);
			}
			if (listFRD2.get(i).getSzxzqdm().length() == 9) {
				shengShiWZ.add(i);
			}
		}
		if(dwjb!=null && !dwjb.equals("")){
		// Level 3 renders only six-character county rows and closes each one at once.
		if (dwjb.equals("3")) {

			for (int i = 0; i < listFRD2.size(); i++) {
				if (listFRD2.get(i).getSzxzqdm()!=null && listFRD2.get(i).getSzxzqdm().length() == 6) {

					sb.append("<row id=\"");
					sb.append(i + 1);
					sb.append("\" open='1'>");
					sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
							+ listFRD2.get(i).getSzxzqmc() + "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
							+ "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
							+ "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
							+ "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

					sb.append("</row>");
				}
			}
		}else if(dwjb.equals("4")){
			// Level 4 opens rows for six- and nine-character codes and leaves them open. Longer
			// codes add no row.
			for (int i = 0; i < listFRD2.size(); i++) {
				if(listFRD2.get(i).getSzxzqdm().length()==9 || listFRD2.get(i).getSzxzqdm().length()==6){
					sb.append("<row id=\"");
					sb.append(i + 1);
					sb.append("\" open='1'>");
					sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
							+ listFRD2.get(i).getSzxzqmc() + "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
							+ "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
							+ "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
							+ "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

				} 
				// Example: [130102,130102001,130102002] gives dgFRWZ=[0] and shengShiWZ=[1,2]. At
				// i=1 the township at index 2 closes 130102001, and the last index closes
				// 130102002 and 130102.
				for (int k = 0; k < dgFRWZ.size(); k++) {
					if (i == dgFRWZ.get(k) && (i != dgFRWZ.size() - 1)) {
						sb.append("</row>");
					}
				}
				for (int k = 0; k < shengShiWZ.size(); k++) {
					if (dgFRWZ.size() != 0) {
						if (i == shengShiWZ.get(k) - 1
								&& (i != dgFRWZ.get(dgFRWZ.size() - 1))) {
							sb.append("</row>");
						}
					} else {
						if (i == shengShiWZ.get(k) - 1
								&& (i == listFRD2.size() - 1)) {
							sb.append("</row>");
						}
					}
				}
				// Two closes end the last township and the county. A one-record list closes once.
				if (i == listFRD2.size() - 1) {
					if (listFRD2.size() != 1) {
						sb.append("</row>");
						sb.append("</row>");
					} else {
						sb.append("</row>");
					}
				}
			}
		}else {
			// Any other level renders all records; the length test decides between leaf and
			// folder.
			for (int i = 0; i < listFRD2.size(); i++) {
				// Codes of any length other than six or nine become leaf rows that are closed at
				// once.
				if(listFRD2.get(i).getSzxzqdm().length()!=9 && listFRD2.get(i).getSzxzqdm().length()!=6){
					sb.append("<row id=\"");
					sb.append(i + 1);
					sb.append("\" open='1'>");
					sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
							+ listFRD2.get(i).getSzxzqmc() + "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
							+ "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
							+ "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
							+ "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

					sb.append("</row>");
				} else {
					// County and township codes become folder rows, left open for their children.
					sb.append("<row id=\"");
					sb.append(i + 1);
					sb.append("\" open='1'>");
					sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
							+ listFRD2.get(i).getSzxzqmc() + "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
							+ "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
							+ "</cell>");
					sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
							+ "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
					sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

				}
				// Same closing rules as above. Village leaves sit inside their township, because a
				// township closes only at the index before the next township or at the end of the
				// list.
				for (int k = 0; k < dgFRWZ.size(); k++) {
					if (i == dgFRWZ.get(k) && (i != dgFRWZ.size() - 1)) {
						sb.append("</row>");
					}
				}
				for (int k = 0; k < shengShiWZ.size(); k++) {
					if (dgFRWZ.size() != 0) {
						if (i == shengShiWZ.get(k) - 1
								&& (i != dgFRWZ.get(dgFRWZ.size() - 1))) {
							sb.append("</row>");
						}
					} else {
						if (i == shengShiWZ.get(k) - 1
								&& (i == listFRD2.size() - 1)) {
							sb.append("</row>");
						}
					}
				}
				// After the last record, two closes end the open township and the county root.
				if (i == listFRD2.size() - 1) {
					if (listFRD2.size() != 1) {
						sb.append("</row>");
						sb.append("</row>");
					} else {
						sb.append("</row>");
					}
				}
			}
		}
		}
		}
		// Returns only row elements.
		return sb;
	}

	/**
	 * 
	 * @Title: getDXXZQByOneself 
	 * @Description: 查询对应多个地级总体树形机构xml
	 * @param @param listFRD2
	 * @param @return
	 * @return StringBuffer
	 * @throws
	 */
	public StringBuffer getDXXZQByOneself(List<FRD2VO> listFRD2,
			ArrayList<String> shengShiDM,String page,String dwjb,String zqdm,String nf){
		// Handles a selection of several codes. It patches listFRD2 in place with placeholders and
		// refetched parents at province and prefecture level, then renders every record with one
		// closing scheme and ignores dwjb. An empty list skips everything and returns an empty
		// buffer.
		StringBuffer sb = new StringBuffer();
		if(listFRD2.size()!=0){

		// Holds the comma-joined codes of the list, kept in step with every insertion on the first
		// page.
		String szxzqdm=null;
		// 记录所有省级统计所在的位置
		ArrayList<Integer> dgFRWZ = new ArrayList<Integer>();
		// 记录所有地级统计所在的位置
		ArrayList<Integer> shengShiWZ = new ArrayList<Integer>();

		// On the first page only placeholders are added. They come from shengShiDM as built by
		// doGet, which holds the province or prefecture form of each selected code.
		if(page!=null && page.equals("0")){
			// Example joined string: "110101,130102", for which doGet supplied shengShiDM
			// ["110100","130100"].
			for(int k=0;k<listFRD2.size();k++){
				if(k==0){
					szxzqdm=listFRD2.get(k).getSzxzqdm();
				}else{
					szxzqdm=szxzqdm+","+listFRD2.get(k).getSzxzqdm();
				}
			}
			//缺少的地级记录插入到其下级记录之前
			for(int i=0;i<shengShiDM.size();i++){
				// A normalized code that is not found as a substring of the joined string is
				// missing.
				if(szxzqdm.indexOf(shengShiDM.get(i))<=-1){
					FRD2VO frd2 = null;
					// A placeholder is added only if some code shares the missing code's first
					// four digits.
					if(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))>-1){
						frd2 = creatFRD2VO(shengShiDM.get(i));
						// The offset divided by 7 gives the list index while every code is six
						// characters. In the example, "1101" is at offset 0, so "110100" goes to
						// index 0. The string then becomes "110100,110101,130102", where "1301" is
						// at offset 14, so "130100" goes to index 2.
						listFRD2.add(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))/7,frd2);
						// The joined string is updated to match, ending as
						// "110100,110101,130100,130102", so later offsets stay aligned with the
						// list.
						szxzqdm=szxzqdm.substring(0,szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)))+shengShiDM.get(i)+","+szxzqdm.substring(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)),szxzqdm.length());
					}
				}
			}
			
			// A second, identical pass over the updated string. Codes inserted by the first pass
			// now match and are skipped.
			for(int i=0;i<shengShiDM.size();i++){
				if(szxzqdm.indexOf(shengShiDM.get(i))<=-1){
					FRD2VO frd2 = null;
					if (szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))>-1) {
						frd2 = creatFRD2VO(shengShiDM.get(i));
						listFRD2.add(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))/7,frd2);
						szxzqdm=szxzqdm.substring(0,szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)))+shengShiDM.get(i)+","+szxzqdm.substring(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)),szxzqdm.length());
					}
				}
			}
			// If no province code followed by a comma appears, only the province of the first code
			// in shengShiDM gets a placeholder at the front; in the example that is "110000".
			if(szxzqdm!=null && szxzqdm.indexOf("0000,")==-1){
				//没有省级，须添加
				FRD2VO frd2 = creatFRD2VO(shengShiDM.get(0).substring(0,2)+"0000");
				listFRD2.add(0, frd2);
				szxzqdm=shengShiDM.get(0).substring(0,2)+"0000"+","+szxzqdm.substring(0,szxzqdm.length());
			}
		}else{
			
			// Later pages use the same grouping and refetch steps as the single-province builder:
			// the group is the records sharing the first record's four-digit prefix.
			List<FRD2VO> frd2First=new ArrayList<FRD2VO>();
			//与第一条记录同属一个地级的地级统计
			List<FRD2VO> frd2FirstShi=new ArrayList<FRD2VO>();
			//与第一条记录同属一个地级的县级统计
			List<FRD2VO> frd2FirstXian=new ArrayList<FRD2VO>();
			String addSzxzqdm=null;
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && !listFRD2.get(0).getSzxzqdm().equals("")){
				String xzdm=listFRD2.get(0).getSzxzqdm().substring(0,4);
				//listFRD2中第一条记录所属地级的区划码
				addSzxzqdm=listFRD2.get(0).getSzxzqdm().substring(0,4)+"00";
				for(int i=0;i<listFRD2.size();i++){
					if(listFRD2.get(i).getSzxzqdm()!=null && listFRD2.get(i).getSzxzqdm().substring(0,4).equals(xzdm)){
						frd2First.add(listFRD2.get(i));
					}
				}
			}
			for(int i=0;i<frd2First.size();i++){
				// Codes ending "00" go to the prefecture list, and all other codes in the group go
				// to the county list.
				if(frd2First.get(i).getSzxzqdm()!=null && frd2First.get(i).getSzxzqdm().endsWith("00")){
					frd2FirstShi.add(frd2First.get(i));
				}else if(frd2First.get(i).getSzxzqdm()!=null){
					frd2FirstXian.add(frd2First.get(i));
				}
			}
			//县级记录所属的地级区划码
			List<String> ssxzqdm=new ArrayList<String>();
			for(int i=0;i<frd2FirstXian.size();i++){
				// County parent codes are normalized to prefecture form and kept once each.
				if(frd2FirstXian.get(i).getSsxzqdm()!=null && !ssxzqdm.contains(frd2FirstXian.get(i).getSsxzqdm().substring(0,4)+"00")){
					ssxzqdm.add(frd2FirstXian.get(i).getSsxzqdm().substring(0,4)+"00");
				}
			}
			//本页中没有对应地级记录的所属地级区划码
			List<String> addSsxzqdm=new ArrayList<String>();
			for(int i=0;i<ssxzqdm.size();i++){
				String flag="false";
				for(int j=0;j<frd2FirstShi.size();j++){
					// A parent is present when it equals the parent code of a prefecture row in
					// the group.
					if(ssxzqdm.get(i)!=null && ssxzqdm.get(i).equals(frd2FirstShi.get(j).getSsxzqdm())){
						flag="true";
					}
				}
				if(flag!=null && flag.equals("false")){
					addSsxzqdm.add(ssxzqdm.get(i));
				}
			}
			// Missing parents are fetched only for this first group; records of other prefectures
			// on the page get no refetch.
			if(addSzxzqdm!=null && !addSzxzqdm.equals("") && addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<addSsxzqdm.size();i++){
					if(addSsxzqdm.get(i)!=null){
						if(i==0){
							// Fragment example: "(ssxzqdm like '1301%' )".
							querySsxzqdm="(ssxzqdm like '"+addSsxzqdm.get(i).substring(0,4)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+addSsxzqdm.get(i).substring(0,4)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null && !querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String,String> map=new HashMap<String,String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null && !addSzxzqdm.equals("")){
					// Region filter example: "1301%".
					map.put("xzqdm", addSzxzqdm.substring(0,4)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				FRD2Dao frd2Dao=(FRD2Dao) Container.getBean("frd2Dao");
				// Fetched prefecture rows are prepended, in the reverse of their returned order.
				List<FRD2VO> addfrd2List=frd2Dao.getFREJFLByShiOnly(map);
				for(int i=0;i<addfrd2List.size();i++){
					listFRD2.add(0, addfrd2List.get(i));
				}
			}
			// A prefecture placeholder goes first when the list still does not start with a code
			// ending "00".
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && !listFRD2.get(0).getSzxzqdm().endsWith("00")){
				//首条记录不是地级时，补一条所属地级的占位记录
				FRD2VO frd2 = creatFRD2VO(listFRD2.get(0).getSzxzqdm().substring(0,4)+"00");
				listFRD2.add(0, frd2);
			}
			//记录所属的省级区划码
			List<String> shengSsxzqdm=new ArrayList<String>();
			for(int i=0;i<listFRD2.size();i++){
				// Province codes come from non-empty parent codes; placeholders contribute none.
				if(listFRD2.get(i).getSsxzqdm()!=null && !listFRD2.get(i).getSsxzqdm().equals("") && !shengSsxzqdm.contains(listFRD2.get(i).getSsxzqdm().substring(0,2)+"0000")){
					shengSsxzqdm.add(listFRD2.get(i).getSsxzqdm().substring(0,2)+"0000");
				}
			}
			// The province refetch shares the prefecture fetch condition.
			if(addSzxzqdm!=null && !addSzxzqdm.equals("") && addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<shengSsxzqdm.size();i++){
					if(shengSsxzqdm.get(i)!=null){
						if(i==0){
							querySsxzqdm="(ssxzqdm like '"+shengSsxzqdm.get(i).substring(0,2)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+shengSsxzqdm.get(i).substring(0,2)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null && !querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String,String> map=new HashMap<String,String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null && !addSzxzqdm.equals("")){
					// Region filter example: "13%".
					map.put("xzqdm", addSzxzqdm.substring(0,2)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				FRD2Dao frd2Dao=(FRD2Dao) Container.getBean("frd2Dao");
				// Province rows are prepended ahead of everything else.
				List<FRD2VO> addfrd2List=frd2Dao.getFREJFLByShengOnly(map);
				for(int i=0;i<addfrd2List.size();i++){
					listFRD2.add(0, addfrd2List.get(i));
				}
			}
			// A province placeholder is added as the root if the first record is still not a
			// province code.
			if(listFRD2.size()!=0 && listFRD2.get(0).getSzxzqdm()!=null && !listFRD2.get(0).getSzxzqdm().endsWith("0000")){
				FRD2VO frd2 = creatFRD2VO(listFRD2.get(0).getSzxzqdm().substring(0,2)+"0000");
				listFRD2.add(0, frd2);
			}
		}	
		//收集省级、地级统计所在位置
		for(int i=0;i<listFRD2.size();i++){
			// There is no length check here: any code ending "0000" is a province position.
			if(listFRD2.get(i).getSzxzqdm().endsWith("0000")){
				dgFRWZ.add(i);
			}
			// Codes ending "00" but not "0000" are prefecture positions.
			if(!listFRD2.get(i).getSzxzqdm().endsWith("0000") && listFRD2.get(i).getSzxzqdm().endsWith("00")){
				shengShiWZ.add(i);
			}
		}
		// Every record is rendered; dwjb plays no part in this builder.
		for(int i=0;i<listFRD2.size();i++){
			// Codes ending "00" open a folder row that is left open for its children.
			if(listFRD2.get(i).getSzxzqdm().endsWith("00")){
				sb.append("<row id=\"");
				sb.append(i + 1);
				sb.append("\" open='1'>");
				sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
						+ listFRD2.get(i).getSzxzqmc() + "</cell>");
				sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
						+ "</cell>");
				sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
						+ "</cell>");
				sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
						+ "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");
			}else{
				// All other codes become leaf rows that are closed at once.
				sb.append("<row id=\"");
				sb.append(i + 1);
				sb.append("\" open='1'>");
				sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
						+ listFRD2.get(i).getSzxzqmc() + "</cell>");
				sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
						+ "</cell>");
				sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
						+ "</cell>");
				sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
						+ "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm01()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm011()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm012()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm013()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm02()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm021()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm022()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm023()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm03()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm031()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm032()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm033()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm04()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm041()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm042()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm043()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm20()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm201()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm202()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm203()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm204()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm205()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm10()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm101()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm102()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm104()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm105()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm106()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm107()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm11()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm111()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm112()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm113()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm114()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm115()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm116()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm117()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm118()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm119()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm12()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm122()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm123()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm124()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm125()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm126()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(listFRD2.get(i).getBm127()) + "</cell>");

				sb.append("</row>");
			}
			
			for(int k=0;k<dgFRWZ.size();k++){
				// When the next record is a province, the open rows are closed. One tag is written
				// if the current record is itself a province or this is the first province
				// position; otherwise two tags are written, ending both the open prefecture and
				// the previous province.
				if(i==dgFRWZ.get(k)-1){
					// Example: [110000,110100,110101,130000,130100,130101] gives dgFRWZ=[0,3]. At
					// i=2 the province at index 3 has k=1, and 2 is not a province position, so
					// "</row></row>" closes 110100 and 110000.
					sb.append(dgFRWZ.contains(i) || k == 0 ? "</row>" : "</row></row>");
				}
			}
			for(int k=0;k<shengShiWZ.size();k++){
				if(dgFRWZ.size()!=0){
					// Before each prefecture, the row at the previous index is closed unless that
					// index is a province position, so a prefecture directly after its province
					// nests inside it. At i=3 in the example, the prefecture at index 4 adds
					// nothing.
					if(i==shengShiWZ.get(k)-1 && !dgFRWZ.contains(i)){
						sb.append("</row>");
					}
				}else{
					// With no province rows, this close fires only when the index before a
					// prefecture is also the last index.
					if(i==shengShiWZ.get(k)-1 && (i==listFRD2.size()-1)){
						sb.append("</row>");
					}
				}
			}
			// After the last record, two closes end the open prefecture and province; in the
			// example they close 130100 and 130000.
			if(i==listFRD2.size()-1){
				if(listFRD2.size()!=1){
					sb.append("</row>");
					sb.append("</row>");
				}else{
					sb.append("</row>");
				}
			}
		}
		}
		// Returns only row elements; doGet wraps them.
		return sb;
	}
	/**
	 * @Title: doPost
	 * @Description: POST请求按GET处理
	 * @param @param request
	 * @param @param response
	 * @param @throws ServletException
	 * @param @throws IOException
	 * @return void
	 * @throws
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// POST requests follow exactly the GET path and read the same parameters.
		this.doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occure
	 */
	public void init() throws ServletException {
	}

}
