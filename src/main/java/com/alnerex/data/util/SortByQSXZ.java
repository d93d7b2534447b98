/*
 * Orders StatQSXZVO objects ascending by the natural String order of dwdm, e.g. "320500" before
 * "320583"; objects of other types fail the cast.
 */
package com.alnerex.data.util;

import com.alnerex.data.vo.StatQSXZVO;

import java.util.Comparator;

public class SortByQSXZ implements Comparator {
    public int compare(Object p1, Object p2){
        StatQSXZVO d1=(StatQSXZVO)p1;
        StatQSXZVO d2=(StatQSXZVO)p2;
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
