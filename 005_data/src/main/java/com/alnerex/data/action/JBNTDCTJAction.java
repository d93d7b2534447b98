/*
 * Serves a paged JBNTDCTJ table for region codes and a report year, with zqdm used exactly as
 * given and never passed through CommonUtil.getCityXzdm. execute sets statType and the name of a
 * single six-character code. getJbntdctj sets the unit level, re-decodes the name, loads rows and
 * works out pageNum. getJbntdctjNextPage repeats only the level and name steps.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.JBNTDCTJDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.JBNTDCTJ;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class JBNTDCTJAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private String xzmc;//行政名称
	private String statType;//最终要显示的统计量是什么
	private JBNTDCTJDao jbntdctjDao;
	private String fullscr;
	private String dwjb;
	private Integer pageNum;//总共多少页
	private Integer page;//当前第几页
	
	public String execute() throws Exception {
		statType = "jbntdctj";
		// Only a single six-character code gets its name looked up.
		if(zqdm!=null&&zqdm.length()==6) {
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if(xzdmVo!=null) {
				xzmc = xzdmVo.getXzmc();
			}
		}
		return "success";
	}
	
	public String getJbntdctj() throws UnsupportedEncodingException {
		// zqdm must be non-null here. The whole string is tested, so for a list like
		// "110000,120000" the length is not 6 and the level falls to "3".
		if(zqdm.endsWith("0000")&&zqdm.length()==6) {//一级单位
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(zqdm.endsWith("00")&&zqdm.length()==6) {//二级单位
			dwjb = CommonUtil.getDWJBSet("2");
		}else {//三级单位
			dwjb = CommonUtil.getDWJBSet("3");
		}
		if(xzmc!=null&&!xzmc.equals("")) {//不为空的情况下
			// GBK-decodes the ISO-8859-1 bytes of the name.
			xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
		}
		// Each call starts over at page 0.
		page = 0;
		// The DAO is fetched from the container into a local that hides the jbntdctjDao field, so
		// the field plays no part in loading.
		JBNTDCTJDao jbntdctjDao = (JBNTDCTJDao)Container.getBean("jbntdctjDao");
		List<JBNTDCTJ> listJBNTDCTJ = null;
		String[] xzdm = zqdm.split(",");
		// A comma list of more than one code goes to the multi-region query.
		if(xzdm.length>1) {
			listJBNTDCTJ = jbntdctjDao.getJBNTDCTJ_dxXZQ(YearRep, zqdm);
		}else {
			listJBNTDCTJ = jbntdctjDao.getJBNTDCTJ(YearRep, zqdm);
		}
		// Ceiling division by 20 rows per page: 61 rows give 61/20+1 = 4 pages, and an empty list
		// leaves pageNum unset. The list is only counted here and is not kept on the action.
		if(listJBNTDCTJ.size()!=0) {
				if(listJBNTDCTJ.size()%20!=0) {
					pageNum = listJBNTDCTJ.size()/20+1;//总共有多少页
				}else {
					pageNum = listJBNTDCTJ.size()/20;
				}
		}
		return "jbntdctj";
	}
	//这个就是点击上一页或者下一页的时候应该调用的函数
	public String getJbntdctjNextPage() throws UnsupportedEncodingException {
		// Does not reload rows or change page or pageNum; only dwjb and xzmc are refreshed.
		if(zqdm.endsWith("0000")&&zqdm.length()==6) {//一级单位
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(zqdm.endsWith("00")&&zqdm.length()==6) {//二级单位
			dwjb = CommonUtil.getDWJBSet("2");
		}else {//三级单位
			dwjb = CommonUtil.getDWJBSet("3");
		}
		if(xzmc!=null&&!xzmc.equals("")) {//不为空的情况下
			xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
		}
		return "jbntdctj";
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

	public String getXzmc() {
		return xzmc;
	}

	public void setXzmc(String xzmc) {
		this.xzmc = xzmc;
	}

	public String getStatType() {
		return statType;
	}

	public void setStatType(String statType) {
		this.statType = statType;
	}

	public JBNTDCTJDao getJbntdctjDao() {
		return jbntdctjDao;
	}

	public void setJbntdctjDao(JBNTDCTJDao jbntdctjDao) {
		this.jbntdctjDao = jbntdctjDao;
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
