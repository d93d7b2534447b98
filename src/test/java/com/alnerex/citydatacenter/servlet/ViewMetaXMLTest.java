package com.alnerex.citydatacenter.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewMetaXMLTest {

	/** The layer names of the region's metadata of the year, through metaData/metaXML.xml. */
	@Test
	public void listsTheLayerNames() throws Exception {
		assertEquals("[{id:\"0\",text:\"地类图斑\",leaf: true},{id:\"6\",text:\"线状地物\",leaf: true},"
				+ "{id:\"12\",text:\"行政区\",leaf: true}]", new String(call(new ViewMetaXML(),
				request("zqdm", "320400", "YearRep", "2009")).getContentAsByteArray(), "GBK"));
	}
}
