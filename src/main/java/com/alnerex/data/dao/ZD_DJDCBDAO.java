/*
 * Lists ZD_DJDCB records filtered by an area code prefix. Four methods take only the code and each
 * runs its own fixed statement. Three more also pass one extra filter value, tdyt, qsxz or syqlx,
 * next to the code. Every method appends % to the code before binding it under the key xzqdm.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZD_DJDCB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 调查宗地查询模块
 *
 */
public class ZD_DJDCBDAO extends SqlMapClientDaoSupport {
    /*
    查询封冻宗地
     */
    public List<ZD_DJDCB> getFZZDLst(String xzqdm) {
        HashMap<String, String> map = new HashMap<String, String>();
        // % is the SQL wildcard for any trailing characters, so 6101 becomes 6101%, and a LIKE on
        // it would cover 610101, 610102 and so on. An empty code becomes % alone.
        xzqdm = xzqdm + "%";
        map.put("xzqdm", xzqdm);
        return this.getSqlMapClientTemplate().queryForList("queryFZZD", map);
    }

    /*
   查询查封宗地
    */
    public List<ZD_DJDCB> getCFZDLst(String xzqdm) {
        HashMap<String, String> map = new HashMap<String, String>();
        xzqdm = xzqdm + "%";
        map.put("xzqdm", xzqdm);
        return this.getSqlMapClientTemplate().queryForList("queryCFZD", map);
    }

    /*
   查询注销宗地
    */
    public List<ZD_DJDCB> getZXZDLst(String xzqdm) {
        HashMap<String, String> map = new HashMap<String, String>();
        xzqdm = xzqdm + "%";
        map.put("xzqdm", xzqdm);
        return this.getSqlMapClientTemplate().queryForList("queryZXZD", map);
    }

    /*
   查询抵押宗地
    */
    public List<ZD_DJDCB> getDYZDLst(String xzqdm) {
        HashMap<String, String> map = new HashMap<String, String>();
        xzqdm = xzqdm + "%";
        map.put("xzqdm", xzqdm);
        return this.getSqlMapClientTemplate().queryForList("queryDYZD", map);
    }

    /*
   根据土地用途查询
    */
    public List<ZD_DJDCB> getZDByTDYT(String tdyt, String xzqdm) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The extra filter is bound unchanged, with no wildcard; only the area code gets the %
        // suffix.
        map.put("tdyt", tdyt);
        map.put("xzqdm", xzqdm + "%");
        return this.getSqlMapClientTemplate().queryForList("checkZDByTDYT", map);
    }

    /*
   根据权属性质查询
    */
    public List<ZD_DJDCB> getZDByQSXZ(String qsxz, String xzqdm) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("qsxz", qsxz);
        map.put("xzqdm", xzqdm + "%");
        return this.getSqlMapClientTemplate().queryForList("checkZDByQSXZ", map);
    }

    /*
   根据使用权类型查询
    */
    public List<ZD_DJDCB> getZDBySYQLX(String syqlx, String xzqdm) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("syqlx", syqlx);
        map.put("xzqdm", xzqdm + "%");
        return this.getSqlMapClientTemplate().queryForList("checkZDBySYQLX", map);
    }

}
