package com.eb.new_line_seller.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Server times are epoch seconds in strings (GoodGlBean keeps dateTime in an int); the date pickers
 * and forms use "yyyy-MM-dd".
 */
public class DateUtils {

    public static String DateFormat_ymdhms(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String DateFormating(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm");
    }

    public static String DateFormat_ymds(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd");
    }

    /**
     * Parses "yyyy-MM-dd" to epoch milliseconds; text that does not parse gives 0.
     */
    public static long getTimeDD(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Turns "yyyy-MM-dd" into the server's form, epoch seconds; text that does not parse gives "".
     */
    public static String getTimeDDSS(String date) {
        long millis = getTimeDD(date);
        return millis == 0 ? "" : String.valueOf(millis / 1000);
    }

    /**
     * The date twenty years from today, "yyyy-MM-dd": the last day the date pickers offer.
     */
    public static String KCM20() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 20);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    private static String formatSeconds(String seconds, String pattern) {
        try {
            long millis = Long.parseLong(seconds.trim()) * 1000;
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }
}
