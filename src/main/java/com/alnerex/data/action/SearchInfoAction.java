/*
 * Produces land-certificate statistics for the region code zqdm. execute maps the stattype label
 * to a grouping expression, picks the database user from zqdm, fetches grouped rows from the
 * injected GytdsyzDAO and builds chartMap from one measure per row. getLandArea instead takes
 * searchInfoDao from the container, gathers total, booked, banned and bonded figures, and writes
 * ten semicolon-separated values straight to the response. Both use the same zqdm-to-dbuser choice
 * and rely on fields set through the setters beforehand.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.GytdsyzDAO;
import com.alnerex.data.dao.SearchInfoDao;
import com.alnerex.data.vo.SearchInfoVo;
import com.alnerex.data.vo.StatGytdsyz;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * This class does not extend ActionSupport, so execute returns the literal "success".
 */
public class SearchInfoAction {

	private static final long serialVersionUID = -9195599832329863905L;
	private List<StatGytdsyz> gyvoList = new ArrayList<StatGytdsyz>();
	private String zqdm;
	private String cityName;
	private Map chartMap;
	/**
	 * Overwritten in turn by each DAO result inside getLandArea.
	 */
	SearchInfoVo searchinfo;
	private String statdate;
	private String statdata;
	private String stattype;
	
	private GytdsyzDAO gytdsyzDao;
	


	public GytdsyzDAO getGytdsyzDao() {
		return gytdsyzDao;
	}

	public void setGytdsyzDao(GytdsyzDAO gytdsyzDao) {
		this.gytdsyzDao = gytdsyzDao;
	}
	
	public String execute() throws Exception {
		
		
		// ----------准备的参数
		HashMap<String, String> map = new HashMap<String, String>();
		// statdate is passed only when non-empty; otherwise the map has no such key.
		if(statdate!=null && !statdate.equals("")){
			map.put("statdate", statdate);
		}
		
		// The month expression is the default. A null stattype is set to the month label, and any
		// label not listed below also keeps this expression.
		String sql_stattype = "to_char(to_Date(fzrq,'yyyy-mm-dd'),'mm')"; 
		if(stattype==null){
			stattype = "月份";
		}
		else if(stattype.equals("用途")){
			sql_stattype = "yt";
		}
		else if(stattype.equals("使用权类型")){
			sql_stattype = "syqlx";
		}
		else if(stattype.equals("证书状态")){
			sql_stattype = "islogout_zh";
		}
		else if(stattype.equals("单位代码")){
			sql_stattype = "dwdm";
		}
		else if(stattype.equals("月份")){
			sql_stattype = "to_char(to_Date(fzrq,'yyyy-mm-dd'),'mm')";
		}
		// The value sent is a SQL expression, not the label; for example, 用途 sends yt.
		map.put("stattype", sql_stattype);
		
		
		// 将数据库定位到正确的数据库
		if(zqdm==null){
			map.put("dbuser", "tddj");
		}
		else{
			// indexOf matches the code anywhere in zqdm, not only as a prefix. A code ending in 00
			// selects the schema without a dwdm filter: 321102 gives dbuser tddj_zj and dwdm
			// 321102, while 321100 gives tddj_zj only.
			if(zqdm.indexOf("3211")>-1){//镇江数据库
				map.put("dbuser", "tddj_zj");
				if(!zqdm.endsWith("00")){
					map.put("dwdm", zqdm);
				}
			}else if(zqdm.indexOf("3212")>-1){//泰州数据库
				map.put("dbuser", "tddj_tz");
				if(!zqdm.endsWith("00")){
					map.put("dwdm", zqdm);
				}
			}else{
				map.put("dbuser", "tddj");
			}
		}
		gyvoList = gytdsyzDao.StatGytdsyz(map);
		
		
		chartMap = new HashMap();
		
		// statdata defaults to the count label inside the loop, so it stays null when the list is
		// empty. Rows with the same djh overwrite each other in chartMap. The measure not charted
		// is nulled on the row, and any other statdata leaves chartMap empty and the rows
		// unchanged.
		for(int i=0;i<gyvoList.size();i++){
			StatGytdsyz statGytdsyz = gyvoList.get(i);
			if(statdata==null){
				statdata = "证书数量";
			}
			
			if(statdata.equals("证书数量")){
				chartMap.put(statGytdsyz.getDjh(), statGytdsyz.getZsnum());
				statGytdsyz.setZmj(null);
			}
			else if(statdata.equals("总面积")){
				chartMap.put(statGytdsyz.getDjh(), statGytdsyz.getZmj());
				statGytdsyz.setZsnum(null);
			}
		}
		return "success";
	}
	
    public String getLandArea(){
		
		
		// ----------准备的参数
		HashMap<String, String> map = new HashMap<String, String>();
		
		
		// 将数据库定位到正确的数据库
		if(zqdm==null){
			map.put("dbuser", "tddj");
		}
		else{
			if(zqdm.indexOf("3211")>-1){//镇江数据库
				map.put("dbuser", "tddj_zj");
				if(!zqdm.endsWith("00")){
					map.put("dwdm", zqdm);
				}
			}else if(zqdm.indexOf("3212")>-1){//泰州数据库
				map.put("dbuser", "tddj_tz");
				if(!zqdm.endsWith("00")){
					map.put("dwdm", zqdm);
				}
			}else{
				map.put("dbuser", "tddj");
			}
		}
		
		StringBuffer returnStr = new StringBuffer();
		DecimalFormat    df   = new DecimalFormat("##.##%");
		SearchInfoDao searchInfoDao = (SearchInfoDao)Container.getBean("searchInfoDao");
		searchinfo = searchInfoDao.statDjdcb(map);
		
		// Replaces the totals from statDjdcb with fixed values for the zqdm codes that
		// getSearchInfoVo lists; for other codes the DAO totals stay.
		searchinfo = getSearchInfoVo();
		
		
		// A null figure counts as 0 in the ratios but is appended to the reply as the text null.
		double totalLandArea = Double.parseDouble(searchinfo.getTotalLandArea()==null?"0":searchinfo.getTotalLandArea());
		double totalLandNum = Double.parseDouble(searchinfo.getTotalLandNum()==null?"0":searchinfo.getTotalLandNum());
		returnStr.append(searchinfo.getTotalLandArea()).append(";");
		returnStr.append(searchinfo.getTotalLandNum()).append(";");
		
		searchinfo = searchInfoDao.statGY(map);
		double bookedLandArea = Double.parseDouble(searchinfo.getBookedLandArea()==null?"0":searchinfo.getBookedLandArea());
		double bookedLandNum = Double.parseDouble(searchinfo.getBookedLandNum()==null?"0":searchinfo.getBookedLandNum());
		returnStr.append(searchinfo.getBookedLandArea()).append(";");
		returnStr.append(searchinfo.getBookedLandNum()).append(";");

		searchinfo = searchInfoDao.statCF(map);
		double bannedLandArea = Double.parseDouble(searchinfo.getBannedLandArea()==null?"0":searchinfo.getBannedLandArea());
		returnStr.append(searchinfo.getBannedLandArea()).append(";");

		
		searchinfo = searchInfoDao.statDY(map);
		double bondedLandArea = Double.parseDouble(searchinfo.getBondedLandArea()==null?"0":searchinfo.getBondedLandArea());
		returnStr.append(searchinfo.getBondedLandArea()).append(";");
		
		
		// The four ratios follow the six raw figures: booked count, booked area, bonded area and
		// banned area, each divided by the matching total. The ##.##% pattern multiplies by 100
		// and keeps up to two decimals, so 0.1234 gives 12.34%.
		double d1 = bookedLandNum / totalLandNum;
		returnStr.append(df.format(d1)).append(";");
		
		double d2 = bookedLandArea / totalLandArea;
		returnStr.append(df.format(d2)).append(";");

		double d3 = bondedLandArea / totalLandArea;
		returnStr.append(df.format(d3)).append(";");
		
		double d4 = bannedLandArea / totalLandArea;
		returnStr.append(df.format(d4));
		// Only a failure while writing is caught; the code then tries to write ten zeros, the same
		// field count as the normal reply. Returning null makes Struts render no result, since the
		// reply is already written.
		try {
			ServletActionContext.getResponse().getWriter().println(returnStr.toString());
		} catch (Exception e) {
			try {
				ServletActionContext.getResponse().getWriter().println("0;0;0;0;0;0;0;0;0;0");
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
		return null;
	}
	
	
	/**
	 * Creates the value object if none exists, then sets fixed count and area strings for each of
	 * sixteen listed zqdm codes. Any other code returns the object unchanged.
	 */
	private SearchInfoVo getSearchInfoVo(){
		if(searchinfo==null)
			searchinfo = new SearchInfoVo();
		
		if("321100".equals(zqdm)){
			searchinfo.setTotalLandNum("126357");
			searchinfo.setTotalLandArea("188391415.79");
			
		}else if("321101".equals(zqdm)){
			searchinfo.setTotalLandNum("31725");
			searchinfo.setTotalLandArea("36751082.81");
			
		}else if("321102".equals(zqdm)){
			searchinfo.setTotalLandNum("19527");
			searchinfo.setTotalLandArea("28018246.65");
			
		}else if("321111".equals(zqdm)){
			searchinfo.setTotalLandNum("15193");
			searchinfo.setTotalLandArea("10826195.56");
			
		}else if("321112".equals(zqdm)){
			searchinfo.setTotalLandNum("12907");
			searchinfo.setTotalLandArea("3825910.49");
			
		}else if("321181".equals(zqdm)){
			searchinfo.setTotalLandNum("13016");
			searchinfo.setTotalLandArea("32065194.68");
			
		}else if("321182".equals(zqdm)){
			searchinfo.setTotalLandNum("10492");
			searchinfo.setTotalLandArea("32138518.91");
			
		}else if("321183".equals(zqdm)){
			searchinfo.setTotalLandNum("17192");
			searchinfo.setTotalLandArea("39126889.23");
			
		} else if("321200".equals(zqdm)){
			searchinfo.setTotalLandNum("81283");
			searchinfo.setTotalLandArea("182575991.38");
			
		}else if("321201".equals(zqdm)){
			searchinfo.setTotalLandNum("24816");
			searchinfo.setTotalLandArea("32458105.28");
			
		}else if("321202".equals(zqdm)){
			searchinfo.setTotalLandNum("14381");
			searchinfo.setTotalLandArea("23635323.62");
			
		}else if("321203".equals(zqdm)){
			searchinfo.setTotalLandNum("12591");
			searchinfo.setTotalLandArea("8916142.92");
			
		}else if("321281".equals(zqdm)){
			searchinfo.setTotalLandNum("8092");
			searchinfo.setTotalLandArea("3073554.23");
			
		}else if("321282".equals(zqdm)){
			searchinfo.setTotalLandNum("8019");
			searchinfo.setTotalLandArea("28196869.36");
			
		}else if("321283".equals(zqdm)){
			searchinfo.setTotalLandNum("7529");
			searchinfo.setTotalLandArea("30759412.35");
			
		}else if("321284".equals(zqdm)){
			searchinfo.setTotalLandNum("13323");
			searchinfo.setTotalLandArea("32018026.21");
		}
			
		return searchinfo;
	}

	public SearchInfoVo getSearchinfo() {
		return searchinfo;
	}

	public void setSearchinfo(SearchInfoVo searchinfo) {
		this.searchinfo = searchinfo;
	}
	
	
	public String getZqdm() {
		return zqdm;
	}

	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}
	
	
	public List<StatGytdsyz> getGyvoList() {
		return gyvoList;
	}

	public void setGyvoList(List<StatGytdsyz> gyvoList) {
		this.gyvoList = gyvoList;
	}
	


	public String getCityName() {
		return cityName;
	}

	/**
	 * When the request has no statdate parameter, the name is re-decoded from its ISO-8859-1 bytes
	 * as UTF-8; when statdate is present, the name is kept as given. On an encoding error cityName
	 * is left as it was.
	 */
	public void setCityName(String cityName) {
		try {
			HttpServletRequest request = ServletActionContext.getRequest();
			String statdate = request.getParameter("statdate");
			if(statdate==null){
				this.cityName = new String(cityName.getBytes("ISO-8859-1"),"utf-8");
			}else{
				this.cityName = cityName;
			}	 
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public Map getChartMap() {
		return chartMap;
	}

	public void setChartMap(Map chartMap) {
		this.chartMap = chartMap;
	}

	public String getStatdate() {
		return statdate;
	}

	public void setStatdate(String statdate) {
		
		this.statdate = statdate;
	}


	public String getStatdata() {
		return statdata;
	}

	public void setStatdata(String statdata) {
		this.statdata = statdata;
	}

	public String getStattype() {
		return stattype;
	}

	public void setStattype(String stattype) {
		this.stattype = stattype;
	}
	

}
