package com.alnerex.data.dao;

import com.alnerex.data.vo.EJFL;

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

}
