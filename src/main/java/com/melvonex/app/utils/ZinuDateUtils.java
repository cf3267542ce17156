/*
 * Converts java.util.Date values to Persian calendar fields and formats them as strings. Each
 * public method builds a fresh private PersianDate from the given Date. Its constructor runs the
 * whole conversion once and fills year, month, day and the two name strings. The method then joins
 * those fields, sometimes adding a clock time from a new SimpleDateFormat. No state is shared
 * between calls. A separate helper compares epoch-millisecond values against the current clock.
 */
package com.melvonex.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Date Utils for Persian Calendar
 */
public class ZinuDateUtils {
    /**
     * @return day of month and month name of today
     * */
    public static String getCurrentDayWithMonth(){
        // Today is taken in the device's default time zone, because PersianDate reads the Date
        // through its local-time getters.
        return getMonthWithDay(new Date());
    }

    /**
     * Builds the Persian day number, a space and the month name, then appends the HH:mm time;
     * Locale.US keeps the time digits ASCII whatever the device locale is.
     */
    public static String getDayOfWeekName(Date date) {
        PersianDate persianDate = new PersianDate(date);
        return
                persianDate.day +
                        " " +
                        persianDate.monthName +
                        new SimpleDateFormat("HH:mm", Locale.US).format(date) ;
    }

    /**
     * Day and month are not zero-padded, so the shape is year/month/day-HH:mm:ss, for example
     * 1402/1/5-14:03:09; only the time part is padded by its pattern.
     */
    public static String getFormattedDate(Date date) {
        PersianDate persianDate = new PersianDate(date);
        String result =
                persianDate.year +
                        "/" +
                        persianDate.month +
                        "/" +
                        persianDate.day +
                        "-" +
                        new SimpleDateFormat("HH:mm:ss", Locale.US).format(date);

        // Logged at debug level on every call; Timber emits nothing unless a tree has been
        // planted.
        Timber.d("format date:[%s] as:[%s]",date,result);

        return result;
    }

    public static String getMonthWithDay(Date date) {
        PersianDate persianDate = new PersianDate(date);
        return
                persianDate.day +
                        " " +
                        persianDate.monthName ;
    }


    /**
     * True only when current is no later than the earlier of end and start, and no earlier than
     * one second before the call; all values are epoch milliseconds.
     */
    public static boolean isTimeBetween(long current, long end, long start) {
        Calendar tmpCal=Calendar.getInstance();
        // The lower bound is one second before now, not a full day.
        tmpCal.add(Calendar.SECOND, -1);
        long yesterdayMillis = tmpCal.getTimeInMillis();
        return current <= Math.min(end,start) && current >= yesterdayMillis;
    }

    /**
     * Same fields as getFormattedDate, but a line break separates the date from the time so they
     * render on two lines.
     */
    public static String getFormattedLastYearDate(Date date) {
        PersianDate persianDate = new PersianDate(date);
        return
                persianDate.year + "/" +
                        persianDate.month + "/" +
                        persianDate.day +
                        "\n" +
                        new SimpleDateFormat("HH:mm:ss", Locale.US).format(date);
    }

    public static int getYear(Date date){
        PersianDate persianDate = new PersianDate(date);
        return persianDate.year;
    }

    /**
     * Empty only if Date.getDay matched none of the seven weekday cases.
     */
    public static String getWeekDayName(Date date){
        PersianDate persianDate = new PersianDate(date);
        return persianDate.weekDayName;
    }

    public static String getSlashedDate(Date date) {
        PersianDate persianDate = new PersianDate(date);
        return persianDate.year + "/" +  persianDate.month +  "/" + persianDate.day ;
    }

    /**
     * Holds the result of one conversion; only convertDate writes the fields, and the outer
     * methods just read them.
     */
    private static class PersianDate {
        public String weekDayName="";
        public String monthName="";
        int day,month,year;
        /**
         * Converts the current moment.
         */
        public PersianDate(){
            convertDate(new Date());
        }
        public PersianDate(Date date){
            convertDate(date);
        }
        // Converts a Gregorian date to the Persian (Solar Hijri) calendar
        private void convertDate(Date date){
            // The deprecated Date getters return local-time fields in the default time zone, with
            // years counted from 1900 and a zero-based month, hence the adjustments.
            int year = date.getYear() + 1900;
            int month = date.getMonth() + 1;
            int day = date.getDate();
            // 0 is Sunday through 6 Saturday; used only to pick weekDayName.
            int weekDay = date.getDay();
            // Days elapsed before each Gregorian month in a common year; entry month-1 plus day
            // gives the day of the year, e.g. March 21 is 59 + 21 = 80.
            int[] readOnlyMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            // Same table for a leap year, one larger from March on; used when the year is
            // divisible by 4.
            int[] readOnlyLeapMonth = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
            int yearMod4 = year % 4;
            // day of the Gregorian year on which the Persian new year starts
            int newYearDay = 79;
            // The common-year branch compares against a fixed 79 rather than newYearDay.
            if (yearMod4 != 0) {
                int dayOfYear = readOnlyMonth[month - 1] + day;
                // this.day briefly holds intermediate values; only the assignment in the final
                // branch survives.
                this.day = dayOfYear;
                // Days after the 79th fall in the Persian year that began this spring; March 21
                // gives 80 - 79 = 1, so month 1, day 1.
                if (dayOfYear > 79) {
                    int persianDayOfYear = dayOfYear - 79;
                    this.day = persianDayOfYear;
                    // 186 is 6 × 31, the length of the six 31-day months.
                    if (persianDayOfYear <= 186) {
                        // first six months have 31 days
                        if (persianDayOfYear % 31 != 0) {
                            // Day 63 gives 63/31 + 1 = 3 and 63 % 31 = 1, so month 3, day 1.
                            this.month = persianDayOfYear / 31 + 1;
                            this.day = persianDayOfYear % 31;
                        } else {
                            // A zero remainder marks a month's last day, so day 62 becomes month
                            // 2, day 31 rather than month 3, day 0.
                            this.month = persianDayOfYear / 31;
                            this.day = 31;
                        }
                        // On or after the Persian new year, the Persian year is the Gregorian year
                        // minus 621.
                        year -= 621;
                        this.year = year;
                    } else {
                        // Months 7 to 12 are counted in 30-day steps after day 186; day 187 gives
                        // secondHalfDay 1, month 7, day 1, and secondHalfDay 30 goes to the else
                        // branch as month 7, day 30.
                        int secondHalfDay = persianDayOfYear - 186;
                        this.day = secondHalfDay;
                        if (secondHalfDay % 30 != 0) {
                            this.month = secondHalfDay / 30 + 7;
                            this.day = secondHalfDay % 30;
                        } else {
                            this.month = secondHalfDay / 30 + 6;
                            this.day = 30;
                        }
                        year -= 621;
                        this.year = year;
                    }
                } else {
                    // date falls in the last months of the previous Persian year
                    int persianDayOfYear = dayOfYear + (year > 1996 && yearMod4 == 1 ? 11 : 10);
                    // The offset places the date within months 10 to 12. It is 11 for years after
                    // 1996 that are one past a multiple of 4, otherwise 10. Example: January 1,
                    // 2023 gives 1 + 10 = 11, month 11/30 + 10 = 10, day 11, year 2023 - 622 =
                    // 1401.
                    this.day = persianDayOfYear;
                    if (persianDayOfYear % 30 != 0) {
                        this.month = persianDayOfYear / 30 + 10;
                        this.day = persianDayOfYear % 30;
                    } else {
                        // Day 90 gives 90/30 + 9 = 12 and day 30; 90 is the largest value this
                        // branch can reach (79 + 11).
                        this.month = persianDayOfYear / 30 + 9;
                        this.day = 30;
                    }
                    // Before the new year the date still belongs to the previous Persian year,
                    // hence 622.
                    year -= 622;
                    this.year = year;
                }
            } else {
                // Leap-year branch, using the leap table and the adjustable newYearDay.
                int dayOfYear = readOnlyLeapMonth[month - 1] + day;
                this.day = dayOfYear;
                // Before 1996 the new-year boundary moves one day later, to day 80.
                if (year < 1996) {
                    newYearDay = 80;
                }
                if (dayOfYear > newYearDay) {
                    int persianDayOfYear = dayOfYear - newYearDay;
                    this.day = persianDayOfYear;
                    if (persianDayOfYear <= 186) {
                        if (persianDayOfYear % 31 != 0) {
                            this.month = persianDayOfYear / 31 + 1;
                            this.day = persianDayOfYear % 31;
                        } else {
                            this.month = persianDayOfYear / 31;
                            this.day = 31;
                        }
                        year -= 621;
                        this.year = year;
                    } else {
                        int secondHalfDay = persianDayOfYear - 186;
                        this.day = secondHalfDay;
                        if (secondHalfDay % 30 != 0) {
                            this.month = secondHalfDay / 30 + 7;
                            this.day = secondHalfDay % 30;
                        } else {
                            this.month = secondHalfDay / 30 + 6;
                            this.day = 30;
                        }
                        year -= 621;
                        this.year = year;
                    }
                } else {
                    // In leap years the offset here is always 10; January 1 gives 11, so month 10,
                    // day 11.
                    int persianDayOfYear = dayOfYear + 10;
                    this.day = persianDayOfYear;
                    if (persianDayOfYear % 30 != 0) {
                        this.month = persianDayOfYear / 30 + 10;
                        this.day = persianDayOfYear % 30;
                    } else {
                        this.month = persianDayOfYear / 30 + 9;
                        this.day = 30;
                    }
                    year -= 622;
                    this.year = year;
                }
            }
            // Picks one of twelve fixed month-name literals by this.month; monthName keeps its
            // initial empty string if no case matches.
            switch (this.month) {
                case 1:
                    this.monthName="\u0641\u0631\u0648\u0631\u062f\u064a\u0646";
                    break;
                case 2:
                    this.monthName="\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a";
                    break;
                case 3:
                    this.monthName="\u062e\u0631\u062f\u0627\u062f";
                    break;
                case 4:
                    this.monthName="\u062a\u064a\u0631";
                    break;
                case 5:
                    this.monthName="\u0645\u0631\u062f\u0627\u062f";
                    break;
                case 6:
                    this.monthName="\u0634\u0647\u0631\u064a\u0648\u0631";
                    break;
                case 7:
                    this.monthName="\u0645\u0647\u0631";
                    break;
                case 8:
                    this.monthName="\u0622\u0628\u0627\u0646";
                    break;
                case 9:
                    this.monthName="\u0622\u0630\u0631";
                    break;
                case 10:
                    this.monthName="\u062f\u064a";
                    break;
                case 11:
                    this.monthName="\u0628\u0647\u0645\u0646";
                    break;
                case 12:
                    this.monthName="\u0627\u0633\u0641\u0646\u062f";
                    break;
            }
            // Maps Date.getDay to one of seven fixed weekday literals.
            switch (weekDay){
                case 0:
                    this.weekDayName="\u064a\u06a9\u0634\u0646\u0628\u0647";
                    break;
                case 1:
                    this.weekDayName="\u062f\u0648\u0634\u0646\u0628\u0647";
                    break;
                case 2:
                    this.weekDayName="\u0633\u0647 \u0634\u0646\u0628\u0647";
                    break;
                case 3:
                    this.weekDayName="\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
                    break;
                case 4:
                    this.weekDayName="\u067e\u0646\u062c \u0634\u0646\u0628\u0647";
                    break;
                case 5:
                    this.weekDayName="\u062c\u0645\u0639\u0647";
                    break;
                case 6:
                    this.weekDayName="\u0634\u0646\u0628\u0647";
                    break;
            }
        }
    }
}
