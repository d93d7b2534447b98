/*
 * Runs statistics queries through named iBATIS statements in two styles. getStatTddj and
 * getStatTddj1 pass a complete SQL string built by the caller, while the other four methods pass a
 * HashMap of string parameters. Each method returns its own row type: StatTddj, StatTddj1 or
 * StatReport.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatReport;
import com.alnerex.data.vo.StatTddj;
import com.alnerex.data.vo.StatTddj1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 土地登记（发证）统计
 */
public class StatTddjDao extends SqlMapClientDaoSupport {

	/**
	 * 按拼好的SQL统计土地登记发证情况
	 * @param sqlstr 统计SQL
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<StatTddj> getStatTddj(String sqlstr) {
		// The SQL string itself is the parameter object, so every filter must already be written
		// into it.
		return (ArrayList<StatTddj>) super.getSqlMapClientTemplate().queryForList("statTddj", sqlstr);
	}

	/**
	 * 按拼好的SQL统计发证的宗数和面积（单位名称、面积、宗数）
	 * @param sqlstr 统计SQL
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<StatTddj1> getStatTddj1(String sqlstr) {
		return (ArrayList<StatTddj1>) super.getSqlMapClientTemplate().queryForList("statTddj1", sqlstr);
	}

	/**
	 * 按证书类型、用途、单位性质、登记类型、所有权类型、证书状态、发证日期统计
	 */
	@SuppressWarnings("unchecked")
	public List<StatTddj> statTddjByMs(HashMap<String, String> map) {
		// The map keys must match the parameter names that the statTddjByMs mapping reads.
		return this.getSqlMapClientTemplate().queryForList("statTddjByMs", map);
	}

	/**
	 * 按月统计国有土地使用证
	 */
	@SuppressWarnings("unchecked")
	public List<StatReport> statGytdsyzByMonth(HashMap<String, String> map) {
		// The three monthly methods differ only in their statement name; each takes the same kind
		// of string map and returns StatReport rows.
		return this.getSqlMapClientTemplate().queryForList("statGytdsyzByMonth", map);
	}

	/**
	 * 按月统计集体土地使用证
	 */
	@SuppressWarnings("unchecked")
	public List<StatReport> statJttdsyzByMonth(HashMap<String, String> map) {
		return this.getSqlMapClientTemplate().queryForList("statJttdsyzByMonth", map);
	}

	/**
	 * 按月统计土地他项权利证明书
	 */
	@SuppressWarnings("unchecked")
	public List<StatReport> statTxqlzmsByMonth(HashMap<String, String> map) {
		return this.getSqlMapClientTemplate().queryForList("statTxqlzmsByMonth", map);
	}
}
