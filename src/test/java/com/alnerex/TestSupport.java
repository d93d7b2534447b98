package com.alnerex;

import com.alnerex.data.dao.UserDao;
import com.alnerex.data.web.UserInfo;

import org.jasig.cas.client.validation.AssertionImpl;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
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
}
