package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.util.List;

import javax.servlet.http.HttpServlet;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class MainChartXMLTest {

	@SuppressWarnings("unchecked")
	static List<Element> sets(Element chart) {
		return chart.elements("set");
	}

	/** The chart XML of the servlet, read as the GBK it declares. */
	static Element chart(HttpServlet servlet, String... params) throws Exception {
		byte[] xml = TestSupport.call(servlet, TestSupport.request(params)).getContentAsByteArray();
		return DocumentHelper.parseText(new String(xml, "GBK")).getRootElement();
	}

	@Test
	public void registeredAndUnregisteredParcelsOfTheCity() throws Exception {
		Element chart = chart(new MainChartXML(), "zqdm", "320400", "statTypeBychart", "mainChart", "chartType", "pie", "userID", "2",
				"isGLY", "0");
		assertEquals("宗地数量统计", chart.attributeValue("caption"));
		assertEquals("已登记宗地", sets(chart).get(0).attributeValue("label"));
		assertEquals("3", sets(chart).get(0).attributeValue("value"));
		assertEquals("1", sets(chart).get(1).attributeValue("isSliced"));
	}

	/** An ordinary user sees the certificates of the regions granted to him, an administrator all. */
	@Test
	public void certificateKindsOfTheProvinceFollowTheUsersRegions() throws Exception {
		Element chart = chart(new MainChartXML(), "zqdm", "320000", "statTypeBychart", "zsChartByZSLX", "userID", "2", "isGLY", "0");
		assertEquals(3, sets(chart).size());
		chart = chart(new MainChartXML(), "zqdm", "320000", "statTypeBychart", "zsChartByZSLX", "userID", "1", "isGLY", "1");
		assertEquals(4, sets(chart).size());
		chart = chart(new MainChartXML(), "zqdm", "320400", "statTypeBychart", "zsChartByMonth", "tjnr", "mj", "userID", "2", "isGLY", "0");
		assertEquals("证书面积统计", chart.attributeValue("caption"));
		assertEquals("02", sets(chart).get(0).attributeValue("label"));
		assertEquals("600.00", sets(chart).get(0).attributeValue("value"));
	}

	/** A region without a data source gives a chart without sets, not a server error. */
	@Test
	public void aRegionWithoutDataSourceGivesAnEmptyChart() throws Exception {
		Element chart = chart(new MainChartXML(), "zqdm", "110000", "statTypeBychart", "zdChartByXZQ", "userID", "2", "isGLY", "0");
		assertEquals("宗地数量统计", chart.attributeValue("caption"));
		assertEquals(0, sets(chart).size());
		chart = chart(new MainChartXML(), "zqdm", "110000", "statTypeBychart", "mainChart", "userID", "2", "isGLY", "0");
		assertEquals(0, sets(chart).size());
	}

	/** isGLY=1 and userID=1 sent by zhangsan are ignored: the certificates per city are still only his 常州市's. */
	@Test
	public void aForgedAdministratorClaimStillSeesOnlyTheUsersRegions() throws Exception {
		byte[] xml = TestSupport.call(new MainChartXML(),
				TestSupport.claimingAdmin("zqdm", "320000", "statTypeBychart", "zsChartByXZQ")).getContentAsByteArray();
		List<Element> sets = sets(DocumentHelper.parseText(new String(xml, "GBK")).getRootElement());
		assertEquals(1, sets.size());
		assertEquals("常州市", sets.get(0).attributeValue("label"));
		assertEquals("6", sets.get(0).attributeValue("value"));
	}
}
