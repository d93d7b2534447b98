/*
 * Builds an XML tree of report rows for one or more region codes from the request and writes it as
 * the HTTP response. The records come from a DAO bean looked up by name in the container, queried
 * with the year, the code string, and the session's user id and isGLY flag. The first record
 * becomes the root row; later records are nested as folder rows or leaf rows by comparing a
 * fixed-length prefix of their codes, and tempStr tracks which folder row is still open. How deep
 * the tree goes depends on how many trailing zeros a single code has and on the dwjb parameter.
 * POST requests take the same path as GET.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.HDYJFLDao;
import com.alnerex.data.vo.HDYJFL;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds no per-request data in fields; every value used while building a response is a local of
 * doGet, so concurrent requests on the shared servlet instance each build their own document.
 */
public class HDYJFLReportXML extends HttpServlet {

	/**
	 * HttpServlet is Serializable, so a fixed serialization id is declared.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
	public void destroy() {
		// Only delegates to the superclass; this servlet opens nothing that would need releasing
		// here.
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
		// zqdm is required: it is split below before any null check, so a request without it fails
		// with a NullPointerException at the split.
		String zqdm = request.getParameter("zqdm");
		
		// YearRep goes unchanged into whichever DAO query runs. dwjb is read only on the
		// single-code path, where it chooses how many levels below the root are written.
		String YearRep = request.getParameter("YearRep");
		String dwjb = request.getParameter("dwjb");
		// These two session values are passed through to the DAO with each query; this class never
		// inspects them itself.
		String isGLY = SessionUtil.getIsGLY(request);
		String userID = SessionUtil.getUserId(request);
		// The bean is fetched by name on every request; if the bean registered under 'hdyjflDao'
		// is of another type, the cast throws ClassCastException.
		HDYJFLDao hdyjflDao = (HDYJFLDao)Container.getBean("hdyjflDao");
		List<HDYJFL> listHDYJFL = null;
		// Holds the code prefix of the folder row currently left open, with the empty string
		// meaning no folder is open yet. The closing checks test for empty first so that no stray
		// '</row>' is written before the first folder.
		String tempStr ="";
		// The whole document is assembled in memory and written in one call at the end, so none of
		// it is sent if an exception is thrown while building it.
		StringBuffer sb = new StringBuffer();

		// A comma in zqdm selects the multi-region query. A value without one splits into a
		// one-element array and falls to the single-code branch; for example, '320000,330000'
		// gives length 2, while '320000' gives length 1.
		String[] xzdm = zqdm.split(",");
		if(xzdm.length > 1){
			// The query receives the original comma-separated string, not the split array; the
			// split only decides which branch runs.
			listHDYJFL = hdyjflDao.getHDYJFL_dxXZQ(YearRep, zqdm, userID, isGLY);
			// The declaration names GBK to match both the response content type and the getBytes
			// call at the end. Changing one of the three without the others would garble non-ASCII
			// names.
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
			// An empty result leaves only the bare rows wrapper. Otherwise element 0 is taken as
			// the root, so the DAO's ordering decides which record becomes the top row.
			if(listHDYJFL.size() != 0){
				// The root always gets id 1. Child rows use their list index plus one, so ids stay
				// unique, and each skipped record leaves a gap in the numbering.
				sb.append("<row id=\"");
				sb.append(1);
				sb.append("\" open='1'>");
				// Every row in the document has the same twelve cells: icon and name, code, hdmc,
				// hdmj, then the eight bm values. This block is repeated for each kind of row, so
				// a column change must be made in every copy.
				sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
						+ listHDYJFL.get(0).getXzqmc()
						+ "</cell>");
				sb.append("<cell>"+listHDYJFL.get(0).getXzqdm()+"</cell>");
				// A null or empty hdmc still writes an empty cell, so the numeric cells after it
				// keep their positions.
				if(listHDYJFL.get(0).getHdmc()!=null&&!listHDYJFL.get(0).getHdmc().equals("")){
					sb.append("<cell>"+listHDYJFL.get(0).getHdmc()+"</cell>");
				}else sb.append("<cell></cell>");
				// Each numeric field goes through CommonUtil.formatNumber; bm20 is written between
				// bm04 and bm10, and that order is the same in every copy of the block.
				sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getHdmj())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm01())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm02())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm03())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm04())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm20())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm10())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm11())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm12())+"</cell>");
				
				// The root row is left open so the folder and leaf rows appended by this loop nest
				// inside it. It is closed after the loop.
				for(int i=1;i<listHDYJFL.size();i++){
					// Records without a code are skipped entirely; their index is still used up,
					// so the next written row id jumps.
					if(listHDYJFL.get(i).getXzqdm() == null||listHDYJFL.get(i).getXzqdm().equals("")) continue;
					// If a folder is open and the first four characters of the current code differ
					// from its prefix, that folder is closed first. Trace: after folder 320100
					// (tempStr '3201'), record 320200 yields '3202', so '</row>' closes the 3201
					// folder, and the same iteration opens the 3202 folder. Every non-empty code
					// must have at least four characters, or the substring throws.
					if(!tempStr.equals("")&&!tempStr.equals(listHDYJFL.get(i).getXzqdm().substring(0,4))){
						sb.append("</row>");
					}
					//第二级
					if(listHDYJFL.get(i).getXzqdm().endsWith("00")){
						// A code ending in '00' opens a folder row and becomes the new open
						// prefix. Its row is not closed here because leaves sharing the prefix
						// follow inside it.
						tempStr = listHDYJFL.get(i).getXzqdm().substring(0,4);

						sb.append("<row id=\"");
						// The id comes from the list position, not a running counter. For example,
						// the record at index 3 gets id 4 whether or not earlier records were
						// written.
						sb.append(i + 1);
						sb.append("\" open='1'>");
						sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
								+ listHDYJFL.get(i).getXzqmc()
								+ "</cell>");
						sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
						if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
							sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
						}else sb.append("<cell></cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");

					}else{
						// A code that does not end in '00' is written as a leaf only when its
						// first four characters equal the open folder's prefix. For example, with
						// tempStr '3201', 320102 becomes a leaf of that folder; a code whose
						// prefix does not match gets no row of its own.
						if(listHDYJFL.get(i).getXzqdm().substring(0,4).equals(tempStr)){

							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>"
									+ listHDYJFL.get(i).getXzqmc()
									+ "</cell>");
							sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
							if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
								sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
							}else sb.append("<cell></cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");
							// Leaf rows are closed right away because nothing nests under them.
							sb.append("</row>");
						}
					}		
				}
				// Closes the last open folder, which no prefix change inside the loop could have
				// closed. The following append then closes the root.
				if(!tempStr.equals("")) sb.append("</row>");
				sb.append("</row>");
			}
			// Closes the document element on both the empty and the filled paths.
			sb.append("</rows>");
		}else{
			// Single region code: the plain query runs, and the tree's shape depends on the code's
			// trailing zeros and on dwjb.
			listHDYJFL = hdyjflDao.getHDYJFL(YearRep, zqdm, userID, isGLY);
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
			// Rows are written only when the result is non-empty and zqdm is non-empty; otherwise
			// the response is just the empty wrapper.
			if(listHDYJFL.size() != 0 && (zqdm != null && !zqdm.equals(""))){
				// This test must come before the '00' test, because every code ending in '0000'
				// also ends in '00'. For example, 320000 takes this branch, 320100 the next one,
				// and 320102 the last.
				if(zqdm.endsWith("0000")){
					// In each of the three code branches, a missing or empty dwjb writes no rows
					// at all, leaving an empty rows element.
					if(dwjb!=null &&!dwjb.equals("")){
						if(dwjb.equals("1")){//本级
							// Root only: the first record is written as a single closed row and
							// the rest of the list is ignored.
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
									+ listHDYJFL.get(0).getXzqmc()
									+ "</cell>");
							sb.append("<cell>"+listHDYJFL.get(0).getXzqdm()+"</cell>");
							if(listHDYJFL.get(0).getHdmc()!=null&&!listHDYJFL.get(0).getHdmc().equals("")){
								sb.append("<cell>"+listHDYJFL.get(0).getHdmc()+"</cell>");
							}else sb.append("<cell></cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getHdmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm12())+"</cell>");
							// Closed at once, since nothing is nested under the root on this path.
							sb.append("</row>");
						}else if(dwjb.equals("2")){//下一级
							// Root plus folders: the loop below opens a folder row for each code
							// ending in '00' and writes nothing for other codes. Each folder
							// therefore stays empty until a prefix change or the end of the list
							// closes it.
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
									+ listHDYJFL.get(0).getXzqmc()
									+ "</cell>");
							sb.append("<cell>"+listHDYJFL.get(0).getXzqdm()+"</cell>");
							if(listHDYJFL.get(0).getHdmc()!=null&&!listHDYJFL.get(0).getHdmc().equals("")){
								sb.append("<cell>"+listHDYJFL.get(0).getHdmc()+"</cell>");
							}else sb.append("<cell></cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getHdmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm12())+"</cell>");
							
							// Same skip-and-close steps as the multi-region loop, minus the leaf
							// branch. A record sharing the open prefix without ending in '00' is
							// simply passed over.
							for(int i=1;i<listHDYJFL.size();i++){
								if(listHDYJFL.get(i).getXzqdm()==null||listHDYJFL.get(i).getXzqdm().equals("")) continue;
								if(!tempStr.equals("")&&!tempStr.equals(listHDYJFL.get(i).getXzqdm().substring(0,4))){
									sb.append("</row>");
								}
								//第二级
								if(listHDYJFL.get(i).getXzqdm().endsWith("00")){
									// Records the four-character prefix so the next code with a
									// different prefix closes this folder.
									tempStr = listHDYJFL.get(i).getXzqdm().substring(0,4);

									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
											+ listHDYJFL.get(i).getXzqmc()
											+ "</cell>");
									sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
									if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
										sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
									}else sb.append("<cell></cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");

								}
							}	
							// Closing order matters: the last open folder first, then the root
							// that contains it.
							if(!tempStr.equals("")) sb.append("</row>");
							sb.append("</row>");
						}else{//所有下级
							// Any dwjb other than '1' or '2' lands here and writes the root, the
							// folders and their leaves. The shape is the same as the multi-region
							// tree, but built from the single-code query's records.
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
									+ listHDYJFL.get(0).getXzqmc()
									+ "</cell>");
							sb.append("<cell>"+listHDYJFL.get(0).getXzqdm()+"</cell>");
							if(listHDYJFL.get(0).getHdmc()!=null&&!listHDYJFL.get(0).getHdmc().equals("")){
								sb.append("<cell>"+listHDYJFL.get(0).getHdmc()+"</cell>");
							}else sb.append("<cell></cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getHdmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm12())+"</cell>");
							
							// Identical to the multi-region loop: the four-character prefix
							// comparison, '00' folders, and leaves that match the open prefix.
							for(int i=1;i<listHDYJFL.size();i++){
								if(listHDYJFL.get(i).getXzqdm()==null||listHDYJFL.get(i).getXzqdm().equals("")) continue;
								if(!tempStr.equals("")&&!tempStr.equals(listHDYJFL.get(i).getXzqdm().substring(0,4))){
									sb.append("</row>");
								}
								//第二级
								if(listHDYJFL.get(i).getXzqdm().endsWith("00")){
									tempStr = listHDYJFL.get(i).getXzqdm().substring(0,4);

									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
											+ listHDYJFL.get(i).getXzqmc()
											+ "</cell>");
									sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
									if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
										sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
									}else sb.append("<cell></cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");

								}else{
									// Only codes sharing the open folder's first four characters
									// become leaves; others get no row.
									if(listHDYJFL.get(i).getXzqdm().substring(0,4).equals(tempStr)){

										sb.append("<row id=\"");
										sb.append(i + 1);
										sb.append("\" open='1'>");
										sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>"
												+ listHDYJFL.get(i).getXzqmc()
												+ "</cell>");
										sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
										if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
											sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
										}else sb.append("<cell></cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");
										sb.append("</row>");
									}
								}		
							}
							// Closes the last folder and then the root, as in the other full-tree
							// paths.
							if(!tempStr.equals("")) sb.append("</row>");
							sb.append("</row>");
						}
					}
					
				}else if(zqdm.endsWith("00")){
					// Here the levels shift by one: dwjb '2' gives root only, '3' root plus
					// folders, and any other non-empty value the full tree. Folders are recognised
					// by an exact six-character length instead of a '00' suffix.
					if(dwjb!=null &&!dwjb.equals("")){
						if(dwjb.equals("2")){//本级
							// The root is the only row, closed straight away; later records are
							// not read.
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
									+ listHDYJFL.get(0).getXzqmc()
									+ "</cell>");
							sb.append("<cell>"+listHDYJFL.get(0).getXzqdm()+"</cell>");
							if(listHDYJFL.get(0).getHdmc()!=null&&!listHDYJFL.get(0).getHdmc().equals("")){
								sb.append("<cell>"+listHDYJFL.get(0).getHdmc()+"</cell>");
							}else sb.append("<cell></cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getHdmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm12())+"</cell>");
							sb.append("</row>");
						}else if(dwjb.equals("3")){//下一级
							// Root plus six-character folders, with no leaves written under them.
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
									+ listHDYJFL.get(0).getXzqmc()
									+ "</cell>");
							sb.append("<cell>"+listHDYJFL.get(0).getXzqdm()+"</cell>");
							if(listHDYJFL.get(0).getHdmc()!=null&&!listHDYJFL.get(0).getHdmc().equals("")){
								sb.append("<cell>"+listHDYJFL.get(0).getHdmc()+"</cell>");
							}else sb.append("<cell></cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getHdmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm12())+"</cell>");
							
							// Records without a code are skipped, as in every loop of this method.
							for(int i=1;i<listHDYJFL.size();i++){
								if(listHDYJFL.get(i).getXzqdm()==null||listHDYJFL.get(i).getXzqdm().equals("")) continue;
								// The prefix widens to six characters. The substring is taken
								// before the length test below, so every non-empty code must be at
								// least six characters long.
								if(!tempStr.equals("")&&!tempStr.equals(listHDYJFL.get(i).getXzqdm().substring(0,6))){
									sb.append("</row>");
								}
								//第二级
								if(listHDYJFL.get(i).getXzqdm().length() == 6){
									// The substring equals the whole code here, since its length
									// is exactly six.
									tempStr = listHDYJFL.get(i).getXzqdm().substring(0,6);

									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
											+ listHDYJFL.get(i).getXzqmc()
											+ "</cell>");
									sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
									if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
										sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
									}else sb.append("<cell></cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");

								}
							}	
							// Closes the last folder and then the root.
							if(!tempStr.equals("")) sb.append("</row>");
							sb.append("</row>");
						}else{//所有下级
							// Any dwjb other than '2' or '3' writes the full tree beneath a code
							// ending in '00'.
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
									+ listHDYJFL.get(0).getXzqmc()
									+ "</cell>");
							sb.append("<cell>"+listHDYJFL.get(0).getXzqdm()+"</cell>");
							if(listHDYJFL.get(0).getHdmc()!=null&&!listHDYJFL.get(0).getHdmc().equals("")){
								sb.append("<cell>"+listHDYJFL.get(0).getHdmc()+"</cell>");
							}else sb.append("<cell></cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getHdmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm12())+"</cell>");
							
							// Same loop shape as the four-character version, with both the prefix
							// and the folder test switched to six characters.
							for(int i=1;i<listHDYJFL.size();i++){
								if(listHDYJFL.get(i).getXzqdm()==null||listHDYJFL.get(i).getXzqdm().equals("")) continue;
								if(!tempStr.equals("")&&!tempStr.equals(listHDYJFL.get(i).getXzqdm().substring(0,6))){
									sb.append("</row>");
								}
								//第二级
								if(listHDYJFL.get(i).getXzqdm().length() == 6){
									tempStr = listHDYJFL.get(i).getXzqdm().substring(0,6);

									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
											+ listHDYJFL.get(i).getXzqmc()
											+ "</cell>");
									sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
									if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
										sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
									}else sb.append("<cell></cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");

								}else{
									// A longer code becomes a leaf when its first six characters
									// equal the open folder's code. For example, with tempStr
									// '320102', the code 320102001 is written as its leaf.
									if(listHDYJFL.get(i).getXzqdm().substring(0,6).equals(tempStr)){

										sb.append("<row id=\"");
										sb.append(i + 1);
										sb.append("\" open='1'>");
										sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>"
												+ listHDYJFL.get(i).getXzqmc()
												+ "</cell>");
										sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
										if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
											sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
										}else sb.append("<cell></cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");
										sb.append("</row>");
									}
								}		
							}
							// Closes the last folder and then the root.
							if(!tempStr.equals("")) sb.append("</row>");
							sb.append("</row>");
						}
						
					}
				}else{
					// Codes without a trailing '00': dwjb '3' gives root only, '4' root plus
					// folders, and any other non-empty value the full tree, using nine-character
					// folders and prefixes.
					if(dwjb!=null &&!dwjb.equals("")){
						if(dwjb.equals("3")){//本级
							// Root only, closed at once; the rest of the list is ignored.
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
									+ listHDYJFL.get(0).getXzqmc()
									+ "</cell>");
							sb.append("<cell>"+listHDYJFL.get(0).getXzqdm()+"</cell>");
							if(listHDYJFL.get(0).getHdmc()!=null&&!listHDYJFL.get(0).getHdmc().equals("")){
								sb.append("<cell>"+listHDYJFL.get(0).getHdmc()+"</cell>");
							}else sb.append("<cell></cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getHdmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm12())+"</cell>");
							sb.append("</row>");
						}else if(dwjb.equals("4")){//下一级
							// Root plus nine-character folders, with no leaves.
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
									+ listHDYJFL.get(0).getXzqmc()
									+ "</cell>");
							sb.append("<cell>"+listHDYJFL.get(0).getXzqdm()+"</cell>");
							if(listHDYJFL.get(0).getHdmc()!=null&&!listHDYJFL.get(0).getHdmc().equals("")){
								sb.append("<cell>"+listHDYJFL.get(0).getHdmc()+"</cell>");
							}else sb.append("<cell></cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getHdmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm12())+"</cell>");
							
							// Empty codes are skipped before any substring is taken.
							for(int i=1;i<listHDYJFL.size();i++){
								if(listHDYJFL.get(i).getXzqdm()==null||listHDYJFL.get(i).getXzqdm().equals("")) continue;
								// Nine-character prefix: every non-empty code on this path must
								// have at least nine characters, or the substring throws.
								if(!tempStr.equals("")&&!tempStr.equals(listHDYJFL.get(i).getXzqdm().substring(0,9))){
									sb.append("</row>");
								}
								//第二级
								if(listHDYJFL.get(i).getXzqdm().length() == 9){
									tempStr = listHDYJFL.get(i).getXzqdm().substring(0,9);

									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
											+ listHDYJFL.get(i).getXzqmc()
											+ "</cell>");
									sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
									if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
										sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
									}else sb.append("<cell></cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");

								}
							}	
							// Closes the last folder and then the root.
							if(!tempStr.equals("")) sb.append("</row>");
							sb.append("</row>");
						}else{//所有下级
							// Any dwjb other than '3' or '4' writes root, nine-character folders
							// and the leaves under them.
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
									+ listHDYJFL.get(0).getXzqmc()
									+ "</cell>");
							sb.append("<cell>"+listHDYJFL.get(0).getXzqdm()+"</cell>");
							if(listHDYJFL.get(0).getHdmc()!=null&&!listHDYJFL.get(0).getHdmc().equals("")){
								sb.append("<cell>"+listHDYJFL.get(0).getHdmc()+"</cell>");
							}else sb.append("<cell></cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getHdmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(0).getBm12())+"</cell>");
							
							// The same full-tree loop, with a nine-character prefix.
							for(int i=1;i<listHDYJFL.size();i++){
								if(listHDYJFL.get(i).getXzqdm()==null||listHDYJFL.get(i).getXzqdm().equals("")) continue;
								if(!tempStr.equals("")&&!tempStr.equals(listHDYJFL.get(i).getXzqdm().substring(0,9))){
									sb.append("</row>");
								}
								//第二级
								if(listHDYJFL.get(i).getXzqdm().length() == 9){
									tempStr = listHDYJFL.get(i).getXzqdm().substring(0,9);

									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"
											+ listHDYJFL.get(i).getXzqmc()
											+ "</cell>");
									sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
									if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
										sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
									}else sb.append("<cell></cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
									sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");

								}else{
									// Longer codes whose first nine characters match the open
									// folder become leaves; others get no row.
									if(listHDYJFL.get(i).getXzqdm().substring(0,9).equals(tempStr)){

										sb.append("<row id=\"");
										sb.append(i + 1);
										sb.append("\" open='1'>");
										sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>"
												+ listHDYJFL.get(i).getXzqmc()
												+ "</cell>");
										sb.append("<cell>"+listHDYJFL.get(i).getXzqdm()+"</cell>");
										if(listHDYJFL.get(i).getHdmc()!=null&&!listHDYJFL.get(i).getHdmc().equals("")){
											sb.append("<cell>"+listHDYJFL.get(i).getHdmc()+"</cell>");
										}else sb.append("<cell></cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getHdmj())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm01())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm02())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm03())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm04())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm20())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm10())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm11())+"</cell>");
										sb.append("<cell>"+CommonUtil.formatNumber(listHDYJFL.get(i).getBm12())+"</cell>");
										sb.append("</row>");
									}
								}		
							}
							// Closes the last folder and then the root.
							if(!tempStr.equals("")) sb.append("</row>");
							sb.append("</row>");
						}
					}
				}
			}
			// The wrapper is closed whether or not any rows were written.
			sb.append("</rows>");
		}

		// This charset, the XML declaration and the getBytes call below all name GBK and must stay
		// in step.
		response.setContentType("text/xml;charset=GBK");
		// getBytes throws UnsupportedEncodingException, which is an IOException, if the running
		// JVM does not provide the GBK charset.
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		// The stream is flushed and then closed after the single write, so nothing more can be
		// written to this response once doGet returns.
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

		// POST is served exactly like GET; the same parameters are read through getParameter
		// either way.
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
