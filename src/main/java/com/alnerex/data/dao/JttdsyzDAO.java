/*
 * Reads collective land use certificates (JTTDSYZ) through iBATIS. The schema-aware lookups pass a
 * map holding the key and "dbuser". The export passes the caller's criteria unchanged. The
 * single-argument methods pass a bare project id or registration number.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.JTTDSYZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 集体土地使用证
 */
public class JttdsyzDAO extends SqlMapClientDaoSupport {

    public JTTDSYZ getJTTDSYZ(String tddjUser, String ProjectId) {
    	HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("projectId", ProjectId);
        // The schema user goes under the key "dbuser", not "tddjUser" as in the other DAOs, so the
        // mapped statement must read that name.
        aMap.put("dbuser", tddjUser);
        JTTDSYZ tblgytdsyz = (JTTDSYZ)super.getSqlMapClientTemplate().queryForObject("selectJTTDSYZById", aMap);
        return tblgytdsyz;
    }
    
    public List<Object> expJTTDSYZ(HashMap<String,Object> map){
        return super.getSqlMapClientTemplate().queryForList("queryJttdsyz",map);
    }
    public JTTDSYZ getJTTDSYZbytdzh(String tddjUser, String tdzh) {
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("tdzh", tdzh);
        aMap.put("dbuser", tddjUser);
        JTTDSYZ tblgytdsyz = (JTTDSYZ)super.getSqlMapClientTemplate().queryForObject("selectJTTDSYZById", aMap);
                return  tblgytdsyz;
    }
    

	/**得到依据project_id得到集体建设用地使用证
	 * 
	 */
	public JTTDSYZ getJTTDSYZ(String projectId) {
		// Passes the bare id to the same statement the map-based getJTTDSYZ uses, so that
		// statement receives a String here and a map there.
		JTTDSYZ vo = (JTTDSYZ)getSqlMapClientTemplate().queryForObject("selectJTTDSYZById", projectId);
		return vo;
	}
	
	//根据登记号得到对应的JTTDSYZ
	@SuppressWarnings("unchecked")
	public List<JTTDSYZ> getJTTDSYZByDjh(String djh) { 
		return (List<JTTDSYZ>)getSqlMapClientTemplate().queryForList("selectJTTDSYZByDjh", djh);
	}
}
