/*
 * Static request helpers that read the signed-in user from the servlet request's principal, plus a
 * formatter for the current date in Chinese. getUserId, getIsGLY and getUserName each call
 * getUserInfo again rather than caching, so every call re-reads the principal. getCurTime relies
 * on getChineseDayOfWeek to turn the Calendar day number into a character.
 */
package com.alnerex.data.web;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.providers.cas.CasAuthenticationToken;

public class SessionUtil {


    public static UserInfo getUserInfo(HttpServletRequest request){
        // Requires a request authenticated through CAS: a principal of another type throws
        // ClassCastException, and a missing principal gives null, which fails on the next call.
        CasAuthenticationToken casAuth = (CasAuthenticationToken) request.getUserPrincipal();
        return (UserInfo) casAuth.getUserDetails();
    }

    public static String getUserId(HttpServletRequest request){
        UserInfo info = getUserInfo(request);
        return info.getId();
    }

    /** "1" when the signed-in user is an administrator, else "0", as the actions' GetUserinfo sets isGLY. */
    public static String getIsGLY(HttpServletRequest request){
        String gly = getUserInfo(request).getGly();
        // Any non-empty value counts as administrator, not one specific flag; both null and ""
        // give "0".
        return gly != null && !gly.equals("") ? "1" : "0";
    }

    public static String getUserName(HttpServletRequest request) {
		UserInfo userInfo=getUserInfo(request);
		return userInfo.getUsername();
	}

    public static String getCurTime(){
        String result = "";
        Calendar cal = Calendar.getInstance();
        // The pattern ends in a space and the appended text starts with one, so two spaces come
        // before 星期.
        SimpleDateFormat tempDate = new SimpleDateFormat("yyyy年MM月dd日 ");
        result = tempDate.format(cal.getTime());
        result += " 星期" + getChineseDayOfWeek(cal.get(Calendar.DAY_OF_WEEK));
        return result;
    }

    /**
     * Calendar.DAY_OF_WEEK numbers Sunday as 1 through Saturday as 7, so 1 gives 日 and 7 gives 六;
     * any value outside 1 to 7 gives the empty string.
     */
    public static String getChineseDayOfWeek(int dayOfWeek) {
      String dayOfWeekString="";
      switch (dayOfWeek) {
        case 1:
          dayOfWeekString = "日";
          break;
        case 2:
          dayOfWeekString = "一";
          break;
        case 3:
          dayOfWeekString = "二";
          break;
        case 4:
          dayOfWeekString = "三";
          break;
        case 5:
          dayOfWeekString = "四";
          break;
        case 6:
          dayOfWeekString = "五";
          break;
        case 7:
          dayOfWeekString = "六";
          break;
        default:
          break;
      }
      return dayOfWeekString;
    }

 /**
  * Standalone entry point: parses "111", adds it to 11 to get 122, and prints a fixed banner line.
  */
 public static void main(String[] args) {

 	String asdf="111";

 	int psss=11;

 	psss=psss+Integer.parseInt(asdf);

 	System.out.println("-----------devuser-------------");

 }
}
