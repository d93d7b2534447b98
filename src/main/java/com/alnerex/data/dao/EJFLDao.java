/*
 * Fetches second-level classification statistics through iBATIS statements that are chosen by the
 * level of a six-digit region code. A code ending in 0000 selects the province statement with a
 * 2-digit LIKE prefix, and one ending in 00 selects the city statement with a 4-digit prefix. Any
 * other six-digit code selects the county statement, using the full code as the prefix. Any other
 * input falls back to the county statement with no region key. The multi-select variants join
 * several such prefixes into one OR clause, the four-argument overloads also pass a permission
 * scope from CommonUtil, and the remaining methods forward the caller's map to a named statement
 * unchanged.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.EJFL;
import com.alnerex.data.vo.StatDLYT2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 二级分类数据库操作类
 *
 */
public class EJFLDao extends SqlMapClientDaoSupport{
	/**
	 * 得到二级分类的数据统计信息
	 * @param nf
	 * @param xzqdm
	 * @return
	 */
	public List<EJFL> getEJFL(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf",nf);
		String queryXZQDM=null;
		// For example, 230000 queries getEJFL_sheng with 23%, 230100 queries getEJFL_shi with
		// 2301%, and 230102 queries getEJFL_xian with 230102%.
		if(xzqdm!=null&&xzqdm.length()==6){
			if(xzqdm.endsWith("0000")){//是省级 行政区代码
				queryXZQDM=xzqdm.substring(0, 2);
				queryXZQDM=queryXZQDM+"%";
				aMap.put("xzqdm",queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getEJFL_sheng", aMap);
			}else if(xzqdm.endsWith("00")){//是市级行政区代码
				queryXZQDM=xzqdm.substring(0, 4);
				queryXZQDM=queryXZQDM+"%";
				aMap.put("xzqdm",queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getEJFL_shi", aMap);
			}else{ //是县级行政区代码
				if(xzqdm!=null&&!"".equals(xzqdm)){
					queryXZQDM=xzqdm+"%";
				}
				aMap.put("xzqdm",queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getEJFL_xian", aMap);
			}
			
		}else{
			//误操作，默认为县级行政区
			return super.getSqlMapClientTemplate().queryForList("getEJFL_xian", aMap);
		}
	
	}
	
	/**
	 * 得到二级分类的数据统计信息  多选行政区代码
	 * @param nf
	 * @param xzqdm
	 * @return
	 */
	public List<EJFL> getEJFL_dxXZQ(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf",nf);
		String queryXZQDM=null;
		// A null xzqdm throws here. Each code is cut to its level prefix as in getEJFL, so
		// 230000,230102 gives (xzqdm like '23%' or xzqdm like '230102%').
		String[] xzdm=xzqdm.split(",");
		String queryXzdm = null;
		for(int i=0;i<xzdm.length;i++) {
			// 单引号转义，防止拼接的SQL被篡改
			if(xzdm[i]!=null&&xzdm[i].length()==6){
				if(xzdm[i].endsWith("0000")){//是省级 行政区代码
					queryXZQDM = xzdm[i].substring(0,2).replace("'", "''");
					queryXZQDM=queryXZQDM+"%";
				}else if(xzdm[i].endsWith("00")){//是市级行政区代码
					queryXZQDM = xzdm[i].substring(0,4).replace("'", "''");
					queryXZQDM=queryXZQDM+"%";
				}else{
					queryXZQDM = xzdm[i].replace("'", "''")+"%";
				}
			}
			
			if(i==0){	
				queryXzdm = "(xzqdm like '"+queryXZQDM+"'"; 
			}else{
				queryXzdm = queryXzdm+" or xzqdm like '"+queryXZQDM+"'";
			}
		}
		
		// The closing parenthesis is added here, after the loop, to the clause that the loop's
		// first code opened.
		aMap.put("xzqdm", queryXzdm+")");
		return super.getSqlMapClientTemplate().queryForList("getEJFL_dxXZQ", aMap);
	}
	
	/**
	 * 根据省代码查询二级分类数据
	 * @param map
	 * @return
	 */
	public List<EJFL> getEJFLByShengOnly(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getEJFL_shengOnly", map);
	}
	
	/**
	 * 根据市代码查询二级分类数据
	 * @param map
	 * @return
	 */
	public List<EJFL> getEJFLByShiOnly(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getEJFL_shiOnly", map);
	}
	
	/**
	 * 查询乡镇二级分类数据
	 * @param map
	 * @return
	 */
	public List<EJFL> getEJFLByFrXiangZ(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getEJFL_xiangz", map);
	}

	/**
	 * Like the method below, this passes the caller's map unchanged to the mapped statement of the
	 * same name.
	 */
	public List<EJFL> getEJFL_ShengForNksg(HashMap<String,String> map){
		
		return super.getSqlMapClientTemplate().queryForList("getEJFL_ShengForNksg",map);
	}

	public List<EJFL> getEJFL_ShengForNksgNew(HashMap<String,String> map){
		
		return super.getSqlMapClientTemplate().queryForList("getEJFL_ShengForNksgNew",map);
	}
	//市
	
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByShi_dwjb(HashMap<String, String> map) { 
		// Each statDLYT2By* method forwards the map to the statement of the same name. The _dwjb
		// group and the plain group cover the same four levels, Shi, Xian, JD and JF, using
		// different statements.
		return (ArrayList<StatDLYT2>)super.getSqlMapClientTemplate().queryForList("statDLYT2ByShi_dwjb",map);
	}
		
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByXian_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByXian_dwjb",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByJD_dwjb(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByJD_dwjb",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByJF_dwjb(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByJF_dwjb",map);
	}	
	

	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByShi(HashMap<String, String> map) { 
		return (ArrayList<StatDLYT2>)super.getSqlMapClientTemplate().queryForList("statDLYT2ByShi",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByXian(HashMap<String, String> map){		
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByXian",map);
	}
	

	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByJD(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByJD",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByJF(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByJF",map);
	}

	/**
	 * 得到二级分类的数据统计信息（按用户权限范围过滤）
	 * @param nf
	 * @param xzqdm
	 * @param isGLY 是否管理员，"1"为管理员
	 * @param userID 用户ID
	 * @return
	 */
	public List<EJFL> getEJFL(String nf,String xzqdm,String isGLY,String userID){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf",nf);
		CommonUtil commonUtil = new CommonUtil();
		// The permission scope comes from the user ID and the administrator flag. It is added
		// before the branching, so every statement below, including the fallback, receives it.
		aMap.put("popedomXzqdm", commonUtil.getPopedomXzqdm(userID, isGLY));
		String queryXZQDM=null;
		if(xzqdm!=null&&xzqdm.length()==6){
			if(xzqdm.endsWith("0000")){//是省级 行政区代码
				queryXZQDM=xzqdm.substring(0, 2);
				queryXZQDM=queryXZQDM+"%";
				aMap.put("xzqdm",queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getEJFL_sheng", aMap);
			}else if(xzqdm.endsWith("00")){//是市级行政区代码
				queryXZQDM=xzqdm.substring(0, 4);
				queryXZQDM=queryXZQDM+"%";
				aMap.put("xzqdm",queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getEJFL_shi", aMap);
			}else{ //是县级行政区代码
				// The county branch needs no empty check here, because the length test above
				// already rules out null and empty codes.
				queryXZQDM=xzqdm+"%";
				aMap.put("xzqdm",queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getEJFL_xian", aMap);
			}
		}else{
			//误操作，默认为县级行政区
			return super.getSqlMapClientTemplate().queryForList("getEJFL_xian", aMap);
		}
	}

	/**
	 * 得到二级分类的数据统计信息  多选行政区代码（按用户权限范围过滤）
	 * @param nf
	 * @param xzqdm
	 * @param isGLY 是否管理员，"1"为管理员
	 * @param userID 用户ID
	 * @return
	 */
	public List<EJFL> getEJFL_dxXZQ(String nf,String xzqdm,String isGLY,String userID){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf",nf);
		CommonUtil commonUtil = new CommonUtil();
		aMap.put("popedomXzqdm", commonUtil.getPopedomXzqdm(userID, isGLY));
		// The region value comes from CommonUtil.splitXzqdm, given the column name and the raw
		// comma-separated codes, rather than from the inline loop used in the two-argument
		// version.
		aMap.put("xzqdm", CommonUtil.splitXzqdm("xzqdm", xzqdm));
		return super.getSqlMapClientTemplate().queryForList("getEJFL_dxXZQ", aMap);
	}

}
