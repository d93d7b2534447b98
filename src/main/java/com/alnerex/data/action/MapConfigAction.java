/*
 * Struts action that returns a map layer configuration as XML. It loads the fixed js.xml from the
 * webgis config directory, appends one layer element per id in the comma-separated service
 * parameter, and writes the root element straight to the response. zqDao is injected through its
 * setter and must be set before execute, since buildService reads it for every id.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.ServiceVo;
import com.opensymphony.xwork2.ActionContext;

import java.io.File;
import java.io.PrintWriter;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class MapConfigAction {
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

    /**
     * Resolves the web application's real root path from the servlet context and returns the built
     * path only if that file exists, otherwise an empty string that execute treats as missing.
     */
    private String getConfigFile(String serviceName) {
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

    public String execute() throws Exception {
        HttpServletResponse response = ServletActionContext.getResponse();

        response.setContentType("text/html;charset=utf-8");
        PrintWriter out = ServletActionContext.getResponse().getWriter();
        SAXReader reader = new SAXReader();

        try {
            // The config file name is fixed here, while service carries layer ids, so a value of
            // "3,5" adds two layers if both ids are found.
            String xmlFile = getConfigFile("js");
            if (!xmlFile.equals("")) {
                Document doc = reader.read(new File(xmlFile));

                Element lyrNode = (Element) doc.selectSingleNode("//layers");
                doc.getRootElement();

                String[] services = service.split(",");
                for (int i = 0; i < services.length; i++) {
                    buildService(services[i], lyrNode);
                }
                // Output is written directly and the action returns "none", so no view is
                // rendered; if the file is missing or an exception is thrown before this line, the
                // body stays empty.
                out.println(doc.getRootElement().asXML());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        out.flush();
        out.close();

        return "none";
    }

    public Element buildService(String sId, Element rootElement) {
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
