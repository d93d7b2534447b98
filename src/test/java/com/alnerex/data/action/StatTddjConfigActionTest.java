/*
 * Stores statistics settings per client IP. run sets the remote address and the name/value
 * parameter pairs, executes the URI and returns the action. initServletMockObjects between runs
 * gives each call a fresh request, so the parameters of one save do not carry into the next.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class StatTddjConfigActionTest extends StrutsActionTestCase {

	private StatTddjConfigAction run(String uri, String ip, String... params) throws Exception {
		request.setRemoteAddr(ip);
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		ActionProxy proxy = getActionProxy(uri);
		assertEquals("success", proxy.execute());
		return (StatTddjConfigAction) proxy.getAction();
	}

	public void testShowsTheSettingsSavedForTheClientIp() throws Exception {
		StatTddjConfigAction action = run("/data/action/statTddjConfig.action", "10.0.0.9");
		assertEquals("mj", action.getStConfig().getNr());
		assertEquals("m", action.getStConfig().getMjdw());
	}

	public void testANewClientGetsTheDefaultsUntilItSavesThenItsOwnSettings() throws Exception {
		StatTddjConfigAction action = run("/data/action/statTddjConfig.action", "10.0.0.21");
		assertNull(action.getStConfig().getId());
		assertEquals("sl", action.getStConfig().getNr());
		assertEquals("pfm", action.getStConfig().getMjdw());

		run("/data/action/statTddjConfig!saveConfig.action", "10.0.0.21", "stConfig.userip", "10.0.0.21",
				"stConfig.nr", "mj", "stConfig.dwjb", "2", "stConfig.mjdw", "gq");
		initServletMockObjects();
		// The second save for the same address replaces the first: the later load shows sl and
		// dwjb 1, not mj and 2.
		run("/data/action/statTddjConfig!saveConfig.action", "10.0.0.21", "stConfig.userip", "10.0.0.21",
				"stConfig.nr", "sl", "stConfig.dwjb", "1", "stConfig.mjdw", "gq");
		initServletMockObjects();
		action = run("/data/action/statTddjConfig.action", "10.0.0.21");
		assertNotNull(action.getStConfig().getId());
		assertEquals("sl", action.getStConfig().getNr());
		assertEquals("1", action.getStConfig().getDwjb());
	}
}
