/*
 * Writes the administrative-area tree for the logged-in user to the HTTP response as
 * object-literal text. execute takes the user's unit area code and strips trailing "00" pairs to
 * find its level: 2 digits for province, 4 for city, 6 for county. It collects the codes the user
 * may see into lists by level, then sorts every area from ZqDao into a root, a second-level list
 * and a third-level map keyed by parent code. The output shape follows dwdmjb: a province root
 * with nested cities, a bare list of cities, or a single county leaf. printSecondZq and
 * printThirdZq read dwdmjb and thirdMapVo, so they work only after execute has filled them.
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
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class ZqMenuAction {
    /**
     * Set from outside through setZqDao, unlike userDao, which execute looks up in the container.
     */
    private ZqDao zqDao;
    private ZqVo rootVo;//要加载行政区代码
    private List<ZqVo> secondListVo;//节点一级列表
    /**
     * Keyed by the child code with its last two digits removed, so "410102" is listed under
     * "4101".
     */
    private HashMap<String, List<ZqVo>> thirdMapVo;//节点二级列表
    private String rootServiceUrl;
    /**
     * Holds "sheng", "shi" or "xian" after execute. It stays null when the stripped code has any
     * other length, and then nothing is printed.
     */
    private String dwdmjb;
    public ZqMenuAction(){
    	// Built once per instance and filled only by execute.
    	secondListVo = new ArrayList<ZqVo>();
    	thirdMapVo = new HashMap<String, List<ZqVo>>();
    }
    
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
        UserInfo user = SessionUtil.getUserInfo(request); 
        
        UserDao userDao=(UserDao)Container.getBean("userDao");
        // qxZqList holds the permitted full codes, qxZqList2 the 4-digit city codes to show at the
        // second level, qxZqList3 the province codes, and qxZqList21 the cities whose counties are
        // all shown.
        List<String> qxZqList=new ArrayList<String>();
        List<String> qxZqList2=new ArrayList<String>();
        List<String> qxZqList3=new ArrayList<String>();
        List<String> qxZqList21=new ArrayList<String>();
        
        String dwdm=userDao.getAdminQXDwdm(user.getId());//获取用户所在单位的地区代码
        // For example, "410100" becomes "4101" and "410000" becomes "41". "000000" becomes "", and
        // the loop stops there because "" does not end with "00".
        while(dwdm.endsWith("00")){
        	dwdm=dwdm.substring(0,dwdm.length()-2);
        }
            
        if(dwdm.length()==6){
        	dwdmjb="xian";
        }else if(dwdm.length()==4){
        	dwdmjb="shi";            
        }else if(dwdm.length()==2){
        	dwdmjb="sheng";
        }
        // An admin sees everything under the unit's own code, at the level that code has.
        if(user.getGly()!=null&& !user.getGly().equals("")){//管理员
        	qxZqList.add(dwdm);       
            if(dwdm.length()==6){
            	qxZqList2.add(dwdm.substring(0,4));
            }else if(dwdm.length()==4){
            	qxZqList2.add(dwdm);
            	qxZqList21.add(dwdm);
            }else if(dwdm.length()==2){
            	qxZqList3.add(dwdm);
            }
        }else{
        	// A county-level user gets their own code added and only that county's city. Other
        	// users derive the city and province lists from their permitted codes.
        	qxZqList=userDao.getQXDwdmList(user.getId());//获取普通用户不包含单位的授权地区代码
            if(dwdm.length()==6){
            	qxZqList.add(dwdm);    
            	qxZqList2.add(dwdm.substring(0,4));
            }else{
            	for(String qxdm:qxZqList){
                    // Only the local copy is trimmed, so the entries of qxZqList keep their full
                    // codes for the exact match further down.
                    while(qxdm.endsWith("00")){
                    	qxdm=qxdm.substring(0,qxdm.length()-2);
                    }
                    if(qxdm.length()==6){
                    	qxZqList2.add(qxdm.substring(0,4)); 
                    }else if(qxdm.length()==4){
                    	qxZqList2.add(qxdm); 
                    	qxZqList21.add(qxdm);
                    }else if(qxdm.length()==2){
                    	qxZqList3.add(qxdm);
                    }
                }
            }
        }
        List<ZqVo> lstZq = zqDao.getAllZQList(); //取得行政区代码
        for (ZqVo vo : lstZq) {//遍历
            // Areas are sorted by xzjb: 3 is the root, 2 a second-level node, and any other value
            // a third-level node.
            if (vo.getXzjb() == 3) {//省级作为根节点
            	rootVo = vo;
            }else if(vo.getXzjb() == 2){
            	// Exactly one province permission admits every second-level area. Otherwise an
            	// area is admitted when its 4-digit code, or the first four digits of a 6-digit
            	// code, is in qxZqList2; for example, "410102" is checked as "4101".
            	if(qxZqList3.size()==1){
            		secondListVo.add(vo);
            	}else{
            		if(vo.getXzdm().length()==4){
                	   if(qxZqList2.indexOf(vo.getXzdm())>-1){
                		   secondListVo.add(vo);
                	   }
            		}else if(vo.getXzdm().length()==6){
            			if(qxZqList2.indexOf(vo.getXzdm().substring(0,4))>-1){
                		   secondListVo.add(vo);
                	   }
            		} 
            	}
            }else {
            	// A third-level area is added under its parent key when the user has a province
            	// permission, when its city is fully permitted in qxZqList21, or when its own code
            	// is in qxZqList.
            	String zqdm=vo.getXzdm().substring(0,vo.getXzdm().length() - 2);          	
            	if(qxZqList3.size()==1){    
            		if(thirdMapVo.get(zqdm) == null) {
                        List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
                        thirdListVo.add(vo);
                        thirdMapVo.put(zqdm, thirdListVo);
                    } else {
                        List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
                        thirdListVo.add(vo);                      
                    }
            	}else if(qxZqList21.indexOf(vo.getXzdm().substring(0,4))>-1){
            		if(thirdMapVo.get(zqdm) == null) {
                        List<ZqVo> thirdListVo = new ArrayList<ZqVo>();
                        thirdListVo.add(vo);
                        thirdMapVo.put(zqdm, thirdListVo);
                    } else {
                        List<ZqVo> thirdListVo = thirdMapVo.get(zqdm);
                        thirdListVo.add(vo);                       
                    }
            	}else if(qxZqList.indexOf(vo.getXzdm())>-1){
            		if(thirdMapVo.get(zqdm) == null) {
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
        ServletActionContext.getResponse().setCharacterEncoding("utf-8");
        if(dwdmjb!=null && !dwdmjb.equals("")){
	        if(dwdmjb.equals("sheng")){
	        	ServletActionContext.getResponse().getWriter().println(
	                    "[{id: '" + rootVo.getXzdm() + "',text: '" + rootVo.getXzmc() + "',leaf: false,expanded:true,children:[");
	        	int i=0;
		        for (ZqVo secondVo : secondListVo) {
		            printSecondZq(ServletActionContext.getResponse(), secondVo);
		            i++;
		            if (i < secondListVo.size()) {
		                ServletActionContext.getResponse().getWriter().println(",");
		            }
		        }
	        	ServletActionContext.getResponse().getWriter().println("]}]");  
	        }else if(dwdmjb.equals("shi")){
	        	// The opening bracket is printed on the first pass and the closing bracket on the
	        	// last, so an empty secondListVo prints nothing at all.
	        	int i=0;
	        	for (ZqVo secondVo : secondListVo) {
                    if (i == 0) {
                        ServletActionContext.getResponse().getWriter().println("[");
                    }
		            printSecondZq(ServletActionContext.getResponse(), secondVo);
		            i++;
		            if (i < secondListVo.size()) {
		                ServletActionContext.getResponse().getWriter().println(",");
		            } else {
		                ServletActionContext.getResponse().getWriter().println("]");
		            }
		        }    	    	
	        }else if(dwdmjb.equals("xian")){        
	        	// For a county user with stripped code "410102", the list under "4101" is searched
	        	// for that code. If there is no match, the first entry is used.
	        	String zqdm=dwdm.substring(0,dwdm.length()-2);
	        	if(thirdMapVo.get(zqdm) != null){
		        	List<ZqVo> lstZq1 =thirdMapVo.get(zqdm);
		        	ZqVo thirdVo=lstZq1.get(0);
		        	for(ZqVo vo:lstZq1){
		        		if(vo.getXzdm().equals(dwdm))
		        			thirdVo=vo;
		        	}
	        		ServletActionContext.getResponse().getWriter().println(
		            "[{id: '" + thirdVo.getXzdm() + "',text: '" + thirdVo.getXzmc() + "',dwdmjb:'"+dwdmjb+"',leaf: true}]");
	        	}
	        }
        }
        return "none";
    }


    /**
     * 以二级节点为根的树
     */
    private void printSecondZq(HttpServletResponse response, ZqVo vo) throws Exception {
        // City-level users get their nodes expanded and tagged with dwdmjb; any other level gets
        // collapsed nodes.
        response.getWriter().println(
                "{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "'");
        if(dwdmjb.equals("shi")){
        	response.getWriter().println(",dwdmjb:'"+dwdmjb+"',leaf: false,expanded:true,children:[");
        }else{
        	 response.getWriter().println(",leaf: false,expanded:false,children:[");
        }
       
        // Finds the children with the same parent key that execute used when it filled thirdMapVo.
        String zqdm =vo.getXzdm().substring(0,vo.getXzdm().length() - 2);
        int i=0;
        if(thirdMapVo.get(zqdm) != null) {
        List<ZqVo> lstZq =thirdMapVo.get(zqdm);
        for (ZqVo thirdVo : lstZq) {
            printThirdZq(response, thirdVo);
            i++;
            if (i < lstZq.size()) {
                ServletActionContext.getResponse().getWriter().println(",");
            }
        }
    	}
        response.getWriter().println("]}");
    }

    

    /**
     * Leaf entries carry dwdmjb only for city-level users.
     */
    private void printThirdZq(HttpServletResponse response, ZqVo vo) throws Exception {
        if(dwdmjb.equals("shi")){
        	response.getWriter().println(
        		"{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "',leaf: true,dwdmjb:'" + dwdmjb+ "'}");
        }else{
        	 response.getWriter().println(
                     "{id: '" + vo.getXzdm() + "',text: '" + vo.getXzmc() + "',leaf: true}");
        }
       
    }
}
