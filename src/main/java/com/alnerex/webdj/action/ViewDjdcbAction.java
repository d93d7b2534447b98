/*
 * Serves the pages of one registration unit. Each public method reads the djh request parameter
 * itself, loads records through DAOs fetched from Container, stores them in fields and returns the
 * result name of its own page. The methods do not share intermediate state or need a call order.
 * The fields start as empty objects and lists, so a missing or empty djh leaves them empty instead
 * of null.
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

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ViewDjdcbAction  extends ActionSupport{
	private static final long serialVersionUID = 1L;
	private DJDCB djdcb = new DJDCB();
	private ArrayList<ZD_ZJB> zjbList = new ArrayList<ZD_ZJB>();
	private ArrayList<JZBSB> jzbsbList = new ArrayList<JZBSB>();
	private ArrayList<ZD_QLR> qlrList = new ArrayList<ZD_QLR>();
	private ZD_QLR qlrxx = new ZD_QLR();

	//显示登记单元信息
	@Override
	public  String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		DjdcbDAO djdcbDao = (DjdcbDAO)Container.getBean("djdcbDao");
		if(djh != null && !djh.equals("")){
			// Runs only for a non-empty djh; otherwise djdcb stays the initial empty object.
			djdcb = djdcbDao.getDJDCB(djh);
		}
		return "djdcb";
	}

	//显示登记单元的权利人列表
	public String showqlrxxb() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		HashMap<String,String> map = new HashMap<String, String>();
		ZD_QLRDAO zd_qlrDao = (ZD_QLRDAO)Container.getBean("zd_qlrDao");
		if(djh != null && !djh.equals("")){
			map.put("djh", djh);
			// Replaced by the DAO's list; with no djh the page sees the initial empty list.
			qlrList = zd_qlrDao.getZD_QLRList(map);
		}
		return "qlrxxb";
	}

	//查询某一权利人的详细信息
	public String queryQlrInfo() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		String qlrmc = request.getParameter("qlrmc");
		String djh = request.getParameter("djh");
		HashMap<String,String> map = new HashMap<String, String>();
		ZD_QLRDAO zd_qlrDao = (ZD_QLRDAO)Container.getBean("zd_qlrDao");
		if(qlrmc != null && !qlrmc.equals("")&&(djh!=null&&!djh.equals(""))){
			// Reinterprets the parameter's ISO-8859-1 bytes as GBK, so a Chinese name decoded with
			// the wrong charset is recovered before the lookup. Both qlrmc and djh must be
			// non-empty to get here.
			qlrmc = new String(qlrmc.getBytes("ISO8859_1"),"gbk");
			map.put("qlrmc", qlrmc);
			map.put("djh", djh);
			qlrxx = zd_qlrDao.getZD_QLR(map);
		}
		// Returns qlrInfo even when a parameter is missing, leaving qlrxx as its initial empty
		// object.
		return "qlrInfo";
	}

	//显示登记单元的界址标示表
	public String showjzbsb() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		HashMap<String,String> map2 = new HashMap<String, String>();
		// The key is put before the check, but the map only reaches the DAO when djh is non-empty.
		map2.put("djh", djh);
		if(djh != null && !djh.equals("")){
			JzbsbDAO zd_jzbsbDao = (JzbsbDAO)Container.getBean("jzbsbDao");
			jzbsbList = zd_jzbsbDao.getJZBSB(map2);
		}
		return "jzbsb";
	}

	//显示登记单元的指界情况表
	public String showzjqkb() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		HashMap<String,String> map1 = new HashMap<String, String>();
		map1.put("djh", djh);
		if(djh != null && !djh.equals("")){
			DjdcbDAO djdcbDao = (DjdcbDAO)Container.getBean("djdcbDao");
			// Loads both the unit record and its list into separate fields for the same page.
			djdcb = djdcbDao.getDJDCB(djh);
			ZJBDAO zjbDao=(ZJBDAO)Container.getBean("zjbDao");
			zjbList=zjbDao.getZJB(map1);
		}
		return "zjqkb";
	}

	//显示登记单元的权属调查表
	public String showqsdcb() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		DjdcbDAO djdcbDao = (DjdcbDAO)Container.getBean("djdcbDao");
		if(djh != null && !djh.equals("")){
			djdcb = djdcbDao.getDJDCB(djh);
		}
		return "qsdcb";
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
