/*
 * Reads JBNTDCTJ rows, matching region codes against the first six characters of the bh column
 * instead of an xzqdm column. Unlike the sibling DAOs, one statement serves every level here; only
 * the LIKE pattern changes: two characters plus "%" for codes ending "0000", four for codes ending
 * "00", and otherwise all six. The access filter comes from this class's own getPopedomXzqdm,
 * which turns CommonUtil's code list into an OR fragment over bh. The dxXZQ methods build their
 * own OR fragment from comma-separated codes. The SplitPage variants add "minnum" and "maxnum" to
 * the map.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.JBNTDCTJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JBNTDCTJDao extends SqlMapClientDaoSupport {
    public JBNTDCTJDao() {
    }

    /**
     * The parameters come in the order isGLY then userID, the reverse of getPopedomXzqdm's order;
     * the call below swaps them back. Every branch runs getJBNTDCTJ, and only the "xzqdm" pattern
     * differs, e.g. "110100" gives "1101%".
     */
    public List<JBNTDCTJ> getJBNTDCTJ(String nf, String xzqdm, String isGLY, String userID) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        // This is the SQL fragment built in this class, not the CommonUtil.getPopedomXzqdm value
        // the other DAOs use.
        String popedomXzqdm = this.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        String queryXZQDM = null;
        // A null or non-six-character code leaves "xzqdm" unset, so the statement receives only
        // "nf" and "popedomXzqdm".
        if(xzqdm != null && xzqdm.length() == 6) {
            if(xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
            } else if(xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
            } else {
                if(xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }

                aMap.put("xzqdm", queryXZQDM);
            }

            return this.getSqlMapClientTemplate().queryForList("getJBNTDCTJ", aMap);
        } else {
            return this.getSqlMapClientTemplate().queryForList("getJBNTDCTJ", aMap);
        }
    }

    /**
     * Builds "xzqdm" as SQL text tested against bh's first six characters. Example:
     * "110000,110101" becomes "(substr(bh,0,6) like '11%' or substr(bh,0,6) like '110101%')". A
     * null xzqdm throws NullPointerException at the split.
     */
    public List<JBNTDCTJ> getJBNTDCTJ_dxXZQ(String nf, String xzqdm, String isGLY, String userID) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        String queryXzdm = null;
        String popedomXzqdm = this.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        String[] xzdm = xzqdm.split(",");

        for(int i = 0; i < xzdm.length; ++i) {
            if(xzdm[i] != null && xzdm[i].length() == 6) {
                if(xzdm[i].endsWith("0000")) {
                    queryXZQDM = xzdm[i].substring(0, 2);
                    queryXZQDM = queryXZQDM + "%";
                } else if(xzdm[i].endsWith("00")) {
                    queryXZQDM = xzdm[i].substring(0, 4);
                    queryXZQDM = queryXZQDM + "%";
                } else {
                    queryXZQDM = xzdm[i] + "%";
                }
            }

            // quotes are doubled because the value is spliced into SQL text
            String likeValue = queryXZQDM == null ? null : queryXZQDM.replace("'", "''");
            if(i == 0) {
                queryXzdm = "(substr(bh,0,6) like \'" + likeValue + "\'";
            } else {
                queryXzdm = queryXzdm + " or substr(bh,0,6) like \'" + likeValue + "\'";
            }
        }

        // split yields at least one element, so the parenthesis opened for index 0 always exists
        // for this one to close.
        aMap.put("xzqdm", queryXzdm + ")");
        return this.getSqlMapClientTemplate().queryForList("getJBNTDCTJ_dxXZQ", aMap);
    }

    /**
     * Builds the same "xzqdm" pattern as getJBNTDCTJ. "minnum" and "maxnum" are passed through
     * unchanged as strings for getJBNTDCTJForSplitPage.
     */
    public List<JBNTDCTJ> getJBNTDCTJForSplitPage(String nf, String xzqdm, String maxnum, String minnum, String isGLY, String userID) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        aMap.put("minnum", minnum);
        aMap.put("maxnum", maxnum);
        String popedomXzqdm = this.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        String queryXZQDM = null;
        if(xzqdm != null && xzqdm.length() == 6) {
            if(xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
            } else if(xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
            } else {
                if(xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }

                aMap.put("xzqdm", queryXZQDM);
            }

            return this.getSqlMapClientTemplate().queryForList("getJBNTDCTJForSplitPage", aMap);
        } else {
            return this.getSqlMapClientTemplate().queryForList("getJBNTDCTJForSplitPage", aMap);
        }
    }

    /**
     * Page-bounded form of getJBNTDCTJ_dxXZQ. It builds the same OR fragment over substr(bh,0,6),
     * then adds "minnum" and "maxnum" to the map.
     */
    public List<JBNTDCTJ> getJBNTDCTJ_dxXZQForSplitPage(String nf, String xzqdm, String maxnum, String minnum, String isGLY, String userID) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        String queryXzdm = null;
        String popedomXzqdm = this.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        String[] xzdm = xzqdm.split(",");

        for(int i = 0; i < xzdm.length; ++i) {
            if(xzdm[i] != null && xzdm[i].length() == 6) {
                if(xzdm[i].endsWith("0000")) {
                    queryXZQDM = xzdm[i].substring(0, 2);
                    queryXZQDM = queryXZQDM + "%";
                } else if(xzdm[i].endsWith("00")) {
                    queryXZQDM = xzdm[i].substring(0, 4);
                    queryXZQDM = queryXZQDM + "%";
                } else {
                    queryXZQDM = xzdm[i] + "%";
                }
            }

            // quotes are doubled because the value is spliced into SQL text
            String likeValue = queryXZQDM == null ? null : queryXZQDM.replace("'", "''");
            if(i == 0) {
                queryXzdm = "(substr(bh,0,6) like \'" + likeValue + "\'";
            } else {
                queryXzdm = queryXzdm + " or substr(bh,0,6) like \'" + likeValue + "\'";
            }
        }

        aMap.put("xzqdm", queryXzdm + ")");
        aMap.put("minnum", minnum);
        aMap.put("maxnum", maxnum);
        return this.getSqlMapClientTemplate().queryForList("getJBNTDCTJ_dxXZQForSplitPage", aMap);
    }

    /**
     * Turns the codes returned by CommonUtil.getPopedomXzqdmWithNoGLYForServlet into one SQL
     * fragment of prefix matches on bh. Example: codes "11" and "1201" give "(substr(bh,0,6) like
     * '11%' or substr(bh,0,6) like '1201%') ". An empty list, or one holding only null or empty
     * entries, returns "". A non-null element that is not a String throws ClassCastException at
     * the cast.
     */
    public String getPopedomXzqdm(String userID, String isGLY) {
        CommonUtil commonUtil = new CommonUtil();
        List popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLYForServlet(userID, isGLY);
        String popedomXzqdm = "";

        for(int i = 0; i < popedomXzqdmList.size(); ++i) {
            // quotes are doubled because the value is spliced into SQL text
            String likeValue = popedomXzqdmList.get(i) == null ? null : ((String)popedomXzqdmList.get(i)).replace("'", "''");
            // Null or empty codes are skipped. The first non-empty code opens the parenthesis
            // that is closed below.
            if(popedomXzqdm.equals("") && likeValue != null && !likeValue.equals("")) {
                popedomXzqdm = "(substr(bh,0,6) like \'" + likeValue + "%\'";
            } else if(likeValue != null && !likeValue.equals("")) {
                popedomXzqdm = popedomXzqdm + " or substr(bh,0,6) like \'" + likeValue + "%\'";
            }
        }

        if(popedomXzqdm != null && !popedomXzqdm.equals("")) {
            popedomXzqdm = popedomXzqdm + ") ";
        }

        return popedomXzqdm;
    }

	/**
     * @param nf:年份
	 * @param xzqdm:行政区代码
     * @return List<JBNTDCTJ> 以List形式返回的数据的结果集
     */
	public List<JBNTDCTJ> getJBNTDCTJ(String nf,String xzqdm){
		// Same pattern building as the four-argument getJBNTDCTJ, but no "popedomXzqdm" key is
		// set, so only "nf" and, for six-character codes, "xzqdm" reach the statement.
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		String queryXZQDM=null;
		if(xzqdm!=null && xzqdm.length()==6){
			if(xzqdm.endsWith("0000")) {
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM + "%";
				aMap.put("xzqdm", queryXZQDM);
			}else if(xzqdm.endsWith("00")) {
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM +"%";
				aMap.put("xzqdm", queryXZQDM);
			}else{
				if(xzqdm!=null && !xzqdm.equals(""))
					queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
			}
			return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ",aMap);
		}else{
			return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ",aMap);
		}
		
	}

	/**
	 * tag为"nksg"时按编号第7位起的代码匹配，否则按编号前6位的行政区代码匹配
	 */
	public List<JBNTDCTJ> getJBNTDCTJ_dxXZQ(String nf,String xzqdm,String tag){
		// A null xzqdm throws NullPointerException here.
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		
		String queryXZQDM=null;
		String queryXzdm=null;
		// Quotes are doubled on the whole input before splitting, because each piece is later
		// spliced into SQL text; the replace has to come before the split for every piece to be
		// covered.
		String[] xzdm=xzqdm.replace("'","''").split(",");
		for(int i =0;i<xzdm.length;i++){
			// With tag "nksg", each piece is used whole after six underscores, each underscore
			// matching any one character. For example, "3201" gives "bh like '______3201%'", which
			// matches bh from its seventh character on. Any other tag, including null, uses the
			// region prefixes of the other branch.
			if(tag!=null && tag.equals("nksg")){
				if(i==0) 
					queryXzdm = "(bh like '______"+xzdm[i]+"%'"; 
				else
					queryXzdm=queryXzdm+" or bh like '______"+xzdm[i]+"%'";
			}else{
				if(xzdm[i]!=null && xzdm[i].length()==6){
					if(xzdm[i].endsWith("0000")) {
						queryXZQDM = xzdm[i].substring(0,2);
						queryXZQDM = queryXZQDM + "%";
					}else if(xzdm[i].endsWith("00")) {
						queryXZQDM = xzdm[i].substring(0,4);
						queryXZQDM = queryXZQDM +"%";
					}else{
						queryXZQDM = xzdm[i] + "%";
					}
				}
				
				if(i==0) 
					queryXzdm="(substr(bh,0,6) like '"+queryXZQDM+"'";
				else
					queryXzdm=queryXzdm+" or substr(bh,0,6) like '"+queryXZQDM+"'";
			}
			
			
		}
		// The fragment always opens with "(" at index 0 in either branch, so appending ")"
		// balances it.
		aMap.put("xzqdm", queryXzdm+")");
		
		return super.getSqlMapClientTemplate().queryForList("getJBNTDCTJ_dxXZQ",aMap);
		
	}
}
