/*
 * Builds SQL query text, returned as a StringBuffer, that counts records, sums area columns and
 * names each group through a code table. The two ZD builders aggregate distinct zd_djdcb rows
 * left-joined to zd_qlr, keeping only rows with blank gxrq on both sides. The two TDZ builders
 * union four certificate tables and use Oracle decode to turn per-label counts and areas into
 * columns. Chart builders take a raw zqdm, derive the condition and the leading code themselves,
 * and branch on spectype. Report builders take a ready condition and code and return the selected
 * level together with the level below it, sorted by dwdm. Nothing is executed here and no state is
 * kept between calls.
 */
package com.alnerex.data.util;

/**
 * Has no fields; every builder is static and starts from a new StringBuffer, so calls are
 * independent and may come in any order.
 */
public class GetStatSQL {
	
	/**
	 * Returns one grouped query over zd_djdcb for the chart view, selecting dwmc, dwdm, zdcount
	 * and zdzmj in every branch. spectype picks the grouping: syqlx, qsxz, the first two
	 * characters of tdyt, the full tdyt, or a djh prefix for xzq. Any other value, including null,
	 * appends nothing and yields an empty buffer. zqdm feeds both the where-condition, through
	 * CommonUtil.splitXzqdm, and the leading code that fixes the djh prefix length in the xzq
	 * branch.
	 */
	public static StringBuffer getStatZDSQLForChart(String spectype, String zqdm)
	{
		StringBuffer sqlstr = new StringBuffer();
		// The returned fragment is pasted verbatim after where in every branch, so it must be a
		// complete boolean expression that is valid where zd_djdcb is aliased a and zd_qlr is
		// aliased b.
		String queryXzdm = CommonUtil.splitXzqdm(zqdm);
		// xzdm is the first code in zqdm: the text before the first comma, or the whole string
		// when there is no comma. For "123456,654321" it becomes "123456". For a null zqdm it
		// stays "", which in the xzq branch neither ends with "00" nor has length 6, so the
		// 12-character grouping is used.
		String xzdm = "";
		if(zqdm!= null && zqdm.indexOf(",") != -1){
			xzdm = zqdm.substring(0,zqdm.indexOf(","));
		}else if(zqdm!= null && zqdm.indexOf(",") == -1){
			xzdm = zqdm;
		}
		
		// The null check guards spectype.equals, so a null spectype falls through every branch
		// without an exception.
		if(spectype != null && spectype.equals("syqlx")){
			sqlstr.append("select d.mc dwmc,c.syqlx dwdm,c.zdcount,c.zdzmj from ");
			// The inner select distinct collapses the extra rows produced when one djh has several
			// zd_qlr rows. As a result, count(*) counts each (djh, syqlx, fzmj) combination once
			// and fzmj is not summed repeatedly. nvl(fzmj,0) makes a group whose areas are all
			// null sum to 0 rather than null.
			sqlstr.append("(select syqlx,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.syqlx,a.fzmj from ");
			sqlstr.append("zd_djdcb a left join ");
			sqlstr.append("zd_qlr b on a.djh=b.djh ");
			sqlstr.append("where ");
			sqlstr.append(queryXzdm);
										// Keeps a row only when gxrq is null or blank after trim
										// on both the zd_djdcb row and its zd_qlr row. Because
										// zd_qlr is left-joined, a djh with no zd_qlr row has a
										// null b.gxrq and passes that half of the test. The last
										// closing parenthesis closes the distinct subquery, so the
										// group by that follows applies to its rows.
										sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) ))");
			sqlstr.append(" group by syqlx) c ");
			sqlstr.append("left join ");
			// The lookup is a left join, so a syqlx with no matching dm row still appears, with a
			// null dwmc, instead of being dropped.
			sqlstr.append("s_zd_tdsyqlx d on c.syqlx=d.dm");
						
		}else if(spectype != null && spectype.equals("qsxz")){
			// Same shape as the syqlx branch, grouping by qsxz and naming each group from
			// s_zd_qsxz.
			sqlstr.append("select d.mc dwmc,c.qsxz dwdm,c.zdcount,c.zdzmj from ");
			sqlstr.append("(select qsxz,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.qsxz,a.fzmj from ");
			sqlstr.append("zd_djdcb  a left join ");
			sqlstr.append("zd_qlr b on a.djh=b.djh ");
			sqlstr.append("where ");
			sqlstr.append(queryXzdm);
						sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) ))");
			sqlstr.append("group by qsxz) c ");
			sqlstr.append("left join ");
			sqlstr.append("s_zd_qsxz d on c.qsxz=d.dm ");
		}else if(spectype != null && spectype.equals("yt1")){
			sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
			// Groups on the first two characters of tdyt. For example, values "1234" and "1299"
			// both fall into group "12", and their counts and areas are added together before the
			// lookup in s_zd_dldm.
			sqlstr.append("(select substr(tdyt,1,2) as tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.tdyt,a.fzmj from ");
			sqlstr.append("zd_djdcb a left join ");
			// Rows with a null tdyt are dropped ahead of the region condition, so no group with a
			// null code is produced.
			sqlstr.append("zd_qlr b on a.djh=b.djh  where tdyt is not null and ");
			sqlstr.append(queryXzdm);
						sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) ))");
			sqlstr.append("group by substr(tdyt,1,2)) c");
			sqlstr.append(" left join ");
			sqlstr.append("s_zd_dldm d on c.tdyt = d.dm ");
			
		}else if(spectype != null && spectype.equals("yt2")){
			sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
			// Unlike yt1, groups on the whole tdyt value, so each distinct code gets its own row,
			// still named from s_zd_dldm.
			sqlstr.append("(select tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.tdyt,a.fzmj from ");
			sqlstr.append("zd_djdcb a left join ");
			sqlstr.append("zd_qlr b on a.djh=b.djh  where tdyt is not null and ");
			sqlstr.append(queryXzdm);
						sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) ))");
			sqlstr.append(" group by tdyt) c");
			sqlstr.append(" left join ");
			sqlstr.append("s_zd_dldm d on c.tdyt = d.dm ");
			
		}else if(spectype != null && spectype.equals("xzq")){
			// The djh prefix length depends on xzdm. A code ending in "00" gives 6 characters;
			// otherwise length 6 gives 9, and any other length gives 12. The "00" test runs first,
			// so "123400" uses 6 and "123456" uses 9. A nine-character code not ending in "00"
			// uses 12.
			if(xzdm.endsWith("00")){
				sqlstr.append(" select d.xzmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
				// substr(djh,1,6) is both the group key and the join key into s_dm_xzdm; a djh
				// starting "1234567" lands in dwdm "123456".
				sqlstr.append("(select substr(djh,1,6) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
				sqlstr.append("zd_djdcb a left join ");
				sqlstr.append("zd_qlr  b on a.djh=b.djh where ");
				sqlstr.append(queryXzdm);
								sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)=''))  )) group by substr(djh,1,6)) c ");
				sqlstr.append(" left join ");
				sqlstr.append("s_dm_xzdm d on c.dwdm=d.xzdm ");
			}else{
				if(xzdm.length() == 6){
					sqlstr.append(" select d.xzmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
					// Nine-character prefixes of djh become dwdm, one level below a six-character
					// xzdm. A prefix with no nine-character xzdm row in s_dm_xzdm still appears,
					// with a null dwmc.
					sqlstr.append("(select substr(djh,1,9) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
					sqlstr.append("zd_djdcb a left join ");
					sqlstr.append("zd_qlr  b on a.djh=b.djh where ");
					sqlstr.append(queryXzdm);
										sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) )) group by substr(djh,1,9)) c ");
					sqlstr.append(" left join ");
					sqlstr.append("s_dm_xzdm d on c.dwdm=d.xzdm ");
				}else{
					sqlstr.append(" select d.xzmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
					// Covers every other xzdm length, including the empty xzdm from a null zqdm,
					// grouping on the first 12 characters of djh.
					sqlstr.append("(select substr(djh,1,12) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
					sqlstr.append("zd_djdcb a left join ");
					sqlstr.append("zd_qlr  b on a.djh=b.djh where ");
					sqlstr.append(queryXzdm);
										sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) )) group by substr(djh,1,12)) c ");
					sqlstr.append(" left join ");
					sqlstr.append("s_dm_xzdm d on c.dwdm=d.xzdm ");
				}
			}
		}
		
		// If no branch matched, the buffer comes back untouched, so an unknown spectype produces
		// an empty query string rather than an exception.
		return sqlstr;
	}
	
	
	/**
	 * Builds the report query from a condition and code that the caller has already computed. It
	 * returns two levels joined by union, the selected one and the one below, except in the last
	 * fallback, which returns one level. Unlike the chart builder, it does not parse zqdm.
	 * queryXzdm is inserted verbatim into each half, and xzdm must be non-null because endsWith is
	 * called on it directly.
	 */
	public static StringBuffer getStatZDSQLForReport(String queryXzdm, String xzdm)
	{		
		StringBuffer sqlstr = new StringBuffer();
		
		// Branch order matters: any xzdm ending in "00" lands here whatever its length, so a
		// nine-character "123456700" takes this branch rather than the length-9 one.
		if(xzdm.endsWith("00"))
		{
			// The union is wrapped in an outer select so that a single order by dwdm can sort rows
			// from both halves together.
			sqlstr.append(" select dwmc,dwdm,zdcount,zdzmj from (");
			sqlstr.append(" select d.xzmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
			// The upper level uses the first four characters of djh plus "00", so a djh starting
			// "1234567" counts toward dwdm "123400". The same expression is repeated in the group
			// by.
			sqlstr.append("(select substr(djh,1,4)||'00' dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
			sqlstr.append("zd_djdcb a left join ");
			sqlstr.append("zd_qlr  b on a.djh=b.djh where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) )) group by substr(djh,1,4)||'00') c ");
			sqlstr.append(" left join ");
			sqlstr.append("s_dm_xzdm d on c.dwdm=d.xzdm ");
			// union, unlike union all, removes rows that are identical across the two halves. This
			// happens, for example, when a djh prefix already ends in "00" and yields the same
			// dwdm, count and area at both levels.
			sqlstr.append("union");
			sqlstr.append(" select d.xzmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
			// The lower level groups on six-character djh prefixes, each joined to s_dm_xzdm for
			// its name.
			sqlstr.append("(select substr(djh,1,6) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
			sqlstr.append("zd_djdcb a left join ");
			sqlstr.append("zd_qlr  b on a.djh=b.djh where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) )) group by substr(djh,1,6)) c ");
			sqlstr.append(" left join ");
			sqlstr.append("s_dm_xzdm d on c.dwdm=d.xzdm ");
			// Sorting on the string dwdm puts "123400" no later than any lower-level row that
			// shares its first four characters, so each upper-level row leads its block.
			sqlstr.append(")order by dwdm");
		}else{
			if(xzdm.length() == 6)	//表示请求人选择的是县级节点
			{
				// Same two-level union shape as above, one step deeper: six-character prefixes for
				// the selected level and nine-character ones for the level below.
				sqlstr.append(" select dwmc,dwdm,zdcount,zdzmj from (");
				sqlstr.append(" select d.xzmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
				sqlstr.append("(select substr(djh,1,6) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
				sqlstr.append("zd_djdcb a left join ");
				sqlstr.append("zd_qlr  b on a.djh=b.djh where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) )) group by substr(djh,1,6)) c ");
				sqlstr.append(" left join ");
				sqlstr.append("s_dm_xzdm d on c.dwdm=d.xzdm ");
				sqlstr.append("union");
				sqlstr.append(" select d.xzmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
				sqlstr.append("(select substr(djh,1,9) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
				sqlstr.append("zd_djdcb a left join ");
				sqlstr.append("zd_qlr  b on a.djh=b.djh where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) )) group by substr(djh,1,9)) c ");
				sqlstr.append(" left join ");
				sqlstr.append("s_dm_xzdm d on c.dwdm=d.xzdm ");
				sqlstr.append(")order by dwdm");
			}else if(xzdm.length() == 9)	//表示请求人选择的是乡级节点
			{
				sqlstr.append(" select dwmc,dwdm,zdcount,zdzmj from (");
				sqlstr.append(" select d.xzmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
				// For a nine-character xzdm, the pair is nine- and twelve-character djh prefixes.
				sqlstr.append("(select substr(djh,1,9) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
				sqlstr.append("zd_djdcb a left join ");
				sqlstr.append("zd_qlr  b on a.djh=b.djh where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) )) group by substr(djh,1,9)) c ");
				sqlstr.append(" left join ");
				sqlstr.append("s_dm_xzdm d on c.dwdm=d.xzdm ");
				sqlstr.append("union");
				sqlstr.append(" select d.xzmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
				sqlstr.append("(select substr(djh,1,12) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
				sqlstr.append("zd_djdcb a left join ");
				sqlstr.append("zd_qlr  b on a.djh=b.djh where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) )) group by substr(djh,1,12)) c ");
				sqlstr.append(" left join ");
				sqlstr.append("s_dm_xzdm d on c.dwdm=d.xzdm ");
				sqlstr.append(")order by dwdm");
			}else
			{
				// Any other length returns a single level grouped by twelve-character prefixes.
				// The outer wrapper is kept so that every branch ends with the same order by dwdm.
				sqlstr.append(" select dwmc,dwdm,zdcount,zdzmj from (");
				sqlstr.append(" select d.xzmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
				sqlstr.append("(select substr(djh,1,12) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
				sqlstr.append("zd_djdcb a left join ");
				sqlstr.append("zd_qlr  b on a.djh=b.djh where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) )) group by substr(djh,1,12)) c ");
				sqlstr.append(" left join ");
				sqlstr.append("s_dm_xzdm d on c.dwdm=d.xzdm ");
				sqlstr.append(")order by dwdm");
			}
		}		
		return sqlstr;
	}
	
	
	/**
	 * Chart query over tbl_gytdsyz, tbl_jttdsyz, tbl_txqlzms and tbl_jttdsuz. Every branch returns
	 * dwmc, dwdm, zj, gycount, jycount, txcount, jucount, mj, gymj, jymj, txmj and jumj, built
	 * from per-label counts and area sums. spectype selects the grouping column, and an unknown or
	 * null spectype returns an empty buffer. xzdm is derived from zqdm exactly as in
	 * getStatZDSQLForChart.
	 */
	public static StringBuffer getStatTDZSQLForChart(String spectype, String zqdm)
	{
		StringBuffer sqlstr = new StringBuffer();
		// Uses splitXzqdmForStatTDZ rather than splitXzqdm. Its result is appended after every
		// where in every union branch, so it must be valid against each certificate table aliased
		// a and against whatever that branch joins.
		String queryXzdm = CommonUtil.splitXzqdmForStatTDZ(zqdm);
		String xzdm = "";
		if(zqdm!= null && zqdm.indexOf(",") != -1){
			xzdm = zqdm.substring(0,zqdm.indexOf(","));
		}else if(zqdm!= null && zqdm.indexOf(",") == -1){
			xzdm = zqdm;
		}
		
		// Groups by the label column zslx itself, so each output row has exactly one non-null
		// count column and one non-null area column besides zj and mj.
		if(spectype != null && spectype.equals("zslx")){
			sqlstr.append("select zslx dwmc,'' dwdm,sum(c) zj,");
			// decode returns c only when zslx equals the given label and null otherwise; because
			// sum skips nulls, this turns rows into columns. For example, if a group holds an
			// inner row for the first label with c=3 and one for the second with c=2, zj is 5,
			// gycount 3 and jycount 2, while txcount and jucount are null.
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			// count(projectId) counts only rows whose projectId is non-null. syqmj already arrives
			// null-free from nvl, so s is a plain sum of areas.
			sqlstr.append("select zslx,count(projectId) c,sum(syqmj) s from (");
			// Each table contributes rows tagged with a fixed label. union drops exact duplicates,
			// so within one table, rows with equal projectId and area are counted once.
			sqlstr.append("select projectId,'国有土地使用证' zslx,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_gytdsyz a ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsyz a");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_txqlzms a ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			// tdzmj is read here and aliased syqmj so that the union's columns line up by position
			// and name with the other three branches.
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,nvl(tdzmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsuz a ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(") b ");
			// The inner group by zslx already yields one row per label; the outer group by zslx
			// keeps that grouping while the decode columns are applied.
			sqlstr.append("group by zslx )c group by zslx  ");
		}else if(spectype != null && spectype.equals("djlx")){
			// Groups by djlx taken from tbl_project, reached through projectid. zd_qssp is also
			// joined as b without any of its columns being selected, which leaves it available to
			// the appended condition.
			sqlstr.append("select djlx dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (select djlx,zslx,count(projectId) c,sum(syqmj) s from (");
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,nvl(a.syqmj,0) syqmj,c.djlx from ");
			sqlstr.append("tbl_gytdsyz a  left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append("tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,nvl(a.syqmj,0) syqmj,c.djlx  from ");
			sqlstr.append("tbl_jttdsyz a  left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append("tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,nvl(a.syqmj,0) syqmj,c.djlx from ");
			sqlstr.append("tbl_txqlzms a left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append("tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			// Only three tables are unioned in this branch, so no inner row carries the fourth
			// label and jucount and jumj come out null.
			sqlstr.append(") a ");
			sqlstr.append(" group by djlx,zslx ) b group by djlx ");
		}else if(spectype != null && spectype.equals("syqlx")){
			// Groups by syqlx read directly from each certificate table, again over three tables
			// only, so the ju columns are null here too.
			sqlstr.append("select syqlx dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			sqlstr.append("select syqlx,zslx,count(projectId) c,sum(syqmj) s from (");
			sqlstr.append("select projectId,'国有土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
			sqlstr.append("tbl_gytdsyz a");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
			sqlstr.append("tbl_jttdsyz a");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
			sqlstr.append("tbl_txqlzms a");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			// Rows with a null syqlx are removed before grouping, so no unnamed group appears.
			sqlstr.append(") b where b.syqlx is not null   ");
			sqlstr.append("group by syqlx,zslx ");
			sqlstr.append(") c group by syqlx ");
		}else if(spectype != null && spectype.equals("qsxz")){
			// qsxz comes from zd_qssp, aliased t2 and matched on projectId. A certificate with no
			// zd_qssp row gets a null qsxz and is still counted, in a null group.
			sqlstr.append("select qsxz dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			sqlstr.append("select qsxz,zslx,count(projectId) c,sum(syqmj) s from (");
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,t2.qsxz,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append("tbl_gytdsyz a left join ");
			sqlstr.append("zd_qssp t2 on a.projectId=t2.ProjectId  ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union select a.projectId,'集体土地使用证' zslx,t2.qsxz,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsyz a left join ");
			sqlstr.append("zd_qssp t2 on a.projectId=t2.ProjectId  ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union select a.projectId,'他项权利证明书' zslx,t2.qsxz,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append("tbl_txqlzms a left join ");
			sqlstr.append("zd_qssp t2 on a.projectId=t2.ProjectId  ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			// All four tables take part in this branch, the fourth again reading tdzmj as syqmj.
			sqlstr.append(" union select a.projectId,'集体土地所有证' zslx,t2.qsxz,nvl(a.tdzmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsuz a left join ");
			sqlstr.append("zd_qssp t2 on a.projectId=t2.ProjectId ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(") b ");
			sqlstr.append("group by qsxz,zslx ) c  group by qsxz ");
		}else if(spectype != null && spectype.equals("yt")){
			// Groups by yt from the three tables that select it.
			sqlstr.append("select yt dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from ( ");
			sqlstr.append("select yt,zslx,count(projectId) c,sum(syqmj) s from ( ");
			sqlstr.append("select projectId,'国有土地使用证' zslx,yt,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_gytdsyz  a ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,yt,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsyz  a ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,yt,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_txqlzms a ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" ) b ");
			// The null filter is applied after the inner grouping, on c.yt. Certificates with a
			// null yt are therefore grouped first and then discarded as a whole group.
			sqlstr.append("group by yt,zslx ) c where c.yt is not null group by yt ");
		}else if(spectype != null && spectype.equals("dwxz")){
			// dwxz is rf1_dwxz from the left-joined zd_qssp, so a certificate without a zd_qssp
			// row falls into a null dwxz group.
			sqlstr.append("select dwxz dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (select dwxz,zslx,count(projectId) c,sum(syqmj) s from (");
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,nvl(a.syqmj,0) syqmj,b.rf1_dwxz dwxz from ");
			sqlstr.append("tbl_gytdsyz a  left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,nvl(a.syqmj,0) syqmj,b.rf1_dwxz dwxz from ");
			sqlstr.append("tbl_jttdsyz a  left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,nvl(a.syqmj,0) syqmj,b.rf1_dwxz dwxz from ");
			sqlstr.append("tbl_txqlzms a left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid ");
			sqlstr.append(" where ");
			sqlstr.append(queryXzdm);
			sqlstr.append(") a ");
			sqlstr.append(" group by dwxz,zslx ) b group by dwxz ");
		}else if(spectype != null && spectype.equals("xzq")){
			// The xzq branch maps each certificate to a dwdm through s_dm_dwxx_cz by matching a
			// djh prefix with glqdm, then names each dwdm from s_dm_xzdm. When xzdm ends with
			// "00", the prefix is the first two characters of djh.
			if(xzdm.endsWith("00")){
				// The column pivot is computed inside t1 first and then left-joined to s_dm_xzdm,
				// so a dwdm without a name row still appears, with a null dwmc.
				sqlstr.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from (");
				sqlstr.append("select dwdm,sum(c) zj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
				sqlstr.append("sum(s) mj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
				sqlstr.append("from (");
				sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
				sqlstr.append("select projectId,'国有土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_gytdsyz a ");
				// A certificate whose two-character prefix matches no glqdm keeps a null dwdm and
				// is counted in a null group.
				sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");				
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsyz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'他项权利证明书' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_txqlzms a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地所有证' zslx,d.dwdm dwdm,nvl(tdzmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsuz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				// Grouping by (dwdm, zslx) and then by dwdm gives one row per dwdm, with the four
				// labels spread across columns.
				sqlstr.append(" ) a group by dwdm,zslx ");
				sqlstr.append(") b group by dwdm ");	
				sqlstr.append(") t1 left join ");
				sqlstr.append("s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");
			}else{
				// For a six-character xzdm, the prefix is djh up to its first '-'.
				if(xzdm.length() == 6){
					sqlstr.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from (");
					sqlstr.append("select dwdm,sum(c) zj,");
					sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
					sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
					sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
					sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
					sqlstr.append("sum(s) mj,");
					sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
					sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
					sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
					sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
					sqlstr.append("from (");
					sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
					sqlstr.append("select projectId,'国有土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_gytdsyz a ");
					// Oracle treats a substr start of 0 as 1. For a djh such as "12-345-678",
					// instr gives 3 and the prefix is "12". If djh has no '-', instr gives 0, the
					// length -1 makes substr return null, and the row matches no glqdm.
					sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");				
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'集体土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_jttdsyz a ");
					sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'他项权利证明书' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_txqlzms a ");
					sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'集体土地所有证' zslx,d.dwdm dwdm,nvl(tdzmj,0) syqmj from ");
					sqlstr.append("tbl_jttdsuz a ");
					sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" ) a group by dwdm,zslx ");
					sqlstr.append(") b group by dwdm ");	
					sqlstr.append(") t1 left join ");
					sqlstr.append("s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");
				}else{
					sqlstr.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from (");
					sqlstr.append("select dwdm,sum(c) zj,");
					sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
					sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
					sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
					sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
					sqlstr.append("sum(s) mj,");
					sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
					sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
					sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
					sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
					sqlstr.append("from (");
					sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
					sqlstr.append("select projectId,'国有土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_gytdsyz a ");
					// instr(djh,'-',1,2) finds the second '-' from position 1. For "12-345-678" it
					// is 7, so the prefix is "12-345". With fewer than two dashes, instr gives 0
					// and substr returns null, leaving dwdm null.
					sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");				
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'集体土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_jttdsyz a ");
					sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'他项权利证明书' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_txqlzms a ");
					sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'集体土地所有证' zslx,d.dwdm dwdm,nvl(tdzmj,0) syqmj from ");
					sqlstr.append("tbl_jttdsuz a ");
					sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" ) a group by dwdm,zslx ");
					sqlstr.append(") b group by dwdm ");						
					sqlstr.append(") t1 left join ");
					sqlstr.append("s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");
				}
			}
		}
		
		// Empty when spectype matched no branch.
		return sqlstr;
	}
	
	
	/**
	 * Report version of the certificate statistics: two levels unioned inside t1, named and sorted
	 * by dwdm, except in the last fallback. The pairs are: a code ending in "00" gives one total
	 * row plus two-character djh prefixes; length 6 gives two-character and first-'-' prefixes;
	 * length 9 gives first- and second-'-' prefixes; any other length gives only second-'-'
	 * prefixes. queryXzdm is appended verbatim after every where, and xzdm must be non-null.
	 */
	public static StringBuffer getStatTDZSQLForReport(String queryXzdm, String xzdm)
	{		
		StringBuffer sqlstr = new StringBuffer();
		
		// Ending in "00" is tested before length, so any such code, whatever its length, gets the
		// total-plus-two-character-prefix pair.
		if(xzdm.endsWith("00"))
		{
			// xzdm is embedded as a SQL string literal, so single quotes are doubled
			String xzdmLiteral = xzdm.replace("'", "''");
			// The outer select wraps t1 joined to its names so that the final order by dwdm covers
			// both halves of the union inside t1.
			sqlstr.append("select dwmc,dwdm,zj,gycount,jycount,txcount,jucount,mj,gymj,jymj,txmj,jumj from (");					
					sqlstr.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
					sqlstr.append("(select dwdm,sum(c) zj,");
					sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
					sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
					sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
					sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
					sqlstr.append("sum(s) mj,");
					sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
					sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
					sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
					sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
					sqlstr.append("from (");
					sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
					// Using xzdmLiteral as dwdm in every row of this half collapses all matching
					// certificates into one total row keyed by the selected code, which the later
					// join names from s_dm_xzdm.
					sqlstr.append("select projectId,'国有土地使用证' zslx,'"+xzdmLiteral+"' dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_gytdsyz a ");				
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'集体土地使用证' zslx,'"+xzdmLiteral+"' dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_jttdsyz a ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'他项权利证明书' zslx,'"+xzdmLiteral+"' dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_txqlzms a ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'集体土地所有证' zslx,'"+xzdmLiteral+"' dwdm,nvl(tdzmj,0) syqmj from ");
					sqlstr.append("tbl_jttdsuz a ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" ) a group by dwdm,zslx ");
					sqlstr.append(") b group by dwdm ");	
					// The second half breaks the same certificates down by dwdm from s_dm_dwxx_cz,
					// matched on the first two characters of djh.
					sqlstr.append("union ");
					sqlstr.append("select dwdm,sum(c) zj,");
					sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
					sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
					sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
					sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
					sqlstr.append("sum(s) mj,");
					sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
					sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
					sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
					sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
					sqlstr.append("from (");
					sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
					// to_char makes d.dwdm a string so that its type matches the quoted literal
					// used for dwdm in the first half of the union.
					sqlstr.append("select projectId,'国有土地使用证' zslx,to_char(d.dwdm) dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_gytdsyz a ");
					sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");				
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'集体土地使用证' zslx,to_char(d.dwdm) dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_jttdsyz a ");
					sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'他项权利证明书' zslx,to_char(d.dwdm) dwdm,nvl(syqmj,0) syqmj from ");
					sqlstr.append("tbl_txqlzms a ");
					sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" union select projectId,'集体土地所有证' zslx,to_char(d.dwdm) dwdm,nvl(tdzmj,0) syqmj from ");
					sqlstr.append("tbl_jttdsuz a ");
					sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");
					sqlstr.append(" where ");
					sqlstr.append(queryXzdm);
					sqlstr.append(" ) a group by dwdm,zslx ");
					sqlstr.append(") b group by dwdm ");						
					sqlstr.append(") t1 left join ");
					// This inner order by only shapes the joined t1 rows; the final ordering comes
					// from the order by dwdm appended next.
					sqlstr.append("s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");
					
					sqlstr.append(")  order by dwdm");
		}else{
			// Pair for a six-character xzdm: two-character djh prefixes above and first-'-'
			// prefixes below, both mapped through glqdm to dwdm.
			if(xzdm.length() == 6)	//表示请求人选择的是县级节点
			{
				sqlstr.append("select dwmc,dwdm,zj,gycount,jycount,txcount,jucount,mj,gymj,jymj,txmj,jumj from (");					
				sqlstr.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
				sqlstr.append("(select dwdm,sum(c) zj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
				sqlstr.append("sum(s) mj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
				sqlstr.append("from (");
				sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
				sqlstr.append("select projectId,'国有土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_gytdsyz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");				
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsyz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'他项权利证明书' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_txqlzms a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地所有证' zslx,d.dwdm dwdm,nvl(tdzmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsuz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(a.djh,1,2)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" ) a group by dwdm,zslx ");
				sqlstr.append(") b group by dwdm ");	
				// union also removes a lower-level row that is identical in every column to an
				// upper-level row.
				sqlstr.append("union ");
				sqlstr.append("select dwdm,sum(c) zj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
				sqlstr.append("sum(s) mj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
				sqlstr.append("from (");
				sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
				sqlstr.append("select projectId,'国有土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_gytdsyz a ");
				// Cuts djh before the first '-', with the same null outcome as in the chart
				// builder when djh has no '-'.
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsyz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'他项权利证明书' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_txqlzms a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地所有证' zslx,d.dwdm dwdm,nvl(tdzmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsuz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" ) a group by dwdm,zslx ");
				sqlstr.append(") b group by dwdm ");	
				sqlstr.append(") t1 left join ");
				sqlstr.append("s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");	
				sqlstr.append(")  order by dwdm");
			}else if(xzdm.length() == 9)	//表示请求人选择的是乡级节点
			{
				sqlstr.append("select dwmc,dwdm,zj,gycount,jycount,txcount,jucount,mj,gymj,jymj,txmj,jumj from (");					
				sqlstr.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
				sqlstr.append("(select dwdm,sum(c) zj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
				sqlstr.append("sum(s) mj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
				sqlstr.append("from (");
				sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
				sqlstr.append("select projectId,'国有土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_gytdsyz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsyz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'他项权利证明书' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_txqlzms a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地所有证' zslx,d.dwdm dwdm,nvl(tdzmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsuz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,0,inStr(djh,'-')-1)=d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" ) a group by dwdm,zslx ");
				sqlstr.append(") b group by dwdm ");	
				sqlstr.append("union ");
				sqlstr.append("select dwdm,sum(c) zj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
				sqlstr.append("sum(s) mj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
				sqlstr.append("from (");
				sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
				sqlstr.append("select projectId,'国有土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_gytdsyz a ");
				// Second-'-' prefix, as in the chart builder's fallback; djh with fewer than two
				// dashes yields a null dwdm.
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");				
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsyz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'他项权利证明书' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_txqlzms a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地所有证' zslx,d.dwdm dwdm,nvl(tdzmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsuz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" ) a group by dwdm,zslx ");
				sqlstr.append(") b group by dwdm ");						
				sqlstr.append(") t1 left join ");
				sqlstr.append("s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");					
				sqlstr.append(")  order by dwdm");
			}else
			{
				// Every other length returns a single level, cut before the second '-', with no
				// outer wrapper; the order by t1.dwdm at its end is the final ordering.
				sqlstr.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from (");
				sqlstr.append("select dwdm,sum(c) zj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
				sqlstr.append("sum(s) mj,");
				sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
				sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
				sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
				sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
				sqlstr.append("from (");
				sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
				sqlstr.append("select projectId,'国有土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_gytdsyz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");				
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地使用证' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsyz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'他项权利证明书' zslx,d.dwdm dwdm,nvl(syqmj,0) syqmj from ");
				sqlstr.append("tbl_txqlzms a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" union select projectId,'集体土地所有证' zslx,d.dwdm dwdm,nvl(tdzmj,0) syqmj from ");
				sqlstr.append("tbl_jttdsuz a ");
				sqlstr.append("left join s_dm_dwxx_cz d on substr(djh,1,instr(djh,'-',1,2)-1) =d.glqdm ");
				sqlstr.append(" where ");
				sqlstr.append(queryXzdm);
				sqlstr.append(" ) a group by dwdm,zslx ");
				sqlstr.append(") b group by dwdm ");	
				sqlstr.append(") t1 left join ");
				sqlstr.append("s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");	
			}
		}
		// A non-null xzdm always reaches one of the four branches, so the buffer is never empty
		// here.
		return sqlstr;
	}
	
}
