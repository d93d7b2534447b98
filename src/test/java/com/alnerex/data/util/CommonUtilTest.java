package com.alnerex.data.util;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.junit.Test;

public class CommonUtilTest {

	/** The program's own region 320400 is a city; its level decides how reports and menus open. */
	@Test
	public void theProgramIsCityLevel() {
		TestSupport.context();
		assertEquals("shi", CommonUtil.getdwdmjb());
	}

	/** A level set in conf/datacenter/reportConfig.xml is read from there. */
	@Test
	public void readsTheReportSettingOfALevel() {
		assertEquals("4", CommonUtil.getDWJBSet("2"));
	}

	/** An ordinary user's reports keep to his granted regions, cut to their prefixes; an administrator's to none. */
	@Test
	public void limitsOrdinaryUsersToTheirGrants() {
		TestSupport.context();
		CommonUtil commonUtil = new CommonUtil();
		assertEquals("(szxzqdm like '3204%') ", commonUtil.getPopedomXzqdm("szxzqdm", "2", "0"));
		assertEquals("", commonUtil.getPopedomXzqdm("2", "1"));
		assertEquals("", commonUtil.getPopedomXzqdm("1", "0"));
	}

	/** Province and city codes match by their prefix, other codes as they are. */
	@Test
	public void splitsRegionCodesIntoPrefixes() {
		assertEquals("(t.XZDM like '32%' or t.XZDM like '3204%' or t.XZDM like '320402%')",
				CommonUtil.splitXzqdm("t.XZDM", "320000,320400,320402"));
	}
}
