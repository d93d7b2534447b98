/*
 * Stand-in for com.googlecode.jsonplugin.JSONException, which no registry serves: the checked
 * exception of the stand-in JSONUtil, wrapping struts2-json-plugin's own.
 */
package com.googlecode.jsonplugin;

public class JSONException extends Exception {

	private static final long serialVersionUID = 1L;

	public JSONException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
