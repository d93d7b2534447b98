/*
 * Reads HDEJFL rows through iBATIS statements, choosing the statement from the shape of a
 * six-character region code. A code ending in "0000" runs the sheng statement with its first two
 * characters plus "%". One ending in "00" runs the shi statement with four characters plus "%".
 * Any other six-character code runs the xian statement with the whole code plus "%". The
 * four-argument methods also put a "popedomXzqdm" value from CommonUtil into the map, the dxXZQ
 * method joins several comma-separated codes into one OR clause passed as text, and the remaining
 * methods hand a caller's map straight to a named statement.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.HDEJFL;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class HDEJFLDao extends SqlMapClientDaoSupport {
    public HDEJFLDao() {
    }

    /**
     * Example: "110000" gives "11%" for getHDEJFL_sheng, "110100" gives "1101%" for getHDEJFL_shi,
     * and "110101" gives "110101%" for getHDEJFL_xian. The "0000" test must come before the "00"
     * test, because every code ending in "0000" also ends in "00".
     */
    public List<HDEJFL> getHDEJFL(String nf, String xzqdm, String userID, String isGLY) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        CommonUtil commonUtil = new CommonUtil();
        String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        if(xzqdm != null && xzqdm.length() == 6) {
            if(xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDEJFL_sheng", aMap);
            } else if(xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDEJFL_shi", aMap);
            } else {
                if(xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }

                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDEJFL_xian", aMap);
            }
        } else {
            // A null code, or one that is not six characters, leaves "xzqdm" out of the map, so
            // the xian statement sees only "nf" and "popedomXzqdm".
            return this.getSqlMapClientTemplate().queryForList("getHDEJFL_xian", aMap);
        }
    }

    /**
     * Builds the "xzqdm" parameter as SQL text rather than a bound value, so the named statement
     * has to splice it in. Example: "110000,110101" becomes "(xzqdm like '11%' or xzqdm like
     * '110101%')". A null xzqdm throws NullPointerException at the split.
     */
    public List<HDEJFL> getHDEJFL_dxXZQ(String nf, String xzqdm, String userID, String isGLY) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        String queryXzdm = null;
        CommonUtil commonUtil = new CommonUtil();
        String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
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
                queryXzdm = "(xzqdm like \'" + likeValue + "\'";
            } else {
                queryXzdm = queryXzdm + " or xzqdm like \'" + likeValue + "\'";
            }
        }

        // The closing parenthesis pairs with the one opened for the first piece. split always
        // returns at least one element, even for "", so that opening is always written.
        aMap.put("xzqdm", queryXzdm + ")");
        return this.getSqlMapClientTemplate().queryForList("getHDEJFL_dxXZQ", aMap);
    }

    /**
     * Both "Only" methods pass the caller's map unchanged to the getHDEJFL_shengOnly and
     * getHDEJFL_shiOnly statements.
     */
    public List<HDEJFL> getHDEJFLByShengOnly(HashMap<String, String> map) {
        return this.getSqlMapClientTemplate().queryForList("getHDEJFL_shengOnly", map);
    }

    public List<HDEJFL> getHDEJFLByShiOnly(HashMap<String, String> map) {
        return this.getSqlMapClientTemplate().queryForList("getHDEJFL_shiOnly", map);
    }

	/**
     * @param nf:年份
	 * @param xzqdm:行政区代码
     * @return List<HDEJFL> 以List形式返回的数据的结果集
     */
	public List<HDEJFL> getHDEJFL(String nf,String xzqdm){
		// Same routing as the four-argument overload, but the map carries only "nf" and, for a
		// six-character code, "xzqdm"; no "popedomXzqdm" key is set.
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		String queryXZQDM=null;
		if(xzqdm!=null && xzqdm.length()==6){
			if(xzqdm.endsWith("0000")) {
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM + "%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList(
						"getHDEJFL_sheng", aMap);
			} else if(xzqdm.endsWith("00")) {
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM +"%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList(
						"getHDEJFL_shi", aMap);
			} else{
				if(xzqdm!=null && !xzqdm.equals(""))
					queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList(
						"getHDEJFL_xian", aMap);
			}
		} else{
			return super.getSqlMapClientTemplate().queryForList("getHDEJFL_xian",
					aMap);
		}

	}

	/**
	 * The two Nksg methods forward the caller's map as given to statements of the same name.
	 */
	public List<HDEJFL> getHDEJFL_shengForNksg(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getHDEJFL_shengForNksg",map);
	}

	public List<HDEJFL> getHDEJFL_shengForNksgNew(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getHDEJFL_shengForNksgNew",map);
	}
}
