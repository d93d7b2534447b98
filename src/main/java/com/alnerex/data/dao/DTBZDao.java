/*
 * Runs map-annotation list queries through Spring's SqlMapClientTemplate. Each of the four
 * getDtbz_ methods passes a year and a region filter to its own mapped statement. The region
 * filter is an OR-joined LIKE clause on t1.qsdwdm, which splitXzqdm builds from a comma-separated
 * list of codes. getMCbyCode pads a short unit code to six digits before it looks up the unit's
 * name.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DtbzVo;
import com.alnerex.data.vo.YJFL;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 地图标注
 */
public class DTBZDao extends SqlMapClientDaoSupport{

	/**
	 * 得到第三方地图标注取地方数据的信息
	 * @param nf
	 * @param xzqdm
	 * @return
	 */
	public List<DtbzVo> getDtbz_difang(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf",nf);
		// A null xzqdm throws NullPointerException inside splitXzqdm, before any query runs.
		aMap.put("xzdm", this.splitXzqdm(xzqdm));
		return super.getSqlMapClientTemplate().queryForList("getDTBZ_shi_difang", aMap);
	}
	
	/**
	 * 得到第三方地图标注取农垦数据的信息
	 * @param nf
	 * @param xzqdm
	 * @return
	 */
	public List<DtbzVo> getDtbz_nongken(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf",nf);
		String queryXZQDM=null;
		
		aMap.put("xzdm", this.splitXzqdm(xzqdm));
		return super.getSqlMapClientTemplate().queryForList("getDTBZ_shi_nongken", aMap);
	}
	
	/**
	 * 得到第三方地图标注取森工数据的信息
	 * @param nf
	 * @param xzqdm
	 * @return
	 */
	public List<DtbzVo> getDtbz_sengong(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf",nf);
		String queryXZQDM=null;
		aMap.put("xzdm", this.splitXzqdm(xzqdm));
		return super.getSqlMapClientTemplate().queryForList("getDTBZ_shi_sengong", aMap);
	}
	
	/**
	 * 得到第三方地图标注取独立单位数据的信息
	 * @param nf
	 * @param xzqdm
	 * @return
	 */
	public List<DtbzVo> getDtbz_dandutongji(String nf,String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf",nf);
		String queryXZQDM=null;
		
		aMap.put("xzdm", this.splitXzqdm(xzqdm));
		return super.getSqlMapClientTemplate().queryForList("getDTBZ_shi_dandutongji", aMap);
	}
	
	/**
	 * 根据单位代码得到单位名称
	 * @param tempDwdm
	 * @return
	 */
	public String getMCbyCode(String tempDwdm){
		String dwdm="";
		// Short codes are padded to six digits, so 23 becomes 230000 and 2301 becomes 230100.
		// Codes of any other length pass through unchanged, and a null code throws.
		if(tempDwdm.length()==2){
			dwdm=tempDwdm+"0000";
		}else if(tempDwdm.length()==4){
			dwdm=tempDwdm+"00";
		}else{
			dwdm=tempDwdm;
		}
		
		// queryForObject returns null when no row matches and throws when more than one row does.
		return (String) super.getSqlMapClientTemplate().queryForObject("getMCbyDwdm", dwdm);
	}
	
	/**
	 * 组合成查询用的行政区代码
	 * @param xzqdm
	 * @return
	 */
	public String splitXzqdm(String xzqdm){
		// An empty string splits into one empty code and yields (t1.qsdwdm like '%').
		String[] xzdm=xzqdm.split(",");
		String queryXzdm = null;
		String dm = null;
		for(int i=0;i<xzdm.length;i++) {
			dm = xzdm[i];
			// The 0000 test must come first, because those codes also end in 00. For example,
			// 230000,230100 becomes (t1.qsdwdm like '23%' or t1.qsdwdm  like '2301%').
			if(dm.endsWith("0000")){
				dm = dm.substring(0,2);
			}else if(dm.endsWith("00")){
				dm = dm.substring(0,4);
			}
			// 单引号转义，防止拼接的SQL被篡改
			if(i==0){	
				queryXzdm="(t1.qsdwdm like '"+dm.replace("'", "''")+"%'"; 
			}else{
				queryXzdm=queryXzdm+" or t1.qsdwdm  like '"+dm.replace("'", "''")+"%'";
			}
		}
		// The result is null only when the split yields no codes, as happens for an input made
		// only of commas.
		if(queryXzdm!=null){
			queryXzdm=queryXzdm+")";
		}
		return queryXzdm;
	}
	/**
	 * 查询乡镇一级分类数据
	 * @param map
	 * @return
	 */
	public List<YJFL> getYJFLByFrXiangZ(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getYJFL_xiangz", map);
	}
	
}
