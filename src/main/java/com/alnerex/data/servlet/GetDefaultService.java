package com.alnerex.data.servlet;

import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.web.SessionUtil;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 获取用户默认的年份与服务类型
 * 
 */
public class GetDefaultService extends HttpServlet {

	private static final long serialVersionUID = 1L;


	/**
	 * Constructor of the object.
	 */
	public GetDefaultService() {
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
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		ZqDao zqDao = (ZqDao) Container.getBean("zqDao");
		// The user comes from the session; a saved default is looked up only when the user id is
		// non-empty.
		UserInfo userInfo=SessionUtil.getUserInfo(request);
		String defaultNF = null;
		String defaultFwlxdm = null;
		if(null != userInfo.getId() && !userInfo.getId().equals(""))
		{
			// Index 0 holds the default year and index 1 holds the service type code.
			String[] defaultData = CommonUtil.getDefaultService(userInfo.getId());
			defaultNF = defaultData[0];
			defaultFwlxdm = defaultData[1];
		}
		// Only the year falls back to a value from the DAO. A missing service code stays null or
		// empty.
		if(null == defaultNF  || defaultNF.equals(""))
		{
			defaultNF = zqDao.getYear();
		}
		String defaultFwlxmc = "";
		if(null != defaultFwlxdm && !defaultFwlxdm.equals(""))
		{
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("fwlxdm", defaultFwlxdm);
			// The name is taken from the first row of a LIKE query on the code.
			List<ServiceTypeVo> ServiceTypeList = zqDao.getServiceTypeListLike(map);
			defaultFwlxmc = ServiceTypeList.get(0).getName();
		}
		// The body is plain text of the form "year,code,name". StringBuffer.append writes a null
		// code as the text "null", and the name is then empty.
		StringBuffer sb = new StringBuffer();
		sb.append(defaultNF);
		sb.append(",");
		sb.append(defaultFwlxdm);
		sb.append(",");
		sb.append(defaultFwlxmc);
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		// Closing the stream ends the response.
		response.getOutputStream().close();
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// POST is handled exactly like GET.
		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}

}
