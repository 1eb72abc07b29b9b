/*
 * Robolectric tests that drive ShortcutUtils against the emulated framework. Each test first
 * writes the settings, ringer mode, cameras, packages or usage stats it reads, then performs or
 * binds shortcuts and reads the result back through the same resolver, managers and shadows. The
 * helpers look keys up in a freshly built default catalogue and read System settings with a -1
 * sentinel. They also perform keys without a Wi-Fi callback, so only tests that pass the Wifi fake
 * see its toggle. Toggle keys are expected to return false from performShortcut and intent keys
 * true, and icon levels are read only after the main looper is idled.
 */
package org.galvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.ToggleCallback;
import com.app.main.FallbackActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
public class ShortcutUtilsTest {

    /**
     * JUnit builds a new instance for each test method and Robolectric gives each test a fresh
     * application, so settings written in one test do not reach the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    /** A caller-owned Wi-Fi switch that emits its state. */
    static class Wifi implements ToggleCallback {
        /**
         * createDefault hands the current state to every new subscriber at once, so an icon bound
         * after earlier toggles starts from the latest value; the switch begins disabled.
         */
        final BehaviorSubject<ToggleState> states = BehaviorSubject.createDefault(new ToggleState(false));
        /**
         * Counts toggle calls, so a test can see that the shortcut handed the work to this
         * callback.
         */
        int toggles;

        @Override
        public void toggle() {
            toggles++;
            // getValue is never null because of the default, and each toggle emits the negation of
            // the last state.
            states.onNext(new ToggleState(!states.getValue().enabled));
        }

        @Override
        public Observable<ToggleState> observeState() {
            return states;
        }
    }

    /**
     * Every call rebuilds the whole default catalogue and picks the item with this key.
     */
    private ShortcutItem item(String key) {
        return ShortcutUtils.findByKey(ShortcutUtils.getDefaultShortcuts(app), key);
    }

    /**
     * -1 comes back for a setting that was never written, so it cannot match any value the tests
     * expect.
     */
    private int system(String name) {
        return Settings.System.getInt(resolver, name, -1);
    }

    /**
     * No ToggleCallback is passed, so the Wi-Fi key has nothing to toggle through this helper.
     */
    private boolean perform(String key) {
        return ShortcutUtils.performShortcut(app, item(key), null);
    }

    /**
     * Null items become null keys instead of throwing, so a failed lookup shows as a null in the
     * compared list.
     */
    private static List<String> keys(List<ShortcutItem> items) {
        List<String> keys = new ArrayList<>();
        for (ShortcutItem item : items) {
            keys.add(item == null ? null : item.getKey());
        }
        return keys;
    }

    /**
     * The catalogue size, a non-empty label for each key (the key is the failure message) and the
     * exact order of the nine quick-panel keys are all pinned.
     */
    @Test
    public void catalogueHasSixteenLabelledShortcutsAndQuickPanelNine() {
        List<ShortcutItem> all = ShortcutUtils.getDefaultShortcuts(app);
        assertEquals(16, all.size());
        for (ShortcutItem item : all) {
            assertFalse(item.getKey(), item.getLabel().isEmpty());
        }
        assertEquals("Wi-Fi", item(ShortcutUtils.wifiKey).getLabel());
        assertEquals(Arrays.asList(ShortcutUtils.brightnessKey, ShortcutUtils.flashlightKey,
                ShortcutUtils.brightnessLevelKey, ShortcutUtils.cameraKey, ShortcutUtils.ringerKey,
                ShortcutUtils.wifiKey, ShortcutUtils.locationKey, ShortcutUtils.hotspotKey,
                ShortcutUtils.defaultAppKey), keys(ShortcutUtils.getQuickShortcuts(app, all)));
    }

    @Test
    public void toggleKeysChangeTheirSettings() throws Exception {
        // From normal, one tap gives silent and a second gives normal again; the tap returns
        // false, as toggle keys are expected to.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        assertFalse(perform(ShortcutUtils.ringerKey));
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        perform(ShortcutUtils.ringerKey);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

        // 60000 ms steps up to 120000, while 86400000, beyond the longest step, wraps to the
        // shortest, 30000.
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        perform(ShortcutUtils.screenTimeoutKey);
        assertEquals(120000, system(Settings.System.SCREEN_OFF_TIMEOUT));
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 86400000);
        perform(ShortcutUtils.screenTimeoutKey);
        assertEquals(30000, system(Settings.System.SCREEN_OFF_TIMEOUT));

        // From 170 the key jumps to full 255, then to 0, and the brightness mode must end up
        // manual.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 170);
        perform(ShortcutUtils.brightnessKey);
        assertEquals(255, system(Settings.System.SCREEN_BRIGHTNESS));
        perform(ShortcutUtils.brightnessKey);
        assertEquals(0, system(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, system(Settings.System.SCREEN_BRIGHTNESS_MODE));

        // The level steps are fractions: 0.33 is stored as 84 of 255, and the next tap still advances.
        int[] expected = {84, 168, 255, 0};
        // Brightness is 0 after the step above, so four taps walk through 0.33, 0.66 and 1 of 255
        // and then wrap; for example, 0.66 of 255 is 168.3, stored as 168.
        for (int value : expected) {
            perform(ShortcutUtils.brightnessLevelKey);
            assertEquals(value, system(Settings.System.SCREEN_BRIGHTNESS));
        }

        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0);
        perform(ShortcutUtils.rotationKey);
        assertEquals(1, system(Settings.System.ACCELEROMETER_ROTATION));

        // Location is read back through SettingsHelper, so the check rests on the enabled state it
        // reports rather than on which secure setting changed.
        Settings.Secure.putInt(resolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        perform(ShortcutUtils.locationKey);
        assertTrue(SettingsHelper.isLocationEnabled(app));
        perform(ShortcutUtils.locationKey);
        assertFalse(SettingsHelper.isLocationEnabled(app));

        // Only camera "0" reports FLASH_INFO_AVAILABLE, and camera "1", which has no flash, is
        // added first, so the torch has to be switched on the camera with a flash unit.
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("1", front);
        shadowOf(cameras).addCamera("0", back);
        perform(ShortcutUtils.flashlightKey);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        perform(ShortcutUtils.flashlightKey);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    /**
     * The Wi-Fi key passes the switch to the caller's callback, counted once, and returns false;
     * with a null callback it still returns false instead of failing.
     */
    @Test
    public void wifiKeyCallsTheCallersToggle() {
        Wifi wifi = new Wifi();
        assertFalse(ShortcutUtils.performShortcut(app, item(ShortcutUtils.wifiKey), wifi));
        assertEquals(1, wifi.toggles);
        assertFalse(ShortcutUtils.performShortcut(app, item(ShortcutUtils.wifiKey), null));
    }

    @Test
    public void intentKeysStartTheirIntents() {
        // The context here is the Application, and starting an activity from a non-activity
        // context needs FLAG_ACTIVITY_NEW_TASK, which is why the flag is asserted.
        assertTrue(perform(ShortcutUtils.defaultAppKey));
        // getNextStartedActivity removes the intent it returns, so successive calls read the
        // started intents in order.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FallbackActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The flag goes on a copy: the stored intent is unchanged.
        assertEquals(0, item(ShortcutUtils.defaultAppKey).getIntent().getFlags());

        // Each key must return true and start an intent with this action; the key is the failure
        // message.
        String[][] actions = {
            {ShortcutUtils.alarmKey, "android.intent.action.SET_ALARM"},
            {ShortcutUtils.cameraKey, "android.media.action.STILL_IMAGE_CAMERA"},
            {ShortcutUtils.settingsKey, Settings.ACTION_SETTINGS},
            {ShortcutUtils.airplaneKey, Settings.ACTION_AIRPLANE_MODE_SETTINGS},
            {ShortcutUtils.dataKey, Settings.ACTION_DATA_ROAMING_SETTINGS},
            {ShortcutUtils.calendarKey, Intent.ACTION_VIEW},
            // No public hotspot switch: the fallback opens the settings screen and reports it.
            {ShortcutUtils.hotspotKey, Settings.ACTION_WIRELESS_SETTINGS},
        };
        for (String[] keyAction : actions) {
            assertTrue(keyAction[0], perform(keyAction[0]));
            started = shadowOf(app).getNextStartedActivity();
            assertEquals(keyAction[1], started.getAction());
        }
        // The calendar key is performed again because the loop already consumed its intent; the
        // data URI must point at the calendar provider's time path.
        perform(ShortcutUtils.calendarKey);
        String uri = shadowOf(app).getNextStartedActivity().getDataString();
        assertTrue(uri, uri.startsWith("content://com.android.calendar/time/"));
        // A null item returns false rather than throwing.
        assertFalse(ShortcutUtils.performShortcut(app, null, null));
    }

    /**
     * Idling the main looper runs whatever was posted to the main thread, so updates delivered
     * there land before a level is read. Arguments alternate key and expected level, the key
     * doubling as the failure message, and levels are compared as boxed Integers.
     */
    private void assertLevels(Map<String, ShortcutIcon> icons, Object... keyLevels) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < keyLevels.length; i += 2) {
            assertEquals((String) keyLevels[i], keyLevels[i + 1], icons.get(keyLevels[i]).getDrawable().getLevel());
        }
    }

    @Test
    public void iconsBoundOnceFollowTheirSettings() throws Exception {
        // Every watched state gets a known start before binding: ringer normal, timeout 120000,
        // brightness 170, rotation on, high-accuracy location, airplane mode on, and the torch off
        // on a camera with a flash.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 120000);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 170);
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        Settings.Secure.putInt(resolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 1);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", back);
        Wifi wifi = new Wifi();
        // One toggle makes the fake report enabled, so the Wi-Fi icon starts at level 1.
        wifi.toggle();
        Map<String, ShortcutIcon> icons = new HashMap<>();
        // Each icon is given its shortcut's image and bound exactly once; the map keeps the same
        // views for the checks after the changes below.
        for (ShortcutItem shortcut : ShortcutUtils.getDefaultShortcuts(app)) {
            ShortcutIcon icon = new ShortcutIcon(app);
            icon.setImageResource(shortcut.getIconRes());
            ShortcutUtils.bindShortcutIcon(app, icon, shortcut, wifi);
            icons.put(shortcut.getKey(), icon);
        }
        // The brightness-level icon shows the step the next tap sets: 170 of 255 is 0.66, next 1.
        assertLevels(icons, ShortcutUtils.wifiKey, 1, ShortcutUtils.ringerKey, 1, ShortcutUtils.screenTimeoutKey, 2,
                ShortcutUtils.brightnessKey, 2, ShortcutUtils.brightnessLevelKey, 3, ShortcutUtils.rotationKey, 1,
                ShortcutUtils.locationKey, 1, ShortcutUtils.airplaneKey, 1, ShortcutUtils.flashlightKey, 0,
                ShortcutUtils.hotspotKey, 0, ShortcutUtils.dataKey, 0);

        // One tap each: ringer to silent, timeout beyond 120000, brightness 170 to 255, rotation
        // and location off, and the torch on; the icons must follow without being bound again.
        for (String key : new String[]{ShortcutUtils.ringerKey, ShortcutUtils.screenTimeoutKey,
            ShortcutUtils.brightnessKey, ShortcutUtils.rotationKey, ShortcutUtils.locationKey, ShortcutUtils.flashlightKey}) {
            perform(key);
        }
        // With the fake passed, the key toggles Wi-Fi back to disabled, and the subject's emission
        // drops the icon to 0.
        ShortcutUtils.performShortcut(app, item(ShortcutUtils.wifiKey), wifi);
        // Airplane mode is changed in the setting itself, not by a shortcut, so its icon has to
        // track the setting directly.
        Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0);
        // The platform announces a ringer change; Robolectric does not.
        app.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        // Brightness is now 255, the top step, so the level icon shows 0, the wrap that the next
        // tap would set.
        assertLevels(icons, ShortcutUtils.wifiKey, 0, ShortcutUtils.ringerKey, 0, ShortcutUtils.screenTimeoutKey, 3,
                ShortcutUtils.brightnessKey, 3, ShortcutUtils.brightnessLevelKey, 0, ShortcutUtils.rotationKey, 0,
                ShortcutUtils.locationKey, 0, ShortcutUtils.airplaneKey, 0, ShortcutUtils.flashlightKey, 1);

        // A torch switched elsewhere shows, and the next tap turns it off.
        cameras.setTorchMode("0", false);
        assertLevels(icons, ShortcutUtils.flashlightKey, 0);
        cameras.setTorchMode("0", true);
        assertLevels(icons, ShortcutUtils.flashlightKey, 1);
        perform(ShortcutUtils.flashlightKey);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertLevels(icons, ShortcutUtils.flashlightKey, 0);

        // Disposed, an icon stops following and the listeners are gone.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        // These counts, taken before the extra binding below, let the test show that disposal
        // removes whatever receivers and observers bind added.
        int observers = shadowOf(resolver).getContentObservers(Settings.System.CONTENT_URI).size();
        ShortcutIcon rotation = new ShortcutIcon(app);
        rotation.setImageResource(item(ShortcutUtils.rotationKey).getIconRes());
        // Bound and disposed at once: the counts only match again if dispose undoes every
        // registration made by bind.
        IconBinder.bind(rotation, SettingsHelper.observe(app), new RotationIconBinder(rotation, app)).dispose();
        assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
        assertEquals(observers, shadowOf(resolver).getContentObservers(Settings.System.CONTENT_URI).size());
        // Rotation was turned off above, so this tap turns it on; the icon bound earlier rises to
        // 1 while the disposed one stays at 0.
        perform(ShortcutUtils.rotationKey);
        assertLevels(icons, ShortcutUtils.rotationKey, 1);
        assertEquals(0, rotation.getDrawable().getLevel());
    }

    /**
     * nonLocalizedLabel supplies the label without a string resource, and the activity name,
     * package plus ".Main", is checked later as the component class.
     */
    private static ResolveInfo launcher(String pkg, String label) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Main";
        ri.nonLocalizedLabel = label;
        return ri;
    }

    @Test
    public void launchableAppsAreSortedByLabelWithoutThisApp() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // In plain char order " Beta " (leading space) and "Zeta" (upper case) come before
        // "alpha", so the expected alpha, Beta, Zeta order needs labels compared trimmed and
        // without regard to case; the app's own package must be left out.
        String[][] apps = {{"z.app", "Zeta"}, {app.getPackageName(), "Own"}, {"a.app", "alpha"}, {"b.app", " Beta "}};
        for (String[] a : apps) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(main, launcher(a[0], a[1]));
        }
        List<ShortcutItem> launchable = ShortcutUtils.getLaunchableApps(app);
        assertEquals(Arrays.asList("a.app", "b.app", "z.app"), keys(launchable));
        // The stored label is trimmed.
        assertEquals("Beta", launchable.get(1).getLabel());
        assertEquals("z.app.Main", launchable.get(2).getIntent().getComponent().getClassName());
    }

    @Test
    public void recentAppsComeNewestFirst() {
        List<ShortcutItem> all = new ArrayList<>();
        for (String pkg : new String[]{"a.app", "b.app", "c.app"}) {
            all.add(new ShortcutItem(pkg, 0, pkg));
        }
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        String[] used = {"a.app", "c.app", "unknown.app", app.getPackageName()};
        // lastTimeUsed grows with i: a.app at now-600000, c.app at now-540000, unknown.app at
        // now-480000 and this app at now-420000, all inside the hour between the first and last
        // stamps.
        for (int i = 0; i < used.length; i++) {
            usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName(used[i]).setFirstTimeStamp(now - 3600000).setLastTimeStamp(now - 60000)
                    .setLastTimeUsed(now - 600000 + i * 60000).build());
        }
        // Newest first gives c.app, then a.app; unknown.app and this app are newer but are not
        // among the items in all, and b.app has no usage, so none of them appear.
        assertEquals(Arrays.asList("c.app", "a.app"), keys(ShortcutUtils.loadRecentShortcuts(app, all)));
    }

    @Test
    public void savedShortcutsLoadBack() {
        // Nothing has been saved under this file and key, so loading gives null rather than an
        // empty list.
        assertNull(ShortcutUtils.loadSavedShortcuts(app, "prefs", "chosen", new ArrayList<>()));
        List<ShortcutItem> all = new ArrayList<>(ShortcutUtils.getDefaultShortcuts(app));
        all.add(new ShortcutItem("a.app", 0, "A"));
        // all.get(16) is the added a.app, right after the sixteen defaults; three shortcuts with
        // room for eight gain the add placeholder, making four.
        List<ShortcutItem> chosen = ShortcutUtils.addShortcutIfRoom(app,
                Arrays.asList(item(ShortcutUtils.flashlightKey), all.get(16), item(ShortcutUtils.wifiKey)),
                8, ShortcutUtils.basePrefix + "add");
        assertEquals(4, chosen.size());
        ShortcutUtils.saveShortcuts(app, "prefs", "chosen", chosen);
        // The "add" placeholder is internal, so it is not stored.
        assertEquals(Arrays.asList(ShortcutUtils.flashlightKey, "a.app", ShortcutUtils.wifiKey),
                keys(ShortcutUtils.loadSavedShortcuts(app, "prefs", "chosen", all)));
    }
}
