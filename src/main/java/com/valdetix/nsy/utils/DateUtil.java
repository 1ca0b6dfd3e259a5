/*
 * Formats epoch-millisecond timestamps as date strings. The four timestamp formatters and
 * formatNowStr pin their output to GMT+08:00 whatever the device zone is, while formatWeekend uses
 * the default zone. Each call builds its own SimpleDateFormat, so no formatter is shared between
 * threads.
 */
package com.valdetix.nsy.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {



    /**
     * 时间戳格式化功能
     * @param dateStr
     */
    public static String formatLongStr(long dateStr){
        // Example: 0 millis gives "1970-01-01 08:00" because of the +8 hour offset.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return formatter.format(new Date(dateStr));
    }
    /**
     * 时间戳格式化功能
     * @param dateStr
     */
    public static String formatLongStr2(long dateStr){
        // The "00" is literal text, so minutes are dropped: a time of 14:37 formats as "14:00".
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:00");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return formatter.format(new Date(dateStr));
    }
    /**
     * 时间戳格式化功能
     * @param dateStr
     */
    public static String formatLongNoSignStr(long dateStr){
        // Digits only, 14 characters; 0 millis gives "19700101080000".
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return formatter.format(new Date(dateStr));
    }

    public static String formatShortStr(long dateStr){
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return formatter.format(new Date(dateStr));
    }
    public static String formatNowStr(){
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return formatter.format(new Date());
    }


    public static String formatWeekend(long dateStr){
        // Calendar.getInstance uses the default zone, not GMT+08:00, so near midnight the weekday
        // can differ from the date the other methods print for the same timestamp.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateStr);
        int i = cal.get(Calendar.DAY_OF_WEEK);
        // Stays "" from Monday through Friday; only Saturday and Sunday set a string.
        String str="";
        switch (i){
            case Calendar.SATURDAY :
                str="六";
                break;
            case Calendar.SUNDAY :
                str="日";
                break;
        }
        return str;
    }
}
