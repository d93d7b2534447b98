/*
 * Builds iBATIS parameter maps and runs named SQL map statements that return FRD1VO rows for a
 * year and an administrative-area code. A six-character code picks the statement level by its
 * trailing zeros. A code ending in 0000 keeps two characters plus % and uses the sheng statement,
 * one ending in 00 keeps four and uses shi, and any other keeps the whole code and uses xian. The
 * comma-separated variants instead build one OR group of like conditions on szxzqdm and pass it as
 * the xzqdm parameter. Overloads taking isGLY and userID add a popedomXzqdm entry from CommonUtil
 * and share putQueryXzqdm for the level choice, and the ForSplitPage variants also pass minnum and
 * maxnum.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.FRD1VO;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Queries go through the SqlMapClientTemplate inherited from SqlMapClientDaoSupport, so a
 * SqlMapClient must be set on this bean before any method here runs.
 */
public class FRD1Dao extends SqlMapClientDaoSupport {
    /**
     * 统计出指定行政区域下的FRD1数据
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @return 返回统计出的结果数据集
     */
    public List<FRD1VO> getFRD1(String nf, String xzqdm){
        // Each call builds a fresh map, and nf is put on every path even when it is null.
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        // A code that is null or not exactly six characters skips the level choice and falls to
        // the xian statement with no xzqdm key in the map.
        if (xzqdm != null && xzqdm.length() == 6) {
            // This test must come before the 00 test, because every code ending in 0000 also ends
            // in 00. For example, 110000 gives 11% and the sheng statement, while swapping the
            // tests would send it to shi as 1100%.
            if (xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);//按省级统计，即前两位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD1_sheng", aMap);
            } else if (xzqdm.endsWith("00")) {
                // For example, 110100 keeps 1101 and becomes 1101%, so the like matches every code
                // that starts with that prefix.
                queryXZQDM = xzqdm.substring(0, 4);//按市级统计，即前四位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD1_shi", aMap);
            }else {
                //按县级统计
                if (xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }
                // A county code such as 110101 is sent as 110101%.
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD1_xian", aMap);
            }
        } else {
            return this.getSqlMapClientTemplate().queryForList("getFRD1_xian",aMap);//当如何xzqdm不符合要求的时候的默认查询，查询出最小的区域具体到县级
        }

    }

    /**
     * 根据多个行政区的行政区代码统计FRD1的数据
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @return 返回FRD1的数据集的结果
     */
    public List<FRD1VO> getFRD1_dxXZQ(String nf, String xzqdm){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        // queryXzdm holds the OR group and stays null until the first kept entry, which is how the
        // loop tells whether to open the parenthesis or append an or. xzqdm itself must not be
        // null, since split is called on it directly.
        String queryXzdm = null;
        // Splits on commas; spaces around a code are trimmed off and empty entries skipped.
        String xzdm[] = xzqdm.split(",");
        for (int i = 0; i < xzdm.length; i++) {
            xzdm[i] = xzdm[i].trim();
            // Only entries of exactly six digits get the level trimming. For example, 120101 stays
            // whole as 120101%.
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
                // Other non-empty entries are used as a raw prefix with quotes doubled, so 1100
                // becomes 1100%.
                queryXZQDM = xzdm[i].replace("'", "''") + "%";
            } else {
                continue;
            }
            // Example: the input "110000, 120101,,1100" keeps three entries and ends as (szxzqdm
            // like '11%' or szxzqdm like '120101%' or szxzqdm like '1100%').
            if (queryXzdm == null) {
                queryXzdm = "(szxzqdm like '" + queryXZQDM + "'" ;
            } else {
                queryXzdm = queryXzdm + " or szxzqdm like '" + queryXZQDM + "'";
            }
        }
        // Closes the parenthesis opened for the first entry kept.
        queryXzdm = (queryXzdm == null ? "(1 = 0" : queryXzdm) + ")";
        // When no entry was kept, the value is (1 = 0), a condition false for every row, so the
        // group is never null or left unclosed.
        aMap.put("xzqdm",queryXzdm);
        // The whole group is passed as one string of SQL text, so the getFRD1_dxXZQ statement has
        // to insert it into the query text rather than bind it as a value.
        return this.getSqlMapClientTemplate().queryForList("getFRD1_dxXZQ",aMap);
    }

    //FRD1的分析，只针对省进行统计
    public List<FRD1VO> getFRYJFLByShengOnly(HashMap<String, String> map){
        // The caller's map is passed on unchanged, so the caller supplies every parameter
        // getFRD1_shengOnly reads, and no prefix trimming happens here.
        return this.getSqlMapClientTemplate().queryForList("getFRD1_shengOnly",map);
    }

    //FRD1的分析，只针对市进行统计
    public List<FRD1VO> getFRYJFLByShiOnly(HashMap<String, String> map){
        // Same pass-through as the province method, using the getFRD1_shiOnly statement.
        return this.getSqlMapClientTemplate().queryForList("getFRD1_shiOnly",map);
    }

    //FRD1只针对县进行统计
    public List<FRD1VO> getFRYJFLByXianOnly(HashMap<String, String> map){
        // Same pass-through, using the getFRD1_xianOnly statement.
        return this.getSqlMapClientTemplate().queryForList("getFRD1_xianOnly",map);
    }

    public List<FRD1VO> getFRYJFLByJDOnly(HashMap<String, String> map){
        // Same pass-through as the three methods above, using the getFRD1_jdOnly statement.
        return this.getSqlMapClientTemplate().queryForList("getFRD1_jdOnly",map);
    }

    /**
     * Makes the same level choice as getFRD1(nf, xzqdm) but runs the ForSplitPage statements.
     * minnum and maxnum are put as given, with no parsing or range check here.
     */
    public List<FRD1VO> getFRD1ForSplitPage(String nf, String xzqdm, String maxnum, String minnum){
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
                return this.getSqlMapClientTemplate().queryForList("getFRD1_shengForSplitPage", aMap);
            } else if (xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);//按市级统计，即前四位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD1_shiForSplitPage", aMap);
            }else {
                //按县级统计
                if (xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getFRD1_xianForSplitPage", aMap);
            }
        } else {
            // An invalid code still carries minnum and maxnum, so the default xian query is paged
            // too.
            return this.getSqlMapClientTemplate().queryForList("getFRD1_xianForSplitPage",aMap);//当如何xzqdm不符合要求的时候的默认查询，查询出最小的区域具体到县级
        }
    }

    /**
     * Builds the same OR group as the two-argument getFRD1_dxXZQ and adds the paging bounds. xzqdm
     * must not be null.
     */
    public List<FRD1VO> getFRD1_dxXZQForSplitPage(String nf, String xzqdm, String maxnum, String minnum){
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
        // Closes the group opened for the first entry kept.
        queryXzdm = (queryXzdm == null ? "(1 = 0" : queryXzdm) + ")";
        aMap.put("xzqdm",queryXzdm);
        return this.getSqlMapClientTemplate().queryForList("getFRD1_dxXZQForSplitPage",aMap);
    }

    /**
     * 统计出指定行政区域下的FRD1数据（按用户权限范围过滤）
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @param isGLY 是否管理员，"1"为管理员
     * @param userID 用户ID
     * @return 返回统计出的结果数据集
     */
    public List<FRD1VO> getFRD1(String nf, String xzqdm, String isGLY, String userID){
        // The user's popedomXzqdm value goes into the map before the level is chosen, so whichever
        // statement runs receives it.
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        aMap.put("popedomXzqdm", new CommonUtil().getPopedomXzqdm("szxzqdm", userID, isGLY));
        // putQueryXzqdm adds the xzqdm prefix and returns sheng, shi or xian, and that word
        // becomes the statement id suffix. For example, 110100 runs getFRD1_shi with xzqdm 1101%.
        String jb = putQueryXzqdm(xzqdm, aMap);
        return this.getSqlMapClientTemplate().queryForList("getFRD1_" + jb, aMap);
    }

    /**
     * 根据多个行政区的行政区代码统计FRD1的数据（按用户权限范围过滤）
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @param isGLY 是否管理员，"1"为管理员
     * @param userID 用户ID
     * @return 返回FRD1的数据集的结果
     */
    public List<FRD1VO> getFRD1_dxXZQ(String nf, String xzqdm, String isGLY, String userID){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        aMap.put("popedomXzqdm", new CommonUtil().getPopedomXzqdm("szxzqdm", userID, isGLY));
        // Here the OR group comes from CommonUtil.splitXzqdm with column szxzqdm, not from the
        // loop in the two-argument overload.
        aMap.put("xzqdm", CommonUtil.splitXzqdm("szxzqdm", xzqdm));
        return this.getSqlMapClientTemplate().queryForList("getFRD1_dxXZQ", aMap);
    }

    /**
     * 分页统计指定行政区域下的FRD1数据（按用户权限范围过滤）
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @param maxnum 分页上限
     * @param minnum 分页下限
     * @param isGLY 是否管理员，"1"为管理员
     * @param userID 用户ID
     * @return 返回统计出的结果数据集
     */
    public List<FRD1VO> getFRD1ForSplitPage(String nf, String xzqdm, String maxnum, String minnum, String isGLY, String userID){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        aMap.put("minnum", minnum);
        aMap.put("maxnum", maxnum);
        aMap.put("popedomXzqdm", new CommonUtil().getPopedomXzqdm("szxzqdm", userID, isGLY));
        String jb = putQueryXzqdm(xzqdm, aMap);
        // For example, a null code runs getFRD1_xianForSplitPage with the paging bounds and
        // popedomXzqdm but no xzqdm key.
        return this.getSqlMapClientTemplate().queryForList("getFRD1_" + jb + "ForSplitPage", aMap);
    }

    /**
     * 分页统计多个行政区的FRD1数据（按用户权限范围过滤）
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @param maxnum 分页上限
     * @param minnum 分页下限
     * @param isGLY 是否管理员，"1"为管理员
     * @param userID 用户ID
     * @return 返回FRD1的数据集的结果
     */
    public List<FRD1VO> getFRD1_dxXZQForSplitPage(String nf, String xzqdm, String maxnum, String minnum, String isGLY, String userID){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        aMap.put("minnum", minnum);
        aMap.put("maxnum", maxnum);
        aMap.put("popedomXzqdm", new CommonUtil().getPopedomXzqdm("szxzqdm", userID, isGLY));
        aMap.put("xzqdm", CommonUtil.splitXzqdm("szxzqdm", xzqdm));
        return this.getSqlMapClientTemplate().queryForList("getFRD1_dxXZQForSplitPage", aMap);
    }

    /**
     * 按行政区代码的级别放入查询代码（省取前两位、市取前四位、县取全部，后加%）
     * @return 级别：sheng/shi/xian，代码不符合要求时按县级
     */
    private String putQueryXzqdm(String xzqdm, HashMap<String, String> aMap){
        // The returned word must match a statement suffix for both the plain and the ForSplitPage
        // callers. A null code, or one that is not six characters, returns xian and leaves the map
        // without xzqdm. The 0000 test again goes first so that 110000 is read as a province.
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
