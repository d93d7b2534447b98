/*
 * Wraps one request-bound condition string, minus a leading and, into a SplitParam for the
 * queryDJDCBForSplit paged query, then returns success.
 */
package com.alnerex.webdj.action;

import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

/**
 * 查询条件生成sql语句的Action
 */
public class SqlstrAction extends ActionSupport{
    private static final long serialVersionUID = 1L;
    private SplitParam splitParam;
    private String sqlwhere;

	public String execute() throws Exception {
		SplitParamImpl param = new SplitParamImpl();
    	HashMap<String,String> map = new HashMap<String,String>();
    	if (sqlwhere != null && !sqlwhere.equals("")) {
    		// The test is case-sensitive on the first three characters. For example, "and a=1"
    		// becomes " a=1" with its space kept, while "AND a=1" is stored unchanged.
    		String str = sqlwhere.substring(0, 3);
    		if (str.equals("and")) {
    			sqlwhere = sqlwhere.substring(3, sqlwhere.length());
    			map.put("sqlwhere", sqlwhere);
            } else {
            	map.put("sqlwhere", sqlwhere);
            }
   			
        }

        // The map is set even when sqlwhere is null or empty; in that case it holds no sqlwhere
        // key.
        param.setQueryParam(map);
        param.setQueryString("queryDJDCBForSplit");
        this.splitParam = param;
        
		return "success";
	}
	
	public String getSqlwhere() {
		return sqlwhere;
	}
	public void setSqlwhere(String sqlwhere) {
		this.sqlwhere = sqlwhere;
	}
	public SplitParam getSplitParam() {
		return splitParam;
	}
	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	

}
