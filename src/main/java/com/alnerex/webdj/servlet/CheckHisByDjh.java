package com.alnerex.webdj.servlet;

import com.alnerex.data.dao.ZDBGDAO;
import com.alnerex.data.vo.ZDBG;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 按编号查询宗地变更记录，返回逗号分隔的原编号
 *
 */
public class CheckHisByDjh extends HttpServlet {
    private static final long serialVersionUID = 1L;

    /**
     * Constructor of the object.
     */
    public CheckHisByDjh() {
        super();
    }

    /**
     * Destruction of the servlet. <br>
     */
    public void destroy() {
        super.destroy();
    }

    /**
     * The doGet method of the servlet. <br>
     * <p/>
     * This method is called when a form has its tag value method equals to get.
     *
     * @param request  the request send by the client to the server
     * @param response the response send by the server to the client
     * @throws javax.servlet.ServletException if an error occurred
     * @throws java.io.IOException            if an error occurred
     */
    @SuppressWarnings("unchecked")
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {


        // Without a non-empty "bh" nothing is queried and the response body is empty; otherwise it
        // is the "ybh" values or "none".
        String bh = request.getParameter("bh");
        String ybhStr = "";
        if (bh != null && !bh.equals("")) {

            ZDBGDAO zdbgDao = (ZDBGDAO) Container.getBean("zdbgDao");
            // The list is used without a null check, so the DAO must return an empty list rather
            // than null when no records match.
            List<ZDBG> zdbgLst = zdbgDao.getZDBGList(bh);
            if (zdbgLst.size() > 0) {
                String ybh = "";
                // Each value is followed by a comma, so the output always ends with one; two
                // records with "A" and "B" give "A,B,".
                for (int i = 0; i < zdbgLst.size(); i++) {
                    ybh = zdbgLst.get(i).getYbh();
                    ybhStr += ybh;
                    ybhStr += ",";
                }
            } else {
                // "none" lets a caller tell "no records" apart from the empty body sent for a
                // missing parameter.
                ybhStr = "none";
            }
        }
        response.setContentType("text/xml;charset=GBK");
        // getBytes() uses the platform default charset while the header declares GBK; non-ASCII
        // values only match the header when the default is GBK.
        response.getOutputStream().write(ybhStr.getBytes());
        response.getOutputStream().flush();
        response.getOutputStream().close();
    }

    /**
     * The doPost method of the servlet. <br>
     * <p/>
     * This method is called when a form has its tag value method equals to post.
     *
     * @param request  the request send by the client to the server
     * @param response the response send by the server to the client
     * @throws javax.servlet.ServletException if an error occurred
     * @throws java.io.IOException            if an error occurred
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

        // POST is served exactly like GET.
        doGet(request, response);
    }

    /**
     * Initialization of the servlet. <br>
     *
     * @throws javax.servlet.ServletException if an error occurs
     */
    public void init() throws ServletException {
    }

}
