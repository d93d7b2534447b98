/*
 * Turns a year and one or several six-character region codes into LIKE prefix patterns, runs named
 * iBATIS statements through the inherited SqlMapClientTemplate, and returns the rows as HDYJFL
 * lists. A single code chooses a province, city or county statement by its trailing zeros. A comma
 * list becomes one OR'd condition string. The remaining methods pass a caller-built map straight
 * to a fixed statement.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.HDYJFL;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class HDYJFLDao extends SqlMapClientDaoSupport {
	/**
     * @param nf:年份
	 * @param xzqdm:行政区代码
     * @return List<HDYJFL> 以List形式返回的数据的结果集
     */
	public List<HDYJFL> getHDYJFL(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		String queryXZQDM=null;
		// The 0000 test must come first, since every code ending in 0000 also ends in 00: 320000
		// gives 32%, 320100 gives 3201% and 320102 gives 320102%.
		if(xzqdm!=null && xzqdm.length()==6){
			if(xzqdm.endsWith("0000")) {
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM + "%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList(
						"getHDYJFL_sheng", aMap);
			} else if(xzqdm.endsWith("00")) {
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM +"%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList(
						"getHDYJFL_shi", aMap);
			} else{
				if(xzqdm!=null && !xzqdm.equals(""))
					queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList(
						"getHDYJFL_xian", aMap);
			}
		} else{
			// A null code, or one that is not six characters long, runs the county statement with
			// only nf in the map.
			return super.getSqlMapClientTemplate().queryForList("getHDYJFL_xian",
					aMap);
		}

	}
	/**
	 * @param nf:年份
	 * @param xzqdm:逗号分隔的行政区代码
	 * @return List<HDYJFL> 以List形式返回的数据的结果集
	 */
		public List<HDYJFL> getHDYJFL_dxXZQ(String nf, String xzqdm){
			HashMap<String, String> aMap = new HashMap<String, String>();
			aMap.put("nf", nf);

			String queryXZQDM = null;
			String queryXzdm = null;
			// Single quotes are doubled because each pattern is pasted between quotes into the
			// condition text.
			String[] xzdm = xzqdm.replace("'", "''").split(",");
			for(int i = 0; i < xzdm.length; i++){
				if(xzdm[i] != null && xzdm[i].length() == 6){
					if(xzdm[i].endsWith("0000")){
						queryXZQDM = xzdm[i].substring(0, 2);
						queryXZQDM = queryXZQDM + "%";
					}else if(xzdm[i].endsWith("00")){
						queryXZQDM = xzdm[i].substring(0, 4);
						queryXZQDM = queryXZQDM + "%";
					}else{
						queryXZQDM = xzdm[i] + "%";
					}
				}
	
				// For 320000,330100 the loop builds (xzqdm like '32%' or xzqdm like '3301%', and
				// the closing bracket is added after the loop.
				if(i == 0)
					queryXzdm = "(xzqdm like '" + queryXZQDM + "'";
				else
					queryXzdm = queryXzdm + " or xzqdm like '" + queryXZQDM
							+ "'";
			}
			aMap.put("xzqdm", queryXzdm + ")");
	
			return super.getSqlMapClientTemplate().queryForList(
					"getHDYJFL_dxXZQ", aMap);
	
		}

	/**
	 * Passes the caller's map unchanged, so its keys must match what the named statement expects.
	 */
	public List<HDYJFL> getHDYJFLByShengOnly(HashMap<String,String> map){
		
		return super.getSqlMapClientTemplate().queryForList("getHDYJFL_sheng",map);
	}

	public List<HDYJFL> getHDYJFLByShiOnly(HashMap<String,String> map){
		
		return super.getSqlMapClientTemplate().queryForList("getHDYJFL_shiOnly",map);
	}

	public List<HDYJFL> getHDYJFL_shengForNksg(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getHDYJFL_shengForNksg",map);
	}

	public List<HDYJFL> getHDYJFL_shengForNksgNew(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getHDYJFL_shengForNksgNew",map);
	}
}
