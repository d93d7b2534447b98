package com.alnerex;

import org.apache.struts2.StrutsSpringTestCase;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.web.context.WebApplicationContext;

/**
 * Runs actions through struts.xml with the program's Spring context, on a servlet context over
 * src/main/webapp, as a signed-in user (zhangsan unless a test signs in another).
 */
public abstract class StrutsActionTestCase extends StrutsSpringTestCase {

	@Override
	protected void setupBeforeInitDispatcher() throws Exception {
		// not super's: struts2-junit-plugin 2.1.8.1 replaces applicationContext with one of its own
		applicationContext = TestSupport.context();
		servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, applicationContext);
	}

	@Override
	protected void initServletMockObjects() {
		servletContext = TestSupport.webapp();
		response = new MockHttpServletResponse();
		request = new MockHttpServletRequest(servletContext);
		pageContext = new MockPageContext(servletContext, request, response);
		TestSupport.signIn(request, "zhangsan");
	}
}
