/*
 * Builds a two-level tree of service types and their services for the chosen administrative areas
 * and years, and writes it straight to the HTTP response as object-literal text with single-quoted
 * values. execute turns the comma-separated area codes and years into filter strings in one map.
 * getServiceType and then getService each add the current user's restrictions to that same map
 * before querying ZqDao, which they fetch from the Spring container. The type list is fetched
 * first, and the map entries it adds stay in place for the service query. Names shown in the tree
 * go through escapeJs because they are placed inside single quotes.
 */
package com.alnerex.data.action;

import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.NFVo;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;

import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 *  服务树节点加载·
 */
public class ServicesTreeAction {
    private String zqdm;//行政区代码
    private String YearRep;
    private String queryYear;//查询年份
    private String fwdm;  //服务代码
    private String yearByJS;//前台传过来的当天时间
    private List<ServiceVo> lstServices;//服务列表
    private List<ServiceTypeVo> lstServiceType;//服务类型列表
    private List<NFVo> lstYear;//统计数据的年份
    private List<NFVo> lstYearRep;


    public String execute() throws Exception {


        ZqDao ZqDao = (ZqDao)Container.getBean("ZqDao");
        HashMap<String, String> map = new HashMap<String, String>();

        //行政区代码的过滤
        String dm = this.zqdm;
        // A null zqdm gives an empty array, so the loop below never runs and XZQDM is put as null;
        // an empty string gives one empty element and ends up as "(t.XZDM = '')".
        String[] xzdm = this.zqdm == null ? new String[0] : this.zqdm.split(",");
        String queryXzdm=null;
        // The "0000" test has to come before the "00" test, because every code ending in 0000 also
        // ends in 00. For example, "410000" becomes the prefix pattern "41%" and "410100" becomes
        // "4101%", both stored under dwdm.
        if(xzdm.length==1 && this.zqdm!=null && !this.zqdm.equals("") && this.zqdm.endsWith("0000")){
            queryXzdm= this.zqdm.substring(0, 2)+"%";
            map.put("dwdm", queryXzdm);
        }else if(xzdm.length==1 && this.zqdm!=null && !this.zqdm.equals("") && this.zqdm.endsWith("00")){
            queryXzdm= this.zqdm.substring(0, 4)+"%";
            map.put("dwdm",queryXzdm);
        }else{
            // Covers several codes, or a single code that does not end in 00. For example,
            // "410102,410103" becomes "(t.XZDM = '410102' or t.XZDM = '410103')". Only one of the
            // keys dwdm and XZQDM is ever put.
            for(int i = 0 ; i<xzdm.length ;i++){
                // 单引号转义，避免拼入SQL时被注入
                dm = xzdm[i].replace("'", "''");
                if(i==0){
                    queryXzdm="(t.XZDM = '"+dm+"'";
                }else{
                    queryXzdm=queryXzdm+" or t.XZDM = '"+dm+"'";
                }
            }
            if(queryXzdm!=null && !queryXzdm.equals("")){
                queryXzdm=queryXzdm+")";
            }
            map.put("XZQDM", queryXzdm);
        }
        //年份的过滤
        if(this.queryYear == null || this.queryYear.equals("")){
            // With no year in the request, the default year comes from ZqDao.
            this.queryYear =ZqDao.getYear();
        }
        String year = null;
        // Builds an OR clause in the same way as the area codes. For example, "2019,2020" becomes
        // "(t.nf = '2019' or t.nf = '2020')".
        String[] nf1 = this.queryYear.split(",");
        for(int i = 0 ; i < nf1.length;i++){
            if(i==0){
                year ="(t.nf = '"+nf1[i].replace("'", "''")+"'";
            }else{
                year =year + " or t.nf = '"+nf1[i].replace("'", "''")+"'";
            }
        }
        if(year!=null && !year.equals("")){
            year =year +")";
        }
        map.put("NF",year);

        map.put("fwlxdm",this.fwdm);
        // For a non-admin this call puts USERID and isNotGLY into map. getService then puts the
        // same values again, so both queries see the same filter.
        this.lstServiceType =getServiceType(map);//服务类型列表
        // queryYear is replaced by the DAO's year only after the NF filter has been built, so the
        // getter returns that year and not the one from the request.
        this.queryYear = ZqDao.getYear();
        this.lstYearRep = ZqDao.getYearListRep();
        this.lstServices =getService(map); // 用于加载该行政区代码下的服务

        //动态生成树形结构
        ServletActionContext.getResponse().setCharacterEncoding("utf-8");
        ServletActionContext.getResponse().getWriter().println("[");
        for (int i = 0; i < this.lstServiceType.size(); i++) {
        	// A type whose code is null or empty gets no node, and none of its services are
        	// written.
        	if(lstServiceType.get(i).getDm()!=null && !lstServiceType.get(i).getDm().equals("")){
        		ServletActionContext.getResponse().getWriter().println(
                        "{id: 'servicesType" + lstServiceType.get(i).getDm() + "',text: '" + escapeJs(lstServiceType.get(i).getName())+"',leaf: false,checked: false,type:'servicesType',expanded:false,children:[");
        		String services ="";
        		// Scans every service for each type and keeps those whose type equals the type's
        		// code, so the cost is types times services.
        		for(int j = 0 ; j < this.lstServices.size();j++){
            		if(this.lstServices.get(j).getType()!=null && this.lstServices.get(j).getType().equals(this.lstServiceType.get(i).getDm())){
            			services = services +"{id: '" + this.lstServices.get(j).getId() + "',text: '" + escapeJs(this.lstServices.get(j).getAlias())
                        	+"',leaf: true,type:'services',fwlxdm:'"+this.lstServices.get(j).getType()+"',checked: false}," ;
            		}
            	}
        		// Each service entry ends with a comma, so the last one is cut off. For example,
        		// "{..},{..}," becomes "{..},{..}". With no matching services an empty line is
        		// printed between the brackets.
        		if(services ==null ||services.equals("")){
       			 	
        		}else{
        			services=services.substring(0,services.length()-1);
        		}
        		ServletActionContext.getResponse().getWriter().println(services);
                ServletActionContext.getResponse().getWriter().println("]}");   
        	}
        	
            if (i < this.lstServiceType.size() - 1) {
                ServletActionContext.getResponse().getWriter().println(",");
            }
        }
        ServletActionContext.getResponse().getWriter().println("]");
        
        // The response has already been written here, so this returns "none", the same value as
        // the XWork Action.NONE constant.
        return "none";
    }
    /**
     * Backslashes are replaced first, so the backslashes added by the later replacements are not
     * doubled. For example, it's becomes it\'s. Angle brackets become \x3c and \x3e, and a null
     * name is returned as null, which concatenation prints as "null".
     */
    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\r", "\\r").replace("\n", "\\n")
                .replace("<", "\\x3c").replace(">", "\\x3e")
                .replace(String.valueOf((char) 0x2028), "\\u2028")
                .replace(String.valueOf((char) 0x2029), "\\u2029");
    }
    /**
     * A user with a non-empty gly value is queried with only the area and year filters. Any other
     * user adds isNotGLY=true, plus USERID when the id is non-empty. The result is also stored in
     * lstServices.
     */
    public List<ServiceVo> getService(HashMap<String, String> map){
    	HttpServletRequest request = ServletActionContext.getRequest();
        UserInfo user = SessionUtil.getUserInfo(request);
    	ZqDao ZqDao = (ZqDao)Container.getBean("ZqDao");
    	  if(user.getGly()!=null&& !user.getGly().equals("")){//管理员
    		  lstServices=ZqDao.getServiceListByChecked(map);
          }else{
          	if(user.getId()!=null&& !user.getId().equals("")){
          		map.put("USERID", user.getId());//用户id
          	}
          	map.put("isNotGLY", "true");//表示不是管理员
          	lstServices=ZqDao.getServiceListByChecked(map);
        }
    	  return lstServices;
    }
    /**
     * Uses the same admin rule as getService, but calls getServiceTypeListLike and stores the
     * result in lstServiceType.
     */
    public List<ServiceTypeVo> getServiceType(HashMap<String, String> map){
    	HttpServletRequest request = ServletActionContext.getRequest();
        UserInfo user = SessionUtil.getUserInfo(request);
    	ZqDao ZqDao = (ZqDao)Container.getBean("ZqDao");
    	 if(user.getGly()!=null&& !user.getGly().equals("")){//管理员
    		  lstServiceType=ZqDao.getServiceTypeListLike(map);
         }else{
         	if(user.getId()!=null&& !user.getId().equals("")){
         		map.put("USERID", user.getId());//用户id
         	}
         	map.put("isNotGLY", "true");//表示不是管理员
         	lstServiceType=ZqDao.getServiceTypeListLike(map);
       }
    	return lstServiceType;
    }
    public String getZqdm() {
        return zqdm;
    }
    public void setZqdm(String zqdm) {
        this.zqdm = zqdm;
    }

    public String getYearRep() {
        return YearRep;
    }

    public void setYearRep(String yearRep) {
        YearRep = yearRep;
    }
    public String getQueryYear() {
        return queryYear;
    }

    public void setQueryYear(String queryYear) {
        this.queryYear = queryYear;
    }
    public String getYearByJS() {
		return yearByJS;
	}
	public void setYearByJS(String yearByJS) {
		this.yearByJS = yearByJS;
	}
	public List<ServiceVo> getLstServices() {
        return lstServices;
    }
    public void setLstServices(List<ServiceVo> lstServices) {
        this.lstServices = lstServices;
    }
    public List<NFVo> getLstYear() {
        return lstYear;
    }
    public void setLstYear(List<NFVo> lstYear) {
        this.lstYear = lstYear;
    }
    public List<NFVo> getLstYearRep() {
        return lstYearRep;
    }
    public void setLstYearRep(List<NFVo> lstYearRep) {
        this.lstYearRep = lstYearRep;
    }

    public String getFwdm() {
        return fwdm;
    }

    public void setFwdm(String fwdm) {
        this.fwdm = fwdm;
    }

	public List<ServiceTypeVo> getLstServiceType() {
		return lstServiceType;
	}

	public void setLstServiceType(List<ServiceTypeVo> lstServiceType) {
		this.lstServiceType = lstServiceType;
	}
    
}
