/*
 * Builds and runs a land-area summary query, but only when the request's sheetName is "test".
 * execute decodes the filter parameters, escapes values with literal and checks column names with
 * identifier. It then splices them into a SQL template that repeats one per-unit aggregate for
 * eight land-class groups and left-joins each onto every distinct unit code. The finished SQL goes
 * to the injected DAO, and its rows land in resultList, which the view reads through the getter.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.Dlmjpc_NCDAO;
import com.alnerex.data.vo.Dlmjpc_NC;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class PrintAction extends ActionSupport {
	private static final long serialVersionUID = 5905074018954338587L;
	/**
	 * Starts empty, so the view gets an empty list rather than null when sheetName is not "test".
	 */
	private List<Dlmjpc_NC> resultList = new ArrayList<Dlmjpc_NC>();
	private Dlmjpc_NCDAO dlmjpc_NCDAO;
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String sheetName = request.getParameter("sheetName");
		if(sheetName!=null && sheetName.equals("test")){
		String sqlStr = "";
		String qsdwdmStr = "";
		String qsdwdmVal = "";
		String dldmStr = "";
		String dwjbStr = "";
		String mjStr = "";
		String[] biliAry = null;
		String biliStr = "";

		// the ${...} placeholders are filled from the request parameters below
		String dlmjSql = " select ${qsdwdm} as ZLDM, sum(${dlmj}) as DLMJ, substr(${dldm},1,3) as dldm " +
							" from s_sj_dlmjpc " + 
							" where qsdwdm like '${qsdwdm1}%' and dwjb <='${dwjb}' and ("+
							"${bilicon}" + ")" + 
							" group by ${qsdwdm},substr(${dldm},1,3)";

		// Each of the eight left-joined subqueries sums DLMJ per ZLDM for one two-character DLDM
		// prefix (01, 02, 03, 04, 20, 10, 11, 12). The left joins keep units with no area in a
		// group, leaving that column null, and HMJ0 adds all eight through nvl so a null counts as
		// 0.
		String sql_01 =  " SELECT '' AS DWMC,T.ZLDM as DWDM,A.HMJ01,B.HMJ02,C.HMJ03,D.HMJ04,E.HMJ20,"+
						"F.HMJ10,G.HMJ11,H.HMJ12, "+
						"(nvl(A.HMJ01,0)+nvl(B.HMJ02,0)+nvl(C.HMJ03,0)+nvl(D.HMJ04,0)+"+
						"nvl(E.HMJ20,0)+nvl(F.HMJ10,0)+nvl(G.HMJ11,0)+nvl(H.HMJ12,0)) as HMJ0"+
						" FROM  (SELECT distinct(qsdwdm) AS ZLDM FROM S_SJ_DLMJPC ) T"+
						" LEFT JOIN (select ZLDM ,sum(DLMJ) AS HMJ01 from (${dlmjSql} ) " +
						" where substr(DLDM,1,2) = '01'" +
						" group by ZLDM, substr(DLDM,1,2) order by ZLDM) A"+
						" ON T.ZLDM = A.ZLDM LEFT JOIN" + 
						" (select ZLDM ,sum(DLMJ) AS HMJ02 from (${dlmjSql} ) " +
						" where substr(DLDM,1,2) = '02'" +
						" group by ZLDM,substr(DLDM,1,2) order by ZLDM) B "  +
						" ON T.ZLDM = B.ZLDM LEFT JOIN" + 
						" (select ZLDM ,sum(DLMJ) AS HMJ03 from (${dlmjSql} ) " +
						" where substr(DLDM,1,2) = '03'" +
						" group by ZLDM,substr(DLDM,1,2) order by ZLDM) C " +
						" ON T.ZLDM = C.ZLDM LEFT JOIN" + 
						" (select ZLDM ,sum(DLMJ) AS HMJ04 from (${dlmjSql} ) "  +
						" where substr(DLDM,1,2) = '04'" +
						" group by ZLDM,substr(DLDM,1,2) order by ZLDM) D " +
						" ON T.ZLDM = D.ZLDM LEFT JOIN" + 
						" (select ZLDM ,sum(DLMJ) AS HMJ20 from (${dlmjSql} ) " +
						" where substr(DLDM,1,2) = '20'" +
						" group by ZLDM,substr(DLDM,1,2) order by ZLDM) E " +
						" ON T.ZLDM = E.ZLDM LEFT JOIN " + 
						" (select ZLDM ,sum(DLMJ) AS HMJ10 from (${dlmjSql} ) " + 
						" where substr(DLDM,1,2) = '10'" +
						" group by ZLDM,substr(DLDM,1,2) order by ZLDM) F " +
						" ON T.ZLDM = F.ZLDM " +
						" LEFT JOIN" + 
						" (select ZLDM ,sum(DLMJ) AS HMJ11 from (${dlmjSql} ) " +
						" where substr(DLDM,1,2) = '11'" +
						" group by ZLDM,substr(DLDM,1,2) order by ZLDM) G " +
						" ON T.ZLDM = G.ZLDM LEFT JOIN" + 
						" (select ZLDM ,sum(DLMJ) AS HMJ12 from (${dlmjSql} ) " +
						" where substr(DLDM,1,2) = '12'" +
						" group by ZLDM,substr(DLDM,1,2) order by ZLDM) H " +
						" ON T.ZLDM = H.ZLDM" +
						" WHERE T.ZLDM LIKE '${qsdwdm2}%'" +
						" ORDER BY T.ZLDM";


		// Except for dlmj and blclst, each parameter is re-read as GBK from its ISO8859_1 bytes.
		// Values compared as text go through literal, and names placed bare in the SQL go through
		// identifier. An absent or empty parameter leaves its value as the empty string.
		if(request.getParameter("qsdwdmVal")!=null && !request.getParameter("qsdwdmVal").equals("")){
			qsdwdmVal = literal(new String(request.getParameter("qsdwdmVal").getBytes("ISO8859_1"), "GBK"));
		}
		if(request.getParameter("qsdwdm")!=null && !request.getParameter("qsdwdm").equals("")){
			qsdwdmStr = identifier(new String(request.getParameter("qsdwdm").getBytes("ISO8859_1"), "GBK"));
		}
		if(request.getParameter("dwjb")!=null && !request.getParameter("dwjb").equals("")){
			dwjbStr = literal(new String(request.getParameter("dwjb").getBytes("ISO8859_1"), "GBK"));
		}
		if(request.getParameter("dldm")!=null && !request.getParameter("dldm").equals("")){
			dldmStr = identifier(new String(request.getParameter("dldm").getBytes("ISO8859_1"), "GBK"));
		}
		if(request.getParameter("dlmj")!=null && !request.getParameter("dlmj").equals("")){
			mjStr = identifier(request.getParameter("dlmj"));
		}
		// Turns a comma list into an OR of equality tests: "1,2" gives "blc = '1' or blc = '2'".
		// Each non-empty item adds a clause plus " or ", and the last four characters, that
		// trailing " or ", are then cut off.
		if(request.getParameter("blclst")!=null && !request.getParameter("blclst").equals("")){
			biliAry = request.getParameter("blclst").split(",");
			for(int i=0;i<biliAry.length;i++){
				if(!biliAry[i].equals("")){
					biliStr += "blc = '"+literal(biliAry[i])+"' or ";
				}
			}
			biliStr = biliStr.substring(0,biliStr.length()-4);
			System.out.println(biliStr);
		}

		// ${dlmjSql} must be replaced first, because the eight copies it inserts carry the
		// ${qsdwdm}, ${dlmj}, ${dldm}, ${dwjb} and ${bilicon} placeholders that the later replaces
		// fill.
		sqlStr = sql_01.replace("${dlmjSql}", dlmjSql);
		// With no blc values the parenthesised condition becomes 1=1, so it matches every row.
		sqlStr = sqlStr.replace("${bilicon}", biliStr.equals("") ? "1=1" : biliStr);
		// ${qsdwdm} includes its closing brace, so it never touches ${qsdwdm1} or ${qsdwdm2}; both
		// of those take the same unit-code prefix.
		sqlStr = sqlStr.replace("${qsdwdm}", qsdwdmStr).replace("${qsdwdm1}", qsdwdmVal).replace("${qsdwdm2}", qsdwdmVal);
		sqlStr = sqlStr.replace("${dlmj}", mjStr);
		sqlStr = sqlStr.replace("${dldm}", dldmStr);
		sqlStr = sqlStr.replace("${dwjb}", dwjbStr);
		
		System.out.println(sqlStr);
		resultList = dlmjpc_NCDAO.getSingleResult(sqlStr);
		}

		return SUCCESS;

	}

	/**
	 * Doubles each single quote so the value stays inside its quoted SQL string.
	 */
	private static String literal(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Accepts only letters, digits, underscore, # and dot, and the empty string also passes.
	 * Anything else throws IllegalArgumentException, which ends execute before any SQL runs.
	 */
	private static String identifier(String name) {
		if (!name.matches("[\\p{L}\\p{N}_#.]*")) {
			throw new IllegalArgumentException("Invalid column name: " + name);
		}
		return name;
	}

	public List<Dlmjpc_NC> getResultList() {
		return resultList;
	}

	public void setResultList(List<Dlmjpc_NC> resultList) {
		this.resultList = resultList;
	}
	public Dlmjpc_NCDAO getDlmjpc_NCDAO() {
		return dlmjpc_NCDAO;
	}

	/**
	 * execute calls this DAO, so it must be set before a "test" request arrives.
	 */
	public void setDlmjpc_NCDAO(Dlmjpc_NCDAO dlmjpc_NCDAO) {
		this.dlmjpc_NCDAO = dlmjpc_NCDAO;
	}

}
