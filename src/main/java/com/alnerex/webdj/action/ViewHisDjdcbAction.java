/*
 * A Struts action that shows historical records selected by two request parameters, djh and gxrq.
 * Every handler requires both to be non-null and non-empty before any DAO call. Each handler
 * fetches a DAO bean from Container by name and passes djh and gxrq either as arguments or in a
 * HashMap filter. It then stores the result in a field and returns a fixed result name for its
 * view. The main-record handlers ask getHisDCBList for a list and keep its first element as djdcb,
 * so with no match djdcb stays the empty default.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.dao.DjdcbDAO;
import com.alnerex.data.dao.JzbsbDAO;
import com.alnerex.data.dao.ZD_QLRDAO;
import com.alnerex.data.dao.ZJBDAO;
import com.alnerex.data.vo.DJDCB;
import com.alnerex.data.vo.JZBSB;
import com.alnerex.data.vo.ZD_QLR;
import com.alnerex.data.vo.ZD_ZJB;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ViewHisDjdcbAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	/**
	 * The empty default stays in place when a parameter is missing or the history list comes back
	 * empty.
	 */
	private DJDCB djdcb = new DJDCB();
	/**
	 * Holds the full list from getHisDCBList and is exposed through getDjdcbList next to the first
	 * element in djdcb.
	 */
	private List<DJDCB> djdcbList = new ArrayList<DJDCB>();
	private ArrayList<ZD_ZJB> zjbList = new ArrayList<ZD_ZJB>();
	private ArrayList<JZBSB> jzbsbList = new ArrayList<JZBSB>();
	private ArrayList<ZD_QLR> qlrList = new ArrayList<ZD_QLR>();
	private ZD_QLR qlrxx = new ZD_QLR();

	public String execute() throws Exception {

		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		DjdcbDAO djdcbDao = (DjdcbDAO) Container.getBean("djdcbDao");
		// Both keys must be present: with djh="A" and gxrq empty, no query runs and the view sees
		// the empty defaults.
		if (djh != null && !djh.equals("") && gxrq != null && !gxrq.equals("")) {
			djdcbList = djdcbDao.getHisDCBList(djh, gxrq);
			// Takes whichever row the DAO returns first: with three rows djdcb becomes row 0, and
			// with zero rows djdcb keeps its previous value.
			if (djdcbList.size() > 0)
				djdcb = djdcbList.get(0);
		}
		return "djdcb";

	}

	public String showqlrxxb() throws Exception {

		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		HashMap<String, String> map = new HashMap<String, String>();
		ZD_QLRDAO zd_qlrDao = (ZD_QLRDAO) Container.getBean("zd_qlrDao");
		if (djh != null && !djh.equals("") && gxrq != null && !gxrq.equals("")) {
			map.put("djh", djh);
			// gxrq joins djh in the filter, so the DAO receives both keys.
			map.put("gxrq", gxrq);
			qlrList = zd_qlrDao.getHisZD_QLRList(map);
		}
		return "qlrxxb";
	}

	public String queryQlrInfo() throws Exception {

		HttpServletRequest request = ServletActionContext.getRequest();
		String qlrmc = request.getParameter("qlrmc");
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		HashMap<String, String> map = new HashMap<String, String>();
		ZD_QLRDAO zd_qlrDao = (ZD_QLRDAO) Container.getBean("zd_qlrDao");
		// Unlike the XA actions, all three parameters must be non-empty before the lookup runs.
		if (qlrmc != null && !qlrmc.equals("") && djh != null && !djh.equals("") && gxrq != null
				&& !gxrq.equals("")) {
			// Recovers the raw bytes read as ISO-8859-1 and decodes them as GBK so Chinese names
			// reach the query intact.
			qlrmc = new String(qlrmc.getBytes("ISO8859_1"), "gbk");
			map.put("qlrmc", qlrmc);
			map.put("djh", djh);
			map.put("gxrq", gxrq);
			qlrxx = zd_qlrDao.getHisZD_QLR(map);
		}
		return "qlrInfo";
	}

	public String showjzbsb() throws Exception {

		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		HashMap<String, String> map2 = new HashMap<String, String>();
		// The filter is filled before the check; it reaches the DAO only when both keys are
		// non-empty.
		map2.put("djh", djh);
		map2.put("gxrq", gxrq);
		if (djh != null && !djh.equals("") && gxrq != null && !gxrq.equals("")) {
			JzbsbDAO zd_jzbsbDao = (JzbsbDAO) Container.getBean("jzbsbDao");
			jzbsbList = zd_jzbsbDao.getHisJZBSB(map2);
		}
		return "jzbsb";

	}

	public String showzjqkb() throws Exception {

		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		HashMap<String, String> map1 = new HashMap<String, String>();
		map1.put("djh", djh);
		map1.put("gxrq", gxrq);
		if (djh != null && !djh.equals("") && gxrq != null && !gxrq.equals("")) {
			DjdcbDAO djdcbDao = (DjdcbDAO) Container.getBean("djdcbDao");
			// Uses the same first-element rule as execute, then loads the ZJB history rows for the
			// same djh and gxrq.
			djdcbList = djdcbDao.getHisDCBList(djh, gxrq);
			if (djdcbList.size() > 0)
				djdcb = djdcbList.get(0);
			ZJBDAO zjbDao = (ZJBDAO) Container.getBean("zjbDao");
			zjbList = zjbDao.getHisZJB(map1);
		}
		return "zjqkb";
	}

	public String showqsdcb() throws Exception {

		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		DjdcbDAO djdcbDao = (DjdcbDAO) Container.getBean("djdcbDao");
		if (djh != null && !djh.equals("") && gxrq != null && !gxrq.equals("")) {
			// Repeats execute's lookup; only the result name differs.
			djdcbList = djdcbDao.getHisDCBList(djh, gxrq);
			if (djdcbList.size() > 0)
				djdcb = djdcbList.get(0);
		}
		return "qsdcb";

	}

	public List<DJDCB> getDjdcbList() {
		return djdcbList;
	}

	public void setDjdcbList(List<DJDCB> djdcbList) {
		this.djdcbList = djdcbList;
	}

	public DJDCB getDjdcb() {
		return djdcb;
	}

	public void setDjdcb(DJDCB djdcb) {
		this.djdcb = djdcb;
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

	public ArrayList<ZD_QLR> getQlrList() {
		return qlrList;
	}

	public void setQlrList(ArrayList<ZD_QLR> qlrList) {
		this.qlrList = qlrList;
	}

	public ZD_QLR getQlrxx() {
		return qlrxx;
	}

	public void setQlrxx(ZD_QLR qlrxx) {
		this.qlrxx = qlrxx;
	}

}
