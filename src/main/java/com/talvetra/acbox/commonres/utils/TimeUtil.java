/*
 * Formats millisecond spans and past instants as text (clock style, per-field arrays, relative
 * labels) and builds a time value by formatting and reparsing the current instant. getAfter and
 * getAfterS split a span the same way: whole days first, then the remainder into hours, minutes
 * and seconds, each padded to two digits. getLongBefore compares an instant with now and falls
 * back to dateToString once the gap exceeds a day.
 */
package com.talvetra.acbox.commonres.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

    private static final long year = 32140800000L; // 86400000L * 372
    private static final long month = 2678400000L; // 86400000L * 31;//
    private static final long day = 86400000L; // 24 * 60 * 60 * 1000;//
    private static final long hour = 3600000L; // 60 * 60 * 1000;//
    private static final long minute = 60000L;// 60 * 1000;//
    public static final int seconds = 1000;
    private static String strDate;
    private static final String DATA = "yyyy-MM-dd";


    /**
     * Formats now as GMT+08 text, then parses it back with the same pattern in the default time zone. If
     * parsing throws, date3 keeps the current instant from its initialiser and that is returned.
     */
    public static long getCurrNetWorkDate() {
        Date date = new Date();
        // 格式化时间，想要什么格式的时间输出即可
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //设置时区为GMT+08
        // 参考 TimeZone.getAvailableIDs() 来获取你需要的时区
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        long t = date.getTime();
        Date startD = new Date(t);

        String result = sdf.format(startD);
        Date date3 = new Date();
        try {
            DateFormat dataFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
             // The text carries GMT+08 wall-clock time but is parsed in the default zone, so the
             // returned instant shifts by the difference between the two offsets. For example, in
             // a UTC default zone 12:00 UTC formats as 20:00 and parses back as 20:00 UTC, eight
             // hours later.
             date3 = dataFormat1.parse(result);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date3.getTime();
    }

    /**
     * Returns "[d天 ]HH:mm:ss", with the day part only when at least one full day is present. For
     * example, 90061000 ms is 1 day plus 1 h, 1 min and 1 s, giving "1天 01:01:01". Negative input
     * fails every >= check and gives "00:00:00"; leftover milliseconds are dropped.
     */
    public static String getAfter(long ms) {

        StringBuilder sb = new StringBuilder();
        long day = ms / TimeUtil.day;
        if (ms >= TimeUtil.day) {

            sb.append(day);
            sb.append("天");
            sb.append(" ");
        }

        // Each step keeps only the remainder below the unit just printed, so the hours stay in
        // 0..23, and the minutes and seconds in 0..59.
        ms = ms % TimeUtil.day;
        if (ms >= TimeUtil.hour) {

            day = ms / TimeUtil.hour;
            if (day < 10) {

                sb.append("0");
            }
            sb.append(day);
        } else {

            sb.append("00");
        }

        sb.append(":");

        ms = ms % TimeUtil.hour;
        if (ms >= TimeUtil.minute) {

            day = ms / TimeUtil.minute;
            if (day < 10) {

                sb.append("0");
            }
            sb.append(day);
        } else {

            sb.append("00");
        }

        sb.append(":");

        ms = ms % TimeUtil.minute;
        if (ms >= TimeUtil.seconds) {

            day = ms / TimeUtil.seconds;
            if (day < 10) {

                sb.append("0");
            }
            sb.append(day);
        } else {
            sb.append("00");
        }

        return sb.toString().trim();
    }

    /**
     * Uses the same split as getAfter but returns the fields: four elements {"d天", hh, mm, ss}
     * when ms spans a day or more, otherwise three {hh, mm, ss}. For example, 3661000 gives
     * {"01","01","01"}.
     */
    public static String[] getAfterS(long ms) {

        String[] tS;
        StringBuilder sb = new StringBuilder();
        long day = ms / TimeUtil.day;
        int z;
        if (ms >= TimeUtil.day) {

            tS = new String[4];
            tS[0] = day + "天";
            sb.append(day);
            sb.append("天");
            sb.append(" ");
            // z records whether slot 0 holds the day, so every later field is written one index
            // further along.
            z = 1;
        } else {

            tS = new String[3];
            z = 0;
        }

        ms = ms % TimeUtil.day;
        if (ms >= TimeUtil.hour) {

            day = ms / TimeUtil.hour;
            if (day < 10) {

                sb.append("0");
            }
            sb.append(day);
            if (z != 0) {
                tS[1] = day < 10 ? "0" + day : String.valueOf(day);
            }else{
                tS[0] = day < 10 ? "0" + day : String.valueOf(day);
            }
        } else {

            sb.append("00");
            if (z != 0) {
                tS[1] = "00";
            }else{
                tS[0] = "00";
            }
        }

        sb.append(":");

        ms = ms % TimeUtil.hour;
        if (ms >= TimeUtil.minute) {

            day = ms / TimeUtil.minute;
            if (day < 10) {

                sb.append("0");
            }
            sb.append(day);
            if (z != 0) {
                tS[2] = day < 10 ? "0" + day : String.valueOf(day);
            }else{
                tS[1] = day < 10 ? "0" + day : String.valueOf(day);
            }
        } else {

            sb.append("00");
            if (z != 0) {
                tS[2] = "00";
            }else{
                tS[1] = "00";
            }
        }

        sb.append(":");

        ms = ms % TimeUtil.minute;
        if (ms >= TimeUtil.seconds) {

            day = ms / TimeUtil.seconds;
            if (day < 10) {

                sb.append("0");
            }
            sb.append(day);
            if (z != 0) {
                tS[3] = day < 10 ? "0" + day : String.valueOf(day);
            }else{
                tS[2] = day < 10 ? "0" + day : String.valueOf(day);
            }
        } else {

            sb.append("00");
            if (z != 0) {
                tS[3] = "00";
            }else{
                tS[2] = "00";
            }
        }

        return tS;
    }


    /**
     * 日期转字符串
     *
     * @param date
     * @return
     */
    public static String dateToString(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat(DATA);
        // The result is also stored in the shared static strDate before it is returned.
        strDate = sdf.format(date);
        return strDate;
    }


    /**
     * Returns null for null input. Otherwise it takes the gap from the given time to now: more
     * than a day gives the yyyy-MM-dd date; more than an hour gives whole hours, e.g. 2.5 h
     * becomes "2个小时前"; more than a minute gives whole minutes; anything smaller, including future
     * times with a negative gap, gives "刚刚".
     */
    public static String getLongBefore(Date timeDate) {

        if (timeDate == null)

            return null;

        long time = timeDate.getTime();

        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数

        long nh = 1000 * 60 * 60;// 一小时的毫秒数

        long nm = 1000 * 60;// 一分钟的毫秒数

        long t = new Date().getTime() - time;

        // The comparisons are strict, so a gap of exactly one day falls to the hour branch and
        // gives "24个小时前".
        if (t > nd) {

            return dateToString(timeDate);

        } else if (t > nh) {

            return t / nh + "个小时前";

        } else if (t > nm) {

            return t / nm + "分钟前";

        } else {

            return "刚刚";

        }

    }

    /**
     * Wraps epoch milliseconds in a Date and delegates, so the thresholds are identical.
     */
    public static String getLongBefore(long time) {

        Date timeData = new Date();

        timeData.setTime(time);

        return getLongBefore(timeData);

    }
}
