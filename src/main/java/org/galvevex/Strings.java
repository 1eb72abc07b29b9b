/*
 * String constants shared inside the package: two key prefixes, one lower-case piece per built-in
 * shortcut, a brand name and a calendar URI path segment. The class is package-private and its
 * constructor is private, so it only holds constants and is never instantiated.
 */
package org.galvevex;

/**
 * Plain text pieces of the shortcut keys, and two values ShortcutUtils uses. The prefixes hold a
 * colon, which no package name has, so built-in keys never clash with app keys; toggle keys do
 * not start with BASE_PREFIX, so they are not internal and can be saved.
 */
final class Strings {

    static final String BASE_PREFIX = "internal:";
    static final String SHORTCUT_PREFIX = "shortcut:";

    /**
     * One piece per built-in shortcut, used as the text parts of shortcut keys; each value must
     * differ from the others so keys stay distinct.
     */
    static final String TIMER_SUFFIX = "timer";
    static final String STOPWATCH_SUFFIX = "stopwatch";
    static final String ROTATION_SUFFIX = "rotation";
    static final String DATA_SUFFIX = "data";
    static final String SCREEN_TIMEOUT_SUFFIX = "screen_timeout";
    static final String RINGER_SUFFIX = "ringer";
    static final String LOCATION_SUFFIX = "location";
    static final String CAMERA_SUFFIX = "camera";
    static final String FLASHLIGHT_SUFFIX = "flashlight";
    static final String BRIGHTNESS_LEVEL_SUFFIX = "brightness_level";
    static final String WIFI_SUFFIX = "wifi";
    static final String DEFAULT_APP_SUFFIX = "default_app";
    static final String HOTSPOT_SUFFIX = "hotspot";
    static final String BRIGHTNESS_SUFFIX = "brightness";
    static final String ALARM_SUFFIX = "alarm";
    static final String AIRPLANE_SUFFIX = "airplane";
    static final String SETTINGS_SUFFIX = "settings";
    static final String CALENDAR_SUFFIX = "calendar";

    /** The brand whose devices get the system-alert window type in getOverlayWindowType. */
    static final String EXCLUDED_BRAND = "xiaomi";

    /** Path of CalendarContract's "view at a time" URI: content://com.android.calendar/time/<ms>. */
    static final String CALENDAR_TIME_PATH = "time";

    /**
     * Private, so this holder of constants cannot be created.
     */
    private Strings() {
    }
}
