/*
 * Stand-in for DoraemonKit's TimeUtils in this project (not served by Maven Central): converts
 * between date strings and epoch milliseconds with SimpleDateFormat. The default pattern, used
 * where a call names none, is "yyyy-MM-dd HH:mm:ss".
 */
package com.didichuxing.doraemonkit.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /** The milliseconds of a date in the default pattern; -1 when it is null or does not parse. */
    public static long string2Millis(String time) {
        if (time == null) {
            return -1;
        }
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
