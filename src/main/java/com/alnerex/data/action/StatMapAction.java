/*
 * Counts parcels and sums their area per administrative code at three levels with one fixed SQL
 * query, run through a DAO fetched from the container; the rows reach the view through resultList.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.StatMapDAO;
import com.alnerex.data.vo.StatMap;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;

public class StatMapAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	private ArrayList<StatMap> resultList;
	
	@Override
	public String execute() throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append("select b.xzmc dwmc,a.dwdm,a.zdcount,a.zdzmj from (");
		// Codes come from djh prefixes padded to six characters: a djh starting 330102 adds to
		// 330102, 330100 and 330000, so each parcel is counted at every level.
		sb.append("select substr(djh,1,6) dwdm,count(djh) zdcount,sum(fzmj) zdzmj from zd_djdcb group by substr(djh,1,6)");
		sb.append(" union ");
		sb.append("select substr(djh,1,4)||'00' dwdm,count(djh) zdcount,sum(fzmj) zdzmj from zd_djdcb group by substr(djh,1,4)||'00'");
		sb.append(" union ");
		sb.append("select substr(djh,1,2)||'0000' dwdm,count(djh) zdcount,sum(fzmj) zdzmj from zd_djdcb group by substr(djh,1,2)||'0000') a ");
		// The left join keeps codes with no entry in s_dm_xzdm, and their dwmc is null.
		sb.append("left join s_dm_xzdm b on a.dwdm=b.xzdm");
		System.out.println(sb.toString());
		
		StatMapDAO statMapDao = (StatMapDAO)Container.getBean("statMapDao");
		resultList = statMapDao.statMap(sb.toString());
		
		return SUCCESS;
	}

	public ArrayList<StatMap> getResultList() {
		return resultList;
	}

	public void setResultList(ArrayList<StatMap> resultList) {
		this.resultList = resultList;
	}
	
	
}
