/*
 * Ends a CAS single sign-on session by writing the CAS logout address to the response and
 * invalidating the local HTTP session.
 */
package com.alnerex.data.action;

import com.alnerex.spring.Container;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;
import org.springframework.security.ui.cas.CasProcessingFilterEntryPoint;

public class LogoutAction {

	public String execute() throws Exception {
		// 获取单点登录地址并替换成注销地址
		CasProcessingFilterEntryPoint casEntryPoint = (CasProcessingFilterEntryPoint) Container.getBean("casProcessingFilterEntryPoint");
		// String.replace swaps every /login in the configured URL, not only the path.
		String logoutUrl = casEntryPoint.getLoginUrl().replace("/login", "/logout");

		// 将注销地址输出给客户端
		ServletActionContext.getResponse().getWriter().print(logoutUrl);
		ServletActionContext.getResponse().flushBuffer();

		HttpServletRequest request = ServletActionContext.getRequest();
		HttpSession session = request.getSession();
		session.invalidate();
		// Returning null makes Struts render no result, since the body is already written.
		return null;
	}
}
