/*
 * Finds the land certificates registered under parcel number djh and chooses a page by how many
 * there are. execute resolves the schema from zqdm and asks TdzDAO for the matches. With none it
 * returns noTDZ. With one it loads the certificate and its drawings the same way ViewTDZAction
 * does, and the certificate type names the result. With more than one it builds a SplitParam for
 * the paged query selectTDZByDJH and returns TDZList, so the user can pick one.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.GytdsyzDAO;
import com.alnerex.data.dao.JttdsyzDAO;
import com.alnerex.data.dao.TDZJSDAO;
import com.alnerex.data.dao.TdzDAO;
import com.alnerex.data.dao.TxqlzmsDAO;
import com.alnerex.data.vo.GYTDSYZ;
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

/**
 * 通过登记号查询土地证信息
 *
 */
public class ViewTDZByDJHAction extends ActionSupport {


	private static final long serialVersionUID = 1L;
	private GYTDSYZ gytdsyz = new GYTDSYZ();//使用权VO类对象
	private JTTDSYZ jttdsyz = new JTTDSYZ();//集体使用权VO类对象
	private TXQLZMS txqlzms = new TXQLZMS();//他项权利权VO类对象
	private List<TDZJS> jsList = new ArrayList<TDZJS>(); //附图list
	private String djh;//登记号
	/**
	 * Set only when more than one certificate matches. It carries the query name and parameters to
	 * the paging component.
	 */
	private SplitParam splitParam;
	private String zqdm;

	public String execute() throws Exception {
		
		TdzDAO tdzDao = (TdzDAO) Container.getBean("tdzDao");
		HashMap<String, String> aMap = new HashMap<String, String>();
		String tddjUser = "";
		List<String> aList=null;
		aList = CommonUtil.getDataSource(zqdm);
		if(aList==null) return null;
		tddjUser = aList.get(2);
		// aMap holds dbuser and djh. It serves as the lookup parameter here and is reused as the
		// query parameter for the list page.
		aMap.put("dbuser", tddjUser);
		aMap.put("djh", djh);
		List<TDZVo> tdzList = tdzDao.getTdzByDJH(aMap);
		String resultStr = null;
		// A null result from the DAO is treated the same as an empty list and gives noTDZ.
		if(tdzList == null || tdzList.size()==0){
			return "noTDZ";
		}else if(tdzList.size()==1){//如果该登记号对应的土地证有一条记录，则跳转到土地证页面
			
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("dbuser",tddjUser);
			
			TDZJSDAO tdzjsDao = (TDZJSDAO)Container.getBean("tdzjsDao");
			
			// The zslx of the single match picks the DAO and its projectId the certificate. A type
			// matching no branch leaves resultStr null, and that null is returned.
			if(tdzList.get(0).getZslx().equals("gytdsyz"))
			{
				GytdsyzDAO gytdsyzDao = (GytdsyzDAO)Container.getBean("gytdsyzDao");
				gytdsyz = gytdsyzDao.getGYTDSYZ(tddjUser,tdzList.get(0).getProjectId());
				if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
					map.put("tdzh", gytdsyz.getTdzh());
					jsList = tdzjsDao.getTDZJSList(map);
				}
				resultStr="gytdsyz";
			}
			else if(tdzList.get(0).getZslx().equals("jttdsyz"))
			{
				JttdsyzDAO jttdsyzDao = (JttdsyzDAO)Container.getBean("jttdsyzDao");
				jttdsyz = jttdsyzDao.getJTTDSYZ(tddjUser,tdzList.get(0).getProjectId());
				if(jttdsyz.getTdzh()!=null && !jttdsyz.getTdzh().equals("")){
					map.put("tdzh", jttdsyz.getTdzh());
					jsList = tdzjsDao.getTDZJSList(map);
				}
				resultStr="jttdsyz";
			}
			else if(tdzList.get(0).getZslx().equals("txqlzms"))
			{
				TxqlzmsDAO txqlzmsDao = (TxqlzmsDAO)Container.getBean("txqlzmsDao");
				txqlzms = txqlzmsDao.getTXQLZMS(tddjUser,tdzList.get(0).getProjectId());
				if(txqlzms.getTdzh()!=null && !txqlzms.getTdzh().equals("")){
					map.put("tdzh", txqlzms.getTdzh());
					jsList = tdzjsDao.getTDZJSList(map);
				}
				resultStr="txqlzms";
			}
			return resultStr;
		}else if(tdzList.size()>1){//如果一个登记号对应有多个土地证号，则跳转到查询列表页面，由用户选择
			SplitParamImpl s = new SplitParamImpl();
			// Reusing aMap means the list page runs with the same dbuser and djh filter. For
			// example, a djh with three certificates lists exactly those three.
			s.setQueryParam(aMap);
			s.setQueryString("selectTDZByDJH");
			splitParam = s;
			return "TDZList";
		}

		return null;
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

	public List<TDZJS> getJsList() {
		return jsList;
	}

	public void setJsList(List<TDZJS> jsList) {
		this.jsList = jsList;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public String getZqdm() {
		return zqdm;
	}

	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}
	
	public TXQLZMS getTxqlzms() {
		return txqlzms;
	}

	public void setTxqlzms(TXQLZMS txqlzms) {
		this.txqlzms = txqlzms;
	}
	

}
