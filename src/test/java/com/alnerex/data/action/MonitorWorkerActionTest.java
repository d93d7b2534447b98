/*
 * Runs the monitorWorker action for a city code. It checks the first sign-in's username and the
 * first entry of listXZQ2, and that dwdm1 echoes the zqdm given.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class MonitorWorkerActionTest extends StrutsActionTestCase {

	/** The sign-ins, newest first, beside the region lists of a city code. */
	public void testListsTheSignIns() throws Exception {
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/data/action/monitorWorker.action");
		assertEquals("success", proxy.execute());
		MonitorWorkerAction action = (MonitorWorkerAction) proxy.getAction();
		assertEquals("zhangsan", action.getLoginInfoList().get(0).getUsername());
		assertEquals("天宁区", action.getListXZQ2().get(0).getXzmc());
		assertEquals("320400", action.getDwdm1());
	}
}
