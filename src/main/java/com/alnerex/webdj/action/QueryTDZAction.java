/*
 * Turns request-bound search fields into a SplitParam for the queryTdz paged query shown by the
 * showTDZ result. showTDZ re-decodes the text fields, wraps djh, qlr and zl in % signs, puts each
 * non-empty field into a map under its own name, and stores the SplitParam for getSplitParam. Null
 * or empty fields stay out of the map.
 */
package com.alnerex.webdj.action;

import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

/**
 * 土地证的查询Action
 */
public class QueryTDZAction extends ActionSupport{
    private static final long serialVersionUID = 1L;
    private SplitParam splitParam;
    private String djh;
    private String qlr;
    private String zl;
    private String zslx;
    private String sqlWhere;
    
	public String execute() throws Exception {
		return SUCCESS;
	}
	
	/**
	 * 土地证分页查询
	 */
	public String showTDZ() throws Exception {
		SplitParamImpl param = new SplitParamImpl();
    	HashMap<String,String> map = new HashMap<String,String>();
    	// zslx goes into the map as bound, with no re-decoding and no % wrapping.
    	if (zslx != null && !zslx.equals("")) {
			map.put("zslx", zslx);
        }
    	if (djh != null && !djh.equals("")) {
    		// Decodes the value's ISO-8859-1 bytes as GBK. The field itself is overwritten, so its
    		// getter afterwards returns the converted, %-wrapped text.
    		djh = new String(djh.getBytes("ISO8859_1"), "gbk");
			// For example, a djh of 123 is stored as %123%.
			djh = "%" + djh + "%";
			map.put("djh", djh);
        }
    	if (qlr != null && !qlr.equals("")) {
    		qlr = new String(qlr.getBytes("ISO8859_1"), "gbk");
			qlr = "%" + qlr + "%";
			map.put("qlr", qlr);
        }
    	if (zl != null && !zl.equals("")) {
    		zl = new String(zl.getBytes("ISO8859_1"), "gbk");
   			zl = "%" + zl + "%";
   			map.put("zl", zl);
        }
    	if (sqlWhere != null && !sqlWhere.equals("")) {
   			// Unlike the other text fields, sqlWhere is decoded as UTF-8 and stored without %
   			// wrapping.
   			sqlWhere = new String(sqlWhere.getBytes("ISO8859_1"), "utf-8");
   			map.put("sqlWhere", sqlWhere);
        }
        param.setQueryParam(map);
        param.setQueryString("queryTdz");
        this.splitParam = param;
        
		return "showTDZ";
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}
	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public String getDjh() {
		return djh;
	}
	public void setDjh(String djh) {
		this.djh = djh;
	}
	public String getQlr() {
		return qlr;
	}
	public void setQlr(String qlr) {
		this.qlr = qlr;
	}
	public String getZl() {
		return zl;
	}
	public void setZl(String zl) {
		this.zl = zl;
	}
	public String getZslx() {
		return zslx;
	}
	public void setZslx(String zslx) {
		this.zslx = zslx;
	}
	public String getSqlWhere() {
		return sqlWhere;
	}
	public void setSqlWhere(String sqlWhere) {
		this.sqlWhere = sqlWhere;
	}
}
