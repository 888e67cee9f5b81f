/*
 * Converts between Date values and the text forms the app uses: a UTC timestamp pattern for
 * parsing and API strings, local-time patterns for display and registration, and Persian calendar
 * strings built from PersianDate fields. Each helper creates its own SimpleDateFormat rather than
 * sharing one, because that class keeps mutable state and is not thread-safe.
 */
package com.melvomex.tiger.model.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.PersianDate;

public class DateUtils {

    /**
     * The quotes make T and Z literal characters, so Z is not read as a zone offset; the UTC zone
     * set in getSimpleDateFormat gives the time its meaning.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String HOUR_MINUTE_PATTERN = "HH:mm";
    static final String DATE_FORMAT_FOR_SIGN = "yyyy.MM.dd  HH:mm";
    static final String DATE_FOR_REGISTER_FORMAT = "yyyy-MM-dd";

    /**
     * Formats in the default time zone, so the result is local wall-clock time, with two spaces
     * between the dotted date and a time such as 14:07.
     */
    public static String getDateAndTimeNow() {
        Calendar cal = Calendar.getInstance();
        return getDateFormatDateWithHourMinute().format(cal.getTime());
    }

    private static SimpleDateFormat getDateFormatDateWithHourMinute() {
        return new SimpleDateFormat(DATE_FORMAT_FOR_SIGN,
                Locale.getDefault());
    }

    /**
     * Returns null, after printing the stack trace, when the text does not match DATE_PATTERN, so
     * callers must check for null.
     */
    public static Date getDateFromString(String strDate) {
        final DateFormat simpleDateFormat = getSimpleDateFormat();
        Date date = null;
        try {
            date = simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getDateStringForRegister(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FOR_REGISTER_FORMAT, Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /**
     * Uses the same UTC formatter as getDateFromString, so its output parses back to the same
     * instant, down to the millisecond.
     */
    public static String getDateStringFromDate(Date date) {
        return getSimpleDateFormat().format(date);
    }

    public static String getPersianDate(Date date) {
        PersianDate persianDate = new PersianDate(date);

        return persianDate.year + "/" + persianDate.month + "/" + persianDate.day;
    }

    public static String getPersianStringFromGregorianDate(Date date) {
        PersianDate persianDate = new PersianDate(date);

        return persianDate.year + "/" + persianDate.month + "/" + persianDate.day + " - " + getSimpleDateFormatHourTime().format(date);
    }

    private static SimpleDateFormat getSimpleDateFormat() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }


    private static SimpleDateFormat getSimpleDateFormatHourTime() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(HOUR_MINUTE_PATTERN, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat;
    }

    public static String getTimeFromDate(Date date) {
        return getSimpleDateFormatHourTime().format(date);
    }


    public static int getYear() {
        PersianDate today = new PersianDate();
        return today.year;
    }
}
