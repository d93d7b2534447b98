package com.alnerex;

import org.apache.struts2.StrutsSpringTestCase;

/**
 * Runs actions through struts.xml with the program's Spring context, as a signed-in user
 * (zhangsan unless a test signs in another).
 */
public abstract class StrutsActionTestCase extends StrutsSpringTestCase {

	@Override
	protected void setupBeforeInitDispatcher() throws Exception {
		applicationContext = TestSupport.context();
		super.setupBeforeInitDispatcher();
	}

	@Override
	protected void initServletMockObjects() {
		super.initServletMockObjects();
		TestSupport.signIn(request, "zhangsan");
	}
}
