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
}
