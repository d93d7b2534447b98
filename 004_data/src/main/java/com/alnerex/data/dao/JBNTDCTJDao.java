/*
 * Fetches JBNTDCTJ rows through four iBATIS statements, either whole or paged. The single-code
 * methods turn a six-character code into a prefix pattern under "xzqdm". The multi-code methods
 * fold a comma-separated list into one parenthesized OR condition over the bh column. The paged
 * variants also pass the caller's minnum and maxnum strings unchanged, leaving the row window to
 * the statements.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.JBNTDCTJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JBNTDCTJDao extends SqlMapClientDaoSupport {

	/**
     * @param nf:年份
	 * @param xzqdm:行政区代码
     * @return List<JBNTDCTJ> 以List形式返回的数据的结果集
     */
	public List<JBNTDCTJ> getJBNTDCTJ(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		String queryXZQDM=null;
		// Both branches run the same getJBNTDCTJ statement, so the code's shape only decides the
		// pattern: "110000" gives "11%", "320500" gives "3205%", and "320581" gives "320581%".
		// Codes that are not six characters long send no "xzqdm" key.
		if(xzqdm!=null && xzqdm.length()==6){
			if(xzqdm.endsWith("0000")) {
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM + "%";
				aMap.put("xzqdm", queryXZQDM);
			}else if(xzqdm.endsWith("00")) {
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM +"%";
				aMap.put("xzqdm", queryXZQDM);
			}else{
				if(xzqdm!=null && !xzqdm.equals(""))
					queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
			}
			return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ",aMap);
		}else{
			return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ",aMap);
		}
		
	}

	/**
	 * tag为"nksg"时按编号第7位起的代码匹配，否则按编号前6位的行政区代码匹配
	 */
	public List<JBNTDCTJ> getJBNTDCTJ_dxXZQ(String nf,String xzqdm,String tag){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		
		String queryXZQDM=null;
		String queryXzdm=null;
		// xzqdm must not be null; quotes are doubled because each code is pasted into SQL text
		// inside single quotes.
		String[] xzdm=xzqdm.replace("'","''").split(",");
		for(int i =0;i<xzdm.length;i++){
			// With tag "nksg" each code is used as typed, and six underscore wildcards skip bh's
			// first six characters, so "3205" yields "bh like '______3205%'".
			if(tag!=null && tag.equals("nksg")){
				if(i==0) 
					queryXzdm = "(bh like '______"+xzdm[i]+"%'"; 
				else
					queryXzdm=queryXzdm+" or bh like '______"+xzdm[i]+"%'";
			}else{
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
				
				// Otherwise the prefix pattern is compared against the first six characters of bh,
				// so "110000,320500" yields "(substr(bh,0,6) like '11%' or substr(bh,0,6) like
				// '3205%')".
				if(i==0) 
					queryXzdm="(substr(bh,0,6) like '"+queryXZQDM+"'";
				else
					queryXzdm=queryXzdm+" or substr(bh,0,6) like '"+queryXZQDM+"'";
			}
			
			
		}
		aMap.put("xzqdm", queryXzdm+")");
		
		return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ_dxXZQ",aMap);
		
	}
	public List<JBNTDCTJ> getJBNTDCTJForSplitPage(String nf,String xzqdm,String maxnum,String minnum){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		aMap.put("minnum",minnum);
		aMap.put("maxnum", maxnum);
		String queryXZQDM=null;
		// Uses the same pattern rules as getJBNTDCTJ; only the statement name and the window keys
		// minnum and maxnum differ.
		if(xzqdm!=null && xzqdm.length()==6){
			if(xzqdm.endsWith("0000")) {
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM + "%";
				aMap.put("xzqdm", queryXZQDM);
			}else if(xzqdm.endsWith("00")) {
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM +"%";
				aMap.put("xzqdm", queryXZQDM);
			}else{
				if(xzqdm!=null && !xzqdm.equals(""))
					queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
			}
			return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJForSplitPage",aMap);
		}else{
			return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJForSplitPage",aMap);
		}
		
	}
	
	public List<JBNTDCTJ> getJBNTDCTJ_dxXZQForSplitPage(String nf,String xzqdm,String maxnum,String minnum,String tag){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		String queryXZQDM=null;
		String queryXzdm=null;
		String[] xzdm=xzqdm.replace("'","''").split(",");
		for(int i =0;i<xzdm.length;i++){
			// Builds the same condition as getJBNTDCTJ_dxXZQ, including the "nksg" branch, before
			// adding the window keys.
			if(tag!=null && tag.equals("nksg")){
				if(i==0)
					queryXzdm = "(bh like '______"+xzdm[i]+"%'"; 
				else
					queryXzdm=queryXzdm+" or bh like '______"+xzdm[i]+"%'";
			}else{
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
				
				if(i==0) 
					queryXzdm="(substr(bh,0,6) like '"+queryXZQDM+"'";
				else
					queryXzdm=queryXzdm+" or substr(bh,0,6) like '"+queryXZQDM+"'";
			}
			
			
		}
		aMap.put("xzqdm", queryXzdm+")");
		aMap.put("minnum",minnum);
		aMap.put("maxnum", maxnum);
		return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ_dxXZQForSplitPage",aMap);
		
	}
}
