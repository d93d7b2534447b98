/*
 * Looks certificates up by parcel number in region 320400. The view helper sets both parameters
 * and returns a proxy that has not run, so each test calls execute itself. The result name follows
 * how many certificates the parcel has: one gives gytdsyz with its boundary points, several give
 * TDZList with rows, none gives noTDZ.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.TDZVo;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class ViewTDZByDJHActionTest extends StrutsActionTestCase {

	private ActionProxy view(String djh) throws Exception {
		request.setParameter("djh", djh);
		request.setParameter("zqdm", "320400");
		return getActionProxy("/data/action/viewTDZByDJH.action");
	}

	public void testOpensTheOnlyCertificateOfAParcel() throws Exception {
		ActionProxy proxy = view("320402-005-0001");
		assertEquals("gytdsyz", proxy.execute());
		ViewTDZByDJHAction action = (ViewTDZByDJHAction) proxy.getAction();
		assertEquals("常国用(2009)第001号", action.getGytdsyz().getTdzh());
		assertEquals(2, action.getJsList().size());
	}

	public void testListsSeveralCertificatesAndTellsOfNone() throws Exception {
		ActionProxy proxy = view("320404-001-0002");
		assertEquals("TDZList", proxy.execute());
		List<TDZVo> rows = ((ViewTDZByDJHAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals("P002", rows.get(0).getProjectId());
		assertEquals("txqlzms", rows.get(1).getZslx());
		// Calling view again on the same request overwrites djh.
		assertEquals("noTDZ", view("320505-001-0007").execute());
	}
}
