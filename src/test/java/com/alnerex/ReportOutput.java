package com.alnerex;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.springframework.mock.web.MockHttpServletResponse;

/** Reads what the report servlets return: the tree of a report's XML, the rows of an .xls download. */
public final class ReportOutput {

	private ReportOutput() {
	}

	/** A report's XML (GBK) as its rows' names with their children in brackets: "常州市[天宁区[]钟楼区[]]". */
	public static String tree(MockHttpServletResponse response) throws Exception {
		return new String(response.getContentAsByteArray(), "GBK").replaceAll("<\\?xml[^>]*\\?>\\s*|</?rows/?>", "")
				.replaceAll("<row[^>]*><cell[^>]*>([^<]*)</cell>", "$1[").replaceAll("<cell>[^<]*</cell>", "")
				.replace("</row>", "]");
	}

	/** Column c of an .xls download's data rows (under the template's title, unit and header rows). */
	public static List<String> column(MockHttpServletResponse response, int c) throws Exception {
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		List<String> cells = new ArrayList<String>();
		for (int r = 3; r < sheet.getRows(); r++) {
			cells.add(sheet.getCell(c, r).getContents());
		}
		return cells;
	}
}
