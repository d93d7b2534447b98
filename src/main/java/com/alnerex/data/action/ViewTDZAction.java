/*
 * Shows one land certificate of the type named by the zslx request parameter. execute resolves the
 * registration schema from zqdm and loads the certificate by projectId with the DAO for that type.
 * When the certificate has a number tdzh, it also loads the attached drawings from TDZJSDAO. The
 * result name equals zslx, so the page for each type reads its certificate and jsList through the
 * getters.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.GytdsyzDAO;
import com.alnerex.data.dao.JttdsyzDAO;
import com.alnerex.data.dao.TDZJSDAO;
import com.alnerex.data.dao.TxqlzmsDAO;
import com.alnerex.data.vo.GYTDSYZ;
import com.alnerex.data.vo.JTTDSYZ;
import com.alnerex.data.vo.TDZJS;
import com.alnerex.data.vo.TXQLZMS;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * 单个跳转地证界面的action类
 *
 */
public class ViewTDZAction extends ActionSupport {
	private static final long serialVersionUID = -1976493982377564040L;
	
	private GYTDSYZ gytdsyz = new GYTDSYZ();//使用权VO类对象
	private JTTDSYZ jttdsyz = new JTTDSYZ();//集体使用权VO类对象
	private TXQLZMS txqlzms = new TXQLZMS();//他项权利权VO类对象
	/**
	 * Stays an empty list when the certificate has no tdzh, so the page can iterate it without
	 * meeting null.
	 */
	private List<TDZJS> jsList = new ArrayList<TDZJS>(); //附图list
	private String zqdm;

	
	public String execute() throws Exception {

		HttpServletRequest request=ServletActionContext.getRequest();
		// Both parameters are read with toString, so the request is expected to carry them.
		String zslx = request.getParameter("zslx").toString();
		String projectId = request.getParameter("projectId").toString();
		//接收参数，由zslx判断要获取的土地证编号
		
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList==null) return null;
		// Only index 2 of the data source list is used, as the schema for every DAO call below.
		tddjUser = aList.get(2);
		String resultStr = "";
		
		HashMap<String, String> map = new HashMap<String, String>();
		// The drawing query map uses the key dbuser, with tdzh added once a certificate number is
		// known.
		map.put("dbuser",tddjUser);
		
		TDZJSDAO tdzjsDao = (TDZJSDAO)Container.getBean("tdzjsDao");
		
		// A zslx other than gytdsyz, jttdsyz or txqlzms matches no branch, and the empty resultStr
		// is returned.
		if(zslx.equals("gytdsyz"))
		{
			GytdsyzDAO gytdsyzDao = (GytdsyzDAO)Container.getBean("gytdsyzDao");
			gytdsyz = gytdsyzDao.getGYTDSYZ(tddjUser,projectId);
			// A null or empty tdzh skips the drawing query and leaves jsList empty.
			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
				map.put("tdzh", gytdsyz.getTdzh());
				jsList = tdzjsDao.getTDZJSList(map);
			}
			resultStr="gytdsyz";
		}
		else if(zslx.equals("jttdsyz"))
		{
			JttdsyzDAO jttdsyzDao = (JttdsyzDAO)Container.getBean("jttdsyzDao");
			jttdsyz = jttdsyzDao.getJTTDSYZ(tddjUser,projectId);
			if(jttdsyz.getTdzh()!=null && !jttdsyz.getTdzh().equals("")){
				map.put("tdzh", jttdsyz.getTdzh());
				jsList = tdzjsDao.getTDZJSList(map);
			}
			resultStr="jttdsyz";
		}
		else if(zslx.equals("txqlzms"))
		{
			TxqlzmsDAO txqlzmsDao = (TxqlzmsDAO)Container.getBean("txqlzmsDao");
			txqlzms = txqlzmsDao.getTXQLZMS(tddjUser,projectId);
			if(txqlzms.getTdzh()!=null && !txqlzms.getTdzh().equals("")){
				map.put("tdzh", txqlzms.getTdzh());
				jsList = tdzjsDao.getTDZJSList(map);
			}
			resultStr="txqlzms";
		}

		return resultStr;
	}


	public GYTDSYZ getGytdsyz() {
		return gytdsyz;
	}


	public void setGytdsyz(GYTDSYZ gytdsyz) {
		this.gytdsyz = gytdsyz;
	}
	
	public JTTDSYZ getJttdsyz() {
		return jttdsyz;
	}

	public void setJttdsyz(JTTDSYZ jttdsyz) {
		this.jttdsyz = jttdsyz;
	}

	public TXQLZMS getTxqlzms() {
		return txqlzms;
	}

	public void setTxqlzms(TXQLZMS txqlzms) {
		this.txqlzms = txqlzms;
	}

	public List<TDZJS> getJsList() {
		return jsList;
	}


	public void setJsList(List<TDZJS> jsList) {
		this.jsList = jsList;
	}


	public String getZqdm() {
		return zqdm;
	}


	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}


}
