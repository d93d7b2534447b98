/*
 * Loads three lists through DAO beans fetched by name from Container and exposes them through
 * getters; execute replaces each field with whatever its DAO returns.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.dao.QSXZDAO;
import com.alnerex.data.dao.TDSYQDAO;
import com.alnerex.data.dao.TDYTDAO;
import com.alnerex.data.vo.QSXZ;
import com.alnerex.data.vo.TDSYQ;
import com.alnerex.data.vo.TDYT;
import com.alnerex.spring.Container;

import java.util.ArrayList;

public class QuerySubAction{ 
	
	/**
	 * The lists start empty, so the getters return non-null values when execute has not run.
	 */
	private ArrayList<TDYT> lstTDYT = new ArrayList<TDYT>();
	private ArrayList<TDSYQ> lstTDSYQ = new ArrayList<TDSYQ>();
	private ArrayList<QSXZ> lstQSXZ = new ArrayList<QSXZ>();
	
	public String execute() {
		// The beans are looked up on each call rather than held in fields.
		TDYTDAO tdytDao = (TDYTDAO)Container.getBean("tdytDao");
		QSXZDAO qsxzDao = (QSXZDAO)Container.getBean("qsxzDao");
		TDSYQDAO tdsyqDao = (TDSYQDAO)Container.getBean("tdsyqDao");
		// Each list comes from its own DAO call, independent of the others.
		lstTDYT = tdytDao.getTDYTList();
		lstTDSYQ = tdsyqDao.getTDSYQList();
		lstQSXZ = qsxzDao.getQSXZList();
		return "success";
	}
	
	public ArrayList<TDYT> getLstTDYT() {
		return lstTDYT;
	}

	public void setLstTDYT(ArrayList<TDYT> lstTDYT) {
		this.lstTDYT = lstTDYT;
	}

	public ArrayList<QSXZ> getLstQSXZ() {
		return lstQSXZ;
	}

	public void setLstQSXZ(ArrayList<QSXZ> lstQSXZ) {
		this.lstQSXZ = lstQSXZ;
	}

	public ArrayList<TDSYQ> getLstTDSYQ() {
		return lstTDSYQ;
	}

	public void setLstTDSYQ(ArrayList<TDSYQ> lstTDSYQ) {
		this.lstTDSYQ = lstTDSYQ;
	}

	
	
}
