/*
 * Thin query wrappers. Each method passes the caller's HashMap straight to one named iBATIS
 * statement through the inherited SqlMapClientTemplate and returns its rows. The methods return
 * DwfwVO lists for lookups by name or by coordinates, with or without Nksg, and ServiceVo rows for
 * service IDs by coordinates.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DwfwVO;
import com.alnerex.data.vo.ServiceVo;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DwfwDao extends SqlMapClientDaoSupport {

    public List<DwfwVO> getDWFWListByMC(HashMap<String,String> map){
    	return super.getSqlMapClientTemplate().queryForList("getDwfw",map);
    }

	public List<DwfwVO> queryDwfwByXY(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("queryDWDMByXY",map);
	}

	public List<ServiceVo> getServiceIDByXY(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getServiceIDByXY",map);
	}

	public List<DwfwVO> queryDwfwByXYWithNksg(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("queryDWDMByXYWithNksg",map);
	}
	
}
