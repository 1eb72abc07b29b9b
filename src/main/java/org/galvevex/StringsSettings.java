/*
 * Maps each built-in shortcut to the resource id of its label, under names that match the suffix
 * constants in Strings. The values are R.string ids, not text, so callers must resolve them
 * through a Context. The private constructor keeps it a holder of constants.
 */
package org.galvevex;

import com.free.qr.scanner.reader.flashlight.R;

/**
 * Label strings of the built-in shortcuts.
 */
public final class StringsSettings {

    public static final int DEFAULT_APP = R.string.shortcut_default_app;
    public static final int WIFI = R.string.shortcut_wifi;
    public static final int DATA = R.string.shortcut_data;
    public static final int RINGER = R.string.shortcut_ringer;
    public static final int SCREEN_TIMEOUT = R.string.shortcut_screen_timeout;
    public static final int BRIGHTNESS = R.string.shortcut_brightness;
    public static final int ALARM = R.string.shortcut_alarm;
    public static final int ROTATION = R.string.shortcut_rotation;
    public static final int LOCATION = R.string.shortcut_location;
    public static final int CAMERA = R.string.shortcut_camera;
    public static final int FLASHLIGHT = R.string.shortcut_flashlight;
    public static final int BRIGHTNESS_LEVEL = R.string.shortcut_brightness_level;
    public static final int SETTINGS = R.string.shortcut_settings;
    public static final int AIRPLANE = R.string.shortcut_airplane;
    public static final int HOTSPOT = R.string.shortcut_hotspot;
    public static final int CALENDAR = R.string.shortcut_calendar;
    /**
     * ADD has no counterpart among the suffixes in Strings.
     */
    public static final int ADD = R.string.shortcut_add;

    private StringsSettings() {
    }
}
