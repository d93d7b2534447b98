/*
 * Gathers read-only lookups over ZqVo, ServiceVo, ServiceTypeVo and NFVo rows, each a single call
 * to a named iBATIS statement. A method takes no parameter, one string bound directly, or a
 * caller-built string map; getDwmc alone builds its own map. List results come back unchecked into
 * typed lists, and single lookups return null when nothing matches.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.NFVo;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.vo.ZqVo;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 专趣表访问使用的dao类
 */
public class ZqDao extends SqlMapClientDaoSupport {

    public List<ZqVo> getAllZQList() {
        return super.getSqlMapClientTemplate().queryForList("getAllZQ");
    }

	public List<ZqVo> getXZQList(HashMap<String, String> hmap) {
		return this.getSqlMapClientTemplate().queryForList("selectXZQ", hmap);
	}

    /**
     * The zone code is bound as the bare parameter, not inside a map, so the statement reads it as
     * a single value.
     */
    public List<ServiceVo> getZQServices(String zqdm) {
        return super.getSqlMapClientTemplate().queryForList("getZqServiceList", zqdm);
    }
    public List<ServiceVo> getZQReports(String zqdm)
    {
        return super.getSqlMapClientTemplate().queryForList("getZqReportList", zqdm);
    }

    /**
     * The Like variants take different input: the service lookup takes a map, while
     * getZQReportsLike takes only the code string.
     */
    public List<ServiceTypeVo> getZQServicesLike(HashMap<String,String> map) {
        return super.getSqlMapClientTemplate().queryForList("getZqServiceListLike", map);
    }
    public List<ServiceVo> getZQReportsLike(String zqdm)
    {
        return super.getSqlMapClientTemplate().queryForList("getZqReportListLike", zqdm);
    }

	public ZqVo getZQ(String zqdm) {
		return (ZqVo) this.getSqlMapClientTemplate().queryForObject(
				"getZQBydm", zqdm);
	}

    public ServiceVo getZQService(String sId) {
        return (ServiceVo) super.getSqlMapClientTemplate().queryForObject("getZqService", sId);
    }
    
    public List<ServiceTypeVo> getServiceTypeList() {
		return super.getSqlMapClientTemplate().queryForList("getServiceTypeList");
	}
    
	/**
	 * Filters service types by user id, unlike getServiceTypeList, which passes no parameter.
	 */
	public List<ServiceTypeVo> getServiceTypeListByUserId(String userId){
		return this.getSqlMapClientTemplate().queryForList("getServiceTypeListByUserId", userId);
	}
    
    public List<ServiceTypeVo> getServiceTypeListLike (HashMap<String,String> map) {
		return super.getSqlMapClientTemplate().queryForList("getServiceTypeListLike",map);
	}

    /**
     * getYearList and getYearListRep differ only in the statement they run.
     */
    public List<NFVo> getYearList() {
        List<NFVo> list = super.getSqlMapClientTemplate().queryForList("getYearList");
        return list;
    }

    public List<NFVo> getYearListRep() {
        List<NFVo> list = super.getSqlMapClientTemplate().queryForList("getReportYearList");
        return list;
    }

    //按条件查询专趣服务数据
    public List<ServiceVo> getZQServicesWhere(HashMap<String, String> map) {
        return super.getSqlMapClientTemplate().queryForList("getZqServiceListWhere",map);
    }

    //按专趣业务默认分类查询服务
    public List<ServiceVo> getDefaultServices(){
        return super.getSqlMapClientTemplate().queryForList("getDefaultServiceList");
    }
    /**
     * Returns one string, or null if the statement yields no row; the cast means a non-string
     * result fails at runtime.
     */
    public String getYear() {
        String qyrq = (String) super.getSqlMapClientTemplate().queryForObject("getYear");
        return qyrq;
    }

    //根据子项服务时间查询专趣数据
    public List<ServiceVo> getTfjhbFWList(HashMap<String,String> map) {
        return super.getSqlMapClientTemplate().queryForList("getTfjhbFW",map);
    }
    //根据二级服务事项以及公有制改革等条件组合查询分类
    public List<ServiceVo> getServiceListByChecked(HashMap<String,String> map) {
        return super.getSqlMapClientTemplate().queryForList("getServiceListLike",map);
    }

	/**
	 * The _nc and _cz variants differ only in the statement they run, and neither takes a
	 * parameter.
	 */
	public List<ZqVo> getAllZQList_nc() {
		return this.getSqlMapClientTemplate().queryForList("getAllZQ_nc");
	}
	public List<ZqVo> getAllZQList_cz() {
		return this.getSqlMapClientTemplate().queryForList("getAllZQ_cz");
	}

    /**
     * Unlike getZQ, which binds the code directly, this puts it under the key zqdm, so the getDwmc
     * statement reads it as a named property.
     */
    public ZqVo getDwmc(String zqdm){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("zqdm",zqdm);
        return (ZqVo)super.getSqlMapClientTemplate().queryForObject("getDwmc", map);
    }
}
