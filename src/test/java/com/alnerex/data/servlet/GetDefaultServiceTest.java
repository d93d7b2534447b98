package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class GetDefaultServiceTest {

	/** The user's default year and service type with its name, in GBK as the response says. */
	@Test
	public void writesTheUsersDefaultService() throws Exception {
		MockHttpServletRequest request = TestSupport.request();
		TestSupport.signIn(request, "admin");
		byte[] body = TestSupport.call(new GetDefaultService(), request).getContentAsByteArray();
		assertEquals("2010,1,土地利用现状图", new String(body, "GBK"));
	}

	/** Without a default of his own the current year applies and the type stays empty. */
	@Test
	public void fallsBackToTheCurrentYear() throws Exception {
		assertEquals("2010,null,", new String(TestSupport.call(new GetDefaultService(), TestSupport.request()).getContentAsByteArray(), "GBK"));
	}
}
