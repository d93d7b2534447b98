/*
 * Builds a four-level region tree for the logged-in user and writes it straight into the response
 * as a JavaScript-style array literal. execute first gathers the user's managed region codes and
 * buckets them by length. It then scans every region from zqDao, picking the root, filtering
 * second-level entries against those codes and grouping third- and fourth-level entries by parent
 * code into the two maps. The print methods walk the levels recursively, reading those maps, so
 * they rely on execute having filled them first. isDefaultService decides whether nodes carry
 * checked flags.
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

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class ZqMenuAction {
	/**
	 * Must be injected through setZqDao before execute runs, which calls it directly.
	 */
	private ZqDao zqDao;
	/**
	 * The last region with xzjb 2 seen in execute; the output reads its code and name, so the
	 * region list needs such an entry.
	 */
	private ZqVo rootVo;
	/**
	 * Second-level regions the user may see, in the order zqDao returned them; each becomes a
	 * direct child of the root.
	 */
	private List<ZqVo> secondListVo = new ArrayList<ZqVo>();
	//区县List
	private HashMap<String,List<ZqVo>>  thirdMapVo = new HashMap<String,List<ZqVo>>();
	//乡镇List
	private HashMap<String,List<ZqVo>>  fourthMapVo = new HashMap<String,List<ZqVo>>();
	private String rootServiceUrl;
	private String dwdmjb;
	/**
	 * Only the exact string "true" drops the checked flags from every node; anything else, null
	 * included, adds them.
	 */
	private String isDefaultService;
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
	public String getIsDefaultService() {
		return isDefaultService;
	}

	public void setIsDefaultService(String isDefaultService) {
		this.isDefaultService = isDefaultService;
	}
	public String getDwdmjb() {
		return dwdmjb;
	}

	public void setDwdmjb(String dwdmjb) {
		this.dwdmjb = dwdmjb;
	}

	public String execute() throws Exception {
		UserInfo userInfo = SessionUtil.getUserInfo(ServletActionContext.getRequest());
		UserDao userDao = (UserDao) Container.getBean("userDao");
		// qxZqList holds the raw codes, qxZqList2 four-character prefixes and qxZqList3
		// two-character codes; qxZqList21 and qxZqList211 collect parent keys during the scan.
		List<String> qxZqList = new ArrayList<String>();
		List<String> qxZqList2 = new ArrayList<String>();
		List<String> qxZqList3 = new ArrayList<String>();
		List<String> qxZqList21 = new ArrayList<String>();
		List<String> qxZqList211 = new ArrayList<String>();
		//管局管理员获取管理区域
		if (userInfo.getGly() != null && !userInfo.getGly().equals(""))
		{
			// An admin gets a single code; a null or empty result falls back to the fixed default
			// below.
			String dwdm = userDao.getAdminQXDwdm(userInfo.getId());
			if(dwdm == null || dwdm.equals(""))
			{
				dwdm = "6101";
			}
			qxZqList.add(dwdm);
			// A six-character code contributes its first four characters to qxZqList2, a
			// four-character code itself, a two-character code goes to qxZqList3; other lengths
			// stay only in qxZqList.
			if (dwdm.length() == 6) {
				qxZqList2.add(dwdm.substring(0, 4));
			} else if (dwdm.length() == 4) {
				qxZqList2.add(dwdm);
			} else if (dwdm.length() == 2) {
				qxZqList3.add(dwdm);
			}
		}else{
			// Non-admins may have several codes, each bucketed by length as in the admin branch.
			qxZqList = userDao.getQXDwdmList(userInfo.getId());
			for (String dwdm : qxZqList) {
				if (dwdm.length() == 6) {
					qxZqList2.add(dwdm.substring(0, 4));
				} else if (dwdm.length() == 4) {
					qxZqList2.add(dwdm);
				} else if (dwdm.length() == 2) {
					qxZqList3.add(dwdm);
				}		
			}
		}
		
		List<ZqVo> lstZq =  zqDao.getAllZQList();
		for(ZqVo vo : lstZq){
			// If several regions have xzjb 2, the last one wins.
			if(vo.getXzjb() == 2){
				rootVo = vo;
			}else{
				if(vo.getXzjb() == 1){//市级
					// Exactly one two-character code admits every second-level region; otherwise a
					// region is kept when its four-character code, or the first four characters of
					// its six-character code, is in qxZqList2.
					if(qxZqList3.size() == 1){
						secondListVo.add(vo);//如果管理员关联的是省级，则全部市级加入			
					}else{
						if(vo.getXzdm().length() == 4){
							if(qxZqList2.indexOf(vo.getXzdm()) > -1){
								secondListVo.add(vo);
							}
						}else if(vo.getXzdm().length() == 6){
							if(qxZqList2.indexOf(vo.getXzdm().substring(0,4)) > -1){
								secondListVo.add(vo);
							}
						}											
					}
							
				}else if(vo.getXzjb() == 0){//县级
					// For a nine-character code the key is its first six characters, just added to
					// qxZqList21, so the following check holds; codes shorter than six characters
					// make substring throw.
					String zqdm = vo.getXzdm().substring(0,vo.getXzdm().length() - 3);
					qxZqList21.add(zqdm);
					if(qxZqList21.indexOf(vo.getXzdm().substring(0,6)) > -1)
					{
						if(thirdMapVo.get(zqdm) == null){
							List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
							thirdListVo.add(vo);
							thirdMapVo.put(zqdm, thirdListVo);
						}else{
							List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
							thirdListVo.add(vo);
						}
					}
					// This second check adds the region to the same group again when its own code
					// is among the user's codes.
					if(qxZqList.indexOf(vo.getXzdm()) > -1){
						if(thirdMapVo.get(zqdm) == null){
							List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
							thirdListVo.add(vo);
							thirdMapVo.put(zqdm, thirdListVo);
						}else{
							List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
							thirdListVo.add(vo);
						}
					}					
				}else if(vo.getXzjb() == -1){
					// Mirrors the third level: the key is the code minus its last three
					// characters, and the prefix check needs at least nine characters.
					String zqdm = vo.getXzdm().substring(0,vo.getXzdm().length() - 3);
					qxZqList211.add(zqdm);
					if(qxZqList211.indexOf(vo.getXzdm().substring(0,9)) > -1)
					{
						if(fourthMapVo.get(zqdm) == null){
							List<ZqVo> fourListVo = new ArrayList<ZqVo>();
							fourListVo.add(vo);
							fourthMapVo.put(zqdm, fourListVo);
						}else{
							List<ZqVo> fourListVo = fourthMapVo.get(zqdm);
							fourListVo.add(vo);
						}
					}
					if(qxZqList.indexOf(vo.getXzdm()) > -1){
						if(fourthMapVo.get(zqdm) == null){
							List<ZqVo> fourListVo = new ArrayList<ZqVo>();
							fourListVo.add(vo);
							fourthMapVo.put(zqdm, fourListVo);
						}else{
							List<ZqVo> fourListVo = fourthMapVo.get(zqdm);
							fourListVo.add(vo);
						}
					}		
				}
			}
		}
		String sTitle = "";
		String sId= "";
		// Only the first default service is used; with none, sTitle and sId stay empty strings.
		List<ServiceVo> defaultService = zqDao.getDefaultServices();
		if(defaultService.size()>0)
		{
			sTitle=defaultService.get(0).getAlias();
			sId=defaultService.get(0).getId();
		}
		
		// Set before getWriter is first called, since the servlet writer takes its encoding at
		// that point.
		ServletActionContext.getResponse().setCharacterEncoding("utf-8");
		// Appends the query parameter with the default service id, left empty when there is none.
		rootServiceUrl = rootServiceUrl + "?xzqdm="+sId;
		// Both branches write the same structure; this one leaves out checked: true on the root.
		if(isDefaultService!=null&&isDefaultService.equals("true"))
		{
			ServletActionContext.getResponse().getWriter().println("[{id: '"
					+ rootVo.getXzdm()+"',text: '" + 
					rootVo.getXzmc()
					+"',sTitle:'"
					+ sTitle
					+"',leaf: false,dwdmjb:'shi',sid:'"
					+sId
					+"',expanded:true,children:[");
			// Counts printed children so a comma goes between entries but not after the last.
			int i = 0;
			
			for(ZqVo vo1 : secondListVo){
				printSecondZq(ServletActionContext.getResponse(),vo1);
				i++;
				if(i < secondListVo.size())
					ServletActionContext.getResponse().getWriter().println(",");
			}
			ServletActionContext.getResponse().getWriter().println("]}]");
		}else{
			
			ServletActionContext.getResponse().getWriter().println("[{id: '"
					+ rootVo.getXzdm()+"',text: '" + 
					rootVo.getXzmc()
					+"',sTitle:'"
					+ sTitle
					+"',leaf: false,dwdmjb:'shi',sid:'"
					+sId
					+"',checked: true,expanded:true,children:[");
			int i = 0;
			
			for(ZqVo vo1 : secondListVo){
				printSecondZq(ServletActionContext.getResponse(),vo1);
				i++;
				if(i < secondListVo.size())
					ServletActionContext.getResponse().getWriter().println(",");
			}
			ServletActionContext.getResponse().getWriter().println("]}]");
		}

		// "none" is returned because the body has already been written here.
		return "none";
	}

	/**
	 * Prints one second-level node with every third-level entry filed under its full code nested
	 * as children; a node with no group gets an empty children array.
	 */
	private void printSecondZq(HttpServletResponse response,ZqVo vo) throws Exception{
		if(isDefaultService!=null&&isDefaultService.equals("true"))
		{
			response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '" + vo.getXzmc()+"',leaf: false,dwdmjb:'xian',expanded:false,children:[");
			String zqdm = vo.getXzdm();
			int i = 0;
			if(thirdMapVo.get(zqdm) != null){
				List<ZqVo> lstZq = thirdMapVo.get(zqdm);
				for(ZqVo vo1 : lstZq){
					printThirdZq(response,vo1);
					i++;
					if(i < lstZq.size())
						ServletActionContext.getResponse().getWriter().println(",");
				}			
			}		
			response.getWriter().println("]}");	
		}else{
			response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '" + vo.getXzmc()+"',leaf: false,dwdmjb:'xian',expanded:false,children:[");
			String zqdm = vo.getXzdm();
			int i = 0;
			if(thirdMapVo.get(zqdm) != null){
				List<ZqVo> lstZq = thirdMapVo.get(zqdm);
				for(ZqVo vo1 : lstZq){
					printThirdZq(response,vo1);
					i++;
					if(i < lstZq.size())
						ServletActionContext.getResponse().getWriter().println(",");
				}			
			}		
			// In this variant the checked flag follows the closing of the children array.
			response.getWriter().println("],checked: false}");	
		}	
		
	}
	
	/**
	 * Same as printSecondZq one level down, reading fourthMapVo by this node's full code.
	 */
	private void printThirdZq(HttpServletResponse response,ZqVo vo) throws Exception{
		if(isDefaultService!=null&&isDefaultService.equals("true"))
		{
			response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '" + vo.getXzmc()+"',leaf: false,dwdmjb:'dao',expanded:false,children:[");
			String zqdm = vo.getXzdm();
			int i = 0;
			if(fourthMapVo.get(zqdm) != null){
				List<ZqVo> lstZq = fourthMapVo.get(zqdm);
				for(ZqVo vo1 : lstZq){
					printFourthZq(response,vo1);
					i++;
					if(i < lstZq.size())
						ServletActionContext.getResponse().getWriter().println(",");
				}			
			}	
			response.getWriter().println("]}");
		}else{
			response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '" + vo.getXzmc()+"',leaf: false,dwdmjb:'dao',expanded:false,children:[");
			String zqdm = vo.getXzdm();
			int i = 0;
			if(fourthMapVo.get(zqdm) != null){
				List<ZqVo> lstZq = fourthMapVo.get(zqdm);
				for(ZqVo vo1 : lstZq){
					printFourthZq(response,vo1);
					i++;
					if(i < lstZq.size())
						ServletActionContext.getResponse().getWriter().println(",");
				}			
			}	
			response.getWriter().println("],checked: false}");	
		}
		
	}
	/**
	 * Fourth-level nodes are leaves and print no children array.
	 */
	private void printFourthZq(HttpServletResponse response,ZqVo vo) throws Exception{
		if(isDefaultService!=null&&isDefaultService.equals("true"))
		{
			response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '" + vo.getXzmc()+"',leaf: true,dwdmjb:'fang',}");
		}else{
			response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '" + vo.getXzmc()+"',leaf: true,dwdmjb:'fang',checked: false}");
		}
	}
}
