/*
 * Struts action whose execute formats a fixed ratio with the #0.00% pattern, so 1.0041551246537397
 * prints 100.42%. It writes that to standard output and returns null, so no result is rendered.
 * The DAO is set and read through its accessors.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.GytdsyzDAO;
import com.opensymphony.xwork2.ActionSupport;

import java.text.DecimalFormat;

public class StatGytdsyzAction extends ActionSupport {
	private static final long serialVersionUID = 4033367831563594021L;
	private GytdsyzDAO gytdsyzDao;
	public GytdsyzDAO getGytdsyzDao() {
		return gytdsyzDao;
	}

	public void setGytdsyzDao(GytdsyzDAO gytdsyzDao) {
		this.gytdsyzDao = gytdsyzDao;
	}

	public String execute() throws Exception {
        
        double d = 1.0041551246537397;
        DecimalFormat df=new DecimalFormat("#0.00%"); 
        System.out.println(df.format(d)); 

		return null;
	}

}
