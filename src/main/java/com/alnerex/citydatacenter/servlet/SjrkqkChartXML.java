package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.dao.StatSjrkqkDao;
import com.alnerex.data.vo.StatSjrkqkVO;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that builds the chart XML for storage progress, either one bar per area of a province or
 * one per county of a city.
 */
public class SjrkqkChartXML extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public SjrkqkChartXML() {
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
		
		//请求参数 
		String zqdm = request.getParameter("zqdm");
		String dwdmjb = null;
		// The suffix sets the level and trims the code to its prefix: "320000" becomes "32"
		// (sheng), "320100" becomes "3201" (shi). A code ending in "0000" never reaches the "00"
		// test.
		if (zqdm != null && zqdm.endsWith("0000")) {
			zqdm = zqdm.substring(0, zqdm.length() - 4);
			dwdmjb = "sheng";
		} else if (zqdm != null && zqdm.endsWith("00")){
			zqdm = zqdm.substring(0,zqdm.length()-2);
			dwdmjb = "shi";
		} else if (zqdm != null && ! zqdm.equals("")) {
			// For a county, and also when zqdm is missing or empty, no bars are written and only
			// the empty chart shell is returned.
			dwdmjb = "xian";
		}
		String YearRep = request.getParameter("YearRep");
		
		StatSjrkqkDao statSjrkqkDao = (StatSjrkqkDao)Container.getBean("statSjrkqkDao");
		List<StatSjrkqkVO> sjrkqkList = new ArrayList<StatSjrkqkVO>();
		HashMap<String, String> map=new HashMap<String, String>();
		
		StringBuffer sb=new StringBuffer();
		//Generate XML Here
		sb.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		sb.append("<chart caption=\"\" ");
		sb.append("yAxisName=\"数据入库进度\" xAxisName=\"行政区\" alternateVGridColor=\"AFD8F8\" decimalPrecision=\"2\" decimals=\"2\" ");
		sb.append("baseFontColor=\"114B78\" toolTipBorderColor=\"114B78\" toolTipBgColor=\"E7EFF6\" ");
		sb.append(" plotBorderDashed=\"1\" plotBorderDashLen=\"2\" plotBorderDashGap=\"2\" useRoundEdges=\"1\" "); 
		sb.append("showBorder=\"0\" bgColor=\"FFFFFF,FFFFFF\" outCnvBaseFontSize=\"14\" numberSuffix=\"%\" baseFontSize=\"13\" >"); 
		
		if (dwdmjb != null && dwdmjb.equals("sheng")) {
			// At province level the trimmed zqdm is not used. Only the year selects the data.
			sjrkqkList = statSjrkqkDao.statSjrkqk(YearRep);
			for (int i=0; i<sjrkqkList.size(); i++) {
				sb.append("<set label=\"");
				sb.append(sjrkqkList.get(i).getXzmc());
				sb.append("\" value=\"");
				// The percent text is a fraction scaled to a percentage, so "0.25" gives 25.0. A
				// null or non-numeric value throws.
				sb.append(Double.parseDouble(sjrkqkList.get(i).getPercent())*100);
				sb.append("\"  displayValue=\"");
				// The label text is left empty when either count is "0". Otherwise "0.25" with
				// counts 1 and 4 shows "25.00%(1/4)".
				if (! sjrkqkList.get(i).getQxnum().equals("0")
						&& ! sjrkqkList.get(i).getZnum().equals("0")) {
					DecimalFormat df = new DecimalFormat("##############0.00");
					sb.append(df.format(Double.parseDouble(sjrkqkList.get(i).getPercent())*100)+"%("+sjrkqkList.get(i).getQxnum()+"/"+sjrkqkList.get(i).getZnum()+")");
				}
				// Colours cycle every five bars. The fifth branch has no trailing space, so "link"
				// follows the closing quote directly.
				if (i%5==0)
					sb.append("\" color=\"AFD8F8\" ");
				else if (i%5==1)
					sb.append("\" color=\"F6BD0F\" ");
				else if (i%5==2)
					sb.append("\" color=\"8BBA00\" ");
				else if (i%5==3)
					sb.append("\" color=\"A66EDD\" ");
				else
					sb.append("\" color=\"F984A1\"");

				// Each bar calls the page function clickBar with the area code so the client can
				// drill down.
				sb.append("link=\"JavaScript:clickBar('");
				sb.append(sjrkqkList.get(i).getXzdm());
				sb.append("');\" />");  
			}
		} else if (dwdmjb != null && dwdmjb.equals("shi")) {
			map.put("nf", YearRep);
			// The "3201%" pattern matches every code under the city, and qxXzdm "320100" is the
			// city's own code.
			map.put("xzdm", zqdm+"%");
			map.put("qxXzdm", zqdm+"00");
			sjrkqkList = statSjrkqkDao.getSjrkqkByQX(map);
			for (int i=0; i<sjrkqkList.size(); i++) {
				sb.append("<set label=\"");
				sb.append(sjrkqkList.get(i).getXzmc());
				// Only isreceive "1" counts as stored, giving a bar of 100. Any other value, or
				// null, gives 0.
				if (sjrkqkList.get(i).getIsreceive() != null && sjrkqkList.get(i).getIsreceive().equals("1")) {
					sb.append("\" value=\"100");
				} else {
					sb.append("\" value=\"0");
				}
				
				if (i%5==0)
					sb.append("\" color=\"AFD8F8\" ");
				else if (i%5==1)
					sb.append("\" color=\"F6BD0F\" ");
				else if (i%5==2)
					sb.append("\" color=\"8BBA00\" ");
				else if (i%5==3)
					sb.append("\" color=\"A66EDD\" ");
				else
					sb.append("\" color=\"F984A1\"");
				sb.append(" />");
			}
		}
		
		sb.append("<styles><definition><style name=\"myCaptionFont\" type=\"font\" font=\"Arial\" size=\"28\" color=\"666666\" bold=\"1\" />"); 
		sb.append("</definition><application><apply toObject=\"Caption\" styles=\"myCaptionFont\" /></application></styles></chart>");
		
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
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
