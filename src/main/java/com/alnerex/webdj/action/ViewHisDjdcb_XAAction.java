/*
 * Struts2 action behind the history views of a record, keyed by the djh and gxrq request
 * parameters. Each action method reads both parameters from the servlet request and gets its DAO
 * by name from Container. Only when both parameters are non-empty does it query the historical
 * rows into the fields, and it always returns a fixed result name that selects the view. The views
 * then read those fields through the getters. Because every field starts as an empty object or
 * list, a request with missing parameters still renders, just with no data.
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
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ViewHisDjdcb_XAAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shared by execute, showzjqkb and showqsdcb, which each overwrite it with the first history
	 * row when one exists.
	 */
	private DJDCB_XA djdcb = new DJDCB_XA();
	private List<DJDCB_XA> djdcbList = new ArrayList<DJDCB_XA>();
	private ArrayList<ZD_ZJB> zjbList = new ArrayList<ZD_ZJB>();
	private ArrayList<JZBSB> jzbsbList = new ArrayList<JZBSB>();
	private ArrayList <ZD_QLR_XA>qlrList = new ArrayList<ZD_QLR_XA>();
	/**
	 * Stays an empty object unless queryQlrInfo receives all three of its parameters.
	 */
	private ZD_QLR_XA qlrxx = new ZD_QLR_XA();
	
	public String execute() throws Exception {

		//获取request
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		//DJDCB_XA
		Djdcb_XADAO djdcb_xaDao = (Djdcb_XADAO) Container.getBean("djdcb_xaDao");
		// Null or empty djh or gxrq skips the query entirely, so the view gets the empty initial
		// djdcb and djdcbList rather than an error.
		if(djh != null && !djh.equals("") && gxrq !=null && !gxrq.equals("")){
			djdcbList = djdcb_xaDao.getHisDCB_XAList(djh, gxrq);
			// Only the first matching row is shown as the main record; with an empty result djdcb
			// keeps its previous value.
			if(djdcbList.size() > 0){
				djdcb = djdcbList.get(0);
			}
		}
		return "djdcb";
	}
	
	public String showqlrxxb() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		HashMap<String,String> map = new HashMap<String,String>();
		ZD_QLR_XADAO zd_qlr_xaDao = (ZD_QLR_XADAO) Container.getBean("zd_qlr_xaDao");
		// The map is built only after the check, so the DAO never sees null keys here.
		if(djh != null && !djh.equals("") && gxrq != null && !gxrq.equals("")){
			map.put("djh", djh);
			map.put("gxrq", gxrq);
			qlrList = zd_qlr_xaDao.getHisZD_QLR_XAList(map);
		}
		
		return "qlrxxb";
	}
	
	public String queryQlrInfo() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		String qlrmc = request.getParameter("qlrmc");
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		HashMap<String,String> map = new HashMap<String,String>();
		ZD_QLR_XADAO zd_qlr_xaDao = (ZD_QLR_XADAO) Container.getBean("zd_qlr_xaDao");
		
		// All three parameters are required, and qlrmc must be non-null before it is re-decoded on
		// the next line.
		if(qlrmc != null && !qlrmc.equals("") && djh != null && !djh.equals("") && gxrq != null && !gxrq.equals("")){
			// Takes the bytes the container decoded as ISO-8859-1 and decodes them again as GBK,
			// recovering Chinese owner names sent in the query string. Applying this to text that
			// was already decoded correctly would garble it.
			qlrmc = new String(qlrmc.getBytes("ISO8859_1"), "gbk");
			map.put("qlrmc", qlrmc);
			map.put("djh", djh);
			map.put("gxrq", gxrq);
			qlrxx = zd_qlr_xaDao.getHisZD_QLR_XA(map);
		}
		return "qlrInfo";
	}

	public String showjzbsb() throws Exception {
		//获取request
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		HashMap<String, String> map2 = new HashMap<String, String>();		
		
		// map2 is filled before the check and can therefore hold null values, but it is only
		// passed to the DAO inside the check.
		map2.put("djh", djh);
		map2.put("gxrq", gxrq);
		
		//JZB
		if(djh != null && !djh.equals("") && gxrq != null && !gxrq.equals("")){
			JzbsbDAO zd_jzbsbDao = (JzbsbDAO) Container.getBean("jzbsbDao");
			jzbsbList = zd_jzbsbDao.getHisJZBSB(map2);
		}
		return "jzbsb";
	}
	
	
	public String showzjqkb() throws Exception {
		//获取request
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");
		HashMap<String, String> map1 = new HashMap<String, String>();
		map1.put("djh", djh);
		map1.put("gxrq", gxrq);
		//DJDCB_XA
		if(djh != null && !djh.equals("") && gxrq != null && !gxrq.equals("")){
			Djdcb_XADAO djdcb_xaDao = (Djdcb_XADAO) Container.getBean("djdcb_xaDao");
			djdcbList = djdcb_xaDao.getHisDCB_XAList(djh, gxrq);
			if(djdcbList.size() > 0){
				djdcb = djdcbList.get(0);
			}
			// The second table is loaded under the same check as the main record, so on the zjqkb
			// view both are present or both are left at their defaults.
			ZJBDAO zjbDao = (ZJBDAO) Container.getBean("zjbDao");
			zjbList = zjbDao.getHisZJB(map1);
		}
		return "zjqkb";
	}
	
	public String showqsdcb() throws Exception {
		//获取request
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String gxrq = request.getParameter("gxrq");

		//DJDCB_XA
		Djdcb_XADAO djdcb_xaDao = (Djdcb_XADAO) Container.getBean("djdcb_xaDao");
		if(djh != null && !djh.equals("") && gxrq != null && !gxrq.equals("")){
			djdcbList = djdcb_xaDao.getHisDCB_XAList(djh, gxrq);
			if(djdcbList.size() > 0){
				djdcb = djdcbList.get(0);
			}
		}
		return "qsdcb";
	}

	/**
	 * Struts2 reads these getters from the action when rendering the views, so renaming a property
	 * also requires changing the views that use it.
	 */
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


	public DJDCB_XA getDjdcb() {
		return djdcb;
	}

	public void setDjdcb(DJDCB_XA djdcb) {
		this.djdcb = djdcb;
	}


	public List<DJDCB_XA> getDjdcbList() {
		return djdcbList;
	}


	public void setDjdcbList(List<DJDCB_XA> djdcbList) {
		this.djdcbList = djdcbList;
	}


	public ArrayList<ZD_QLR_XA> getQlrList() {
		return qlrList;
	}


	public void setQlrList(ArrayList<ZD_QLR_XA> qlrList) {
		this.qlrList = qlrList;
	}


	public ZD_QLR_XA getQlrxx() {
		return qlrxx;
	}


	public void setQlrxx(ZD_QLR_XA qlrxx) {
		this.qlrxx = qlrxx;
	}
	

}
