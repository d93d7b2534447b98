/*
 * Checks that the relation action keeps the parcel number it was given and exposes a connection
 * string in pfcnnstr. Only its fixed prefix is compared, so the rest of the string may vary.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewTDZRelationActionTest extends StrutsActionTestCase {

	public void testHandsOnTheCertificateAndTheApprovalDatabaseConnection() throws Exception {
		request.setParameter("tdzh", "常国用(2009)第001号");
		request.setParameter("djh", "320402-005-0001");
		ActionProxy proxy = getActionProxy("/data/action/viewTDZRelation.action");
		assertEquals("success", proxy.execute());
		ViewTDZRelationAction action = (ViewTDZRelationAction) proxy.getAction();
		assertEquals("320402-005-0001", action.getDjh());
		assertTrue(action.getPfcnnstr(), action.getPfcnnstr().startsWith("Provider=OraOLEDB.Oracle.1;Password=;Persist Security Info=True;User ID=sa;"));
	}
}
