/*
 * Reads state-owned land use certificates (GYTDSYZ) through iBATIS. Two lookups build the full
 * SELECT text themselves, prefixing the schema user to the table name and escaping the key with
 * escapeSql, then pass that text as the statement parameter. The other methods pass a criteria
 * map, a project id or a registration number straight to mapped statements.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.GYTDSYZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 国有土地使用证Dao类
 */
public class GytdsyzDAO extends SqlMapClientDaoSupport {

    public List StatGytdsyz(HashMap<String, String> map) {
        return super.getSqlMapClientTemplate().queryForList("statGytdsyz", map);
    }
    public GYTDSYZ getGYTDSYZ(String tddjUser, String ProjectId) {
        // For ProjectId "A'1" and user U, the text becomes select * from U.Tbl_GYTDSYZ where
        // PROJECTID = 'A''1'.
        String sqlstr="select * from "+tddjUser+".Tbl_GYTDSYZ where PROJECTID = '" + escapeSql(ProjectId) + "'";
    	GYTDSYZ tblgytdsyz =
                (GYTDSYZ)super.getSqlMapClientTemplate().queryForObject("seleteGYTDSYZById", sqlstr);
        return tblgytdsyz;
    }
    public List<Object> expGytdsyz(HashMap<String,Object> map){
        return super.getSqlMapClientTemplate().queryForList("queryGytdsyz",map);
    }
    public GYTDSYZ getGYTDSYZbyTdzh(String tddjUser, String tdzh) {
        String sqlstr="select * from "+tddjUser+".Tbl_GYTDSYZ where tdzh = '" + escapeSql(tdzh) + "'";
        GYTDSYZ tblgytdsyz =
                (GYTDSYZ)super.getSqlMapClientTemplate().queryForObject("seleteGYTDSYZById", sqlstr);
                return  tblgytdsyz;
    }

    /**
     * 转义SQL字符串字面量中的单引号
     */
    private static String escapeSql(String value) {
        // Doubling each quote keeps it inside the SQL literal. A null stays null, and the caller's
        // concatenation then produces the literal 'null'.
        return value == null ? null : value.replace("'", "''");
    }
    

	//根据id得到国有建设用地使用证
	public GYTDSYZ getGYTDSYZ(String projectId) {
		GYTDSYZ vo = (GYTDSYZ)getSqlMapClientTemplate().queryForObject("selectGYTDSYZById", projectId);
		return vo;
	}
	
	//根据登记号得到对应的GYTDSYZ
	@SuppressWarnings("unchecked")
	public List<GYTDSYZ> getGYTDSYZByDjh(String djh) { 
		// The cast is unchecked, and the element type depends on the statement's result map.
		return (List<GYTDSYZ>)getSqlMapClientTemplate().queryForList("selectGYTDSYZByDjh", djh);
	}
}
