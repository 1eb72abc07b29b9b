/*
 * Builds, stores and runs the app's shortcut lists. Built-in defaults and the installed launchable
 * apps are each built once and cached in static fields; callers then hand such a list in as
 * allShortcuts, and saved, recent and quick lists are all resolved against it by key through
 * findByKey. Saving keeps only non-internal keys, as a JSON array in SharedPreferences. For
 * display, bindShortcutIcon attaches a binder chosen by key, and performShortcut either launches
 * an item's intent or, when it has none, runs the action for its key.
 */
package org.galvevex;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

import com.ToggleCallback;
import com.app.main.FallbackActivity;

/**
 * Static helpers for the shortcut list. A shortcut's key is either one of the built-in keys below
 * or an app package name. Lookups such as findByKey compare keys only, so both kinds share one
 * namespace.
 */
public class ShortcutUtils {

    // Built-in shortcut keys
    public static final String basePrefix = Strings.BASE_PREFIX;
    /**
     * timerKey and stopwatchKey start with basePrefix, so isInternalShortcut counts them as
     * internal and excludeInternal drops them from saved lists and from addShortcutIfRoom results.
     */
    public static final String timerKey = ShortcutUtils.basePrefix + Strings.TIMER_SUFFIX;
    public static final String stopwatchKey = ShortcutUtils.basePrefix + Strings.STOPWATCH_SUFFIX;
    public static final String shortcutPrefix = Strings.SHORTCUT_PREFIX;
    public static final String rotationKey = ShortcutUtils.shortcutPrefix + Strings.ROTATION_SUFFIX;
    public static final String dataKey = ShortcutUtils.shortcutPrefix + Strings.DATA_SUFFIX;
    public static final String screenTimeoutKey = ShortcutUtils.shortcutPrefix + Strings.SCREEN_TIMEOUT_SUFFIX;
    public static final String ringerKey = ShortcutUtils.shortcutPrefix + Strings.RINGER_SUFFIX;
    public static final String locationKey = ShortcutUtils.shortcutPrefix + Strings.LOCATION_SUFFIX;
    public static final String cameraKey = ShortcutUtils.shortcutPrefix + Strings.CAMERA_SUFFIX;
    public static final String flashlightKey = ShortcutUtils.shortcutPrefix + Strings.FLASHLIGHT_SUFFIX;
    public static final String brightnessLevelKey = ShortcutUtils.shortcutPrefix + Strings.BRIGHTNESS_LEVEL_SUFFIX;
    public static final String wifiKey = ShortcutUtils.shortcutPrefix + Strings.WIFI_SUFFIX;
    public static final String defaultAppKey = ShortcutUtils.shortcutPrefix + Strings.DEFAULT_APP_SUFFIX;
    public static final String hotspotKey = ShortcutUtils.shortcutPrefix + Strings.HOTSPOT_SUFFIX;
    public static final String brightnessKey = ShortcutUtils.shortcutPrefix + Strings.BRIGHTNESS_SUFFIX;
    public static final String alarmKey = ShortcutUtils.shortcutPrefix + Strings.ALARM_SUFFIX;
    public static final String airplaneKey = ShortcutUtils.shortcutPrefix + Strings.AIRPLANE_SUFFIX;
    public static final String settingsKey = ShortcutUtils.shortcutPrefix + Strings.SETTINGS_SUFFIX;
    public static final String calendarKey = ShortcutUtils.shortcutPrefix + Strings.CALENDAR_SUFFIX;

    // Cached shortcut lists
    private static List<ShortcutItem> cachedDefaults = null;
    /**
     * Both caches are static, filled on first request by getDefaultShortcuts and getLaunchableApps
     * and kept for the life of the process; cachedLaunchable is later replaced with new lists by
     * addLaunchedApp and removeRecentApp. Neither is ever reset to null, so a newly installed app
     * appears in the launchable list only once addLaunchedApp adds it.
     */
    private static List<ShortcutItem> cachedLaunchable = null;

    // Preset configurations
    static final long[] screenTimeouts = new long[]{
        30000, 60000, 120000, 300000, 600000, 86400000L
    };
    /**
     * Four brightness steps handed to SettingsHelper.cycleBrightness by performShortcut and to
     * getBrightnessLevel by BrightnessIconBinder; screenTimeouts above is shared the same way with
     * cycleScreenTimeout and ScreenTimeoutIconBinder.
     */
    static final int[] brightnessSteps = new int[]{0, 85, 170, 255};
    /**
     * Four presets for the brightness-level shortcut, stepped through by SettingsHelper.nextLevel
     * both in performShortcut and in BrightnessLevelIconBinder.
     */
    static final float[] brightnessLevels = new float[]{0, 0.33f, 0.66f, 1f};

    /**
     * Writes only keys, as a JSON array of strings in list order, so items with keys a and b
     * become ["a","b"]; loadSavedShortcuts turns them back into items by lookup. A null list gives
     * null, while an empty list gives "[]".
     */
    public static String serialize(final List<ShortcutItem> shortcuts) {
        String jsonString = null;
        if (shortcuts != null) {
            JSONArray jsonArray = new JSONArray();
            for (final ShortcutItem item : shortcuts) {
                // Null items and null keys are skipped so the stored array holds only strings that
                // findByKey can match.
                if (item == null) {
                    continue;
                }
                String key = item.getKey();
                if (key == null) {
                    continue;
                }
                jsonArray.put(key);
            }
            jsonString = jsonArray.toString();
        }
        return jsonString;
    }

    /**
     * Builds the sixteen built-in shortcuts in display order. Only the default-app entry gets a
     * component intent found at run time; alarm, camera, settings and airplane get fixed action
     * intents, and the rest carry a null intent so performShortcut dispatches them by key.
     */
    public static List<ShortcutItem> buildDefaultShortcuts(final Context context) {
        List<ShortcutItem> defaults = new ArrayList<ShortcutItem>();
        final Resources res = context.getResources();
        Intent launcherIntent = null;
        try {
            // Looks for an activity inside this app's own package that answers the action from
            // Flags.getLaunchAction; the first match becomes an explicit component intent.
            Intent queryIntent = new Intent(Flags.getLaunchAction(context));
            queryIntent.setPackage(context.getPackageName());
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> matches = pm.queryIntentActivities(queryIntent, 0);
            if (matches != null && matches.size() > 0) {
                ResolveInfo resolveInfo = matches.get(0);
                launcherIntent = new Intent();
                launcherIntent.setComponent(new ComponentName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name
                ));
            }
        } catch (Exception e) {
            // Any failure here only leaves launcherIntent null, which the fallback below covers.
            e.printStackTrace();
        }
        // Ensures the default-app entry always has an intent, pointing at FallbackActivity when no
        // activity matched.
        if (launcherIntent == null) {
            launcherIntent = new Intent(context, FallbackActivity.class);
        }
        defaults.add(createShortcut(res, ShortcutUtils.defaultAppKey, StringsSettings.DEFAULT_APP, IconIds.DEFAULT_APP, launcherIntent));
        defaults.add(createShortcut(res, ShortcutUtils.wifiKey, StringsSettings.WIFI, IconIds.WIFI, null));
        defaults.add(createShortcut(res, ShortcutUtils.dataKey, StringsSettings.DATA, IconIds.DATA, null));
        defaults.add(createShortcut(res, ShortcutUtils.ringerKey, StringsSettings.RINGER, IconIds.RINGER, null));
        defaults.add(createShortcut(res, ShortcutUtils.screenTimeoutKey, StringsSettings.SCREEN_TIMEOUT, IconIds.SCREEN_TIMEOUT, null));
        defaults.add(createShortcut(res, ShortcutUtils.brightnessKey, StringsSettings.BRIGHTNESS, IconIds.BRIGHTNESS, null));
        defaults.add(createShortcut(res, ShortcutUtils.alarmKey, StringsSettings.ALARM, IconIds.ALARM, new Intent(AlarmClock.ACTION_SET_ALARM)));
        defaults.add(createShortcut(res, ShortcutUtils.rotationKey, StringsSettings.ROTATION, IconIds.ROTATION, null));
        defaults.add(createShortcut(res, ShortcutUtils.locationKey, StringsSettings.LOCATION, IconIds.LOCATION, null));
        defaults.add(createShortcut(res, ShortcutUtils.cameraKey, StringsSettings.CAMERA, IconIds.CAMERA, new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)));
        defaults.add(createShortcut(res, ShortcutUtils.flashlightKey, StringsSettings.FLASHLIGHT, IconIds.FLASHLIGHT, null));
        defaults.add(createShortcut(res, ShortcutUtils.brightnessLevelKey, StringsSettings.BRIGHTNESS_LEVEL, IconIds.BRIGHTNESS_LEVEL, null));
        defaults.add(createShortcut(res, ShortcutUtils.settingsKey, StringsSettings.SETTINGS, IconIds.SETTINGS, new Intent(Settings.ACTION_SETTINGS)));
        defaults.add(createShortcut(res, ShortcutUtils.airplaneKey, StringsSettings.AIRPLANE, IconIds.AIRPLANE, new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)));
        defaults.add(createShortcut(res, ShortcutUtils.hotspotKey, StringsSettings.HOTSPOT, IconIds.HOTSPOT, null));
        defaults.add(createShortcut(res, ShortcutUtils.calendarKey, StringsSettings.CALENDAR, IconIds.CALENDAR, null));
        return defaults;
    }

    /**
     * Prefers usage statistics and falls back to the recent-tasks list when that gives null (older
     * API level or an error) or an empty list; the fallback itself never returns null.
     */
    public static List<ShortcutItem> loadRecentShortcuts(
                final Context context,
                final List<ShortcutItem> allShortcuts
    ) {
        List<ShortcutItem> recent = queryRecentUsage(context, allShortcuts);
        int recentSize = 0;
        if (recent != null) {
            recentSize = recent.size();
        }
        if (recent == null || recentSize <= 0) {
            recent = getRecentTaskShortcuts(context, allShortcuts);
        }
        return recent;
    }

    /**
     * Returns TYPE_TOAST on API levels from KITKAT up to but not including N, except on devices
     * whose brand equals Strings.EXCLUDED_BRAND ignoring case, and TYPE_SYSTEM_ALERT otherwise.
     */
    public static int getOverlayWindowType() {
        int type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                && !Build.BRAND.equalsIgnoreCase(Strings.EXCLUDED_BRAND)
        ) {
            type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        return type;
    }

    /**
     * Works on a copy made by the Intent copy constructor, so the intent stored on a shortcut
     * never gains the flag; the new-task flag is what lets startActivity run from a context that
     * is not an activity.
     */
    public static Intent withNewTask(final Intent intent, final boolean newTask) {
        Intent modified = new Intent(intent);
        if (newTask) {
            modified.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return modified;
    }

    /**
     * Explicit intent for one activity class; queryLaunchableApps uses it when a package has no
     * launch intent of its own.
     */
    public static Intent componentIntent(
                final String packageName,
                final String className
    ) {
        Intent intent = new Intent();
        ComponentName component = new ComponentName(packageName, className);
        intent.setComponent(component);
        return intent;
    }

    /**
     * Lists every activity that answers MAIN with the LAUNCHER category, sorted by label through
     * LabelComparator, skipping this app. Each becomes an item keyed by package name, so a package
     * with several launcher activities yields several items sharing one key, and findByKey will
     * find only the first of them.
     */
    public static List<ShortcutItem> queryLaunchableApps(final Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> launchableApps = pm.queryIntentActivities(launchIntent, 0);
        List<ShortcutItem> launchable = new ArrayList<ShortcutItem>();
        if (launchableApps != null && launchableApps.size() > 0) {
            String ownPackage = context.getPackageName();
            Collections.sort(launchableApps, new LabelComparator(pm));
            for (ResolveInfo ri : launchableApps) {
                String packageName = ri.activityInfo.packageName;
                if (ownPackage.equals(packageName)) {
                    continue;
                }
                String label = LabelUtils.toLabel(ri.loadLabel(pm));
                // The package's own launch intent is preferred; when that is null the exact
                // resolved activity is targeted instead.
                Intent appIntent = pm.getLaunchIntentForPackage(packageName);
                if (appIntent == null) {
                    appIntent = componentIntent(
                            packageName,
                            ri.activityInfo.name
                    );
                }
                ShortcutItem shortcut = new ShortcutItem();
                shortcut.setLabel(label);
                shortcut.setKey(packageName);
                shortcut.setIntent(appIntent);
                launchable.add(shortcut);
            }
        }
        return launchable;
    }

    /**
     * Turns the saved JSON key array back into items by looking each key up in allShortcuts,
     * keeping stored order and dropping keys that are no longer present, such as an uninstalled
     * app. Returns null when nothing was saved, so callers can tell that apart from a saved empty
     * list.
     */
    public static List<ShortcutItem> loadSavedShortcuts(
                final Context context,
                final String prefsName,
                final String prefsKey,
                final List<ShortcutItem> allShortcuts
    ) {
        List<ShortcutItem> loaded = new ArrayList<ShortcutItem>();
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        try {
            String savedData = prefs.getString(prefsKey, null);
            if (savedData != null) {
                JSONArray jsonArray = new JSONArray(savedData);
                final int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    String key = jsonArray.optString(i);
                    ShortcutItem item = findByKey(allShortcuts, key);
                    if (item != null) {
                        loaded.add(item);
                    }
                }
            } else {
                loaded = null;
            }
        } catch (Exception e) {
            // A parse error is only logged; the method then returns the items gathered before it,
            // which is an empty list when the text was not a JSON array at all.
            e.printStackTrace();
        }
        return loaded;
    }

    /**
     * Collects up to twelve distinct apps used in the last day, most recent first, keeping only
     * packages present in allShortcuts and skipping this app. Gives null below LOLLIPOP, when the
     * query returns null, or on any Throwable along the way; an empty list means the query ran but
     * found nothing that matched.
     */
    public static List<ShortcutItem> queryRecentUsage(
                final Context context,
                final List<ShortcutItem> allShortcuts
    ) {
        List<ShortcutItem> recent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final int maxCount = 12;
            recent = new ArrayList<ShortcutItem>();
            try {
                UsageStatsManager usm = (UsageStatsManager) context.getSystemService(
                        Context.USAGE_STATS_SERVICE
                );
                long currentTimeMillis = System.currentTimeMillis();
                List<UsageStats> usageStats = usm.queryUsageStats(
                        UsageStatsManager.INTERVAL_BEST,
                        currentTimeMillis - DateUtils.DAY_IN_MILLIS,
                        currentTimeMillis
                );
                if (usageStats != null) {
                    // Sorting newest first means the twelve kept are the most recently used, and
                    // the duplicate check below keeps each package's newest entry.
                    Collections.sort(usageStats, new LastUsedComparator());
                    String ownPackage = context.getPackageName();
                    for (UsageStats usage : usageStats) {
                        String packageName = usage.getPackageName();
                        // A package already added is skipped, so each appears once even if the
                        // stats hold several entries for it.
                        if (ownPackage.equals(packageName) || findByKey(recent, packageName) != null) {
                            continue;
                        }
                        ShortcutItem item = findByKey(allShortcuts, packageName);
                        if (item != null) {
                            recent.add(item);
                        }
                        // Counts only added items, so the loop stops once twelve matches are
                        // found, not after twelve stats entries.
                        if (recent.size() >= maxCount) {
                            break;
                        }
                    }
                } else {
                    recent = null;
                }
            } catch (Throwable t) {
                recent = null;
            }
        }
        return recent;
    }

    /**
     * Copies the list, drops internal, null and null-key items, and appends one add button with
     * the given key when fewer than maxCount remain. With maxCount 8 and 7 external items the
     * result has 8; with 8 it stays at 8 with no button. The input list is left unchanged, and a
     * null list throws.
     */
    public static List<ShortcutItem> addShortcutIfRoom(
                final Context context,
                final List<ShortcutItem> shortcuts,
                final int maxCount,
                final String shortcutKey
    ) {
        List<ShortcutItem> filteredShortcuts = new ArrayList<ShortcutItem>(shortcuts);
        // Filtering comes before the count so that internal shortcuts do not use up room; the
        // button is added afterwards, so it is kept even if its key is internal.
        filteredShortcuts = excludeInternal(filteredShortcuts);
        int size = filteredShortcuts.size();
        if (size < maxCount) {
            final ShortcutItem newShortcut = new ShortcutItem(
                    shortcutKey,
                    IconIds.ADD,
                    context.getString(StringsSettings.ADD)
            );
            filteredShortcuts.add(newShortcut);
        }
        return filteredShortcuts;
    }

    /**
     * Keeps the first item per key. Items with a null key are all kept, because findByKey
     * never matches null. A null list throws.
     */
    public static List<ShortcutItem> removeDuplicates(final List<ShortcutItem> shortcuts) {
        List<ShortcutItem> unique = new ArrayList<ShortcutItem>(shortcuts.size());
        for (ShortcutItem shortcut : shortcuts) {
            // Null entries are dropped as well.
            if (shortcut == null) {
                continue;
            }
            String key = shortcut.getKey();
            if (findByKey(unique, key) == null) {
                unique.add(shortcut);
            }
        }
        return unique;
    }

    /**
     * Returns a view of the first limit items backed by the given list, not a copy, so later
     * changes to that list show through; a limit larger than the size is cut to the size, and a
     * negative limit throws.
     */
    public static List<ShortcutItem> firstN(
            final List<ShortcutItem> shortcuts,
            final int limit) {
        List<ShortcutItem> subList = null;
        if (shortcuts != null) {
            int endIndex = Math.min(limit, shortcuts.size());
            subList = shortcuts.subList(0, endIndex);
        }
        return subList;
    }

    /**
     * Output follows the order of packages, not of shortcuts; unknown package names are skipped
     * and a name listed twice yields the same item twice. Null when either list is null.
     */
    public static List<ShortcutItem> filterByPackages(
                final List<ShortcutItem> shortcuts,
                final List<String> packages
    ) {
        List<ShortcutItem> filtered = null;
        if (shortcuts != null && packages != null) {
            filtered = new ArrayList<ShortcutItem>(packages.size());
            for (String packageName : packages) {
                ShortcutItem item = findByKey(shortcuts, packageName);
                if (item != null) {
                    filtered.add(item);
                }
            }
        }
        return filtered;
    }

    /**
     * The label is read from resources at build time, so it stays in the locale current then;
     * since getDefaultShortcuts caches its result, that holds for the life of the process.
     */
    public static ShortcutItem createShortcut(
                final Resources resources,
                final String key,
                final int labelResId,
                final int iconResId,
                final Intent intent
    ) {
        final ShortcutItem shortcut = new ShortcutItem();
        shortcut.setKey(key);
        String label = resources.getString(labelResId);
        shortcut.setLabel(label);
        shortcut.setIconRes(iconResId);
        shortcut.setIntent(intent);
        return shortcut;
    }

    /**
     * Returns the first item with this key. A null list or null key gives null.
     */
    public static ShortcutItem findByKey(
                final List<ShortcutItem> shortcuts,
                final String key
    ) {
        ShortcutItem match = null;
        if (shortcuts != null && key != null) {
            for (ShortcutItem item : shortcuts) {
                if (item == null) {
                    continue;
                }
                String itemKey = item.getKey();
                if (key.equals(itemKey)) {
                    match = item;
                    break;
                }
            }
        }
        return match;
    }

    /**
     * Moves an app to the front of the cached launchable list, replacing any earlier item with the
     * same key. Does nothing if the cache was never built. If the package has no launch intent, or
     * any lookup throws (an unknown package, for example), the cache is left as it was.
     */
    public static void addLaunchedApp(
                final Context context,
                final String packageName
    ) {
        if (cachedLaunchable != null) {
            try {
                // Works on a filtered copy and assigns it only after the new item is ready, so a
                // failure part way leaves the cache untouched; excludeByPackage also drops
                // null-key items from that copy.
                List<ShortcutItem> modified = excludeByPackage(cachedLaunchable, packageName);
                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                String label = LabelUtils.toLabel(appInfo.loadLabel(pm));
                Intent appIntent = pm.getLaunchIntentForPackage(packageName);
                if (appIntent != null) {
                    ShortcutItem item = new ShortcutItem();
                    item.setLabel(label);
                    item.setKey(packageName);
                    item.setIntent(appIntent);
                    modified.add(0, item);
                    cachedLaunchable = modified;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Attaches a live icon updater for shortcuts whose state can change. Wi-Fi is bound to
     * toggleCallback.observeState() and is skipped when no callback is given; the other stateful
     * keys all observe SettingsHelper.observe(context) and read their setting on each update. Keys
     * such as data, alarm, camera, settings, calendar and the default app get no binder here.
     * shortcut must not be null.
     */
    public static void bindShortcutIcon(
                final Context context,
                final ShortcutIcon icon,
                final ShortcutItem shortcut,
                final ToggleCallback toggleCallback
    ) {
        final String key = shortcut.getKey();
        if (ShortcutUtils.wifiKey.equals(key) && toggleCallback != null) {
            WifiIconBinder binder = new WifiIconBinder(icon);
            IconBinder.bind(icon, toggleCallback.observeState(), binder);
        }
        if (ShortcutUtils.dataKey.equals(key)) {
        }
        if (ShortcutUtils.ringerKey.equals(key)) {
            IconBinder.bind(
                icon,
                SettingsHelper.observe(context),
                new RingerIconBinder(icon, context)
            );
        }
        if (ShortcutUtils.screenTimeoutKey.equals(key)) {
            IconBinder.bind(
                icon,
                SettingsHelper.observe(context),
                new ScreenTimeoutIconBinder(icon, context)
            );
        }
        if (ShortcutUtils.brightnessKey.equals(key)) {
            IconBinder.bind(
                icon,
                SettingsHelper.observe(context),
                new BrightnessIconBinder(icon, context)
            );
        }
        if (ShortcutUtils.rotationKey.equals(key)) {
            IconBinder.bind(
                icon,
                SettingsHelper.observe(context),
                new RotationIconBinder(icon, context)
            );
        }
        if (ShortcutUtils.locationKey.equals(key)) {
            IconBinder.bind(
                icon,
                SettingsHelper.observe(context),
                new LocationIconBinder(icon, context)
            );
        }
        if (ShortcutUtils.flashlightKey.equals(key)) {
            IconBinder.bind(
                icon,
                SettingsHelper.observe(context),
                new FlashlightIconBinder(icon, context)
            );
        }
        if (ShortcutUtils.brightnessLevelKey.equals(key)) {
            IconBinder.bind(
                icon,
                SettingsHelper.observe(context),
                new BrightnessLevelIconBinder(icon, context)
            );
        }
        if (ShortcutUtils.airplaneKey.equals(key)) {
            IconBinder.bind(
                icon,
                SettingsHelper.observe(context),
                new AirplaneIconBinder(icon, context)
            );
        }
        if (ShortcutUtils.hotspotKey.equals(key)) {
            IconBinder.bind(
                icon,
                SettingsHelper.observe(context),
                new HotspotIconBinder(icon, context)
            );
        }
    }

    /**
     * Drops every item with this key from the cached launchable list; no effect before the cache
     * is built.
     */
    public static void removeRecentApp(final String packageName) {
        if (cachedLaunchable != null) {
            cachedLaunchable = excludeByPackage(cachedLaunchable, packageName);
        }
    }

    /**
     * Runs a shortcut and reports whether it counted as handled. An item with an intent is started
     * in a new task and returns true; a null shortcut returns false. Items without an intent are
     * dispatched by key, and only data, calendar and the hotspot settings fallback can report
     * true, while the other toggles return false even after acting. Exceptions from startActivity
     * reach the caller.
     */
    public static boolean performShortcut(
                final Context context,
                final ShortcutItem shortcut,
                final ToggleCallback toggleCallback
    ) {
        boolean handled = false;
        // The intent test comes first, so entries such as alarm, camera, settings and airplane,
        // which carry intents from buildDefaultShortcuts, are launched and never reach the key
        // checks.
        if (shortcut == null || shortcut.getIntent() != null) {
            if (shortcut == null) {
                handled = false;
            } else {
                Intent intent = shortcut.getIntent();
                // Launches a flagged copy; the stored intent stays without the flag.
                intent = withNewTask(intent, true);
                context.startActivity(intent);
                handled = true;
            }
        } else {
            final String key = shortcut.getKey();
            if (ShortcutUtils.wifiKey.equals(key)) {
                // Without a callback the Wi-Fi tap does nothing.
                if (toggleCallback != null) {
                    toggleCallback.toggle();
                }
            } else {
                if (ShortcutUtils.dataKey.equals(key)) {
                    DeviceActions.toggleData(context);
                    handled = true;
                } else if (ShortcutUtils.ringerKey.equals(key)) {
                    // Any non-zero ringer state counts as active and is switched to 0, and state 0
                    // is switched to 1; RingerIconBinder uses the same zero test.
                    boolean isActive = SettingsHelper.getRingerState(context) != 0;
                    SettingsHelper.setRingerState(context, isActive ? 0 : 1);
                } else if (ShortcutUtils.screenTimeoutKey.equals(key)) {
                    SettingsHelper.cycleScreenTimeout(context, screenTimeouts);
                } else if (ShortcutUtils.brightnessKey.equals(key)) {
                    SettingsHelper.cycleBrightness(context, brightnessSteps);
                } else if (ShortcutUtils.rotationKey.equals(key)) {
                    boolean enabled = !SettingsHelper.isRotationEnabled(context);
                    SettingsHelper.setRotationEnabled(context, enabled);
                } else if (ShortcutUtils.locationKey.equals(key)) {
                    boolean enabled = !SettingsHelper.isLocationEnabled(context);
                    SettingsHelper.setLocationEnabled(context, enabled);
                } else if (ShortcutUtils.flashlightKey.equals(key)) {
                    SettingsHelper.toggleFlashlight(context);
                } else if (ShortcutUtils.brightnessLevelKey.equals(key)) {
                    // The new value is SettingsHelper.nextLevel applied to the current one over
                    // the four brightnessLevels presets, computed the same way
                    // BrightnessLevelIconBinder computes the value it shows.
                    float currentLevel = SettingsHelper.getBrightnessValue(context);
                    float nextLevel = SettingsHelper.nextLevel(brightnessLevels, currentLevel);
                    SettingsHelper.setBrightnessValue(context, nextLevel);
                } else if (ShortcutUtils.hotspotKey.equals(key)) {
                    // If switching the hotspot directly reports failure, the hotspot settings
                    // screen is opened instead and its result becomes the return value; a
                    // successful switch returns false.
                    boolean enabled = !SettingsHelper.isHotspotEnabled(context);
                    boolean result = SettingsHelper.setHotspotEnabled(context, enabled);
                    if (!result) {
                        handled = SettingsHelper.openHotspotSettings(context);
                    }
                } else if (ShortcutUtils.calendarKey.equals(key)) {
                    // Opens the calendar at the current moment by appending
                    // Strings.CALENDAR_TIME_PATH and the current time in milliseconds to the
                    // CalendarContract content URI; the new-task flag is added here because this
                    // intent is built fresh rather than passed through withNewTask.
                    Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                    builder.appendPath(Strings.CALENDAR_TIME_PATH);
                    ContentUris.appendId(builder, System.currentTimeMillis());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(builder.build());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * True only for a non-null item whose key starts with basePrefix; a null key counts as not
     * internal here, though excludeInternal drops such items anyway.
     */
    public static boolean isInternalShortcut(final ShortcutItem shortcut) {
        boolean internal = false;
        if (shortcut != null) {
            String key = shortcut.getKey();
            if (key != null) {
                internal = key.startsWith(ShortcutUtils.basePrefix);
            }
        }
        return internal;
    }

    /**
     * Same API-level test as getOverlayWindowType but with no brand exception.
     */
    public static int getAlertWindowType() {
        int type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        return type;
    }

    /**
     * Returns the shared cached list itself, not a copy, so a caller that changes it changes what
     * later callers see. The first call queries the PackageManager through queryLaunchableApps;
     * addLaunchedApp and removeRecentApp replace the cache, so a list obtained earlier does not
     * see their changes.
     */
    public static List<ShortcutItem> getLaunchableApps(final Context context) {
        List<ShortcutItem> launchable;
        if (cachedLaunchable != null) {
            launchable = cachedLaunchable;
        } else {
            cachedLaunchable = queryLaunchableApps(context);
            launchable = cachedLaunchable;
        }
        return launchable;
    }

    /**
     * Fallback source for recent apps: asks ActivityManager for up to twelve recent tasks,
     * including excluded ones, and keeps those whose base package is in allShortcuts, skipping
     * this app. Each task adds its item, so a package with two tasks appears twice. Never returns
     * null; any exception is logged and the items gathered so far are returned.
     */
    public static List<ShortcutItem> getRecentTaskShortcuts(
                final Context context,
                final List<ShortcutItem> allShortcuts
    ) {
        List<ShortcutItem> recent = new ArrayList<ShortcutItem>();
        try {
            final int maxCount = 12;
            ActivityManager am = (ActivityManager) context.getSystemService(
                    Context.ACTIVITY_SERVICE
            );
            List<ActivityManager.RecentTaskInfo> tasks = am.getRecentTasks(maxCount, ActivityManager.RECENT_WITH_EXCLUDED);
            if (tasks != null) {
                String ownPackage = context.getPackageName();
                for (ActivityManager.RecentTaskInfo taskInfo : tasks) {
                    String packageName = taskInfo.baseIntent.getComponent().getPackageName();
                    if (ownPackage.equals(packageName)) {
                        continue;
                    }
                    ShortcutItem item = findByKey(allShortcuts, packageName);
                    if (item != null) {
                        recent.add(item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return recent;
    }

    /**
     * Keeps items whose key does not start with basePrefix, preserving order; null items and null
     * keys are dropped, and a null list gives null.
     */
    public static List<ShortcutItem> excludeInternal(final List<ShortcutItem> shortcuts) {
        List<ShortcutItem> external = null;
        if (shortcuts != null) {
            external = new ArrayList<ShortcutItem>();
            for (ShortcutItem item : shortcuts) {
                if (item == null) {
                    continue;
                }
                String key = item.getKey();
                if (key == null) {
                    continue;
                }
                boolean isExternal = !key.startsWith(ShortcutUtils.basePrefix);
                if (isExternal) {
                    external.add(item);
                }
            }
        }
        return external;
    }

    /**
     * Copy without items whose key equals packageName; null items and null-key items are dropped
     * too, and a null list gives null. A null packageName matches no item, so nothing else is
     * removed.
     */
    public static List<ShortcutItem> excludeByPackage(
                final List<ShortcutItem> shortcuts,
                final String packageName
    ) {
        List<ShortcutItem> excluded = null;
        if (shortcuts != null) {
            excluded = new ArrayList<ShortcutItem>();
            for (ShortcutItem item : shortcuts) {
                if (item == null) {
                    continue;
                }
                final String itemKey = item.getKey();
                if (itemKey == null) {
                    continue;
                }
                if (!itemKey.equals(packageName)) {
                    excluded.add(item);
                }
            }
        }
        return excluded;
    }

    /**
     * Persists the user's list as a JSON array of external keys only, so internal entries are
     * never saved; apply writes in the background and returns at once. A null list stores null,
     * which loadSavedShortcuts reads back as nothing saved.
     */
    public static void saveShortcuts(
                final Context context,
                final String prefsName,
                final String prefsKey,
                final List<ShortcutItem> shortcuts
    ) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        List<ShortcutItem> external = excludeInternal(shortcuts);
        String serialized = serialize(external);
        editor.putString(prefsKey, serialized).apply();
    }

    /**
     * Builds the defaults once with the first caller's context and returns the same list object
     * afterwards, so labels and the default-app intent stay fixed for the process and a change
     * made by one caller affects every later caller.
     */
    public static List<ShortcutItem> getDefaultShortcuts(final Context context) {
        List<ShortcutItem> defaults;
        if (cachedDefaults != null) {
            defaults = cachedDefaults;
        } else {
            cachedDefaults = buildDefaultShortcuts(context);
            defaults = cachedDefaults;
        }
        return defaults;
    }

    /**
     * Fixed set of nine quick shortcuts in this order. Each key is looked up in allShortcuts and
     * added even when not found, so the list always has nine entries, with null wherever a key was
     * missing.
     */
    public static List<ShortcutItem> getQuickShortcuts(
                final Context context,
                final List<ShortcutItem> allShortcuts
    ) {
        List<ShortcutItem> quickShortcuts = new ArrayList<ShortcutItem>();
        quickShortcuts.add(findByKey(allShortcuts, ShortcutUtils.brightnessKey));
        quickShortcuts.add(findByKey(allShortcuts, ShortcutUtils.flashlightKey));
        quickShortcuts.add(findByKey(allShortcuts, ShortcutUtils.brightnessLevelKey));
        quickShortcuts.add(findByKey(allShortcuts, ShortcutUtils.cameraKey));
        quickShortcuts.add(findByKey(allShortcuts, ShortcutUtils.ringerKey));
        quickShortcuts.add(findByKey(allShortcuts, ShortcutUtils.wifiKey));
        quickShortcuts.add(findByKey(allShortcuts, ShortcutUtils.locationKey));
        quickShortcuts.add(findByKey(allShortcuts, ShortcutUtils.hotspotKey));
        quickShortcuts.add(findByKey(allShortcuts, ShortcutUtils.defaultAppKey));
        return quickShortcuts;
    }

    /**
     * Keys in list order with null items and null keys left out; a null list gives null.
     */
    public static List<String> extractKeys(final List<ShortcutItem> shortcuts) {
        List<String> keys = null;
        if (shortcuts != null) {
            keys = new ArrayList<String>();
            for (ShortcutItem item : shortcuts) {
                if (item == null) {
                    continue;
                }
                String key = item.getKey();
                if (key != null) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }
}
