/*
 * Answers a logout request with the CAS logout address: the bean's login URL with every "/login"
 * replaced by "/logout", written straight to the response body. Returning null tells Struts to
 * render no result.
 */
package com.alnerex.data.action;

import com.alnerex.spring.Container;

import org.apache.struts2.ServletActionContext;
import org.springframework.security.ui.cas.CasProcessingFilterEntryPoint;

public class LogoutAction {

    public String execute() throws Exception {
        CasProcessingFilterEntryPoint casEntryPoint = (CasProcessingFilterEntryPoint) Container.getBean("casProcessingFilterEntryPoint");
        String logoutUrl = casEntryPoint.getLoginUrl().replace("/login", "/logout");
        ServletActionContext.getResponse().getWriter().print(logoutUrl);
        ServletActionContext.getResponse().flushBuffer();
        return null;
    }
}
