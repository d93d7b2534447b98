/*
 * Picks a named query from the viewType request parameter and wraps it, together with djh, in a
 * SplitParam for the result view.
 */
package com.alnerex.data.action;

import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class DjdcbToZjbAction extends ActionSupport {

	private static final long serialVersionUID = -8328761718283997788L;
	
	private SplitParam splitParam;
	
	@Override
	public String execute() throws Exception{
		
		SplitParamImpl s = new SplitParamImpl();
		HttpServletRequest request=ServletActionContext.getRequest();
		String viewType = "";
		String djh = "";
		if(request.getParameter("viewType") != null)
			viewType = request.getParameter("viewType");
		if(request.getParameter("djh") != null)
			djh = request.getParameter("djh");
			
		// Only "zjb" and "jzbsb" set a query string; any other value, including a missing
		// parameter read as "", leaves it unset.
		if(viewType.equals("zjb")){
			s.setQueryString("selectZJB");
		}
		else if(viewType.equals("jzbsb")){
			s.setQueryString("selectJZBSB");
		}
		
		s.setQueryParam(djh);
		splitParam = s;
		// viewType itself is the result name, so each value in use needs a matching result
		// mapping.
		return viewType;
		
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
}
