/*
 * Checks the parcel survey-form action. The default method and three tab methods run for one
 * parcel number and region, each returning its own result name and filling the action's form or
 * list. The second test keeps one request across four proxies, changing only dwdm1, so later calls
 * see the parameters left by earlier ones.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewDjdcbActionTest extends StrutsActionTestCase {

	public void testShowsTheFormWithTheCertificateOfTheRegionsDatabase() throws Exception {
		request.setParameter("djh", "32040200500100001");
		request.setParameter("dwdm1", "320402");
		ActionProxy proxy = getActionProxy("/data/action/viewDjdcb.action");
		// The plain URI returns viewDjdcb1; the tab methods below return viewDjdcb4, viewDjdcb3
		// and viewDjdcb5.
		assertEquals("viewDjdcb1", proxy.execute());
		ViewDjdcbAction action = (ViewDjdcbAction) proxy.getAction();
		assertEquals("常国用(2009)第00001号", action.getDjdcb().getTdzh());
		assertEquals("城镇住宅用地", action.getDjdcb().getTdytmc());
	}

	public void testTheTabsAndTheSchemaUsers() throws Exception {
		request.setParameter("djh", "32040200500100001");
		request.setParameter("dwdm1", "320402");
		ActionProxy proxy = getActionProxy("/data/action/viewDjdcb!showzjqkb.action");
		assertEquals("viewDjdcb4", proxy.execute());
		assertEquals(2, ((ViewDjdcbAction) proxy.getAction()).getZjbList().size());
		// The same request is reused, so djh and dwdm1 still apply here.
		proxy = getActionProxy("/data/action/viewDjdcb!showjzbsb.action");
		assertEquals("viewDjdcb3", proxy.execute());
		assertEquals(4, ((ViewDjdcbAction) proxy.getAction()).getJzbsbList().size());
		// Without dwdm1 the forms are read in the default schema and no card is looked up.
		request.removeParameter("dwdm1");
		proxy = getActionProxy("/data/action/viewDjdcb!showqsdcb.action");
		assertEquals("viewDjdcb5", proxy.execute());
		assertEquals("河道", ((ViewDjdcbAction) proxy.getAction()).getDjdcb().getXz());
		assertNull(((ViewDjdcbAction) proxy.getAction()).getDjdcb().getTdzh());
		// A region without a data source gives no page.
		request.setParameter("dwdm1", "999999");
		assertNull(getActionProxy("/data/action/viewDjdcb!showqlrxxb.action").execute());
	}
}
