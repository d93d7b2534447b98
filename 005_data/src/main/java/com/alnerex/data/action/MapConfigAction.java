/*
 * Serves a map configuration as XML. It loads js.xml from the web application's conf/webgis folder
 * and appends one tiled layer element for each id in the comma-separated service parameter. It
 * then writes the root element straight to the response. getConfigFile finds the file, execute
 * drives the request, and buildService turns each id into a layer through the injected ZqDao.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.ServiceVo;
import com.opensymphony.xwork2.ActionContext;

import java.io.File;
import java.io.PrintWriter;

import javax.servlet.ServletContext;

import org.apache.struts2.ServletActionContext;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class MapConfigAction{

    /**
     * Set through setZqDao; buildService reads it for every id, so it must be set before execute
     * runs.
     */
    private ZqDao zqDao;
    private String service;

    public ZqDao getZqDao() {
        return zqDao;
    }

    public void setZqDao(ZqDao zqDao) {
        this.zqDao = zqDao;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    //返回地图配置文件
    private String getConfigFile(String serviceName){
        ActionContext ac = ActionContext.getContext();
        ServletContext sc = (ServletContext) ac.get(ServletActionContext.SERVLET_CONTEXT);
        String path = sc.getRealPath("/");
        // The name is joined with backslashes under the real root path, so service js maps to
        // WEB-INF\classes\conf\webgis\js.xml; an empty string means no such file and makes execute
        // write nothing.
        String fileXml =  path + "WEB-INF\\classes\\conf\\webgis\\" + serviceName + ".xml";
        File xmlFile = new File(fileXml);
        if(xmlFile.exists()){
            return fileXml;
        }else{
            return "";
        }
    }

    public String execute() throws Exception{
        ServletActionContext.getResponse().setContentType("text/html;charset=utf-8");
        PrintWriter out = ServletActionContext.getResponse().getWriter();
        SAXReader reader = new SAXReader();

        try{
            // The file name is fixed to js here, while the service field only lists layer ids.
            String xmlFile = getConfigFile("js");
            if(!xmlFile.equals("")){
                Document doc = reader.read(new File(xmlFile));
                // Layers go under the first layers element found anywhere in the document.
                Element lyrNode = (Element)doc.selectSingleNode("//layers");
                Element root = doc.getRootElement();

                //加载服务
                String services[] = service.split(",");
                for(int i = 0;i < services.length;i++){
                    buildService(services[i], lyrNode);
                }
                out.println(doc.getRootElement().asXML());
            }
        }catch (Exception e){
            // A failure is only printed, leaving the body empty, and the writer is still flushed
            // and closed.
            e.printStackTrace();
        }
        out.flush();
        out.close();
        // none is the Struts result that renders no view, since the response was already written.
        return "none";
    }

    public Element buildService(String sId, Element rootElement){
        // An id the DAO does not find returns null and adds no layer; execute ignores the return
        // value.
        ServiceVo service = zqDao.getZQService(sId);
        if(service != null){
            Element lyrElement = rootElement.addElement("layer");
            lyrElement.addAttribute("layerid", service.getName());
            lyrElement.addAttribute("name", service.getAlias());
            lyrElement.addAttribute("type", "tiled");
            lyrElement.addAttribute("url", "http://" + service.getIp() + ":" + service.getPort() + "/arcgis/rest/services/" + service.getName() + "/MapServer");
            return lyrElement;

        }else{
            return null;
        }
    }
}
