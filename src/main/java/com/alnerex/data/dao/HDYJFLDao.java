/*
 * Reads HDYJFL rows through iBATIS statements, routing on a six-character region code. A code
 * ending in "0000" goes to the sheng statement with a two-character prefix plus "%". One ending in
 * "00" goes to the shi statement with a four-character prefix. Any other six-character code goes
 * to the xian statement with the full code plus "%". The four-argument methods add a
 * "popedomXzqdm" value from CommonUtil. The dxXZQ method trims and joins comma-separated codes
 * into one OR clause passed as SQL text. The other methods forward a caller's map to a named
 * statement.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.HDYJFL;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class HDYJFLDao extends SqlMapClientDaoSupport {
    public HDYJFLDao() {
    }

    /**
     * Example: "320000" yields "32%" for getHDYJFL_sheng, "320100" yields "3201%" for
     * getHDYJFL_shi, and "320102" yields "320102%" for getHDYJFL_xian. The "0000" check has to run
     * first, since those codes also end in "00".
     */
    public List<HDYJFL> getHDYJFL(String nf, String xzqdm, String userID, String isGLY) {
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
                return this.getSqlMapClientTemplate().queryForList("getHDYJFL_sheng", aMap);
            } else if(xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDYJFL_shi", aMap);
            } else {
                if(xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }

                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDYJFL_xian", aMap);
            }
        } else {
            // A null or non-six-character code runs the xian statement with no "xzqdm" key set.
            return this.getSqlMapClientTemplate().queryForList("getHDYJFL_xian", aMap);
        }
    }

    /**
     * The map's "xzqdm" value is a complete parenthesised SQL condition, not a pattern, so
     * getHDYJFL_dxXZQ must splice it into its text. A null xzqdm throws NullPointerException at
     * the split.
     */
    public List<HDYJFL> getHDYJFL_dxXZQ(String nf, String xzqdm, String userID, String isGLY) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        String queryXzdm = null;
        CommonUtil commonUtil = new CommonUtil();
        String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        String[] xzdm = xzqdm.split(",");

        for(int i = 0; i < xzdm.length; ++i) {
            // Trimming lets input with spaces after commas still split into six-character codes:
            // "320000, 320102" becomes "(xzqdm like '32%' or xzqdm like '320102%')".
            xzdm[i] = xzdm[i].trim();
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

        // The closing parenthesis matches the one opened for index 0. split never returns an empty
        // array, so that opening is always present.
        aMap.put("xzqdm", queryXzdm + ")");
        return this.getSqlMapClientTemplate().queryForList("getHDYJFL_dxXZQ", aMap);
    }

    /**
     * Runs getHDYJFL_sheng, the statement the routing methods use for codes ending in "0000", with
     * the caller's map as given. The shi variant uses the separate getHDYJFL_shiOnly statement.
     */
    public List<HDYJFL> getHDYJFLByShengOnly(HashMap<String, String> map) {
        return this.getSqlMapClientTemplate().queryForList("getHDYJFL_sheng", map);
    }

    public List<HDYJFL> getHDYJFLByShiOnly(HashMap<String, String> map) {
        return this.getSqlMapClientTemplate().queryForList("getHDYJFL_shiOnly", map);
    }

	/**
     * @param nf:年份
	 * @param xzqdm:行政区代码
     * @return List<HDYJFL> 以List形式返回的数据的结果集
     */
	public List<HDYJFL> getHDYJFL(String nf,String xzqdm){
		// Same routing as the four-argument overload, but without a "popedomXzqdm" key; for a null
		// or non-six-character code only "nf" is passed.
		HashMap<String,String> aMap = new HashMap<String,String>();
		aMap.put("nf", nf);
		String queryXZQDM=null;
		if(xzqdm!=null && xzqdm.length()==6){
			if(xzqdm.endsWith("0000")) {
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM + "%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList(
						"getHDYJFL_sheng", aMap);
			} else if(xzqdm.endsWith("00")) {
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM +"%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList(
						"getHDYJFL_shi", aMap);
			} else{
				if(xzqdm!=null && !xzqdm.equals(""))
					queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList(
						"getHDYJFL_xian", aMap);
			}
		} else{
			return super.getSqlMapClientTemplate().queryForList("getHDYJFL_xian",
					aMap);
		}

	}

	/**
	 * Both Nksg methods pass the caller's map unchanged to the statements of the same name.
	 */
	public List<HDYJFL> getHDYJFL_shengForNksg(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getHDYJFL_shengForNksg",map);
	}

	public List<HDYJFL> getHDYJFL_shengForNksgNew(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getHDYJFL_shengForNksgNew",map);
	}
}
