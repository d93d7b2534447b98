/*
 * Builds a three-level region tree from nksgDao.getNksgTree and writes it straight to the HTTP
 * response as a JavaScript array literal, returning "none" as the result name. execute first sorts
 * the rows into fields by code length. The print methods then walk those fields: the root holds
 * the second-level nodes, and each second-level node holds the rows filed under its code.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.NksgDao;
import com.alnerex.data.vo.ZqVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class NksgTreeAction{
	private NksgDao nksgDao;
	private ZqVo rootVo;
	
	private List<ZqVo> secondListVo=new ArrayList<ZqVo>();
	
	/**
	 * Third-level rows are keyed by the first character of their code, which is how printSecondZq
	 * matches them to a one-character second-level code.
	 */
	private HashMap<String,List<ZqVo>> thirdMapVo=new HashMap<String,List<ZqVo>>();

	public String execute() throws Exception {

		List<ZqVo> lstZq=nksgDao.getNksgTree();
		for(ZqVo vo:lstZq){
			// A two-character code marks the root, and a later one replaces an earlier one. One
			// character marks a second-level node. Any other non-null code is a leaf filed under
			// its first character, so 301 and 302 both go under key 3. Rows with a null code are
			// skipped.
			if(vo.getXzdm()!=null&&vo.getXzdm().length()==2){
				rootVo=vo;
			}else if(vo.getXzdm()!=null&&vo.getXzdm().length()==1){
				secondListVo.add(vo);
			}else{
				if(vo.getXzdm()!=null){
				String tag=vo.getXzdm().substring(0,1);
				if(thirdMapVo.get(tag)==null){
					List<ZqVo> thirdListVo=new ArrayList<ZqVo>();
					thirdListVo.add(vo);
					thirdMapVo.put(tag, thirdListVo);
				}else{
					List<ZqVo> thirdListVo=thirdMapVo.get(tag);
					thirdListVo.add(vo);
				}
				}
			}
		}
		// The encoding has to be set before the first getWriter call, or the writer keeps the
		// default.
		ServletActionContext.getResponse().setCharacterEncoding("utf-8");
		ServletActionContext.getResponse().getWriter().println("[{id: '"+rootVo.getXzdm()+"',text: '"+rootVo.getXzmc()+"("+rootVo.getXzdm()+")',leaf: false,treejb:'0',expanded:true,checked: true,children:[");
		int i = 0;
		for(ZqVo secondVo:secondListVo){
			printSecondZq(ServletActionContext.getResponse(),secondVo,"","");
			i++;
			// A comma is written only between siblings, never after the last one.
			if(i<secondListVo.size()){
				ServletActionContext.getResponse().getWriter().println(",");
			}
		}
		ServletActionContext.getResponse().getWriter().println("]}]");

		return "none";
	}
	
	
    private void printSecondZq(HttpServletResponse response, ZqVo vo,String sId,String sTitle) throws Exception {
    	response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '"+vo.getXzmc()+"("+vo.getXzdm()+")'");
    	// Second-level nodes start collapsed and unchecked, while the root is expanded and
    	// checked.
    	response.getWriter().println(",leaf: false,treejb:'1',expanded:false,children:[");
    	int i = 0;
    	if(thirdMapVo.get(vo.getXzdm())!=null){
    		List<ZqVo> lstZq=thirdMapVo.get(vo.getXzdm());
    		for(ZqVo thirdVo:lstZq){
    			printThirdZq(response,thirdVo);
    			i++;
    			if(i<lstZq.size()){
    				ServletActionContext.getResponse().getWriter().println(",");
    			}
    		}
    	}
    	response.getWriter().println("],checked: false}");
    }
	
    private void printThirdZq(HttpServletResponse response, ZqVo vo) throws Exception {
    	response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '"+vo.getXzmc()+"("+vo.getXzdm()+")',leaf: true,treejb:'2',checked: false}");
    }	

	public NksgDao getNksgDao() {
		return nksgDao;
	}

	public void setNksgDao(NksgDao nksgDao) {
		this.nksgDao = nksgDao;
	}

	public ZqVo getRootVo() {
		return rootVo;
	}

	public void setRootVo(ZqVo rootVo) {
		this.rootVo = rootVo;
	}

	public List<ZqVo> getSecondListVo() {
		return secondListVo;
	}

	public void setSecondListVo(List<ZqVo> secondListVo) {
		this.secondListVo = secondListVo;
	}

	public HashMap<String, List<ZqVo>> getThirdMapVo() {
		return thirdMapVo;
	}

	public void setThirdMapVo(HashMap<String, List<ZqVo>> thirdMapVo) {
		this.thirdMapVo = thirdMapVo;
	}
    

}
