/*
 * Builds a two-level district tree for the logged-in user and writes it straight into the response
 * body as a JavaScript array literal. execute first derives scope codes and sorts them by length
 * into prefix lists. The codes come from the configured value in dcmDao when the user's gly is
 * non-empty, and from the user's unit codes otherwise. It then walks every district from zqDao.
 * Level-2 districts become parent nodes in secondListVo, and other non-level-3 districts are
 * grouped in thirdMapVo. printSecondZq and printThirdZq then print from these two collections, so
 * they must run after the loop.
 */
package com.alnerex.data.action;

import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.DCMDAO;
import com.alnerex.data.dao.UserDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * 分区菜单
 */
public class ZqMenuAction{

    /**
     * Set through setZqDao; execute calls getAllZQList on it, so it must be set before execute
     * runs.
     */
    private ZqDao zqDao;

    /**
     * Parent nodes in the order getAllZQList returns them; printed as the top-level array
     * elements.
     */
    private List<ZqVo> secondListVo;

    /**
     * Child lists keyed by a district code with its last two characters dropped, so "320102" is
     * stored under "3201".
     */
    private HashMap<String,List<ZqVo>> thirdMapVo;

    private String rootServiceUrl;

    public String getRootServiceUrl() {
        return rootServiceUrl;
    }

    public void setRootServiceUrl(String rootServiceUrl) {
        this.rootServiceUrl = rootServiceUrl;
    }

    public ZqDao getZqDao() {
            return zqDao;
        }

        public void setZqDao(ZqDao zqDao) {
            this.zqDao = zqDao;
        }

        /**
         * Both collections start empty for each instance, and execute only ever appends to them.
         */
        public ZqMenuAction() {
            secondListVo=new ArrayList<ZqVo>();
            thirdMapVo = new HashMap<String,List<ZqVo>>();
        }

        public String execute() throws Exception{
            HttpServletRequest request = ServletActionContext.getRequest();
            UserInfo userInfo = SessionUtil.getUserInfo(request);
            UserDao userDao=(UserDao) Container.getBean("userDao");
            // A non-empty gly makes the configured code from dcmDao the scope; anything else uses
            // the user's unit codes from getQXDwdmList.
            String gly=userDao.getUserByName(userInfo.getUsername()).getGly();
            String xzdm = null;
            List<String> qxZqList=new ArrayList<String>();
            List<String> qxZqList2=new ArrayList<String>();
            List<String> qxZqList3=new ArrayList<String>();
            List<String> qxZqList21=new ArrayList<String>();
            if(gly!=null&&!gly.equals("")){
            	DCMDAO dcmDao=(DCMDAO) Container.getBean("dcmDao");
            	xzdm=dcmDao.getXzdm().getCsz();
            	if(xzdm!=null&&!xzdm.equals("")){
            		// The "0000" and "00" checks look at the whole value. The first match decides
            		// how much text after "|" is kept: two characters, four characters, or
            		// everything. For "|320000" this gives "32", for "|320100" "3201", and for
            		// "|320102" "320102". Without a "|", indexOf gives -1, so trimming starts at
            		// position 0.
            		if(xzdm.indexOf("0000")>-1){
            			xzdm=xzdm.substring(xzdm.indexOf("|")+1, xzdm.indexOf("|")+3);
            		}else if(xzdm.indexOf("00")>-1){
            			xzdm=xzdm.substring(xzdm.indexOf("|")+1, xzdm.indexOf("|")+5);
            		}else{
            			xzdm=xzdm.substring(xzdm.indexOf("|")+1);
            		}
            		// A six-character code adds its four-character prefix to qxZqList2. A
            		// four-character code goes into both qxZqList2 and qxZqList21, and a
            		// two-character code goes into qxZqList3. Codes of any other length are
            		// ignored.
            		if(xzdm.length()==6){
	            		qxZqList2.add(xzdm.substring(0,4));
	            	}else if(xzdm.length()==4){
	            		qxZqList2.add(xzdm);
	            		qxZqList21.add(xzdm);
	            	}else if(xzdm.length()==2){
	            		qxZqList3.add(xzdm);
	            	}
            	}
            }else{
            qxZqList=userDao.getQXDwdmList(userInfo.getId());
            
            // Same length sorting, applied to each of the user's unit codes.
            for(String dwdm:qxZqList){
            	if(dwdm.length()==6){
            		qxZqList2.add(dwdm.substring(0,4));
            	}else if(dwdm.length()==4){
            		qxZqList2.add(dwdm);
            		qxZqList21.add(dwdm);
            	}else if(dwdm.length()==2){
            		qxZqList3.add(dwdm);
            	}
            }
            }	
	        List<ZqVo> lstZq= zqDao.getAllZQList();
	        for (ZqVo vo : lstZq) {
	            // Level-3 districts are skipped entirely.
	            if(vo.getXzjb()==3){

	            }else if(vo.getXzjb()==2){
	            	// When qxZqList3 holds exactly one code, every level-2 district is kept
	            	// without prefix filtering.
	            	if(qxZqList3.size()==1){
           			 secondListVo.add(vo);
           		    }else if(vo.getXzdm().length()==4){
	            	if(qxZqList2.indexOf(vo.getXzdm())>-1){
	                    secondListVo.add(vo);
	            	}
            	}else if(vo.getXzdm().length()==6){
	            	if(qxZqList2.indexOf(vo.getXzdm().substring(0, 4))>-1){
	                    secondListVo.add(vo);
	            	}
            	}
	            }else{
	                // Any level other than 2 and 3 is treated as a child and filed under its code
	                // minus the last two characters.
	                String zqdm = vo.getXzdm().substring(0,vo.getXzdm().length()-2);
	                if(qxZqList3.size()==1){
            			if(thirdMapVo.get(zqdm)==null){
            				List<ZqVo> thirdListVo=new ArrayList<ZqVo>();
            				thirdListVo.add(vo);
            				thirdMapVo.put(zqdm, thirdListVo);
            			}else{
            				List<ZqVo> thirdListVo=thirdMapVo.get(zqdm);
            				thirdListVo.add(vo);
            			}
            		}else{
            			// A child is added when its first four characters equal a four-character
            			// scope code held in qxZqList21.
            			if(qxZqList21.indexOf(vo.getXzdm().substring(0, 4))>-1){
            				if(thirdMapVo.get(zqdm)==null){
	            				List<ZqVo> thirdListVo=new ArrayList<ZqVo>();
	            				thirdListVo.add(vo);
	            				thirdMapVo.put(zqdm, thirdListVo);
	            			}else{
	            				List<ZqVo> thirdListVo=thirdMapVo.get(zqdm);
	            				thirdListVo.add(vo);
	            			}
            			}
            			if(gly!=null&&!gly.equals("")){
		            		// Here xzdm holds the trimmed configured code, and a child is added
		            		// when its whole code occurs inside that text.
		            		if(xzdm.indexOf(vo.getXzdm())>-1){
		            			if(thirdMapVo.get(zqdm)==null){
		            				List<ZqVo> thirdListVo=new ArrayList<ZqVo>();
		            				thirdListVo.add(vo);
		            				thirdMapVo.put(zqdm, thirdListVo);
		            			}else{
		            				List<ZqVo> thirdListVo=thirdMapVo.get(zqdm);
		            				thirdListVo.add(vo);
		            			}
		            		}
		            	}else{
		            		// Here the child's full code must equal one of the user's unit codes;
		            		// for example, "320102" is admitted under key "3201".
		            		qxZqList=userDao.getQXDwdmList(userInfo.getId());
			                if(qxZqList.indexOf(vo.getXzdm())>-1){
	            			if(thirdMapVo.get(zqdm)==null){
	            				List<ZqVo> thirdListVo=new ArrayList<ZqVo>();
	            				thirdListVo.add(vo);
	            				thirdMapVo.put(zqdm, thirdListVo);
	            			}else{
	            				List<ZqVo> thirdListVo=thirdMapVo.get(zqdm);
	            				thirdListVo.add(vo);
	            			}
			               }
		            	}
            		}
	                
	            }
	        }
            // Keys are unquoted and values are single-quoted, so the output is not strict JSON.
            // The counter prints a comma after every element except the last.
            ServletActionContext.getResponse().setCharacterEncoding("utf-8");
            ServletActionContext.getResponse().getWriter().println("[");
            int i=0;
            for (ZqVo secondVo : secondListVo){
                printSecondZq(ServletActionContext.getResponse(), secondVo);
                i++;
                if(i<secondListVo.size()){
                    ServletActionContext.getResponse().getWriter().println(",");
                }
            }
            ServletActionContext.getResponse().getWriter().println("]");
            return "none";

        }

        /**
         * 生成二级分区
         * @param response 输出响应
         * @param vo 二级分区
         * @throws Exception 输出错误
         */
        private void printSecondZq(HttpServletResponse response,ZqVo vo) throws Exception{
            // Opens a non-leaf node; the closing "]}" below is always printed, even when no
            // children are found.
            response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '"+vo.getXzmc()+"',leaf: false,expanded:false,children:[");
            // Uses the same two-character truncation as the filling loop, so parent "320100"
            // collects the children stored under "3201".
            String zqdm = vo.getXzdm().substring(0,vo.getXzdm().length()-2) ;
            int i = 0;
            if(thirdMapVo.get(zqdm)!=null){
                List<ZqVo> lstZq=thirdMapVo.get(zqdm);
                for (ZqVo thirdVo : lstZq) {
                    printThirdZq(response, thirdVo);
                    i++;
                    if(i<lstZq.size()){
                        ServletActionContext.getResponse().getWriter().println(",");
                    }
                }
            }
            response.getWriter().println("]}");
        }

        /**
         * 生成三级分区
         * @param response 输出响应
         * @param vo 三级分区
         * @throws Exception 输出错误
         */
        private void printThirdZq(HttpServletResponse response,ZqVo vo) throws Exception{
            // Leaf nodes carry no children array; the caller prints the separating commas.
            response.getWriter().println("{id: '"+vo.getXzdm()+"',text: '"+vo.getXzmc()+"',leaf: true"+"}");
        }



}
