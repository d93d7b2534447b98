/*
 * Checks the certificate query through showTDZ, which returns a result of the same name and pages
 * certificates filtered by parcel prefix, kind and holder.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.TDZVo;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class QueryTDZActionTest extends StrutsActionTestCase {

	public void testPagesTheCertificatesMatchingTheFilters() throws Exception {
		request.setParameter("djh", "320404");
		ActionProxy proxy = getActionProxy("/webdj/action/queryTDZ!showTDZ.action");
		assertEquals("showTDZ", proxy.execute());
		List<TDZVo> rows = ((QueryTDZAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals(2, rows.size());
		// Certificate kinds are held as codes such as gytdsyz and txqlzms.
		assertEquals("gytdsyz", rows.get(0).getZslx());
		assertEquals("常他项(2010)第004号", rows.get(1).getTdzh());
	}

	public void testNarrowsByKindAndByTheHolderSentAsGbk() throws Exception {
		request.setParameter("zslx", "txqlzms");
		// Does the same GBK-to-ISO-8859-1 conversion as QueryDCBActionTest.gbk, inline. The kind
		// and holder filters apply together.
		request.setParameter("qlr", new String("江苏银行".getBytes("GBK"), "ISO8859_1"));
		ActionProxy proxy = getActionProxy("/webdj/action/queryTDZ!showTDZ.action");
		proxy.execute();
		List<TDZVo> rows = ((QueryTDZAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals(1, rows.size());
		assertEquals("P006", rows.get(0).getProjectId());
	}
}
