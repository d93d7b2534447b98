/*
 * Handles an ownership-unit summary of first-level classification areas. execute and getFRYJFL
 * both load listFRD1 from frd1Dao by report year and region code. execute also resolves the region
 * name when zqdm has six characters. getFRYJFL also picks the unit level set dwjb from the
 * trailing zeros of zqdm and re-decodes xzmc as GBK. frd1Dao must be set through setFrd1Dao before
 * either method runs.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.FRD1Dao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.FRD1VO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 权属单位类型耕地一级分类面积汇总
 * 
 */
public class FRD1Action extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private List<FRD1VO> listFRD1;
	private FRD1Dao frd1Dao;
	private String statType;
	private String xzmc;
	private String fullscr;// 占屏
	private String dwjb;// 单位级别

	@Override
	public String execute() throws Exception {
		this.setStatType("frdtdly_yjfl");
		// Codes of any other length skip both the name lookup and the data load, so listFRD1 keeps
		// its previous value.
		if (zqdm != null && zqdm.length() == 6)// 有行政代码参数
		{
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if (xzdmVo != null) {
				// Stores only the name, without the "(code)" suffix that the classification pages
				// add.
				this.setXzmc(xzdmVo.getXzmc());
			}
			listFRD1 = frd1Dao.getFRD1(YearRep, zqdm);
		}
		// ActionSupport's execute returns SUCCESS, so this gives the same result as returning
		// SUCCESS directly.
		return super.execute();
	}

	public String getFRYJFL() throws UnsupportedEncodingException {
		// zqdm must be non-null here, because endsWith is called on it unchecked. Example: 610000
		// takes the first branch, 610100 the second and 610102 the third. A code of any other
		// length always takes the third.
		if (zqdm.endsWith("0000") && zqdm.length() == 6) {
			dwjb = CommonUtil.getDWJBSet("1");// 省
		} else if (zqdm.endsWith("00") && zqdm.length() == 6) {
			dwjb = CommonUtil.getDWJBSet("2");// 市
		} else {
			dwjb = CommonUtil.getDWJBSet("3");// 县
		}
		if (xzmc != null && (!xzmc.equals(""))) {
			// Re-reads the chars' low bytes as GBK rather than UTF-8. Each call converts again.
			this.xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");// 转编码
		}
		// Loads the list even if execute already did, so this method does not depend on execute
		// having run.
		listFRD1 = frd1Dao.getFRD1(YearRep, zqdm);
		return "fryjfl";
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

	public List<FRD1VO> getListFRD1() {
		return listFRD1;
	}

	public void setListFRD1(List<FRD1VO> listFRD1) {
		this.listFRD1 = listFRD1;
	}

	public FRD1Dao getFrd1Dao() {
		return frd1Dao;
	}

	public void setFrd1Dao(FRD1Dao frd1Dao) {
		this.frd1Dao = frd1Dao;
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

}
