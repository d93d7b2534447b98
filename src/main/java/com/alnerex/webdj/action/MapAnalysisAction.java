/*
 * Turns a URL-encoded JSON list of map features into tables by looking up each feature's DJH
 * through the djdcbDao bean; each feature may also carry a Shape_Area. mapStatZD makes one row per
 * feature, while mapStatZDByQsxz, mapStatZDByTdyt and mapStatZDBySyqlx fold the features into one
 * row per distinct label, counting them and summing their areas. Each of these methods reads
 * analysisresult, so that field must be set first, and each rebuilds only its own list. mjSum and
 * dealDouble supply the null-as-zero sums and the one-decimal rounding.
 */
package com.alnerex.webdj.action;

import com.googlecode.jsonplugin.JSONUtil;
import com.alnerex.data.dao.DjdcbDAO;
import com.alnerex.data.vo.DJDCB;
import com.alnerex.data.vo.RelateZDVo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapAnalysisAction extends ActionSupport{
	private static final long serialVersionUID = 1L;

	/**
	 * Held URL-encoded; the mapStat methods decode it as UTF-8 before parsing it, while execute
	 * encodes it in place.
	 */
	private String analysisresult;
	
	private List<RelateZDVo> relateZdLst;
	private List<RelateZDVo> qsxzZdLst;
	private List<RelateZDVo> tdytZdLst;
	private List<RelateZDVo> syqlxZdLst;

	/**
	 * Uses the one-argument URLEncoder.encode, which applies the platform default charset, then
	 * returns the success result name.
	 */
	public String execute() throws Exception {
		analysisresult = URLEncoder.encode(analysisresult);
		
		return "success";
	}
	
	public String mapStatZD() throws Exception{
		
		relateZdLst = new ArrayList<RelateZDVo>();
		String result = URLDecoder.decode(analysisresult,"UTF-8");
		int j = 1;
		
		// The decoded text must be a JSON array of objects; each element is cast to HashMap, and
		// its DJH and Shape_Area values are cast to String.
		List resultObjs = (List)JSONUtil.deserialize(result);
		DjdcbDAO dao = (DjdcbDAO)Container.getBean("djdcbDao");
		for(Object obj : resultObjs){
			String djh = (String) ((HashMap)obj).get("DJH");
			// Without Shape_Area the area stays 0, which is stored later as 0.0; when present, the
			// value must be a numeric string such as "152.37".
			Double shapeArea = 0d;
			if(((HashMap)obj).containsKey("Shape_Area")){
				shapeArea = Double.valueOf((String) ((HashMap)obj).get("Shape_Area"));
			}
			
			// Every DJH must yield a record, since the record's fields are read at once.
			DJDCB djxx = dao.getRelateZD(djh);
			// Labels take the form name(code), so "A" and "10" give "A(10)".
			String qsxz = djxx.getQsxz_zh()+"("+djxx.getQsxz()+")";
			String tdyt = djxx.getTdytmc()+"("+djxx.getTdyt()+")";
			String syqlx = djxx.getSyqlx_zh()+"("+djxx.getSyqlx()+")";
			
			RelateZDVo relateVo =  new RelateZDVo();
			relateVo.setId(j);
			relateVo.setDjh(djh);
			// dealDouble turns null areas into 0.0 and rounds to one decimal, so 152.37 is stored
			// as 152.4.
			relateVo.setFzmj(dealDouble(djxx.getFzmj()));
			relateVo.setJzmd(dealDouble(djxx.getJzmd()));
			relateVo.setJzrjl(dealDouble(djxx.getJzrjl()));
			relateVo.setQsxz(qsxz);
			relateVo.setScmj(dealDouble(djxx.getScmj()));
			relateVo.setSyqlx(syqlx);
			relateVo.setTdyt(tdyt);
			relateVo.setQlrmc(djxx.getQlrmc());
			relateVo.setTdzl(djxx.getTdzl());
			relateVo.setJzzmj(dealDouble(djxx.getJzzmj()));
			relateVo.setXgzdmj(dealDouble(shapeArea));
			relateZdLst.add(relateVo);
			j++;
		}
		
		return "mapStatZD";
	}
	
	public String mapStatZDByQsxz() throws Exception{

		qsxzZdLst = new ArrayList<RelateZDVo>();
		String result = URLDecoder.decode(analysisresult,"UTF-8");
		List resultObjs = (List)JSONUtil.deserialize(result);
		DjdcbDAO dao = (DjdcbDAO)Container.getBean("djdcbDao");
		
		for(Object obj : resultObjs){
			String djh = (String) ((HashMap)obj).get("DJH");
			Double shapeArea = 0d;
			if(((HashMap)obj).containsKey("Shape_Area")){
				shapeArea = Double.valueOf((String) ((HashMap)obj).get("Shape_Area"));
			}
			
			DJDCB djxx = dao.getRelateZD(djh);
			
			// The whole name(code) label is the grouping key, so the same code under two different
			// names forms two groups.
			String qsxz = djxx.getQsxz_zh()+"("+djxx.getQsxz()+")";

			
			// i is declared outside the loop so the check below can tell a match apart from a
			// search that ran off the end.
			int i = 0;
			for(; i < qsxzZdLst.size();){
				RelateZDVo relateZdVo = qsxzZdLst.get(i);
				if(qsxz.equals(relateZdVo.getQsxz())){
					// The updated group is moved to the end of the list; the size stays the same
					// and i still points inside the list, so no second group is made below.
					qsxzZdLst.remove(i);
					relateZdVo.setZdnum(relateZdVo.getZdnum()+1);
					// Scmj and Fzmj are summed unrounded, while Xgzdmj is rounded after each
					// addition, so 10.0 plus 2.36 gives 12.4.
					relateZdVo.setScmj(mjSum(relateZdVo.getScmj(),djxx.getScmj()));
					relateZdVo.setFzmj(mjSum(relateZdVo.getFzmj(),djxx.getFzmj()));
					relateZdVo.setXgzdmj(dealDouble(mjSum(relateZdVo.getXgzdmj(),shapeArea)));
					qsxzZdLst.add(relateZdVo);
					break;
				}
				i++;
			}
			
			// True only when no group matched, which includes the first feature added to the empty
			// list; the new group starts with a count of 1.
			if(i == qsxzZdLst.size()){
				RelateZDVo relateZdVo = new RelateZDVo();
				relateZdVo.setQsxz(djxx.getQsxz());
				relateZdVo.setZdnum(1);
				relateZdVo.setQsxz(qsxz);
				relateZdVo.setScmj(dealDouble(djxx.getScmj()));
				relateZdVo.setFzmj(dealDouble(djxx.getFzmj()));
				relateZdVo.setXgzdmj(dealDouble(shapeArea));
				qsxzZdLst.add(relateZdVo);
			}	
		}
		
		return "mapStatZDByQsxz";
	}
	
	public String mapStatZDByTdyt() throws Exception{
		
		tdytZdLst  = new ArrayList<RelateZDVo>();
		String result = URLDecoder.decode(analysisresult,"UTF-8");
		
		List resultObjs = (List)JSONUtil.deserialize(result);
		DjdcbDAO dao = (DjdcbDAO)Container.getBean("djdcbDao");
		
		
		for(Object obj : resultObjs){
			String djh = (String) ((HashMap)obj).get("DJH");
			Double shapeArea = 0d;
			if(((HashMap)obj).containsKey("Shape_Area")){
				shapeArea = Double.valueOf((String) ((HashMap)obj).get("Shape_Area"));
			}
			DJDCB djxx = dao.getRelateZD(djh);
			// Grouping works as in mapStatZDByQsxz, keyed here on the tdyt label.
			String tdyt = djxx.getTdytmc()+"("+djxx.getTdyt()+")";
			int i = 0;
			for(; i < tdytZdLst.size();){
				RelateZDVo relateZdVo = tdytZdLst.get(i);
				if(tdyt.equals(relateZdVo.getTdyt())){
					tdytZdLst.remove(i);
					relateZdVo.setZdnum(relateZdVo.getZdnum()+1);
					relateZdVo.setTdyt(tdyt);
					relateZdVo.setScmj(mjSum(relateZdVo.getScmj(),djxx.getScmj()));
					relateZdVo.setFzmj(mjSum(relateZdVo.getFzmj(),djxx.getFzmj()));
					relateZdVo.setXgzdmj(dealDouble(mjSum(relateZdVo.getXgzdmj(),shapeArea)));
					tdytZdLst.add(relateZdVo);
					break;
				}
				i++;
			}
			
			if(i == tdytZdLst.size()){
				RelateZDVo relateZdVo = new RelateZDVo();
				relateZdVo.setTdyt(tdyt);
				relateZdVo.setZdnum(1);
				relateZdVo.setScmj(dealDouble(djxx.getScmj()));
				relateZdVo.setFzmj(dealDouble(djxx.getFzmj()));
				relateZdVo.setXgzdmj(dealDouble(shapeArea));
				tdytZdLst.add(relateZdVo);
			}
		}
		
		return "mapStatZDByTdyt";
	}
	
	public String mapStatZDBySyqlx() throws Exception{
		
		syqlxZdLst = new ArrayList<RelateZDVo>();
		String result = URLDecoder.decode(analysisresult,"UTF-8");
		
		List resultObjs = (List)JSONUtil.deserialize(result);
		DjdcbDAO dao = (DjdcbDAO)Container.getBean("djdcbDao");
		
		for(Object obj : resultObjs){
			String djh = (String) ((HashMap)obj).get("DJH");
			Double shapeArea = 0d;
			if(((HashMap)obj).containsKey("Shape_Area")){
				shapeArea = Double.valueOf((String) ((HashMap)obj).get("Shape_Area"));
			}
			DJDCB djxx = dao.getRelateZD(djh);
			// Same grouping, keyed on the syqlx label.
			String syqlx = djxx.getSyqlx_zh()+"("+djxx.getSyqlx()+")";
			int i = 0;
			for(; i < syqlxZdLst.size();){
				RelateZDVo relateZdVo = syqlxZdLst.get(i);
				if(syqlx.equals(relateZdVo.getSyqlx())){
					syqlxZdLst.remove(i);
					relateZdVo.setZdnum(relateZdVo.getZdnum()+1);
					relateZdVo.setSyqlx(syqlx);
					relateZdVo.setScmj(mjSum(relateZdVo.getScmj(),djxx.getScmj()));
					relateZdVo.setFzmj(mjSum(relateZdVo.getFzmj(),djxx.getFzmj()));
					relateZdVo.setXgzdmj(dealDouble(mjSum(relateZdVo.getXgzdmj(),shapeArea)));
					syqlxZdLst.add(relateZdVo);
					break;
				}
				i++;
			}
			
			if(i == syqlxZdLst.size()){
				RelateZDVo relateZdVo = new RelateZDVo();
				relateZdVo.setSyqlx(syqlx);
				relateZdVo.setZdnum(1);
				relateZdVo.setScmj(dealDouble(djxx.getScmj()));
				relateZdVo.setFzmj(dealDouble(djxx.getFzmj()));
				relateZdVo.setXgzdmj(dealDouble(shapeArea));
				syqlxZdLst.add(relateZdVo);
			}
			
		}
				
		return "mapStatZDBySyqlx";
	}
	/**
	 * 面积相加，空值按0计
	 */
	private Double mjSum(Double mj1, Double mj2){
		// Starting from 0 makes mjSum(null, 2.5) equal 2.5 and mjSum(null, null) equal 0.0.
		Double mj = 0d;
        if(mj1 != null)
        	mj = mj + mj1;
        if(mj2 != null)
        	mj = mj + mj2;
        return mj;
	}
	
	/**
	 * 面积保留一位小数，空值返回0
	 */
	private Double dealDouble(Double mj){
		if(mj != null){
			// The pattern keeps at least one integer digit and exactly one decimal, and the text
			// is parsed back to a Double, so 0.04 gives 0.0 and 7 gives 7.0; ties round half-even
			// by default.
			DecimalFormat df = new DecimalFormat("##############0.0");
	        mj = Double.parseDouble(df.format(mj));
	        return mj;
		}
		return 0d;
		
	}
	
	public String getAnalysisresult() {
		return analysisresult;
	}
	public void setAnalysisresult(String analysisresult) {
		this.analysisresult = analysisresult;
	}
	/**
	 * Each list getter returns null until its method has run, because the list fields have no
	 * initializer.
	 */
	public List<RelateZDVo> getRelateZdLst() {
		return relateZdLst;
	}
	public void setRelateZdLst(List<RelateZDVo> relateZdLst) {
		this.relateZdLst = relateZdLst;
	}

	public List<RelateZDVo> getQsxzZdLst() {
		return qsxzZdLst;
	}
	public void setQsxzZdLst(List<RelateZDVo> qsxzZdLst) {
		this.qsxzZdLst = qsxzZdLst;
	}
	public List<RelateZDVo> getTdytZdLst() {
		return tdytZdLst;
	}
	public void setTdytZdLst(List<RelateZDVo> tdytZdLst) {
		this.tdytZdLst = tdytZdLst;
	}

	public List<RelateZDVo> getSyqlxZdLst() {
		return syqlxZdLst;
	}

	public void setSyqlxZdLst(List<RelateZDVo> syqlxZdLst) {
		this.syqlxZdLst = syqlxZdLst;
	}
	
}
