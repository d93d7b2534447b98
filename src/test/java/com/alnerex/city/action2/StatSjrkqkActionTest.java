/*
 * Checks that the StatSjrkqk action, for a city and a year, lists each region with whether its
 * data was received.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.StatSjrkqkVO;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class StatSjrkqkActionTest extends StrutsActionTestCase {

	/** The intake of a city's regions in a year, received or not shown as 是/否. */
	public void testListsTheIntakeOfTheCitysRegions() throws Exception {
		request.setParameter("zqdm", "320400");
		request.setParameter("YearRep", "2009");
		ActionProxy proxy = getActionProxy("/city/action2/statSjrkqk!getSjrkqkByQXData.action");
		// This method's result is sjrkqkMXData, not success.
		assertEquals("sjrkqkMXData", proxy.execute());
		StatSjrkqkAction action = (StatSjrkqkAction) proxy.getAction();
		List<StatSjrkqkVO> list = action.getSjrkqkList();
		// For 320400 in 2009 there are three rows. Row 1 is 天宁区, marked 是; row 2 is marked 否. The
		// action sets sid to 7.
		assertEquals(3, list.size());
		assertEquals("天宁区", list.get(1).getXzmc());
		assertEquals("是", list.get(1).getIsreceive());
		assertEquals("否", list.get(2).getIsreceive());
		assertEquals("7", action.getSid());
	}
}
