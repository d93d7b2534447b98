/*
 * Returns the XzdmVO that the getXzmc statement maps from a single code string.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.XzdmVO;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class XzdmDao extends SqlMapClientDaoSupport {
	public XzdmVO getXzmc(String xzdm) {

		return (XzdmVO)super.getSqlMapClientTemplate().queryForObject("getXzmc", xzdm);
	}
	
	

}
