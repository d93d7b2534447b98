/*
 * Handles an ownership-unit summary of second-level classification areas. execute and getFREJFL
 * both fill listFRD2 from frd2Dao for YearRep and zqdm. execute resolves the region name when zqdm
 * has six characters. getFREJFL picks the unit level set dwjb from the trailing zeros of zqdm and
 * re-decodes xzmc as GBK. frd2Dao has to be set through its setter before either method is called.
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

/**
 * 权属单位类型耕地二级分类面积汇总表
 */
public class FRD2Action extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private List<FRD2VO> listFRD2;
	private FRD2Dao frd2Dao;
	private String statType;
	private String xzmc;
	private String fullscr;// 占屏
	private String dwjb;// 单位级别

	@Override
	public String execute() throws Exception {
		this.setStatType("frdtdly_ejfl");
		// Any zqdm that is not exactly six characters skips both the lookup and the load, leaving
		// listFRD2 unchanged.
		if (zqdm != null && zqdm.length() == 6)// 有行政代码参数
		{
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if (xzdmVo != null) {
				// Only the name is kept, with no code in brackets.
				this.setXzmc(xzdmVo.getXzmc());
			}
			listFRD2 = frd2Dao.getFRD2(YearRep, zqdm);
		}
		// The inherited execute returns SUCCESS, so this is the result.
		return super.execute();
	}

	public String getFREJFL() throws UnsupportedEncodingException {
		// zqdm is used without a null check, so it must be set. Example: 610000 ends in "0000" and
		// takes level "1". 610100 ends only in "00" and takes "2". 610102, or a code of another
		// length, takes "3".
		if (zqdm.endsWith("0000") && zqdm.length() == 6) {
			dwjb = CommonUtil.getDWJBSet("1");// 省
		} else if (zqdm.endsWith("00") && zqdm.length() == 6) {
			dwjb = CommonUtil.getDWJBSet("2");// 市
		} else {
			dwjb = CommonUtil.getDWJBSet("3");// 县
		}
		if (xzmc != null && (!xzmc.equals(""))) {
			// Decodes the low bytes of xzmc as GBK. A second call works on the already converted
			// text.
			this.xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");// 转编码
		}
		// Loaded again here, whether or not execute has already filled the list.
		listFRD2 = frd2Dao.getFRD2(YearRep, zqdm);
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

}
