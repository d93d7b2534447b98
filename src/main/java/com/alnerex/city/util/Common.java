/*
 * Reads and rewrites small XML settings files with dom4j. Four of the files sit under
 * conf/datacenter below the classpath root, and one sits under config below the web application's
 * real path. Every getter parses its file afresh, runs one XPath lookup and returns attribute or
 * text values. Every setter parses the same file, edits or adds nodes in memory, then overwrites
 * the whole file pretty-printed in GBK. No document is cached between calls, so a getter called
 * after a setter reads what that setter wrote.
 */
package com.alnerex.city.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.ServletActionContext;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class Common {
	static Log log = LogFactory.getLog("Common");

	/**
	 * Returns the filesystem path of the classpath root, and callers append relative names such as
	 * conf/datacenter/defaultDW.xml to it with no separator. Going through toURI decodes percent
	 * escapes, so a folder whose name has a space yields a space rather than %20. The raw URL path
	 * is used only when the URL is not a valid URI.
	 */
	private String getPath() {
		try {
			return this.getClass().getResource("/").toURI().getPath();
		} catch (URISyntaxException e) {
			return this.getClass().getResource("/").getPath();
		}
	}

	/**
	 * Returns the dw attribute of the default element under services, or null when there is no
	 * such element or it has no dw attribute.
	 */
	public String getDefaultDW() {
		SAXReader sr = new SAXReader();
		Document document = null;
		try {
			document = sr.read(new File(getPath()
					+ "conf/datacenter/defaultDW.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		String dw = null;

		Element root = document.getRootElement();
		// The leading // searches the whole document, and selectSingleNode keeps only the first
		// match, so any further default elements are ignored.
		Node node = root.selectSingleNode("//services/default");
		Element djlxElement = (Element) node;
		if (djlxElement != null) {
			dw = djlxElement.attributeValue("dw");
		}
		return dw;
	}

	/**
	 * Sets dw on the same first services/default element, replacing any earlier value, and writes
	 * the file back. When no such element exists nothing is added, yet the file is still rewritten
	 * from the parsed content.
	 */
	public void setDefaultDW(String dw) {
		SAXReader sr = new SAXReader();
		Document document = null;
		try {
			document = sr.read(new File(getPath()
					+ "conf/datacenter/defaultDW.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		}

		Element root = document.getRootElement();
		Node node1 = root.selectSingleNode("//services/default");
		Element djlxElement = (Element) node1;
		if (djlxElement != null) {
			djlxElement.addAttribute("dw", dw);
		}

		try {
			// Pretty printing re-indents the whole file on every save. GBK sets both the byte
			// encoding and the encoding named in the XML declaration, so later reads through
			// SAXReader decode the file consistently.
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("GBK");
			XMLWriter output = new XMLWriter(new FileOutputStream(new File(getPath()
					+ "conf/datacenter/defaultDW.xml")), format);
			output.write(document);
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the text of the set child of the report element whose dwjb attribute equals the
	 * argument. The found node is used directly, so the argument must match an existing report
	 * element.
	 */
	public String getDWJBSet(String dwjb) {
		SAXReader sr = new SAXReader();
		Document document = null;
		try {
			document = sr.read(new File(getPath()
					+ "conf/datacenter/reportConfig.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		Element root = document.getRootElement();
		Node node1 = root.selectSingleNode("//reportConfig/report[@dwjb='"+dwjb+"']/set");
		String dwjbSet=node1.getText();
		return dwjbSet;
	}

	/**
	 * Replaces the text of the same set node that getDWJBSet reads, then saves reportConfig.xml.
	 * setText replaces all existing content of that element with the single value.
	 */
	public void setDWJBSet(String dwjb,String value) {
		SAXReader sr = new SAXReader();
		Document document = null;
		try {
			document = sr.read(new File(getPath()
					+ "conf/datacenter/reportConfig.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		Element root = document.getRootElement();
		Node node1 = root.selectSingleNode("//reportConfig/report[@dwjb='"+dwjb+"']/set");
		node1.setText(value);
		try {
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("GBK");
			XMLWriter output = new XMLWriter(new FileOutputStream(new File(getPath()
					+ "conf/datacenter/reportConfig.xml")), format);
			output.write(document);
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns a two-element array: index 0 holds the nf attribute and index 1 holds the fwlxdm
	 * attribute of the default element whose userid matches. Both slots stay null when the user
	 * has no entry, so callers always get an array and must check its elements.
	 */
	public String[] getDefaultService(String userid) {
		SAXReader sr = new SAXReader();
		Document document = null;
		try {
			document = sr.read(new File(getPath()
					+ "conf/datacenter/defaultService.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		String nf = null;
		String fwlxdm = null;
		String[] defaultDate = new String[2];
		Element root = document.getRootElement();
		Node node = root.selectSingleNode("//services/default[@userid='"
				+ userid + "']");
		Element djlxElement = (Element) node;
		if (djlxElement != null) {
			nf = djlxElement.attributeValue("nf");
			fwlxdm = djlxElement.attributeValue("fwlxdm");
		}
		defaultDate[0] = nf;
		defaultDate[1] = fwlxdm;
		return defaultDate;
	}

	/**
	 * Stores nf and fwlxdm for one user. An existing default element for that userid is updated in
	 * place; otherwise a new one is appended to the first services element found. If the file has
	 * no services element, the document is saved unchanged.
	 */
	public void setDefaultService(String userid, String nf, String fwlxdm) {
		SAXReader sr = new SAXReader();
		Document document = null;
		try {
			document = sr.read(new File(getPath()
					+ "conf/datacenter/defaultService.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		}

		Element root = document.getRootElement();
		Node node1 = root.selectSingleNode("//services/default[@userid='"
				+ userid + "']");
		Element djlxElement = (Element) node1;
		if (djlxElement != null) {
			djlxElement.addAttribute("fwlxdm", fwlxdm);
			djlxElement.addAttribute("nf", nf);
		} else {
			List list = document.selectNodes("//services");
			Iterator iter = list.iterator();
			if (iter.hasNext()) {
				Element ownerElement = (Element) iter.next();
				Element dateElement = ownerElement.addElement("default");
				dateElement.addAttribute("userid", userid);
				dateElement.addAttribute("nf", nf);
				dateElement.addAttribute("fwlxdm", fwlxdm);
			}
		}
		try {
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("GBK");
			XMLWriter output = new XMLWriter(new FileOutputStream(new File(getPath()
					+ "conf/datacenter/defaultService.xml")), format);
			output.write(document);
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns [maxServiceSize, isNewTab]. maxServiceSize is the text of the single maxServiceSize
	 * element and is read whatever the userid. When that element exists but is empty the value
	 * becomes "30", and when the element is absent the slot stays null. isNewTab comes from the
	 * user's element and is null when the user has none.
	 */
	public String[] getUserConfig(String userid) {
		SAXReader sr = new SAXReader();
		Document document = null;
		try {
			document = sr.read(new File(getPath()
					+ "conf/datacenter/userConfig.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		String maxServiceSize = null;
		String isNewTab = null;
		String[] defaultDate = new String[2];
		Element root = document.getRootElement();
		Node node = root.selectSingleNode("//userConfig/user[@userid='" + userid
				+ "']");
		Element userElement = (Element) node;
		Node maxServiceSizeNode = root
				.selectSingleNode("//userConfig/maxServiceSize");
		Element maxServiceSizeElement = (Element) maxServiceSizeNode;
		if (userElement != null) {
			isNewTab = userElement.attributeValue("isNewTab");
		}
		if (maxServiceSizeElement != null) {
			maxServiceSize = maxServiceSizeElement.getText();
			if (maxServiceSize == null || maxServiceSize.equals("")) {
				maxServiceSize = "30";
			}
		}
		defaultDate[0] = maxServiceSize;
		defaultDate[1] = isNewTab;

		return defaultDate;
	}

	/**
	 * Saves the user's isNewTab flag, creating the user element under the first userConfig element
	 * when needed. It also sets the shared maxServiceSize text, creating that element when it is
	 * missing. The size is not per user: every call overwrites the one value for all users. An
	 * empty serviceNum is stored as "0", which getUserConfig then returns as "0" rather than its
	 * "30" default.
	 */
	public void setNewTab(String userid, String newTabSign, String serviceNum){
		SAXReader sr = new SAXReader();
		Document document = null;
		try {
			document = sr.read(new File(getPath()
					+ "conf/datacenter/userConfig.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		}

		Element root = document.getRootElement();
		Node node1 = root.selectSingleNode("//userConfig/user[@userid='"
				+ userid + "']");
		Element userElement = (Element) node1;
		Node maxServiceSizeNode = root
				.selectSingleNode("//userConfig/maxServiceSize");
		Element maxServiceSizeElement = (Element) maxServiceSizeNode;
		if (userElement != null) {
			userElement.addAttribute("isNewTab", newTabSign);
		} else {
			List list = document.selectNodes("//userConfig");
			Iterator iter = list.iterator();
			if (iter.hasNext()) {
				Element ownerElement = (Element) iter.next();
				Element dateElement = ownerElement.addElement("user");
				dateElement.addAttribute("userid", userid);
				dateElement.addAttribute("isNewTab", newTabSign);
			}
		}
		if (maxServiceSizeElement != null) {
			if (serviceNum.equals("")) {
				maxServiceSizeElement.setText("0");
			} else {
				maxServiceSizeElement.setText(serviceNum);
			}
		} else {
			List list = document.selectNodes("//userConfig");
			Iterator iter = list.iterator();
			if (iter.hasNext()) {
				Element ownerElement = (Element) iter.next();
				maxServiceSizeElement = ownerElement
						.addElement("maxServiceSize");
				if (serviceNum.equals("")) {
					maxServiceSizeElement.setText("0");
				} else {
					maxServiceSizeElement.setText(serviceNum);
				}
			}
		}
		try {
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("GBK");
			XMLWriter output = new XMLWriter(new FileOutputStream(new File(getPath()
					+ "conf/datacenter/userConfig.xml")), format);
			output.write(document);
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the text of the first incorporate element in config/cityIncorporate.xml below the
	 * web application root. The root comes from ServletActionContext, so this relies on the action
	 * context of the current request. When getRealPath returns null, no file is read.
	 */
	public String getCityIncorporate() {
		SAXReader sr = new SAXReader();

		Document document = null;
		try {
			// The web application's root: the classes folder need not lie under its WEB-INF.
			String path = ServletActionContext.getServletContext().getRealPath("/");
			if (path != null) {
				document = sr.read(new File(path + "/config/cityIncorporate.xml"));
			}
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		String cityIncorporate = null;

		Element root = document.getRootElement();
		Node node = root.selectSingleNode("//cityIncorporate/incorporate");
		Element incorporateElement = (Element) node;
		if (incorporateElement != null) {
			cityIncorporate = incorporateElement.getText();
		}
		return cityIncorporate;
	}

	/**
	 * Sets the incorporate text and saves cityIncorporate.xml. path is declared outside the try so
	 * the write step can reuse it, and the write is skipped when getRealPath gave null.
	 */
	public void setCityIncorporate(String incorporate) {
		SAXReader sr = new SAXReader();

		Document document = null;
		String path = null;
		try {
			path = ServletActionContext.getServletContext().getRealPath("/");
			if (path != null) {
				document = sr.read(new File(path + "/config/cityIncorporate.xml"));
			}
		} catch (DocumentException e) {
			e.printStackTrace();
		}

		Element root = document.getRootElement();
		Node node1 = root.selectSingleNode("//cityIncorporate/incorporate");
		Element incorporateElement = (Element) node1;
		if (incorporateElement != null) {
			incorporateElement.setText(incorporate);
		}

		if (path != null) {
			try {
				OutputFormat format = OutputFormat.createPrettyPrint();
				format.setEncoding("GBK");
				XMLWriter output = new XMLWriter(new FileOutputStream(new File(path
						+ "/config/cityIncorporate.xml")), format);
				output.write(document);
				output.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
