/*
 * Adds nothing to ActionSupport beyond its serialVersionUID.
 */
package com.alnerex.webdj.action;

import com.opensymphony.xwork2.ActionSupport;

public class VariableQueryAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
}
