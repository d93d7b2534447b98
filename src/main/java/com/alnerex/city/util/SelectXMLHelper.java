/*
 * Reads option lists from conf/datacenter/select-config.xml on the classpath. getElementsByTagName
 * parses the file on every call. It then gathers, in document order, the text of each option under
 * each select whose select-name equals the requested name. main prints the list for "docTypeList".
 */
package com.alnerex.city.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.core.io.ClassPathResource;

public class SelectXMLHelper {
	public List<String> getElementsByTagName(String tagName){
		ClassPathResource cr = new ClassPathResource("conf/datacenter/select-config.xml");
		SAXReader reader = new SAXReader();
		
		Document doc = null;
		List<String> results = new ArrayList<String>();
		try {
			doc = reader.read(cr.getInputStream());
			Element root = doc.getRootElement();
	        for (Iterator i = root.elementIterator("select"); i.hasNext();) {
	            Element foo = (Element) i.next();
	            String text = foo.elementText("select-name");
	            // Every select element needs a select-name child, because its text is compared
	            // without a null check. When several selects match, all their options are appended
	            // and duplicates are kept.
	            if(text.equals(tagName)){
		            for (Iterator ii = foo.elements( "select-options" ).iterator(); ii.hasNext();) {
		                Element opts = (Element) ii.next();
		                for (Iterator ii1 = opts.elementIterator("option"); ii1.hasNext();) {
	                        Element opt = (Element)ii1.next();
	                        results.add(opt.getText());
	                    }
		            } 
	            }
	        }
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return results;
	}
	public static void main(String[] args)
	{
		SelectXMLHelper helper = new SelectXMLHelper();
		List list = helper.getElementsByTagName("docTypeList");
		for (Iterator i = list.iterator(); i.hasNext();) {
			System.out.println((String)i.next());
		}
	}
}
