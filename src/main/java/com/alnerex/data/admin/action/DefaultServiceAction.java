/*
 * Struts action behind the admin pages for default services. execute lists every default service
 * for the values the DAO reports, turning bz codes and type codes into display text, but only for
 * a user whose id is "0". editDefaultService loads one service into the form fields and keeps its
 * ID in preServiceID. setDefaultServices then sends both the loaded ID and the submitted ID to
 * CommonUtil. The check, save and delete methods write a bare "OK" or "false" through returnResult
 * and return "none", so no view is rendered over that text.
 */
package com.alnerex.data.admin.action;

import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.NFVo;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.web.SessionUtil;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;
import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class DefaultServiceAction extends ActionSupport {
    private static final long serialVersionUID = 1L;
	/**
	 * NFVo entries whose values execute joins into one comma-separated string to choose which
	 * services to fetch; the view can also read them.
	 */
	private List<NFVo> lstYearRep;
    /**
     * Lookup list of service types; each dm code is matched against ServiceVo.type and its name is
     * copied in for display.
     */
    private List<ServiceTypeVo> lstServiceType;
    private String nf;
    private String serviceID;
    private String xzdm;
    private String zyjxType;
    private String locateFwdm;
    private String preServiceID;//用来存储更新上账服务前的服务ID
    /**
     * Paged query description built by getZQServicesWhere for the serviceIDSel result.
     */
    private SplitParam splitParam;
    private List<ServiceVo> servicesList;

	/**
	 * Only the session user whose id is exactly "0" gets the list; any other id, or a null id,
	 * gets the openFalse result.
	 */
	public String execute() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        UserInfo userInfo = SessionUtil.getUserInfo(request);
        String id = userInfo.getId();
        if(id!=null&&id.equals("0")){
        	ZqDao zqDao = (ZqDao)Container.getBean("zqDao");
            lstServiceType = zqDao.getServiceTypeList();
            lstYearRep = zqDao.getYearListRep();

            // Joins all values with commas; for example, values A and B give "A,B". An empty list
            // leaves queryYear null.
            String queryYear = null;
            for(int i=0;i<lstYearRep.size();i++){
                if(i==0){
                	queryYear = lstYearRep.get(i).getValue();
                }
                else{
                	queryYear +=","+lstYearRep.get(i).getValue();
                }
            }

            CommonUtil commonUtil = new CommonUtil();
            // Starts as an empty list so the loop below runs zero times when no query string was
            // built.
            servicesList = new ArrayList<ServiceVo>();
            if(queryYear!=null&&!queryYear.equals("")){
            	servicesList = commonUtil.getDefaultService(null, queryYear);
            }
            // bz codes 1, 2 and 3 become the labels 117°, 118.83° and 123°; a null or any other
            // code is left as it is.
            for(int i=0;i<servicesList.size();i++){
                if(servicesList.get(i).getBz()!=null&&servicesList.get(i).getBz().equals("1")){
                    servicesList.get(i).setBz("117°");
                }
                else if(servicesList.get(i).getBz()!=null&&servicesList.get(i).getBz().equals("2")){
                    servicesList.get(i).setBz("118.83°");
                }
                else if(servicesList.get(i).getBz()!=null&&servicesList.get(i).getBz().equals("3")){
                    servicesList.get(i).setBz("123°");
                }
                // Replaces the type code with the name of the first ServiceTypeVo whose dm equals
                // it; the break keeps that first match, and without a match the code stays.
                if(servicesList.get(i).getType()!=null&&!servicesList.get(i).getType().equals("")){
                    for(int j=0;j<lstServiceType.size();j++){
                        if(lstServiceType.get(j).getDm()!=null&&servicesList.get(i).getType().equals(lstServiceType.get(j).getDm())){
                            servicesList.get(i).setType(lstServiceType.get(j).getName());
                            break;
                        }
                    }
                }
            }
            return "success";
        }else
        {
        	return "openFalse";
        }
    
    }

    /**
     * Fills the edit form from the first row returned for serviceID. If nothing matches, the
     * fields keep whatever Struts bound from the request. preServiceID is set to the loaded ID so
     * that setDefaultServices later receives both it and the possibly edited serviceID.
     */
    public String editDefaultService(){
        CommonUtil commonUtil = new CommonUtil();
        servicesList = commonUtil.getDefaultServiceByServiceID(serviceID);
        ZqDao zqDao = (ZqDao)Container.getBean("zqDao");
        lstServiceType = zqDao.getServiceTypeList();
        lstYearRep = zqDao.getYearListRep();
        if(servicesList.size()!=0){
        	xzdm = servicesList.get(0).getXzdm();
        	zyjxType = servicesList.get(0).getBz();
        	nf = servicesList.get(0).getNf();
        	locateFwdm = servicesList.get(0).getType();
        	serviceID = servicesList.get(0).getId();
        	preServiceID = serviceID;
        }

        return "editDefaultService";
    }

    /**
     * Builds a paged query named getZqServiceListWhere with xzdm, nf and locateFwdm under the keys
     * XZQDM, NF and FWLXDM; a null field goes into the map as a null value. Any exception while
     * building it is caught, leaving splitParam as it was.
     */
    public String getZQServicesWhere(){
        ZqDao zqDao = (ZqDao)Container.getBean("zqDao");
        HashMap queryParams = new HashMap();
        queryParams.put("XZQDM",this.xzdm);
        queryParams.put("NF",this.nf);
        queryParams.put("FWLXDM",this.locateFwdm);

        try {
        	SplitParamImpl splitParamImpl;
            splitParamImpl = new SplitParamImpl();
            splitParamImpl.setQueryParam(queryParams);
            splitParamImpl.setQueryString("getZqServiceListWhere");
            splitParam = splitParamImpl;
        } catch (Exception e) {
        }
        return "serviceIDSel";
    }

    /**
     * 设定默认上账服务
     */
    public String setDefaultServices(){
    	CommonUtil commonUtil = new CommonUtil();
    	// Both the ID recorded by editDefaultService and the submitted one are passed, together
    	// with the other fields bound from the request.
    	boolean result = commonUtil.setDefaultService(preServiceID,serviceID,nf,locateFwdm,zyjxType,xzdm);
        returnResult(result);
        return "none";
    }

    /**
     * 检查用户输入的服务id是否存在
     */
    public String checkServiceisExist(){
        CommonUtil commonUtil = new CommonUtil();
        boolean result = commonUtil.checkServiceIdExists(serviceID);
        returnResult(!result);//如果该服务存在，返回false，重新填写；
        return "none";
    }

    /**
     * 删除默认上账服务
     */
    public String delDefaultService(){
        CommonUtil commonUtil = new CommonUtil();
        boolean result = commonUtil.delDefaultService(serviceID);
        returnResult(result);
        return "none";
    }
        
    /**
     * Writes a plain-text body of "OK" for true and "false" otherwise, then flushes and closes the
     * writer; callers return "none" so Struts renders nothing after it.
     */
    public void returnResult(boolean result){
        PrintWriter out = null;
        try{
        	out = ServletActionContext.getResponse().getWriter();
        }catch (IOException e){
        	e.printStackTrace();
        }
        if (result) {
        	out.print("OK");
        }else
        {
        	out.print("false");
        }
        out.flush();
        out.close();
    }

    /**
     * These accessors let Struts bind request parameters into the fields and let the result pages
     * read them back.
     */
    public List<NFVo> getLstYearRep() {
        return lstYearRep;
    }

    public void setLstYearRep(List<NFVo> lstYearRep) {
        this.lstYearRep = lstYearRep;
    }

    public List<ServiceTypeVo> getLstServiceType() {
        return lstServiceType;
    }

    public void setLstServiceType(List<ServiceTypeVo> lstServiceType) {
        this.lstServiceType = lstServiceType;
    }

    public String getNf() {
        return nf;
    }

    public void setNf(String nf) {
        this.nf = nf;
    }

    public List<ServiceVo> getServicesList() {
        return servicesList;
    }

    public void setServicesList(List<ServiceVo> servicesList) {
        this.servicesList = servicesList;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getXzdm() {
        return xzdm;
    }

    public void setXzdm(String xzdm) {
        this.xzdm = xzdm;
    }

    public String getZyjxType() {
        return zyjxType;
    }

    public void setZyjxType(String zyjxType) {
        this.zyjxType = zyjxType;
    }

    public String getLocateFwdm() {
        return locateFwdm;
    }

    public void setLocateFwdm(String locateFwdm) {
        this.locateFwdm = locateFwdm;
    }

    public String getPreServiceID() {
        return preServiceID;
    }

    public void setPreServiceID(String preServiceID) {
        this.preServiceID = preServiceID;
    }

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
}
