/*
 * Remote service contract: each method takes year and dwdm and returns XML text.
 */
package com.alnerex.data.webService;

public interface IGetFlmjXml {
	public String getYJFLxml(String year,String dwdm);
	public String getEJFLxml(String year,String dwdm);
}
