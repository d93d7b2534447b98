/*
 * Runs named iBATIS statements that return JBNTDCTJ rows for a year (nf), filtered by region
 * prefixes built from six-digit administrative codes. A code ending in 0000 is cut to its first
 * two digits, one ending in 00 to its first four, and any other code is kept whole; each result
 * then gets a trailing % wildcard. The single-code methods pass that pattern as xzqdm. The _dxXZQ
 * methods instead join one pattern per comma-separated code into a parenthesized OR condition and
 * pass that whole condition text as xzqdm. The ForSplitPage variants also pass minnum and maxnum.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.JBNTDCTJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JBNTDCTJDao extends SqlMapClientDaoSupport {
	public List<JBNTDCTJ> getJBNTDCTJ(String nf, String xzqdm) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("nf", nf);
		String queryXZQDM = null;
		// A code that is null or not six characters long gets no xzqdm entry, so the statement
		// runs with nf alone.
		if(xzqdm!=null&& xzqdm.length() == 6){
			// This test must come before the 00 test, because every code ending in 0000 also ends
			// in 00. Example: 320000 becomes 32%, 320100 becomes 3201%, and 320102 becomes
			// 320102%.
			if(xzqdm.endsWith("0000")){
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM+"%";
				params.put("xzqdm", queryXZQDM);
			}else if (xzqdm.endsWith("00")){
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM+"%";
				params.put("xzqdm", queryXZQDM);
			}else {
				if(xzqdm!=null&&!xzqdm.equals("")){
					queryXZQDM = xzqdm+"%"; 
				}
				params.put("xzqdm", queryXZQDM);
			}
			return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ",params);
		}else{
			return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ",params);
		}
	}
	public List<JBNTDCTJ> getJBNTDCTJ_dxXZQ(String nf, String xzqdm) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("nf", nf);
		String queryXZQDM = null;
		String queryXzdm = null;
		
		// Example: "320000,320100" builds (substr(bh,0,6) like '32%' or substr(bh,0,6) like
		// '3201%').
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
				// The opening parenthesis is written with the first code and closed once after the
				// loop, so all the ORs stay grouped as one condition. escapeSql doubles quotes
				// because the pattern is pasted into SQL text as-is.
				queryXzdm = "(substr(bh,0,6) like '"+escapeSql(queryXZQDM)+"'";
			}else{
				queryXzdm = queryXzdm+" or substr(bh,0,6) like '"+escapeSql(queryXZQDM)+"'";
			}
		}

		params.put("xzqdm", queryXzdm+")");
		
		return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ_dxXZQ",params);
	}
	
	public List<JBNTDCTJ> getJBNTDCTJForSplitPage(String nf, String xzqdm,String maxnum, String minnum) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("nf", nf);
		// Both paging bounds are passed unchanged as strings.
		params.put("minnum", minnum);
		params.put("maxnum", maxnum);
		String queryXZQDM = null;
		if(xzqdm!=null&& xzqdm.length() == 6){
			if(xzqdm.endsWith("0000")){
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM+"%";
				params.put("xzqdm", queryXZQDM);
			}else if (xzqdm.endsWith("00")){
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM+"%";
				params.put("xzqdm", queryXZQDM);
			}else {
				if(xzqdm!=null&&!xzqdm.equals("")){
					queryXZQDM = xzqdm+"%"; 
				}
				params.put("xzqdm", queryXZQDM);
			}
			return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJForSplitPage",params);
		}else{
			return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJForSplitPage",params);
		}
	}
	public List<JBNTDCTJ> getJBNTDCTJ_dxXZQForSplitPage(String nf, String xzqdm,String maxnum, String minnum) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("nf", nf);
		String queryXZQDM = null;
		String queryXzdm = null;
		
		// Builds the same condition as getJBNTDCTJ_dxXZQ, then adds the paging bounds after it.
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
				queryXzdm = "(substr(bh,0,6) like '"+escapeSql(queryXZQDM)+"'";
			}else{
				queryXzdm = queryXzdm+" or substr(bh,0,6) like '"+escapeSql(queryXZQDM)+"'";
			}
		}
		params.put("xzqdm", queryXzdm+")");
		params.put("minnum", minnum);
		params.put("maxnum", maxnum);
		return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ_dxXZQForSplitPage",params);
	}

	// 转义单引号，防止拼接进SQL的条件被注入
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
