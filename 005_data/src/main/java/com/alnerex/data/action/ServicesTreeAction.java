/*
 * Writes a tree of map services grouped by service type, as a JavaScript-style array literal, for
 * the requested area codes and years. execute turns zqdm and queryYear into SQL condition
 * fragments in a shared map. It then loads the types and services the current user may see through
 * getServiceType and getService. Finally getConsistentZYJXServices narrows the services against
 * the area's default services. That step also replaces the lstServiceType field, which the output
 * loop reads afterwards, so the call order in execute matters.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.NFVo;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.web.SessionUtil;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ServicesTreeAction{
    private String zqdm;
    private String YearRep;
    /**
     * Comma-separated years; when empty, execute fills it from zqDao.getYear before building the
     * filter, and it is reset to that value again after use.
     */
    private String queryYear;
    private String fwdm;
    private String yearByJS;
	/**
	 * Holds the result of getService, then the narrowed list; the parameter of
	 * getConsistentZYJXServices shadows it.
	 */
	private List<ServiceVo> lstServices;
	/**
	 * Replaced by getConsistentZYJXServices whenever it filters against default services.
	 */
	private List<ServiceTypeVo> lstServiceType;	
    private List<NFVo> lstYear;
    private List<NFVo> lstYearRep;
    
    
	public String execute() throws Exception{
		ZqDao zqDao = (ZqDao) Container.getBean("zqDao");
		HashMap<String, String> map = new HashMap<String, String>();

		String dm = this.zqdm;
		// Requires zqdm to be non-null.
		String[] xzdm = zqdm.split(",");
		String queryXzdm=null;
		// A single code ending in 0000 becomes a prefix pattern under dwdm, so 440000 gives 44%.
		// Anything else becomes an OR of exact matches under XZQDM, so 440100,440200 gives (t.XZDM
		// = '440100' or t.XZDM = '440200').
		if(xzdm.length == 1 && zqdm != null && !zqdm.equals("") && zqdm.endsWith("0000")){
			queryXzdm = zqdm.substring(0,2)+"%";
			map.put("dwdm", queryXzdm);  
		}else{
			for(int i=0;i<xzdm.length;i++){
				// 单引号转义，防止拼接的条件被篡改
				dm = xzdm[i].replace("'", "''");
				if(i==0){
					queryXzdm = "(t.XZDM = '"+dm+"'";
				}else{
					queryXzdm += " or t.XZDM = '"+dm+"'";
				}
			}
			if(queryXzdm != null && !queryXzdm.equals("")){
				queryXzdm +=")";
			}
			map.put("XZQDM", queryXzdm);		
		}
		if(this.queryYear == null || this.queryYear.equals("")){
			this.queryYear = zqDao.getYear();	
		}
		
		String year=null;
		// Years become an OR group under NF the same way, so y1,y2 gives (t.nf = 'y1' or t.nf =
		// 'y2').
		String[] nf1 = this.queryYear.split(",");
		for(int i=0;i<nf1.length;i++){
			String nf = nf1[i].replace("'", "''");
			if(i==0){
				year = "(t.nf = '"+nf+"'";
			}else{			
				year += " or t.nf = '"+nf+"'";
			}
		}
		if(year != null && !year.equals("")){
			year +=")";
		}		
		map.put("NF", year);
		// fwdm is passed through as given, possibly null.
		map.put("fwlxdm",this.fwdm);
		// Types must load first, because the narrowing step filters the lstServiceType field. For
		// non-administrators getServiceType has already put USERID and isNotGLY into the map,
		// which getService then reuses.
		this.lstServiceType = this.getServiceType(map);
		this.lstYearRep = zqDao.getYearListRep();
		this.lstServices = this.getService(map);
		this.lstServices = this.getConsistentZYJXServices(this.zqdm, this.queryYear, this.lstServices);
        // The year is reset after filtering, so the bound queryYear does not survive in the field.
        this.queryYear = zqDao.getYear();
        ServletActionContext.getResponse().setCharacterEncoding("utf-8");
        ServletActionContext.getResponse().getWriter().println("[");
        for(int i=0;i<lstServiceType.size();i++){
        	if(lstServiceType.get(i).getDm()!=null && !lstServiceType.get(i).getDm().equals("")){
	        	// Each type with a non-empty code becomes a non-leaf node whose children are its
	        	// matching services.
	        	ServletActionContext.getResponse().getWriter().println("{id: 'servicesType"+lstServiceType.get(i).getDm()+"',text: '"+lstServiceType.get(i).getName()+"',leaf: false,checked: false,type:'servicesType',expanded:false,children:[");
	        	String services ="";
	        	for(int j=0;j<lstServices.size();j++){
	        		if(lstServices.get(j).getType()!=null && lstServices.get(j).getType().equals(lstServiceType.get(i).getDm())){
	        		    // A service joins a type when its type equals the type's code. Each entry
	        		    // ends in a comma, which the next step strips from the last one.
	        		    services += "{id: '"+lstServices.get(j).getId()+"',text: '"+lstServices.get(j).getAlias()+"',leaf: true,type:'services',fwlxdm:'"+lstServices.get(j).getType()+"',checked: false},";	        		
	        		}            
	        	}
	            if(services!=null && !services.equals("")){
	            	services = services.substring(0,services.length()-1);
	            }
	        	ServletActionContext.getResponse().getWriter().println(services);
	            ServletActionContext.getResponse().getWriter().println("]}");
        	}
            // A comma follows every index except the last, whether or not that type produced a
            // node.
            if(i<lstServiceType.size()-1){
            	ServletActionContext.getResponse().getWriter().println(",");
            }        	        	
        }
        ServletActionContext.getResponse().getWriter().println("]");		
		return "none";
	}
	public List<ServiceVo> getService(HashMap<String, String> map){
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		ZqDao zqDao = (ZqDao) Container.getBean("zqDao");
		// A non-empty gly value marks an administrator, who queries with the map as given.
		// Everyone else adds isNotGLY, plus USERID when their id is non-empty.
		if(userInfo.getGly()!=null && !userInfo.getGly().equals("")){
			this.lstServices = zqDao.getServiceListByChecked(map);
		}else{
			if(userInfo.getId()!=null && !userInfo.getId().equals("")){
				map.put("USERID",userInfo.getId());
			}
			map.put("isNotGLY","true");
			this.lstServices = zqDao.getServiceListByChecked(map);
		}
		return this.lstServices;
	}
	public List<ServiceTypeVo> getServiceType(HashMap<String, String> map){
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		ZqDao zqDao = (ZqDao) Container.getBean("zqDao");
		// Same administrator split as getService, writing into the same map.
		if(userInfo.getGly()!=null && !userInfo.getGly().equals("")){
			this.lstServiceType = zqDao.getServiceTypeListLike(map);
		}else{
			if(userInfo.getId()!=null && !userInfo.getId().equals("")){
				map.put("USERID",userInfo.getId());
			}
			map.put("isNotGLY","true");
			this.lstServiceType = zqDao.getServiceTypeListLike(map);
		}
		return this.lstServiceType;
	}
	public List<ServiceVo> getConsistentZYJXServices(String zqdm, String queryYear, List<ServiceVo> lstServices){
		CommonUtil commonUtil = new CommonUtil();
		List<ServiceVo> servicesList = new ArrayList<ServiceVo>();
		List<ServiceVo> defaultServicesList = new ArrayList<ServiceVo>();
		List<ServiceTypeVo> defaultServiceTypeList = new ArrayList<ServiceTypeVo>();
	    List<String> fwlxdm = new ArrayList<String>();
	    
		// A city code (six characters ending in 0000) asks CommonUtil for defaults with no area.
		// Any other non-null code passes itself, and a null code leaves the default list empty.
		if(zqdm!=null && !zqdm.equals("") && zqdm.endsWith("0000") && zqdm.length()==6){
			//市级别取默认服务
			servicesList = commonUtil.getDefaultService(null,queryYear);
		}else if(zqdm!= null){
			servicesList = commonUtil.getDefaultService(zqdm, queryYear);
		}
		// District or town codes are six characters not ending in 0000. With defaults, only
		// services whose id is among them are kept, plus the types those defaults use. Without
		// defaults, every service is kept and the types stay as loaded.
		if(zqdm!=null && !zqdm.endsWith("0000") && zqdm.length()==6){
		//如果是区或者镇
	         if(servicesList.size()!=0){
	             for(int i=0;i<lstServices.size();i++){
	            	 for(int j=0;j<servicesList.size();j++){
	            		 // A service matching two defaults with the same id is added twice.
	            		 if(lstServices.get(i).getId()!=null &&lstServices.get(i).getId().equals(servicesList.get(j).getId())){
	            			 defaultServicesList.add(lstServices.get(i));
	            			 if(!fwlxdm.contains(servicesList.get(j).getType())){
	            				 fwlxdm.add(servicesList.get(j).getType());
	            			 }
	            		 }
	            	 }
	             }
	             for(int i=0;i<lstServiceType.size();i++){
	            	 for(int j=0;j<fwlxdm.size();j++){
	            		 if(lstServiceType.get(i).getDm()!=null && lstServiceType.get(i).getDm().equals(fwlxdm.get(j))){
	            			 defaultServiceTypeList.add(lstServiceType.get(i)); 
	            		 }
	            	 }
	             }
	             lstServiceType = defaultServiceTypeList;
	         }else{
	        	 defaultServicesList = lstServices;
	         }
		}else{
			//如果是地市
			if(servicesList.size()!=0){
				// Cities, and codes that are null or not six characters long, land here. sameFlag
				// records which of true and false occur when each service is tested against the
				// defaults: services A and B with defaults A give both, while defaults A and B
				// give only true.
				String flag = "true";
				ArrayList<String> sameFlag=new ArrayList<String>(); //相同标志存放
				
				//判断每个服务是否在默认服务中存在，结果存放在相同标志的不同值中
				for(int i=0;i<lstServices.size();i++){
					flag = "false";
					for(int j=0;j<servicesList.size();j++){
						if(lstServices.get(i).getId()!=null && lstServices.get(i).getId().equals(servicesList.get(j).getId())){
							flag = "true";
						}
					}
					if(!sameFlag.contains(flag)){
						sameFlag.add(flag);
					}
				}
				String sameFlagWithZYJX =null;  //相同标识(全部相同)
				//如果相同标志只有一种说明服务的情况类型是固定的
				if(sameFlag.size()==1){
					//判断默认服务的标志字段bz的值是否都相同
					sameFlagWithZYJX = "true";
					// All services fall on one side. The defaults' bz values are then compared
					// pair by pair in order, and a pair where either value is null counts as
					// equal.
					for(int i=1;i<servicesList.size();i++){
						if(servicesList.get(i).getBz()!=null && servicesList.get(i-1).getBz()!=null && !servicesList.get(i).getBz().equals(servicesList.get(i-1).getBz())){
							sameFlagWithZYJX = "false";
						}
					}
					// Equal bz keeps the services found in the defaults, with the types those
					// defaults use.
					if(sameFlagWithZYJX!=null && sameFlagWithZYJX.equals("true")){
						//bz都相同，显示在默认服务中的服务
						for(int i=0;i<lstServices.size();i++){
							for(int j=0;j<servicesList.size();j++){
								if(lstServices.get(i).getId()!=null &&lstServices.get(i).getId().equals(servicesList.get(j).getId())){
									defaultServicesList.add(lstServices.get(i));
									if(!fwlxdm.contains(servicesList.get(j).getType())){
										fwlxdm.add(servicesList.get(j).getType());
									}
								}
							}
						}
						for(int i=0;i<lstServiceType.size();i++){
							for(int j=0;j<fwlxdm.size();j++){
								if(lstServiceType.get(i).getDm()!=null && lstServiceType.get(i).getDm().equals(fwlxdm.get(j))){
									defaultServiceTypeList.add(lstServiceType.get(i)); 
								}
							}
						}
						lstServiceType = defaultServiceTypeList;						
					}else{
						//bz不同，显示不在默认服务中的服务
						for(int i=0;i<lstServices.size();i++){
							// Differing bz keeps the services absent from the defaults, with types
							// taken from those services.
							flag = "false";
							for(int j=0;j<servicesList.size();j++){
								if(lstServices.get(i).getId()!=null && lstServices.get(i).getId().equals(servicesList.get(j).getId())){
									flag = "true";
								}
							}
							if(flag!=null && flag.equals("false")){
								defaultServicesList.add(lstServices.get(i));
								if(!fwlxdm.contains(lstServices.get(i).getType())){
									fwlxdm.add(lstServices.get(i).getType());
								}						
							}
						}
						for(int i=0;i<lstServiceType.size();i++){
							for(int j=0;j<fwlxdm.size();j++){
								if(lstServiceType.get(i).getDm()!=null && lstServiceType.get(i).getDm().equals(fwlxdm.get(j))){
									defaultServiceTypeList.add(lstServiceType.get(i)); 
								}
							}
						}
						lstServiceType = defaultServiceTypeList;						
					}
				}else{
					//显示不在默认服务中的服务
					for(int i=0;i<lstServices.size();i++){
						// Mixed membership, or no services at all (so sameFlag is empty), keeps
						// the services absent from the defaults.
						flag ="false";
						for(int j=0;j<servicesList.size();j++){
							if(lstServices.get(i).getId()!=null && lstServices.get(i).getId().equals(servicesList.get(j).getId())){
								flag = "true";
								break;
							}
						}
						if(flag!= null && flag.equals("false")){
							defaultServicesList.add(lstServices.get(i));
							if(!fwlxdm.contains(lstServices.get(i).getType())){
								fwlxdm.add(lstServices.get(i).getType());
							}							
						}
					}
					for(int i=0;i<lstServiceType.size();i++){
						for(int j=0;j<fwlxdm.size();j++){
							if(lstServiceType.get(i).getDm()!=null && lstServiceType.get(i).getDm().equals(fwlxdm.get(j))){
								defaultServiceTypeList.add(lstServiceType.get(i)); 
							}
						}
					}
					lstServiceType = defaultServiceTypeList;
				}
			}else{
				//没有默认服务时显示筛选后有权限的全部服务
				defaultServicesList = lstServices;
			}
		}
		// When no filtering applied this is the caller's own list; otherwise it is a new one.
		return defaultServicesList;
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
