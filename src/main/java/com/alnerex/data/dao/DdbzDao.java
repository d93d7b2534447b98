/*
 * Builds an OR'd prefix condition on a.qsdwdm from comma-separated region codes and feeds it, or a
 * caller-built map, to named iBATIS statements that return DtbzVo rows.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DtbzVo;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DdbzDao extends SqlMapClientDaoSupport {

	public List<DtbzVo> getDdbz_xian(String xzqdm){
		HashMap<String,String> aMap = new HashMap<String,String>();
		// The condition string goes in under the key xzdm, and a null code puts null there.
		aMap.put("xzdm",this.splitXzqdm(xzqdm));
		return super.getSqlMapClientTemplate().queryForList("getDdbz_xian",aMap);
	}

	public List<DtbzVo> getDdbz_shengForNksg(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getDdbz_shengForNksg",map);
	}

	public List<DtbzVo> getDdbz_shengForNksgNew(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getDdbz_shengForNksgNew",map);
	}
	
	/**
	 * 将逗号分隔的行政区代码拼接为按权属单位代码前缀匹配的查询条件
	 */
	public String splitXzqdm(String xzqdm){
		if(xzqdm!=null){
	    	String[] xzdm=xzqdm.replace("'","''").split(",");
	    	String queryXzdm=null;
	    	String dm=null;
	    	for(int i=0;i<xzdm.length;i++){
	    		dm=xzdm[i];
	    		// With no length check, codes ending in 0000 keep two characters and codes ending
	    		// in 00 keep four: 320000,320101 gives (a.qsdwdm like '32%' or a.qsdwdm  like
	    		// '320101%').
	    		if(dm.endsWith("0000")) 
	    			dm = dm.substring(0,2);
	    		else if(dm.endsWith("00")) 
	    			dm = dm.substring(0,4);
	    		if(i==0) 
	    			queryXzdm = "(a.qsdwdm like '"+dm+"%'";
	    		else
	    			queryXzdm = queryXzdm + " or a.qsdwdm  like '"+dm+"%'";
	    	}
	    	// The string stays null only when the split yields no elements, as for the input ",".
	    	if(queryXzdm!=null) queryXzdm = queryXzdm + ")";
	    	return queryXzdm;
		}else{
			return null;
		}
		
	}
}
