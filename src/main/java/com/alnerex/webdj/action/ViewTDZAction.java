/*
 * A Struts action that loads a land certificate for a project and returns a result name that picks
 * the view. A zslx naming one of the four types asks only that type's DAO by projectId, then fills
 * jsList from the certificate's tdzh. Any other zslx asks all four DAOs and picks the result from
 * whichever certificates exist, without loading boundary points. The view reads the loaded objects
 * through the getters.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.dao.GytdsyzDAO;
import com.alnerex.data.dao.JTTDSUZDAO;
import com.alnerex.data.dao.JttdsyzDAO;
import com.alnerex.data.dao.TDZJSDAO;
import com.alnerex.data.dao.TxqlzmsDAO;
import com.alnerex.data.vo.GYTDSYZ;
import com.alnerex.data.vo.JTTDSUZ;
import com.alnerex.data.vo.JTTDSYZ;
import com.alnerex.data.vo.TDZJS;
import com.alnerex.data.vo.TXQLZMS;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * Shows one certificate chosen by zslx for a project, plus its boundary point list looked up by
 * the certificate's tdzh.
 */
public class ViewTDZAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	/**
	 * The certificate fields start as empty objects, so a view reading a type that execute did not
	 * load gets a blank object. A DAO lookup may replace one with null.
	 */
	private GYTDSYZ gytdsyz = new GYTDSYZ();//国有土地使用权证
	private JTTDSYZ jttdsyz = new JTTDSYZ();//集体土地使用权证
	private TXQLZMS txqlzms = new TXQLZMS();//土地使用权证
	private JTTDSUZ jttdsuz = new JTTDSUZ();//集体土地所有权证
	/**
	 * Stays empty unless a named zslx finds a certificate that has a tdzh.
	 */
	private List<TDZJS> jsList = new ArrayList<TDZJS>();//土地证界址点
	
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String resultStr = "";
		// toString() on a missing parameter throws NullPointerException, so projectId and zslx
		// must both be present; the later null checks on projectId cannot catch this.
		String projectId = request.getParameter("projectId").toString();
		String zslx = request.getParameter("zslx").toString();
		if(zslx.equals("gytdsyz")){//国有土地使用证
			// Beans are fetched by name from Container on each request, and the boundary-point DAO
			// is looked up in every branch.
			GytdsyzDAO gytdsyzDao = (GytdsyzDAO)Container.getBean("gytdsyzDao");
			TDZJSDAO tdzjsDao = (TDZJSDAO)Container.getBean("tdzjsDao");
			if(projectId!= null && !projectId.equals("")){
				gytdsyz = gytdsyzDao.getGYTDSYZ(projectId);
			}
			// A DAO may return null for an unknown project; the null check avoids dereferencing
			// it, and jsList then stays empty.
			if(gytdsyz != null && gytdsyz.getTdzh() != null){
				jsList = tdzjsDao.getTDZJSList(gytdsyz.getTdzh());
			}
			// The result name equals the zslx value, so it is returned even when no certificate
			// was found.
			resultStr = "gytdsyz";
		}else if(zslx.equals("jttdsyz")){//使用权证
			JttdsyzDAO jttdsyzDao = (JttdsyzDAO)Container.getBean("jttdsyzDao");
			TDZJSDAO tdzjsDao = (TDZJSDAO)Container.getBean("tdzjsDao");
			if(projectId!= null && !projectId.equals("")){
				jttdsyz = jttdsyzDao.getJTTDSYZ(projectId);
			}
			if(jttdsyz != null && jttdsyz.getTdzh() != null){
				jsList = tdzjsDao.getTDZJSList(jttdsyz.getTdzh());
			}
			resultStr = "jttdsyz";
		}else if(zslx.equals("txqlzms")){//土地权利证明书
			TxqlzmsDAO txqlzmsDao = (TxqlzmsDAO)Container.getBean("txqlzmsDao");
			TDZJSDAO tdzjsDao = (TDZJSDAO)Container.getBean("tdzjsDao");
			if(projectId!= null && !projectId.equals("")){
				txqlzms = txqlzmsDao.getTXQLZMS(projectId);
			}
			if(txqlzms != null && txqlzms.getTdzh() != null){
				jsList = tdzjsDao.getTDZJSList(txqlzms.getTdzh());
			}
			resultStr = "txqlzms";
		}else if(zslx.equals("jttdsuz")){//集体土地所用权证
			JTTDSUZDAO jttdsuzDao = (JTTDSUZDAO)Container.getBean("jttdsuzDao");
			TDZJSDAO tdzjsDao = (TDZJSDAO)Container.getBean("tdzjsDao");
			if(projectId!= null && !projectId.equals("")){
				jttdsuz = jttdsuzDao.getJTTDSUZ(projectId);
			}
			if(jttdsuz != null && jttdsuz.getTdzh() != null){
				jsList = tdzjsDao.getTDZJSList(jttdsuz.getTdzh());
			}
			resultStr = "jttdsuz";
		}else{
			GytdsyzDAO gytdsyzDao = (GytdsyzDAO)Container.getBean("gytdsyzDao");
			JttdsyzDAO jttdsyzDao = (JttdsyzDAO)Container.getBean("jttdsyzDao");
			TxqlzmsDAO txqlzmsDao = (TxqlzmsDAO)Container.getBean("txqlzmsDao");
			JTTDSUZDAO jttdsuzDao = (JTTDSUZDAO)Container.getBean("jttdsuzDao");
			TDZJSDAO tdzjsDao = (TDZJSDAO)Container.getBean("tdzjsDao");
			// With an empty projectId, or no certificate found, resultStr stays "" and that empty
			// result name is returned.
			if(projectId!= null && !projectId.equals("")){
				gytdsyz = gytdsyzDao.getGYTDSYZ(projectId);
				jttdsyz = jttdsyzDao.getJTTDSYZ(projectId);
				txqlzms = txqlzmsDao.getTXQLZMS(projectId);
				jttdsuz = jttdsuzDao.getJTTDSUZ(projectId);
				// Later checks overwrite earlier ones, so the last non-null type wins. If gytdsyz
				// and txqlzms both exist, the result is "txqlzms", and a jttdsuz hit beats all
				// three. jsList is not filled in this branch.
				if(gytdsyz != null){
					resultStr = "gytdsyz";
				}
				if(jttdsyz != null){
					resultStr = "jttdsyz";
				}
				if(txqlzms != null){
					resultStr = "txqlzms";
				}
				if(jttdsuz != null){
					resultStr = "jttdsuz";
				}
			}
		}
		
		// Struts uses this string as the result name, so each value must be mapped to a view in
		// the action's configuration.
		return resultStr;
	}
	
	
	/**
	 * These getters and setters let the view and Struts parameter binding read and replace the
	 * loaded objects.
	 */
	public GYTDSYZ getGytdsyz() {
		return gytdsyz;
	}

	public void setGytdsyz(GYTDSYZ gytdsyz) {
		this.gytdsyz = gytdsyz;
	}

	public List<TDZJS> getJsList() {
		return jsList;
	}

	public void setJsList(List<TDZJS> jsList) {
		this.jsList = jsList;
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
}
