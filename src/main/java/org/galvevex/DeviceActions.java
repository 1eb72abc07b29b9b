/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package org.galvevex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Device actions without a public switch.
 */
final class DeviceActions {

    private DeviceActions() {
    }

    /** Mobile data has no public switch: opens the mobile network settings screen. */
    static void toggleData(final Context context) {
        // NEW_TASK lets a context that is not an activity start the screen; when no app handles
        // the action, the failure is only logged.
        try {
            context.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
