/*
 * Each shortcut pairs a getter that gives a boolean or an icon level with a setter or cycle
 * method. Cycle methods read the raw setting, pick the next entry from the caller's steps and
 * write it back. A write that throws SecurityException opens the matching settings screen instead,
 * and the value is not written. observe turns setting, ringer and torch changes into a stream of
 * IconState. torchOn is static and shared between the torch callback and toggleFlashlight.
 */
package org.galvevex;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import io.reactivex.rxjava3.core.Observable;

/**
 * Reads and switches the device settings behind the toggle shortcuts through the platform's own
 * APIs. Writing Settings.System needs the user-granted WRITE_SETTINGS, silencing the ringer needs
 * notification policy access and writing the location mode needs WRITE_SECURE_SETTINGS: when refused,
 * the matching settings screen opens instead. The
 * hotspot has no public switch, so it reports that it could not switch.
 */
final class SettingsHelper {

    /** Torch state as last set or reported by observe's callback: CameraManager has no getter for it. */
    private static boolean torchOn;

    private SettingsHelper() {
    }

    /**
     * One IconState at once, then one on each change of the system settings, the ringer mode or a
     * torch; the updaters read each setting when they get it. Disposing unregisters all three.
     */
    static Observable<IconState> observe(final Context context) {
        // The body runs once per subscriber, so each subscription registers its own observer,
        // receiver and torch callback and removes them on dispose.
        return Observable.create(emitter -> {
            // Settings changes and torch callbacks arrive on the main thread whatever thread
            // subscribes. The first emission still comes from the subscribing thread.
            final Handler main = new Handler(Looper.getMainLooper());
            final ContentResolver resolver = context.getContentResolver();
            final ContentObserver settings = new ContentObserver(main) {
                @Override
                public void onChange(final boolean selfChange) {
                    emitter.onNext(new IconState());
                }
            };
            // One observer serves all three tables. With descendants set to true, a change to any
            // key under a table fires it.
            resolver.registerContentObserver(Settings.System.CONTENT_URI, true, settings);
            resolver.registerContentObserver(Settings.Secure.CONTENT_URI, true, settings);
            resolver.registerContentObserver(Settings.Global.CONTENT_URI, true, settings);
            final BroadcastReceiver ringer = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context receiverContext, final Intent intent) {
                    emitter.onNext(new IconState());
                }
            };
            // Fires for every ringer mode change, both from setRingerState and from the user.
            context.registerReceiver(ringer, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
            final CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            final CameraManager.TorchCallback torch = new CameraManager.TorchCallback() {
                @Override
                public void onTorchModeChanged(final String cameraId, final boolean enabled) {
                    // torchOn is set before emitting, so getFlashlightLevel already gives the new
                    // state while the emission is handled.
                    torchOn = enabled;
                    emitter.onNext(new IconState());
                }
            };
            cm.registerTorchCallback(torch, main);
            // Set before the first emission, so a subscriber that disposes inside that onNext
            // still unregisters everything. unregisterContentObserver removes the observer from
            // all three URIs at once.
            emitter.setCancellable(() -> {
                resolver.unregisterContentObserver(settings);
                context.unregisterReceiver(ringer);
                cm.unregisterTorchCallback(torch);
            });
            emitter.onNext(new IconState());
        });
    }

    /** 1 when the ringer sounds (normal mode), 0 when silent or vibrate. */
    static int getRingerState(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Vibrate counts as 0, like silent.
        return am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL ? 1 : 0;
    }

    /** Non-zero sets normal mode, 0 silent. */
    static void setRingerState(final Context context, final int state) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            // Only normal and silent are ever set, never vibrate.
            am.setRingerMode(state != 0 ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_SILENT);
        } catch (SecurityException e) {
            startSettings(context, new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        }
    }

    /** Index of the largest step not above value; 0 below every step. */
    private static int stepIndex(final long[] steps, final long value) {
        // With ascending steps {15000, 30000, 60000}, a value of 45000 gives 1 and a value of
        // 10000 gives 0. The loop never breaks, so the last qualifying index wins.
        int index = 0;
        for (int i = 0; i < steps.length; i++) {
            if (steps[i] <= value) {
                index = i;
            }
        }
        return index;
    }

    /** The first step above value, or the first step after the last. */
    private static long nextStep(final long[] steps, final long value) {
        // With {15000, 30000, 60000}, the current value 30000 gives 60000, 45000 gives 60000 and
        // 60000 wraps to 15000. An empty array throws at steps[0], so callers must pass at least
        // one step.
        for (long step : steps) {
            if (step > value) {
                return step;
            }
        }
        return steps[0];
    }

    /**
     * Widens int brightness steps so they can share nextStep and stepIndex with the long timeouts.
     */
    private static long[] toLongs(final int[] values) {
        long[] longs = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            longs[i] = values[i];
        }
        return longs;
    }

    private static int getSystemInt(final Context context, final String name, final int def) {
        // def is returned when the setting does not exist.
        return Settings.System.getInt(context.getContentResolver(), name, def);
    }

    private static void putSystemInt(final Context context, final String name, final int value) {
        try {
            // A refused write opens this app's WRITE_SETTINGS screen through the package: URI. The
            // value is dropped, not retried.
            Settings.System.putInt(context.getContentResolver(), name, value);
        } catch (SecurityException e) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
            startSettings(context, intent);
        }
    }

    private static boolean startSettings(final Context context, final Intent intent) {
        try {
            // NEW_TASK is needed because the context may not be an Activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            // False when no activity handles the intent.
            return false;
        }
    }

    /** Sets the screen timeout (ms) to the next of timeouts, after the last back to the first. */
    static void cycleScreenTimeout(final Context context, final long[] timeouts) {
        long current = getSystemInt(context, Settings.System.SCREEN_OFF_TIMEOUT, 0);
        // The setting is an int, so the chosen step is narrowed to int. A missing setting reads as
        // 0, which picks the first step above 0.
        putSystemInt(context, Settings.System.SCREEN_OFF_TIMEOUT, (int) nextStep(timeouts, current));
    }

    static int getScreenTimeoutLevel(final Context context, final long[] timeouts) {
        return stepIndex(timeouts, getSystemInt(context, Settings.System.SCREEN_OFF_TIMEOUT, 0));
    }

    /** Sets manual brightness (0-255) to the next of steps, after the last back to the first. */
    static void cycleBrightness(final Context context, final int[] steps) {
        // With {50, 128, 255}, a current value of 100 gives 128, and 255 wraps to 50.
        int current = getSystemInt(context, Settings.System.SCREEN_BRIGHTNESS, 0);
        putBrightness(context, (int) nextStep(toLongs(steps), current));
    }

    static int getBrightnessLevel(final Context context, final int[] steps) {
        return stepIndex(toLongs(steps), getSystemInt(context, Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    private static void putBrightness(final Context context, final int value) {
        // The mode is switched to manual before the level is written, so the written level is the
        // one used rather than automatic brightness.
        putSystemInt(context, Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        putSystemInt(context, Settings.System.SCREEN_BRIGHTNESS, value);
    }

    /** Brightness as a fraction of full (0-1). */
    static float getBrightnessValue(final Context context) {
        // For example, a stored 128 gives about 0.502.
        return getSystemInt(context, Settings.System.SCREEN_BRIGHTNESS, 0) / 255f;
    }

    static void setBrightnessValue(final Context context, final float value) {
        // Rounds to the nearest whole step: 0.5 gives 127.5, which rounds to 128.
        putBrightness(context, Math.round(value * 255));
    }

    /** Index of the level nearest value: stored brightness is whole steps of 1/255. */
    private static int nearestIndex(final float[] levels, final float value) {
        int index = 0;
        for (int i = 1; i < levels.length; i++) {
            // Strict less-than keeps the earlier level on a tie, so levels {0.25, 0.5, 0.75} and a
            // value of 0.375 give 0. An empty array gives 0.
            if (Math.abs(levels[i] - value) < Math.abs(levels[index] - value)) {
                index = i;
            }
        }
        return index;
    }

    /** The level after the one nearest current, after the last back to the first. */
    static float nextLevel(final float[] levels, final float current) {
        // The modulo wraps, so with 3 levels, nearest index 2 gives (2 + 1) % 3 = 0. An empty
        // array throws ArithmeticException.
        return levels[(nearestIndex(levels, current) + 1) % levels.length];
    }

    /** Icon level of a brightness fraction: the index of the nearest brightness-level step. */
    static int getBrightnessValueLevel(final Context context, final float value) {
        return nearestIndex(ShortcutUtils.brightnessLevels, value);
    }

    static boolean isRotationEnabled(final Context context) {
        // Non-zero means auto-rotate is on.
        return getSystemInt(context, Settings.System.ACCELEROMETER_ROTATION, 0) != 0;
    }

    static void setRotationEnabled(final Context context, final boolean enabled) {
        putSystemInt(context, Settings.System.ACCELEROMETER_ROTATION, enabled ? 1 : 0);
    }

    static boolean isLocationEnabled(final Context context) {
        // Any location mode other than off counts as enabled.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF;
    }

    static void setLocationEnabled(final Context context, final boolean enabled) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // Enabling always chooses high accuracy.
            Settings.Secure.putInt(resolver, Settings.Secure.LOCATION_MODE, enabled
                    ? Settings.Secure.LOCATION_MODE_HIGH_ACCURACY : Settings.Secure.LOCATION_MODE_OFF);
        } catch (SecurityException e) {
            startSettings(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    /** Switches the torch of the first camera with a flash unit. */
    static void toggleFlashlight(final Context context) {
        CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Cameras are checked in getCameraIdList order. A missing FLASH_INFO_AVAILABLE reads
            // as no flash through Boolean.TRUE.equals.
            for (String id : cm.getCameraIdList()) {
                Boolean flash = cm.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    // Taken before the switch: the torch callback may report the new state first.
                    boolean on = !torchOn;
                    cm.setTorchMode(id, on);
                    // Set right away so getFlashlightLevel reflects the switch before any callback
                    // arrives. If setTorchMode throws, torchOn stays unchanged.
                    torchOn = on;
                    return;
                }
            }
        } catch (Exception e) {
            // Camera access failures are only logged, and the toggle does nothing.
            e.printStackTrace();
        }
    }

    /** 1 while the torch is on, else 0. */
    static int getFlashlightLevel(final Context context) {
        // Reflects only toggles and callbacks while observe is subscribed. Before either, it is
        // false.
        return torchOn ? 1 : 0;
    }

    /** The hotspot state has no public getter: reported as off. */
    static boolean isHotspotEnabled(final Context context) {
        return false;
    }

    /** No public switch: always reports that it could not switch. */
    static boolean setHotspotEnabled(final Context context, final boolean enabled) {
        return false;
    }

    /** Opens the wireless settings, where the hotspot is; true when the screen started. */
    static boolean openHotspotSettings(final Context context) {
        // Returns startSettings' result, so false means no activity handled the wireless settings
        // intent.
        return startSettings(context, new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    static boolean isAirplaneModeOn(final Context context) {
        // Read from the Global table; there is no setter here.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
