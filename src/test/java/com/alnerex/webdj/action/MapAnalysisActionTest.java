/*
 * Drives MapAnalysisAction through the Struts action proxy. Two parcels are passed as URL-encoded
 * JSON in analysisresult. The tests then read the lists the action fills: one entry per parcel,
 * totals by ownership and a split by use.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.RelateZDVo;
import com.opensymphony.xwork2.ActionProxy;

import java.net.URLEncoder;
import java.util.List;

public class MapAnalysisActionTest extends StrutsActionTestCase {

	/** Two parcels the map selected, as the map sends them: URL-encoded JSON. */
	private ActionProxy analyse(String method) throws Exception {
		// Only the first parcel carries Shape_Area; the second has just its DJH, so its related
		// area is expected as 0.0.
		request.setParameter("analysisresult", URLEncoder.encode("[{\"DJH\":\"32040200500100001\",\"Shape_Area\":\"1210.34\"},"
				+ "{\"DJH\":\"32040400100100001\"}]", "UTF-8"));
		// The part after "!" names the action method to run, so one helper serves mapStatZD,
		// mapStatZDByQsxz and mapStatZDByTdyt.
		return getActionProxy("/webdj/action/mapAnalysis!" + method + ".action");
	}

	public void testListsTheParcelsTheMapSelected() throws Exception {
		ActionProxy proxy = analyse("mapStatZD");
		assertEquals("mapStatZD", proxy.execute());
		List<RelateZDVo> list = ((MapAnalysisAction) proxy.getAction()).getRelateZdLst();
		assertEquals(2, list.size());
		assertEquals("国有土地使用权(10)", list.get(0).getQsxz());
		// The map's 1210.34 is expected back as 1210.3.
		assertEquals(1210.3, list.get(0).getXgzdmj());
		assertEquals(2, list.get(1).getId());
		assertEquals(0.0, list.get(1).getXgzdmj());
	}

	public void testSumsTheSelectedParcelsByOwnershipAndSplitsThemByUse() throws Exception {
		ActionProxy proxy = analyse("mapStatZDByQsxz");
		proxy.execute();
		List<RelateZDVo> byQsxz = ((MapAnalysisAction) proxy.getAction()).getQsxzZdLst();
		assertEquals(1, byQsxz.size());
		assertEquals(2, byQsxz.get(0).getZdnum());
		assertEquals(1772.3, byQsxz.get(0).getScmj(), 0.001);
		// A new proxy is built for the second method, with the parameter set again before it runs.
		proxy = analyse("mapStatZDByTdyt");
		proxy.execute();
		assertEquals(2, ((MapAnalysisAction) proxy.getAction()).getTdytZdLst().size());
	}

	/** A group's related area adds up the map areas of its parcels, as its other areas do. */
	public void testSumsTheRelatedAreaOfAGroup() throws Exception {
		ActionProxy proxy = analyse("mapStatZDByQsxz");
		proxy.execute();
		assertEquals(1210.3, ((MapAnalysisAction) proxy.getAction()).getQsxzZdLst().get(0).getXgzdmj());
	}
}
