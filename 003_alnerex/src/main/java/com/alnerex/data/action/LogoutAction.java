/*
 * Writes the CAS logout address into the response body and returns null, so no view is rendered.
 * The address is the entry point's login URL with every "/login" replaced by "/logout".
 */
package com.alnerex.data.action;

import com.alnerex.spring.Container;

import org.apache.struts2.ServletActionContext;
import org.springframework.security.ui.cas.CasProcessingFilterEntryPoint;

public class LogoutAction
{
	public String execute() throws Exception
	{
		CasProcessingFilterEntryPoint casEntryPoint =  (CasProcessingFilterEntryPoint)Container.getBean("casProcessingFilterEntryPoint");
		String logoutUrl = casEntryPoint.getLoginUrl().replace("/login", "/logout");
		ServletActionContext.getResponse().getWriter().print(logoutUrl);
		ServletActionContext.getResponse().flushBuffer();
		return null;
	}
	
}
