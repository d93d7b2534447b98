/*
 * A Struts action whose execute adds no work and returns ActionSupport's default result.
 */
package com.alnerex.city.action2;

import com.opensymphony.xwork2.ActionSupport;

public class ViewMapAction extends ActionSupport {
    private static final long serialVersionUID = 1L;

    @Override
    public String execute() throws Exception {
        return super.execute();
    }

}
