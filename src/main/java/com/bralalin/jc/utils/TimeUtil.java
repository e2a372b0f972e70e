package com.bralalin.jc.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss"（本地时区）
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * The last seven dates as "yyyy-MM-dd": index 0 is today, index 6 is six days ago.
     */
    public static List<String> getLastSevenDays() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return days;
    }
}
