package com.alnerex.data.servlet;

import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.vo.EJFL;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 二级分类XML
 * 
 */
public class GetEJFLServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public GetEJFLServlet() {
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
		EJFLDao ejflDao = (EJFLDao) Container.getBean("ejflDao");
		List<EJFL> ejflList = ejflDao.getEJFL(request.getParameter("YearRep"), request.getParameter("zqdm"));
		StringBuffer sb = new StringBuffer();
		// The declaration names GBK, and the content type set below names the same charset.
		sb.append("<?xml version=\"1.0\" encoding=\"GBK\" ?>");
		sb.append("<ejfl>");
		// One node element is written per row. Each attribute is named after its getter, so
		// first-level totals such as bm01 appear alongside their second-level parts such as bm011,
		// bm012 and bm013.
		for (int i = 0; i < ejflList.size(); i++) {
			sb.append("<node ");
			sb.append("nf=\"" + ejflList.get(i).getNf() + "\" ");
			sb.append("xzqdm=\"" + ejflList.get(i).getXzqdm() + "\" ");
			sb.append("xzqmc=\"" + ejflList.get(i).getXzqmc() + "\" ");
			// Attribute values are concatenated as they are, so a null getter result is written as
			// the text "null".
			sb.append("bm01=\"" + ejflList.get(i).getBm01() + "\" ");
			sb.append("bm011=\"" + ejflList.get(i).getBm011() + "\" ");
			sb.append("bm012=\"" + ejflList.get(i).getBm012() + "\" ");
			sb.append("bm013=\"" + ejflList.get(i).getBm013() + "\" ");
			sb.append("bm02=\"" + ejflList.get(i).getBm02() + "\" ");
			sb.append("bm021=\"" + ejflList.get(i).getBm021() + "\" ");
			sb.append("bm022=\"" + ejflList.get(i).getBm022() + "\" ");
			sb.append("bm023=\"" + ejflList.get(i).getBm023() + "\" ");
			sb.append("bm03=\"" + ejflList.get(i).getBm03() + "\" ");
			sb.append("bm031=\"" + ejflList.get(i).getBm031() + "\" ");
			sb.append("bm032=\"" + ejflList.get(i).getBm032() + "\" ");
			sb.append("bm033=\"" + ejflList.get(i).getBm033() + "\" ");
			sb.append("bm04=\"" + ejflList.get(i).getBm04() + "\" ");
			sb.append("bm041=\"" + ejflList.get(i).getBm041() + "\" ");
			sb.append("bm042=\"" + ejflList.get(i).getBm042() + "\" ");
			sb.append("bm043=\"" + ejflList.get(i).getBm043() + "\" ");
			sb.append("bm10=\"" + ejflList.get(i).getBm10() + "\" ");
			sb.append("bm101=\"" + ejflList.get(i).getBm101() + "\" ");
			sb.append("bm102=\"" + ejflList.get(i).getBm102() + "\" ");
			sb.append("bm104=\"" + ejflList.get(i).getBm104() + "\" ");
			sb.append("bm105=\"" + ejflList.get(i).getBm105() + "\" ");
			sb.append("bm106=\"" + ejflList.get(i).getBm106() + "\" ");
			sb.append("bm107=\"" + ejflList.get(i).getBm107() + "\" ");
			sb.append("bm11=\"" + ejflList.get(i).getBm11() + "\" ");
			sb.append("bm111=\"" + ejflList.get(i).getBm111() + "\" ");
			sb.append("bm112=\"" + ejflList.get(i).getBm112() + "\" ");
			sb.append("bm113=\"" + ejflList.get(i).getBm113() + "\" ");
			sb.append("bm114=\"" + ejflList.get(i).getBm114() + "\" ");
			sb.append("bm115=\"" + ejflList.get(i).getBm115() + "\" ");
			sb.append("bm116=\"" + ejflList.get(i).getBm116() + "\" ");
			sb.append("bm117=\"" + ejflList.get(i).getBm117() + "\" ");
			sb.append("bm118=\"" + ejflList.get(i).getBm118() + "\" ");
			sb.append("bm119=\"" + ejflList.get(i).getBm119() + "\" ");
			sb.append("bm12=\"" + ejflList.get(i).getBm12() + "\" ");
			sb.append("bm122=\"" + ejflList.get(i).getBm122() + "\" ");
			sb.append("bm123=\"" + ejflList.get(i).getBm123() + "\" ");
			sb.append("bm124=\"" + ejflList.get(i).getBm124() + "\" ");
			sb.append("bm125=\"" + ejflList.get(i).getBm125() + "\" ");
			sb.append("bm126=\"" + ejflList.get(i).getBm126() + "\" ");
			sb.append("bm127=\"" + ejflList.get(i).getBm127() + "\" ");
			sb.append("bm20=\"" + ejflList.get(i).getBm20() + "\" ");
			sb.append("bm201=\"" + ejflList.get(i).getBm201() + "\" ");
			sb.append("bm202=\"" + ejflList.get(i).getBm202() + "\" ");
			sb.append("bm203=\"" + ejflList.get(i).getBm203() + "\" ");
			sb.append("bm204=\"" + ejflList.get(i).getBm204() + "\" ");
			// The last attribute also closes the start tag, so any new attribute must be added
			// before this line.
			sb.append("bm205=\"" + ejflList.get(i).getBm205() + "\">");
			sb.append("</node>");
		}
		// The root element is closed even when no node is written.
		sb.append("</ejfl>");
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		// Closing the stream ends the response; nothing can be written after this.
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

		// POST is handled exactly like GET.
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
