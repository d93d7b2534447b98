/*
 * Struts action that, for a six-character zqdm, looks up the matching XzdmVO through the xzdmDao
 * bean and exposes its xzmc to the view, passing zqdm and YearRep through unchanged.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

public class ViewMetaAction  extends ActionSupport{
	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private String xzmc;
	
	@Override
	public String execute() throws Exception {
		// Null or any other length skips the lookup, as does a missing record; xzmc then keeps its
		// prior value and the result is still "success".
		if(zqdm != null && zqdm.length() == 6)
		{
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if(xzdmVo != null)
				xzmc = xzdmVo.getXzmc();
		}
		return "success";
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
}
