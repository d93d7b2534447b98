/*
 * Retrieves QSYJFL rows for a year (nf) through named iBATIS statements. getQSYJFL maps one
 * six-digit code to a province, city or county statement plus a LIKE prefix of 2, 4 or 6 digits.
 * getQSYJFL_dxXZQ ORs together one xzqdm LIKE test per comma-separated code and passes the
 * finished condition text as the xzqdm parameter. The two Only methods forward a caller-built map
 * to statements of their own.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.QSYJFL;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class QSYJFLDao extends SqlMapClientDaoSupport {
	
	
	public List<QSYJFL> getQSYJFL(String nf,String xzqdm){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("nf", nf);
		String queryXZQDM = null;
		if(xzqdm!=null&& xzqdm.length() == 6){
			// The 0000 test comes first because those codes also end in 00. Example: 510000
			// becomes 51% and 510100 becomes 5101%.
			if(xzqdm.endsWith("0000")){
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM+"%";
				params.put("xzqdm", queryXZQDM);
				//省级
				return super.getSqlMapClientTemplate().queryForList("getQSYJFL_sheng",params);
			}else if (xzqdm.endsWith("00")){
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM+"%";
				params.put("xzqdm", queryXZQDM);
				//市级
				return super.getSqlMapClientTemplate().queryForList("getQSYJFL_shi",params);
			}else {
				//县级
				if(xzqdm!=null&&!xzqdm.equals("")){
					// The whole six-digit code plus %, e.g. 510104 becomes 510104%.
					queryXZQDM = xzqdm+"%"; 
				}
				params.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getQSYJFL_xian",params);
			}
		}else{
			//null或非六位代码默认为县级
			return super.getSqlMapClientTemplate().queryForList("getQSYJFL_xian",params);
		}
	}
	
	public List<QSYJFL> getQSYJFL_dxXZQ(String nf,String xzqdm){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("nf", nf);
		String queryXZQDM = null;
		String queryXzdm = null;
		
		// Example: "510000,510104" builds (xzqdm like '51%' or xzqdm like '510104%'), with the
		// final parenthesis added after the loop.
		String[] xzdm = xzqdm.split(",");
		for(int i=0;i<xzdm.length;i++){
			if(xzdm[i]!=null&&xzdm[i].length() == 6){
				if(xzdm[i].endsWith("0000")){
					queryXZQDM = xzdm[i].substring(0,2);
					queryXZQDM = queryXZQDM+"%";
				}else if (xzdm[i].endsWith("00")){
					queryXZQDM = xzdm[i].substring(0,4);
					queryXZQDM = queryXZQDM+"%";
				}else {
					queryXZQDM = xzdm[i]+"%"; 
				}
			}
			if(i==0){
				queryXzdm = "(xzqdm like '"+escapeSql(queryXZQDM)+"'";
			}else{
				queryXzdm = queryXzdm+" or xzqdm like '"+escapeSql(queryXZQDM)+"'";
			}
		}
		params.put("xzqdm", queryXzdm+")");
		return super.getSqlMapClientTemplate().queryForList("getQSYJFL_dxXZQ",params);
	}
	
	
	/**
	 * 当行政区代码为两位时（省级）的查询
	 * @param map
	 * @return
	 */
	public List<QSYJFL> getQSYJFLByShengOnly(HashMap<String, String> map) {
		
		// Unlike the matching methods in the other DAOs, this uses a separate _shengOnly statement
		// rather than the one getQSYJFL runs for 0000 codes.
		return super.getSqlMapClientTemplate().queryForList("getQSYJFL_shengOnly",map);
	}
	
	/**
	 * 当行政区代码为四位时（市级）的查询
	 * @param map
	 * @return
	 */
	public List<QSYJFL> getQSYJFLByShiOnly(HashMap<String, String> map) {
		
		return super.getSqlMapClientTemplate().queryForList("getQSYJFL_shiOnly",map);
	}

	// 转义单引号，防止拼接进SQL的条件被注入
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
}
