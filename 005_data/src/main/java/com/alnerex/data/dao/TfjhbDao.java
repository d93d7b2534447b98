/*
 * Looks up TfjhbVo rows by tfh and tfmc, each matched as a substring.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TfjhbVo;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TfjhbDao extends SqlMapClientDaoSupport{
	public List<TfjhbVo> getTfjhb(String tfh, String tfmc) {
		// Non-empty values are wrapped in %, e.g. 12 becomes %12%; null or empty values pass
		// through unchanged.
		if(tfh!=null&&!tfh.equals(""))tfh="%"+tfh+"%";
		if(tfmc!=null&&!tfmc.equals(""))tfmc="%"+tfmc+"%";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("tfh", tfh);
		params.put("tfmc", tfmc);
		try
		{
			return super.getSqlMapClientTemplate().queryForList("getTfjhb",  params);
		}catch(Exception e){
			return null;
		}
	}
	
	

}
