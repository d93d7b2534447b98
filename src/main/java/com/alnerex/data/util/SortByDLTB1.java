/*
 * Orders StatDLTB1VO objects ascending by the natural String order of dwdm, e.g. "320500" before
 * "320583"; objects of other types fail the cast.
 */
package com.alnerex.data.util;

import com.alnerex.data.vo.StatDLTB1VO;

import java.util.Comparator;

public class SortByDLTB1 implements Comparator {
    public int compare(Object p1, Object p2){
        StatDLTB1VO d1=(StatDLTB1VO)p1;  
        StatDLTB1VO d2=(StatDLTB1VO)p2;    
        if (d1.getDwdm().compareTo(d2.getDwdm())>0){
            return 1;
        }
        else if (d1.getDwdm().compareTo(d2.getDwdm())<0){
            return -1;
        }
        else{
            return 0;
        }
    }
}
