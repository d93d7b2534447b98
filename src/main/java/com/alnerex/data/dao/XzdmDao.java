/*
 * Looks up one XzdmVO for the code passed in, using the getXzmc statement; returns null when no
 * row matches.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.XzdmVO;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class XzdmDao extends SqlMapClientDaoSupport {
	/**
	 * 根据行政代码返回行政名称
	 * @param xzdm 行政代码
	 * @return 行政名称
	 */
	public XzdmVO getXzmc(String xzdm)
	{
		return (XzdmVO) super.getSqlMapClientTemplate().queryForObject("getXzmc", xzdm);
	}
}
