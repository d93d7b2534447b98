/*
 * Searches TfjhbVo rows by number and name text, optionally filtered by a dwdm condition built
 * from a comma-separated list of region codes.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TfjhbVo;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TfjhbDao extends SqlMapClientDaoSupport {
	public List<TfjhbVo> getTfjhb(String tfh, String tfmc,String zqdm,String tag){
		// Non-empty search terms are wrapped in "%" so they match anywhere in the value; null or
		// empty values pass through unchanged.
		if(tfh !=null && !tfh.equals("")){
			 tfh = "%"+tfh+"%";
		}
		if(tfmc !=null && !tfmc.equals("")){
			 tfmc = "%"+tfmc+"%";
		}
		String dm =zqdm;	
		String[] xzdm = zqdm.split(",");
		String queryXzdm = null;
		for(int i=0;i<xzdm.length;i++){
			 dm = xzdm[i];
			 // The level rules match the other code-based lookups: "320000" gives "32%", "320100"
			 // gives "3201%", and any other code gets "%" appended.
			 if(dm != null && dm.endsWith("0000")){
			 	dm = dm.substring(0, 2)+"%";
			 }else if(dm != null && dm.endsWith("00")){
			 	dm = dm.substring(0, 4)+"%";
			 }
			 else{
			    dm = dm+"%";
			 }

			if(dm!=null){
				// quotes are doubled because the codes are inlined into a SQL literal
				dm = dm.replace("'", "''");
				// With tag "nksg", each pattern is prefixed by "%______", so the code prefix must
				// start at the seventh character of dwdm or later.
				if(tag!=null&&tag.equals("nksg")){
				    if (i == 0) {
					      queryXzdm = "(dwdm like '%______" + dm + "'";
					    } else {
					      queryXzdm += " or dwdm like '%______" + dm + "'";
					    }
				}else {
				    if (i == 0) {
					      queryXzdm = "(dwdm like '" + dm + "'";
					    } else {
					      queryXzdm += " or dwdm like '" + dm + "'";
					    }
				}
			}
		}
		if(queryXzdm!=null&&!queryXzdm.equals(""))
			queryXzdm +=")";
		HashMap<String, String> amap = new HashMap<String, String>();
		amap.put("tfh", tfh);
		amap.put("tfmc", tfmc);
		amap.put("dwdm", queryXzdm);
		// Any exception from the query is caught and null is returned, so callers must handle null
		// as well as an empty list.
		try{
			return (List<TfjhbVo>) super.getSqlMapClientTemplate().queryForList("getTfjhb",amap);			
		}catch(Exception e){
			return null;
		}				
	}

	/**
	 * This version puts no dwdm condition in the map; only the two text terms are passed.
	 */
	public List<TfjhbVo> getTfjhb(String tfh, String tfmc)
	{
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
