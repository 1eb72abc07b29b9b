package org.galvevex;

import android.content.Context;

/**
 * Icon level 1 when airplane mode is on, 0 when off. The setting is read on every update; target and
 * state are unused.
 */
final class AirplaneIconBinder implements IconUpdater<ShortcutIcon, IconState> {

    final ShortcutIcon icon;
    final Context context;

    AirplaneIconBinder(final ShortcutIcon icon, final Context context) {
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void update(final ShortcutIcon target, final IconState state) {
        boolean isEnabled = SettingsHelper.isAirplaneModeOn(context);
        icon.setIconLevel(isEnabled ? 1 : 0);
    }
}
