/*
 * A Struts action that runs the same lookup of parcel records by djh as ViewMapInfoAction. Here
 * zqdm is never derived from djh, so it comes only from its setter. djh is read from the request
 * and stripped of surrounding quotes before the query.
 */
package com.alnerex.city.action2;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.ZD_QLRDAO;
import com.alnerex.data.vo.ZD_QLR;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class viewMapTreeAction extends ActionSupport {
    private static final long serialVersionUID = 1L;
    private String djh;
    private ArrayList<ZD_QLR> qlrList;
    private String zqdm;
    @Override
    public String execute() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        // djh must end up non-null from either the parameter or the setter, since the quote checks
        // call methods on it.
        if(request.getParameter("djh")!=null){
            djh = request.getParameter("djh").toString();
        }
        if(djh.startsWith("'")){
            djh=djh.substring(1);
        }
        if(djh.endsWith("'")){
            djh = djh.substring(0,djh.length()-1);
        }
        String oraUser="";
        String tddjUser="";
        
        // zqdm is passed as supplied, which may be null or empty if the request never set it. A
        // null list ends the action with no result. Otherwise the list needs at least three
        // entries.
        List<String> aList = CommonUtil.getDataSource(zqdm);
        if (aList == null)
            return null;
        oraUser = aList.get(0);
        tddjUser = aList.get(2);
        
        
        HashMap<String,String> map=new HashMap<String, String>();
        map.put("oraUser", oraUser);
        map.put("tddjUser", tddjUser);
        map.put("djh", djh);
        ZD_QLRDAO zd_qlrDao=(ZD_QLRDAO)Container.getBean("zd_qlrDao");
        qlrList = zd_qlrDao.getZD_QLRList(map);
        return super.execute();
    }
    public ArrayList<ZD_QLR> getQlrList() {
        return qlrList;
    }
    public void setQlrList(ArrayList<ZD_QLR> qlrList) {
        this.qlrList = qlrList;
    }
    public String getDjh() {
        return djh;
    }
    public void setDjh(String djh) {
        this.djh = djh;
    }
    public String getZqdm() {
        return zqdm;
    }
    public void setZqdm(String zqdm) {
        this.zqdm = zqdm;
    }
}
