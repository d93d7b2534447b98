/*
 * Struts action that, given a six-character region code zqdm set on the action, looks up its
 * display name through the xzdmDao bean. It exposes that name as xzmc alongside zqdm and YearRep
 * for the view. Any other code, or a null lookup result, leaves xzmc unchanged.
 */
package com.alnerex.city.action2;

import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

public class ViewMetaAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private String xzmc;

	public String execute() throws Exception {
		if(zqdm!=null&&zqdm.length()==6){
			XzdmDao xzdmDao=(XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo=xzdmDao.getXzmc(zqdm);
			if(xzdmVo!=null){
				this.setXzmc(xzdmVo.getXzmc());
			}
		}
		return SUCCESS;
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
