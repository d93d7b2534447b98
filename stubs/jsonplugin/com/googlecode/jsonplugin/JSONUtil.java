/*
 * Stand-in for com.googlecode.jsonplugin.JSONUtil, the JSON plugin's old package, which no
 * registry serves. Only the members that the program calls; the work is handed on to
 * struts2-json-plugin's org.apache.struts2.json.JSONUtil.
 */
package com.googlecode.jsonplugin;

public class JSONUtil {

	public static String serialize(Object object) throws JSONException {
		try {
			return org.apache.struts2.json.JSONUtil.serialize(object);
		} catch (org.apache.struts2.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public static Object deserialize(String json) throws JSONException {
		try {
			return org.apache.struts2.json.JSONUtil.deserialize(json);
		} catch (org.apache.struts2.json.JSONException e) {
			throw new JSONException(e);
		}
	}
}
