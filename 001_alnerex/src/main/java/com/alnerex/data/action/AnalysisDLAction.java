/*
 * Decodes a URL-encoded JSON array of row maps and builds three per-QSDWDM area summaries from it,
 * each as a list field exposed through getters. execute parses the text once and passes the same
 * row list to getDLTB1, getDLTB2 and getDLTB1ByQSXZ; each one fills only its own list, and none
 * depends on another's output. Every summary method first collects the distinct QSDWDM values and
 * the distinct DLBM keys. It then rescans every row for each unit and key pair and adds MJ values
 * as BigDecimal. Afterwards execute defaults the chart type, hands a category dataset to the
 * parent class and returns the parent's execute result.
 */
package com.alnerex.data.action;

import com.googlecode.jsonplugin.JSONUtil;
import com.alnerex.data.vo.DLTBVO;
import com.alnerex.data.vo.StatDLTB1VO;
import com.alnerex.data.vo.StatDLTB2VO;
import com.alnerex.data.vo.StatQSXZVO;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Reads rows keyed by QSDWDM, QSDWMC, DLBM, MJ and QSXZ. MJ must be text that BigDecimal can
 * parse, and DLBM must have at least two characters.
 */
public class AnalysisDLAction extends BaseChartAction {
    private static final long serialVersionUID = 1L;
    private static final Logger LOGGER = Logger.getLogger(AnalysisDLAction.class.getName());
    /**
     * Holds the request text. After execute runs, it holds the decoded text, because the first
     * decode step writes back into this field.
     */
    private String analysisresult;
    private List<DLTBVO> listDLTB;
    /**
     * Each of these three lists stays null until execute gets a non-null parse result. Every later
     * run replaces the list with a new one rather than appending to it.
     */
    private List<StatDLTB1VO> listDLTB1;
    private List<StatDLTB2VO> listDLTB2;
    private List<StatQSXZVO> listQSXZ;

    /**
     * Runs the whole pipeline. Any failure during decoding, parsing or summing is caught, so the
     * parent's execute is still called and its result is returned.
     */
    @Override
    public String execute() throws Exception {
        try {
            // The decoded text replaces the field itself, so a caller reading getAnalysisresult
            // afterwards sees the decoded form, not the original request value.
            analysisresult = URLDecoder.decode(analysisresult, "utf-8");
            List<HashMap<String, String>> resultList = (List<HashMap<String, String>>) JSONUtil
                    .deserialize(URLDecoder.decode(analysisresult, "utf-8"));

            // When deserialize returns null, the three list fields, the chart type and the dataset
            // are all left untouched.
            if (resultList != null) {
                // These three calls only read resultList and write separate fields, so their order
                // does not change the result. If one throws, the calls after it never run.
                getDLTB1(resultList);
                getDLTB2(resultList);
                getDLTB1ByQSXZ(resultList);

                // A null or empty chart type becomes "bar"; any value set earlier is kept.
                if (getChartType() == null || getChartType().equals(""))
                    setChartType("bar");

                // The dataset is set before super.execute runs, so the parent class already has it
                // when execute returns.
                super.setCategoryDataset(getBarData());
            }
        } catch (Exception ex) {
            // A partial result can remain here. For example, if getDLTB2 hits a bad MJ value,
            // listDLTB1 is complete, listDLTB2 holds only the units finished before the failure,
            // and listQSXZ keeps its previous value.
            LOGGER.log(Level.WARNING, "Failed to build land class statistics", ex);
        }
        // Reached on success, on a null parse result and after a caught exception alike.
        return super.execute();
    }

    private DefaultCategoryDataset getBarData() {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        dataset.addValue(10, "耕地", "耕地");
        dataset.addValue(20, "林地", "林地");
        dataset.addValue(30, "城镇村及工矿用地", "城镇村及工矿用地");
        dataset.addValue(40, "交通运输用地", "交通运输用地");
        dataset.addValue(50, "水域及水利设施用地", "水域及水利设施用地");
        return dataset;
    }

    /**
     * Builds one StatDLTB1VO per distinct QSDWDM, with the unit's total MJ and its MJ summed by
     * the first two characters of DLBM. For example, rows (01, 10.5), (03, 4.5) and (01, 2.0) for
     * one unit give Hmj "17.0", Mj01 "12.5" and Mj03 "4.5".
     */
    private void getDLTB1(List<HashMap<String, String>> resultList) {
        //查询所有权属单位
        HashMap<String, String> groupMap1 = new HashMap<String, String>();
        // The HashMap acts as a set, so duplicate codes collapse into one entry. Its iteration
        // order is unspecified, so the units in listDLTB1 come out in no sorted order.
        for (HashMap<String, String> tempMap : resultList) {
            // QSDWDM must not be null, because each collected value is later the receiver of
            // equals inside the nested loop.
            String qsdwdm = tempMap.get("QSDWDM");
            groupMap1.put(qsdwdm, qsdwdm);
        }

        //查询所有地类编码
        HashMap<String, String> groupMap2 = new HashMap<String, String>();
        for (HashMap<String, String> tempMap : resultList) {
            // Only the two-character DLBM prefix is grouped here, so rows "011" and "012" both
            // fall under "01".
            String dlbm = tempMap.get("DLBM").substring(0, 2);
            groupMap2.put(dlbm, dlbm);
        }

        //统计所有单位的各地类面积
        listDLTB1 = new ArrayList<StatDLTB1VO>();
        // This runs once per unit and once per prefix, and each pair scans every row. The cost
        // therefore grows with the product of units, prefixes and rows.
        for (String qsdwdm1 : groupMap1.keySet()) {
            StatDLTB1VO tempStatDLTB1VO = new StatDLTB1VO();
            // The name is taken from the last row of the unit that gets scanned. If that unit's
            // rows disagree on QSDWMC, the last one wins, and a unit with no rows keeps "".
            String qsdwmc = "";

            for (String dldm1 : groupMap2.keySet()) {
                BigDecimal b2 = new BigDecimal("0.0");
                BigDecimal hmj = new BigDecimal("0.0");
                for (HashMap<String, String> tempMap : resultList) {
                    // The substring runs before the unit check, so every row must have a DLBM of
                    // at least two characters, even rows of other units.
                    String dlbm2 = tempMap.get("DLBM").substring(0, 2);
                    String qsdwdm2 = tempMap.get("QSDWDM");
                    if (qsdwdm1.equals(qsdwdm2)) {
                        qsdwmc = tempMap.get("QSDWMC");
                        // The unit total does not depend on dldm1, so each prefix pass recomputes
                        // the same hmj from scratch.
                        BigDecimal b11 = new BigDecimal(tempMap.get("MJ"));
                        hmj = hmj.add(b11);

                        if (dldm1.equals(dlbm2)) {
                            BigDecimal b1 = new BigDecimal(tempMap.get("MJ"));
                            b2 = b2.add(b1);
                        }
                    }
                }
                // Since every pass computes the same hmj, calling this setter repeatedly still
                // leaves the unit total in the end.
                tempStatDLTB1VO.setHmj(hmj.toString());
                // When no row of this unit has this prefix, b2 keeps its starting text "0.0". No
                // Mj setter is called for that prefix in that case.
                if (b2.toString().equals("0.0"))
                    continue;
                // Only the eight listed prefixes have setters. Rows with any other prefix still
                // count toward Hmj but have no per-prefix field.
                if (dldm1.equals("01"))
                    tempStatDLTB1VO.setMj01(b2.toString());
                else if (dldm1.equals("02"))
                    tempStatDLTB1VO.setMj02(b2.toString());
                else if (dldm1.equals("03"))
                    tempStatDLTB1VO.setMj03(b2.toString());
                else if (dldm1.equals("04"))
                    tempStatDLTB1VO.setMj04(b2.toString());
                else if (dldm1.equals("20"))
                    tempStatDLTB1VO.setMj20(b2.toString());
                else if (dldm1.equals("10"))
                    tempStatDLTB1VO.setMj10(b2.toString());
                else if (dldm1.equals("11"))
                    tempStatDLTB1VO.setMj11(b2.toString());
                else if (dldm1.equals("12"))
                    tempStatDLTB1VO.setMj12(b2.toString());
            }
            // The unit code and name are set only after all prefixes have been scanned, so the
            // name comes from the last matching row.
            tempStatDLTB1VO.setDwdm(qsdwdm1);
            tempStatDLTB1VO.setDwmc(qsdwmc);
            listDLTB1.add(tempStatDLTB1VO);
        }
    }

    /**
     * Builds one StatDLTB2VO per distinct QSDWDM, holding both two-character prefix totals and
     * totals per exact DLBM value. For example, rows (011, 3.0) and (012, 1.5) give Mj01 "4.5",
     * Mj011 "3.0" and Mj012 "1.5".
     */
    private void getDLTB2(List<HashMap<String, String>> resultList) {
        //查询所有权属单位
        HashMap<String, String> groupMap1 = new HashMap<String, String>();
        for (HashMap<String, String> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM");
            groupMap1.put(qsdwdm, qsdwdm);
        }

        //查询所有地类编码
        HashMap<String, String> groupMap2 = new HashMap<String, String>();
        for (HashMap<String, String> tempMap : resultList) {
            // The full DLBM is the key here, with no prefix cut, so exact codes such as "011" and
            // "0111" form separate groups.
            String dlbm = tempMap.get("DLBM");
            groupMap2.put(dlbm, dlbm);
        }

        //统计所有单位的各地类面积
        listDLTB2 = new ArrayList<StatDLTB2VO>();
        for (String qsdwdm1 : groupMap1.keySet()) {
            StatDLTB2VO tempStatDLTB2VO = new StatDLTB2VO();
            String qsdwmc = "";
            // The eight prefix sums are reset and rebuilt in every pass over the exact codes. Each
            // pass therefore writes identical prefix totals.
            for (String dldm1 : groupMap2.keySet()) {
                // mj sums only the rows whose whole DLBM equals dldm1, while mj01 through mj12 sum
                // by prefix, whatever the exact code is.
                BigDecimal mj = new BigDecimal("0.0");
                BigDecimal mj01 = new BigDecimal("0.0");
                BigDecimal mj02 = new BigDecimal("0.0");
                BigDecimal mj03 = new BigDecimal("0.0");
                BigDecimal mj04 = new BigDecimal("0.0");
                BigDecimal mj20 = new BigDecimal("0.0");
                BigDecimal mj10 = new BigDecimal("0.0");
                BigDecimal mj11 = new BigDecimal("0.0");
                BigDecimal mj12 = new BigDecimal("0.0");

                for (HashMap<String, String> tempMap : resultList) {
                    String dlbm2 = tempMap.get("DLBM");
                    String qsdwdm2 = tempMap.get("QSDWDM");
                    if (qsdwdm1.equals(qsdwdm2)) {
                        qsdwmc = tempMap.get("QSDWMC");

                        // The prefix branches are exclusive, so each row adds to at most one
                        // prefix sum. Rows with other prefixes add to none.
                        if (dlbm2.substring(0, 2).equals("01")) {
                            BigDecimal b01 = new BigDecimal(tempMap.get("MJ"));
                            mj01 = mj01.add(b01);
                        } else if (dlbm2.substring(0, 2).equals("02")) {
                            BigDecimal b02 = new BigDecimal(tempMap.get("MJ"));
                            mj02 = mj02.add(b02);
                        } else if (dlbm2.substring(0, 2).equals("03")) {
                            BigDecimal b03 = new BigDecimal(tempMap.get("MJ"));
                            mj03 = mj03.add(b03);
                        } else if (dlbm2.substring(0, 2).equals("04")) {
                            BigDecimal b04 = new BigDecimal(tempMap.get("MJ"));
                            mj04 = mj04.add(b04);
                        } else if (dlbm2.substring(0, 2).equals("20")) {
                            BigDecimal b20 = new BigDecimal(tempMap.get("MJ"));
                            mj20 = mj20.add(b20);
                        } else if (dlbm2.substring(0, 2).equals("10")) {
                            BigDecimal b10 = new BigDecimal(tempMap.get("MJ"));
                            mj10 = mj10.add(b10);
                        } else if (dlbm2.substring(0, 2).equals("11")) {
                            BigDecimal b11 = new BigDecimal(tempMap.get("MJ"));
                            mj11 = mj11.add(b11);
                        } else if (dlbm2.substring(0, 2).equals("12")) {
                            BigDecimal b12 = new BigDecimal(tempMap.get("MJ"));
                            mj12 = mj12.add(b12);
                        }

                        // This exact-code test is separate from the prefix chain above, so the
                        // same row counts once in a prefix sum and once in mj.
                        if (dldm1.equals(dlbm2)) {
                            BigDecimal b = new BigDecimal(tempMap.get("MJ"));
                            mj = mj.add(b);
                        }
                    }
                }

                // Prefix totals that are still "0.0" because no rows matched are not written to
                // the VO.
                if (!mj01.toString().equals("0.0"))
                    tempStatDLTB2VO.setMj01(mj01.toString());
                if (!mj02.toString().equals("0.0"))
                    tempStatDLTB2VO.setMj02(mj02.toString());
                if (!mj03.toString().equals("0.0"))
                    tempStatDLTB2VO.setMj03(mj03.toString());
                if (!mj04.toString().equals("0.0"))
                    tempStatDLTB2VO.setMj04(mj04.toString());
                if (!mj20.toString().equals("0.0"))
                    tempStatDLTB2VO.setMj20(mj20.toString());
                if (!mj10.toString().equals("0.0"))
                    tempStatDLTB2VO.setMj10(mj10.toString());
                if (!mj11.toString().equals("0.0"))
                    tempStatDLTB2VO.setMj11(mj11.toString());
                if (!mj12.toString().equals("0.0"))
                    tempStatDLTB2VO.setMj12(mj12.toString());

                // When this unit has no rows with this exact code, no per-code setter is called.
                if (mj.toString().equals("0.0"))
                    continue;
                // Only the exact codes listed below have setters. Any other exact code is summed
                // into its prefix total but gets no field of its own.
                if (dldm1.equals("011"))
                    tempStatDLTB2VO.setMj011(mj.toString());
                else if (dldm1.equals("012"))
                    tempStatDLTB2VO.setMj012(mj.toString());
                else if (dldm1.equals("013"))
                    tempStatDLTB2VO.setMj013(mj.toString());
                else if (dldm1.equals("021"))
                    tempStatDLTB2VO.setMj021(mj.toString());
                else if (dldm1.equals("022"))
                    tempStatDLTB2VO.setMj022(mj.toString());
                else if (dldm1.equals("023"))
                    tempStatDLTB2VO.setMj023(mj.toString());
                else if (dldm1.equals("031"))
                    tempStatDLTB2VO.setMj031(mj.toString());
                else if (dldm1.equals("032"))
                    tempStatDLTB2VO.setMj032(mj.toString());
                else if (dldm1.equals("033"))
                    tempStatDLTB2VO.setMj033(mj.toString());
                else if (dldm1.equals("041"))
                    tempStatDLTB2VO.setMj041(mj.toString());
                else if (dldm1.equals("042"))
                    tempStatDLTB2VO.setMj042(mj.toString());
                else if (dldm1.equals("043"))
                    tempStatDLTB2VO.setMj043(mj.toString());
                else if (dldm1.equals("201"))
                    tempStatDLTB2VO.setMj201(mj.toString());
                else if (dldm1.equals("202"))
                    tempStatDLTB2VO.setMj202(mj.toString());
                else if (dldm1.equals("203"))
                    tempStatDLTB2VO.setMj203(mj.toString());
                else if (dldm1.equals("204"))
                    tempStatDLTB2VO.setMj204(mj.toString());
                else if (dldm1.equals("205"))
                    tempStatDLTB2VO.setMj205(mj.toString());
                else if (dldm1.equals("101"))
                    tempStatDLTB2VO.setMj101(mj.toString());
                else if (dldm1.equals("102"))
                    tempStatDLTB2VO.setMj102(mj.toString());
                else if (dldm1.equals("104"))
                    tempStatDLTB2VO.setMj104(mj.toString());
                else if (dldm1.equals("105"))
                    tempStatDLTB2VO.setMj105(mj.toString());
                else if (dldm1.equals("106"))
                    tempStatDLTB2VO.setMj106(mj.toString());
                else if (dldm1.equals("107"))
                    tempStatDLTB2VO.setMj107(mj.toString());
                else if (dldm1.equals("111"))
                    tempStatDLTB2VO.setMj111(mj.toString());
                else if (dldm1.equals("112"))
                    tempStatDLTB2VO.setMj112(mj.toString());
                else if (dldm1.equals("113"))
                    tempStatDLTB2VO.setMj113(mj.toString());
                else if (dldm1.equals("114"))
                    tempStatDLTB2VO.setMj114(mj.toString());
                else if (dldm1.equals("115"))
                    tempStatDLTB2VO.setMj115(mj.toString());
                else if (dldm1.equals("116"))
                    tempStatDLTB2VO.setMj116(mj.toString());
                else if (dldm1.equals("117"))
                    tempStatDLTB2VO.setMj117(mj.toString());
                else if (dldm1.equals("118"))
                    tempStatDLTB2VO.setMj118(mj.toString());
                else if (dldm1.equals("119"))
                    tempStatDLTB2VO.setMj119(mj.toString());
                else if (dldm1.equals("122"))
                    tempStatDLTB2VO.setMj122(mj.toString());
                else if (dldm1.equals("123"))
                    tempStatDLTB2VO.setMj123(mj.toString());
                else if (dldm1.equals("124"))
                    tempStatDLTB2VO.setMj124(mj.toString());
                else if (dldm1.equals("125"))
                    tempStatDLTB2VO.setMj125(mj.toString());
                else if (dldm1.equals("126"))
                    tempStatDLTB2VO.setMj126(mj.toString());
                else if (dldm1.equals("127"))
                    tempStatDLTB2VO.setMj127(mj.toString());
            }
            // Set once per unit after every exact code has been scanned.
            tempStatDLTB2VO.setDwdm(qsdwdm1);
            tempStatDLTB2VO.setDwmc(qsdwmc);
            listDLTB2.add(tempStatDLTB2VO);
        }
    }

    /**
     * Builds one StatQSXZVO per distinct QSDWDM. It splits MJ by the first character of QSXZ: "2"
     * goes to the g sums and "3" to the j sums, both for the whole unit and for each two-character
     * DLBM prefix.
     */
    private void getDLTB1ByQSXZ(List<HashMap<String, String>> resultList) {
        //查询所有权属单位
        HashMap<String, String> groupMap1 = new HashMap<String, String>();
        for (HashMap<String, String> tempMap : resultList) {
            String qsdwdm = tempMap.get("QSDWDM");
            groupMap1.put(qsdwdm, qsdwdm);
        }

        //查询所有地类编码
        HashMap<String, String> groupMap2 = new HashMap<String, String>();
        for (HashMap<String, String> tempMap : resultList) {
            // Uses the same two-character grouping as getDLTB1, so the prefixes here match the
            // ones listed in the setter chain below.
            String dlbm = tempMap.get("DLBM").substring(0, 2);
            groupMap2.put(dlbm, dlbm);
        }

        //查询所有单位的权属性质
        listQSXZ = new ArrayList<StatQSXZVO>();
        // For example, one unit with rows (01, 8.0, QSXZ "20"), (01, 2.0, "30") and (02, 5.0,
        // "10") gives Hmj "15.0", Mj01 "10.0", Mj01g "8.0", Mj01j "2.0" and Mj02 "5.0". The unit's
        // Jmj becomes "2.0" and its Gmj "8.0".
        for (String qsdwdm1 : groupMap1.keySet()) {
            StatQSXZVO tempStatQSXZVO = new StatQSXZVO();
            String qsdwmc = "";
            for (String dldm1 : groupMap2.keySet()) {
                BigDecimal mj = new BigDecimal("0.0");
                BigDecimal hmj = new BigDecimal("0.0");
                BigDecimal ghmj = new BigDecimal("0.0");
                BigDecimal jhmj = new BigDecimal("0.0");
                BigDecimal gmj = new BigDecimal("0.0");
                BigDecimal jmj = new BigDecimal("0.0");
                for (HashMap<String, String> tempMap : resultList) {
                    // DLBM and QSXZ are cut before the unit check, so every row needs at least two
                    // DLBM characters and a non-empty, non-null QSXZ.
                    String dlbm2 = tempMap.get("DLBM").substring(0, 2);
                    String qsdwdm2 = tempMap.get("QSDWDM");
                    String qsxz = tempMap.get("QSXZ").substring(0, 1);

                    if (qsdwdm1.equals(qsdwdm2)) {
                        qsdwmc = tempMap.get("QSDWMC");
                        // The unit-wide sums hmj, ghmj and jhmj do not depend on dldm1, so every
                        // prefix pass rebuilds the same values.
                        BigDecimal hb = new BigDecimal(tempMap.get("MJ"));
                        hmj = hmj.add(hb);
                        // A QSXZ starting with any other character counts toward hmj and mj, but
                        // toward neither the g sums nor the j sums.
                        if (qsxz.equals("2")) {
                            BigDecimal ghb = new BigDecimal(tempMap.get("MJ"));
                            ghmj = ghmj.add(ghb);
                        } else if (qsxz.equals("3")) {
                            BigDecimal jhb = new BigDecimal(tempMap.get("MJ"));
                            jhmj = jhmj.add(jhb);
                        }

                        // Inside the prefix match, the same QSXZ split is applied again, giving
                        // per-prefix g and j sums.
                        if (dldm1.equals(dlbm2)) {
                            BigDecimal b = new BigDecimal(tempMap.get("MJ"));
                            mj = mj.add(b);

                            if (qsxz.equals("2")) {
                                BigDecimal gb = new BigDecimal(tempMap.get("MJ"));
                                gmj = gmj.add(gb);
                            } else if (qsxz.equals("3")) {
                                BigDecimal jb = new BigDecimal(tempMap.get("MJ"));
                                jmj = jmj.add(jb);
                            }
                        }
                    }
                }

                // Because every pass has the same unit-wide sums, these setters leave the same
                // final values no matter how many prefixes there are.
                if (!hmj.toString().equals("0.0"))
                    tempStatQSXZVO.setHmj(hmj.toString());
                if (!ghmj.toString().equals("0.0"))
                    ;
                tempStatQSXZVO.setGmj(ghmj.toString());
                if (!jhmj.toString().equals("0.0"))
                    tempStatQSXZVO.setJmj(jhmj.toString());

                // Each listed prefix writes up to three fields: total, g and j. Each of these is
                // written only when its sum is no longer "0.0". Prefixes outside this chain write
                // nothing here.
                if (dldm1.equals("01")) {
                    if (!mj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj01(mj.toString());
                    if (!gmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj01g(gmj.toString());
                    if (!jmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj01j(jmj.toString());
                } else if (dldm1.equals("02")) {
                    if (!mj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj02(mj.toString());
                    if (!gmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj02g(gmj.toString());
                    if (!jmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj02j(jmj.toString());
                } else if (dldm1.equals("03")) {
                    if (!mj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj03(mj.toString());
                    if (!gmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj03g(gmj.toString());
                    if (!jmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj03j(jmj.toString());
                } else if (dldm1.equals("04")) {
                    if (!mj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj04(mj.toString());
                    if (!gmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj04g(gmj.toString());
                    if (!jmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj04j(jmj.toString());
                } else if (dldm1.equals("20")) {
                    if (!mj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj20(mj.toString());
                    if (!gmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj20g(gmj.toString());
                    if (!jmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj20j(jmj.toString());
                } else if (dldm1.equals("10")) {
                    if (!mj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj10(mj.toString());
                    if (!gmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj10g(gmj.toString());
                    if (!jmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj10j(jmj.toString());
                } else if (dldm1.equals("11")) {
                    if (!mj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj11(mj.toString());
                    if (!gmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj11g(gmj.toString());
                    if (!jmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj11j(jmj.toString());
                } else if (dldm1.equals("12")) {
                    if (!mj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj12(mj.toString());
                    if (!gmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj12g(gmj.toString());
                    if (!jmj.toString().equals("0.0"))
                        tempStatQSXZVO.setMj12j(jmj.toString());
                }
            }
            // Set after all prefixes, with the name again taken from the last scanned row of the
            // unit.
            tempStatQSXZVO.setDwdm(qsdwdm1);
            tempStatQSXZVO.setDwmc(qsdwmc);
            listQSXZ.add(tempStatQSXZVO);
        }
    }

    /**
     * Once execute has run, this returns the decoded text rather than the value first passed to
     * the setter.
     */
    public String getAnalysisresult() {
        return analysisresult;
    }

    public void setAnalysisresult(String analysisresult) {
        this.analysisresult = analysisresult;
    }

    public List<DLTBVO> getListDLTB() {
        return listDLTB;
    }

    public void setListDLTB(List<DLTBVO> listDLTB) {
        this.listDLTB = listDLTB;
    }

    /**
     * Returns null until execute has parsed a non-null list. After a caught failure, it may return
     * a list that is only partly filled.
     */
    public List<StatDLTB1VO> getListDLTB1() {
        return listDLTB1;
    }

    public void setListDLTB1(List<StatDLTB1VO> listDLTB1) {
        this.listDLTB1 = listDLTB1;
    }

    public List<StatDLTB2VO> getListDLTB2() {
        return listDLTB2;
    }

    public void setListDLTB2(List<StatDLTB2VO> listDLTB2) {
        this.listDLTB2 = listDLTB2;
    }

    /**
     * Filled by getDLTB1ByQSXZ, which runs last in execute. It keeps its old value if either
     * earlier summary throws.
     */
    public List<StatQSXZVO> getListQSXZ() {
        return listQSXZ;
    }

    public void setListQSXZ(List<StatQSXZVO> listQSXZ) {
        this.listQSXZ = listQSXZ;
    }

}
