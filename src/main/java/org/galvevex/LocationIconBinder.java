package org.galvevex;

import android.content.Context;

/**
 * Icon level 1 when location is on, 0 otherwise. The setting is read on every update; target and state
 * are unused.
 */
final class LocationIconBinder implements IconUpdater<ShortcutIcon, IconState> {

    final ShortcutIcon icon;
    final Context context;

    LocationIconBinder(final ShortcutIcon icon, final Context context) {
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void update(final ShortcutIcon target, final IconState state) {
        boolean isEnabled = SettingsHelper.isLocationEnabled(context);
        icon.setIconLevel(isEnabled ? 1 : 0);
    }
}
