/*
 * Drives the DCB query action through the Struts proxy and then reads the paging object the action
 * exposes. Page number comes from the request parameter pageNo; the counts are checked against
 * three matching forms in the test data.
 */
package com.alnerex.web.split;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.DJDCB;
import com.alnerex.webdj.action.QueryDCBAction;
import com.opensymphony.xwork2.ActionProxy;

public class SplitParamImplTest extends StrutsActionTestCase {

	public void testGivesThePageOfRowsNamedByTheRequest() throws Exception {
		request.setParameter("pageNo", "2");
		ActionProxy proxy = getActionProxy("/webdj/action/queryDCB.action");
		proxy.execute();
		SplitParamImpl split = (SplitParamImpl) ((QueryDCBAction) proxy.getAction()).getSplitParam();
		// With page size 2 the three rows give 2 pages, computed as 3 / 2 rounded up, and page 2
		// holds only the third row.
		split.setPageSize(2);
		assertEquals(2, split.getPageNo());
		assertEquals(3, split.getTotal());
		assertEquals(2, split.getPageCount());
		assertEquals(1, split.getRows().size());
		assertEquals("32040400100100001", ((DJDCB) split.getRows().get(0)).getDjh());
	}

	public void testStartsAtTheFirstPage() throws Exception {
		ActionProxy proxy = getActionProxy("/webdj/action/queryDCB.action");
		proxy.execute();
		// With no pageNo the paging starts at page 1, and the default page size fits all three
		// rows on one page.
		SplitParam split = ((QueryDCBAction) proxy.getAction()).getSplitParam();
		assertEquals(1, split.getPageNo());
		assertEquals(1, split.getPageCount());
		assertEquals(3, split.getRows().size());
	}
}
