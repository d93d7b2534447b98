/*
 * Turns DAO query results into XML strings whose declaration names GBK. Each method fetches its
 * DAO from Container by bean name and queries it with year and dwdm. It wraps the rows in a root
 * element (yjfl or ejfl) holding one node element per row, with every field written as a quoted
 * attribute. Any exception from the lookup, query or building is printed, and its toString text is
 * returned instead of XML, so a caller always gets a String and must tell error text from XML
 * itself. Calls share no state; each builds a fresh buffer.
 */
package com.alnerex.data.test;

import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.vo.EJFL;
import com.alnerex.data.vo.YJFL;
import com.alnerex.data.webService.IGetFlmjXml;
import com.alnerex.spring.Container;

import java.util.List;

public class GetEJFL implements IGetEJFL, IGetFlmjXml
{
    /**
     * For an empty list the result is the declaration followed by <yjfl></yjfl>; for two rows it
     * is two node elements in DAO order, each carrying the same twelve attributes.
     */
    public String getYJFLxml(String year,String dwdm)
    {
        String yjflxml = "";
        try
        {
            // The cast expects the bean registered as yjflDao to be a YJFLDao; any other type
            // raises ClassCastException, which the catch below turns into the returned text.
            YJFLDao yjflDao = (YJFLDao) Container.getBean("yjflDao");
            List<YJFL> yjflList = yjflDao.getYJFL(year, dwdm);
            StringBuffer sb = new StringBuffer();
            // The declaration only states GBK; the result is a Java String, so whoever converts it
            // to bytes must use GBK for the declaration to hold.
            sb.append("<?xml version=\"1.0\" encoding=\"GBK\" ?>");
            sb.append("<yjfl>");
            for(int i=0;i<yjflList.size();i++)
            {
                sb.append("<node ");
                // Values are joined by string concatenation, so a null getter result appears in
                // the attribute as the literal text null.
                sb.append("nf=\""+yjflList.get(i).getNf()+"\" ");
                sb.append("xzqdm=\""+yjflList.get(i).getXzqdm()+"\" ");
                sb.append("xzqmc=\""+yjflList.get(i).getXzqmc()+"\" ");
                sb.append("xzqzmj=\""+yjflList.get(i).getXzqzmj()+"\" ");
                sb.append("bm01=\""+yjflList.get(i).getBm01()+"\" ");
                sb.append("bm02=\""+yjflList.get(i).getBm02()+"\" ");
                sb.append("bm03=\""+yjflList.get(i).getBm03()+"\" ");
                sb.append("bm04=\""+yjflList.get(i).getBm04()+"\" ");
                sb.append("bm20=\""+yjflList.get(i).getBm20()+"\" ");
                sb.append("bm10=\""+yjflList.get(i).getBm10()+"\" ");
                sb.append("bm11=\""+yjflList.get(i).getBm11()+"\" ");
                // The start tag's closing > sits after bm12, so a new attribute must be appended
                // before this line, or the > must move with it.
                sb.append("bm12=\""+yjflList.get(i).getBm12()+"\"> ");
                sb.append("</node>");
            }
            sb.append("</yjfl>");
            yjflxml = sb.toString();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // Returning e.toString() keeps the String contract: the caller receives the exception
            // class name and message rather than XML or null.
            yjflxml = e.toString();
        }
        return yjflxml;
    }

    /**
     * Same shape as getYJFLxml with a wider row: the ejfl root wraps one node per EJFL row, and an
     * empty list yields the declaration plus <ejfl></ejfl>.
     */
    public String getEJFLxml(String year,String dwdm)
    {
        String ejflxml = "";
        try
        {
            // The bean name must match the one registered for EJFLDao; a wrong type fails the cast
            // and lands in the catch.
            EJFLDao ejflDao = (EJFLDao) Container.getBean("ejflDao");
            List<EJFL> ejflList = ejflDao.getEJFL(year, dwdm);
            StringBuffer sb = new StringBuffer();
            sb.append("<?xml version=\"1.0\" encoding=\"GBK\" ?>");
            sb.append("<ejfl>");
            for(int i=0;i<ejflList.size();i++)
            {
                sb.append("<node ");
                sb.append("nf=\""+ejflList.get(i).getNf()+"\" ");
                sb.append("xzqdm=\""+ejflList.get(i).getXzqdm()+"\" ");
                sb.append("xzqmc=\""+ejflList.get(i).getXzqmc()+"\" ");
                // Each code's sub-code attributes follow it directly, e.g. bm01 then bm011 to
                // bm013, and the output keeps this order.
                sb.append("bm01=\""+ejflList.get(i).getBm01()+"\" ");
                sb.append("bm011=\""+ejflList.get(i).getBm011()+"\" ");
                sb.append("bm012=\""+ejflList.get(i).getBm012()+"\" ");
                sb.append("bm013=\""+ejflList.get(i).getBm013()+"\" ");
                sb.append("bm02=\""+ejflList.get(i).getBm02()+"\" ");
                sb.append("bm021=\""+ejflList.get(i).getBm021()+"\" ");
                sb.append("bm022=\""+ejflList.get(i).getBm022()+"\" ");
                sb.append("bm023=\""+ejflList.get(i).getBm023()+"\" ");
                sb.append("bm03=\""+ejflList.get(i).getBm03()+"\" ");
                sb.append("bm031=\""+ejflList.get(i).getBm031()+"\" ");
                sb.append("bm032=\""+ejflList.get(i).getBm032()+"\" ");
                sb.append("bm033=\""+ejflList.get(i).getBm033()+"\" ");
                sb.append("bm04=\""+ejflList.get(i).getBm04()+"\" ");
                sb.append("bm041=\""+ejflList.get(i).getBm041()+"\" ");
                sb.append("bm042=\""+ejflList.get(i).getBm042()+"\" ");
                sb.append("bm043=\""+ejflList.get(i).getBm043()+"\" ");
                sb.append("bm10=\""+ejflList.get(i).getBm10()+"\" ");
                sb.append("bm101=\""+ejflList.get(i).getBm101()+"\" ");
                sb.append("bm102=\""+ejflList.get(i).getBm102()+"\" ");
                sb.append("bm104=\""+ejflList.get(i).getBm104()+"\" ");
                sb.append("bm105=\""+ejflList.get(i).getBm105()+"\" ");
                sb.append("bm106=\""+ejflList.get(i).getBm106()+"\" ");
                sb.append("bm107=\""+ejflList.get(i).getBm107()+"\" ");
                sb.append("bm11=\""+ejflList.get(i).getBm11()+"\" ");
                sb.append("bm111=\""+ejflList.get(i).getBm111()+"\" ");
                sb.append("bm112=\""+ejflList.get(i).getBm112()+"\" ");
                sb.append("bm113=\""+ejflList.get(i).getBm113()+"\" ");
                sb.append("bm114=\""+ejflList.get(i).getBm114()+"\" ");
                sb.append("bm115=\""+ejflList.get(i).getBm115()+"\" ");
                sb.append("bm116=\""+ejflList.get(i).getBm116()+"\" ");
                sb.append("bm117=\""+ejflList.get(i).getBm117()+"\" ");
                sb.append("bm118=\""+ejflList.get(i).getBm118()+"\" ");
                sb.append("bm119=\""+ejflList.get(i).getBm119()+"\" ");
                sb.append("bm12=\""+ejflList.get(i).getBm12()+"\" ");
                sb.append("bm122=\""+ejflList.get(i).getBm122()+"\" ");
                sb.append("bm123=\""+ejflList.get(i).getBm123()+"\" ");
                sb.append("bm124=\""+ejflList.get(i).getBm124()+"\" ");
                sb.append("bm125=\""+ejflList.get(i).getBm125()+"\" ");
                sb.append("bm126=\""+ejflList.get(i).getBm126()+"\" ");
                sb.append("bm127=\""+ejflList.get(i).getBm127()+"\" ");
                sb.append("bm20=\""+ejflList.get(i).getBm20()+"\" ");
                sb.append("bm201=\""+ejflList.get(i).getBm201()+"\" ");
                sb.append("bm202=\""+ejflList.get(i).getBm202()+"\" ");
                sb.append("bm203=\""+ejflList.get(i).getBm203()+"\" ");
                sb.append("bm204=\""+ejflList.get(i).getBm204()+"\" ");
                // bm205 carries the tag's closing >, so new attributes belong above it.
                sb.append("bm205=\""+ejflList.get(i).getBm205()+"\">");
                sb.append("</node>");
            }
            sb.append("</ejfl>");
            ejflxml = sb.toString();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // On failure the returned text is the exception's toString, not an XML document.
            ejflxml = e.toString();
        }
        return ejflxml;
    }
    
}
