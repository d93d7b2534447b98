/*
 * Searches TfjhbVo rows by partial tfh and tfmc values through the getTfjhb statement.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TfjhbVo;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 地权125第二批服务情况
 */
public class TfjhbDao extends SqlMapClientDaoSupport {
	public List<TfjhbVo> getTfjhb(String tfh, String tfmc)
	{
		// A non-empty value is wrapped in % for a contains match, so tfmc "ab" becomes "%ab%"; a
		// null or empty value goes into the map unchanged.
		if(tfmc != null && !tfmc.equals( ""))
		{
			tfmc = "%"+tfmc+"%";
		}
		if(tfh != null && !tfh.equals( ""))
		{
			tfh = "%"+tfh+"%";
		}
		HashMap<String,String> amap = new HashMap<String,String>();
		amap.put("tfmc",tfmc);
		amap.put("tfh",tfh);
		// Any exception from the query returns null instead of a list, so callers must check for
		// null.
		try
		{
			return super.getSqlMapClientTemplate().queryForList("getTfjhb",amap);
		}
		catch(Exception e)
		{
			return null;
		}
	}
}
