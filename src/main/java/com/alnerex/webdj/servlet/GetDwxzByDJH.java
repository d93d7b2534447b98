/*
 * Answers a request carrying an xzqdm parameter with an XML document that lists the djh values of
 * the ZD_QLR rows returned for that code, grouped by each row's dwxz value. doGet does all the
 * work: it fetches the rows once through the zd_qlrDao bean, builds the XML in one StringBuffer by
 * scanning the whole list once per fixed group tag, and sends the buffer in a single write before
 * closing the stream. doPost passes the request to doGet, so both methods give the same output. No
 * state is kept between requests.
 */
package com.alnerex.webdj.servlet;

import com.alnerex.data.dao.ZD_QLRDAO;
import com.alnerex.data.vo.ZD_QLR;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 按行政区代码查询宗地，并按单位性质分组输出地籍号
 * 
 */
public class GetDwxzByDJH extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public GetDwxzByDJH() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// A missing parameter gives null and an empty one gives an empty string, and the check
		// below treats both alike.
		String xzqdm = request.getParameter("xzqdm");

		// Stays null when xzqdm is missing or empty, because the query is then skipped.
		List<ZD_QLR> lstDWXZ = null;

		// The whole document is built in memory and written only at the end, so nothing reaches
		// the client if a step before the write throws.
		StringBuffer sb = new StringBuffer();

		// The declaration and root element are written on every path, so a request with no xzqdm,
		// or whose query returns no rows, gets just the declaration followed by an empty dwxz
		// root.
		sb.append("<?xml version='1.0' encoding='GBK' ?>");
		sb.append("<dwxz>");

		// The empty then-branch means no lookup is made for a missing or empty code.
		if (xzqdm == null || xzqdm.equals("")) {
		} else {
			// The DAO is looked up from Container by bean name on every request rather than held
			// in a field.
			ZD_QLRDAO zd_qlrDao = (ZD_QLRDAO) Container.getBean("zd_qlrDao");
			// Each row's getDwxz must be non-null, since equals is called on it in every group
			// loop below.
			lstDWXZ = zd_qlrDao.queryDWXZByDJH(xzqdm);
			// When rows exist, all 31 group elements below are written, even those with no
			// matching row; with no rows, none of them is. The list is scanned once per group, so
			// the work is 31 times the row count.
			if (lstDWXZ.size() > 0) {
				// Each group follows the same pattern: open a tag named dwxz plus the code, scan
				// the full list in order, append a djh element for each row whose dwxz equals that
				// code, then close the tag. For rows A with "100", B with "300" and C with "100",
				// the output holds dwxz100 containing A then C, an empty dwxz101, and B inside
				// dwxz300.
				sb.append("<dwxz100>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					// Matching is an exact string comparison, so a value with extra spaces or any
					// other form matches no group.
					if (lstDWXZ.get(i).getDwxz().equals("100")) {
						sb.append("<djh>");
						// Within a group, djh elements keep the order of the list returned by the
						// DAO.
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz100>");

				// The groups are written in ascending code order: 100 to 103, then 200, 300 to
				// 324, and finally 900.
				sb.append("<dwxz101>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("101")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz101>");

				sb.append("<dwxz102>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("102")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz102>");

				sb.append("<dwxz103>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("103")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz103>");

				sb.append("<dwxz200>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("200")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz200>");

				// Codes 300 through 324 run as 25 consecutive groups, so adding or removing a code
				// means adding or removing a whole block here.
				sb.append("<dwxz300>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("300")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz300>");

				sb.append("<dwxz301>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("301")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz301>");

				sb.append("<dwxz302>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("302")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz302>");

				sb.append("<dwxz303>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("303")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz303>");

				sb.append("<dwxz304>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("304")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz304>");

				sb.append("<dwxz305>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("305")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz305>");

				sb.append("<dwxz306>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("306")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz306>");

				sb.append("<dwxz307>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("307")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz307>");

				sb.append("<dwxz308>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("308")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz308>");

				sb.append("<dwxz309>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("309")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz309>");

				sb.append("<dwxz310>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("310")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz310>");

				sb.append("<dwxz311>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("311")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz311>");
				sb.append("<dwxz312>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("312")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz312>");
				sb.append("<dwxz313>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("313")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz313>");
				sb.append("<dwxz314>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("314")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz314>");
				sb.append("<dwxz315>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("315")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz315>");
				sb.append("<dwxz316>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("316")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz316>");
				sb.append("<dwxz317>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("317")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz317>");
				sb.append("<dwxz318>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("318")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz318>");
				sb.append("<dwxz319>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("319")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz319>");
				sb.append("<dwxz320>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("320")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz320>");
				sb.append("<dwxz321>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("321")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz321>");
				sb.append("<dwxz322>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("322")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz322>");
				sb.append("<dwxz323>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("323")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz323>");
				sb.append("<dwxz324>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("324")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz324>");
				// A row whose dwxz matches none of the 31 codes is left out of the output
				// entirely.
				sb.append("<dwxz900>");
				for (int i = 0; i < lstDWXZ.size(); i++) {
					if (lstDWXZ.get(i).getDwxz().equals("900")) {
						sb.append("<djh>");
						sb.append(lstDWXZ.get(i).getDjh());
						sb.append("</djh>");
					}
				}
				sb.append("</dwxz900>");
			}
		}
		// Closes the root on every path, including the one where the query is skipped.
		sb.append("</dwxz>");
		// The charset named here matches the encoding declared in the XML header written at the
		// start.
		response.setContentType("text/xml;charset=GBK");
		// The text is converted to bytes in one call and sent in a single write.
		response.getOutputStream().write(sb.toString().getBytes());
		response.getOutputStream().flush();
		// Closing the stream finishes the response, so nothing can be added to it after doGet
		// returns.
		response.getOutputStream().close();
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// POST requests take the same path, reading xzqdm from the request parameters exactly as
		// GET does.
		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException
	 *             if an error occurs
	 */
	public void init() throws ServletException {
	}

}
