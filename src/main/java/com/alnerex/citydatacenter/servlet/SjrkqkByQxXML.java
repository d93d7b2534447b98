/*
 * Serves one year's receipt status of administrative areas as an XML tree grid in GBK. doGet turns
 * the sid and zqdm parameters into a filter map and fetches rows from the statSjrkqkDao bean. It
 * nests each row under the last province or city row, using the level jb derives from the row's
 * code. padEle fills each row's cells and, for county rows, raises the "received/total" counters
 * in the third cell of the enclosing rows, so each parent must be padded before its children. The
 * finished document is written to the response stream, which is then closed.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.StatSjrkqkDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.StatSjrkqkVO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class SjrkqkByQxXML extends HttpServlet{

	/**
	 * The level comes only from the code's zero pattern: "320000" gives 3 because the first
	 * pattern is tested first, "320100" gives 2, and "320102" or any code that is not six digits
	 * long gives 1.
	 */
	private int jb(String zdm){
		int jb = 1;

		if (zdm.matches("[0-9]{2}0{4}")) {
			jb = 3; // 省级
		} else if (zdm.matches("[0-9]{4}0{2}")) {
			jb = 2;	// 市级
		} else {
			jb = 1;	// 县级
		}

		return jb;
	}

	/**
	 * tick becomes the row id, jb picks the icon and how the third cell is filled, and sid decides
	 * the open attribute and where county receipts are counted.
	 */
	private void padEle(Element rowEle, StatSjrkqkVO statSjrkqkVO, int tick, int jb, String sid) {
		
		rowEle.addAttribute("id", ""+tick);

		// With sid "7" every row gets open="0"; otherwise only rows whose code ends in "0000" get
		// it, and only when sid is set.
		if (statSjrkqkVO != null && statSjrkqkVO.getXzdm().endsWith("0000")) {
			if (sid != null && !sid.equals("7")) {
				rowEle.addAttribute("open", "0");
			}
		}
		
		if (sid != null && sid.equals("7")) {
			rowEle.addAttribute("open", "0");
		}
		
		// 第一个Cell 行政名称
		Element xzmcEle = rowEle.addElement("cell");
		if (jb == 1) {
			xzmcEle.addAttribute("image", "../../imgs/icons_books/leaf.gif");
		} else {
			xzmcEle.addAttribute("image", "../../imgs/icons_books/folder.gif");
		}
		xzmcEle.setText(statSjrkqkVO.getXzmc());
		
		// 2: 行政区代码
		Element xzdmEle = rowEle.addElement("cell");
		xzdmEle.setText(statSjrkqkVO.getXzdm());

		// 3：是否接收/接收情况
		Element isreceiveEle = rowEle.addElement("cell");
		String isreceive = statSjrkqkVO.getIsreceive();
		// Province and city rows start their counter at zero so later county rows can parse and
		// raise it.
		if (jb == 3) {
			isreceiveEle.setText("0/0");
		} else if (jb == 2) {
			isreceiveEle.setText("0/0");
		} else {
			// A county row counts into the third cell of its parent row, which must already hold
			// "n/m". That holds because parents are padded first and always start at "0/0". A
			// county under no row at all counts nowhere.
			List<?> parentCells = rowEle.getParent().elements("cell");
			Element nodeParentCell = parentCells.isEmpty() ? null : (Element) parentCells.get(2);
			Element nodeGrparent = rowEle.getParent().getParent();
			// With sid "8" a county counts in both its parent and its grandparent row. For
			// example, a received county under a city at "1/2" and a province at "3/5" leaves them
			// at "2/3" and "4/6".
			if (sid != null && sid.equals("8") && nodeGrparent != null && !nodeGrparent.elements("cell").isEmpty()) {
				Element nodeGrparentCell = (Element) nodeGrparent.elements("cell").get(2);
				String[] strPre2 = nodeParentCell.getText().split("/");
				String[] strPre3 = nodeGrparentCell.getText().split("/");
				int num2 = Integer.parseInt(strPre2[0]);
				int sum2 = Integer.parseInt(strPre2[1]);
				int num3 = Integer.parseInt(strPre3[0]);
				int sum3 = Integer.parseInt(strPre3[1]);

				sum2++;
				sum3++;
				if (isreceive == null) {
					isreceiveEle.setText("否");
				} else {
					num2++;
					num3++;
					isreceiveEle.setText("是");
				}
				nodeParentCell.setText(num2 + "/" + sum2);
				nodeGrparentCell.setText(num3 + "/" + sum3);
			} else if (sid != null && ! sid.equals("") && nodeParentCell != null) {
				String[] strPre2 = nodeParentCell.getText().split("/");
				int num2 = Integer.parseInt(strPre2[0]);
				int sum2 = Integer.parseInt(strPre2[1]);
				sum2++;
				if (isreceive == null) {
					isreceiveEle.setText("否");
				} else {
					num2++;
					isreceiveEle.setText("是");
				}
				nodeParentCell.setText(num2 + "/" + sum2);
			} else if (sid != null && ! sid.equals("")) {
				isreceiveEle.setText(isreceive == null ? "否" : "是");
			}
		}

		// 4：接收时间Cell节点
		Element receivetimEle = rowEle.addElement("cell");
		Date receiveTime = statSjrkqkVO.getReceivetime();
		if ( receiveTime==null ) {
			// The literal text "&nbsp" is escaped by dom4j, so the client receives "&amp;nbsp" as
			// a placeholder.
			receivetimEle.setText("&nbsp");
		} else {
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = CommonUtil.dateFormat(receiveTime);
			receivetimEle.setText(dateString);
		}
		
		// 5：质验结果Cell节点
		Element zyjxEle = rowEle.addElement("cell");
		String zyjx = statSjrkqkVO.getZyjx();
		if (zyjx == null) {
			zyjxEle.setText("&nbsp");
		} else {
			zyjxEle.setText(zyjx);
		}
	}
	
	public void doGet(HttpServletRequest request, HttpServletResponse response)throws ServletException, IOException{

		String YearRep = request.getParameter("YearRep");
		String xzmc=request.getParameter("xzmc");
		String zqdm=request.getParameter("zqdm");
		String sid=request.getParameter("sid");
		if (null==xzmc){
			xzmc="320000";
		}
		// The year goes into the filter as nf, so without YearRep the query covers 2009.
		if (null==YearRep){
			YearRep="2009";
		}
		List<StatSjrkqkVO> sjrkqkList =null;
		XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
		XzdmVO xzdmVo=null;
		// When sid is set, zqdm must be non-null and at least two characters long, or four for sid
		// values other than "8". For sid "8" the name lookup uses the province code.
		if (sid != null && sid.equals("8") ) {
			xzdmVo=xzdmDao.getXzmc(zqdm.substring(0,2)+"0000");
		} else if (sid != null && ! sid.equals("")) {
			xzdmVo=xzdmDao.getXzmc(zqdm);
		}
		if (xzdmVo!=null){
			xzmc=xzdmVo.getXzmc();
		}
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("nf", YearRep);
		// For zqdm "320105", sid "8" filters with xzdm "32%" and qxXzdm "32__00", and any other
		// non-empty sid gives xzdm "3201%"; a null or empty sid filters by year only.
		if (sid != null && sid.equals("8")) {
			map.put("xzdm", zqdm.substring(0,2)+ "%");
			map.put("qxXzdm", zqdm.substring(0,2)+ "__00");
		} else if (sid != null && ! sid.equals("")) {
			map.put("xzdm", zqdm.substring(0, 4) + "%");
		}

		StatSjrkqkDao statSjrkqkDao = (StatSjrkqkDao)Container.getBean("statSjrkqkDao");
		sjrkqkList = statSjrkqkDao.getSjrkqkByQX(map);

		Document doc = DocumentHelper.createDocument();
		// GBK is both the declared XML encoding and the byte encoding written below, so the two
		// must change together.
		doc.setXMLEncoding("GBK");
		Element rowsEle = doc.addElement("rows");
		Element shengEle = rowsEle;
		Element shiEle = null;
		Element eleNow = null;

		// The loop assumes rows arrive parents-first in code order. A county with no city row
		// before it in its province goes under the province, and a city before any province
		// nests directly under rows.
		for (int i=0; i<sjrkqkList.size(); i++) {
			
			StatSjrkqkVO statSjrkqkVO = sjrkqkList.get(i);
			String xzdm = statSjrkqkVO.getXzdm();
			int jbTmp = jb(xzdm);
			if (jbTmp == 3) {
				eleNow=rowsEle.addElement("row");
				// Clearing shiEle here keeps counties of this province from nesting under the
				// previous province's last city.
				shengEle = eleNow;
				shiEle = null;
			} else if (jbTmp == 2) {
				eleNow=shengEle.addElement("row");
				shiEle = eleNow;
			} else {
				eleNow=(shiEle != null ? shiEle : shengEle).addElement("row");
			}
			// Ids are list positions counted from 1. The row is attached before padEle runs
			// because padEle reads its parent's and grandparent's cells.
			padEle(eleNow,statSjrkqkVO,i+1,jbTmp,sid);
			
		}
		
		String strxml = doc.asXML();
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(strxml.getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
		
	}
	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}
}
