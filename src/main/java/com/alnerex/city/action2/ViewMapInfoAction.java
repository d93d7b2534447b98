/*
 * A Struts action that lists the records tied to a parcel code djh. It takes djh from the request,
 * strips surrounding quotes, and derives zqdm from djh when zqdm is not supplied. It then resolves
 * schema names for that zqdm, passes them with djh to the DAO, and exposes the result through
 * getQlrList for the view.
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

public class ViewMapInfoAction extends ActionSupport {
    private static final long serialVersionUID = 1L;
    private String djh;
    private ArrayList<ZD_QLR> qlrList;
    private String zqdm;
    @Override
    public String execute() throws Exception {
        HttpServletRequest request = ServletActionContext.getRequest();
        // A request parameter overrides any value a setter gave djh. djh must be non-null after
        // this step, because startsWith is called on it next.
        if(request.getParameter("djh")!=null){
            djh = request.getParameter("djh").toString();
        }
        // At most one leading and one trailing single quote are removed, e.g. "'ABC'" becomes
        // "ABC".
        if(djh.startsWith("'")){
            djh=djh.substring(1);
        }
        if(djh.endsWith("'")){
            djh = djh.substring(0,djh.length()-1);
        }
        
        // When zqdm is not supplied, it becomes the first six characters of djh, e.g. "320102001"
        // gives "320102". A djh shorter than six characters makes substring throw.
        if((zqdm == null || zqdm.equals("")) && (djh != null && !djh.equals(""))){
            zqdm = djh.substring(0, 6);
        }
        
        String oraUser="";
        String tddjUser="";
        
        // A null list returns null, so Struts renders no result. Otherwise the list needs at least
        // three entries, because indexes 0 and 2 are read.
        List<String> aList = CommonUtil.getDataSource(zqdm);
        if (aList == null)
            return null;
        oraUser = aList.get(0);
        tddjUser = aList.get(2);
        
        HashMap<String,String> map=new HashMap<String, String>();
        map.put("oraUser", oraUser);
        map.put("tddjUser", tddjUser);
        map.put("djh", djh);
        // The DAO bean is looked up by name on every request.
        ZD_QLRDAO zd_qlrDao=(ZD_QLRDAO)Container.getBean("zd_qlrDao");
        qlrList = zd_qlrDao.getZD_QLRList(map);
        return super.execute();
    }
    
    public String getDjh() {
        return djh;
    }
    public void setDjh(String djh) {
        this.djh = djh;
    }
    public ArrayList<ZD_QLR> getQlrList() {
        return qlrList;
    }
    public void setQlrList(ArrayList<ZD_QLR> qlrList) {
        this.qlrList = qlrList;
    }

    public String getZqdm() {
        return zqdm;
    }

    public void setZqdm(String zqdm) {
        this.zqdm = zqdm;
    }

}
