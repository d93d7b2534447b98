/*
 * Static helpers that read the logged-in user from the request's CAS authentication token, and
 * that format the current date followed by its Chinese weekday name.
 */
package com.alnerex.city.util;

import com.alnerex.data.web.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.providers.cas.CasAuthenticationToken;

public class SessionUtil {

	public static UserInfo getUserInfo(HttpServletRequest request) {
		// The request principal must be a CasAuthenticationToken. Any other principal type fails
		// the cast, and a null principal fails on getUserDetails.
		CasAuthenticationToken casAuth = (CasAuthenticationToken) request.getUserPrincipal();
		UserInfo user = (UserInfo) casAuth.getUserDetails();
		return user;
	}

	public static String getUserId(HttpServletRequest request) {
		UserInfo info = getUserInfo(request);
		return info.getId();
	}

	public static String getUserName(HttpServletRequest request) {
		UserInfo userInfo = getUserInfo(request);
		return userInfo.getUsername();

	}

	public static String getCurTime() {
		String result= "";
		Calendar cal = Calendar.getInstance();
		// The pattern ends with a space and " 星期" adds another, so a Wednesday formats as the
		// date, two spaces, then "星期三".
		SimpleDateFormat tempDate = new SimpleDateFormat("yyyy年MM月dd日 ");
		result = tempDate.format(cal.getTime());
		result +=" 星期"+getChineseDayOfWeek(cal.get(Calendar.DAY_OF_WEEK));
		return result;
	}

	/**
	 * Maps Calendar.DAY_OF_WEEK values 1 (Sunday) through 7 (Saturday) to Chinese numerals. Any
	 * other value yields "".
	 */
	public static String getChineseDayOfWeek(int dayOfWeek) {
		switch (dayOfWeek) {
		case 1:
			return "日";
		case 2:
			return "一";
		case 3:
			return "二";
		case 4:
			return "三";
		case 5:
			return "四";
		case 6:
			return "五";
		case 7:
			return "六";
		default:
			return "";
		}
	}
	public static void main(String[] args) {
		String asdf="111";
		int psss=11;
		psss+=Integer.parseInt(asdf);
		System.out.println("-----------jibo-------------");
		
	}
}
