/*
 * Builds a land-area statistics report for one or more region codes. execute first works out a
 * display label, then picks one of three DAO queries by the length of the first code. It then
 * rewrites every area and percentage field of the result as a two-decimal string through
 * formatPercent. The framework sets zqdm through its setter, and the view reads dwmc and dcmjcgb
 * through the getters. formatPercent is static and keeps no state; it turns values that round to
 * zero into null and adds a percent sign to percentage fields.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.dao.DcmjcgbDAO;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.Dcmjcgb;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;

public class ViewDcmjcgbAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	/**
	 * Comma-separated list of region codes; the length of the first code (6, 9 or 12) decides
	 * which query runs, and a comma anywhere also switches the label to the fixed default.
	 */
	private String zqdm;//行政区代码
	/**
	 * Display label, either the looked-up name followed by its code in parentheses or the fixed
	 * default; stays null when a single code matches no region.
	 */
	private String dwmc;//单位名称
	/**
	 * Starts as an empty object, so the getter is non-null when no query runs (null or empty zqdm,
	 * or a first code of another length); a query that finds nothing replaces it with null.
	 */
	private Dcmjcgb dcmjcgb=new Dcmjcgb();

	@Override
	public String execute() throws Exception {
		// Only a single code gets its own name; a null zqdm or a list containing a comma gets the
		// fixed default label. An empty string takes the lookup branch.
		if(zqdm != null && zqdm.indexOf(",") == -1){
			ZqDao zqDao = (ZqDao)Container.getBean("zqDao");
			ZqVo zqVo = zqDao.getDwmc(zqdm);
			// A code with no matching region leaves dwmc unset.
			if(zqVo != null){
				// Label has the form name(code); for example, a region named A with code 610102
				// becomes A(610102).
				dwmc = zqVo.getXzmc()+"("+zqVo.getXzdm()+")";
			}
		}else{
			dwmc = "西安市(610100)";
		}
		HashMap<String,String> map = new HashMap<String, String>();
		DcmjcgbDAO dcmjcgbDao = (DcmjcgbDAO)Container.getBean("dcmjcgbDao");
		// xzdm is only split when zqdm is non-null; the check on the next line keeps xzdm[0] from
		// being read while xzdm is null.
		String[] xzdm = zqdm != null ? zqdm.split(",") : null;
		if(zqdm != null && !zqdm.equals("")){
			String queryXzdm = null;
			// The DAO receives the value converted by CommonUtil.splitXzqdmForReport under key
			// zqdm, not the raw request string.
			queryXzdm = CommonUtil.splitXzqdmForReport(zqdm);
			map.put("zqdm", queryXzdm);
            // Only the first code's length picks the query, so a list such as 610102,610102001 is
            // queried at the level of 610102 (six characters). Any other length runs no query and
            // leaves dcmjcgb as it was.
            if(xzdm[0].length()==6){//市、县
            	dcmjcgb = dcmjcgbDao.viewDcmjcgbByShiOrXian(map);
	        }else if(xzdm[0].length()==9){//镇、乡、街道
	        	dcmjcgb = dcmjcgbDao.viewDcmjcgbByJD(map);
	        }else if(xzdm[0].length()==12){//村
	        	dcmjcgb = dcmjcgbDao.viewDcmjcgbByJF(map);
	        }

			// A query that returns null skips all formatting. Otherwise each field is overwritten
			// in place, so the raw DAO strings are gone after this block.
			if(dcmjcgb != null){//处理宗地面积统计数据
				// Area fields pass an empty tag and only get two decimals, while each matching
				// percent field passes percent and gains a trailing %. A value of 12.3456 thus
				// shows as 12.35 or 12.35%.
				dcmjcgb.setTdzmj(formatPercent(dcmjcgb.getTdzmj(),""));
				dcmjcgb.setPercentZmj(formatPercent(dcmjcgb.getPercentZmj(),"percent"));

				dcmjcgb.setBm01(formatPercent(dcmjcgb.getBm01(),""));
			    dcmjcgb.setPercentBm01(formatPercent(dcmjcgb.getPercentBm01(),"percent"));

			    dcmjcgb.setBm011(formatPercent(dcmjcgb.getBm011(),""));
			    dcmjcgb.setPercentBm011(formatPercent(dcmjcgb.getPercentBm011(),"percent"));

			    dcmjcgb.setBm012(formatPercent(dcmjcgb.getBm012(),""));
			    dcmjcgb.setPercentBm012(formatPercent(dcmjcgb.getPercentBm012(),"percent"));

			    dcmjcgb.setBm013(formatPercent(dcmjcgb.getBm013(),""));
			    dcmjcgb.setPercentBm013(formatPercent(dcmjcgb.getPercentBm013(),"percent"));

			    dcmjcgb.setBm02(formatPercent(dcmjcgb.getBm02(),""));
			    dcmjcgb.setPercentBm02(formatPercent(dcmjcgb.getPercentBm02(),"percent"));

			    dcmjcgb.setBm021(formatPercent(dcmjcgb.getBm021(),""));
			    dcmjcgb.setPercentBm021(formatPercent(dcmjcgb.getPercentBm021(),"percent"));

			    dcmjcgb.setBm022(formatPercent(dcmjcgb.getBm022(),""));
			    dcmjcgb.setPercentBm022(formatPercent(dcmjcgb.getPercentBm022(),"percent"));

			    dcmjcgb.setBm023(formatPercent(dcmjcgb.getBm023(),""));
			    dcmjcgb.setPercentBm023(formatPercent(dcmjcgb.getPercentBm023(),"percent"));

			    dcmjcgb.setBm03(formatPercent(dcmjcgb.getBm03(),""));
			    dcmjcgb.setPercentBm03(formatPercent(dcmjcgb.getPercentBm03(),"percent"));

			    dcmjcgb.setBm031(formatPercent(dcmjcgb.getBm031(),""));
			    dcmjcgb.setPercentBm031(formatPercent(dcmjcgb.getPercentBm031(),"percent"));

			    dcmjcgb.setBm032(formatPercent(dcmjcgb.getBm032(),""));
			    dcmjcgb.setPercentBm032(formatPercent(dcmjcgb.getPercentBm032(),"percent"));

			    dcmjcgb.setBm033(formatPercent(dcmjcgb.getBm033(),""));
			    dcmjcgb.setPercentBm033(formatPercent(dcmjcgb.getPercentBm033(),"percent"));
			    dcmjcgb.setBm04(formatPercent(dcmjcgb.getBm04(),""));
			    dcmjcgb.setPercentBm04(formatPercent(dcmjcgb.getPercentBm04(),"percent"));
			    dcmjcgb.setBm041(formatPercent(dcmjcgb.getBm041(),""));
			    dcmjcgb.setPercentBm041(formatPercent(dcmjcgb.getPercentBm041(),"percent"));
			    dcmjcgb.setBm042(formatPercent(dcmjcgb.getBm042(),""));
			    dcmjcgb.setPercentBm042(formatPercent(dcmjcgb.getPercentBm042(),"percent"));
			    dcmjcgb.setBm043(formatPercent(dcmjcgb.getBm043(),""));
			    dcmjcgb.setPercentBm043(formatPercent(dcmjcgb.getPercentBm043(),"percent"));

			    dcmjcgb.setBm05(formatPercent(dcmjcgb.getBm05(),""));
			    dcmjcgb.setPercentBm05(formatPercent(dcmjcgb.getPercentBm05(),"percent"));
			    dcmjcgb.setBm051(formatPercent(dcmjcgb.getBm051(),""));
			    dcmjcgb.setPercentBm051(formatPercent(dcmjcgb.getPercentBm051(),"percent"));
			    dcmjcgb.setBm052(formatPercent(dcmjcgb.getBm052(),""));
			    dcmjcgb.setPercentBm052(formatPercent(dcmjcgb.getPercentBm052(),"percent"));
			    dcmjcgb.setBm053(formatPercent(dcmjcgb.getBm053(),""));
			    dcmjcgb.setPercentBm053(formatPercent(dcmjcgb.getPercentBm053(),"percent"));
			    dcmjcgb.setBm054(formatPercent(dcmjcgb.getBm054(),""));
			    dcmjcgb.setPercentBm054(formatPercent(dcmjcgb.getPercentBm054(),"percent"));
			    dcmjcgb.setBm06(formatPercent(dcmjcgb.getBm06(),""));
			    dcmjcgb.setPercentBm06(formatPercent(dcmjcgb.getPercentBm06(),"percent"));
			    dcmjcgb.setBm061(formatPercent(dcmjcgb.getBm061(),""));
			    dcmjcgb.setPercentBm061(formatPercent(dcmjcgb.getPercentBm061(),"percent"));
			    dcmjcgb.setBm062(formatPercent(dcmjcgb.getBm062(),""));
			    dcmjcgb.setPercentBm062(formatPercent(dcmjcgb.getPercentBm062(),"percent"));
			    dcmjcgb.setBm063(formatPercent(dcmjcgb.getBm063(),""));
			    dcmjcgb.setPercentBm063(formatPercent(dcmjcgb.getPercentBm063(),"percent"));
			    dcmjcgb.setBm07(formatPercent(dcmjcgb.getBm07(),""));
			    dcmjcgb.setPercentBm07(formatPercent(dcmjcgb.getPercentBm07(),"percent"));
			    dcmjcgb.setBm071(formatPercent(dcmjcgb.getBm071(),""));
			    dcmjcgb.setPercentBm071(formatPercent(dcmjcgb.getPercentBm071(),"percent"));
			    dcmjcgb.setBm072(formatPercent(dcmjcgb.getBm072(),""));
			    dcmjcgb.setPercentBm072(formatPercent(dcmjcgb.getPercentBm072(),"percent"));
			    dcmjcgb.setBm08(formatPercent(dcmjcgb.getBm08(),""));
			    dcmjcgb.setPercentBm08(formatPercent(dcmjcgb.getPercentBm08(),"percent"));
			    dcmjcgb.setBm081(formatPercent(dcmjcgb.getBm081(),""));
			    dcmjcgb.setPercentBm081(formatPercent(dcmjcgb.getPercentBm081(),"percent"));
			    dcmjcgb.setBm082(formatPercent(dcmjcgb.getBm082(),""));
			    dcmjcgb.setPercentBm082(formatPercent(dcmjcgb.getPercentBm082(),"percent"));
			    dcmjcgb.setBm083(formatPercent(dcmjcgb.getBm083(),""));
			    dcmjcgb.setPercentBm083(formatPercent(dcmjcgb.getPercentBm083(),"percent"));
			    dcmjcgb.setBm084(formatPercent(dcmjcgb.getBm084(),""));
			    dcmjcgb.setPercentBm084(formatPercent(dcmjcgb.getPercentBm084(),"percent"));
			    dcmjcgb.setBm085(formatPercent(dcmjcgb.getBm085(),""));
			    dcmjcgb.setPercentBm085(formatPercent(dcmjcgb.getPercentBm085(),"percent"));
			    dcmjcgb.setBm086(formatPercent(dcmjcgb.getBm086(),""));
			    dcmjcgb.setPercentBm086(formatPercent(dcmjcgb.getPercentBm086(),"percent"));
			    dcmjcgb.setBm087(formatPercent(dcmjcgb.getBm087(),""));
			    dcmjcgb.setPercentBm087(formatPercent(dcmjcgb.getPercentBm087(),"percent"));
			    dcmjcgb.setBm088(formatPercent(dcmjcgb.getBm088(),""));
			    dcmjcgb.setPercentBm088(formatPercent(dcmjcgb.getPercentBm088(),"percent"));
			    dcmjcgb.setBm09(formatPercent(dcmjcgb.getBm09(),""));
			    dcmjcgb.setPercentBm09(formatPercent(dcmjcgb.getPercentBm09(),"percent"));
			    dcmjcgb.setBm091(formatPercent(dcmjcgb.getBm091(),""));
			    dcmjcgb.setPercentBm091(formatPercent(dcmjcgb.getPercentBm091(),"percent"));
			    dcmjcgb.setBm092(formatPercent(dcmjcgb.getBm092(),""));
			    dcmjcgb.setPercentBm092(formatPercent(dcmjcgb.getPercentBm092(),"percent"));
			    dcmjcgb.setBm093(formatPercent(dcmjcgb.getBm093(),""));
			    dcmjcgb.setPercentBm093(formatPercent(dcmjcgb.getPercentBm093(),"percent"));
			    dcmjcgb.setBm094(formatPercent(dcmjcgb.getBm094(),""));
			    dcmjcgb.setPercentBm094(formatPercent(dcmjcgb.getPercentBm094(),"percent"));
			    dcmjcgb.setBm095(formatPercent(dcmjcgb.getBm095(),""));
			    dcmjcgb.setPercentBm095(formatPercent(dcmjcgb.getPercentBm095(),"percent"));
			    dcmjcgb.setBm10(formatPercent(dcmjcgb.getBm10(),""));
			    dcmjcgb.setPercentBm10(formatPercent(dcmjcgb.getPercentBm10(),"percent"));
			    dcmjcgb.setBm101(formatPercent(dcmjcgb.getBm101(),""));
			    dcmjcgb.setPercentBm101(formatPercent(dcmjcgb.getPercentBm101(),"percent"));
			    dcmjcgb.setBm102(formatPercent(dcmjcgb.getBm102(),""));
			    dcmjcgb.setPercentBm102(formatPercent(dcmjcgb.getPercentBm102(),"percent"));
			    dcmjcgb.setBm104(formatPercent(dcmjcgb.getBm104(),""));
			    dcmjcgb.setPercentBm104(formatPercent(dcmjcgb.getPercentBm104(),"percent"));
			    dcmjcgb.setBm105(formatPercent(dcmjcgb.getBm105(),""));
			    dcmjcgb.setPercentBm105(formatPercent(dcmjcgb.getPercentBm105(),"percent"));
			    dcmjcgb.setBm106(formatPercent(dcmjcgb.getBm106(),""));
			    dcmjcgb.setPercentBm106(formatPercent(dcmjcgb.getPercentBm106(),"percent"));
			    dcmjcgb.setBm107(formatPercent(dcmjcgb.getBm107(),""));
			    dcmjcgb.setPercentBm107(formatPercent(dcmjcgb.getPercentBm107(),"percent"));
			    dcmjcgb.setBm11(formatPercent(dcmjcgb.getBm11(),""));
			    dcmjcgb.setPercentBm11(formatPercent(dcmjcgb.getPercentBm11(),"percent"));
			    dcmjcgb.setBm111(formatPercent(dcmjcgb.getBm111(),""));
			    dcmjcgb.setPercentBm111(formatPercent(dcmjcgb.getPercentBm111(),"percent"));
			    dcmjcgb.setBm112(formatPercent(dcmjcgb.getBm112(),""));
			    dcmjcgb.setPercentBm112(formatPercent(dcmjcgb.getPercentBm112(),"percent"));
			    dcmjcgb.setBm113(formatPercent(dcmjcgb.getBm113(),""));
			    dcmjcgb.setPercentBm113(formatPercent(dcmjcgb.getPercentBm113(),"percent"));
			    dcmjcgb.setBm114(formatPercent(dcmjcgb.getBm114(),""));
			    dcmjcgb.setPercentBm114(formatPercent(dcmjcgb.getPercentBm114(),"percent"));
			    dcmjcgb.setBm115(formatPercent(dcmjcgb.getBm115(),""));
			    dcmjcgb.setPercentBm115(formatPercent(dcmjcgb.getPercentBm115(),"percent"));
			    dcmjcgb.setBm116(formatPercent(dcmjcgb.getBm116(),""));
			    dcmjcgb.setPercentBm116(formatPercent(dcmjcgb.getPercentBm116(),"percent"));
			    dcmjcgb.setBm117(formatPercent(dcmjcgb.getBm117(),""));
			    dcmjcgb.setPercentBm117(formatPercent(dcmjcgb.getPercentBm117(),"percent"));
			    dcmjcgb.setBm118(formatPercent(dcmjcgb.getBm118(),""));
			    dcmjcgb.setPercentBm118(formatPercent(dcmjcgb.getPercentBm118(),"percent"));
			    dcmjcgb.setBm119(formatPercent(dcmjcgb.getBm119(),""));
			    dcmjcgb.setPercentBm119(formatPercent(dcmjcgb.getPercentBm119(),"percent"));
			    dcmjcgb.setBm12(formatPercent(dcmjcgb.getBm12(),""));
			    dcmjcgb.setPercentBm12(formatPercent(dcmjcgb.getPercentBm12(),"percent"));
			    dcmjcgb.setBm121(formatPercent(dcmjcgb.getBm121(),""));
			    dcmjcgb.setPercentBm121(formatPercent(dcmjcgb.getPercentBm121(),"percent"));
			    dcmjcgb.setBm122(formatPercent(dcmjcgb.getBm122(),""));
			    dcmjcgb.setPercentBm122(formatPercent(dcmjcgb.getPercentBm122(),"percent"));
			    dcmjcgb.setBm123(formatPercent(dcmjcgb.getBm123(),""));
			    dcmjcgb.setPercentBm123(formatPercent(dcmjcgb.getPercentBm123(),"percent"));
			    dcmjcgb.setBm124(formatPercent(dcmjcgb.getBm124(),""));
			    dcmjcgb.setPercentBm124(formatPercent(dcmjcgb.getPercentBm124(),"percent"));
			    dcmjcgb.setBm125(formatPercent(dcmjcgb.getBm125(),""));
			    dcmjcgb.setPercentBm125(formatPercent(dcmjcgb.getPercentBm125(),"percent"));
			    dcmjcgb.setBm126(formatPercent(dcmjcgb.getBm126(),""));
			    dcmjcgb.setPercentBm126(formatPercent(dcmjcgb.getPercentBm126(),"percent"));
			    dcmjcgb.setBm127(formatPercent(dcmjcgb.getBm127(),""));
			    dcmjcgb.setPercentBm127(formatPercent(dcmjcgb.getPercentBm127(),"percent"));
			    dcmjcgb.setBm128(formatPercent(dcmjcgb.getBm128(),""));
			    dcmjcgb.setPercentBm128(formatPercent(dcmjcgb.getPercentBm128(),"percent"));
			    // The pairs run through every code group. A new field added to Dcmjcgb needs its
			    // own pair of calls here, or it keeps its raw unrounded form.
			    dcmjcgb.setBm20(formatPercent(dcmjcgb.getBm20(),""));
			    dcmjcgb.setPercentBm20(formatPercent(dcmjcgb.getPercentBm20(),"percent"));
			    dcmjcgb.setBm201(formatPercent(dcmjcgb.getBm201(),""));
			    dcmjcgb.setPercentBm201(formatPercent(dcmjcgb.getPercentBm201(),"percent"));
			    dcmjcgb.setBm202(formatPercent(dcmjcgb.getBm202(),""));
			    dcmjcgb.setPercentBm202(formatPercent(dcmjcgb.getPercentBm202(),"percent"));
			    dcmjcgb.setBm203(formatPercent(dcmjcgb.getBm203(),""));
			    dcmjcgb.setPercentBm203(formatPercent(dcmjcgb.getPercentBm203(),"percent"));
			    dcmjcgb.setBm204(formatPercent(dcmjcgb.getBm204(),""));
			    dcmjcgb.setPercentBm204(formatPercent(dcmjcgb.getPercentBm204(),"percent"));
			    dcmjcgb.setBm205(formatPercent(dcmjcgb.getBm205(),""));
			    dcmjcgb.setPercentBm205(formatPercent(dcmjcgb.getPercentBm205(),"percent"));
			}
		}
		// Returns success in all cases, including when no query ran or the query found nothing.
		return "success";
	}

	/**
	 * Rounds a numeric string to two decimals and returns it as a string, adding % when tag is
	 * percent. Null or empty input comes back unchanged, and any value that rounds to zero becomes
	 * null.
	 */
	public static String formatPercent(String value, String tag){
		// The pattern #0.00 always prints at least one integer digit and exactly two decimals, so
		// 0.5 becomes 0.50. It rounds half to even, so 1.125 becomes 1.12 while 1.135 becomes
		// 1.14.
		DecimalFormat df = new DecimalFormat("#0.00");
		if(value != null && !value.equals("")){
			// A string that is not a number makes the BigDecimal constructor throw
			// NumberFormatException, which propagates out of formatPercent and execute.
			BigDecimal value1 = new BigDecimal(value);
			// Reparsing the formatted text gives a BigDecimal of scale 2, whose toString is the
			// plain two-decimal form checked below.
			value1 = new BigDecimal(df.format(value1));
			value = value1.toString();
			// Zero is compared as the string 0.00, so 0.004 returns null rather than a number;
			// 0.005 also rounds half-even to 0.00 and returns null.
			if(value.equals("0.00")){
				value = null;
			}else{
				// The tag is compared exactly, so any other value, including null, leaves the
				// number without a suffix.
				if(tag != null && tag.equals("percent")){
					value += "%";
				}
			}
		}
		return value;
	}

	public String getZqdm() {
		return zqdm;
	}
	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}
	public String getDwmc() {
		return dwmc;
	}
	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}
	/**
	 * Returns null after a query that found nothing, otherwise the formatted object or the initial
	 * empty one.
	 */
	public Dcmjcgb getDcmjcgb() {
		return dcmjcgb;
	}
	public void setDcmjcgb(Dcmjcgb dcmjcgb) {
		this.dcmjcgb = dcmjcgb;
	}
}
