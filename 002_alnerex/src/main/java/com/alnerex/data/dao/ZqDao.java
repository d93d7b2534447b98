/*
 * Each method forwards to one named iBATIS statement through the SqlMapClientTemplate that
 * SqlMapClientDaoSupport supplies, so a SqlMapClient must be set on this DAO before any call is
 * made. Methods pass at most one parameter (a code string, an id or a String-to-String map) and
 * return the statement's result as it comes back. The list methods rely on unchecked conversion,
 * so element types come from each statement's result mapping, not from the compiler.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.NFVo;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.vo.ZqVo;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZqDao extends SqlMapClientDaoSupport {
	public List<ZqVo> getAllZQList() {
		return this.getSqlMapClientTemplate().queryForList("getAllZQ");
	}

	/**
	 * The map is handed over as the parameter object, so its keys must match the names the
	 * selectXZQ statement reads.
	 */
	public List<ZqVo> getXZQList(HashMap<String, String> hmap) {
		return this.getSqlMapClientTemplate().queryForList("selectXZQ", hmap);
	}

	public List<ServiceVo> getZQServices(String zqdm) {
		return this.getSqlMapClientTemplate().queryForList(
				"getZqServiceList", zqdm);
	}

	public List<ServiceVo> getZQReports(String zqdm) {
		return this.getSqlMapClientTemplate().queryForList("getZqReportList",
				zqdm);
	}

	public List<ServiceVo> getZQServicesLike(String zqdm) {
		return this.getSqlMapClientTemplate().queryForList(
				"getZqServiceListLike", zqdm);
	}
	public List<ServiceVo> getZQReportsLike(String zqdm) {
		return this.getSqlMapClientTemplate().queryForList("getZqReportListLike",
				zqdm);
	}

	/**
	 * queryForObject expects at most one row, and the cast fails at this call if the statement
	 * maps to a class other than ZqVo.
	 */
	public ZqVo getZQ(String zqdm) {
		return (ZqVo) this.getSqlMapClientTemplate().queryForObject(
				"getZQBydm", zqdm);
	}

	public ServiceVo getZQService(String sId) {
		return (ServiceVo) this.getSqlMapClientTemplate().queryForObject(
				"getZqService", sId);
	}

	public List<ServiceTypeVo> getServiceTypeListLike(HashMap<String, String> init_hmap) {
		return this.getSqlMapClientTemplate().queryForList("getServiceTypeListLike", init_hmap);
	}

	public String getYear() {
		String year = (String) this.getSqlMapClientTemplate().queryForObject("getYear");
		return year;
	}

	public List<NFVo> getYearList() {
		List<NFVo> list = this.getSqlMapClientTemplate().queryForList("getYearList");
		return list;
	}
	/**
	 * Same shape as getYearList, but it runs getReportYearList.
	 */
	public List<NFVo> getYearListRep() {
		List<NFVo> list = this.getSqlMapClientTemplate().queryForList("getReportYearList");
		return list;
	}
	/**
	 * Despite the method name, the statement run here is getServiceListLike, with the map as its
	 * parameter.
	 */
	public List<ServiceVo> getServiceListByChecked(HashMap<String, String> hmap) {
		return this.getSqlMapClientTemplate().queryForList("getServiceListLike", hmap);
	}

	public List<ServiceTypeVo> getServiceTypeList() {
		return this.getSqlMapClientTemplate().queryForList("getServiceTypeList");
	}
	
	public List<ServiceTypeVo> getServiceTypeListByUserId(String userId){
		return this.getSqlMapClientTemplate().queryForList("getServiceTypeListByUserId", userId);
	}

	public List<ServiceVo> getTfjhbFWList(HashMap<String, String> init_hmap) {
		return this.getSqlMapClientTemplate().queryForList("getTfjhbFW", init_hmap);
	}

	public List<ZqVo> getAllZQList_nc() {
		return this.getSqlMapClientTemplate().queryForList("getAllZQ_nc");
	}
	public List<ZqVo> getAllZQList_cz() {
		return this.getSqlMapClientTemplate().queryForList("getAllZQ_cz");
	}

}
