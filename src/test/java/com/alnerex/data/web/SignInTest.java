/*
 * Tests CAS sign-in end to end. A CAS server process is launched on the port of the cas.server
 * property, and a ticket is taken from its login redirect. The ticket then goes through the
 * springSecurityFilterChain bean to the CAS check URL. The resulting session is sent with a page
 * request, where SessionUtil shows the user's id and name. A name missing from the users table
 * goes to the failure page, and its next page request is redirected to the CAS login.
 */
package com.alnerex.data.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnerex.TestSupport;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.security.ui.cas.ServiceProperties;

/** Signing in through the CAS stand-in (started here on the port of the cas.server setting). */
public class SignInTest {

	/**
	 * Started once before all tests and destroyed after them.
	 */
	private static Process casServer;

	@BeforeClass
	public static void startCasServer() throws Exception {
		URL cas = new URL(System.getProperty("cas.server"));
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Runs the server's single source file with the same Java installation. Its output is
		// discarded, so an unread pipe cannot fill up and block the process.
		casServer = new ProcessBuilder(java, "stubs/cas/CasServer.java", String.valueOf(cas.getPort()))
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// Polls up to 200 times, 100 ms apart (about 20 seconds), until a socket connects, so no
		// test talks to a server that is not yet listening.
		for (int i = 0; i < 200; i++) {
			try (Socket socket = new Socket(cas.getHost(), cas.getPort())) {
				return;
			} catch (IOException notYet) {
				Thread.sleep(100);
			}
		}
		throw new IllegalStateException("the CAS stand-in did not start");
	}

	@AfterClass
	public static void stopCasServer() {
		casServer.destroy();
	}

	private static String ticketFor(String username) throws IOException {
		String service = ((ServiceProperties) TestSupport.context().getBean("serviceProperties")).getService();
		HttpURLConnection login = (HttpURLConnection) new URL(System.getProperty("cas.server") + "/login?service="
				+ URLEncoder.encode(service, "UTF-8") + "&username=" + username).openConnection();
		// With redirects off, the Location header that carries the ticket can be read from the
		// login response itself.
		login.setInstanceFollowRedirects(false);
		String location = login.getHeaderField("Location");
		// Takes everything after the first ticket=, which gives the ticket only while it is the
		// last parameter in the Location.
		return location.substring(location.indexOf("ticket=") + "ticket=".length());
	}

	/**
	 * The shared session carries the authentication from the check request to the later page
	 * request.
	 */
	private static MockHttpServletRequest request(String path, MockHttpSession session) {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/datacenter" + path);
		request.setContextPath("/datacenter");
		request.setServletPath(path);
		request.setSession(session);
		return request;
	}

	private static MockHttpServletResponse filter(MockHttpServletRequest request, FilterChain chain) throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		((Filter) TestSupport.context().getBean("springSecurityFilterChain")).doFilter(request, response, chain);
		return response;
	}

	@Test
	public void aSeededUserSignsInAndTheProgramKnowsWhoItIs() throws Exception {
		MockHttpSession session = new MockHttpSession();
		MockHttpServletRequest check = request("/j_spring_cas_security_check", session);
		check.addParameter("ticket", ticketFor("zhangsan"));
		assertEquals("/datacenter/", filter(check, new MockFilterChain()).getRedirectedUrl());

		// A final array lets the anonymous chain hand back what it read, because a local variable
		// it captures cannot be reassigned.
		final String[] seen = new String[2];
		filter(request("/index.jsp", session), new FilterChain() {
			public void doFilter(ServletRequest request, ServletResponse response) {
				seen[0] = SessionUtil.getUserId((HttpServletRequest) request);
				seen[1] = SessionUtil.getUserName((HttpServletRequest) request);
			}
		});
		assertEquals("2", seen[0]);
		assertEquals("zhangsan", seen[1]);
	}

	@Test
	public void aNameThatTheUsersTableLacksIsRefused() throws Exception {
		MockHttpSession session = new MockHttpSession();
		MockHttpServletRequest check = request("/j_spring_cas_security_check", session);
		check.addParameter("ticket", ticketFor("nobody"));
		assertEquals("/datacenter/casfailed.jsp", filter(check, new MockFilterChain()).getRedirectedUrl());

		MockHttpServletResponse page = filter(request("/index.jsp", session), new MockFilterChain());
		assertTrue(page.getRedirectedUrl().startsWith(System.getProperty("cas.server") + "/login?service="));
	}
}
