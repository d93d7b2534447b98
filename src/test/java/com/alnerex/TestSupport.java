package com.alnerex;

import com.alnerex.data.dao.UserDao;
import com.alnerex.data.web.UserInfo;

import javax.servlet.http.HttpServlet;

import org.jasig.cas.client.validation.AssertionImpl;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.security.providers.cas.CasAuthenticationToken;

/** The program's own Spring context on the seeded H2 data, created once for all tests. */
public final class TestSupport {

	private static ApplicationContext context;

	private TestSupport() {
	}

	public static synchronized ApplicationContext context() {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("classpath*:spring/applicationContext*.xml");
		}
		return context;
	}

	/** Puts the seeded user on the request as the CasAuthenticationToken that the CAS filter sets. */
	public static void signIn(MockHttpServletRequest request, String username) {
		UserInfo user = ((UserDao) context().getBean("userDao")).getUserByName(username);
		request.setUserPrincipal(new CasAuthenticationToken("datacenter", user, "ST-test", user.getAuthorities(), user,
				new AssertionImpl(username)));
	}

	/** A servlet context over src/main/webapp, as the program runs in. */
	public static MockServletContext webapp() {
		return new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
	}

	/**
	 * A GET request with the given parameter names and values, signed in as the seeded user whose id
	 * its userID parameter gives, as the pages send it (1 admin), else as zhangsan.
	 */
	public static MockHttpServletRequest request(String... namesAndValues) {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/datacenter/");
		request.setContextPath("/datacenter");
		for (int i = 0; i < namesAndValues.length; i += 2) {
			request.addParameter(namesAndValues[i], namesAndValues[i + 1]);
		}
		signIn(request, "1".equals(request.getParameter("userID")) ? "admin" : "zhangsan");
		return request;
	}

	/** A request from zhangsan that also sends the administrator's isGLY and userID, as a URL written by hand can. */
	public static MockHttpServletRequest claimingAdmin(String... namesAndValues) {
		MockHttpServletRequest request = request(namesAndValues);
		request.addParameter("isGLY", "1");
		request.addParameter("userID", "1");
		return request;
	}

	/** Calls the servlet as the container would, on a servlet context over src/main/webapp. */
	public static MockHttpServletResponse call(HttpServlet servlet, MockHttpServletRequest request) throws Exception {
		context();
		servlet.init(new MockServletConfig(webapp()));
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response;
	}
}
