/*
 * Builds a three-level area tree for the session user and prints it to the response as an
 * object-literal array. execute first sorts the user's granted area codes into lookup lists by
 * code length. It then scans every area once, keeping the level-3 row as root, filtering level-2
 * rows into secondListVo and grouping all other rows into thirdMapVo by their code minus two
 * characters. Only after that scan does it write the root and call printSecondZq for each city,
 * which finds the city's counties in thirdMapVo and hands each one to printThirdZq.
 * isDefaultService decides at every level whether checked flags are written.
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

/**
 * Three-level variant of ZqMenuAction: root, cities, and counties as leaves.
 */
public class ZqMenuAction1 {
	/**
	 * Injected through setZqDao; supplies both the full area list and the default services.
	 */
	private ZqDao zqDao;
	/**
	 * Set during the scan in execute to the last row with level 3; its code and name head the
	 * output.
	 */
	private ZqVo rootVo;
	private List<ZqVo> secondListVo = new ArrayList<ZqVo>();
	/**
	 * Keys are county codes with their last two characters removed; each list keeps the order of
	 * getAllZQList.
	 */
	private HashMap<String,List<ZqVo>>  thirdMapVo = new HashMap<String,List<ZqVo>>();
	private String rootServiceUrl;
	/**
	 * Every print method compares this with the exact string "true", so all levels switch
	 * together.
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

	/**
	 * The whole body is written here through the response writer, so the returned "none" carries
	 * no page.
	 */
	public String execute() throws Exception {
		UserInfo userInfo = SessionUtil.getUserInfo(ServletActionContext.getRequest());
		UserDao userDao = (UserDao) Container.getBean("userDao");
		// qxZqList holds raw grant codes, qxZqList2 four-character city prefixes, qxZqList3
		// two-character province codes, and qxZqList21 only cities granted as a whole.
		List<String> qxZqList = new ArrayList<String>();
		List<String> qxZqList2 = new ArrayList<String>();
		List<String> qxZqList3 = new ArrayList<String>();
		List<String> qxZqList21 = new ArrayList<String>();
		if (userInfo.getGly() != null && !userInfo.getGly().equals(""))
		{
			// For administrators the scope is fixed to "6101" rather than looked up, so it always
			// takes the four-character branch and grants that city with all its counties.
			String dwdm = "6101";
			qxZqList.add(dwdm);
			if (dwdm.length() == 6) {
				qxZqList2.add(dwdm.substring(0, 4));
			} else if (dwdm.length() == 4) {
				qxZqList2.add(dwdm);
				// Only four-character grants feed qxZqList21, which gates county inclusion below.
				qxZqList21.add(dwdm);
			} else if (dwdm.length() == 2) {
				qxZqList3.add(dwdm);
			}
		}else{
			qxZqList = userDao.getQXDwdmList(userInfo.getId());
			for (String dwdm : qxZqList) {
				// A six-character grant such as "610102" shows its city "6101" but is not added to
				// qxZqList21, so counties under that city appear only when their own code is
				// granted.
				if (dwdm.length() == 6) {
					qxZqList2.add(dwdm.substring(0, 4));
				} else if (dwdm.length() == 4) {
					qxZqList2.add(dwdm);
					qxZqList21.add(dwdm);//只加市级的
				} else if (dwdm.length() == 2) {
					qxZqList3.add(dwdm);
				}		
			}
		}
		
		List<ZqVo> lstZq =  zqDao.getAllZQList();
		for(ZqVo vo : lstZq){
			// Levels are shifted by one against ZqMenuAction: 3 is root and 2 is city.
			if(vo.getXzjb() == 3){
				rootVo = vo;
			}else{
				if(vo.getXzjb() == 2){//市级			
					// Exactly one two-character code is needed; with two province codes this
					// branch is skipped and cities are matched by prefix instead.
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
							
				}else {//县级
					// Counties key on their code minus two characters; "610102" keys under "6101",
					// matching the city key computed in printSecondZq.
					String zqdm = vo.getXzdm().substring(0,vo.getXzdm().length() - 2);
					// A province grant takes every county without filtering.
					if(qxZqList3.size() == 1){
						if(thirdMapVo.get(zqdm) == null){
							List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
							thirdListVo.add(vo);
							thirdMapVo.put(zqdm, thirdListVo);
						}else{
							List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
							thirdListVo.add(vo);
						}
					}else{
						//用户可以管理的地区列表
						//判断当前县级地区是否在其内
						if(qxZqList21.indexOf(vo.getXzdm().substring(0,4)) > -1)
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
						// A county matched both by its city and by a direct grant is added twice.
						if(qxZqList.indexOf(vo.getXzdm()) > -1){
							// For the grant "610102", county "610102" fails the qxZqList21 test
							// but matches here and lands under key "6101"; "610103" matches
							// neither and is left out.
							if(thirdMapVo.get(zqdm) == null){
								List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
								thirdListVo.add(vo);
								thirdMapVo.put(zqdm, thirdListVo);
							}else{
								List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
								thirdListVo.add(vo);
							}
						}					
					}
				}
			}
		}
		String sTitle = "";
		String sId= "";
		List<ServiceVo> defaultService = zqDao.getDefaultServices();
		// Only the first default service is used: its alias becomes sTitle and its id becomes sId.
		if(defaultService.size()>0)
		{
			sTitle=defaultService.get(0).getAlias();
			sId=defaultService.get(0).getId();
		}
		
		ServletActionContext.getResponse().setCharacterEncoding("utf-8");
		// Appends the query each call, as in ZqMenuAction.
		rootServiceUrl = rootServiceUrl + "?xzqdm="+sId;
		// Both branches write the same root and differ only in the root's checked: true.
		if(isDefaultService!=null&&isDefaultService.equals("true"))
		{
			ServletActionContext.getResponse().getWriter().println("[{id: '"
					+ rootVo.getXzdm()+"',text: '" + 
					rootVo.getXzmc()
					+"',sTitle:'"
					+ sTitle
					+"',leaf: false,sid:'"
					+sId
					+"',expanded:true,children:[");
			// i counts the cities written so a comma follows each but the last; a single city
			// gives "[{...}]" with no comma.
			int i = 0;
			
			for(ZqVo vo1 : secondListVo){
				printSecondZq(ServletActionContext.getResponse(),vo1);
				i++;
				if(i < secondListVo.size())
					ServletActionContext.getResponse().getWriter().println(",");
			}
			// Closes the root's children array, the root object and the outer array.
			ServletActionContext.getResponse().getWriter().println("]}]");
		}else{
			
			ServletActionContext.getResponse().getWriter().println("[{id: '"
					+ rootVo.getXzdm()+"',text: '" + 
					rootVo.getXzmc()
					+"',sTitle:'"
					+ sTitle
					+"',leaf: false,sid:'"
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

		return "none";
	}

	/**
	 * Writes one city node and then its counties, found through the same shortened key that
	 * execute used.
	 */
	private void printSecondZq(HttpServletResponse response,ZqVo vo) throws Exception{
		if(isDefaultService!=null&&isDefaultService.equals("true"))
		{
			response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '" + vo.getXzmc()+"',leaf: false,expanded:false,children:[");
			// Cities also drop two characters, so a six-character city "610100" looks up "6101"; a
			// four-character city "6101" looks up its own code.
			String zqdm = vo.getXzdm().length() == 4 ? vo.getXzdm() : vo.getXzdm().substring(0, vo.getXzdm().length() - 2);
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
			response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '" + vo.getXzmc()+"',leaf: false,expanded:false,children:[");
			String zqdm = vo.getXzdm().length() == 4 ? vo.getXzdm() : vo.getXzdm().substring(0, vo.getXzdm().length() - 2);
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
			
			// Here checked: false is written after the children array, so the city's flag follows
			// its counties.
			response.getWriter().println("],checked: false}");
		}
	}

	/**
	 * Writes one county as a leaf; nothing further is looked up.
	 */
	private void printThirdZq(HttpServletResponse response,ZqVo vo) throws Exception{
		if(isDefaultService!=null&&isDefaultService.equals("true"))
		{
			// Counties are leaves here, so no fourth level is emitted.
			response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '" + vo.getXzmc()+"',leaf: true}");
		}else{
			// In this branch every county is unchecked while the root is written as checked.
			response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '" + vo.getXzmc()+"',leaf: true,checked: false}");
		}
	}
}
