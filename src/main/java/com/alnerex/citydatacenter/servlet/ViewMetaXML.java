/*
 * Returns the layer names found in a unit's metadata for a chosen year as a GBK-encoded, JSON-like
 * array. doGet fetches the metadata XML from the DAO for a six-character zqdm, writes it to one
 * shared file under the web root, parses that file back with dom4j, and lists the text of each
 * layer-name node. The whole write-then-read runs under a class-wide lock. init has to run first
 * because doGet takes the file path from the ServletConfig that init stores.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.dao.MetaDao;
import com.alnerex.data.vo.MetaVO;
import com.alnerex.spring.Container;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 输出元数据中的图层名称列表
 */
public class ViewMetaXML extends HttpServlet {

	private ServletConfig config;
	private static final long serialVersionUID = 1L;

	@Override
	public void destroy() {
		super.destroy();
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm"); // 得到传过来的区域代码
		String YearRep = request.getParameter("YearRep");// 得到选择的年份
		String filePath = this.config.getServletContext().getRealPath("/")
				+ "/metaData/metaXML.xml";// 文件路径

		StringBuffer sb = new StringBuffer();
		// The lock is on the class, so one request cannot overwrite the shared file while another
		// is still writing or reading it.
		synchronized (ViewMetaXML.class) {
		MetaVO meta = null;
		String bb = null;
		// Any other zqdm, including null, leaves meta null and makes the response body empty.
		if (zqdm != null && zqdm.length() == 6) {
			// 将查询的元数据信息存放在文件系统中，再解析此文件
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("xzdm", zqdm);
			map.put("nf", YearRep);
			MetaDao metaDao = (MetaDao) Container.getBean("metaDao");
			meta = metaDao.getMeta(map);

			File outFile = new File(filePath);
			FileOutputStream sout = new FileOutputStream(outFile);
			if (meta != null) {
				bb = meta.getMeta();
				// The declaration is rewritten to name GBK because the text is then written as GBK
				// bytes, which lets the parser decode it correctly.
				bb = bb.replace("<?xml version=\"1.0\"?>",
						"<?xml version=\"1.0\"  encoding=\"GBK\"?>");
				sout.write(bb.toString().getBytes("GBK"));
			} else {
				bb = "";
				sout.write(bb.toString().getBytes());
			}
			sout.flush();
			sout.close();
		}
		if (meta != null) {
			SAXReader sr = new SAXReader();
			// 不解析外部实体
			try {
				// The reader is set not to load external entities or external DTDs; if a feature
				// can't be set, the error is only printed and parsing goes on.
				sr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				sr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				sr.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			} catch (SAXException e) {
				e.printStackTrace();
			}
			Document document = null;
			try {
				// 读出xml文档
				document = sr.read(new File(this.config.getServletContext()
						.getRealPath("/")
						+ "/metaData/metaXML.xml"));
			} catch (DocumentException e) {
				e.printStackTrace();
			}
			// 取出根结点
			Element root = document.getRootElement();

			// 获得所有图层名称结点
			List<Node> listNode = root
					.selectNodes("//元数据/内容信息/图层名称");
			sb.append("[");
			// Ids step by 6, so three names get the ids 0, 6 and 12.
			int j = 0;
			for (int i = 0; i < listNode.size(); i++) {
				sb.append("{id:\"");
				sb.append(j); // 增长6，无子项的编号
				sb.append("\",text:\"");
				sb.append(listNode.get(i).getText());
				sb.append("\",leaf: true}");
				// Commas go only between items, so the last item has none.
				if (i == listNode.size() - 1) {
					sb.append("");
				} else {
					sb.append(",");
				}
				j = j + 6;
			}
			sb.append("]");
		} else
			// 如果meta为null,也要输出
			sb.append("");
		}
		response.setContentType("text/plain;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}

	public void init(ServletConfig config) throws ServletException {
		this.config = config;
	}
}
