/*
 * Returns the same default-service list as the admin page, but as JSON. execute joins the DAO's
 * values into a comma list and fetches the services through CommonUtil. It then maps bz codes to
 * degree labels and type codes to names, serializes the list with JSONUtil and writes it through
 * returnValue. It reads no session user, and because it returns "none" the JSON text is the whole
 * response.
 */
package com.alnerex.data.admin.action;

import com.googlecode.jsonplugin.JSONException;
import com.googlecode.jsonplugin.JSONUtil;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.NFVo;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.struts2.ServletActionContext;

public class ExtDefaultServiceAction{

	public String execute() throws JSONException {
        ZqDao zqDao = (ZqDao)Container.getBean("zqDao");
        List<ServiceTypeVo> lstServiceType = zqDao.getServiceTypeList();

        List<NFVo> lstYearRep = zqDao.getYearListRep();
        // An empty value list leaves queryYear null, so no fetch is made and the empty list is
        // serialized instead.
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
        List<ServiceVo> servicesList = new ArrayList<ServiceVo>();
        if(queryYear!=null&&!queryYear.equals("")){
        	servicesList = commonUtil.getDefaultService(null,queryYear);
        }

        // Same mapping as the admin action: bz 1, 2 and 3 get degree labels, and a type code takes
        // the first matching ServiceTypeVo name.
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
            if(servicesList.get(i).getType()!=null&&!servicesList.get(i).getType().equals("")){
                for(int j=0;j<lstServiceType.size();j++){
                    if(lstServiceType.get(j).getDm()!=null&&servicesList.get(i).getType().equals(lstServiceType.get(j).getDm())){
                        servicesList.get(i).setType(lstServiceType.get(j).getName());
                        break;
                    }
                }
            }
        }
        returnValue(JSONUtil.serialize(servicesList));
        return "none";
    }

    public void returnValue(Object obj){
        PrintWriter out = null;
        // The encoding is set before getWriter because the servlet API ignores it once the writer
        // has been obtained.
        ServletActionContext.getResponse().setCharacterEncoding("utf-8");
        try{
        	out = ServletActionContext.getResponse().getWriter();
        }catch (IOException e){
        	e.printStackTrace();
        }
        out.print(obj);
        out.flush();
        out.close();
    }
}
