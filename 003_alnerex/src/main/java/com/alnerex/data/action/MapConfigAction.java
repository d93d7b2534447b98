/*
 * Builds a layer configuration for a map client. execute reads webgis/js.xml under the deployed
 * classes directory, appends one layer element per comma-separated id in service, and writes the
 * root XML as the response. buildService resolves each id through zqDao, so zqDao and service must
 * be set before execute runs.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.ServiceVo;
import com.opensymphony.xwork2.Action;
import com.opensymphony.xwork2.ActionContext;

import java.io.File;
import java.io.PrintWriter;

import javax.servlet.ServletContext;

import org.apache.struts2.ServletActionContext;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 显示加载地图资源的config文件
 */
public class MapConfigAction
{
	private ZqDao zqDao;
	private String service;

	public ZqDao getZqDao()
	{
		return zqDao;
	}

	public void setZqDao(ZqDao zqDao)
	{
		this.zqDao = zqDao;
	}

	public String getService()
	{
		return service;
	}

	public void setService(String service)
	{
		this.service = service;
	}

	// 传入参数是webgis目录下配置文件的名称（不含扩展名）
	private String getConfigFile(String serviceName)
	{
		// Returns the full path when the file exists and "" otherwise, so callers test for ""
		// rather than null.
		ActionContext ac = ActionContext.getContext();
		ServletContext sc = (ServletContext) ac
				.get(org.apache.struts2.StrutsStatics.SERVLET_CONTEXT);
		String path = sc.getRealPath("/");
		String fileXml = path + "WEB-INF\\classes\\conf\\webgis\\"
				+ serviceName + ".xml";
		File xmlFile = new File(fileXml);
		if (xmlFile.exists())
		{
			return fileXml;
		}

		return "";
	}

	public String execute() throws Exception
	{
		ServletActionContext.getResponse().setContentType("text/html;charset=utf-8");
		PrintWriter out = ServletActionContext.getResponse().getWriter();
		SAXReader reader = new SAXReader();
		try
		{
			// 禁止解析外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			String xmlFile = getConfigFile("js");
			// A missing file leaves the response empty, yet it is still flushed and closed below.
			if (!xmlFile.equals(""))
			{
				Document doc = reader.read(new File(xmlFile));
				Element lyrNode = (Element) doc.selectSingleNode("//layers");
				doc.getRootElement();
				// For example, "a,b" calls buildService twice, and each call adds under the first
				// layers element; ids with no stored service add nothing.
				String[] services = service.split(",");
				for(int i = 0 ;i<services.length;i++)
				{
					buildService(services[i], lyrNode);
				}
				System.out.println(doc.getRootElement().asXML());
				out.println(doc.getRootElement().asXML());
			}

		} catch (Exception e)
		{
			// Failures are only printed, so the client gets whatever was already written.
			e.printStackTrace();
		}
		out.flush();
		out.close();
		return Action.NONE;

	}

	/**
	 * Returns the appended layer, whose url joins the service's ip, port and name into a
	 * /arcgis/rest/services/<name>/MapServer address. Returns null when zqDao has no service for
	 * sId.
	 */
	public Element buildService(String sId, Element rootElement)
	{
		
		ServiceVo service = zqDao.getZQService(sId);
		if(service != null)
		{
			Element lyrElement = rootElement.addElement("layer");
			lyrElement.addAttribute("layerid", service.getName());
			lyrElement.addAttribute("name", service.getAlias());
			lyrElement.addAttribute("type", "dynamic");
			lyrElement.addAttribute("url", "http://" + service.getIp() + ":"
					+ service.getPort() + "/arcgis/rest/services/"
					+ service.getName() + "/MapServer");
			return lyrElement;
		}else{
			return null;
		}
	}
}
