/*
 * Runs the FRD2 statements from an iBATIS SQL map and returns FRD2VO rows for a year and an
 * administrative-area code. A six-character code picks the level from its trailing zeros. A code
 * ending in 0000 becomes a two-character prefix with the sheng statement, one ending in 00 a
 * four-character prefix with shi, and any other the full code with xian, each followed by %.
 * Comma-separated codes are turned into an OR group of like conditions on szxzqdm and sent as a
 * single xzqdm parameter. The overloads with isGLY and userID add popedomXzqdm from CommonUtil and
 * choose the level through putQueryXzqdm, and the ForSplitPage methods also carry minnum and
 * maxnum.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.FRD2VO;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Relies on the SqlMapClientTemplate provided by SqlMapClientDaoSupport, so the SqlMapClient has
 * to be configured before any query is made.
 */
public class FRD2Dao extends SqlMapClientDaoSupport {
    /**
     * 统计出指定行政区域下的FRD2数据
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @return 返回统计出的结果数据集
     */
    public List<FRD2VO> getFRD2(String nf, String xzqdm){
        // A new map per call, with nf put on every path, even when it is null.
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        // A null code, or one not six characters long, goes to the xian statement without an xzqdm
        // key.
        if (xzqdm != null && xzqdm.length() == 6) {
            // Order matters because a code ending in 0000 also ends in 00. For example, 320000
            // becomes 32% for sheng, and if the 00 test came first it would become 3200% for shi.
            if (xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);//按省级统计，即前两位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD2_sheng", aMap);
            } else if (xzqdm.endsWith("00")) {
                // For example, 320100 becomes 3201%, matching every code under that prefix.
                queryXZQDM = xzqdm.substring(0, 4);//按市级统计，即前四位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD2_shi", aMap);
            }else {
                //按县级统计
                if (xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }
                // For example, a county code 320102 is sent as 320102%.
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD2_xian", aMap);
            }
        } else {
            return this.getSqlMapClientTemplate().queryForList("getFRD2_xian",aMap);//当如何xzqdm不符合要求的时候的默认查询，查询出最小的区域具体到县级
        }

    }

    /**
     * 根据多个行政区的行政区代码统计FRD2的数据
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @return 返回FRD2的数据集的结果
     */
    public List<FRD2VO> getFRD2_dxXZQ(String nf, String xzqdm){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        // The group string stays null until an entry is kept, which is how the first kept entry
        // knows to open the parenthesis. split runs on xzqdm directly, so xzqdm must not be null.
        String queryXzdm = null;
        String xzdm[] = xzqdm.split(",");
        for (int i = 0; i < xzdm.length; i++) {
            xzdm[i] = xzdm[i].trim();
            // Only six-digit entries are trimmed by level, and a county entry such as 320102 is
            // kept whole.
            if (xzdm[i] != null && xzdm[i].matches("\\d{6}")) {
                if (xzdm[i].endsWith("0000")) {
                    queryXZQDM = xzdm[i].substring(0, 2);//按省级统计，即前两位
                    queryXZQDM += "%";
                } else if (xzdm[i].endsWith("00")) {
                    queryXZQDM = xzdm[i].substring(0, 4);//按市级统计，即前四位
                    queryXZQDM += "%";
                } else {
                    queryXZQDM = xzdm[i] + "%";
                }
                //转义单引号，防止拼接进SQL时被注入
                queryXZQDM = queryXZQDM.replace("'", "''");
            } else if (!xzdm[i].equals("")) {
                // A non-empty entry that is not six digits becomes a raw prefix with quotes
                // doubled, so 32 becomes 32%.
                queryXZQDM = xzdm[i].replace("'", "''") + "%";
            } else {
                continue;
            }
            // Example: "320000,320102" builds (szxzqdm like '32%' or szxzqdm like '320102%'. Blank
            // entries between commas never reach this point because of the continue above.
            if (queryXzdm == null) {
                queryXzdm = "(szxzqdm like '" + queryXZQDM + "'" ;
            } else {
                queryXzdm = queryXzdm + " or szxzqdm like '" + queryXZQDM + "'";
            }
        }
        // Closes the parenthesis opened for the first entry kept.
        queryXzdm = (queryXzdm == null ? "(1 = 0" : queryXzdm) + ")";
        // If nothing was kept, the parameter is (1 = 0), a condition false for every row, instead
        // of null or an unbalanced parenthesis.
        aMap.put("xzqdm",queryXzdm);
        // The parameter is SQL text, not a single value, so getFRD2_dxXZQ has to place it into the
        // query text.
        return this.getSqlMapClientTemplate().queryForList("getFRD2_dxXZQ",aMap);
    }

    //FRD2的分析，只针对于省进行统计
    public List<FRD2VO> getFREJFLByShengOnly(HashMap<String, String> map){
        // The caller's map goes straight to getFRD2_shengOnly, so the caller provides every key
        // the statement reads.
        return this.getSqlMapClientTemplate().queryForList("getFRD2_shengOnly",map);
    }

    //FRD2的分析，只针对市进行统计
    public List<FRD2VO> getFREJFLByShiOnly(HashMap<String, String> map){
        // Same pass-through, using getFRD2_shiOnly.
        return this.getSqlMapClientTemplate().queryForList("getFRD2_shiOnly",map);
    }

    //FRD2的分析，只针对县进行统计
    public List<FRD2VO> getFREJFLByXianOnly(HashMap<String, String> map){
        // Same pass-through, using getFRD2_xianOnly.
        return this.getSqlMapClientTemplate().queryForList("getFRD2_xianOnly",map);
    }

    public List<FRD2VO> getFREJFLByJDOnly(HashMap<String, String> map){
        // Same pass-through as the three methods above, using getFRD2_jdOnly.
        return this.getSqlMapClientTemplate().queryForList("getFRD2_jdOnly",map);
    }

    /**
     * Uses the same level rules as getFRD2(nf, xzqdm) but picks the ForSplitPage statements.
     * minnum and maxnum are stored as strings without any check here.
     */
    public List<FRD2VO> getFRD2ForSplitPage(String nf, String xzqdm, String maxnum, String minnum){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        aMap.put("minnum", minnum);
        aMap.put("maxnum", maxnum);
        String queryXZQDM = null;
        if (xzqdm != null && xzqdm.length() == 6) {
            if (xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);//按省级统计，即前两位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD2_shengForSplitPage", aMap);
            } else if (xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);//按市级统计，即前四位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD2_shiForSplitPage", aMap);
            }else {
                //按县级统计
                if (xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD2_xianForSplitPage", aMap);
            }
        } else {
            // The paging bounds are already in the map, so the default xian query is paged as
            // well.
            return this.getSqlMapClientTemplate().queryForList("getFRD2_xianForSplitPage",aMap);//当如何xzqdm不符合要求的时候的默认查询，查询出最小的区域具体到县级
        }
    }

    /**
     * Builds the same OR group as the two-argument getFRD2_dxXZQ, plus the paging bounds. xzqdm
     * must not be null.
     */
    public List<FRD2VO> getFRD2_dxXZQForSplitPage(String nf, String xzqdm, String maxnum, String minnum){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        aMap.put("minnum", minnum);
        aMap.put("maxnum",maxnum);
        String queryXZQDM = null;
        String queryXzdm = null;
        String xzdm[] = xzqdm.split(",");
        for (int i = 0; i < xzdm.length; i++) {
            xzdm[i] = xzdm[i].trim();
            if (xzdm[i] != null && xzdm[i].matches("\\d{6}")) {
                if (xzdm[i].endsWith("0000")) {
                    queryXZQDM = xzdm[i].substring(0, 2);//按省级统计，即前两位
                    queryXZQDM += "%";
                } else if (xzdm[i].endsWith("00")) {
                    queryXZQDM = xzdm[i].substring(0, 4);//按市级统计，即前四位
                    queryXZQDM += "%";
                } else {
                    queryXZQDM = xzdm[i] + "%";
                }
                //转义单引号，防止拼接进SQL时被注入
                queryXZQDM = queryXZQDM.replace("'", "''");
            } else if (!xzdm[i].equals("")) {
                queryXZQDM = xzdm[i].replace("'", "''") + "%";
            } else {
                continue;
            }
            if (queryXzdm == null) {
                queryXzdm = "(szxzqdm like '" + queryXZQDM + "'" ;
            } else {
                queryXzdm = queryXzdm + " or szxzqdm like '" + queryXZQDM + "'";
            }
        }
        // Closes the group opened for the first kept entry, or yields (1 = 0) when every entry was
        // blank.
        queryXzdm = (queryXzdm == null ? "(1 = 0" : queryXzdm) + ")";
        aMap.put("xzqdm",queryXzdm);
        return this.getSqlMapClientTemplate().queryForList("getFRD2_dxXZQForSplitPage",aMap);
    }

    /**
     * 统计出指定行政区域下的FRD2数据（按用户权限范围过滤）
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @param isGLY 是否管理员，"1"为管理员
     * @param userID 用户ID
     * @return 返回统计出的结果数据集
     */
    public List<FRD2VO> getFRD2(String nf, String xzqdm, String isGLY, String userID){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        // popedomXzqdm is derived from userID and isGLY and sent with whichever level statement is
        // chosen.
        aMap.put("popedomXzqdm", new CommonUtil().getPopedomXzqdm("szxzqdm", userID, isGLY));
        // The returned level is appended to getFRD2_. For example, 320000 runs getFRD2_sheng with
        // xzqdm 32%.
        String jb = putQueryXzqdm(xzqdm, aMap);
        return this.getSqlMapClientTemplate().queryForList("getFRD2_" + jb, aMap);
    }

    /**
     * 根据多个行政区的行政区代码统计FRD2的数据（按用户权限范围过滤）
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @param isGLY 是否管理员，"1"为管理员
     * @param userID 用户ID
     * @return 返回FRD2的数据集的结果
     */
    public List<FRD2VO> getFRD2_dxXZQ(String nf, String xzqdm, String isGLY, String userID){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        aMap.put("popedomXzqdm", new CommonUtil().getPopedomXzqdm("szxzqdm", userID, isGLY));
        // CommonUtil.splitXzqdm builds the OR group for column szxzqdm, replacing the inline loop
        // of the two-argument overload.
        aMap.put("xzqdm", CommonUtil.splitXzqdm("szxzqdm", xzqdm));
        return this.getSqlMapClientTemplate().queryForList("getFRD2_dxXZQ", aMap);
    }

    /**
     * 分页统计指定行政区域下的FRD2数据（按用户权限范围过滤）
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @param maxnum 分页上限
     * @param minnum 分页下限
     * @param isGLY 是否管理员，"1"为管理员
     * @param userID 用户ID
     * @return 返回统计出的结果数据集
     */
    public List<FRD2VO> getFRD2ForSplitPage(String nf, String xzqdm, String maxnum, String minnum, String isGLY, String userID){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        aMap.put("minnum", minnum);
        aMap.put("maxnum", maxnum);
        aMap.put("popedomXzqdm", new CommonUtil().getPopedomXzqdm("szxzqdm", userID, isGLY));
        String jb = putQueryXzqdm(xzqdm, aMap);
        // For example, 320102 runs getFRD2_xianForSplitPage with xzqdm 320102%, together with the
        // paging bounds and popedomXzqdm.
        return this.getSqlMapClientTemplate().queryForList("getFRD2_" + jb + "ForSplitPage", aMap);
    }

    /**
     * 分页统计多个行政区的FRD2数据（按用户权限范围过滤）
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @param maxnum 分页上限
     * @param minnum 分页下限
     * @param isGLY 是否管理员，"1"为管理员
     * @param userID 用户ID
     * @return 返回FRD2的数据集的结果
     */
    public List<FRD2VO> getFRD2_dxXZQForSplitPage(String nf, String xzqdm, String maxnum, String minnum, String isGLY, String userID){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        aMap.put("minnum", minnum);
        aMap.put("maxnum", maxnum);
        aMap.put("popedomXzqdm", new CommonUtil().getPopedomXzqdm("szxzqdm", userID, isGLY));
        aMap.put("xzqdm", CommonUtil.splitXzqdm("szxzqdm", xzqdm));
        return this.getSqlMapClientTemplate().queryForList("getFRD2_dxXZQForSplitPage", aMap);
    }

    /**
     * 按行政区代码的级别放入查询代码（省取前两位、市取前四位、县取全部，后加%）
     * @return 级别：sheng/shi/xian，代码不符合要求时按县级
     */
    private String putQueryXzqdm(String xzqdm, HashMap<String, String> aMap){
        // Each returned word must match both a plain and a ForSplitPage statement suffix. An
        // invalid code returns xian and adds no xzqdm, and the 0000 check precedes 00 so that
        // province codes are not read as cities.
        if (xzqdm != null && xzqdm.length() == 6) {
            if (xzqdm.endsWith("0000")) {
                aMap.put("xzqdm", xzqdm.substring(0, 2) + "%");
                return "sheng";
            } else if (xzqdm.endsWith("00")) {
                aMap.put("xzqdm", xzqdm.substring(0, 4) + "%");
                return "shi";
            } else {
                aMap.put("xzqdm", xzqdm + "%");
                return "xian";
            }
        }
        return "xian";
    }
}
