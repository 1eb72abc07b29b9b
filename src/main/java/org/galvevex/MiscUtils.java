/*
 * Static helpers that format the current time with fixed US patterns, read the hour of day, build
 * item names and convert a span to milliseconds. pauseCounted adds a static counter shared by all
 * callers.
 */
package org.galvevex;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Small time and naming helpers. They run on the UI thread, so none of them waits: pause only
 * works out how long a pause would be.
 */
public class MiscUtils {
    private static int pauseCount;

    public static String formatMinuteSecond() {
        // A new SimpleDateFormat is made per call, because one instance is not safe to share
        // across threads.
        return new SimpleDateFormat("mm:ss", Locale.US).format(new Date());
    }

    public static String formatDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    public static int currentHour() {
        // Uses the default time zone, with a range of 0 to 23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static String itemName(int index) {
        return "item" + index;
    }

    /**
     * The length of a pause of the given hours, minutes and seconds, in milliseconds.
     */
    public static long pause(int hours, int minutes, int seconds) {
        // The long literals widen before each multiply, so large hours do not overflow int. For
        // example, (1, 2, 3) gives ((60 + 2) * 60 + 3) * 1000 = 3723000.
        return ((hours * 60L + minutes) * 60L + seconds) * 1000L;
    }

    /**
     * As pause, and counts it: returns how many pauses have been counted so far.
     */
    public static int pauseCounted(int hours, int minutes, int seconds) {
        pause(hours, minutes, seconds);
        // Pre-increment, so the first call returns 1.
        return ++pauseCount;
    }
}
