/*
 * Runs the program's XFire SOAP endpoint inside the test JVM. The first call to post builds one
 * XFireSpringServlet over a web context whose parent is the shared test context. Each call then
 * hands that servlet a mock POST shaped like a container request under /datacenter/services. The
 * test sends a getYJFLxml envelope with a year and a region code and checks that the answer
 * carries that region's node. GetXMLTest reuses post to answer real HTTP requests.
 */
package com.alnerex.data.test;

import static org.junit.Assert.assertTrue;

import com.alnerex.TestSupport;

import org.codehaus.xfire.spring.XFireSpringServlet;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

public class GetEJFLTest {

	/**
	 * Built on the first post and shared by every later caller. Because post is synchronized, two
	 * threads cannot both initialize it.
	 */
	private static XFireSpringServlet servlet;

	/** Posts a SOAP request to the program's XFire servlet (/services/*), as the container would. */
	public static synchronized MockHttpServletResponse post(String service, byte[] body, String contentType) throws Exception {
		if (servlet == null) {
			MockServletContext servletContext = TestSupport.webapp();
			GenericWebApplicationContext web = new GenericWebApplicationContext();
			web.setParent(TestSupport.context());
			web.refresh();
			servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, web);
			servlet = new XFireSpringServlet();
			servlet.init(new MockServletConfig(servletContext));
		}
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/datacenter/services/" + service);
		request.setContextPath("/datacenter");
		request.setServletPath("/services");
		request.setPathInfo("/" + service);
		request.setContentType(contentType);
		request.setContent(body);
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response;
	}

	/** GetFLMJService answers getYJFLxml with a county's rows of the year as nodes. */
	@Test
	public void webServiceAnswersACounty() throws Exception {
		String envelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<getYJFLxml xmlns=\"http://webService.data.alnerex.com\"><in0>2009</in0><in1>320404</in1></getYJFLxml>"
				+ "</soap:Body></soap:Envelope>";
		String answer = post("GetFLMJService", envelope.getBytes("UTF-8"), "text/xml; charset=UTF-8").getContentAsString();
		assertTrue(answer, answer.contains("xzqdm=\"320404\" xzqmc=\"钟楼区\" xzqzmj=\"145602.0\""));
	}
}
