/*
 * Struts action that returns map configuration XML read from a file chosen by the service
 * parameter, with layers added for the default services the database supplies. execute resolves
 * the file, fetches ZqDao from the container, turns the default service list into a reversed id
 * string and calls buildService for each id. Each call appends a layer element under the first
 * layers node before the root element is written to the response. Every DAO use goes through
 * Container.getBean rather than an injected field.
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
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.ServletActionContext;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class MapConfigStaticAction {
    String service;
    static final Log log = LogFactory.getLog(MapConfigStaticAction.class);

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String execute() throws Exception {

        HttpServletResponse response = ServletActionContext.getResponse();

        response.setContentType("text/html;charset=utf-8");
        PrintWriter out = ServletActionContext.getResponse().getWriter();

        SAXReader reader = new SAXReader();

        try {
            // Here service names the XML file itself, so service "base" reads conf/webgis/base.xml
            // if that file exists.
            String xmlFile = getConfigFile(service);

            if (!xmlFile.equals("")) {
                Document doc = reader.read(new File(xmlFile));

                ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
                List<ServiceVo> listService = zqDao.getDefaultServices();//采用逆序拼接
                // With no default services the file is still written out unchanged, with no layers
                // added.
                if (listService.size() > 0) {
                    String defaultService = "";
                    // Walking from the end joins ids in reverse, so ids 1, 2, 3 give ",3,2,1" and
                    // substring(1) drops the leading comma to leave "3,2,1"; layers are appended
                    // in reverse list order.
                    for (int i = listService.size() - 1; i >= 0; i--) {
                        defaultService += "," + listService.get(i).getId();
                    }
                    defaultService = defaultService.substring(1);
                    Element lyrNode = (Element) doc.selectSingleNode("//layers");

                    String[] services = defaultService.split(",");
                    for (int i = 0; i < services.length; i++) {
                        buildService(services[i], lyrNode);
                    }
                }
                out.println(doc.getRootElement().asXML());
            }
        } catch (Exception e) {
            // Errors are logged and the response is closed with whatever was written, usually
            // nothing, since output happens last.
            log.error(e.getMessage(), e);
        }
        out.flush();
        out.close();

        return "none";
    }

    private String getConfigFile(String serviceName) {
        // 服务名只能是配置目录下的文件名，不允许跳出目录
        if (serviceName != null && (serviceName.contains("..") || serviceName.contains("/") || serviceName.contains("\\"))) {
            return "";
        }
        ActionContext ac = ActionContext.getContext();
        ServletContext sc = (ServletContext) ac.get(ServletActionContext.SERVLET_CONTEXT);
        String path = sc.getRealPath("/");

        // The path is relative to the web application root.
        String fileXml = path + "/WEB-INF/classes/conf/webgis/" + serviceName + ".xml";
        File xmlFile = new File(fileXml);
        if (xmlFile.exists()) {
            return fileXml;
        } else {
            return "";
        }
    }

    public Element buildService(String sId, Element rootElement) {

        ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
        ServiceVo service = zqDao.getZQService(sId);

        if (service != null) {
            Element lyrElement = rootElement.addElement("layer");
            lyrElement.addAttribute("layerid", service.getName());
            lyrElement.addAttribute("name", service.getAlias());
            lyrElement.addAttribute("type", "tiled");
            lyrElement.addAttribute("url", "http://" + service.getIp() + ":" + service.getPort() + "/arcgis/rest/services/" + service.getName() + "/MapServer");

            return lyrElement;
        } else {
            return null;
        }
    }
}
