package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class StatMapConfigActionTest extends StrutsActionTestCase {

	private StatMapConfigAction run(String uri) throws Exception {
		request.setRemoteAddr("10.0.0.7");
		ActionProxy proxy = getActionProxy(uri);
		assertEquals("success", proxy.execute());
		return (StatMapConfigAction) proxy.getAction();
	}

	/** A new address gets the defaults; saved once, then saved again under a fresh id, its one row is updated. */
	public void testKeepsTheSettingsOfAnAddress() throws Exception {
		assertEquals("3", run("/data/action/statMapConfig.action").getStMapConfig().getDwjb());
		request.setParameter("stMapConfig.userip", "10.0.0.7");
		request.setParameter("stMapConfig.dwjb", "2");
		request.setParameter("stMapConfig.mjdw", "m");
		assertEquals("保存成功！", run("/data/action/statMapConfig!saveStatMapConfig.action").getReturnmsg());
		request.setParameter("stMapConfig.dwjb", "1");
		run("/data/action/statMapConfig!saveStatMapConfig.action");
		// Clearing the parameters makes the last load read only what was stored, so dwjb 1 shows
		// that the second save changed the stored row.
		request.removeAllParameters();
		assertEquals("1", run("/data/action/statMapConfig.action").getStMapConfig().getDwjb());
	}
}
