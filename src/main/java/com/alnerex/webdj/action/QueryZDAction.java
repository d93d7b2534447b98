/*
 * Returns the fixed result name success without reading any input.
 */
package com.alnerex.webdj.action;

public class QueryZDAction{

	public String execute() {
		return "success";
	}
}
