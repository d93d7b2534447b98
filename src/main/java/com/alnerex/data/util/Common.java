/*
 * Reads and rewrites three XML settings files, reportConfig.xml, userConfig.xml and
 * defaultService.xml, under conf/datacenter below the classpath root resolved by getPath. Every
 * public method parses its file afresh with SAXReader and finds elements with XPath whose compared
 * values pass through xpathLiteral. The setters then change attributes or text and write the whole
 * document back as pretty-printed GBK, replacing the file. Nothing is cached, so a setter's change
 * reaches the next reader once its write completes. If parsing fails, the error is printed,
 * document stays null and the next getRootElement call throws NullPointerException.
 */
package com.alnerex.data.util;

import com.alnerex.data.vo.ServiceVo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * 对于一些公共信息的处理(系统默认配置访问以及存取
 * 报表默认设置xml操作类
 * 用户默认tab标签页打开报表xml操作类
 * 
 */
public class Common {
	
	/**
	 * 读取报表的默认的设置
	 * @param dwjb
	 * @return 返回String类型的设置
	 */
	public String getDWJBSet(String dwjb){
    	// Returns the text of the set child under the report whose dwjb attribute equals the
    	// argument.
    	SAXReader sr = new SAXReader(); //创建一个读取器
        Document document = null;//创建文档对象
        try {
			document = sr.read(new File(this.getPath()+"conf/datacenter/reportConfig.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		}//调用读取器读取配置文件转换成Document对象
        Element root = document.getRootElement();
        //selectSingleNode查询单独的节点
        Node node1 = root.selectSingleNode("//reportConfig/report[@dwjb="+xpathLiteral(dwjb)+"]/set");
        // When no report matches, node1 is null and getText throws NullPointerException;
        // setDWJBSet is what creates a missing report or set.
        String dwjbSet = node1.getText();
        return dwjbSet;        	    	
    }
	/**
	 * 设置报表的默认的设置
	 *
	 */
	public void setDWJBSet(String dwjb,String value){
		// Read-modify-write of reportConfig.xml: finds or creates report/set for dwjb, stores
		// value as its text, then rewrites the whole file.
		SAXReader sr = new SAXReader(); //创建一个读取器
        Document document = null;//创建文档对象
        try {
			document = sr.read(new File(this.getPath()+"conf/datacenter/reportConfig.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		}//调用读取器读取配置文件转换成Document对象
        Element root = document.getRootElement();
        //selectSingleNode查询单独的节点
        Node node1 = root.selectSingleNode("//reportConfig/report[@dwjb="+xpathLiteral(dwjb)+"]/set");
        if(node1 == null){
        	// A missing set reuses an existing report for dwjb before a new report is appended to
        	// the root; e.g. an unknown dwjb 5 appends <report dwjb="5"><set>value</set></report>,
        	// which the lookup finds again when the root element is reportConfig.
        	Element report = (Element) root.selectSingleNode("//reportConfig/report[@dwjb="+xpathLiteral(dwjb)+"]");
        	if(report == null) report = root.addElement("report").addAttribute("dwjb", dwjb);
        	node1 = report.addElement("set");
        }
        // setText replaces any earlier text, so repeated calls leave a single value.
        node1.setText(value);
        // All changes are made in memory first, because opening the FileOutputStream below empties
        // the file immediately.
        try {    
	    	//下面的是通用的输出格式
	        OutputFormat format = OutputFormat.createPrettyPrint();
	    	format.setEncoding("GBK");
	    	// The bytes are written in the GBK charset named in the declaration.
	    	XMLWriter output = new XMLWriter(new FileOutputStream(new File(this.getPath()+"conf/datacenter/reportConfig.xml")),format);
	    	//输出即可
	    	output.write(document);
	    	output.close();
	    } catch (IOException e) {
	    	e.printStackTrace();
	    } 		
	}
	
	/**
	 * 读取路径
	 * @return
	 */
	private String getPath(){
		// Resolves the classpath root directory to a file-system path; toURI().getPath() decodes
		// escapes, so a directory named my dir comes back with a space instead of %20. Callers
		// append conf/... directly, relying on the path ending in a separator.
		try {
			return getClass().getResource("/").toURI().getPath();
		} catch (URISyntaxException e) {
			// The fallback uses the raw URL path, which keeps escapes such as %20.
			return getClass().getResource("/").getPath();
		}
	}
	
	/**
	 * 把任意字符串转换成XPath字符串常量,避免引号改变查询条件
	 */
	private static String xpathLiteral(String value){
		// String.valueOf turns null into the text null, so a null argument queries for that
		// literal value.
		String text = String.valueOf(value);
		// No single quote inside: wrap in single quotes, so abc becomes 'abc'.
		if(text.indexOf('\'') < 0)
			return "'" + text + "'";
		// Single quotes but no double quote: wrap in double quotes, so it's becomes "it's".
		if(text.indexOf('"') < 0)
			return "\"" + text + "\"";
		// Both quote kinds: split at each single quote and rejoin with concat, so a'b"c becomes
		// concat('a',"'",'b"c'), which XPath evaluates back to the original text.
		return "concat('" + text.replace("'", "',\"'\",'") + "')";
	}
	
	/**
	 * 通过用户编号来获取相关配置信息
	 * @param userid
	 * @return 返回字符数组
	 */
	public String[] getUserConfig(String userid){
		
		// Read params
		
		SAXReader sr = new SAXReader(); // 创建一个读取器
		// Returns two entries: index 0 is the maxServiceSize text and index 1 is the user's
		// isNewTab attribute; each is null when its element is absent.
		Document document = null; // 创建文档对象
		try {
			document = sr.read(new File(this.getPath()	+ "conf/datacenter/userConfig.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		} // 调用读取器读取配置文件转换成Document对象

		String maxServiceSize = null;
		String isNewTab = null;
		String[] defaultDate = new String[2]; // 初始化数据数组
		Element root = document.getRootElement();
		
		// 读取用户节点
		// selectSingleNode查询单独的节点
		Node node = root.selectSingleNode("//userConfig/user[@userid="+ xpathLiteral(userid) + "]");
		Element userElement = (Element) node; // 转换成Element对象
		
		// 读取最大报表数配置节点
		Node maxServiceSizeNode = root.selectSingleNode("//userConfig/maxServiceSize");
		Element maxServiceSizeElement = (Element) maxServiceSizeNode; // 转换成Element对象
		
		// 读取参数
		if(userElement != null) isNewTab = userElement.attributeValue("isNewTab");
		if(maxServiceSizeElement != null){		
			maxServiceSize = maxServiceSizeElement.getText();
			// 设置默认参数
			if(maxServiceSize == null || maxServiceSize.equals("")){
				// An existing but empty maxServiceSize reads as 30, while a missing element leaves
				// index 0 null.
				maxServiceSize = "30";
			}
		}
		defaultDate[0] = maxServiceSize;
		defaultDate[1] = isNewTab;
		// 读取完毕
		
		return defaultDate;
	}
	
	/**
	 * 设置用户是否在新tab标签页中打开报表,以及报表最多打开个数
	 * @param userid
	 * @param newTabSign 传入是否打开新tab标签页的标记
	 * @param serviceNum 报表最多打开个数
	 */
	public void setNewTab(String userid,String newTabSign,String serviceNum){
		// Updates or creates the user's isNewTab attribute and the shared maxServiceSize element
		// in userConfig.xml, then rewrites the file.
		SAXReader sr = new SAXReader(); // 创建一个读取器
		Document document = null; // 创建文档对象
		try {
			document = sr.read(new File(this.getPath()+ "conf/datacenter/userConfig.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		} // 调用读取器读取配置文件转换成Document对象
		  // selectSingleNode查询单独的节点
		Element root = document.getRootElement();
		
		// 修改或者创建选项的核心代码
		// 用户个体选项
		Node node1 = root.selectSingleNode("//userConfig/user[@userid="+ xpathLiteral(userid) + "]");
		Element userElement = (Element) node1; // 转换成Element对象

		// 报表最大打开个数配置选项
		Node maxServiceSizeNode = root.selectSingleNode("//userConfig/maxServiceSize");
		Element maxServiceSizeElement = (Element) maxServiceSizeNode; // 转换成Element对象

		// addAttribute on an existing user replaces the isNewTab value rather than adding a second
		// one.
		if(userElement != null)
			userElement.addAttribute("isNewTab",newTabSign); // 设置选项
		else{ // 没有该用户节点的建立方式
			// A new user goes under the first userConfig element only; if there is none, the
			// setting is dropped but the file is still rewritten.
			List list = document.selectNodes("//userConfig");
			Iterator iter = list.iterator();
			if (iter.hasNext()) {
				Element ownerElement = (Element) iter.next();
				Element dateElement = ownerElement.addElement("user");
				dateElement.addAttribute("userid", userid);
				dateElement.addAttribute("isNewTab", newTabSign);
			}
		}
		// 个体用户选项建立完毕
		
		// 报表最多打开个数配置选项设置
		// 或创建该配置参数
		if(maxServiceSizeElement != null){
			// serviceNum must be non-null. Empty input is stored as 0, so getUserConfig reads it
			// back as 0, not the 30 default that applies only to empty text.
			if(serviceNum.equals(""))
				maxServiceSizeElement.setText("0");
			else
				maxServiceSizeElement.setText(serviceNum);
		}else{
			List list = document.selectNodes("//userConfig");
			Iterator iter = list.iterator();
			if (iter.hasNext()) {
				Element ownerElement = (Element) iter.next();
				maxServiceSizeElement = ownerElement.addElement("maxServiceSize");
				if(serviceNum.equals(""))
					maxServiceSizeElement.setText("0");
				else
					maxServiceSizeElement.setText(serviceNum);
			}
		}
		// 最多报表打开设置完毕
		
		try {
			// 下面的是通用的输出格式
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("GBK");
			XMLWriter output = new XMLWriter(new FileOutputStream(new File(this.getPath()+ "conf/datacenter/userConfig.xml")), format);
			// 输出即可
			output.write(document);
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 
	 * 设置一个用户默认的服务对象
	 * @param userid
	 * @param nf
	 * @param fwlxdm
	 */
	public void setDefaultService(String userid,String nf,String fwlxdm){
		// Matches default elements by userid and sets fwlxdm and nf on the match, or appends a new
		// default with all three attributes under the first services element.
		SAXReader sr = new SAXReader(); // 创建一个读取器
		Document document = null; // 创建文档对象
		try {
			document = sr.read(new File(this.getPath()	+ "conf/datacenter/defaultService.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		} // 调用读取器读取配置文件转换成Document对象
		  // selectSingleNode查询单独的节点
		
		Element root = document.getRootElement();
		Node node1 = root.selectSingleNode("//services/default[@userid="+ xpathLiteral(userid) + "]");
		Element djlxElement = (Element) node1; // 转换成Element对象
		if(djlxElement != null){
			djlxElement.addAttribute("fwlxdm",fwlxdm); // 设置默认服务类型
			djlxElement.addAttribute("nf",nf); // 设置默认的时间
		}else{ // 没有该用户节点的建立方式
			List list = document.selectNodes("//services");
			Iterator iter = list.iterator();
			if (iter.hasNext()) {
				Element ownerElement = (Element) iter.next();
				Element dateElement = ownerElement.addElement("default");
				dateElement.addAttribute("userid", userid);
				dateElement.addAttribute("nf",nf); // 设置默认的时间
				dateElement.addAttribute("fwlxdm", fwlxdm);
			}
		}
		
		try {
			// 下面的是通用的输出格式
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("GBK");
			XMLWriter output = new XMLWriter(new FileOutputStream(new File(this.getPath()+ "conf/datacenter/defaultService.xml")), format);
			// 输出即可
			output.write(document);
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 
	 * 获取用户的默认配置
	 * @param xzqdm
	 * @param nf
	 * @return 返回默认配置类型的列表
	 */
	public List<ServiceVo> getDefaultService(String xzqdm,String nf){
		// Both arguments are comma-separated lists, and every xzqdm and nf pair is queried with
		// xzqdm in the outer loop. E.g. a,b with p,q runs four queries in the order a-p, a-q, b-p,
		// b-q and appends matches in that order. A code repeated in the input adds the same
		// element again.
		List<ServiceVo> servicesList = new ArrayList<ServiceVo>();
		SAXReader sr = new SAXReader(); // 创建一个读取器
		Document document = null; // 创建文档对象
		try {
			document = sr.read(new File(this.getPath()	+ "conf/datacenter/defaultService.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		} // 调用读取器读取配置文件转换成Document对象
		List list;
		if(xzqdm != null){
			String[] xzdm = xzqdm.split(",");
			for(int i=0;i<xzdm.length;i++){
				// With xzqdm given but nf null or empty, no query runs and the list stays empty.
				if(nf != null && !nf.equals("")){
					String[] years = nf.split(",");
					for(int j=0;j<years.length;j++){
						Element root = document.getRootElement();
						list = root.selectNodes("//services/default[@xzqdm="+ xpathLiteral(xzdm[i]) + "]"+"[@nf="+ xpathLiteral(years[j]) + "]");
						for(int k=0;k<list.size();k++){
							Element defaultElement = (Element) list.get(k); // 转换成Element对象
							if(defaultElement != null){
								
								ServiceVo service = new ServiceVo();
								// An absent attribute leaves the matching ServiceVo field null;
								// all three readers fill ServiceVo this same way.
								service.setId(defaultElement.attributeValue("serviceID")); // 服务名称
								service.setNf(defaultElement.attributeValue("nf")); // 设置默认的时间
								service.setType(defaultElement.attributeValue("fwlxdm")); // 设置默认服务类型
								service.setBz(defaultElement.attributeValue("zyjxType"));
								service.setXzdm(defaultElement.attributeValue("xzqdm"));
								
								servicesList.add(service);
							}
						}
					}
				}
			}
		}else{
			// Without xzqdm the filter is nf alone, so matches for every xzqdm come back.
			if(nf != null && !nf.equals("")){
				String[] years = nf.split(",");
				for(int j=0;j<years.length;j++){
					Element root = document.getRootElement();
					list = root.selectNodes("//services/default[@nf="+ xpathLiteral(years[j]) + "]");
					for(int k=0;k<list.size();k++){
						Element defaultElement = (Element) list.get(k); // 转换成Element对象
						if(defaultElement != null){
							
							ServiceVo service = new ServiceVo();
							service.setId(defaultElement.attributeValue("serviceID")); // 服务名称
							service.setNf(defaultElement.attributeValue("nf")); // 设置默认的时间
							service.setType(defaultElement.attributeValue("fwlxdm")); // 设置默认服务类型
							service.setBz(defaultElement.attributeValue("zyjxType"));
							service.setXzdm(defaultElement.attributeValue("xzqdm"));
							
							servicesList.add(service);
						}
					}
				}
			}
		}
		
		return servicesList;
	}
	
	public List<ServiceVo> getDefaultServiceByServiceID(String serviceID){
		// Returns every default with this serviceID; the file can hold duplicates, and all of them
		// are returned. checkServiceIdExists lets callers detect an existing id before adding.
		List<ServiceVo> servicesList = new ArrayList<ServiceVo>();
		SAXReader sr = new SAXReader(); // 创建一个读取器
		Document document = null; // 创建文档对象
		try {
			document = sr.read(new File(this.getPath()	+ "conf/datacenter/defaultService.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		} // 调用读取器读取配置文件转换成Document对象
		List list;
		Element root = document.getRootElement();
		list = root.selectNodes("//services/default[@serviceID="+ xpathLiteral(serviceID) + "]");
		for(int k=0;k<list.size();k++){
			Element defaultElement = (Element) list.get(k); // 转换成Element对象
			if(defaultElement != null){
				
				ServiceVo service = new ServiceVo();
				service.setId(defaultElement.attributeValue("serviceID")); // 服务名称
				service.setNf(defaultElement.attributeValue("nf")); // 设置默认的时间
				service.setType(defaultElement.attributeValue("fwlxdm")); // 设置默认服务类型
				service.setBz(defaultElement.attributeValue("zyjxType"));
				service.setXzdm(defaultElement.attributeValue("xzqdm"));
				
				servicesList.add(service);
			}
		}
		return servicesList;
	}
	
	/**
	 * A non-empty preServiceID edits the default found under that id, renaming it to serviceID and
	 * overwriting the other four attributes; otherwise a new default is appended under the first
	 * services element. The result is true whenever the file write succeeds, even if no element
	 * matched preServiceID and nothing changed.
	 */
	public boolean setDefaultService(String preServiceID,String serviceID,String nf,String fwlxdm,String zyjxType,String xzqdm){
		SAXReader sr = new SAXReader(); // 创建一个读取器
		Document document = null; // 创建文档对象
		try {
			document = sr.read(new File(this.getPath()	+ "conf/datacenter/defaultService.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		} // 调用读取器读取配置文件转换成Document对象
		  // selectSingleNode查询单独的节点
		
		Element root = document.getRootElement();
		Element djlxElement;
		if(preServiceID != null && !"".equals(preServiceID)){
			Node node1 = root.selectSingleNode("//services/default[@serviceID="+ xpathLiteral(preServiceID) + "]");
			djlxElement = (Element) node1; // 转换成Element对象	
			if(djlxElement != null){
				djlxElement.addAttribute("serviceID",serviceID); // 报表服务名称
				djlxElement.addAttribute("zyjxType", zyjxType); //是否专业服务
				djlxElement.addAttribute("xzqdm", xzqdm); //行政区代码
				djlxElement.addAttribute("fwlxdm",fwlxdm); // 设置默认服务类型
				djlxElement.addAttribute("nf",nf); // 设置默认的时间
			}			
		}else{ // 没有该用户节点的建立方式			
			List list = document.selectNodes("//services");
			Iterator iter = list.iterator();
			if (iter.hasNext()) {
				Element ownerElement = (Element) iter.next();
				Element dateElement = ownerElement.addElement("default");
				dateElement.addAttribute("serviceID", serviceID);
				dateElement.addAttribute("zyjxType", zyjxType); //是否专业服务
				dateElement.addAttribute("xzqdm", xzqdm); //行政区代码
				dateElement.addAttribute("fwlxdm", fwlxdm);
				dateElement.addAttribute("nf",nf); // 设置默认的时间				
			}
		}		
		try {
			// 下面的是通用的输出格式
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("GBK");
			XMLWriter output = new XMLWriter(new FileOutputStream(new File(this.getPath()	+ "conf/datacenter/defaultService.xml")), format);
			// 输出即可
			output.write(document);
			output.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Deletes every default with this serviceID and rewrites the file, even when nothing matched.
	 */
	public boolean delDefaultService(String serviceID){
		SAXReader sr = new SAXReader(); // 创建一个读取器
		Document document = null; // 创建文档对象
		try {
			document = sr.read(new File(this.getPath()	+ "conf/datacenter/defaultService.xml"));
		} catch (DocumentException e) {
			e.printStackTrace();
		} // 调用读取器读取配置文件转换成Document对象
		
		Element root = document.getRootElement();
		List list = root.selectNodes("//services/default[@serviceID="+ xpathLiteral(serviceID) + "]");
		boolean result = false;
		for(Object object : list){
			// root.remove detaches only direct children of the root, so matches must sit directly
			// under it; result keeps only the last remove outcome and stays false when nothing
			// matched.
			result = root.remove((Element)object);
		}
		try {
			OutputFormat format = OutputFormat.createPrettyPrint();
			format.setEncoding("GBK");
			XMLWriter output = new XMLWriter(new FileOutputStream(new File(this.getPath()	+ "conf/datacenter/defaultService.xml")), format);
			// 输出即可
			output.write(document);
			output.close();
			return result;
			} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 添加新的默认服务时,判断服务编号是否重复
	 * @param serviceID
	 * @return
	 */
	public boolean checkServiceIdExists(String serviceID){
		// True when at least one default already uses serviceID; the file is read once through
		// getRoot.
		String filePath = this.getPath()+ "conf/datacenter/defaultService.xml";
		Element root = getRoot(filePath);
		List list = root.selectNodes("//services/default[@serviceID="+ xpathLiteral(serviceID) + "]");
		if(list.size()>0)
			return true;
		else
			return false;
	}
	
	/**
	 * Parses any XML file and returns its root element; a parse failure is printed and the next
	 * line throws NullPointerException.
	 */
	public static Element getRoot(String filePath){
		SAXReader sr = new SAXReader(); // 创建一个读取器
		Document document = null; // 创建文档对象
		try {
			document = sr.read(new File(filePath));
		} catch (DocumentException e) {
			e.printStackTrace();
		} // 调用读取器读取配置文件转换成Document对象
		Element root = document.getRootElement();
		return root;
	}
}
