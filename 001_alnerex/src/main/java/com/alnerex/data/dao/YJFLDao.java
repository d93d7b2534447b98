/*
 * Runs eight StatDLYT1 statistics queries, each through its own mapped statement. The statements
 * are split by the level in the name (Shi, Xian, JD, JF) and by whether the name has the _dwjb
 * suffix. Every method passes the caller's map unchanged, so its keys must match those the chosen
 * statement reads.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatDLYT1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 研究分类
 */
public class YJFLDao extends SqlMapClientDaoSupport {
	public List<StatDLYT1> statDLYT1ByShi_dwjb(HashMap<String, String> map) {
		ArrayList<StatDLYT1> list = null;
		list = (ArrayList) super.getSqlMapClientTemplate().queryForList("statDLYT1ByShi_dwjb",map);
		return list;
	}
	/**
	 * Apart from the two Shi methods, which cast to ArrayList, the methods return the template's
	 * list directly.
	 */
	public List<StatDLYT1> statDLYT1ByXian_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByXian_dwjb",map);
	}
	public List<StatDLYT1> statDLYT1ByJD_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByJD_dwjb",map);
	}
	public List<StatDLYT1> statDLYT1ByJF_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByJF_dwjb",map);
	}
	public List<StatDLYT1> statDLYT1ByShi(HashMap<String, String> map) {
		ArrayList<StatDLYT1> list = null;
		list = (ArrayList) super.getSqlMapClientTemplate().queryForList("statDLYT1ByShi",map);
		return list;
	}
	public List<StatDLYT1> statDLYT1ByXian(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByXian",map);
	}
	public List<StatDLYT1> statDLYT1ByJD(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByJD",map);
	}
	public List<StatDLYT1> statDLYT1ByJF(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByJF",map);
	}
}
