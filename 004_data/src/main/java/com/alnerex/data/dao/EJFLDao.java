/*
 * Fetches EJFL rows through named iBATIS statements, picking the statement and a LIKE pattern from
 * the shape of the code. getEJFL handles one code and getEJFL_dxXZQ folds a comma-separated list
 * into one OR condition. The remaining methods forward a caller-built map unchanged.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.EJFL;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * 二级类分析数据访问层
 */

public class EJFLDao extends SqlMapClientDaoSupport {
	/** 
     * @param nf:年份
	 * @param xzqdm:行政区代码
     * @return 以List形式返回的数据的结果集
     */
	public List<EJFL> getEJFL(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		String queryXZQDM=null;
		// Only six-character codes get a pattern; null or any other length runs getEJFL_xian with
		// "nf" alone.
		if(xzqdm!=null && xzqdm.length()==6){
			// A trailing 0000 keeps two characters, so "110000" becomes "11%" for getEJFL_sheng. A
			// trailing 00 keeps four, so "320500" becomes "3205%" for getEJFL_shi. Otherwise
			// "320581" becomes "320581%" for getEJFL_xian.
			if(xzqdm.endsWith("0000")) {
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM + "%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getEJFL_sheng", aMap);
			}else if(xzqdm.endsWith("00")) {
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM +"%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getEJFL_shi", aMap);
			}else{
				if(xzqdm!=null && !xzqdm.equals(""))
					queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getEJFL_xian", aMap);
			}
		}else{
			return super.getSqlMapClientTemplate().queryForList("getEJFL_xian",aMap);
		}
		
	} 

	public List<EJFL> getEJFL_dxXZQ(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		
		String queryXZQDM=null;
		String queryXzdm=null;
		// xzqdm must not be null; quotes are doubled because each pattern is pasted inside a
		// quoted SQL literal rather than bound.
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
			
			// The first entry opens the parenthesis and later ones add OR terms, so
			// "110000,320581" ends as "(xzqdm like '11%' or xzqdm like '320581%')".
			if(i==0) 
				queryXzdm="(xzqdm like '"+queryXZQDM+"'";
			else
				queryXzdm=queryXzdm+" or xzqdm like '"+queryXZQDM+"'";
		}
		aMap.put("xzqdm", queryXzdm+")");
		
		return super.getSqlMapClientTemplate().queryForList("getEJFL_dxXZQ",aMap);
		
		
	}

	public List<EJFL> getEJFLByShengOnly(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getEJFL_shengOnly",map);
	}

	public List<EJFL> getEJFLByShiOnly(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getEJFL_shiOnly",map);
	}

	public List<EJFL> getEJFLByFrXiangZ(HashMap<String,String> map){
		
		return super.getSqlMapClientTemplate().queryForList("getEJFL_xiangz",map);
	}

	public List<EJFL> getEJFL_ShengForNksg(HashMap<String,String> map){
		
		return super.getSqlMapClientTemplate().queryForList("getEJFL_ShengForNksg",map);
	}

	public List<EJFL> getEJFL_ShengForNksgNew(HashMap<String,String> map){
		
		return super.getSqlMapClientTemplate().queryForList("getEJFL_ShengForNksgNew",map);
	}
	
	
}
