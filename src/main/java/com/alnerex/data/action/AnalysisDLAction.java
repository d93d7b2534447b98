/*
 * Builds land-area statistics tables from a URL-encoded JSON array of parcel records and writes
 * them to the HTTP response as GBK-encoded XML grids. Each of the three data entry points decodes
 * the request field, deserializes it into a list of maps, and hands it to a builder. The builder
 * groups records by unit code at four depths: the full ZLDWDM, then its first 12, 9 and 6
 * characters. It sums SHAPE_AREA per land class into one value object per group, sorts the rows,
 * and renders them into a StringBuffer field. The entry point then copies that buffer to the
 * servlet output stream.
 */
package com.alnerex.data.action;

import com.googlecode.jsonplugin.JSONUtil;
import com.alnerex.data.dao.DwxxDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.SortByDLTB1;
import com.alnerex.data.util.SortByDLTB2;
import com.alnerex.data.util.SortByQSXZ;
import com.alnerex.data.vo.DLTBVO;
import com.alnerex.data.vo.DWXXVO;
import com.alnerex.data.vo.StatDLTB1VO;
import com.alnerex.data.vo.StatDLTB2VO;
import com.alnerex.data.vo.StatQSXZVO;
import com.alnerex.spring.Container;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.struts2.ServletActionContext;
import org.jfree.data.category.DefaultCategoryDataset;

public class AnalysisDLAction extends BaseChartAction {
	private static final long serialVersionUID = 1L;
	private static final Logger LOGGER = Logger.getLogger(AnalysisDLAction.class.getName());

	/**
	 * Request parameter holding the record array as URL-encoded JSON; each record is read through
	 * the keys ZLDWDM, ZLDWMC, DLBM, SHAPE_AREA and, for the ownership table, QSXZ. The data
	 * methods overwrite it with its decoded text.
	 */
	private String analysisresult;

	private List<DLTBVO> listDLTB;
	/**
	 * Row lists rebuilt by each builder call and kept after sorting, so the getters below expose
	 * the last computed table.
	 */
	private List<StatDLTB1VO> listDLTB1;
	private List<StatDLTB2VO> listDLTB2;
	private List<StatQSXZVO> listQSXZ;
	
	/**
	 * Created once with the action and appended to by getDltb1XML without being cleared first; the
	 * same holds for dltb2Xml.
	 */
	private StringBuffer dltb1Xml = new StringBuffer();
	private StringBuffer dltb2Xml = new StringBuffer();	
	/**
	 * Unlike the other two buffers, this one is replaced with a fresh buffer each time
	 * getDltb1qsxzXml runs.
	 */
	private StringBuffer dltb1qsxzXml = new StringBuffer();
	
	/**
	 * Decodes analysisresult once and turns every double quote into a single quote before
	 * delegating to the base action. The field is reassigned only after decoding succeeds, so a
	 * decoding failure leaves it as received, and the exception is discarded.
	 */
	public String execute() throws Exception {
		try {
			if (analysisresult != null && !analysisresult.equals("")) {
				String analysisresult1 = URLDecoder.decode(
						analysisresult, "utf-8");
				analysisresult = analysisresult1.replace("\"", "'");
			}
		} catch (Exception e) {
		}
		return super.execute();
	}
	
	/**
	 * Returns a fixed string and does no work; the two methods that follow do the same with their
	 * own strings.
	 */
	public String getDLTB1() {
		return "dltb1";
	}
	
	public String getDLTB2(){
		return "dltb2";
	}
	
	public String getDLTB1ByQSXZ(){
		return "dltb1ByQsxz";
	}
	
	/**
	 * The field is decoded twice: once into analysisresult and once more inside the deserialize
	 * call. For example, "%2522" becomes "%22" and then a double quote. Because the first decode
	 * is stored back, calling this method again on the same instance decodes the stored text once
	 * more.
	 */
	public String getDLTB1Data() {
		try {
			analysisresult = URLDecoder.decode(analysisresult, "UTF-8");
			List<HashMap<String,Object>> resultList = (List<HashMap<String,Object>>)JSONUtil.deserialize(
					URLDecoder.decode(analysisresult,"utf-8"));
			// The XML is written straight to the servlet response and null is returned, so Struts
			// renders no view. A JSON literal that is not a list fails the cast, and every
			// exception is logged, leaving an empty response body.
			if(resultList!=null){
				// Fills dltb1Xml as a side effect; the bytes written below come from that buffer,
				// so this call must run before the write.
				getDLTB1(resultList);
				ServletActionContext.getResponse().setContentType(
						"text/xml;charset=GBK");
				// The text is encoded as GBK to match the charset declared in the content type
				// just set.
				ServletActionContext.getResponse().getOutputStream().write(
						dltb1Xml.toString().getBytes("GBK"));
				ServletActionContext.getResponse().getOutputStream().flush();
				ServletActionContext.getResponse().getOutputStream().close();
			}
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "Failed to build land class statistics", e);
		}
		return null;
	}
	
	
	
	/**
	 * Same flow as getDLTB1Data, but it groups by full land-class code and writes dltb2Xml.
	 */
	public String getDLTB2Data(){
		try {
			analysisresult = URLDecoder.decode(analysisresult, "UTF-8");
			List<HashMap<String,Object>> resultList = (List<HashMap<String,Object>>)JSONUtil.deserialize(
					URLDecoder.decode(analysisresult,"utf-8"));
			if(resultList!=null){
				getDLTB2(resultList);
				ServletActionContext.getResponse().setContentType(
						"text/xml;charset=GBK");
				ServletActionContext.getResponse().getOutputStream().write(
						dltb2Xml.toString().getBytes("GBK"));
				ServletActionContext.getResponse().getOutputStream().flush();
				ServletActionContext.getResponse().getOutputStream().close();
			}
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "Failed to build land class statistics", e);
		}
		return null;
	}
	
	/**
	 * Same flow as getDLTB1Data, but it splits areas by ownership and writes dltb1qsxzXml.
	 */
	public String getDLTB1ByQSXZData(){
		try {
			analysisresult = URLDecoder.decode(analysisresult, "UTF-8");
			List<HashMap<String,Object>> resultList = (List<HashMap<String,Object>>)JSONUtil.deserialize(
					URLDecoder.decode(analysisresult,"utf-8"));
			if(resultList!=null){
				getDLTB1ByQSXZ(resultList);
				ServletActionContext.getResponse().setContentType(
						"text/xml;charset=GBK");
				ServletActionContext.getResponse().getOutputStream().write(
						dltb1qsxzXml.toString().getBytes("GBK"));
				ServletActionContext.getResponse().getOutputStream().flush();
				ServletActionContext.getResponse().getOutputStream().close();
			}
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "Failed to build land class statistics", e);
		}
		return null;
	}
	
	/**
	 * Builds a bar dataset with five fixed categories valued 10 to 50, in which each row key
	 * equals its column key. Nothing in the request data affects it.
	 */
	private DefaultCategoryDataset getBarData() {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		dataset.addValue(10, "耕地", "耕地");
		dataset.addValue(20, "林地", "林地");
		dataset.addValue(30, "城镇村及工矿用地","城镇村及工矿用地");
		dataset.addValue(40, "交通运输用地", "交通运输用地");
		dataset.addValue(50, "水域及水利设施用地", "水域及水利设施用地");
		return dataset;
	}
	
	/**
	 * Builds the class-level table. A record needs a ZLDWDM of at least 12 characters and a DLBM
	 * of at least 2; a shorter value throws StringIndexOutOfBoundsException, which is caught and
	 * logged by the calling data method. The HashMaps serve only as sets of distinct keys.
	 */
	private void getDLTB1(List<HashMap<String,Object>> resultList){
		HashMap<String, String> groupMap1 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString();
			groupMap1.put(qsdwdm, qsdwdm);
		}
		HashMap<String, String> groupMap2 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			// Keeps only the first two characters of DLBM. For example, "0101" and "0102" both
			// fall under class "01".
			String dlbm = tempMap.get("DLBM").toString().substring(0,2);
			groupMap2.put(dlbm, dlbm);
		}
		
		HashMap<String, String> groupMap3 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			// The 12-, 9- and 6-character prefixes define the coarser grouping levels. For
			// example, full codes "AAAAAABBBCCCX" and "AAAAAABBBCCCY" give two rows at the full
			// level and one row each at levels 12, 9 and 6, five rows in all.
			String qsdwdm = tempMap.get("ZLDWDM").toString().substring(0,12);
			groupMap3.put(qsdwdm, qsdwdm);
		}
		
		HashMap<String, String> groupMap4 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString().substring(0,9);
			groupMap4.put(qsdwdm, qsdwdm);
		}
		
		HashMap<String, String> groupMap5 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString().substring(0,6);
			groupMap5.put(qsdwdm, qsdwdm);
		}
		
		// Rows are appended level by level in HashMap key order. The sort below therefore decides
		// the final order, and Collections.sort is stable, so rows the comparator ranks as equal
		// keep this insertion order.
		listDLTB1 = new ArrayList<StatDLTB1VO>();
		
		StatDLTB1VO tempStatDLTB1VO19;
		
		for (String zldwdm1 : groupMap1.keySet()) {
			tempStatDLTB1VO19 = getDLTB1VO(zldwdm1,groupMap2,resultList,"19");
			listDLTB1.add(tempStatDLTB1VO19);
		}
		
		StatDLTB1VO tempStatDLTB1VO12;
		for (String zldwdm1 : groupMap3.keySet()) {
			tempStatDLTB1VO12 = getDLTB1VO(zldwdm1,groupMap2,resultList,"12");
			listDLTB1.add(tempStatDLTB1VO12);
		}
		
		StatDLTB1VO tempStatDLTB1VO9;
		for (String zldwdm1 : groupMap4.keySet()) {
			tempStatDLTB1VO9 = getDLTB1VO(zldwdm1,groupMap2,resultList,"9");
			listDLTB1.add(tempStatDLTB1VO9);
		}
		
		StatDLTB1VO tempStatDLTB1VO6;
		for (String zldwdm1 : groupMap5.keySet()) {
			tempStatDLTB1VO6 = getDLTB1VO(zldwdm1,groupMap2,resultList,"6");
			listDLTB1.add(tempStatDLTB1VO6);
		}
		
		SortByDLTB1 s1 = new SortByDLTB1();
		Collections.sort(listDLTB1,s1);
		getDltb1XML(listDLTB1);
	}
	
	/**
	 * Builds one row for the unit key zldwdm1. The index string selects how many leading ZLDWDM
	 * characters are compared: "19" means the whole code, "12" and "9" their lengths, and any
	 * other value 6. For each distinct class key, the method scans every record again, so the work
	 * grows as classes times records.
	 */
	private StatDLTB1VO getDLTB1VO(String zldwdm1,HashMap<String, String> groupMap2,List<HashMap<String,Object>> resultList,String index){
		StatDLTB1VO tempStatDLTB1VO = new StatDLTB1VO();
		String zldwmc = "";
		String zldwdm2 = "";
		String dwmc = "";
		
		for (String dldm1 : groupMap2.keySet()) {
			BigDecimal b2 = new BigDecimal("0.0");
			BigDecimal hmj = new BigDecimal("0.0");
			for(HashMap<String,Object> tempMap : resultList){
				String dlbm2 = tempMap.get("DLBM").toString().substring(0,2);
				
				// The record's code is truncated to the same depth as zldwdm1 so that equals()
				// matches every record under that prefix.
				if(index.equals("19")){
					zldwdm2 = tempMap.get("ZLDWDM").toString();
				}else if(index.equals("12")){
					zldwdm2 = tempMap.get("ZLDWDM").toString().substring(0,12);
				}else if(index.equals("9")){
					zldwdm2 = tempMap.get("ZLDWDM").toString().substring(0,9);
				}else{
					zldwdm2 = tempMap.get("ZLDWDM").toString().substring(0,6);
				}
				
				if(zldwdm1.equals(zldwdm2)){
					if(index.equals("19")){
						// At the full depth, the name comes from the record itself. At the prefix
						// depths, it is fetched through the DAO once per matching record, and the
						// last fetched value is kept.
						zldwmc = tempMap.get("ZLDWMC").toString();
					}else if(index.equals("12")){
						dwmc = getDWMCByDM(zldwdm2);
					}else if(index.equals("9")){
						dwmc = getDWMCByDM(zldwdm2);
					}else{
						dwmc = getDWMCByDM(zldwdm2);
					}
					
					// SHAPE_AREA is turned into text before parsing. A missing value becomes
					// "null" and a non-numeric value makes the BigDecimal constructor throw
					// NumberFormatException, which aborts the whole table.
					BigDecimal b11 = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
					// hmj adds every matching record regardless of class. With records ("0101",
					// 2.5) and ("0201", 1.5), hmj is 4.0 on each pass, while b2 is 2.5 for "01"
					// and 1.5 for "02".
					hmj = hmj.add(b11);
					
					if(dldm1.equals(dlbm2)){
						BigDecimal b1 = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						b2 = b2.add(b1);
					}
				}
			}
			
			// hmj is recomputed from zero for each class key and always reaches the same sum, so
			// this repeated set leaves the same value.
			tempStatDLTB1VO.setHmj(CommonUtil.formatNumber(hmj.doubleValue()));
			
			// The test compares text, so it skips only a sum that prints exactly "0.0", as when no
			// record of this unit has the class. The initial scale is 1, so adding integer areas
			// keeps that form.
			if(!b2.toString().equals("0.0")){
				// Only the eight listed class prefixes have a column. Areas of any other class
				// count toward hmj but set no per-class field.
				if(dldm1.equals("01")){
					tempStatDLTB1VO.setMj01(CommonUtil.formatNumber(b2.doubleValue()));
				}else if(dldm1.equals("02")){
					tempStatDLTB1VO.setMj02(CommonUtil.formatNumber(b2.doubleValue()));
				}else if(dldm1.equals("03")){
					tempStatDLTB1VO.setMj03(CommonUtil.formatNumber(b2.doubleValue()));
				}else if(dldm1.equals("04")){
					tempStatDLTB1VO.setMj04(CommonUtil.formatNumber(b2.doubleValue()));
				}else if(dldm1.equals("20")){
					tempStatDLTB1VO.setMj20(CommonUtil.formatNumber(b2.doubleValue()));
				}else if(dldm1.equals("10")){
					tempStatDLTB1VO.setMj10(CommonUtil.formatNumber(b2.doubleValue()));
				}else if(dldm1.equals("11")){
					tempStatDLTB1VO.setMj11(CommonUtil.formatNumber(b2.doubleValue()));
				}else if(dldm1.equals("12")){
					tempStatDLTB1VO.setMj12(CommonUtil.formatNumber(b2.doubleValue()));
				}
			}
		}
		
		// zldwdm1 is always taken from some record, so at least one record matches and the name
		// variable is assigned.
		tempStatDLTB1VO.setDwdm(zldwdm1);
		if(index.equals("19")){
			tempStatDLTB1VO.setDwmc(zldwmc);
		}else if(index.equals("12")){
			tempStatDLTB1VO.setDwmc(dwmc);
		}else if(index.equals("9")){
			tempStatDLTB1VO.setDwmc(dwmc);
		}else{
			tempStatDLTB1VO.setDwmc(dwmc);
		}
		
		return tempStatDLTB1VO;
	}
	
	/**
	 * Resolves a unit code to its name through the dwxxDao bean, passing the code under the "dwdm"
	 * key. It returns an empty string when the DAO returns no record.
	 */
	private String getDWMCByDM(String dwdm){
		String dwmc = "";
		DwxxDao dwxxDao = (DwxxDao) Container.getBean("dwxxDao");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("dwdm", dwdm);
		DWXXVO tempDwxxVo = dwxxDao.getMCByDM(map);
	      if (tempDwxxVo != null) {
	    	  dwmc = tempDwxxVo.getDwmc();
	      }
		return dwmc;
	}
	
	/**
	 * Same grouping as getDLTB1, except that groupMap2 holds the full DLBM values, so each
	 * distinct sub-class code is scanned separately.
	 */
	private void getDLTB2(List<HashMap<String,Object>> resultList){
		HashMap<String, String> groupMap1 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString();
			groupMap1.put(qsdwdm, qsdwdm);
		}
		HashMap<String, String> groupMap2 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String dlbm = tempMap.get("DLBM").toString();
			groupMap2.put(dlbm, dlbm);
		}
		
		HashMap<String, String> groupMap3 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString().substring(0,12);
			groupMap3.put(qsdwdm, qsdwdm);
		}
		
		HashMap<String, String> groupMap4 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString().substring(0,9);
			groupMap4.put(qsdwdm, qsdwdm);
		}
		
		HashMap<String, String> groupMap5 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString().substring(0,6);
			groupMap5.put(qsdwdm, qsdwdm);
		}
		
		listDLTB2 = new ArrayList<StatDLTB2VO>();
		
		StatDLTB2VO tempStatDLTB2VO19;
		
		for (String zldwdm1 : groupMap1.keySet()) {
			tempStatDLTB2VO19 = getDLTB2VO(zldwdm1,groupMap2,resultList,"19");
			listDLTB2.add(tempStatDLTB2VO19);
		}
		
		StatDLTB2VO tempStatDLTB2VO12;
		for (String zldwdm1 : groupMap3.keySet()) {
			tempStatDLTB2VO12 = getDLTB2VO(zldwdm1,groupMap2,resultList,"12");
			listDLTB2.add(tempStatDLTB2VO12);
		}
		
		StatDLTB2VO tempStatDLTB2VO9;
		for (String zldwdm1 : groupMap4.keySet()) {
			tempStatDLTB2VO9 = getDLTB2VO(zldwdm1,groupMap2,resultList,"9");
			listDLTB2.add(tempStatDLTB2VO9);
		}
		
		StatDLTB2VO tempStatDLTB2VO6;
		for (String zldwdm1 : groupMap5.keySet()) {
			tempStatDLTB2VO6 = getDLTB2VO(zldwdm1,groupMap2,resultList,"6");
			listDLTB2.add(tempStatDLTB2VO6);
		}
		
		SortByDLTB2 s2 = new SortByDLTB2();
		Collections.sort(listDLTB2,s2);
		getDltb2XML(listDLTB2);
	}
	
	/**
	 * Fills both the class totals, bucketed by the first two DLBM characters, and the sub-class
	 * column whose code equals dldm1 exactly. For example, records ("011", 3) and ("012", 2) give
	 * mj01 = 5, Mj011 = 3 and Mj012 = 2.
	 */
	private StatDLTB2VO getDLTB2VO(String zldwdm1,HashMap<String, String> groupMap2,List<HashMap<String,Object>> resultList,String index){
		StatDLTB2VO tempStatDLTB2VO = new StatDLTB2VO();
		String zldwmc = "";
		String zldwdm2 = "";
		String dwmc = "";
		
		for (String dldm1 : groupMap2.keySet()) {
			// All accumulators restart for each full code. The class sums mj01 to mj12 therefore
			// come out the same on every pass and are simply set again; only mj depends on dldm1.
			BigDecimal mj = new BigDecimal("0.0");
			BigDecimal mj01 = new BigDecimal("0.0");
			BigDecimal mj02 = new BigDecimal("0.0");
			BigDecimal mj03 = new BigDecimal("0.0");
			BigDecimal mj04 = new BigDecimal("0.0");
			BigDecimal mj20 = new BigDecimal("0.0");
			BigDecimal mj10 = new BigDecimal("0.0");
			BigDecimal mj11 = new BigDecimal("0.0");
			BigDecimal mj12 = new BigDecimal("0.0");
			for(HashMap<String,Object> tempMap : resultList){
				String dlbm2 = tempMap.get("DLBM").toString();
				
				if(index.equals("19")){
					zldwdm2 = tempMap.get("ZLDWDM").toString();
				}else if(index.equals("12")){
					zldwdm2 = tempMap.get("ZLDWDM").toString().substring(0,12);
				}else if(index.equals("9")){
					zldwdm2 = tempMap.get("ZLDWDM").toString().substring(0,9);
				}else{
					zldwdm2 = tempMap.get("ZLDWDM").toString().substring(0,6);
				}
				
				if(zldwdm1.equals(zldwdm2)){
					if(index.equals("19")){
						zldwmc = tempMap.get("ZLDWMC").toString();
					}else if(index.equals("12")){
						dwmc = getDWMCByDM(zldwdm2);
					}else if(index.equals("9")){
						dwmc = getDWMCByDM(zldwdm2);
					}else{
						dwmc = getDWMCByDM(zldwdm2);
					}
					
					// The class bucket uses the first two characters of the full code, so "011",
					// "012" and "013" all add to mj01.
					if(dlbm2.substring(0,2).equals("01")){
						BigDecimal b01 = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						mj01 = mj01.add(b01);
					}else if(dlbm2.substring(0,2).equals("02")){
						BigDecimal b02 = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						mj02 = mj02.add(b02);
					}else if(dlbm2.substring(0,2).equals("03")){
						BigDecimal b03 = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						mj03 = mj03.add(b03);
					}else if(dlbm2.substring(0,2).equals("04")){
						BigDecimal b04 = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						mj04 = mj04.add(b04);
					}else if(dlbm2.substring(0,2).equals("20")){
						BigDecimal b20 = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						mj20 = mj20.add(b20);
					}else if(dlbm2.substring(0,2).equals("10")){
						BigDecimal b10 = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						mj10 = mj10.add(b10);
					}else if(dlbm2.substring(0,2).equals("11")){
						BigDecimal b11 = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						mj11 = mj11.add(b11);
					}else if(dlbm2.substring(0,2).equals("12")){
						BigDecimal b12 = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						mj12 = mj12.add(b12);
					}
					
					// mj adds only records whose full DLBM equals the current key, which feeds the
					// single sub-class setter chosen below.
					if(dldm1.equals(dlbm2)){
						BigDecimal b = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						mj = mj.add(b);
					}
				}
			}
			
			// Each class total is set only when its text is not "0.0", so a class absent from the
			// unit leaves its field unset, and formatMj later renders that as an empty cell.
			if(!mj01.toString().equals("0.0")){
				tempStatDLTB2VO.setMj01(CommonUtil.formatNumber(mj01.doubleValue()));
			}
			
			if(!mj02.toString().equals("0.0")){
				tempStatDLTB2VO.setMj02(CommonUtil.formatNumber(mj02.doubleValue()));
			}
			
			if(!mj03.toString().equals("0.0")){
				tempStatDLTB2VO.setMj03(CommonUtil.formatNumber(mj03.doubleValue()));
			}
			
			if(!mj04.toString().equals("0.0")){
				tempStatDLTB2VO.setMj04(CommonUtil.formatNumber(mj04.doubleValue()));
			}
			
			if(!mj20.toString().equals("0.0")){
				tempStatDLTB2VO.setMj20(CommonUtil.formatNumber(mj20.doubleValue()));
			}
			
			if(!mj10.toString().equals("0.0")){
				tempStatDLTB2VO.setMj10(CommonUtil.formatNumber(mj10.doubleValue()));
			}
			
			if(!mj11.toString().equals("0.0")){
				tempStatDLTB2VO.setMj11(CommonUtil.formatNumber(mj11.doubleValue()));
			}
			
			if(!mj12.toString().equals("0.0")){
				tempStatDLTB2VO.setMj12(CommonUtil.formatNumber(mj12.doubleValue()));
			}
			
			// Only the three-character codes listed here have a field. A DLBM that matches none of
			// them, for example one with more than three characters, still counts toward its class
			// total but sets no sub-class cell.
			if(!mj.toString().equals("0.0")){
				if(dldm1.equals("011")){
					tempStatDLTB2VO.setMj011(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("012")){
					tempStatDLTB2VO.setMj012(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("013")){
					tempStatDLTB2VO.setMj013(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("021")){
					tempStatDLTB2VO.setMj021(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("022")){
					tempStatDLTB2VO.setMj022(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("023")){
					tempStatDLTB2VO.setMj023(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("031")){
					tempStatDLTB2VO.setMj031(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("032")){
					tempStatDLTB2VO.setMj032(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("033")){
					tempStatDLTB2VO.setMj033(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("041")){
					tempStatDLTB2VO.setMj041(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("042")){
					tempStatDLTB2VO.setMj042(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("043")){
					tempStatDLTB2VO.setMj043(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("201")){
					tempStatDLTB2VO.setMj201(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("202")){
					tempStatDLTB2VO.setMj202(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("203")){
					tempStatDLTB2VO.setMj203(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("204")){
					tempStatDLTB2VO.setMj204(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("205")){
					tempStatDLTB2VO.setMj205(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("101")){
					tempStatDLTB2VO.setMj101(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("102")){
					tempStatDLTB2VO.setMj102(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("104")){
					tempStatDLTB2VO.setMj104(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("105")){
					tempStatDLTB2VO.setMj105(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("106")){
					tempStatDLTB2VO.setMj106(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("107")){
					tempStatDLTB2VO.setMj107(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("111")){
					tempStatDLTB2VO.setMj111(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("112")){
					tempStatDLTB2VO.setMj112(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("113")){
					tempStatDLTB2VO.setMj113(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("114")){
					tempStatDLTB2VO.setMj114(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("115")){
					tempStatDLTB2VO.setMj115(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("116")){
					tempStatDLTB2VO.setMj116(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("117")){
					tempStatDLTB2VO.setMj117(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("118")){
					tempStatDLTB2VO.setMj118(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("119")){
					tempStatDLTB2VO.setMj119(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("122")){
					tempStatDLTB2VO.setMj122(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("123")){
					tempStatDLTB2VO.setMj123(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("124")){
					tempStatDLTB2VO.setMj124(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("125")){
					tempStatDLTB2VO.setMj125(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("126")){
					tempStatDLTB2VO.setMj126(CommonUtil.formatNumber(mj.doubleValue()));
				}else if(dldm1.equals("127")){
					tempStatDLTB2VO.setMj127(CommonUtil.formatNumber(mj.doubleValue()));
				}
			}
		}
		
		tempStatDLTB2VO.setDwdm(zldwdm1);
		if(index.equals("19")){
			tempStatDLTB2VO.setDwmc(zldwmc);
		}else if(index.equals("12")){
			tempStatDLTB2VO.setDwmc(dwmc);
		}else if(index.equals("9")){
			tempStatDLTB2VO.setDwmc(dwmc);
		}else{
			tempStatDLTB2VO.setDwmc(dwmc);
		}
		return tempStatDLTB2VO;
	}
	
	/**
	 * Same grouping as getDLTB1, with the rows built by getStatQSXZVO. Every record must also
	 * carry a non-empty QSXZ.
	 */
	private void getDLTB1ByQSXZ(List<HashMap<String,Object>> resultList){
		HashMap<String, String> groupMap1 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString();
			groupMap1.put(qsdwdm, qsdwdm);
		}
		HashMap<String, String> groupMap2 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String dlbm = tempMap.get("DLBM").toString().substring(0,2);
			groupMap2.put(dlbm, dlbm);
		}
		
		HashMap<String, String> groupMap3 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString().substring(0,12);
			groupMap3.put(qsdwdm, qsdwdm);
		}
		
		HashMap<String, String> groupMap4 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString().substring(0,9);
			groupMap4.put(qsdwdm, qsdwdm);
		}
		
		HashMap<String, String> groupMap5 = new HashMap<String,String>();
		for(HashMap<String,Object> tempMap : resultList){
			String qsdwdm = tempMap.get("ZLDWDM").toString().substring(0,6);
			groupMap5.put(qsdwdm, qsdwdm);
		}
		
		listQSXZ = new ArrayList<StatQSXZVO>();
		StatQSXZVO tempStatQSXZVO19;
		
		for (String zldwdm1 : groupMap1.keySet()) {
			tempStatQSXZVO19 = getStatQSXZVO(zldwdm1,groupMap2,resultList,"19");
			listQSXZ.add(tempStatQSXZVO19);
		}
		
		StatQSXZVO tempStatQSXZVO12;
		for (String zldwdm1 : groupMap3.keySet()) {
			tempStatQSXZVO12 = getStatQSXZVO(zldwdm1,groupMap2,resultList,"12");
			listQSXZ.add(tempStatQSXZVO12);
		}
		
		StatQSXZVO tempStatQSXZVO9;
		for (String zldwdm1 : groupMap4.keySet()) {
			tempStatQSXZVO9 = getStatQSXZVO(zldwdm1,groupMap2,resultList,"9");
			listQSXZ.add(tempStatQSXZVO9);
		}
		
		StatQSXZVO tempStatQSXZVO6;
		for (String zldwdm1 : groupMap5.keySet()) {
			tempStatQSXZVO6 = getStatQSXZVO(zldwdm1,groupMap2,resultList,"6");
			listQSXZ.add(tempStatQSXZVO6);
		}
		
		SortByQSXZ s3 = new SortByQSXZ();
		Collections.sort(listQSXZ,s3);
		getDltb1qsxzXml(listQSXZ);
	}
	
	
	
	/**
	 * Extends the class totals with an ownership split. The first QSXZ character "2" adds to the g
	 * sums and "3" adds to the j sums, and any other value counts only toward the plain totals.
	 * For example, records ("01", QSXZ "20", 4) and ("01", QSXZ "30", 1) give Mj01 = 5, Mj01g = 4
	 * and Mj01j = 1.
	 */
	private StatQSXZVO getStatQSXZVO(String zldwdm1,HashMap<String, String> groupMap2,List<HashMap<String,Object>> resultList,String index){
		StatQSXZVO tempStatQSXZVO = new StatQSXZVO();
		String zldwmc = "";
		String zldwdm2 = "";
		String dwmc = "";
		
		for (String dldm1 : groupMap2.keySet()) {
			BigDecimal mj = new BigDecimal("0.0");
			BigDecimal hmj = new BigDecimal("0.0");
			BigDecimal ghmj = new BigDecimal("0.0");
			BigDecimal jhmj = new BigDecimal("0.0");
			BigDecimal gmj = new BigDecimal("0.0");
			BigDecimal jmj = new BigDecimal("0.0");
			for(HashMap<String,Object> tempMap : resultList){
				String dlbm2 = tempMap.get("DLBM").toString().substring(0,2);
				
				if(index.equals("19")){
					zldwdm2 = tempMap.get("ZLDWDM").toString();
				}else if(index.equals("12")){
					zldwdm2 = tempMap.get("ZLDWDM").toString().substring(0,12);
				}else if(index.equals("9")){
					zldwdm2 = tempMap.get("ZLDWDM").toString().substring(0,9);
				}else{
					zldwdm2 = tempMap.get("ZLDWDM").toString().substring(0,6);
				}
				
				// QSXZ is read for every record before the unit match is checked, so even a record
				// outside this unit throws if the value is null or empty.
				String qsxz = tempMap.get("QSXZ").toString().substring(0,1);
				if(zldwdm1.equals(zldwdm2)){
					if(index.equals("19")){
						zldwmc = tempMap.get("ZLDWMC").toString();
					}else if(index.equals("12")){
						dwmc = getDWMCByDM(zldwdm2);
					}else if(index.equals("9")){
						dwmc = getDWMCByDM(zldwdm2);
					}else{
						dwmc = getDWMCByDM(zldwdm2);
					}
					
					BigDecimal hb = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
					// hmj, ghmj and jhmj cover the whole unit across all classes and are
					// recomputed unchanged on every class pass.
					hmj = hmj.add(hb);
					
					if(qsxz.equals("2")){
						BigDecimal ghb = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						ghmj = ghmj.add(ghb);
					}else if(qsxz.equals("3")){
						BigDecimal jhb = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						jhmj = jhmj.add(jhb);
					}
					
					if(dldm1.equals(dlbm2)){
						BigDecimal b = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
						mj = mj.add(b);
						
						if(qsxz.equals("2")){
							BigDecimal gb = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
							gmj = gmj.add(gb);
						}else if(qsxz.equals("3")){
							BigDecimal jb = new BigDecimal(tempMap.get("SHAPE_AREA")+"");
							jmj = jmj.add(jb);
						}
					}
				}
			}
			
			// The unit total is set only when it is not "0.0", whereas the DLTB1 table always sets
			// it.
			if(!hmj.toString().equals("0.0")){
				tempStatQSXZVO.setHmj(CommonUtil.formatNumber(hmj.doubleValue()));
			}
			
			if(!ghmj.toString().equals("0.0")){
				
			}
			
			// setGmj is called whatever the g sum is, while setJmj below is called only when the j
			// sum is not "0.0".
			tempStatQSXZVO.setGmj(CommonUtil.formatNumber(ghmj.doubleValue()));
			
			if(!jhmj.toString().equals("0.0")){
				tempStatQSXZVO.setJmj(CommonUtil.formatNumber(jhmj.doubleValue()));
			}
			
			// Each class sets up to three fields: its total, its g part and its j part. Each field
			// is set only when its sum is not "0.0".
			if(dldm1.equals("01")){
				if(!mj.toString().equals("0.0")){
					tempStatQSXZVO.setMj01(CommonUtil.formatNumber(mj.doubleValue()));
				}
				
				if(!gmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj01g(CommonUtil.formatNumber(gmj.doubleValue())); 
				}
				
				if(!jmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj01j(CommonUtil.formatNumber(jmj.doubleValue())); 
				}
			}else if(dldm1.equals("02")){
				if(!mj.toString().equals("0.0")){
					tempStatQSXZVO.setMj02(CommonUtil.formatNumber(mj.doubleValue()));
				}
				
				if(!gmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj02g(CommonUtil.formatNumber(gmj.doubleValue()));
				}
				
				if(!jmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj02j(CommonUtil.formatNumber(jmj.doubleValue()));
				}
			}else if(dldm1.equals("03")){
				if(!mj.toString().equals("0.0")){
					tempStatQSXZVO.setMj03(CommonUtil.formatNumber(mj.doubleValue()));
				}
				
				if(!gmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj03g(CommonUtil.formatNumber(gmj.doubleValue()));
				}
				
				if(!jmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj03j(CommonUtil.formatNumber(jmj.doubleValue()));
				}
			}else if(dldm1.equals("04")){
				if(!mj.toString().equals("0.0")){
					tempStatQSXZVO.setMj04(CommonUtil.formatNumber(mj.doubleValue()));
				}
				
				if(!gmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj04g(CommonUtil.formatNumber(gmj.doubleValue()));
				}
				
				if(!jmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj04j(CommonUtil.formatNumber(jmj.doubleValue()));
				}
			}else if(dldm1.equals("20")){
				if(!mj.toString().equals("0.0")){
					tempStatQSXZVO.setMj20(CommonUtil.formatNumber(mj.doubleValue()));
				}
				
				if(!gmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj20g(CommonUtil.formatNumber(gmj.doubleValue()));
				}
				
				if(!jmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj20j(CommonUtil.formatNumber(jmj.doubleValue()));
				}
			}else if(dldm1.equals("10")){
				if(!mj.toString().equals("0.0")){
					tempStatQSXZVO.setMj10(CommonUtil.formatNumber(mj.doubleValue()));
				}
				
				if(!gmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj10g(CommonUtil.formatNumber(gmj.doubleValue()));
				}
				
				if(!jmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj10j(CommonUtil.formatNumber(jmj.doubleValue()));
				}
			}else if(dldm1.equals("11")){
				if(!mj.toString().equals("0.0")){
					tempStatQSXZVO.setMj11(CommonUtil.formatNumber(mj.doubleValue()));
				}
				
				if(!gmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj11g(CommonUtil.formatNumber(gmj.doubleValue()));
				}
				
				if(!jmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj11j(CommonUtil.formatNumber(jmj.doubleValue()));
				}
			}else if(dldm1.equals("12")){
				if(!mj.toString().equals("0.0")){
					tempStatQSXZVO.setMj12(CommonUtil.formatNumber(mj.doubleValue()));
				}
				
				if(!gmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj12g(CommonUtil.formatNumber(gmj.doubleValue()));
				}
				
				if(!jmj.toString().equals("0.0")){
					tempStatQSXZVO.setMj12j(CommonUtil.formatNumber(jmj.doubleValue()));
				}
			}
		}
		
		tempStatQSXZVO.setDwdm(zldwdm1);
		if(index.equals("19")){
			tempStatQSXZVO.setDwmc(zldwmc);
		}else if(index.equals("12")){
			tempStatQSXZVO.setDwmc(dwmc);
		}else if(index.equals("9")){
			tempStatQSXZVO.setDwmc(dwmc);
		}else{
			tempStatQSXZVO.setDwmc(dwmc);
		}
		return tempStatQSXZVO;
	}
	
	/**
	 * Renders one row per list entry. The first two cells hold the unit name and code, followed by
	 * the unit total and the eight class totals in the order 01, 02, 03, 04, 20, 10, 11, 12.
	 */
	private void getDltb1XML(List<StatDLTB1VO> listDLTB1){
		dltb1Xml.append("<?xml version='1.0' encoding='UTF-8'?><rows>");
		for (int i = 0; i < listDLTB1
				.size(); i++) {
			// Row ids are 1-based positions after sorting, so they follow the comparator's order
			// and not the unit codes.
			dltb1Xml.append("<row id='" + (i + 1)
					+ "'>");
			// Names and codes pass through escapeXml, while area strings go only through formatMj,
			// which turns null into an empty cell.
			dltb1Xml.append("<cell>"
					+ escapeXml(listDLTB1.get(i)
							.getDwmc())
					+ "</cell>");
			dltb1Xml.append("<cell>"
					+ escapeXml(listDLTB1.get(i)
							.getDwdm())
					+ "</cell>");
			
			dltb1Xml.append("<cell>"
					+ formatMj(listDLTB1.get(i)
							.getHmj())
					+ "</cell>");
			
			dltb1Xml.append("<cell>"
					+ formatMj(listDLTB1.get(i).getMj01())
					+ "</cell>");
			
			dltb1Xml.append("<cell>"
					+ formatMj(listDLTB1.get(i).getMj02())
					+ "</cell>");
			
			dltb1Xml.append("<cell>"
					+ formatMj(listDLTB1.get(i).getMj03())
					+ "</cell>");
			
			dltb1Xml.append("<cell>"
					+ formatMj(listDLTB1.get(i).getMj04())
					+ "</cell>");
			
			dltb1Xml.append("<cell>"
					+ formatMj(listDLTB1.get(i).getMj20())
					+ "</cell>");
			
			dltb1Xml.append("<cell>"
					+ formatMj(listDLTB1.get(i).getMj10())
					+ "</cell>");
			
			dltb1Xml.append("<cell>"
					+ formatMj(listDLTB1.get(i).getMj11())
					+ "</cell>");
			
			dltb1Xml.append("<cell>"
					+ formatMj(listDLTB1.get(i).getMj12())
					+ "</cell>");
			
			dltb1Xml.append("</row>");
		}
		// The document ends with "</rows>" followed by a trailing space.
		dltb1Xml.append("</rows> ");
	}
	
	/**
	 * Each class cell is followed by its sub-class cells, matching the setter chain in getDLTB2VO.
	 * For example, 01 is followed by 011, 012 and 013, and 10 by 101, 102, 104, 105, 106 and 107.
	 * No unit-total cell is written.
	 */
	private void getDltb2XML(List<StatDLTB2VO> listDLTB2){
		dltb2Xml.append("<?xml version='1.0' encoding='UTF-8'?><rows>");
		for (int i = 0; i < listDLTB2.size(); i++) {
			dltb2Xml.append("<row id='" + (i + 1)
					+ "'>");
			dltb2Xml.append("<cell>"
					+ escapeXml(listDLTB2.get(i)
							.getDwmc())
					+ "</cell>");
			dltb2Xml.append("<cell>"
					+ escapeXml(listDLTB2.get(i)
							.getDwdm())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i)
							.getMj01())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj011())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj012())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj013())
					+ "</cell>");
			
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj02())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj021())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj022())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj023())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj03())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj031())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj032())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj033())
					+ "</cell>");
			
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj04())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj041())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj042())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj043())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj20())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj201())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj202())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj203())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj204())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj205())
					+ "</cell>");
			
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj10())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj101())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj102())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj104())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj105())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj106())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj107())
					+ "</cell>");
			
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj11())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj111())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj112())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj113())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj114())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj115())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj116())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj117())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj118())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj119())
					+ "</cell>");
			
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj12())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj122())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj123())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj124())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj125())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj126())
					+ "</cell>");
			
			dltb2Xml.append("<cell>"
					+ formatMj(listDLTB2.get(i).getMj127())
					+ "</cell>");
			
			dltb2Xml.append("</row>");
		}
		dltb2Xml.append("</rows> ");
	}
	
	/**
	 * Replaces the buffer before appending, so repeated calls on one instance produce only the
	 * latest document.
	 */
	private void getDltb1qsxzXml(List<StatQSXZVO> listQSXZ){
		dltb1qsxzXml = new StringBuffer();
		
		dltb1qsxzXml.append("<?xml version='1.0' encoding='UTF-8'?><rows>");
		for (int i = 0; i < listQSXZ
				.size(); i++) {
			dltb1qsxzXml.append("<row id='" + (i + 1)
					+ "'>");
			dltb1qsxzXml.append("<cell>"
					+ escapeXml(listQSXZ.get(i)
							.getDwmc())
					+ "</cell>");
			dltb1qsxzXml.append("<cell>"
					+ escapeXml(listQSXZ.get(i)
							.getDwdm())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i)
							.getHmj())
					+ "</cell>");
			
			// Columns are total, g and j totals, then for each class its total, g and j sums.
			// Every class, class 02 included, emits the same three-cell pattern.
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getGmj())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getJmj())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj01())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj01g())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj01j())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj02())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj02g())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj02j())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj03())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj03g())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj03j())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj04())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj04g())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj04j())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj20())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj20g())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj20j())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj10())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj10g())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj10j())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj11())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj11g())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj11j())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj12())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj12g())
					+ "</cell>");
			
			dltb1qsxzXml.append("<cell>"
					+ formatMj(listQSXZ.get(i).getMj12j())
					+ "</cell>");
			
			dltb1qsxzXml.append("</row>");
		}
		dltb1qsxzXml.append("</rows>");
	}
	
	
	
	/**
	 * Maps null to an empty string and returns any other value unchanged, so an unset area field
	 * becomes an empty cell.
	 */
	private String formatMj(String mj){
		String returnMj = "";
		if(mj!=null){
			returnMj = mj;
		}
		return returnMj;
	}
	
	/**
	 * Replaces the five XML special characters with entities. For example, "A&B<C" becomes
	 * "A&amp;B&lt;C".
	 */
	private String escapeXml(String value){
		// String.valueOf turns a null name into the literal text "null", which is then written
		// into the cell.
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '\'': sb.append("&apos;"); break;
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * getter and setter
	 */
	public String getAnalysisresult() {
		return analysisresult;
	}

	/**
	 * Struts parameter binding calls this with the raw request value, before execute or the data
	 * methods decode it.
	 */
	public void setAnalysisresult(String analysisresult) {
		this.analysisresult = analysisresult;
	}

	public List<DLTBVO> getListDLTB() {
		return listDLTB;
	}

	public void setListDLTB(List<DLTBVO> listDLTB) {
		this.listDLTB = listDLTB;
	}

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

	public List<StatQSXZVO> getListQSXZ() {
		return listQSXZ;
	}

	public void setListQSXZ(List<StatQSXZVO> listQSXZ) {
		this.listQSXZ = listQSXZ;
	}

	/**
	 * Returns the live buffer itself, so anything appended to it also shows up in later writes
	 * from this instance.
	 */
	public StringBuffer getDltb1Xml() {
		return dltb1Xml;
	}

	public void setDltb1Xml(StringBuffer dltb1Xml) {
		this.dltb1Xml = dltb1Xml;
	}

	public StringBuffer getDltb2Xml() {
		return dltb2Xml;
	}

	public void setDltb2Xml(StringBuffer dltb2Xml) {
		this.dltb2Xml = dltb2Xml;
	}

	public StringBuffer getDltb1qsxzXml() {
		return dltb1qsxzXml;
	}

	public void setDltb1qsxzXml(StringBuffer dltb1qsxzXml) {
		this.dltb1qsxzXml = dltb1qsxzXml;
	}
	
}
