/*
 * Fetches JBNTBH rows through named iBATIS statements, with one method returning YJFL rows from
 * getYJFL_xiangz. getJBNTBH selects a statement and prefix pattern from one code, and
 * getJBNTBH_dxXZQ joins a comma-separated list into one OR condition. The other methods pass the
 * caller's map on unchanged.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.JBNTBH;
import com.alnerex.data.vo.YJFL;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JBNTBHDao extends SqlMapClientDaoSupport {

	/**
     * @param nf:年份
	 * @param xzqdm:行政区代码
     * @return List<JBNTBH> 以List形式返回的数据的结果集
     */
	public List<JBNTBH> getJBNTBH(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		String queryXZQDM=null;
		// Codes that are null or not six characters long run getJBNTBH_xian with only "nf" set.
		if(xzqdm!=null && xzqdm.length()==6){
			// Trailing zeros choose the statement: "110000" gives "11%" for getJBNTBH_sheng,
			// "320500" gives "3205%" for getJBNTBH_shi, and "320581" gives "320581%" for
			// getJBNTBH_xian.
			if(xzqdm.endsWith("0000")) {
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM + "%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getJBNTBH_sheng", aMap);
			}else if(xzqdm.endsWith("00")) {
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM +"%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getJBNTBH_shi", aMap);
			}else{
				if(xzqdm!=null && !xzqdm.equals(""))
					queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getJBNTBH_xian", aMap);
			}
		}else{
			return super.getSqlMapClientTemplate().queryForList("getJBNTBH_xian",aMap);
		}
		
	}

	public List<JBNTBH> getJBNTBH_dxXZQ(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		
		String queryXZQDM=null;
		String queryXzdm=null;
		// xzqdm must not be null; single quotes are doubled because each pattern lands inside a
		// quoted literal in raw SQL text.
		String[] xzdm=xzqdm.replace("'","''").split(",");
		for(int i =0;i<xzdm.length;i++){
			if(xzdm[i]!=null && xzdm[i].length()==6){
				if(xzdm[i].endsWith("0000")) {
					queryXZQDM = xzdm[i].substring(0,2);
					queryXZQDM = queryXZQDM + "%";
				}else if(xzdm[i].endsWith("00")) {
					queryXZQDM = xzdm[i].substring(0,4);
					queryXZQDM = queryXZQDM +"%";
				}else{
					queryXZQDM = xzdm[i] + "%";
				}
			}
			
			// The first code opens the parenthesis and each later one adds an OR term, so
			// "110000,320500" becomes "(xzqdm like '11%' or xzqdm like '3205%')".
			if(i==0) 
				queryXzdm="(xzqdm like '"+queryXZQDM+"'";
			else
				queryXzdm=queryXzdm+" or xzqdm like '"+queryXZQDM+"'";
		}
		aMap.put("xzqdm", queryXzdm+")");
		
		return super.getSqlMapClientTemplate().queryForList("getJBNTBH_dxXZQ",aMap);
		
	}

	public List<JBNTBH> getJBNTBHByShengOnly(HashMap<String,String> map){
		// Shares the getJBNTBH_sheng statement with getJBNTBH, so changing that statement affects
		// both methods.
		return super.getSqlMapClientTemplate().queryForList("getJBNTBH_sheng",map);
	}	

	public List<JBNTBH> getJBNTBHByShiOnly(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getJBNTBH_shiOnly",map);
	}

	public List<YJFL> getYJFLByFrXiangZ(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getYJFL_xiangz",map);
	}

	public List<JBNTBH> getJBNTBH_shengForNksg(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getJBNTBH_shengForNksg",map);
	}

	public List<JBNTBH> getJBNTBH_shengForNksgNew(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getJBNTBH_shengForNksgNew",map);
	}
}
