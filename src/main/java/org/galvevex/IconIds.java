/*
 * Constants only, with a private constructor that keeps the class from being instantiated; each
 * names a drawable resource for one kind of shortcut, so shortcut code finds icons through one
 * list. As each drawable is a level list, one id covers every state of its shortcut, and the level
 * picks the picture.
 */
package org.galvevex;

import com.free.qr.scanner.reader.flashlight.R;

/**
 * Icons of the built-in shortcuts: level-list drawables whose level ShortcutIcon.setIconLevel sets.
 */
public final class IconIds {

    public static final int DEFAULT_APP = R.drawable.shortcut_default_app;
    public static final int WIFI = R.drawable.shortcut_wifi;
    public static final int DATA = R.drawable.shortcut_data;
    public static final int RINGER = R.drawable.shortcut_ringer;
    public static final int SCREEN_TIMEOUT = R.drawable.shortcut_screen_timeout;
    public static final int BRIGHTNESS = R.drawable.shortcut_brightness;
    public static final int ALARM = R.drawable.shortcut_alarm;
    public static final int ROTATION = R.drawable.shortcut_rotation;
    public static final int LOCATION = R.drawable.shortcut_location;
    public static final int CAMERA = R.drawable.shortcut_camera;
    public static final int FLASHLIGHT = R.drawable.shortcut_flashlight;
    public static final int BRIGHTNESS_LEVEL = R.drawable.shortcut_brightness_level;
    public static final int SETTINGS = R.drawable.shortcut_settings;
    public static final int AIRPLANE = R.drawable.shortcut_airplane;
    public static final int HOTSPOT = R.drawable.shortcut_hotspot;
    public static final int CALENDAR = R.drawable.shortcut_calendar;
    public static final int ADD = R.drawable.shortcut_add;

    private IconIds() {
    }
}
