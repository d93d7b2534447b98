/*
 * Struts2 action that reads a land certificate number and a registration number from the request,
 * repairs their character encoding, and builds an OLE DB connection string from the DBCP pool
 * registered as "egov". The results sit in fields whose getters let the result view read them
 * after execute returns SUCCESS. getConnectionString builds the same kind of string from the
 * "tddj" pool.
 */
package com.alnerex.data.action;

import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.struts2.ServletActionContext;

/**
 * 查看土地证信息
 */
public class ViewTDZRelationAction extends  ActionSupport {

	private static final long serialVersionUID = -2102571469340377446L;

	//土地证号
	private String tdzh = "";

	//登记号
	private String djh = "";

	//业务系统连接字符串
	private String cnnstr = "";

	//批复系统连接字符串
	private String pfcnnstr = "";

	private String ip = "";
	private String port = "";
	
	 /**
	  * 查看土地证界面
     *
     * @return 视图
     * @throws Exception 执行错误
     */
	@Override
	public String execute() throws Exception {
		
		HttpServletRequest request = ServletActionContext.getRequest();
		
        // Each parameter is optional, and a missing one leaves its field at the empty-string
        // default. The value is turned back into bytes as ISO-8859-1 and read again as GBK. This
        // recovers Chinese text only when the container first decoded the raw GBK bytes as
        // ISO-8859-1.
        if (request.getParameter("tdzh") != null) {
            tdzh = new String(request.getParameter("tdzh").getBytes("ISO8859_1"), "GBK");
        }
        if (request.getParameter("djh") != null) {
            djh = new String(request.getParameter("djh").getBytes("ISO8859_1"), "GBK");
        }
        
        pfcnnstr=getPFConnectionString();
		
        return SUCCESS;
	}
	
	private String getPFConnectionString() {
        StringBuffer connstr = new StringBuffer();
        
        Object obj = Container.getBean("egov");
        // Throws ClassCastException if the "egov" bean is not a DBCP BasicDataSource.
        BasicDataSource bds = (BasicDataSource)obj;

        String url = bds.getUrl();
        String username = bds.getUsername();
        String password = bds.getPassword();

        String ipstr = url.substring(url.indexOf("@") + 1, url.length());
        // This is a local variable, so the ip field is left unchanged.
        String ip = ipstr.substring(0, ipstr.indexOf(":"));
        String sid = "";
        sid = ipstr.substring(ipstr.lastIndexOf(":") + 1, ipstr.length());
        connstr.append("Provider=OraOLEDB.Oracle.1;Password=");
        connstr.append(password);
        connstr.append(";Persist Security Info=True;User ID=");
        connstr.append(username);
        connstr.append(";Data Source=");
        connstr.append(sid);
        connstr.append("_");
        connstr.append(ip);
        
        return connstr.toString();
    }

    /**
     * 得到数据库链接
     *
     * @return 数据库连接字符串
     */
    private String getConnectionString() {
        StringBuffer connstr = new StringBuffer();
        
        // Uses the same URL splitting as getPFConnectionString, but reads the "tddj" pool.
        Object obj = Container.getBean("tddj");
        BasicDataSource bds = (BasicDataSource)obj;

        String url = bds.getUrl();
        String username = bds.getUsername();
        String password = bds.getPassword();

        
        String ipstr = url.substring(url.indexOf("@") + 1, url.length());
        String ip = ipstr.substring(0, ipstr.indexOf(":"));
        String sid = "";
        sid = ipstr.substring(ipstr.lastIndexOf(":") + 1, ipstr.length());
        connstr.append("Provider=OraOLEDB.Oracle.1;Password=");
        connstr.append(password);
        connstr.append(";Persist Security Info=True;User ID=");
        connstr.append(username);
        connstr.append(";Data Source=");
        connstr.append(sid);
        connstr.append("_");
        connstr.append(ip);
        
        return connstr.toString();
    }

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getCnnstr() {
		return cnnstr;
	}

	public void setCnnstr(String cnnstr) {
		this.cnnstr = cnnstr;
	}

	public String getPfcnnstr() {
		return pfcnnstr;
	}

	public void setPfcnnstr(String pfcnnstr) {
		this.pfcnnstr = pfcnnstr;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}
}
