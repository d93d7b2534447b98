/*
 * Counts land registration certificates per unit code and certificate type across four tables,
 * then rolls the counts up to four- and two-character code prefixes. The fixed SQL runs through a
 * DAO from the container, and resultList starts as an empty list.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.StatTddjDao;
import com.alnerex.data.vo.StatTddj;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

public class StatTddjAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	private List<StatTddj> resultList = new ArrayList<StatTddj>();
	
	@Override
	public String execute() throws Exception {
		StringBuffer sb = new StringBuffer();
		sb.append("select t2.dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount from (");
		sb.append("select dwdm,sum(c) zj,");
		// decode returns c only when zslx matches the given type and null otherwise. sum ignores
		// nulls, so each column totals one certificate type while zj totals all types.
		sb.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sb.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sb.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sb.append("sum(decode(zslx, '集体土地所有证',c)) jucount ");
		
		sb.append(" from (select dwdm,zslx,count(projectId) c");
		// Each branch tags its rows with a literal type so the tables can be merged. union drops
		// rows identical in projectId, type and dwdm.
		sb.append(" from (select projectId,'国有土地使用证' zslx,dwdm from tddj.tbl_gytdsyz");
		sb.append(" union select projectId,'集体土地使用证' zslx,dwdm from tddj.tbl_jttdsyz");
		sb.append(" union select projectId,'他项权利证明书' zslx,dwdm from tddj.tbl_txqlzms");
		sb.append(" union select projectId,'集体土地所有证' zslx,dwdm from tddj.tbl_jttdsuz");
		sb.append(") a group by dwdm,zslx ");
		
		sb.append(" union ");
		// The second and third blocks repeat the merge but group by the first four and first two
		// characters of dwdm, so unit 330102 also adds to 3301 and 33.
		sb.append("select substr(dwdm,1,4) dwdm,zslx,count(projectId) c ");
		sb.append("from (select projectId,'国有土地使用证' zslx,dwdm from tddj.tbl_gytdsyz ");
		sb.append("union select projectId,'集体土地使用证' zslx,dwdm from tddj.tbl_jttdsyz ");
		sb.append("union select projectId,'他项权利证明书' zslx,dwdm from tddj.tbl_txqlzms ");
		sb.append("union select projectId,'集体土地所有证' zslx,dwdm from tddj.tbl_jttdsuz) a ");
		sb.append("group by substr(dwdm,1,4),zslx ");
		
		sb.append(" union ");
		sb.append("select substr(dwdm,1,2) dwdm,zslx,count(projectId) c ");
		sb.append("from (select projectId,'国有土地使用证' zslx,dwdm from tddj.tbl_gytdsyz ");
		sb.append("union select projectId,'集体土地使用证' zslx,dwdm from tddj.tbl_jttdsyz ");
		sb.append("union select projectId,'他项权利证明书' zslx,dwdm from tddj.tbl_txqlzms ");
		sb.append("union select projectId,'集体土地所有证' zslx,dwdm from tddj.tbl_jttdsuz) a ");
		sb.append("group by substr(dwdm,1,2),zslx ");
		
		sb.append(") b group by dwdm ");
		sb.append(") t1 left join tddj.tbl_dwxx t2 on t1.dwdm=t2.dwdm");
		sb.append(" order by t1.dwdm ");
		System.out.println("==>"+sb.toString());
		
		StatTddjDao statTddjDao = (StatTddjDao)Container.getBean("statTddjDao");
		resultList = statTddjDao.getStatTddj(sb.toString());
		return SUCCESS;
	}
	
	public List<StatTddj> getResultList() {
		return resultList;
	}

	public void setResultList(List<StatTddj> resultList) {
		this.resultList = resultList;
	}
	

}
