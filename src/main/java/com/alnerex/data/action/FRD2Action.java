/*
 * Serves the frdtdly_ejfl statistics view. execute normalizes the region code with CommonUtil,
 * looks up the region name and loads rows for YearRep. getFREJFL works out the code's unit level,
 * loads the rows and pages them, while getFREJFLNextPage redoes only the level and the name.
 * Request values come in through the setters, and the view reads the results through the getters.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.FRD2Dao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.FRD2VO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class FRD2Action extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private List<FRD2VO> listFRD2;
	private FRD2Dao frd2Dao;
	private String statType;//最终要显示的统计量
	private String xzmc;//行政名称
	private String fullscr;
	private String dwjb;//单位级别，一级单位、二级单位、三级单位
	private Integer pageNum;//所有的页数
	private Integer page;//第几页
	public String execute() throws Exception {
		CommonUtil common = new CommonUtil();
		zqdm = common.getCityXzdm(zqdm);
		statType = "frdtdly_ejfl";
		// Any code that is null, or not six characters long after normalizing, gets no name lookup
		// and no data.
		if(zqdm!=null&&zqdm.length()==6) {
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if(xzdmVo!=null) {
				xzmc = xzdmVo.getXzmc();
			}
			listFRD2 = frd2Dao.getFRD2(YearRep, zqdm);
		}
		
		return super.execute();
	}
	
	public String getFREJFL() throws UnsupportedEncodingException {
		if(zqdm!=null&&!zqdm.equals("")) {//传过来的zqdm不为空
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);
			String[] xzdm = zqdm.split(",");
			// A code ending in 0000 also ends in 00, so this test must come first: 110000 gives
			// level 1, 110100 gives level 2, and 110101 or a code of any other length gives level
			// 3.
			if(xzdm[0].endsWith("0000")&&xzdm[0].length()==6) {//一级单位
				dwjb = CommonUtil.getDWJBSet("1");
			}else if(xzdm[0].endsWith("00")&&xzdm[0].length()==6) {//二级单位
				dwjb = CommonUtil.getDWJBSet("2");
			}else {//三级单位
				dwjb = CommonUtil.getDWJBSet("3");
			}
			// Several comma-separated codes go to the multi-region query, which gets the whole
			// list.
			if(xzdm.length>1) {
				listFRD2 = frd2Dao.getFRD2_dxXZQ(YearRep, zqdm);
			}else {
				listFRD2 = frd2Dao.getFRD2(YearRep, zqdm);
			}
		}
		if(xzmc!=null&&!xzmc.equals("")) {//不为空的情况下
			// Takes each character's ISO-8859-1 byte and decodes those bytes as GBK, so text sent
			// as GBK but read one byte per character becomes Chinese again.
			xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
		}
		page = 0;//第一次每执行该方法都是第一页
		if(listFRD2!=null&&listFRD2.size()!=0) {
			// Rounds up at 20 rows per page: 45 rows give 45/20+1 = 3 pages and 40 rows give 2,
			// while a null or empty list leaves pageNum unchanged.
			if(listFRD2.size()%20!=0) {
				pageNum = listFRD2.size()/20+1;
			}else {
				pageNum = listFRD2.size()/20;
			}
		}
		return "frejfl";
	}
	
	/**
	 * Neither queries nor resets page or pageNum, so the view shows whatever those fields and
	 * listFRD2 already hold from the request.
	 */
	public String getFREJFLNextPage() throws UnsupportedEncodingException {
		if(zqdm!=null&&!zqdm.equals("")) {//传过来的zqdm不为空
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);
			String[] xzdm = zqdm.split(",");
			if(xzdm[0].endsWith("0000")&&xzdm[0].length()==6) {//一级单位
				dwjb = CommonUtil.getDWJBSet("1");
			}else if(xzdm[0].endsWith("00")&&xzdm[0].length()==6) {//二级单位
				dwjb = CommonUtil.getDWJBSet("2");
			}else {//三级单位
				dwjb = CommonUtil.getDWJBSet("3");
			}
		}
		if(xzmc!=null&&!xzmc.equals("")) {//不为空的情况下
			xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
		}
		return "frejfl";
	}

	public String getZqdm() {
		return zqdm;
	}

	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	public String getYearRep() {
		return YearRep;
	}

	public void setYearRep(String yearRep) {
		YearRep = yearRep;
	}

	public List<FRD2VO> getListFRD2() {
		return listFRD2;
	}

	public void setListFRD2(List<FRD2VO> listFRD2) {
		this.listFRD2 = listFRD2;
	}

	public FRD2Dao getFrd2Dao() {
		return frd2Dao;
	}

	public void setFrd2Dao(FRD2Dao frd2Dao) {
		this.frd2Dao = frd2Dao;
	}

	public String getStatType() {
		return statType;
	}

	public void setStatType(String statType) {
		this.statType = statType;
	}

	public String getXzmc() {
		return xzmc;
	}

	public void setXzmc(String xzmc) {
		this.xzmc = xzmc;
	}

	public String getFullscr() {
		return fullscr;
	}

	public void setFullscr(String fullscr) {
		this.fullscr = fullscr;
	}

	public String getDwjb() {
		return dwjb;
	}

	public void setDwjb(String dwjb) {
		this.dwjb = dwjb;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}
}
