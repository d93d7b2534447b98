package com.alnerex.citydatacenter.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.dom4j.DocumentHelper;
import org.junit.Test;

public class StatGZJD2XMLTest {

	private static String xml(String zqdm, String isGLY, String userID) throws Exception {
		String xml = new String(call(new StatGZJD2XML(), request("zqdm", zqdm, "isGLY", isGLY, "userID", userID))
				.getContentAsByteArray(), "GBK");
		DocumentHelper.parseText(xml);
		return xml;
	}

	/** A county and its towns' registrations, the county adding up its towns. */
	@Test
	public void addsUpTheTownsOfACounty() throws Exception {
		assertTrue(xml("320402", "1", "1").contains(">天宁区</cell><cell>320402</cell><cell>17</cell><cell>6</cell>"));
	}

	/** An administrator sees the whole province; an ordinary user (zhangsan, granted 常州市) only
	 *  his city, the province row adding up just that. */
	@Test
	public void countsOnlyTheUsersRegions() throws Exception {
		assertTrue(xml("320000", "1", "1").contains(">江苏省</cell><cell>320000</cell><cell>30</cell>"));
		String own = xml("320000", "0", "2");
		assertTrue(own.contains(">江苏省</cell><cell>320000</cell><cell>22</cell>"));
		assertFalse(own.contains("苏州市"));
	}

	/** zhangsan sending the administrator's isGLY and userID asks for the province: it still adds up only 常州市. */
	@Test
	public void claimedAdministratorRightsAreIgnored() throws Exception {
		String xml = new String(call(new StatGZJD2XML(), claimingAdmin("zqdm", "320000")).getContentAsByteArray(), "GBK");
		assertTrue(xml.contains(">江苏省</cell><cell>320000</cell><cell>22</cell>"));
		assertFalse(xml.contains("苏州市"));
	}
}
