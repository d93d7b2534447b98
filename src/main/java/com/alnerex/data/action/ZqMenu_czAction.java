/*
 * Builds an administrative-zone tree for the logged-in user and writes it straight into the HTTP
 * response as a JavaScript-style array literal with unquoted keys. execute works out the user's
 * level and permitted codes, filters the zones from getAllZQList_cz into a root, a second-tier
 * list and leaf groups, then prints one of three shapes. printSecondZq and printThirdZq read the
 * dwdmjb, secondListVo and thirdMapVo fields that execute fills, so they work only after it.
 * Nothing clears these collections, so repeated calls on one instance add to them.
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

public class ZqMenu_czAction {
	private ZqDao zqDao;
	private ZqVo rootVo;
	private List<ZqVo> secondListVo = new ArrayList<ZqVo>();
	/**
	 * Leaf zones keyed by their code minus its last two digits, e.g. "320102" under "3201"; each
	 * list keeps the order the DAO returned.
	 */
	private HashMap<String, List<ZqVo>> thirdMapVo = new HashMap<String, List<ZqVo>>();
	private String rootServiceUrl;
	/**
	 * Holds "xian", "shi" or "sheng", or stays null when the stripped code has another length; it
	 * picks the output shape and which nodes carry a dwdmjb tag.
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
	 * Returns "none", the Struts result name for an action that writes its own response body.
	 */
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);		
		UserDao userDao = (UserDao) Container.getBean("userDao");
		// qxZqList holds full permitted codes, qxZqList2 city prefixes, qxZqList21 cities whose
		// every leaf is allowed, and qxZqList3 province codes.
		List<String> qxZqList = new ArrayList<String>();
		List<String> qxZqList2 = new ArrayList<String>();
		List<String> qxZqList3 = new ArrayList<String>();
		List<String> qxZqList21 = new ArrayList<String>();
		String dwdm = userDao.getAdminQXDwdm(userInfo.getId());
		// Trailing pairs of zeros are stripped, so "320100" becomes "3201" (length 4, "shi") and "320000"
		// becomes "32" (length 2, "sheng"). Any other length leaves dwdmjb unset and nothing is
		// written.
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
		
		// A non-empty gly makes the user's own code the only permission; e.g. "3201" enters both
		// city lists, so that city and all its leaves are kept.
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
			// For higher levels each listed code is stripped and sorted by length like the own
			// code, but qxZqList keeps the unstripped codes, so the leaf check below matches full
			// codes.
			qxZqList = userDao.getQXDwdmList(userInfo.getId());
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
		List<ZqVo> lstZq = zqDao.getAllZQList_cz();
		for (ZqVo vo : lstZq) {
			// Level 3 is the root; if several zones have it, the last one wins.
			if (vo.getXzjb() == 3) {
				rootVo = vo;
			} else if (vo.getXzjb() == 2) {
				// Exactly one province code keeps every second-tier zone; otherwise a zone needs
				// its four-digit code, or the first four digits of a six-digit code, among the
				// city prefixes.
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
				// Other levels are leaves, kept when one province is permitted, when the city
				// prefix is in qxZqList21, or when the full code is in qxZqList.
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
				// Province users get a single root whose children are the second-tier nodes, with
				// a comma between each pair.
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
				// All second-tier nodes are written inside a single array, comma-separated.
				ServletActionContext.getResponse().getWriter().println("[");
				for (ZqVo secondVo : secondListVo) {
					printSecondZq(ServletActionContext.getResponse(),secondVo);
					i++;
					if (i < secondListVo.size())
						ServletActionContext.getResponse().getWriter().println(",");
				}
				ServletActionContext.getResponse().getWriter().println("]");
			} else if (dwdmjb.equals("xian")) {
				// Looks up the group keyed by the unit code minus two digits, e.g. "320102"
				// becomes "3201". It emits the leaf matching the user's own county, or the first
				// leaf in that group if none matches.
				String zqdm = dwdm.substring(0, dwdm.length() - 2);
				// No output is written when no leaf group has this key.
				if (thirdMapVo.get(zqdm) != null) {
					List<ZqVo> lstZq1 = thirdMapVo.get(zqdm);
					ZqVo thirdVo = lstZq1.get(0);
					for (ZqVo vo : lstZq1) {
						if (vo.getXzdm().equals(dwdm))
							thirdVo = vo;
					}
					ServletActionContext.getResponse().getWriter().println("[{id: '"+ thirdVo.getXzdm() + "',text: '"+ thirdVo.getXzmc() + "',dwdmjb:'"+ dwdmjb+"',leaf: true}]");
				}
			}
		}
		return "none";
	}

	/**
	 * Writes one second-tier object with its leaves as children; at "shi" level it is expanded and
	 * tagged, otherwise collapsed, and with no leaf group the children array is empty.
	 */
	private void printSecondZq(HttpServletResponse response , ZqVo vo) throws Exception{
		response.getWriter().println("{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "'");
		if (dwdmjb.equals("shi")) {
			response.getWriter().println(",dwdmjb:'" + dwdmjb + "',leaf: false,expanded:true,children:[");
		} else {
			response.getWriter().println(",leaf: false,expanded:false,children:[");
		}
		// The key is the node's code minus its last two digits, matching the key used when leaves
		// were grouped in execute; a four-digit city code is its own key.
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
	 * Only at "shi" level does a leaf carry dwdmjb, matching its tagged parent.
	 */
	private void printThirdZq(HttpServletResponse response, ZqVo vo) throws Exception {
		if (dwdmjb.equals("shi")) {
			response.getWriter().println("{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "',leaf: true,dwdmjb:'" + dwdmjb + "'}");
		} else {
			response.getWriter().println("{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "',leaf: true}");
		}
	}
}
