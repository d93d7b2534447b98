/*
 * Runs PrintAction through the Struts proxy with one shared set of request parameters. It checks
 * the area sums per unit in getResultList, and that a qsdwdm value which is not a plain column
 * name is refused.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.Dlmjpc_NC;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class PrintActionTest extends StrutsActionTestCase {

	/**
	 * Sets every parameter the print action is given; only qsdwdm varies, so one test can pass a
	 * value that is not a plain name.
	 */
	private void setParameters(String qsdwdm) {
		request.setParameter("sheetName", "test");
		request.setParameter("qsdwdm", qsdwdm);
		request.setParameter("qsdwdmVal", "320402");
		request.setParameter("dwjb", "4");
		request.setParameter("dldm", "dldm");
		request.setParameter("dlmj", "dlmj");
		request.setParameter("blclst", "1:500");
	}

	public void testSumsTheAreasOfEachUnitByLandClass() throws Exception {
		setParameters("qsdwdm");
		ActionProxy proxy = getActionProxy("/data/action/print.action");
		assertEquals("success", proxy.execute());
		List<Dlmjpc_NC> list = ((PrintAction) proxy.getAction()).getResultList();
		assertEquals(2, list.size());
		assertEquals("320402006", list.get(1).getDwdm());
		// For unit 320402006, class 02 holds 40.0 and class 10 holds 70.0, and the total hmj0 of
		// 110.0 is their sum.
		assertEquals(40.0, list.get(1).getHmj02());
		assertEquals(70.0, list.get(1).getHmj10());
		assertEquals(110.0, list.get(1).getHmj0());
	}

	/** Without a scale list every scale counts. */
	public void testSumsEveryScaleWithoutAScaleList() throws Exception {
		setParameters("qsdwdm");
		// Once blclst is removed every scale counts, which raises unit 320402005's total hmj0 to
		// 1199.0.
		request.removeParameter("blclst");
		ActionProxy proxy = getActionProxy("/data/action/print.action");
		assertEquals("success", proxy.execute());
		List<Dlmjpc_NC> list = ((PrintAction) proxy.getAction()).getResultList();
		assertEquals("320402005", list.get(0).getDwdm());
		assertEquals(999.0, list.get(0).getHmj04());
		assertEquals(1199.0, list.get(0).getHmj0());
	}

	public void testRefusesAColumnNameThatIsNoName() throws Exception {
		// The value adds a parenthesis, a comma, a second table name and a comment marker, so the
		// action must throw IllegalArgumentException with exactly this message.
		setParameters("qsdwdm) t, s_xt_user --");
		try {
			getActionProxy("/data/action/print.action").execute();
			// Reaching this line means nothing was thrown, which fails the test.
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Invalid column name: qsdwdm) t, s_xt_user --", e.getMessage());
		}
	}
}
