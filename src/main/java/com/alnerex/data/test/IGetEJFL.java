/*
 * Declares the two XML string builders, each keyed by year and dwdm.
 */
package com.alnerex.data.test;

public interface IGetEJFL
{
    public String getYJFLxml(String year,String dwdm);
    public String getEJFLxml(String year,String dwdm);
}
