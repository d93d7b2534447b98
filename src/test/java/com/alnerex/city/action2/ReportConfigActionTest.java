package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ReportConfigActionTest extends StrutsActionTestCase {

	private String run(String uri, String zqdm, String dwjb) throws Exception {
		request.removeAllParameters();
		request.setParameter("zqdm", zqdm);
		if (dwjb != null) {
			request.setParameter("dwjb", dwjb);
		}
		ActionProxy proxy = getActionProxy(uri);
		assertEquals("success", proxy.execute());
		return ((ReportConfigAction) proxy.getAction()).getDwjb();
	}

	/** A county code reads the level-3 setting of conf/datacenter/reportConfig.xml. */
	public void testReadsTheCountySetting() throws Exception {
		assertEquals("5", run("/city/action2/reportConfig.action", "320402", null));
	}

	/** save writes the setting of the code's level, which execute then reads; a list of codes
	 *  reads none. */
	public void testSavesTheSettingOfTheCodesLevel() throws Exception {
		try {
			run("/city/action2/reportConfig!save.action", "320400", "6");
			assertEquals("6", run("/city/action2/reportConfig.action", "320400", null));
			assertEquals("3", run("/city/action2/reportConfig.action", "320000", null));
			assertNull(run("/city/action2/reportConfig.action", "320400,320500", null));
		} finally {
			run("/city/action2/reportConfig!save.action", "320400", "4");
		}
	}
}
