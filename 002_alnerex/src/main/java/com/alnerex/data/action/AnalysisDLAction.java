/*
 * Turns URL-encoded JSON text holding land parcel rows into three sorted statistics tables, which
 * the getters then expose. execute decodes the text and parses it into a list of maps. Each map is
 * read by the keys QSDWDM, DLBM, QSDWMC, QSXZ and SHAPE_AREA. execute then calls three independent
 * builders on that list. Each builder collects the distinct ownership unit codes at four levels:
 * the full code and its first 12, 9 and 6 characters. For every collected code, a row helper
 * rescans all input rows and sums SHAPE_AREA as BigDecimal by land class. Full codes take their
 * name from the rows, and prefixes take theirs from a DAO lookup through the Spring container.
 */
package com.alnerex.data.action;

import com.googlecode.jsonplugin.JSONUtil;
import com.alnerex.city.util.CommonUtil;
import com.alnerex.city.util.SortByDLTB1;
import com.alnerex.city.util.SortByDLTB2;
import com.alnerex.city.util.SortByQSXZ;
import com.alnerex.data.dao.DwxxDao;
import com.alnerex.data.vo.DLTBVO;
import com.alnerex.data.vo.DWXXVO;
import com.alnerex.data.vo.StatDLTB1VO;
import com.alnerex.data.vo.StatDLTB2VO;
import com.alnerex.data.vo.StatQSXZVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.jfree.data.category.DefaultCategoryDataset;

/** 土地分类统计 **/
public class AnalysisDLAction extends ActionSupport {

    private static final long serialVersionUID = 1L;

    /** 统计结果 **/
    private String analysisresult;

    private List<DLTBVO> listDLTB;

    /**
     * Filled by getDLTB1 with one row per unit code at each of the four levels, holding the total
     * area and the area per two-character land class; each execute replaces the whole list.
     */
    private List<StatDLTB1VO> listDLTB1;

    /**
     * Filled by getDLTB2 with the same four-level grouping as listDLTB1, but each row also carries
     * area per exact DLBM code besides the two-character class sums.
     */
    private List<StatDLTB2VO> listDLTB2;

    /**
     * Filled by getDLTB1ByQSXZ: per unit code and level, area per two-character class, further
     * split by whether the first QSXZ character is "2" or "3".
     */
    private List<StatQSXZVO> listQSXZ;

    /**
     * Fails with NullPointerException when analysisresult was never set, because URLDecoder.decode
     * is given null. After parsing, each builder needs every row to carry the keys it reads.
     */
    @Override
    public String execute() throws Exception {
        try {
            // The field gets one decode here and the parse below decodes that result once more, so
            // the JSON that is parsed has been URL-decoded twice, while the field keeps the
            // once-decoded text.
            analysisresult = URLDecoder.decode(analysisresult, "utf-8");

            // The unchecked cast assumes the top-level JSON value is an array of objects; any
            // other shape ends in a ClassCastException, either here or on first use of an element
            // in the builders.
            List<HashMap<String, Object>> resultList = (List<HashMap<String, Object>>) JSONUtil.deserialize(URLDecoder.decode(analysisresult, "utf-8"));

            // A JSON null skips all three builders, so the result lists keep whatever they held
            // before, which is null on a fresh action.
            if (resultList != null) {
                // The three builders only read resultList and each writes its own list field, so
                // their order here does not change any result.
                getDLTB1(resultList);

                getDLTB2(resultList);

                getDLTB1ByQSXZ(resultList);
            }

        } catch (Exception e) {
            // Any decoding, parsing or arithmetic failure is rethrown unchanged, so no partial
            // result is returned through super.execute.
            throw e;
        }
        // This result is returned only when the statistics succeeded; a failure is thrown on to
        // the caller.
        return super.execute();
    }

    /**
     * Builds a bar chart dataset from five fixed values, 10 to 50, with each row key equal to its
     * column key; none of the parsed input is used.
     */
    private DefaultCategoryDataset getBarData() {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        dataset.addValue(10, "耕地", "耕地");
        dataset.addValue(20, "林地", "林地");
        dataset.addValue(30, "城镇村及工矿用地", "城镇村及工矿用地");
        dataset.addValue(40, "交通运输用地", "交通运输用地");
        dataset.addValue(50, "水域及水利设施用地", "水域及水利设施用地");
        return dataset;
    }

    /* 按权属单位代码的不同层级(完整代码、前12位、前9位、前6位)统计各地类大类面积 **/
    private void getDLTB1(List<HashMap<String, Object>> resultList) {
        // 获取按权属单位代码统计的分组map
        HashMap<String, String> groupMap1 = new HashMap<String, String>();
        // groupMap1 serves as a set, since key and value are the same code, so duplicate QSDWDM
        // values collapse to one entry; every row must have QSDWDM or toString throws.
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString();
            groupMap1.put(qsdwdm, qsdwdm);
        }

        // 获取按地类大类代码分组map
        HashMap<String, String> groupMap2 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            // Only the first two characters of DLBM form the class key, so "0101" and "0102" both
            // fall under "01"; a DLBM shorter than two characters throws
            // StringIndexOutOfBoundsException.
            String dlbm = tempMap.get("DLBM").toString().substring(0, 2);
            groupMap2.put(dlbm, dlbm);
        }

        // 获取按代码前12位分组map
        HashMap<String, String> groupMap3 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            // Every QSDWDM must have at least 12 characters, or substring throws here and aborts
            // the whole execute.
            String qsdwdm = tempMap.get("QSDWDM").toString().substring(0, 12);
            groupMap3.put(qsdwdm, qsdwdm);
        }

        // 获取按代码前9位分组map
        HashMap<String, String> groupMap4 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString().substring(0, 9);
            groupMap4.put(qsdwdm, qsdwdm);
        }

        // 获取按代码前6位分组map
        HashMap<String, String> groupMap5 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString().substring(0, 6);
            groupMap5.put(qsdwdm, qsdwdm);
        }

        // A new list is made on each call, so rows from an earlier execute never mix with this
        // one.
        listDLTB1 = new ArrayList<StatDLTB1VO>();

        // 按完整权属单位代码统计
        for (String qsdwdm1 : groupMap1.keySet()) {
            // Worked grouping: codes "A00000000000001" and "A00000000000002" give two rows at this
            // level. If they share their first 12 characters, the loop below adds one 12-level row
            // whose sums cover both, and the 9 and 6 levels add one more row each.
            StatDLTB1VO tempStatDLTB1VO = getDLTB1VO(qsdwdm1, groupMap2, resultList, "19");
            listDLTB1.add(tempStatDLTB1VO);
        }
        // 按代码前12位统计
        for (String qsdwdm1 : groupMap3.keySet()) {
            StatDLTB1VO tempStatDLTB1VO = getDLTB1VO(qsdwdm1, groupMap2, resultList, "12");
            listDLTB1.add(tempStatDLTB1VO);
        }
        // 按代码前9位统计
        for (String qsdwdm1 : groupMap4.keySet()) {
            StatDLTB1VO tempStatDLTB1VO = getDLTB1VO(qsdwdm1, groupMap2, resultList, "9");
            listDLTB1.add(tempStatDLTB1VO);
        }
        // 按代码前6位统计
        for (String qsdwdm1 : groupMap5.keySet()) {
            StatDLTB1VO tempStatDLTB1VO = getDLTB1VO(qsdwdm1, groupMap2, resultList, "6");
            listDLTB1.add(tempStatDLTB1VO);
        }
        // 排序
        SortByDLTB1 s1 = new SortByDLTB1();
        // All four levels share one list, so SortByDLTB1 alone decides how full-code and prefix
        // rows interleave in the output.
        Collections.sort(listDLTB1, s1);

    }

    // 统计单个单位代码下各地类大类面积
    private StatDLTB1VO getDLTB1VO(String qsdwdm1, HashMap<String, String> groupMap2, List<HashMap<String, Object>> resultList, String index) {
        // Builds one table row for one unit code: for each two-character class it scans every
        // input row. The work is therefore classes times rows, and at prefix levels each matching
        // row in each class pass also triggers one DAO name lookup.
        StatDLTB1VO tempStatDLTB1VO = new StatDLTB1VO();
        String qsdwmc = "";
        String qsdwdm2 = "";
        String dwmc = "";

        for (String dldm1 : groupMap2.keySet()) {
            // Both sums start over for each class. hmj therefore reaches the same unit total on
            // every pass, and setHmj below just rewrites that value.
            BigDecimal b2 = new BigDecimal("0.0");
            BigDecimal hmj = new BigDecimal("0.0");
            for (HashMap<String, Object> tempMap : resultList) {
                String dlbm2 = tempMap.get("DLBM").toString().substring(0, 2);
                // index picks the prefix length compared with qsdwdm1: "19" means the whole code,
                // "12" and "9" their lengths, and any other value falls to the first 6 characters.
                if (index.equals("19")) {
                    qsdwdm2 = tempMap.get("QSDWDM").toString();
                } else if (index.equals("12")) {
                    qsdwdm2 = tempMap.get("QSDWDM").toString().substring(0, 12);
                } else if (index.equals("9")) {
                    qsdwdm2 = tempMap.get("QSDWDM").toString().substring(0, 9);
                } else {
                    qsdwdm2 = tempMap.get("QSDWDM").toString().substring(0, 6);
                }
                // A row counts toward this unit only when its code, cut to the same level, equals
                // qsdwdm1 exactly.
                if (qsdwdm1.equals(qsdwdm2)) {
                    if (index.equals("19")) {
                        // For the full code, the name is taken from the matching row, and the last
                        // matching row scanned wins if names differ.
                        qsdwmc = tempMap.get("QSDWMC").toString();
                    } else if (index.equals("12")) {
                        // Prefix codes have no name in the rows, so it is fetched by code; the
                        // lookup repeats for every matching row in every class pass.
                        dwmc = getDWMCByDM(qsdwdm2);
                    } else if (index.equals("9")) {
                        dwmc = getDWMCByDM(qsdwdm2);
                    } else {
                        dwmc = getDWMCByDM(qsdwdm2);
                    }
                    // SHAPE_AREA is turned into text before parsing, so a missing value becomes
                    // "null" and BigDecimal throws NumberFormatException. Example: areas 1.5 and
                    // 2.25 give hmj 3.75.
                    BigDecimal b11 = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                    hmj = hmj.add(b11);
                    // Only rows whose two-character class equals the current dldm1 add to b2,
                    // while hmj took every matching row regardless of class.
                    if (dldm1.equals(dlbm2)) {
                        BigDecimal b1 = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        b2 = b2.add(b1);
                    }
                }
            }

            tempStatDLTB1VO.setHmj(com.alnerex.city.util.CommonUtil.formatNumber(hmj.doubleValue()));

            // A class with no matched area keeps its starting text "0.0", and its field is left
            // unset. Example: a unit with only class "03" rows gets Mj03 and no Mj01.
            if (!b2.toString().equals("0.0")) {

                // Only these eight class codes have fields; area in any other two-character class
                // counts toward Hmj but appears in no class column.
                if (dldm1.equals("01"))// 耕地
                {
                    tempStatDLTB1VO.setMj01(com.alnerex.city.util.CommonUtil.formatNumber(b2.doubleValue()));
                } else if (dldm1.equals("02"))// 园地
                {
                    tempStatDLTB1VO.setMj02(com.alnerex.city.util.CommonUtil.formatNumber(b2.doubleValue()));
                } else if (dldm1.equals("03"))// 林地
                {
                    tempStatDLTB1VO.setMj03(com.alnerex.city.util.CommonUtil.formatNumber(b2.doubleValue()));
                } else if (dldm1.equals("04"))// 草地
                {
                    tempStatDLTB1VO.setMj04(com.alnerex.city.util.CommonUtil.formatNumber(b2.doubleValue()));
                } else if (dldm1.equals("20"))// 城镇村及工矿用地
                {
                    tempStatDLTB1VO.setMj20(com.alnerex.city.util.CommonUtil.formatNumber(b2.doubleValue()));
                } else if (dldm1.equals("10"))// 交通运输用地
                {
                    tempStatDLTB1VO.setMj10(com.alnerex.city.util.CommonUtil.formatNumber(b2.doubleValue()));
                } else if (dldm1.equals("11"))// 水域及水利设施用地
                {
                    tempStatDLTB1VO.setMj11(com.alnerex.city.util.CommonUtil.formatNumber(b2.doubleValue()));
                } else if (dldm1.equals("12"))// 其他土地
                {
                    tempStatDLTB1VO.setMj12(com.alnerex.city.util.CommonUtil.formatNumber(b2.doubleValue()));
                }
            }
        }
        // At prefix levels, dwdm holds the prefix itself, such as the first 6 characters, not a
        // full code.
        tempStatDLTB1VO.setDwdm(qsdwdm1);
        // The three prefix branches are the same; only the full-code level takes the name read
        // from QSDWMC.
        if (index.equals("19")) {
            tempStatDLTB1VO.setDwmc(qsdwmc);
        } else if (index.equals("12")) {
            tempStatDLTB1VO.setDwmc(dwmc);
        } else if (index.equals("9")) {
            tempStatDLTB1VO.setDwmc(dwmc);
        } else {
            tempStatDLTB1VO.setDwmc(dwmc);
        }
        return tempStatDLTB1VO;
    }

    /* by dwdm get dwmc */
    private String getDWMCByDM(String dwdm) {
        // Returns an empty string when the DAO finds no record for the code, so a missing name
        // never surfaces as null.
        String dwmc = "";
        // The DAO bean is fetched from the container by the name "dwxxDao" on every call, not held
        // in a field.
        DwxxDao dwxxDao = (DwxxDao) Container.getBean("dwxxDao");
        HashMap<String, String> map = new HashMap<String, String>();
        // The DAO query takes its parameter from a map under the key "dwdm".
        map.put("dwdm", dwdm);
        DWXXVO tempDwxxVo = dwxxDao.getMCByDM(map);
        if (tempDwxxVo != null) {
            dwmc = tempDwxxVo.getDwmc();
        }
        return dwmc;
    }

    /* 按权属单位代码的不同层级统计具体地类面积 **/
    private void getDLTB2(List<HashMap<String, Object>> resultList) {
        // 获取按权属单位代码统计的分组map
        HashMap<String, String> groupMap1 = new HashMap<String, String>();
        // Unit grouping matches getDLTB1, including the need for codes of at least 12 characters,
        // but the class map below uses full DLBM codes.
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString();
            groupMap1.put(qsdwdm, qsdwdm);
        }
        // 获取按代码前12位分组map
        HashMap<String, String> groupMap3 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString().substring(0, 12);
            groupMap3.put(qsdwdm, qsdwdm);
        }

        // 获取按代码前9位分组map
        HashMap<String, String> groupMap4 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString().substring(0, 9);
            groupMap4.put(qsdwdm, qsdwdm);
        }

        // 获取按代码前6位分组map
        HashMap<String, String> groupMap5 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString().substring(0, 6);
            groupMap5.put(qsdwdm, qsdwdm);
        }

        // 获取按地类分组map
        HashMap<String, String> groupMap2 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            // Keys are whole DLBM values, so "011" and "012" become separate detail classes here.
            String dlbm = tempMap.get("DLBM").toString();
            groupMap2.put(dlbm, dlbm);
        }

        // Rebuilt from empty on each call, like listDLTB1.
        listDLTB2 = new ArrayList<StatDLTB2VO>();
        // 按完整权属单位代码统计
        for (String qsdwdm1 : groupMap1.keySet()) {
            StatDLTB2VO tempStatDLTB2VO = getDLTB2VO(qsdwdm1, groupMap2, resultList, "19");
            listDLTB2.add(tempStatDLTB2VO);
        }
        // 按代码前12位统计
        for (String qsdwdm1 : groupMap3.keySet()) {
            StatDLTB2VO tempStatDLTB2VO = getDLTB2VO(qsdwdm1, groupMap2, resultList, "12");
            listDLTB2.add(tempStatDLTB2VO);
        }
        // 按代码前9位统计
        for (String qsdwdm1 : groupMap4.keySet()) {
            StatDLTB2VO tempStatDLTB2VO = getDLTB2VO(qsdwdm1, groupMap2, resultList, "9");
            listDLTB2.add(tempStatDLTB2VO);
        }
        // 按代码前6位统计
        for (String qsdwdm1 : groupMap5.keySet()) {
            StatDLTB2VO tempStatDLTB2VO = getDLTB2VO(qsdwdm1, groupMap2, resultList, "6");
            listDLTB2.add(tempStatDLTB2VO);
        }
        // 排序
        SortByDLTB2 s2 = new SortByDLTB2();
        // SortByDLTB2 orders full-code and prefix rows together in one list.
        Collections.sort(listDLTB2, s2);
    }

    /**
     * Builds one row for one unit code. Each pass over a detail code rescans all rows, recomputing
     * the eight two-character class sums along with the area for that exact detail code.
     */
    private StatDLTB2VO getDLTB2VO(String qsdwdm1, HashMap<String, String> groupMap2, List<HashMap<String, Object>> resultList, String index) {
        StatDLTB2VO tempStatDLTB2VO = new StatDLTB2VO();
        String qsdwmc = "";
        String qsdwdm2 = "";
        String dwmc = "";

        for (String dldm1 : groupMap2.keySet()) {
            // Every sum restarts on each detail-code pass. The class sums thus come out the same
            // on every pass and are rewritten with the same values.
            BigDecimal mj = new BigDecimal("0.0");
            BigDecimal mj01 = new BigDecimal("0.0");
            BigDecimal mj02 = new BigDecimal("0.0");
            BigDecimal mj03 = new BigDecimal("0.0");
            BigDecimal mj04 = new BigDecimal("0.0");
            BigDecimal mj20 = new BigDecimal("0.0");
            BigDecimal mj10 = new BigDecimal("0.0");
            BigDecimal mj11 = new BigDecimal("0.0");
            BigDecimal mj12 = new BigDecimal("0.0");
            for (HashMap<String, Object> tempMap : resultList) {
                // The full DLBM is kept here; the class sums below compare only its first two
                // characters.
                String dlbm2 = tempMap.get("DLBM").toString();
                if (index.equals("19")) {
                    qsdwdm2 = tempMap.get("QSDWDM").toString();
                } else if (index.equals("12")) {
                    qsdwdm2 = tempMap.get("QSDWDM").toString().substring(0, 12);
                } else if (index.equals("9")) {
                    qsdwdm2 = tempMap.get("QSDWDM").toString().substring(0, 9);
                } else {
                    qsdwdm2 = tempMap.get("QSDWDM").toString().substring(0, 6);
                }
                if (qsdwdm1.equals(qsdwdm2)) {
                    if (index.equals("19")) {
                        qsdwmc = tempMap.get("QSDWMC").toString();
                    } else if (index.equals("12")) {
                        dwmc = getDWMCByDM(qsdwdm2);
                    } else if (index.equals("9")) {
                        dwmc = getDWMCByDM(qsdwdm2);
                    } else {
                        dwmc = getDWMCByDM(qsdwdm2);
                    }
                    // Rows whose first two DLBM characters match none of the eight codes add to no
                    // class sum.
                    if (dlbm2.substring(0, 2).equals("01")) {
                        BigDecimal b01 = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        mj01 = mj01.add(b01);
                    } else if (dlbm2.substring(0, 2).equals("02")) {
                        BigDecimal b02 = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        mj02 = mj02.add(b02);
                    } else if (dlbm2.substring(0, 2).equals("03")) {
                        BigDecimal b03 = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        mj03 = mj03.add(b03);
                    } else if (dlbm2.substring(0, 2).equals("04")) {
                        BigDecimal b04 = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        mj04 = mj04.add(b04);
                    } else if (dlbm2.substring(0, 2).equals("20")) {
                        BigDecimal b20 = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        mj20 = mj20.add(b20);
                    } else if (dlbm2.substring(0, 2).equals("10")) {
                        BigDecimal b10 = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        mj10 = mj10.add(b10);
                    } else if (dlbm2.substring(0, 2).equals("11")) {
                        BigDecimal b11 = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        mj11 = mj11.add(b11);
                    } else if (dlbm2.substring(0, 2).equals("12")) {
                        BigDecimal b12 = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        mj12 = mj12.add(b12);
                    }

                    // The detail sum needs an exact DLBM match, so it takes only rows of the
                    // detail code for this pass.
                    if (dldm1.equals(dlbm2)) {
                        BigDecimal b = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        mj = mj.add(b);
                    }

                }
            }

            // Each class field is set only when its sum left the starting "0.0", so classes with
            // no area stay unset.
            if (!mj01.toString().equals("0.0")) {
                tempStatDLTB2VO.setMj01(com.alnerex.city.util.CommonUtil.formatNumber(mj01.doubleValue()));
            }
            if (!mj02.toString().equals("0.0")) {
                tempStatDLTB2VO.setMj02(com.alnerex.city.util.CommonUtil.formatNumber(mj02.doubleValue()));
            }
            if (!mj03.toString().equals("0.0")) {
                tempStatDLTB2VO.setMj03(com.alnerex.city.util.CommonUtil.formatNumber(mj03.doubleValue()));
            }
            if (!mj04.toString().equals("0.0")) {
                tempStatDLTB2VO.setMj04(com.alnerex.city.util.CommonUtil.formatNumber(mj04.doubleValue()));
            }
            if (!mj20.toString().equals("0.0")) {
                tempStatDLTB2VO.setMj20(com.alnerex.city.util.CommonUtil.formatNumber(mj20.doubleValue()));
            }
            if (!mj10.toString().equals("0.0")) {
                tempStatDLTB2VO.setMj10(com.alnerex.city.util.CommonUtil.formatNumber(mj10.doubleValue()));
            }
            if (!mj11.toString().equals("0.0")) {
                tempStatDLTB2VO.setMj11(com.alnerex.city.util.CommonUtil.formatNumber(mj11.doubleValue()));
            }
            if (!mj12.toString().equals("0.0")) {
                tempStatDLTB2VO.setMj12(com.alnerex.city.util.CommonUtil.formatNumber(mj12.doubleValue()));
            }
            if (!mj.toString().equals("0.0")) {
                // A detail field is set only when the DLBM text equals one of these
                // three-character codes exactly. Other DLBM values still count toward their
                // two-character class but fill no detail column.
                if (dldm1.equals("011"))// 水田
                {
                    tempStatDLTB2VO.setMj011(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("012"))// 水浇地
                {
                    tempStatDLTB2VO.setMj012(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("013"))// 旱地
                {
                    tempStatDLTB2VO.setMj013(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("021"))// 果园
                {
                    tempStatDLTB2VO.setMj021(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("022"))// 茶园
                {
                    tempStatDLTB2VO.setMj022(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("023"))// 其他园地
                {
                    tempStatDLTB2VO.setMj023(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("031"))// 有林地
                {
                    tempStatDLTB2VO.setMj031(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("032"))// 灌木林地
                {
                    tempStatDLTB2VO.setMj032(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("033"))// 其他林地
                {
                    tempStatDLTB2VO.setMj033(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("041"))// 天然牧草地
                {
                    tempStatDLTB2VO.setMj041(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("042"))// 人工牧草地
                {
                    tempStatDLTB2VO.setMj042(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("043"))// 其他草地
                {
                    tempStatDLTB2VO.setMj043(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("201"))// 城市
                {
                    tempStatDLTB2VO.setMj201(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("202"))// 建制镇
                {
                    tempStatDLTB2VO.setMj202(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("203"))// 村庄
                {
                    tempStatDLTB2VO.setMj203(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("204"))// 采矿用地
                {
                    tempStatDLTB2VO.setMj204(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("205"))// 风景名胜及特殊用地
                {
                    tempStatDLTB2VO.setMj205(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("101"))// 铁路用地
                {
                    tempStatDLTB2VO.setMj101(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("102"))// 公路用地
                {
                    tempStatDLTB2VO.setMj102(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("104"))// 农村道路
                {
                    tempStatDLTB2VO.setMj104(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("105"))// 机场用地
                {
                    tempStatDLTB2VO.setMj105(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("106"))// 港口码头用地
                {
                    tempStatDLTB2VO.setMj106(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("107"))// 管道运输用地
                {
                    tempStatDLTB2VO.setMj107(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("111"))// 河流水面
                {
                    tempStatDLTB2VO.setMj111(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("112"))// 湖泊水面
                {
                    tempStatDLTB2VO.setMj112(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("113"))// 水库水面
                {
                    tempStatDLTB2VO.setMj113(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("114"))// 坑塘水面
                {
                    tempStatDLTB2VO.setMj114(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("115"))// 沿海滩涂
                {
                    tempStatDLTB2VO.setMj115(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("116"))// 内陆滩涂
                {
                    tempStatDLTB2VO.setMj116(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("117"))// 沟渠
                {
                    tempStatDLTB2VO.setMj117(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("118"))// 水工建筑用地
                {
                    tempStatDLTB2VO.setMj118(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("119"))// 冰川及永久积雪
                {
                    tempStatDLTB2VO.setMj119(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("122"))// 设施农用地
                {
                    tempStatDLTB2VO.setMj122(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("123"))// 田坎
                {
                    tempStatDLTB2VO.setMj123(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("124"))// 盐碱地
                {
                    tempStatDLTB2VO.setMj124(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("125"))// 沼泽地
                {
                    tempStatDLTB2VO.setMj125(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("126"))// 沙地
                {
                    tempStatDLTB2VO.setMj126(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                } else if (dldm1.equals("127"))// 裸地
                {
                    tempStatDLTB2VO.setMj127(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                }
            }
        }
        // The unit code and name are set once after all passes, as in getDLTB1VO.
        tempStatDLTB2VO.setDwdm(qsdwdm1);
        if (index.equals("19")) {
            tempStatDLTB2VO.setDwmc(qsdwmc);
        } else if (index.equals("12")) {
            tempStatDLTB2VO.setDwmc(dwmc);
        } else if (index.equals("9")) {
            tempStatDLTB2VO.setDwmc(dwmc);
        } else {
            tempStatDLTB2VO.setDwmc(dwmc);
        }
        return tempStatDLTB2VO;
    }

    // 按权属性质统计各层级土地分类面积
    private void getDLTB1ByQSXZ(List<HashMap<String, Object>> resultList) {
        // 获取按权属单位代码统计的分组map
        HashMap<String, String> groupMap1 = new HashMap<String, String>();
        // The grouping steps match getDLTB1: distinct full codes, two-character classes, and 12, 9
        // and 6 character prefixes.
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString();
            groupMap1.put(qsdwdm, qsdwdm);
        }

        // 获取按大类别分组map
        HashMap<String, String> groupMap2 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            String dlbm = tempMap.get("DLBM").toString().substring(0, 2);
            groupMap2.put(dlbm, dlbm);
        }

        // 获取按代码前12位分组map
        HashMap<String, String> groupMap3 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString().substring(0, 12);
            groupMap3.put(qsdwdm, qsdwdm);
        }

        // 获取按代码前9位分组map
        HashMap<String, String> groupMap4 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString().substring(0, 9);
            groupMap4.put(qsdwdm, qsdwdm);
        }

        // 获取按代码前6位分组map
        HashMap<String, String> groupMap5 = new HashMap<String, String>();
        for (HashMap<String, Object> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM").toString().substring(0, 6);
            groupMap5.put(qsdwdm, qsdwdm);
        }

        // Rebuilt from empty on each call.
        listQSXZ = new ArrayList<StatQSXZVO>();
        // 按完整权属单位代码统计
        for (String qsdwdm1 : groupMap1.keySet()) {
            StatQSXZVO tempStatQSXZVO = getStatQSXZVO(qsdwdm1, groupMap2, resultList, "19");
            listQSXZ.add(tempStatQSXZVO);
        }
        // 按代码前12位统计
        for (String qsdwdm1 : groupMap3.keySet()) {
            StatQSXZVO tempStatQSXZVO = getStatQSXZVO(qsdwdm1, groupMap2, resultList, "12");
            listQSXZ.add(tempStatQSXZVO);
        }
        // 按代码前9位统计
        for (String qsdwdm1 : groupMap4.keySet()) {
            StatQSXZVO tempStatQSXZVO = getStatQSXZVO(qsdwdm1, groupMap2, resultList, "9");
            listQSXZ.add(tempStatQSXZVO);
        }
        // 按代码前6位统计
        for (String qsdwdm1 : groupMap5.keySet()) {
            StatQSXZVO tempStatQSXZVO = getStatQSXZVO(qsdwdm1, groupMap2, resultList, "6");
            listQSXZ.add(tempStatQSXZVO);
        }
        // 排序
        SortByQSXZ s3 = new SortByQSXZ();
        // SortByQSXZ orders the mixed-level rows of this table.
        Collections.sort(listQSXZ, s3);
    }

    /**
     * Builds one ownership row for one unit code. For each two-character class it sums the unit's
     * total area, its overall areas with QSXZ starting "2" and "3", and the class area with the
     * same split.
     */
    private StatQSXZVO getStatQSXZVO(String qsdwdm1, HashMap<String, String> groupMap2, List<HashMap<String, Object>> resultList, String index) {
        StatQSXZVO tempStatQSXZVO = new StatQSXZVO();
        String qsdwmc = "";
        String qsdwdm2 = "";
        String dwmc = "";
        for (String dldm1 : groupMap2.keySet()) {
            // All six sums restart per class pass; the three unit-wide sums come out the same on
            // every pass.
            BigDecimal mj = new BigDecimal("0.0");
            BigDecimal hmj = new BigDecimal("0.0");
            BigDecimal ghmj = new BigDecimal("0.0");
            BigDecimal jhmj = new BigDecimal("0.0");
            BigDecimal gmj = new BigDecimal("0.0");
            BigDecimal jmj = new BigDecimal("0.0");
            for (HashMap<String, Object> tempMap : resultList) {
                String dlbm2 = tempMap.get("DLBM").toString().substring(0, 2);
                if (index.equals("19")) {
                    qsdwdm2 = tempMap.get("QSDWDM").toString();
                } else if (index.equals("12")) {
                    qsdwdm2 = tempMap.get("QSDWDM").toString().substring(0, 12);
                } else if (index.equals("9")) {
                    qsdwdm2 = tempMap.get("QSDWDM").toString().substring(0, 9);
                } else {
                    qsdwdm2 = tempMap.get("QSDWDM").toString().substring(0, 6);
                }
                // QSXZ is read before the unit match test, so every input row needs a non-empty
                // QSXZ, even rows of other units; a missing key throws NullPointerException.
                String qsxz = tempMap.get("QSXZ").toString().substring(0, 1);
                if (qsdwdm1.equals(qsdwdm2)) {
                    if (index.equals("19")) {
                        qsdwmc = tempMap.get("QSDWMC").toString();
                    } else if (index.equals("12")) {
                        dwmc = getDWMCByDM(qsdwdm2);
                    } else if (index.equals("9")) {
                        dwmc = getDWMCByDM(qsdwdm2);
                    } else {
                        dwmc = getDWMCByDM(qsdwdm2);
                    }

                    // The total counts every matching row whatever its QSXZ.
                    BigDecimal hb = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                    hmj = hmj.add(hb);

                    // Rows whose QSXZ starts with any character other than "2" or "3" add only to
                    // hmj and to mj, not to either split.
                    if (qsxz.equals("2")) {
                        BigDecimal ghb = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        ghmj = ghmj.add(ghb);
                    } else if (qsxz.equals("3")) {
                        BigDecimal jhb = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        jhmj = jhmj.add(jhb);
                    }

                    // The per-class sums use the same first-character split, limited to rows of
                    // the current class.
                    if (dldm1.equals(dlbm2)) {
                        BigDecimal b = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                        mj = mj.add(b);
                        if (qsxz.equals("2")) {
                            BigDecimal gb = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                            gmj = gmj.add(gb);
                        } else if (qsxz.equals("3")) {
                            BigDecimal jb = new BigDecimal(tempMap.get("SHAPE_AREA") + "");
                            jmj = jmj.add(jb);
                        }
                    }
                }
            }
            // Hmj is set only when the unit has nonzero area and is rewritten with the same value
            // on each class pass.
            if (!hmj.toString().equals("0.0")) {
                tempStatQSXZVO.setHmj(com.alnerex.city.util.CommonUtil.formatNumber(hmj.doubleValue()));
            }
            if (!ghmj.toString().equals("0.0")) {
            }
            // Gmj is set every time, so a zero "2" total still reaches the row, while Jmj below
            // stays unset when its total is zero. Both take the unit-wide totals ghmj and jhmj,
            // not the class sums.
            tempStatQSXZVO.setGmj(com.alnerex.city.util.CommonUtil.formatNumber(ghmj.doubleValue()));
            if (!jhmj.toString().equals("0.0")) {
                tempStatQSXZVO.setJmj(com.alnerex.city.util.CommonUtil.formatNumber(jhmj.doubleValue()));
            }
            // Each of the eight classes fills three fields, total, "2" part and "3" part, each
            // only when nonzero; any other class code fills none.
            if (dldm1.equals("01"))// 耕地
            {
                if (!mj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj01(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                }
                if (!gmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj01g(com.alnerex.city.util.CommonUtil.formatNumber(gmj.doubleValue()));
                }
                if (!jmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj01j(com.alnerex.city.util.CommonUtil.formatNumber(jmj.doubleValue()));
                }
            } else if (dldm1.equals("02"))// 园地
            {
                if (!mj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj02(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                }
                if (!gmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj02g(com.alnerex.city.util.CommonUtil.formatNumber(gmj.doubleValue()));
                }
                if (!jmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj02j(com.alnerex.city.util.CommonUtil.formatNumber(jmj.doubleValue()));
                }
            } else if (dldm1.equals("03"))// 林地
            {
                if (!mj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj03(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                }
                if (!gmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj03g(com.alnerex.city.util.CommonUtil.formatNumber(gmj.doubleValue()));
                }
                if (!jmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj03j(com.alnerex.city.util.CommonUtil.formatNumber(jmj.doubleValue()));
                }
            } else if (dldm1.equals("04"))// 草地
            {
                if (!mj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj04(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                }
                if (!gmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj04g(com.alnerex.city.util.CommonUtil.formatNumber(gmj.doubleValue()));
                }
                if (!jmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj04j(com.alnerex.city.util.CommonUtil.formatNumber(jmj.doubleValue()));
                }
            } else if (dldm1.equals("20"))// 城镇村及工矿用地
            {
                if (!mj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj20(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                }
                if (!gmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj20g(com.alnerex.city.util.CommonUtil.formatNumber(gmj.doubleValue()));
                }
                if (!jmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj20j(com.alnerex.city.util.CommonUtil.formatNumber(jmj.doubleValue()));
                }
            } else if (dldm1.equals("10"))// 交通运输用地
            {
                if (!mj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj10(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                }
                if (!gmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj10g(com.alnerex.city.util.CommonUtil.formatNumber(gmj.doubleValue()));
                }
                if (!jmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj10j(com.alnerex.city.util.CommonUtil.formatNumber(jmj.doubleValue()));
                }
            } else if (dldm1.equals("11"))// 水域及水利设施用地
            {
                if (!mj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj11(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                }
                if (!gmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj11g(com.alnerex.city.util.CommonUtil.formatNumber(gmj.doubleValue()));
                }
                if (!jmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj11j(com.alnerex.city.util.CommonUtil.formatNumber(jmj.doubleValue()));
                }
            } else if (dldm1.equals("12"))// 其他土地
            {
                if (!mj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj12(com.alnerex.city.util.CommonUtil.formatNumber(mj.doubleValue()));
                }
                if (!gmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj12g(com.alnerex.city.util.CommonUtil.formatNumber(gmj.doubleValue()));
                }
                if (!jmj.toString().equals("0.0")) {
                    tempStatQSXZVO.setMj12j(com.alnerex.city.util.CommonUtil.formatNumber(jmj.doubleValue()));
                }
            }
        }
        // The code and name are set after all class passes, so they hold the last values found in
        // the scan.
        tempStatQSXZVO.setDwdm(qsdwdm1);
        if (index.equals("19")) {
            tempStatQSXZVO.setDwmc(qsdwmc);
        } else if (index.equals("12")) {
            tempStatQSXZVO.setDwmc(dwmc);
        } else if (index.equals("9")) {
            tempStatQSXZVO.setDwmc(dwmc);
        } else {
            tempStatQSXZVO.setDwmc(dwmc);
        }
        return tempStatQSXZVO;
    }

    /******** getter setter *********/

    public String getAnalysisresult() {
        // Returns the text as decoded once by execute, or the raw text before execute runs.
        return analysisresult;
    }

    /**
     * execute needs this set beforehand, since a null value makes the first decode throw.
     */
    public void setAnalysisresult(String analysisresult) {
        this.analysisresult = analysisresult;
    }

    /**
     * Only this setter fills listDLTB; execute leaves it as it is.
     */
    public List<DLTBVO> getListDLTB() {
        return listDLTB;
    }

    public void setListDLTB(List<DLTBVO> listDLTB) {
        this.listDLTB = listDLTB;
    }

    /**
     * Null until execute has run getDLTB1 on a non-null parse result.
     */
    public List<StatDLTB1VO> getListDLTB1() {
        return listDLTB1;
    }

    public void setListDLTB1(List<StatDLTB1VO> listDLTB1) {
        this.listDLTB1 = listDLTB1;
    }

    /**
     * Null until execute has run getDLTB2 on a non-null parse result.
     */
    public List<StatDLTB2VO> getListDLTB2() {
        return listDLTB2;
    }

    public void setListDLTB2(List<StatDLTB2VO> listDLTB2) {
        this.listDLTB2 = listDLTB2;
    }

    /**
     * Null until execute has run getDLTB1ByQSXZ on a non-null parse result.
     */
    public List<StatQSXZVO> getListQSXZ() {
        return listQSXZ;
    }

    public void setListQSXZ(List<StatQSXZVO> listQSXZ) {
        this.listQSXZ = listQSXZ;
    }
}
