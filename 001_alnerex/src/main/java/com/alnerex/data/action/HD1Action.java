/*
 * Prepares the labels for a mixed-survey first-level classification page. execute sets statType
 * "hd1" and looks up the region name for a six-character zqdm. getHd1 picks the unit level set
 * dwjb from the trailing zeros of the code, re-decodes xzmc as GBK and returns "hd1". No data list
 * is loaded by either method.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.HDYJFLDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

/**
 * 混调一级分类
 */
public class HD1Action extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private String xzmc;
	private String statType;
	private HDYJFLDao hdyjflDao;
	private String fullscr;// 占屏
	private String dwjb;// 单位级别

	@Override
	public String execute() throws Exception {
		this.setStatType("hd1");
		// Only six-character codes are looked up. Any other code leaves xzmc as the request set
		// it, or unset.
		if (zqdm != null && (zqdm.length() == 6))// 有行政代码参数
		{
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			// The name is stored alone, without the code.
			if (xzdmVo != null) {
				this.setXzmc(xzdmVo.getXzmc());
			}
		}
		return SUCCESS;
	}

	public String getHd1() throws UnsupportedEncodingException {
		// zqdm must be non-null because it is not checked here. Example: 610000 gives level "1",
		// 610100 gives "2" and 610102 gives "3". Codes that are not six characters long always
		// fall to "3".
		if (zqdm.endsWith("0000") && zqdm.length() == 6) {
			dwjb = CommonUtil.getDWJBSet("1");// 省
		} else if (zqdm.endsWith("00") && zqdm.length() == 6) {
			dwjb = CommonUtil.getDWJBSet("2");// 市
		} else {
			dwjb = CommonUtil.getDWJBSet("3");// 县
		}
		if (xzmc != null && (!xzmc.equals(""))) {
			// Reads each char's low byte and decodes the bytes as GBK. Every call converts xzmc
			// again, so calling twice converts twice.
			this.xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");// 转编码
		}
		return "hd1";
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

	public HDYJFLDao getHdyjflDao() {
		return hdyjflDao;
	}

	public void setHdyjflDao(HDYJFLDao hdyjflDao) {
		this.hdyjflDao = hdyjflDao;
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
