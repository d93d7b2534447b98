/*
 * Returns the map configuration XML named by the service parameter, filled with one layer per
 * default service that ZqDao reports. execute resolves the file through getConfigFile, which
 * confines the name to the webgis configuration folder. It then appends the layers via
 * buildService and prints the root element to the response. The DAO is looked up from the
 * container under the name ZqDao at each use.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionContext;

import java.io.File;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.ServletActionContext;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class MapConfigStaticAction {
	/**
	 * Set through setService; names the configuration file without its .xml suffix.
	 */
	String service;
	final static Log log = LogFactory.getLog(MapConfigStaticAction.class);
	

    public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String execute() throws Exception{
        ServletActionContext.getResponse().setContentType("text/html;charset=utf-8");
        PrintWriter out = ServletActionContext.getResponse().getWriter();
        SAXReader reader = new SAXReader();
		try {
			String xmlFile = getConfigFile(this.service);
			if (!xmlFile.equals("")) {
				Document doc = reader.read(new File(xmlFile));				

				ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
				List<ServiceVo> listService = zqDao.getDefaultServices();
				// With no default services the file is still written, unchanged.
				if (listService.size() > 0) {
					String defaultService = "";
					// Building the string backwards reverses the order: ids a, b, c give ",c,b,a",
					// then "c,b,a" once the leading comma is cut, so layers are appended last to
					// first.
					for (int i = listService.size() - 1; i >= 0; i--) {
						defaultService += "," + listService.get(i).getId();
					}
					defaultService = defaultService.substring(1);
					
					Element lyrNode = (Element) doc.selectSingleNode("//layers");
					String services[] = defaultService.split(",");
					for (int i = 0; i < services.length; i++) {
						buildService(services[i], lyrNode);
					}
				}

				out.println(doc.getRootElement().asXML());
			}
		} catch (Exception e) {
			// Errors are logged and leave the body empty; the writer is still flushed and closed.
			log.error(e.getMessage(), e);
		}

		out.flush();
		out.close();
		return "none";
    }	
	
    //返回地图配置文件
    private String getConfigFile(String serviceName){
        ActionContext ac = ActionContext.getContext();
        ServletContext sc = (ServletContext) ac.get(ServletActionContext.SERVLET_CONTEXT);
        String path = sc.getRealPath("/");
        String baseDir = path + "WEB-INF\\classes\\conf\\webgis\\";
        String fileXml =  baseDir + serviceName + ".xml";
        File xmlFile = new File(fileXml);
        try {
            // Comparing canonical paths rejects names that resolve outside the webgis folder, such
            // as ones with ../ segments; the trailing separator keeps a sibling folder whose name
            // merely starts with webgis from passing.
            String basePath = new File(baseDir).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath += File.separator;
            }
            if (!xmlFile.getCanonicalPath().startsWith(basePath)) {
                return "";
            }
        } catch (java.io.IOException e) {
            log.error(e.getMessage(), e);
            return "";
        }
        if(xmlFile.exists()){
            return fileXml;
        }else{
            return "";
        }
    }
    
    public Element buildService(String sId, Element rootElement){
    	ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
        // A missing id adds nothing and returns null.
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
