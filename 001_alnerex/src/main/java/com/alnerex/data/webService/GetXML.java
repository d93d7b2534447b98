/*
 * Command-line client that calls a remote XFire service through the IGetFlmjXml interface and
 * prints the returned XML for a year and unit code. main runs the second-level request before the
 * first-level one. Each method builds its own service model and proxy against the same hard-coded
 * endpoint, so the two calls share no state.
 */
package com.alnerex.data.webService;

import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

public class GetXML {
	public static void main(String[] args) {
		String year="2009";
		String dwdm="320402005";
		getEJFLxml(year,dwdm);
		getYJFLxml(year,dwdm);
	}
	/**
	 * 获取一级分类xml数据
	 * @param year 2009
	 * @param dwdm 320402005
	 */
	public static void getYJFLxml(String year,String dwdm){
		Service serviceModel = new ObjectServiceFactory().create(IGetFlmjXml.class);
		XFireProxyFactory zddxf = new XFireProxyFactory(XFireFactory.newInstance().getXFire());
		String url = "http://192.168.20.148/datacenter/services/GetFLMJService";
		
		try {
			IGetFlmjXml hws = (IGetFlmjXml) zddxf.create(serviceModel, url);//新建本地客户端
			String xml = hws.getYJFLxml(year,dwdm);
			System.out.println(xml);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取二级分类xml数据
	 * @param year 2009
	 * @param dwdm 320402005
	 */
	public static void getEJFLxml(String year,String dwdm){
		Service serviceModel = new ObjectServiceFactory().create(IGetFlmjXml.class);
		XFireProxyFactory zddxf = new XFireProxyFactory(XFireFactory.newInstance().getXFire());
		String url = "http://192.168.20.148/datacenter/services/GetFLMJService";
		try {
			IGetFlmjXml hws = (IGetFlmjXml) zddxf.create(serviceModel, url);//新建本地客户端
			String xml = hws.getEJFLxml(year,dwdm);
			System.out.println(xml);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
