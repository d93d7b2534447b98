/*
 * Builds parcel statistics grouped by one attribute. statZD resolves a display name for the region
 * code and turns zqdm into a SQL predicate with CommonUtil.splitXzqdm. It then builds a grouped
 * count and area-sum query for spectype, runs it through the statMapDao bean, and reformats each
 * row's zdzmj for the unit dw before returning the full-screen or the normal result. statZDByXZQ
 * resolves only the display name.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.dao.StatMapDAO;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatMap;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.spring.Container;

import java.util.ArrayList;

public class StatZDAction {
	private String spectype;        //统计主题
    /**
     * Caption set by statZD for the four spectype codes it handles; any other value leaves it
     * unchanged.
     */
    private String specTypeName;    
    private String dw;				//面积单位
	private String tjnr;			//统计内容
	private String zqdm;	        //区域代码
	private String dwmc;	        //单位名称
	/**
	 * chartType and tjnr are only carried between setter and getter.
	 */
	private String chartType;
	private String isFullScr;
	private ArrayList<StatMap> statList;
	
	public String execute() {
		return "success";
	}

	public String statZD() {
		// Because statList starts as an empty list, a spectype outside syqlx, qsxz, yt1 and yt2
		// runs no query and still returns a result with no rows.
		statList = new ArrayList<StatMap>();
		// A single code with no comma is looked up for its name, keeping the earlier dwmc if the
		// lookup is null. A null or comma-separated code gets the fixed city-wide name.
		if(zqdm != null && zqdm.indexOf(",") == -1){
			ZqDao zqDao = (ZqDao)Container.getBean("zqDao");
			ZqVo zqVo = zqDao.getDwmc(zqdm);
			if(zqVo != null){
				dwmc = zqVo.getXzmc();
			}
		}
		else {
			dwmc="西安市";
		}
		
		// The result is spliced into each query as a predicate, directly after where, or after
		// tdyt is not null and.
		String queryXzdm = CommonUtil.splitXzqdm(zqdm);
		
		if (spectype != null && spectype.equals("syqlx")) {
			specTypeName = "使用权类型";
			//已注销的宗地不在统计之列
			StringBuffer sqlstr = new StringBuffer();
			// The inner select keeps distinct djh, syqlx and fzmj rows from the join, so a parcel
			// listed against several zd_qlr rows counts once. Each group gets a count and an area
			// sum with null fzmj taken as 0. The left join to the code table supplies the name as
			// dwmc and the code as dwdm, with a null name where no code matches.
			sqlstr.append("select d.mc dwmc,c.syqlx dwdm,c.zdcount,c.zdzmj from ");
			sqlstr.append("(select syqlx,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.syqlx,a.fzmj from ");
			sqlstr.append("zd_djdcb a left join ");
			sqlstr.append("zd_qlr b on a.djh=b.djh ");
			sqlstr.append("where ");
			sqlstr.append(queryXzdm);
			// trim makes null, empty and all-space gxrq count the same. A parcel with no zd_qlr
			// row gets a null b.gxrq from the left join, so it passes.
			sqlstr.append(" and ((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')))");
			sqlstr.append(" group by syqlx) c ");
			sqlstr.append("left join ");
			sqlstr.append("s_zd_tdsyqlx d on c.syqlx=d.dm");
			
			StatMapDAO statMapDao = (StatMapDAO)Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr.toString());
		} 
		else if(spectype != null && spectype.equals("qsxz")) {
			specTypeName = "权属性质";
			StringBuffer sqlstr = new StringBuffer();
			// Same shape as the syqlx query, grouped by qsxz and named from s_zd_qsxz.
			sqlstr.append("select d.mc dwmc,c.qsxz dwdm,c.zdcount,c.zdzmj from ");
			sqlstr.append("(select qsxz,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.qsxz,a.fzmj from ");
			sqlstr.append("zd_djdcb  a left join ");
			sqlstr.append("zd_qlr b on a.djh=b.djh ");
			sqlstr.append("where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) ))");
			sqlstr.append("group by qsxz) c ");
			sqlstr.append("left join ");
			sqlstr.append("s_zd_qsxz d on c.qsxz=d.dm ");

			StatMapDAO statMapDao = (StatMapDAO)Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr.toString());
		}
		else if(spectype != null && spectype.equals("yt1")) {
			specTypeName = "土地用途(一级类)";
			StringBuffer sqlstr = new StringBuffer();
			sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
			// substr(tdyt,1,2) groups on the first two characters. For example, codes 0101 and
			// 0102 both count under 01, which is then looked up in s_zd_dldm.
			sqlstr.append("(select substr(tdyt,1,2) as tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.tdyt,a.fzmj from ");
			sqlstr.append("zd_djdcb a left join ");
			sqlstr.append("zd_qlr b on a.djh=b.djh  where tdyt is not null and ");
			sqlstr.append(queryXzdm);			
			sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) ))");
			sqlstr.append("group by substr(tdyt,1,2)) c");
			sqlstr.append(" left join ");
			sqlstr.append("s_zd_dldm d on c.tdyt = d.dm ");
			
			StatMapDAO statMapDao = (StatMapDAO)Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr.toString());
		}
		else if(spectype != null && spectype.equals("yt2")) {
			specTypeName = "土地用途(二级类)";
			StringBuffer sqlstr = new StringBuffer();
			sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
			// Groups on the whole tdyt code, so 0101 and 0102 stay separate rows, named from the
			// same s_zd_dldm table.
			sqlstr.append("(select tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.tdyt,a.fzmj from ");
			sqlstr.append("zd_djdcb a left join ");
			sqlstr.append("zd_qlr b on a.djh=b.djh  where tdyt is not null and ");
			sqlstr.append(queryXzdm);			
			sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) ))");
			sqlstr.append(" group by tdyt) c");
			sqlstr.append(" left join ");
			sqlstr.append("s_zd_dldm d on c.tdyt = d.dm ");
			
			StatMapDAO statMapDao = (StatMapDAO)Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr.toString());
		}
	
		
		// size is called on the DAO result, so statMap must return a list, even an empty one.
		if(statList.size() != 0) statList = formatList(statList,dw);
		
		if(isFullScr != null && isFullScr.equals("true")){
			return "fullStatZD";
		}
		
		return "statZD";
	}

	/**
	 * Resolves dwmc by the same rule as statZD and runs no query.
	 */
	public String statZDByXZQ() throws Exception {
		if(zqdm != null && zqdm.indexOf(",") == -1){
			ZqDao zqDao = (ZqDao)Container.getBean("zqDao");
			ZqVo zqVo = zqDao.getDwmc(zqdm);
			if(zqVo != null){
				dwmc = zqVo.getXzmc();
			}
		}
		else {
			dwmc="西安市";
		}
		
		return "statZDByXZQ";
	}
	/**
	 * 统计结果小数点位数格式化
	 * @param list 集合
	 * @param dw   面积单位
	 * @return 格式化后的集合
	 */
	public ArrayList<StatMap> formatList(ArrayList<StatMap> list,String dw) {
		// gq and m each use their own formatter, and any other dw, null included, uses
		// formatNumberForPFM. Rows are changed in place.
		CommonUtil gi = new CommonUtil();
		for(int i=0;i<list.size();i++){
			if(dw != null && dw.equals("gq")){
				list.get(i).setZdzmj(gi.formatNumberForGQ(list.get(i).getZdzmj()));
			}
			else if(dw != null && dw.equals("m")){
				list.get(i).setZdzmj(gi.formatNumberForM(list.get(i).getZdzmj()));
			}
			else{
				list.get(i).setZdzmj(gi.formatNumberForPFM(list.get(i).getZdzmj()));
			}
		}
		
		return list;
	}
	public String getSpectype() {
		return spectype;
	}
	public void setSpectype(String spectype) {
		this.spectype = spectype;
	}
	public String getDw() {
		return dw;
	}
	public void setDw(String dw) {
		this.dw = dw;
	}
	public String getTjnr() {
		return tjnr;
	}
	public void setTjnr(String tjnr) {
		this.tjnr = tjnr;
	}
	public String getZqdm() {
		return zqdm;
	}
	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}
	public ArrayList<StatMap> getStatList() {
		return statList;
	}
	public void setStatList(ArrayList<StatMap> statList) {
		this.statList = statList;
	}
	public String getChartType() {
		return chartType;
	}
	public void setChartType(String chartType) {
		this.chartType = chartType;
	}
	public String getSpecTypeName() {
		return specTypeName;
	}
	public void setSpecTypeName(String specTypeName) {
		this.specTypeName = specTypeName;
	}

	public String getIsFullScr() {
		return isFullScr;
	}
	public void setIsFullScr(String isFullScr) {
		this.isFullScr = isFullScr;
	}
	public String getDwmc() {
		return dwmc;
	}
	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

}
