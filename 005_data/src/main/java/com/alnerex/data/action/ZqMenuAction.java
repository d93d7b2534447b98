/*
 * Builds a region tree for the logged-in user and writes it straight to the response as a
 * JavaScript-style array of nested node objects. execute first reduces the user's unit code to its
 * province, city or county level and gathers the codes the user may see. It then sorts every
 * region from zqDao into a root, a second-level list and third-level groups keyed by parent
 * prefix. printSecondZq and printThirdZq read those collections and dwdmjb, so they depend on
 * execute having filled them first.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.UserDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.data.web.SessionUtil;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class ZqMenuAction {
	private ZqDao zqDao;
	/**
	 * Set to the region whose xzjb is 3; if several exist, the last one read wins.
	 */
	private ZqVo rootVo;
	private List<ZqVo> secondListVo = new ArrayList<ZqVo>();
	/**
	 * Third-level regions grouped by their code minus the last two digits, so '370202' is filed
	 * under '3702'; printSecondZq finds a node's children by trimming its own code the same way.
	 */
	private HashMap<String,List<ZqVo>> thirdMapVo = new HashMap<String,List<ZqVo>>();
	/**
	 * Each execute appends '?xzqdm=' and the default service id to this value.
	 */
	private String rootServiceUrl;
	private String dwdmjb; //单位等级别：sheng,shi,xian
	
	public String getRootServiceUrl() {
		return rootServiceUrl;
	}

	public void setRootServiceUrl(String rootServiceUrl) {
		this.rootServiceUrl = rootServiceUrl;
	}
	
	public ZqDao getZqDao() {
		return zqDao;
	}

	public void setZqDao(ZqDao zqDao) {
		this.zqDao = zqDao;
	}
	
	public String getDwdmjb() {
		return dwdmjb;
	}

	public void setDwdmjb(String dwdmjb) {
		this.dwdmjb = dwdmjb;
	}

	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest(); 
		UserInfo userInfo = SessionUtil.getUserInfo(request);

		UserDao userDao = (UserDao)Container.getBean("userDao");		
		// qxZqList holds exact codes the user may see, qxZqList2 four-digit city prefixes whose
		// second-level nodes are shown, qxZqList21 cities whose every third-level node is shown,
		// and qxZqList3 province codes; exactly one province entry later opens the whole tree.
		List<String> qxZqList = new ArrayList<String>();
		List<String> qxZqList2 = new ArrayList<String>();
		List<String> qxZqList3 = new ArrayList<String>();
		List<String> qxZqList21 = new ArrayList<String>();
		String dwdm = userDao.getAdminQXDwdm(userInfo.getId());
		
		// Trailing '00' pairs are dropped, e.g. '370200' becomes '3702', so the remaining length
		// gives the level; any other length leaves dwdmjb at its previous value, and if that is
		// null no tree is written.
		while (dwdm.endsWith("00")) {
			dwdm = dwdm.substring(0, dwdm.length()-2);
		}
		if (dwdm.length()==6) {
			dwdmjb = "xian";
		} else if (dwdm.length()==4) {
			dwdmjb = "shi";
		} else if (dwdm.length()==2) {
			dwdmjb = "sheng";
		}
		
		if (userInfo.getGly()!=null&&!userInfo.getGly().equals("")) { //如果是管理者帐号，则直接构建状态树
			qxZqList.add(dwdm);
			if (dwdm.length()==6) {
				qxZqList2.add(dwdm.substring(0, 4));
			} else if (dwdm.length()==4) {
				qxZqList2.add(dwdm);
				qxZqList21.add(dwdm);
			} else if (dwdm.length()==2) {
				qxZqList3.add(dwdm);
			}
		} else { //否则如果是非管理者帐号，则需构建以自己区分代码为根节点的状态树
			// Codes are trimmed only in the loop variable, so qxZqList keeps them in full for the
			// exact match on third-level nodes.
			qxZqList = userDao.getQXDwdmList(userInfo.getId());
			if (dwdm.length()==6) {
				// A county user's own code lets its third-level node match exactly, and its city
				// prefix lets the parent second-level node through.
				qxZqList.add(dwdm);
				qxZqList2.add(dwdm.substring(0, 4));
			} else {
				for (String dwdm1 : qxZqList) {
					while (dwdm1.endsWith("00")) {
						dwdm1 = dwdm1.substring(0, dwdm1.length()-2);
					}
					
					if (dwdm1.length()==6) {
						qxZqList2.add(dwdm1.substring(0, 4));
					} else if (dwdm1.length()==4) {
						qxZqList2.add(dwdm1);
						qxZqList21.add(dwdm1);
					} else if (dwdm1.length()==2) {
						qxZqList3.add(dwdm1);
					}					
				}
			}
		}
		
		List<ZqVo> lstZq = zqDao.getAllZQList();
		for (ZqVo vo : lstZq) {
			// Each region is classed by xzjb: 3 is the root, 2 second level, anything else third
			// level.
			if (vo.getXzjb() == 3) {
				rootVo = vo;
			} else if (vo.getXzjb() == 2) { //二级节点
				// A single province code means the whole province is visible, so no filtering
				// applies.
				if (qxZqList3.size()==1) {
					secondListVo.add(vo);
				} else {			
					if (vo.getXzdm().length() == 4) { //如果是二级数报市级
						if (qxZqList2.indexOf(vo.getXzdm())>-1) {
							secondListVo.add(vo);
						}
					} else if (vo.getXzdm().length() == 6) { //如果是二级数报区县级
						// Six-digit second-level codes are matched on their city prefix, e.g.
						// '370211' on '3702'.
						if (qxZqList2.indexOf(vo.getXzdm().substring(0, 4))>-1) {
							secondListVo.add(vo);
						}					
					}
				}	
			} else { //三级节点
				String zqdm = vo.getXzdm().substring(0, vo.getXzdm().length()-2);
				if (qxZqList3.size()==1) {
					if (thirdMapVo.get(zqdm)==null) {
						List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
						thirdListVo.add(vo);
						thirdMapVo.put(zqdm, thirdListVo);					
					} else {
						List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
						thirdListVo.add(vo);					
					}	
				} else {
					// A third-level node is kept if its whole city is visible or its own code is
					// listed exactly.
					if (qxZqList21.indexOf(vo.getXzdm().substring(0, 4))>-1) {
						if (thirdMapVo.get(zqdm)==null) {
							List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
							thirdListVo.add(vo);
							thirdMapVo.put(zqdm, thirdListVo);					
						} else {
							List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
							thirdListVo.add(vo);					
						}					
					} else if (qxZqList.indexOf(vo.getXzdm())>-1) {
						if (thirdMapVo.get(zqdm)==null) {
							List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
							thirdListVo.add(vo);
							thirdMapVo.put(zqdm, thirdListVo);					
						} else {
							List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
							thirdListVo.add(vo);					
						}
					}
				}
			}
		}
		
		String sTitle = "";
		String sId = "";
		// Only the first default service is used; with none, sTitle and sId stay empty.
		List<ServiceVo> defaultService = zqDao.getDefaultServices();
		if (defaultService.size() > 0) {
			sTitle = defaultService.get(0).getAlias();
			sId = defaultService.get(0).getId();
		}
		ServletActionContext.getResponse().setCharacterEncoding("utf-8");
		rootServiceUrl = rootServiceUrl + "?xzqdm=" + sId;
		if (dwdmjb!=null&&!dwdmjb.equals("")) {
			if (dwdmjb.equals("sheng")) {
				ServletActionContext.getResponse().getWriter()
				.println("[{id: '" + rootVo.getXzdm()+"',text: '" + rootVo.getXzmc() + "',sTitle:'" + sTitle + "',leaf: false,sid:'" + sId + "',checked: true,expanded:true,children:[");
				int i=0;
				for (ZqVo secondVo : secondListVo) {
					printSecondZq(ServletActionContext.getResponse(), secondVo, "", "");
					i++;
					if (i<secondListVo.size()) ServletActionContext.getResponse().getWriter().println(",");
				}
				ServletActionContext.getResponse().getWriter().println("]}]");		
			} else if (dwdmjb.equals("shi")) {
				// City level: each second-level node gets its own brackets, giving '[...],[...]'
				// when there are several.
				int i=0;
				for (ZqVo secondVo : secondListVo) {
					
					ServletActionContext.getResponse().getWriter().println("[");
					printSecondZq(ServletActionContext.getResponse(), secondVo, sId, sTitle);
					ServletActionContext.getResponse().getWriter().println("]");
					i++;
					if (i<secondListVo.size()) ServletActionContext.getResponse().getWriter().println(",");
					
				}
			} else if (dwdmjb.equals("xian")) {
				// The six-digit county code is trimmed to its group key, e.g. '370211' to '3702',
				// and only the first node of that group is printed as a single leaf.
				String zqdm = dwdm.substring(0, dwdm.length()-2);
				if (thirdMapVo.get(zqdm)!=null) { 
					List<ZqVo> lstZq1 = thirdMapVo.get(zqdm);
					ZqVo thirdVo = lstZq1.get(0);
					ServletActionContext.getResponse().getWriter().println("[{id: '" + thirdVo.getXzdm() + "',text: '" + thirdVo.getXzmc() +"',sTitle:'" + sTitle + "',leaf: true,sid:'" + sId + "',dwdmjb:'" + dwdmjb + "',checked: false}]");
				}
			}
		}
		// 'none' is the XWork result name for no view, as the output has already been written.
		return "none";
	}
	
	/**
	 * Writes one second-level node and its children; for 'shi' it adds the service title, id and
	 * level and opens expanded, otherwise it stays collapsed without them.
	 */
	private void printSecondZq(HttpServletResponse response,ZqVo vo, String sId, String sTitle)
	throws Exception{
		response.getWriter().println("{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "'");
		if (dwdmjb.equals("shi")) {
			response.getWriter()
			.println(",sTitle:'" + sTitle + "',leaf: false,sid:'" + sId + "',dwdmjb:'" + dwdmjb + "',expanded:true,children:[");
		} else {
			response.getWriter()
			.println(",leaf: false,expanded:false,children:[");
		}
		
		// '370200' gives the key '3702'. The closing '],checked: false}' is written even with no
		// children, leaving an empty array.
		String zqdm = vo.getXzdm().substring(0, vo.getXzdm().length()-2);
		int i=0;
		if (thirdMapVo.get(zqdm)!=null) { 
			List<ZqVo> lstZq = thirdMapVo.get(zqdm);
			for (ZqVo thirdVo : lstZq) {
				printThirdZq(response, thirdVo);
				i++;
				if (i<lstZq.size()) ServletActionContext.getResponse().getWriter().println(",");
			}
		}
		response.getWriter().println("],checked: false}");
	}
	
	/**
	 * Writes one leaf; dwdmjb is added only for city-level trees.
	 */
	private void printThirdZq(HttpServletResponse response,ZqVo vo)
	throws Exception{
		if (dwdmjb.equals("shi")) {
			response.getWriter().println("{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "',dwdmjb:'" + dwdmjb + "',leaf: true,checked: false}");
		} else {
			response.getWriter().println("{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "',leaf: true,checked: false}");
		}
	}
}
