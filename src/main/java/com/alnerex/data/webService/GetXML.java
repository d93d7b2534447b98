package com.alnerex.data.webService;

import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

/**
 * Client for the remote GetFLMJService. Each call builds its own XFire proxy against the address
 * in system property flmj.service.url (this machine's program by default) and prints the returned
 * XML to standard output.
 */
public class GetXML {

    public static void main(String[] args) {
    	getEJFLxml("2009","320402005");
    	getYJFLxml("2009","320402005");
    }
    
    public static void getYJFLxml(String year,String dwdm) {
		// 1.创建服务工厂类
		Service serviceModel = new ObjectServiceFactory()
				.create(IGetFlmjXml.class);
		// 2.用XFire实例创建服务代理工厂
		XFireProxyFactory zddxf = new XFireProxyFactory(XFireFactory
				.newInstance().getXFire());
		// 3.填写WebService路径
		String url = System.getProperty("flmj.service.url", "http://localhost:8080/datacenter/services/GetFLMJService");
		// Any failure, whether in proxy creation or in the remote call, is caught and only
		// printed, so callers never learn that no XML was produced.
		try {
			// 4.生成webservice服务所对应的对象
			IGetFlmjXml hws = (IGetFlmjXml) zddxf.create(serviceModel, url);
			// 6.得到webservice方法对应的返回值
			 String xml = hws.getYJFLxml(year,dwdm);
			 System.out.println(xml);
		} catch (Exception e) {
			e.printStackTrace();
		} 

	}
    public static void getEJFLxml(String year,String dwdm) {
		// 1.创建服务工厂类
		Service serviceModel = new ObjectServiceFactory()
				.create(IGetFlmjXml.class);
		// 2.用XFire实例创建服务代理工厂
		XFireProxyFactory zddxf = new XFireProxyFactory(XFireFactory
				.newInstance().getXFire());
		// 3.填写WebService路径
		String url = System.getProperty("flmj.service.url", "http://localhost:8080/datacenter/services/GetFLMJService");
		try {
			// 4.生成webservice服务所对应的对象
			IGetFlmjXml hws = (IGetFlmjXml) zddxf.create(serviceModel, url);
			// 6.调用webservice方法得到返回值
			String xml = hws.getEJFLxml(year,dwdm);
			 System.out.println(xml);
		} catch (Exception e) {
			e.printStackTrace();
		} 

	}
}
