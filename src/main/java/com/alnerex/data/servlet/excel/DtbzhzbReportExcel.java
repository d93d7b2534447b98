/*
 * Builds a downloadable Excel sheet of area figures for the region codes in the request. doGet
 * rewrites the zqdm parameter through CommonUtil and asks the dtbzDao bean for four row lists for
 * the requested year. It fills one output list of DtbzVo rows: a grand-total row first, then, for
 * each non-empty list in the order 地方, 农垦, 森工, 单独统计, a blank row, a subtotal row and that list's
 * rows. How the totals are formed depends on whether the rewritten code string holds one code or
 * several. The finished list and a fixed column-name array go to ExpExcel, which writes to the
 * response stream, and doPost reuses doGet.
 */
package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.DTBZDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.vo.DtbzVo;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 单独标注面积汇总表导出Excel
 *
 */

public class DtbzhzbReportExcel extends HttpServlet {

	/**
	 * Handles the whole export. File-name and Excel-writing errors are caught and printed, so
	 * failures reach the caller only as exceptions from the servlet API or the DAO. All twelve
	 * area sums are local variables, so concurrent requests share no totals.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws ServletException, IOException {
		// zqdm is the requested region code string and YearRep the report year. YearRep is passed
		// to every DAO call as received. zqdm is first replaced by the value computed below.
		String zqdm = request.getParameter("zqdm");
		String YearRep = request.getParameter("YearRep");
		CommonUtil common = new CommonUtil();
		// From here on zqdm holds whatever getCityXzdm returns. Both the branch choice and the DAO
		// queries use that value, not the raw parameter.
		zqdm = common.getCityXzdm(zqdm);
		String dwjb = "";
		// String.split drops trailing empty strings, so "120100" and "120100," both give one
		// element, while "120100,120200" gives two. xzdm[0] exists even for an empty string, whose
		// split yields one empty element.
		String[] xzdm = zqdm.split(",");
		// Only the first code picks the level passed to getDWJBSet. "120000" (six characters
		// ending in 0000) gives "1", "120100" (ending in 00 only) gives "2", and "120101" or any
		// code that is not six characters long gives "3". The 0000 test must come first because
		// every code ending in 0000 also ends in 00.
		if (xzdm[0].endsWith("0000") && xzdm[0].length() == 6) {
			dwjb = CommonUtil.getDWJBSet("1");
		}
		else if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
			dwjb = CommonUtil.getDWJBSet("2");
		}
		else {
			dwjb = CommonUtil.getDWJBSet("3");
		}
		// Looks up the DAO by its bean name; the cast throws ClassCastException if the bean
		// registered as "dtbzDao" is of another type.
		DTBZDao dtbzDao = (DTBZDao) Container.getBean("dtbzDao");
		List<DtbzVo> dtbzTempList = null;
		// Twelve accumulators, one per area column. In the several-code branch they first hold the
		// grand total and are then zeroed and reused for each subtotal, so their meaning depends
		// on which step last wrote them.
		double sumBwdgdmj = 0;
		double sumHtdmj = 0;
		double sumShdmj = 0;
		double sumLqdzjydmj = 0;
		double sumKkcymj = 0;
		double sumKkhdmj = 0;
		double sumKkzzmj = 0;
		double sumYjhmj = 0;
		double sumQtmj = 0;
		double sumPewymj = 0;
		double sumGdcbkmj = 0;
		double sumKkkttmj = 0;
		// Output rows in sheet order. Both branches add exactly one grand-total row to this list
		// before any group rows.
		List<DtbzVo> dtbzList = new ArrayList<DtbzVo>();
		List<DtbzVo> dtbzdifangList = null; // 地方
		List<DtbzVo> dtbznongkenList = null; // 农垦
		List<DtbzVo> dtbzsengongList = null; // 森工
		List<DtbzVo> dtbzdandutongjiList = null; // 单独统计
		// With several codes, totals are summed over every row whose Qsdwdm has 4 or 6 characters.
		// With one code, only the first row of each list counts toward any total.
		if (xzdm.length > 1) {
			// Each DAO result must be a non-null list, because size() is called on all four
			// without a check. The lists are fetched once here and read twice, once for the grand
			// total and once for the subtotals.
			dtbzdifangList = dtbzDao.getDtbz_difang(YearRep, zqdm);
			dtbznongkenList = dtbzDao.getDtbz_nongken(YearRep, zqdm);
			dtbzsengongList = dtbzDao.getDtbz_sengong(YearRep, zqdm);
			dtbzdandutongjiList = dtbzDao.getDtbz_dandutongji(YearRep, zqdm);

			if (dtbzdifangList.size() != 0) {// 地方系统存在
				// Adds every qualifying 地方 row into the grand-total accumulators; an empty list
				// adds nothing.
				for (int i = 0; i < dtbzdifangList.size(); i++) {
					// Qsdwdm must be non-null on every row. A row is counted only when its code
					// has 4 or 6 characters. An 8-character code, for example, is skipped here,
					// although the row still appears in the sheet later.
					if (dtbzdifangList.get(i).getQsdwdm().length() == 4) {
						// 地方系统，如果是市
						sumBwdgdmj += dtbzdifangList.get(i).getBwdgdmj();
						sumHtdmj += dtbzdifangList.get(i).getHtdmj();
						sumShdmj += dtbzdifangList.get(i).getShdmj();
						sumLqdzjydmj += dtbzdifangList.get(i).getLqdzjydmj();
						sumKkcymj += dtbzdifangList.get(i).getKkcymj();
						sumKkhdmj += dtbzdifangList.get(i).getKkhdmj();
						sumKkzzmj += dtbzdifangList.get(i).getKkzzmj();
						sumYjhmj += dtbzdifangList.get(i).getYjhmj();
						sumQtmj += dtbzdifangList.get(i).getQtmj();
						sumPewymj += dtbzdifangList.get(i).getPewymj();
						sumGdcbkmj += dtbzdifangList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzdifangList.get(i).getKkkttmj();

					}
					else if (dtbzdifangList.get(i).getQsdwdm().length() != 4
							&& dtbzdifangList.get(i).getQsdwdm().length() == 6) {
						// 地方系统，如果是县
						sumBwdgdmj += dtbzdifangList.get(i).getBwdgdmj();
						sumHtdmj += dtbzdifangList.get(i).getHtdmj();
						sumShdmj += dtbzdifangList.get(i).getShdmj();
						sumLqdzjydmj += dtbzdifangList.get(i).getLqdzjydmj();
						sumKkcymj += dtbzdifangList.get(i).getKkcymj();
						sumKkhdmj += dtbzdifangList.get(i).getKkhdmj();
						sumKkzzmj += dtbzdifangList.get(i).getKkzzmj();
						sumYjhmj += dtbzdifangList.get(i).getYjhmj();
						sumQtmj += dtbzdifangList.get(i).getQtmj();
						sumPewymj += dtbzdifangList.get(i).getPewymj();
						sumGdcbkmj += dtbzdifangList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzdifangList.get(i).getKkkttmj();
					}
				}
			}
			// 农垦 rows add into the same accumulators as 地方 rows, so the grand total keeps running
			// across all four lists in this order.
			if (dtbznongkenList.size() != 0) {// 农垦系统存在
				for (int i = 0; i < dtbznongkenList.size(); i++) {
					if (dtbznongkenList.get(i).getQsdwdm().length() == 4) {
						// 农垦系统，如果是市
						sumBwdgdmj += dtbznongkenList.get(i).getBwdgdmj();
						sumHtdmj += dtbznongkenList.get(i).getHtdmj();
						sumShdmj += dtbznongkenList.get(i).getShdmj();
						sumLqdzjydmj += dtbznongkenList.get(i).getLqdzjydmj();
						sumKkcymj += dtbznongkenList.get(i).getKkcymj();
						sumKkhdmj += dtbznongkenList.get(i).getKkhdmj();
						sumKkzzmj += dtbznongkenList.get(i).getKkzzmj();
						sumYjhmj += dtbznongkenList.get(i).getYjhmj();
						sumQtmj += dtbznongkenList.get(i).getQtmj();
						sumPewymj += dtbznongkenList.get(i).getPewymj();
						sumGdcbkmj += dtbznongkenList.get(i).getGdcbkmj();
						sumKkkttmj += dtbznongkenList.get(i).getKkkttmj();

					}
					else if (dtbznongkenList.get(i).getQsdwdm().length() != 4
							&& dtbznongkenList.get(i).getQsdwdm().length() == 6) {
						// 农垦系统，如果是县
						sumBwdgdmj += dtbznongkenList.get(i).getBwdgdmj();
						sumHtdmj += dtbznongkenList.get(i).getHtdmj();
						sumShdmj += dtbznongkenList.get(i).getShdmj();
						sumLqdzjydmj += dtbznongkenList.get(i).getLqdzjydmj();
						sumKkcymj += dtbznongkenList.get(i).getKkcymj();
						sumKkhdmj += dtbznongkenList.get(i).getKkhdmj();
						sumKkzzmj += dtbznongkenList.get(i).getKkzzmj();
						sumYjhmj += dtbznongkenList.get(i).getYjhmj();
						sumQtmj += dtbznongkenList.get(i).getQtmj();
						sumPewymj += dtbznongkenList.get(i).getPewymj();
						sumGdcbkmj += dtbznongkenList.get(i).getGdcbkmj();
						sumKkkttmj += dtbznongkenList.get(i).getKkkttmj();
					}
				}
			}
			// 森工 rows follow the same 4-or-6-character rule and keep adding to the same totals.
			if (dtbzsengongList.size() != 0) {// 森工系统存在
				for (int i = 0; i < dtbzsengongList.size(); i++) {
					if (dtbzsengongList.get(i).getQsdwdm().length() == 4) {
						// 森工系统，如果是市
						sumBwdgdmj += dtbzsengongList.get(i).getBwdgdmj();
						sumHtdmj += dtbzsengongList.get(i).getHtdmj();
						sumShdmj += dtbzsengongList.get(i).getShdmj();
						sumLqdzjydmj += dtbzsengongList.get(i).getLqdzjydmj();
						sumKkcymj += dtbzsengongList.get(i).getKkcymj();
						sumKkhdmj += dtbzsengongList.get(i).getKkhdmj();
						sumKkzzmj += dtbzsengongList.get(i).getKkzzmj();
						sumYjhmj += dtbzsengongList.get(i).getYjhmj();
						sumQtmj += dtbzsengongList.get(i).getQtmj();
						sumPewymj += dtbzsengongList.get(i).getPewymj();
						sumGdcbkmj += dtbzsengongList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzsengongList.get(i).getKkkttmj();
					}
					else if (dtbzsengongList.get(i).getQsdwdm().length() != 4
							&& dtbzsengongList.get(i).getQsdwdm().length() == 6) {
						// 森工系统，如果是县
						sumBwdgdmj += dtbzsengongList.get(i).getBwdgdmj();
						sumHtdmj += dtbzsengongList.get(i).getHtdmj();
						sumShdmj += dtbzsengongList.get(i).getShdmj();
						sumLqdzjydmj += dtbzsengongList.get(i).getLqdzjydmj();
						sumKkcymj += dtbzsengongList.get(i).getKkcymj();
						sumKkhdmj += dtbzsengongList.get(i).getKkhdmj();
						sumKkzzmj += dtbzsengongList.get(i).getKkzzmj();
						sumYjhmj += dtbzsengongList.get(i).getYjhmj();
						sumQtmj += dtbzsengongList.get(i).getQtmj();
						sumPewymj += dtbzsengongList.get(i).getPewymj();
						sumGdcbkmj += dtbzsengongList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzsengongList.get(i).getKkkttmj();
					}
				}
			}
			// 单独统计 rows are the last contribution to the grand total.
			if (dtbzdandutongjiList.size() != 0) {// 单独统计数据存在
				for (int i = 0; i < dtbzdandutongjiList.size(); i++) {
					if (dtbzdandutongjiList.get(i).getQsdwdm().length() == 4) {
						// 单独统计，如果是市
						sumBwdgdmj += dtbzdandutongjiList.get(i).getBwdgdmj();
						sumHtdmj += dtbzdandutongjiList.get(i).getHtdmj();
						sumShdmj += dtbzdandutongjiList.get(i).getShdmj();
						sumLqdzjydmj += dtbzdandutongjiList.get(i)
								.getLqdzjydmj();
						sumKkcymj += dtbzdandutongjiList.get(i).getKkcymj();
						sumKkhdmj += dtbzdandutongjiList.get(i).getKkhdmj();
						sumKkzzmj += dtbzdandutongjiList.get(i).getKkzzmj();
						sumYjhmj += dtbzdandutongjiList.get(i).getYjhmj();
						sumQtmj += dtbzdandutongjiList.get(i).getQtmj();
						sumPewymj += dtbzdandutongjiList.get(i).getPewymj();
						sumGdcbkmj += dtbzdandutongjiList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzdandutongjiList.get(i).getKkkttmj();
					}
					else if (dtbzdandutongjiList.get(i).getQsdwdm().length() != 4
							&& dtbzdandutongjiList.get(i).getQsdwdm().length() == 6) {
						// 单独统计，如果是县
						sumBwdgdmj += dtbzdandutongjiList.get(i).getBwdgdmj();
						sumHtdmj += dtbzdandutongjiList.get(i).getHtdmj();
						sumShdmj += dtbzdandutongjiList.get(i).getShdmj();
						sumLqdzjydmj += dtbzdandutongjiList.get(i)
								.getLqdzjydmj();
						sumKkcymj += dtbzdandutongjiList.get(i).getKkcymj();
						sumKkhdmj += dtbzdandutongjiList.get(i).getKkhdmj();
						sumKkzzmj += dtbzdandutongjiList.get(i).getKkzzmj();
						sumYjhmj += dtbzdandutongjiList.get(i).getYjhmj();
						sumQtmj += dtbzdandutongjiList.get(i).getQtmj();
						sumPewymj += dtbzdandutongjiList.get(i).getPewymj();
						sumGdcbkmj += dtbzdandutongjiList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzdandutongjiList.get(i).getKkkttmj();
					}
				}
			}
			// 添加完整辖区合计
			DtbzVo dtbzVoheji = new DtbzVo();
			// The label takes the place of a unit code in the Qsdwdm column, the first name in
			// valueNames. Example: 地方 rows coded "1201" (Bwdgdmj 2.0), "120101" (3.0) and
			// "12010101" (5.0), with the other lists empty, give a Bwdgdmj grand total of 5.0.
			dtbzVoheji.setQsdwdm("完整辖区合计");
			dtbzVoheji.setBwdgdmj(sumBwdgdmj);
			dtbzVoheji.setHtdmj(sumHtdmj);
			dtbzVoheji.setShdmj(sumShdmj);
			dtbzVoheji.setLqdzjydmj(sumLqdzjydmj);
			dtbzVoheji.setKkcymj(sumKkcymj);
			dtbzVoheji.setKkhdmj(sumKkhdmj);
			dtbzVoheji.setKkzzmj(sumKkzzmj);
			dtbzVoheji.setYjhmj(sumYjhmj);
			dtbzVoheji.setQtmj(sumQtmj);
			dtbzVoheji.setPewymj(sumPewymj);
			dtbzVoheji.setGdcbkmj(sumGdcbkmj);
			dtbzVoheji.setKkkttmj(sumKkkttmj);
			// The grand total is the first data row. It is written even when all four lists are
			// empty, and in that case it is the only row.
			dtbzList.add(dtbzVoheji);

			// Each group gets a blank row, a subtotal and its detail rows only when its list is
			// non-empty. The twelve sums must be zeroed first because they still hold the grand
			// total; without that step the 地方 subtotal would include every group.
			if (dtbzdifangList.size() != 0) {
				// 初始化为0
				sumBwdgdmj = 0;
				sumHtdmj = 0;
				sumShdmj = 0;
				sumLqdzjydmj = 0;
				sumKkcymj = 0;
				sumKkhdmj = 0;
				sumKkzzmj = 0;
				sumYjhmj = 0;
				sumQtmj = 0;
				sumPewymj = 0;
				sumGdcbkmj = 0;
				sumKkkttmj = 0;

				// 添加空行
				DtbzVo dtbzVoTempdifang = new DtbzVo();
				// The separator row is a DtbzVo with no field set, placed before the group's
				// subtotal.
				dtbzList.add(dtbzVoTempdifang);

				// Uses the same filter as the grand-total pass, so the four subtotals cover
				// exactly the rows the grand total covered. With the example codes above, the 地方
				// Bwdgdmj subtotal is again 5.0.
				for (int i = 0; i < dtbzdifangList.size(); i++) {
					if (dtbzdifangList.get(i).getQsdwdm().length() == 4) {
						// 地方系统，如果是市
						sumBwdgdmj += dtbzdifangList.get(i).getBwdgdmj();
						sumHtdmj += dtbzdifangList.get(i).getHtdmj();
						sumShdmj += dtbzdifangList.get(i).getShdmj();
						sumLqdzjydmj += dtbzdifangList.get(i).getLqdzjydmj();
						sumKkcymj += dtbzdifangList.get(i).getKkcymj();
						sumKkhdmj += dtbzdifangList.get(i).getKkhdmj();
						sumKkzzmj += dtbzdifangList.get(i).getKkzzmj();
						sumYjhmj += dtbzdifangList.get(i).getYjhmj();
						sumQtmj += dtbzdifangList.get(i).getQtmj();
						sumPewymj += dtbzdifangList.get(i).getPewymj();
						sumGdcbkmj += dtbzdifangList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzdifangList.get(i).getKkkttmj();

					}
					else if (dtbzdifangList.get(i).getQsdwdm().length() != 4
							&& dtbzdifangList.get(i).getQsdwdm().length() == 6) {
						// 地方系统，如果是县
						sumBwdgdmj += dtbzdifangList.get(i).getBwdgdmj();
						sumHtdmj += dtbzdifangList.get(i).getHtdmj();
						sumShdmj += dtbzdifangList.get(i).getShdmj();
						sumLqdzjydmj += dtbzdifangList.get(i).getLqdzjydmj();
						sumKkcymj += dtbzdifangList.get(i).getKkcymj();
						sumKkhdmj += dtbzdifangList.get(i).getKkhdmj();
						sumKkzzmj += dtbzdifangList.get(i).getKkzzmj();
						sumYjhmj += dtbzdifangList.get(i).getYjhmj();
						sumQtmj += dtbzdifangList.get(i).getQtmj();
						sumPewymj += dtbzdifangList.get(i).getPewymj();
						sumGdcbkmj += dtbzdifangList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzdifangList.get(i).getKkkttmj();
					}
				}
				// The 地方 subtotal row carries the sums from the loop just finished.
				DtbzVo dtbzVodifang = new DtbzVo();
				dtbzVodifang.setQsdwdm("地方");
				dtbzVodifang.setBwdgdmj(sumBwdgdmj);
				dtbzVodifang.setHtdmj(sumHtdmj);
				dtbzVodifang.setShdmj(sumShdmj);
				dtbzVodifang.setLqdzjydmj(sumLqdzjydmj);
				dtbzVodifang.setKkcymj(sumKkcymj);
				dtbzVodifang.setKkhdmj(sumKkhdmj);
				dtbzVodifang.setKkzzmj(sumKkzzmj);
				dtbzVodifang.setYjhmj(sumYjhmj);
				dtbzVodifang.setQtmj(sumQtmj);
				dtbzVodifang.setPewymj(sumPewymj);
				dtbzVodifang.setGdcbkmj(sumGdcbkmj);
				dtbzVodifang.setKkkttmj(sumKkkttmj);
				// The subtotal row comes before the detail rows. addAll appends every 地方 row,
				// including rows the length filter left out of both totals. In the example, the
				// 8-character row (5.0) therefore shows in the sheet but not in any sum.
				dtbzList.add(dtbzVodifang);

				// 添加地方系统数据
				dtbzList.addAll(dtbzdifangList);
			}

			// Zeroed again so the 农垦 subtotal excludes the 地方 figures still held in the
			// accumulators.
			if (dtbznongkenList.size() != 0) {
				// 初始化为0
				sumBwdgdmj = 0;
				sumHtdmj = 0;
				sumShdmj = 0;
				sumLqdzjydmj = 0;
				sumKkcymj = 0;
				sumKkhdmj = 0;
				sumKkzzmj = 0;
				sumYjhmj = 0;
				sumQtmj = 0;
				sumPewymj = 0;
				sumGdcbkmj = 0;
				sumKkkttmj = 0;

				// 添加空行
				DtbzVo dtbzVoTempnongken = new DtbzVo();
				dtbzList.add(dtbzVoTempnongken);

				for (int i = 0; i < dtbznongkenList.size(); i++) {
					// The 农垦 subtotal uses the same 4/6-length rule as the grand total.
					if (dtbznongkenList.get(i).getQsdwdm().length() == 4) {
						// 农垦系统，如果是市
						sumBwdgdmj += dtbznongkenList.get(i).getBwdgdmj();
						sumHtdmj += dtbznongkenList.get(i).getHtdmj();
						sumShdmj += dtbznongkenList.get(i).getShdmj();
						sumLqdzjydmj += dtbznongkenList.get(i).getLqdzjydmj();
						sumKkcymj += dtbznongkenList.get(i).getKkcymj();
						sumKkhdmj += dtbznongkenList.get(i).getKkhdmj();
						sumKkzzmj += dtbznongkenList.get(i).getKkzzmj();
						sumYjhmj += dtbznongkenList.get(i).getYjhmj();
						sumQtmj += dtbznongkenList.get(i).getQtmj();
						sumPewymj += dtbznongkenList.get(i).getPewymj();
						sumGdcbkmj += dtbznongkenList.get(i).getGdcbkmj();
						sumKkkttmj += dtbznongkenList.get(i).getKkkttmj();

					}
					else if (dtbznongkenList.get(i).getQsdwdm().length() != 4
							&& dtbznongkenList.get(i).getQsdwdm().length() == 6) {
						// 农垦系统，如果是县
						sumBwdgdmj += dtbznongkenList.get(i).getBwdgdmj();
						sumHtdmj += dtbznongkenList.get(i).getHtdmj();
						sumShdmj += dtbznongkenList.get(i).getShdmj();
						sumLqdzjydmj += dtbznongkenList.get(i).getLqdzjydmj();
						sumKkcymj += dtbznongkenList.get(i).getKkcymj();
						sumKkhdmj += dtbznongkenList.get(i).getKkhdmj();
						sumKkzzmj += dtbznongkenList.get(i).getKkzzmj();
						sumYjhmj += dtbznongkenList.get(i).getYjhmj();
						sumQtmj += dtbznongkenList.get(i).getQtmj();
						sumPewymj += dtbznongkenList.get(i).getPewymj();
						sumGdcbkmj += dtbznongkenList.get(i).getGdcbkmj();
						sumKkkttmj += dtbznongkenList.get(i).getKkkttmj();
					}
				}
				// The subtotal is built from whatever the loop summed. If no row has a 4- or
				// 6-character code, every field is 0.
				DtbzVo dtbzVonongken = new DtbzVo();
				dtbzVonongken.setQsdwdm("农垦系统");
				dtbzVonongken.setBwdgdmj(sumBwdgdmj);
				dtbzVonongken.setHtdmj(sumHtdmj);
				dtbzVonongken.setShdmj(sumShdmj);
				dtbzVonongken.setLqdzjydmj(sumLqdzjydmj);
				dtbzVonongken.setKkcymj(sumKkcymj);
				dtbzVonongken.setKkhdmj(sumKkhdmj);
				dtbzVonongken.setKkzzmj(sumKkzzmj);
				dtbzVonongken.setYjhmj(sumYjhmj);
				dtbzVonongken.setQtmj(sumQtmj);
				dtbzVonongken.setPewymj(sumPewymj);
				dtbzVonongken.setGdcbkmj(sumGdcbkmj);
				dtbzVonongken.setKkkttmj(sumKkkttmj);
				dtbzList.add(dtbzVonongken);

				// 添加农垦系统系统数据
				dtbzList.addAll(dtbznongkenList);
			}
			// 森工 uses the same steps: zero the sums, add a blank row, subtotal the qualifying
			// rows, then list every row.
			if (dtbzsengongList.size() != 0) {
				// 初始化为0
				sumBwdgdmj = 0;
				sumHtdmj = 0;
				sumShdmj = 0;
				sumLqdzjydmj = 0;
				sumKkcymj = 0;
				sumKkhdmj = 0;
				sumKkzzmj = 0;
				sumYjhmj = 0;
				sumQtmj = 0;
				sumPewymj = 0;
				sumGdcbkmj = 0;
				sumKkkttmj = 0;

				// 添加空行
				DtbzVo dtbzVoTempsengong = new DtbzVo();
				dtbzList.add(dtbzVoTempsengong);

				for (int i = 0; i < dtbzsengongList.size(); i++) {
					if (dtbzsengongList.get(i).getQsdwdm().length() == 4) {
						// 森工系统，如果是市
						sumBwdgdmj += dtbzsengongList.get(i).getBwdgdmj();
						sumHtdmj += dtbzsengongList.get(i).getHtdmj();
						sumShdmj += dtbzsengongList.get(i).getShdmj();
						sumLqdzjydmj += dtbzsengongList.get(i).getLqdzjydmj();
						sumKkcymj += dtbzsengongList.get(i).getKkcymj();
						sumKkhdmj += dtbzsengongList.get(i).getKkhdmj();
						sumKkzzmj += dtbzsengongList.get(i).getKkzzmj();
						sumYjhmj += dtbzsengongList.get(i).getYjhmj();
						sumQtmj += dtbzsengongList.get(i).getQtmj();
						sumPewymj += dtbzsengongList.get(i).getPewymj();
						sumGdcbkmj += dtbzsengongList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzsengongList.get(i).getKkkttmj();
					}
					else if (dtbzsengongList.get(i).getQsdwdm().length() != 4
							&& dtbzsengongList.get(i).getQsdwdm().length() == 6) {
						// 森工系统，如果是县
						sumBwdgdmj += dtbzsengongList.get(i).getBwdgdmj();
						sumHtdmj += dtbzsengongList.get(i).getHtdmj();
						sumShdmj += dtbzsengongList.get(i).getShdmj();
						sumLqdzjydmj += dtbzsengongList.get(i).getLqdzjydmj();
						sumKkcymj += dtbzsengongList.get(i).getKkcymj();
						sumKkhdmj += dtbzsengongList.get(i).getKkhdmj();
						sumKkzzmj += dtbzsengongList.get(i).getKkzzmj();
						sumYjhmj += dtbzsengongList.get(i).getYjhmj();
						sumQtmj += dtbzsengongList.get(i).getQtmj();
						sumPewymj += dtbzsengongList.get(i).getPewymj();
						sumGdcbkmj += dtbzsengongList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzsengongList.get(i).getKkkttmj();
					}
				}
				// Labelled "森工系统". Its values are the sums of the 4- and 6-character 森工 rows only.
				DtbzVo dtbzVosengong = new DtbzVo();
				dtbzVosengong.setQsdwdm("森工系统");
				dtbzVosengong.setBwdgdmj(sumBwdgdmj);
				dtbzVosengong.setHtdmj(sumHtdmj);
				dtbzVosengong.setShdmj(sumShdmj);
				dtbzVosengong.setLqdzjydmj(sumLqdzjydmj);
				dtbzVosengong.setKkcymj(sumKkcymj);
				dtbzVosengong.setKkhdmj(sumKkhdmj);
				dtbzVosengong.setKkzzmj(sumKkzzmj);
				dtbzVosengong.setYjhmj(sumYjhmj);
				dtbzVosengong.setQtmj(sumQtmj);
				dtbzVosengong.setPewymj(sumPewymj);
				dtbzVosengong.setGdcbkmj(sumGdcbkmj);
				dtbzVosengong.setKkkttmj(sumKkkttmj);
				dtbzList.add(dtbzVosengong);

				// 添加森工系统数据
				dtbzList.addAll(dtbzsengongList);
			}
			// 单独统计 is handled last, so its group ends the sheet whenever its list is non-empty.
			if (dtbzdandutongjiList.size() != 0) {
				// 初始化为0
				sumBwdgdmj = 0;
				sumHtdmj = 0;
				sumShdmj = 0;
				sumLqdzjydmj = 0;
				sumKkcymj = 0;
				sumKkhdmj = 0;
				sumKkzzmj = 0;
				sumYjhmj = 0;
				sumQtmj = 0;
				sumPewymj = 0;
				sumGdcbkmj = 0;
				sumKkkttmj = 0;

				// 添加空行
				DtbzVo dtbzVoTempdandu = new DtbzVo();
				dtbzList.add(dtbzVoTempdandu);

				// Same 4-or-6-character filter as in the grand-total pass over 单独统计 rows.
				for (int i = 0; i < dtbzdandutongjiList.size(); i++) {
					if (dtbzdandutongjiList.get(i).getQsdwdm().length() == 4) {
						// 单独统计，如果是市
						sumBwdgdmj += dtbzdandutongjiList.get(i).getBwdgdmj();
						sumHtdmj += dtbzdandutongjiList.get(i).getHtdmj();
						sumShdmj += dtbzdandutongjiList.get(i).getShdmj();
						sumLqdzjydmj += dtbzdandutongjiList.get(i)
								.getLqdzjydmj();
						sumKkcymj += dtbzdandutongjiList.get(i).getKkcymj();
						sumKkhdmj += dtbzdandutongjiList.get(i).getKkhdmj();
						sumKkzzmj += dtbzdandutongjiList.get(i).getKkzzmj();
						sumYjhmj += dtbzdandutongjiList.get(i).getYjhmj();
						sumQtmj += dtbzdandutongjiList.get(i).getQtmj();
						sumPewymj += dtbzdandutongjiList.get(i).getPewymj();
						sumGdcbkmj += dtbzdandutongjiList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzdandutongjiList.get(i).getKkkttmj();
					}
					else if (dtbzdandutongjiList.get(i).getQsdwdm().length() != 4
							&& dtbzdandutongjiList.get(i).getQsdwdm().length() == 6) {
						// 单独统计，如果是县
						sumBwdgdmj += dtbzdandutongjiList.get(i).getBwdgdmj();
						sumHtdmj += dtbzdandutongjiList.get(i).getHtdmj();
						sumShdmj += dtbzdandutongjiList.get(i).getShdmj();
						sumLqdzjydmj += dtbzdandutongjiList.get(i)
								.getLqdzjydmj();
						sumKkcymj += dtbzdandutongjiList.get(i).getKkcymj();
						sumKkhdmj += dtbzdandutongjiList.get(i).getKkhdmj();
						sumKkzzmj += dtbzdandutongjiList.get(i).getKkzzmj();
						sumYjhmj += dtbzdandutongjiList.get(i).getYjhmj();
						sumQtmj += dtbzdandutongjiList.get(i).getQtmj();
						sumPewymj += dtbzdandutongjiList.get(i).getPewymj();
						sumGdcbkmj += dtbzdandutongjiList.get(i).getGdcbkmj();
						sumKkkttmj += dtbzdandutongjiList.get(i).getKkkttmj();
					}
				}
				// After this row the accumulators hold the 单独统计 subtotal, and nothing reads them
				// again.
				DtbzVo dtbzVodandu = new DtbzVo();
				dtbzVodandu.setQsdwdm("单独统计区");
				dtbzVodandu.setBwdgdmj(sumBwdgdmj);
				dtbzVodandu.setHtdmj(sumHtdmj);
				dtbzVodandu.setShdmj(sumShdmj);
				dtbzVodandu.setLqdzjydmj(sumLqdzjydmj);
				dtbzVodandu.setKkcymj(sumKkcymj);
				dtbzVodandu.setKkhdmj(sumKkhdmj);
				dtbzVodandu.setKkzzmj(sumKkzzmj);
				dtbzVodandu.setYjhmj(sumYjhmj);
				dtbzVodandu.setQtmj(sumQtmj);
				dtbzVodandu.setPewymj(sumPewymj);
				dtbzVodandu.setGdcbkmj(sumGdcbkmj);
				dtbzVodandu.setKkkttmj(sumKkkttmj);
				dtbzList.add(dtbzVodandu);
				// 添加单独统计数据
				dtbzList.addAll(dtbzdandutongjiList);
			}
		}
		else {
			// In the one-code branch the same four queries run, and each result must again be
			// non-null.
			dtbzdifangList = dtbzDao.getDtbz_difang(YearRep, zqdm);
			dtbznongkenList = dtbzDao.getDtbz_nongken(YearRep, zqdm);
			dtbzsengongList = dtbzDao.getDtbz_sengong(YearRep, zqdm);
			dtbzdandutongjiList = dtbzDao.getDtbz_dandutongji(YearRep, zqdm);

			// Only the first row of each non-empty list is added to the grand total; later rows
			// are never summed. Example: if the first 地方 row has Htdmj 4.5 and the first 农垦 row
			// has 1.5, the Htdmj grand total is 6.0 whatever the later rows hold.
			if (dtbzdifangList.size() != 0) {
				sumBwdgdmj += dtbzdifangList.get(0).getBwdgdmj();
				sumHtdmj += dtbzdifangList.get(0).getHtdmj();
				sumShdmj += dtbzdifangList.get(0).getShdmj();
				sumLqdzjydmj += dtbzdifangList.get(0).getLqdzjydmj();
				sumKkcymj += dtbzdifangList.get(0).getKkcymj();
				sumKkhdmj += dtbzdifangList.get(0).getKkhdmj();
				sumKkzzmj += dtbzdifangList.get(0).getKkzzmj();
				sumYjhmj += dtbzdifangList.get(0).getYjhmj();
				sumQtmj += dtbzdifangList.get(0).getQtmj();
				sumPewymj += dtbzdifangList.get(0).getPewymj();
				sumGdcbkmj += dtbzdifangList.get(0).getGdcbkmj();
				sumKkkttmj += dtbzdifangList.get(0).getKkkttmj();

			}
			// Adds the first 农垦 row to the running totals; an empty list leaves them unchanged.
			if (dtbznongkenList.size() != 0) {
				sumBwdgdmj += dtbznongkenList.get(0).getBwdgdmj();
				sumHtdmj += dtbznongkenList.get(0).getHtdmj();
				sumShdmj += dtbznongkenList.get(0).getShdmj();
				sumLqdzjydmj += dtbznongkenList.get(0).getLqdzjydmj();
				sumKkcymj += dtbznongkenList.get(0).getKkcymj();
				sumKkhdmj += dtbznongkenList.get(0).getKkhdmj();
				sumKkzzmj += dtbznongkenList.get(0).getKkzzmj();
				sumYjhmj += dtbznongkenList.get(0).getYjhmj();
				sumQtmj += dtbznongkenList.get(0).getQtmj();
				sumPewymj += dtbznongkenList.get(0).getPewymj();
				sumGdcbkmj += dtbznongkenList.get(0).getGdcbkmj();
				sumKkkttmj += dtbznongkenList.get(0).getKkkttmj();
			}
			// Same single-row contribution, from 森工.
			if (dtbzsengongList.size() != 0) {
				sumBwdgdmj += dtbzsengongList.get(0).getBwdgdmj();
				sumHtdmj += dtbzsengongList.get(0).getHtdmj();
				sumShdmj += dtbzsengongList.get(0).getShdmj();
				sumLqdzjydmj += dtbzsengongList.get(0).getLqdzjydmj();
				sumKkcymj += dtbzsengongList.get(0).getKkcymj();
				sumKkhdmj += dtbzsengongList.get(0).getKkhdmj();
				sumKkzzmj += dtbzsengongList.get(0).getKkzzmj();
				sumYjhmj += dtbzsengongList.get(0).getYjhmj();
				sumQtmj += dtbzsengongList.get(0).getQtmj();
				sumPewymj += dtbzsengongList.get(0).getPewymj();
				sumGdcbkmj += dtbzsengongList.get(0).getGdcbkmj();
				sumKkkttmj += dtbzsengongList.get(0).getKkkttmj();
			}
			// Last single-row contribution, from 单独统计.
			if (dtbzdandutongjiList.size() != 0) {
				sumBwdgdmj += dtbzdandutongjiList.get(0).getBwdgdmj();
				sumHtdmj += dtbzdandutongjiList.get(0).getHtdmj();
				sumShdmj += dtbzdandutongjiList.get(0).getShdmj();
				sumLqdzjydmj += dtbzdandutongjiList.get(0).getLqdzjydmj();
				sumKkcymj += dtbzdandutongjiList.get(0).getKkcymj();
				sumKkhdmj += dtbzdandutongjiList.get(0).getKkhdmj();
				sumKkzzmj += dtbzdandutongjiList.get(0).getKkzzmj();
				sumYjhmj += dtbzdandutongjiList.get(0).getYjhmj();
				sumQtmj += dtbzdandutongjiList.get(0).getQtmj();
				sumPewymj += dtbzdandutongjiList.get(0).getPewymj();
				sumGdcbkmj += dtbzdandutongjiList.get(0).getGdcbkmj();
				sumKkkttmj += dtbzdandutongjiList.get(0).getKkkttmj();

			}

			// 添加完整辖区合计
			DtbzVo dtbzVoheji = new DtbzVo();
			// Same label and position as in the several-code branch. With all four lists empty,
			// every sum stays 0.
			dtbzVoheji.setQsdwdm("完整辖区合计");
			dtbzVoheji.setBwdgdmj(sumBwdgdmj);
			dtbzVoheji.setHtdmj(sumHtdmj);
			dtbzVoheji.setShdmj(sumShdmj);
			dtbzVoheji.setLqdzjydmj(sumLqdzjydmj);
			dtbzVoheji.setKkcymj(sumKkcymj);
			dtbzVoheji.setKkhdmj(sumKkhdmj);
			dtbzVoheji.setKkzzmj(sumKkzzmj);
			dtbzVoheji.setYjhmj(sumYjhmj);
			dtbzVoheji.setQtmj(sumQtmj);
			dtbzVoheji.setPewymj(sumPewymj);
			dtbzVoheji.setGdcbkmj(sumGdcbkmj);
			dtbzVoheji.setKkkttmj(sumKkkttmj);
			dtbzList.add(dtbzVoheji);

			// No accumulators are reset here, because each subtotal is copied straight from the
			// group's first row instead of being summed.
			if (dtbzdifangList.size() != 0) {
				// 添加空行
				DtbzVo dtbzVoTempdifang = new DtbzVo();
				dtbzList.add(dtbzVoTempdifang);

				DtbzVo dtbzVodifang = new DtbzVo();
				dtbzVodifang.setQsdwdm("地方");// 地方系统
				// Each field is copied from row 0, so with the example above the 地方 subtotal Htdmj
				// is 4.5.
				dtbzVodifang.setBwdgdmj(dtbzdifangList.get(0).getBwdgdmj());
				dtbzVodifang.setHtdmj(dtbzdifangList.get(0).getHtdmj());
				dtbzVodifang.setShdmj(dtbzdifangList.get(0).getShdmj());
				dtbzVodifang.setLqdzjydmj(dtbzdifangList.get(0).getLqdzjydmj());
				dtbzVodifang.setKkcymj(dtbzdifangList.get(0).getKkcymj());
				dtbzVodifang.setKkhdmj(dtbzdifangList.get(0).getKkhdmj());
				dtbzVodifang.setKkzzmj(dtbzdifangList.get(0).getKkzzmj());
				dtbzVodifang.setYjhmj(dtbzdifangList.get(0).getYjhmj());
				dtbzVodifang.setQtmj(dtbzdifangList.get(0).getQtmj());
				dtbzVodifang.setPewymj(dtbzdifangList.get(0).getPewymj());
				dtbzVodifang.setGdcbkmj(dtbzdifangList.get(0).getGdcbkmj());
				dtbzVodifang.setKkkttmj(dtbzdifangList.get(0).getKkkttmj());
				// The subtotal row goes before the detail rows. addAll then appends the whole
				// list, so the row the subtotal was copied from also appears below it.
				dtbzList.add(dtbzVodifang);

				// 添加地方系统数据
				dtbzList.addAll(dtbzdifangList);
			}

			// The 农垦 group has a blank row, a subtotal copied from the first 农垦 row, then every 农垦
			// row.
			if (dtbznongkenList.size() != 0) {
				// 添加空行
				DtbzVo dtbzVotempnongken = new DtbzVo();
				dtbzList.add(dtbzVotempnongken);

				DtbzVo dtbzVonongken = new DtbzVo();
				dtbzVonongken.setQsdwdm("农垦系统");// 农垦系统
				dtbzVonongken.setBwdgdmj(dtbznongkenList.get(0).getBwdgdmj());
				dtbzVonongken.setHtdmj(dtbznongkenList.get(0).getHtdmj());
				dtbzVonongken.setShdmj(dtbznongkenList.get(0).getShdmj());
				dtbzVonongken
						.setLqdzjydmj(dtbznongkenList.get(0).getLqdzjydmj());
				dtbzVonongken.setKkcymj(dtbznongkenList.get(0).getKkcymj());
				dtbzVonongken.setKkhdmj(dtbznongkenList.get(0).getKkhdmj());
				dtbzVonongken.setKkzzmj(dtbznongkenList.get(0).getKkzzmj());
				dtbzVonongken.setYjhmj(dtbznongkenList.get(0).getYjhmj());
				dtbzVonongken.setQtmj(dtbznongkenList.get(0).getQtmj());
				dtbzVonongken.setPewymj(dtbznongkenList.get(0).getPewymj());
				dtbzVonongken.setGdcbkmj(dtbznongkenList.get(0).getGdcbkmj());
				dtbzVonongken.setKkkttmj(dtbznongkenList.get(0).getKkkttmj());
				dtbzList.add(dtbzVonongken);

				// 添加农垦系统数据
				dtbzList.addAll(dtbznongkenList);
			}
			// The 森工 group is built the same way, from its first row.
			if (dtbzsengongList.size() != 0) {
				// 添加空行
				DtbzVo dtbzVotempsengong = new DtbzVo();
				dtbzList.add(dtbzVotempsengong);

				DtbzVo dtbzVosengong = new DtbzVo();
				dtbzVosengong.setQsdwdm("森工系统");// 森工系统
				dtbzVosengong.setBwdgdmj(dtbzsengongList.get(0).getBwdgdmj());
				dtbzVosengong.setHtdmj(dtbzsengongList.get(0).getHtdmj());
				dtbzVosengong.setShdmj(dtbzsengongList.get(0).getShdmj());
				dtbzVosengong
						.setLqdzjydmj(dtbzsengongList.get(0).getLqdzjydmj());
				dtbzVosengong.setKkcymj(dtbzsengongList.get(0).getKkcymj());
				dtbzVosengong.setKkhdmj(dtbzsengongList.get(0).getKkhdmj());
				dtbzVosengong.setKkzzmj(dtbzsengongList.get(0).getKkzzmj());
				dtbzVosengong.setYjhmj(dtbzsengongList.get(0).getYjhmj());
				dtbzVosengong.setQtmj(dtbzsengongList.get(0).getQtmj());
				dtbzVosengong.setPewymj(dtbzsengongList.get(0).getPewymj());
				dtbzVosengong.setGdcbkmj(dtbzsengongList.get(0).getGdcbkmj());
				dtbzVosengong.setKkkttmj(dtbzsengongList.get(0).getKkkttmj());
				dtbzList.add(dtbzVosengong);

				// 添加森工系统数据
				dtbzList.addAll(dtbzsengongList);
			}
			// The 单独统计 group is built the same way and forms the last block of the sheet.
			if (dtbzdandutongjiList.size() != 0) {
				// 添加空行
				DtbzVo dtbzVotempdandu = new DtbzVo();
				dtbzList.add(dtbzVotempdandu);

				DtbzVo dtbzVodandu = new DtbzVo();
				dtbzVodandu.setQsdwdm("单独统计区");// 单独统计区
				dtbzVodandu.setBwdgdmj(dtbzdandutongjiList.get(0).getBwdgdmj());
				dtbzVodandu.setHtdmj(dtbzdandutongjiList.get(0).getHtdmj());
				dtbzVodandu.setShdmj(dtbzdandutongjiList.get(0).getShdmj());
				dtbzVodandu.setLqdzjydmj(dtbzdandutongjiList.get(0)
						.getLqdzjydmj());
				dtbzVodandu.setKkcymj(dtbzdandutongjiList.get(0).getKkcymj());
				dtbzVodandu.setKkhdmj(dtbzdandutongjiList.get(0).getKkhdmj());
				dtbzVodandu.setKkzzmj(dtbzdandutongjiList.get(0).getKkzzmj());
				dtbzVodandu.setYjhmj(dtbzdandutongjiList.get(0).getYjhmj());
				dtbzVodandu.setQtmj(dtbzdandutongjiList.get(0).getQtmj());
				dtbzVodandu.setPewymj(dtbzdandutongjiList.get(0).getPewymj());
				dtbzVodandu.setGdcbkmj(dtbzdandutongjiList.get(0).getGdcbkmj());
				dtbzVodandu.setKkkttmj(dtbzdandutongjiList.get(0).getKkkttmj());
				dtbzList.add(dtbzVodandu);

				// 添加单独统计数据
				dtbzList.addAll(dtbzdandutongjiList);
			}
		}

		// Each name matches a DtbzVo getter without its get prefix. The array runs from the code
		// or label in Qsdwdm through the twelve area fields, in the same order the sums are kept
		// above.
		String valueNames[] = { "Qsdwdm", "Bwdgdmj", "Htdmj", "Shdmj",
				"Lqdzjydmj", "Kkcymj", "Kkhdmj", "Kkzzmj", "Yjhmj", "Qtmj",
				"Pewymj", "Gdcbkmj", "Kkkttmj" };

		String fileName = null;
		try {
			// URLEncoder percent-encodes the non-ASCII characters as UTF-8 bytes so the name can
			// go into a header. Every Java platform must support UTF-8, so the catch below does
			// not run in practice.
			fileName = URLEncoder.encode("320402单独标注面积汇总表.xls", "utf-8");
		}
		catch (UnsupportedEncodingException e1) {
			// If encoding did fail, fileName would stay null, and string concatenation would put
			// the text null in the header as the file name.
			e1.printStackTrace();
		}
		// reset() clears any buffered output and headers before the download headers are set. The
		// servlet API makes it throw IllegalStateException if the response is already committed.
		resp.reset();
		// This content type, together with the attachment disposition below, asks the client to
		// save the body as a file rather than display it.
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\""
				+ fileName + "\"");

		try {

			// The sheet is written directly into the response body. The headers set above must
			// already be in place, because this method buffers nothing itself.
			ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),
					"DtbzhzbReportExcel", valueNames, dtbzList);
			expExcel.write();
		}
		catch (Exception e) {
			// Failures while writing are printed and swallowed. The client may then receive the
			// download headers with a partial or empty body and no error status from this method.
			e.printStackTrace();
		}

	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// POST requests take the same path as GET and read the same zqdm and YearRep parameters.
		doGet(request, response);
	}

}
