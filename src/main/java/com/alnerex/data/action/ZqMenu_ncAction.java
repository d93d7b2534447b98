/*
 * Serves the logged-in user a tree of administrative zones taken from getAllZQList_nc, printed
 * directly to the HTTP response as JavaScript-style object literals. execute decides the user's
 * level from their stripped unit code, collects the codes they may see, sorts the zones into a
 * root, second-tier nodes and leaves grouped by parent key, and then prints the shape for that
 * level. The two print helpers depend on dwdmjb, secondListVo and thirdMapVo having been set by
 * execute first. These collections are never reset, so calling execute twice on one instance
 * duplicates nodes.
 */
package com.alnerex.data.action;

import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.UserDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class ZqMenu_ncAction {
	private ZqDao zqDao;
	/**
	 * Only the province output reads this; it is the last level-3 zone seen.
	 */
	private ZqVo rootVo;
	private List<ZqVo> secondListVo = new ArrayList<ZqVo>();
	/**
	 * Maps a parent key, the leaf code minus two digits, to its leaves in DAO order.
	 */
	private HashMap<String, List<ZqVo>> thirdMapVo = new HashMap<String, List<ZqVo>>();
	private String rootServiceUrl;
	/**
	 * Level label "xian", "shi" or "sheng"; null when the stripped code is another length, in
	 * which case execute prints nothing.
	 */
	private String dwdmjb;
	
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
	
	
	/**
	 * Result "none" tells Struts to render no view, since the tree is already written.
	 */
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);		
		UserDao userDao = (UserDao) Container.getBean("userDao");
		// Full codes, city prefixes, wholly permitted cities and province codes respectively; the
		// zone filter below consults all four.
		List<String> qxZqList = new ArrayList<String>();
		List<String> qxZqList2 = new ArrayList<String>();
		List<String> qxZqList3 = new ArrayList<String>();
		List<String> qxZqList21 = new ArrayList<String>();
		String dwdm = userDao.getAdminQXDwdm(userInfo.getId());
		// Trailing pairs of zeros are stripped, so "320100" becomes "3201" ("shi") and "320000" becomes
		// "32" ("sheng"). Any other length leaves dwdmjb unset and writes nothing.
		while (dwdm.endsWith("00")) {
			dwdm = dwdm.substring(0, dwdm.length() - 2);
		}

		if (dwdm.length() == 6) {
			dwdmjb = "xian";
		} else if (dwdm.length() == 4) {
			dwdmjb = "shi";
		} else if (dwdm.length() == 2) {
			dwdmjb = "sheng";
		}
		
		// With a non-empty gly, only the user's own code counts; a province code "32" in qxZqList3
		// then keeps every zone.
		if(userInfo.getGly()!=null && !userInfo.getGly().equals("")){
			qxZqList.add(dwdm);
			if (dwdm.length() == 6) {
				qxZqList2.add(dwdm.substring(0, 4));
			} else if(dwdm.length() == 4){
				qxZqList2.add(dwdm);
				qxZqList21.add(dwdm);
			} else if (dwdm.length() == 2) {
				qxZqList3.add(dwdm);
			}
		}else{
			qxZqList = userDao.getQXDwdmList(userInfo.getId());
			// A county user is allowed its own leaf and, through the four-digit prefix, its parent
			// node.
			if (dwdm.length() == 6) {
				qxZqList.add(dwdm);
				qxZqList2.add(dwdm.substring(0, 4));
			} else {
				Iterator it = qxZqList.iterator();
				while (it.hasNext()) {
					String dwdm1 = (String) it.next();
					while (dwdm1.endsWith("00")) {
						dwdm1 = dwdm1.substring(0, dwdm1.length() - 2);
					}
					if (dwdm1.length() == 6) {
						qxZqList2.add(dwdm1.substring(0, 4));
					} else if (dwdm1.length() == 4) {
						qxZqList2.add(dwdm1);
						qxZqList21.add(dwdm1);
					} else if (dwdm1.length() == 2) {
						qxZqList3.add(dwdm1);
					}
				}
			}
		}	
		List<ZqVo> lstZq = zqDao.getAllZQList_nc();
		for (ZqVo vo : lstZq) {
			if (vo.getXzjb() == 3) {
				rootVo = vo;
			} else if (vo.getXzjb() == 2) {
				// A second-tier zone stays when exactly one province is permitted, or when its
				// code, cut to four digits if six long, is a permitted city prefix.
				if (qxZqList3.size() == 1) {
					secondListVo.add(vo);
				} else {
					if (vo.getXzdm().length() == 4) {
						if (qxZqList2.indexOf(vo.getXzdm()) > -1)
							secondListVo.add(vo);
					} else if (vo.getXzdm().length() == 6) {
						if (qxZqList2.indexOf(vo.getXzdm().substring(0, 4)) > -1)
							secondListVo.add(vo);
					}
				}
			} else {
				// Leaves stay under key zqdm if one province is permitted, their city is wholly
				// permitted, or their exact code is listed, e.g. "320102" listed alone.
				String zqdm = vo.getXzdm().substring(0,vo.getXzdm().length() - 2);
				if (qxZqList3.size() == 1) {
					if (thirdMapVo.get(zqdm) == null) {
						List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
						thirdListVo.add(vo);
						thirdMapVo.put(zqdm, thirdListVo);
					} else {
						List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
						thirdListVo.add(vo);
					}
				} else {
					if (qxZqList21.indexOf(vo.getXzdm().substring(0, 4)) > -1) {
						if (thirdMapVo.get(zqdm) == null) {
							List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
							thirdListVo.add(vo);
							thirdMapVo.put(zqdm, thirdListVo);
						} else {
							List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
							thirdListVo.add(vo);
						}
					} else {
						if (qxZqList.indexOf(vo.getXzdm()) > -1) {
							if (thirdMapVo.get(zqdm) == null) {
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
		}
		ServletActionContext.getResponse().setCharacterEncoding("utf-8");
		if (dwdmjb != null && !dwdmjb.equals("")) {
			if (dwdmjb.equals("sheng")) {
				// The province shape wraps all second-tier nodes inside one expanded root object.
				ServletActionContext.getResponse().getWriter().println("[{id: '" + rootVo.getXzdm() + "',text: '" + rootVo.getXzmc()+ "',leaf: false,expanded:true,children:[");
				int i = 0;
				for (ZqVo secondVo : secondListVo) {
					printSecondZq(ServletActionContext.getResponse(), secondVo);
					i++;
					if (i < secondListVo.size())
						ServletActionContext.getResponse().getWriter().println(",");
				}
				ServletActionContext.getResponse().getWriter().println("]}]");
			} else if (dwdmjb.equals("shi")) {
				int i = 0;
				ServletActionContext.getResponse().getWriter().println("[");
				for (ZqVo secondVo : secondListVo) {
					// All second-tier nodes share one pair of brackets, giving "[..,..]" for
					// several nodes.
					printSecondZq(ServletActionContext.getResponse(),secondVo);
					i++;
					if (i < secondListVo.size())
						ServletActionContext.getResponse().getWriter().println(",");
				}
				ServletActionContext.getResponse().getWriter().println("]");
			} else if (dwdmjb.equals("xian")) {
				// Uses the unit code minus two digits as the key, e.g. "320102" gives "3201". Only
				// the user's own leaf is written, or the first of that group if it is absent.
				String zqdm = dwdm.substring(0, dwdm.length() - 2);
				// If no group exists for the county's parent key, the response body stays empty.
				if (thirdMapVo.get(zqdm) != null) {
					List<ZqVo> lstZq1 = thirdMapVo.get(zqdm);
					ZqVo thirdVo = lstZq1.get(0);
					for (ZqVo v : lstZq1) {
						if (v.getXzdm().equals(dwdm))
							thirdVo = v;
					}
					ServletActionContext.getResponse().getWriter().println("[{id: '"+ thirdVo.getXzdm() + "',text: '"+ thirdVo.getXzmc() + "',dwdmjb:'"+ dwdmjb+"',leaf: true}]");
				}
			}
		}
		return "none";
	}

	/**
	 * Opens a second-tier object, writes its leaf group comma-separated as children, and closes
	 * it; at "shi" level it is expanded and tagged, otherwise collapsed.
	 */
	private void printSecondZq(HttpServletResponse response , ZqVo vo) throws Exception{
		response.getWriter().println("{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "'");
		if (dwdmjb.equals("shi")) {
			response.getWriter().println(",dwdmjb:'" + dwdmjb + "',leaf: false,expanded:true,children:[");
		} else {
			response.getWriter().println(",leaf: false,expanded:false,children:[");
		}
		// Uses the same key rule as the grouping in execute: the code minus its last two digits.
		// A four-digit city code is its own key.
		String zqdm = vo.getXzdm().length() == 4 ? vo.getXzdm() : vo.getXzdm().substring(0,vo.getXzdm().length() - 2);
		int i = 0;
		if (thirdMapVo.get(zqdm) != null) {
			List<ZqVo> lstZq = thirdMapVo.get(zqdm);
			for (ZqVo thirdVo : lstZq) {
				printThirdZq(response, thirdVo);
				i++;
				if(i<lstZq.size()) ServletActionContext.getResponse().getWriter().println(",");
			}
		}
		response.getWriter().println("]}");
	}

	/**
	 * Leaves are tagged with dwdmjb only at "shi" level, like their parents.
	 */
	private void printThirdZq(HttpServletResponse response, ZqVo vo) throws Exception {
		if (dwdmjb.equals("shi")) {
			response.getWriter().println("{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "',leaf: true,dwdmjb:'" + dwdmjb + "'}");
		} else {
			response.getWriter().println("{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "',leaf: true}");
		}
	}
}
