/*
 * Struts2 action that finds the land certificates for the djh property and picks the view from how
 * many it finds. With none it returns "noTDZ". With exactly one it reads the certificate type from
 * zslx, loads that certificate with the matching DAO, then loads its boundary points by tdzh into
 * jsList and returns the type name as the result. With several it loads nothing and instead hands
 * a query name and parameters to a paged list view through splitParam.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.dao.GytdsyzDAO;
import com.alnerex.data.dao.JTTDSUZDAO;
import com.alnerex.data.dao.JttdsyzDAO;
import com.alnerex.data.dao.TdzDAO;
import com.alnerex.data.dao.TDZJSDAO;
import com.alnerex.data.dao.TxqlzmsDAO;
import com.alnerex.data.vo.GYTDSYZ;
import com.alnerex.data.vo.JTTDSUZ;
import com.alnerex.data.vo.JTTDSYZ;
import com.alnerex.data.vo.TDZJS;
import com.alnerex.data.vo.TDZVo;
import com.alnerex.data.vo.TXQLZMS;
import com.alnerex.spring.Container;
import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewTDZByDjhAction extends ActionSupport { 
	private static final long serialVersionUID = 1L;
	/**
	 * Set only in the branch with several certificates; otherwise it stays null.
	 */
	private SplitParam splitParam;
	private String djh;
	private GYTDSYZ gytdsyz = new GYTDSYZ();//国有土地使用证
	private JTTDSYZ jttdsyz = new JTTDSYZ();//集体土地使用权证
	private TXQLZMS txqlzms = new TXQLZMS();//土地使用权证
	private JTTDSUZ jttdsuz = new JTTDSUZ();//集体土地所有权证
	/**
	 * Stays an empty list whenever no certificate with a tdzh is loaded.
	 */
	private List<TDZJS> jsList = new ArrayList<TDZJS>();//土地证界址点
	
	public String execute() throws Exception {
		SplitParamImpl s = new SplitParamImpl();
		HashMap<String, String> map = new HashMap<String, String>();
		// An empty djh leaves the map empty, and the same count query still runs, with no djh key.
		if(djh!= null && !djh.equals("")){
			map.put("djh", djh);
		}	
		TdzDAO tdzDao = (TdzDAO)Container.getBean("tdzDao");
		List<TDZVo> tdzList = tdzDao.getTDZListByDjh(map);
		
		if(tdzList.size() == 0){	//不存在土地证
			return "noTDZ";
		}else if(tdzList.size() == 1){//存在一个土地证
			// zslx chooses the branch: for example "jttdsyz" loads into jttdsyz and returns
			// "jttdsyz". A value matching none of the four leaves resultStr null, and that null is
			// what is returned.
			String zslx = tdzList.get(0).getZslx();
			String resultStr = null;
			TDZJSDAO tdzjsDao = (TDZJSDAO)Container.getBean("tdzjsDao");
			if(zslx.equals("gytdsyz")){//国有土地使用证
				GytdsyzDAO gytdsyzDao = (GytdsyzDAO)Container.getBean("gytdsyzDao");
				if(djh!= null && !djh.equals("")){
					List<GYTDSYZ> gytdsyzList = gytdsyzDao.getGYTDSYZByDjh(djh);
					// Only the first certificate for this djh is used, and it replaces the empty
					// default.
					gytdsyz = gytdsyzList.get(0);
				}
				// The boundary lookup is keyed by the certificate number, not by djh.
				if(gytdsyz != null && gytdsyz.getTdzh() != null){
					jsList = tdzjsDao.getTDZJSList(gytdsyz.getTdzh());
				}
				resultStr = "gytdsyz";
			}else if(zslx.equals("jttdsyz")){//使用权证
				JttdsyzDAO jttdsyzDao = (JttdsyzDAO)Container.getBean("jttdsyzDao");
				if(djh!= null && !djh.equals("")){
					List<JTTDSYZ> jttdsyzList = jttdsyzDao.getJTTDSYZByDjh(djh);
					jttdsyz = jttdsyzList.get(0);
				}
				if(jttdsyz != null && jttdsyz.getTdzh() != null){
					jsList = tdzjsDao.getTDZJSList(jttdsyz.getTdzh());
				}
				resultStr = "jttdsyz";
			}else if(zslx.equals("txqlzms")){//土地权利证明书
				TxqlzmsDAO txqlzmsDao = (TxqlzmsDAO)Container.getBean("txqlzmsDao");
				if(djh!= null && !djh.equals("")){
					List<TXQLZMS> txqlzmsList = txqlzmsDao.getTXQLZMSByDjh(djh);
					txqlzms = txqlzmsList.get(0);
				}
				if(txqlzms != null && txqlzms.getTdzh() != null){
					jsList = tdzjsDao.getTDZJSList(txqlzms.getTdzh());
				}
				resultStr = "txqlzms";
			}else if(zslx.equals("jttdsuz")){//集体土地所用权证
				JTTDSUZDAO jttdsuzDao = (JTTDSUZDAO)Container.getBean("jttdsuzDao");
				if(djh!= null && !djh.equals("")){
					List<JTTDSUZ> jttdsuzList = jttdsuzDao.getJTTDSUZByDjh(djh);
					jttdsuz = jttdsuzList.get(0);
				}
				if(jttdsuz != null && jttdsuz.getTdzh() != null){
					jsList = tdzjsDao.getTDZJSList(jttdsuz.getTdzh());
				}
				resultStr = "jttdsuz";
			}
			return resultStr;
		}else{
			// The named query "queryTdz1" and the djh map are passed on so the paged view runs the
			// listing itself.
			s.setQueryParam(map);
			s.setQueryString("queryTdz1");
			splitParam = s;
			return "showTDZ1";
		}
		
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

	public JTTDSUZ getJttdsuz() {
		return jttdsuz;
	}

	public void setJttdsuz(JTTDSUZ jttdsuz) {
		this.jttdsuz = jttdsuz;
	}

	public List<TDZJS> getJsList() {
		return jsList;
	}

	public void setJsList(List<TDZJS> jsList) {
		this.jsList = jsList;
	}

}
