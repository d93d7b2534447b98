/*
 * A Struts action that loads the data for several views of one record, keyed by the request
 * parameter djh. Each public method serves one view. Every handler reads its parameters straight
 * from the servlet request rather than from the fields, and fetches a DAO bean by name from
 * Container. It then stores the lookup result in a field and returns a fixed result name, and the
 * view reads that field through its getter. When djh is missing or empty, no lookup runs and the
 * field keeps its initial empty object or list, so the view gets blank data instead of null.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.dao.Djdcb_XADAO;
import com.alnerex.data.dao.JzbsbDAO;
import com.alnerex.data.dao.ZD_QLR_XADAO;
import com.alnerex.data.dao.ZJBDAO;
import com.alnerex.data.vo.DJDCB_XA;
import com.alnerex.data.vo.JZBSB;
import com.alnerex.data.vo.ZD_QLR_XA;
import com.alnerex.data.vo.ZD_ZJB;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ViewDjdcb_XAAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty record so the view has a non-null object when no djh is given; execute,
	 * showzjqkb and showqsdcb replace it.
	 */
	private DJDCB_XA djdcb = new DJDCB_XA();
	private ArrayList<ZD_ZJB> zjbList = new ArrayList<ZD_ZJB>();
	private ArrayList<JZBSB> jzbsbList = new ArrayList<JZBSB>();
	private ArrayList<ZD_QLR_XA> qlrList = new ArrayList<ZD_QLR_XA>();
	private ZD_QLR_XA qlrxx = new ZD_QLR_XA();
	/**
	 * Only showjzbsb copies the request's djh here; the other handlers use a local variable of the
	 * same name and leave this field unchanged.
	 */
	private String djh;
	private String dcbh;
	//显示登记簿信息
	public String execute() throws Exception {

		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		Djdcb_XADAO djdcb_xaDao = (Djdcb_XADAO) Container.getBean("djdcb_xaDao");
		// A null djh (parameter absent) and an empty string both skip the lookup, which leaves
		// djdcb as the empty default.
		if (djh != null && !djh.equals("")) {
			djdcb = djdcb_xaDao.getDJDCB_XA(djh);
		}
		return "djdcb";

	}
	//显示权利人信息
		public String showqlrxxb() throws Exception {

			HttpServletRequest request = ServletActionContext.getRequest();
			String djh = request.getParameter("djh");
			HashMap<String, String> map = new HashMap<String, String>();
			ZD_QLR_XADAO zd_qlr_xaDao = (ZD_QLR_XADAO) Container.getBean("zd_qlr_xaDao");

			if (djh != null && !djh.equals("")) {
				map.put("djh", djh);
				// The map holds only the djh key, and it is the filter handed to the DAO's list
				// query.
				qlrList = zd_qlr_xaDao.getZD_QLR_XAList(map);
			}
			return "qlrxxb";
		}
		//显示权利人信息
		public String queryQlrInfo() throws Exception {

			HttpServletRequest request = ServletActionContext.getRequest();
			String qlrmc = request.getParameter("qlrmc");
			String djh = request.getParameter("djh");
			HashMap<String, String> map = new HashMap<String, String>();
			ZD_QLR_XADAO zd_qlr_xaDao = (ZD_QLR_XADAO) Container.getBean("zd_qlr_xaDao");
			// Only qlrmc gates the lookup; djh goes into the filter as received, even when it is
			// null or empty.
			if (qlrmc != null && !qlrmc.equals("")) {
				// Encoding as ISO-8859-1 recovers the raw request bytes when the container decoded
				// them as Latin-1, and decoding those bytes as GBK restores Chinese names before
				// the query.
				qlrmc = new String(qlrmc.getBytes("ISO8859_1"), "gbk");
				map.put("qlrmc", qlrmc);
				map.put("djh", djh);
				qlrxx = zd_qlr_xaDao.getZD_QLR_XA(map);
			}
			return "qlrInfo";
		}
	//显示界址标示表信息
	public String showjzbsb() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		// Keeps djh on the action so the jzbsb view can read it through getDjh.
		this.djh=djh;
		HashMap<String, String> map2 = new HashMap<String, String>();
		// The map is filled before the check, but it reaches the DAO only when djh is non-empty.
		map2.put("djh", djh);
		if (djh != null && !djh.equals("")) {
			JzbsbDAO zd_jzbsbDao = (JzbsbDAO) Container.getBean("jzbsbDao");
			jzbsbList = zd_jzbsbDao.getJZBSB(map2);
		}
		return "jzbsb";

	}
	
	
	//显示指界情况表
		public String showzjqkb() throws Exception {

			HttpServletRequest request = ServletActionContext.getRequest();
			String djh = request.getParameter("djh");
			HashMap<String, String> map1 = new HashMap<String, String>();
			map1.put("djh", djh);
			if (djh != null && !djh.equals("")) {
				Djdcb_XADAO djdcb_xaDao = (Djdcb_XADAO) Container.getBean("djdcb_xaDao");
				// The zjqkb view gets both the main record and the ZJB list, each loaded from the
				// same djh.
				djdcb = djdcb_xaDao.getDJDCB_XA(djh);
				ZJBDAO zjbDao = (ZJBDAO) Container.getBean("zjbDao");
				zjbList = zjbDao.getZJB(map1);
			}
			return "zjqkb";
		}

		
		//显示权属调查表
		public String showqsdcb() throws Exception {

			HttpServletRequest request = ServletActionContext.getRequest();
			String djh = request.getParameter("djh");
			HashMap<String, String> map1 = new HashMap<String, String>();
			map1.put("djh", djh);
			Djdcb_XADAO djdcb_xaDao = (Djdcb_XADAO) Container.getBean("djdcb_xaDao");
			if (djh != null && !djh.equals("")) {
				// This is the same lookup as execute; only the result name differs, so the same
				// record is shown through the qsdcb view.
				djdcb = djdcb_xaDao.getDJDCB_XA(djh);
			}
			return "qsdcb";

		}
	public ArrayList<ZD_ZJB> getZjbList() {
		return zjbList;
	}

	public void setZjbList(ArrayList<ZD_ZJB> zjbList) {
		this.zjbList = zjbList;
	}

	public ArrayList<JZBSB> getJzbsbList() {
		return jzbsbList;
	}

	public void setJzbsbList(ArrayList<JZBSB> jzbsbList) {
		this.jzbsbList = jzbsbList;
	}
	public ArrayList<ZD_QLR_XA> getQlrList() {
		return qlrList;
	}
	public void setQlrList(ArrayList<ZD_QLR_XA> qlrList) {
		this.qlrList = qlrList;
	}

	public DJDCB_XA getDjdcb() {
		return djdcb;
	}

	public void setDjdcb(DJDCB_XA djdcb) {
		this.djdcb = djdcb;
	}

	public ZD_QLR_XA getQlrxx() {
		return qlrxx;
	}

	public void setQlrxx(ZD_QLR_XA qlrxx) {
		this.qlrxx = qlrxx;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDcbh() {
		return dcbh;
	}

	public void setDcbh(String dcbh) {
		this.dcbh = dcbh;
	}
}
