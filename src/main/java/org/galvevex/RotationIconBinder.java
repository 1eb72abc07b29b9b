package org.galvevex;

import android.content.Context;

/**
 * Icon level 1 when rotation is enabled, 0 otherwise. The setting is read on every update; target and
 * state are unused.
 */
final class RotationIconBinder implements IconUpdater<ShortcutIcon, IconState> {

    final ShortcutIcon icon;
    final Context context;

    RotationIconBinder(final ShortcutIcon icon, final Context context) {
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void update(final ShortcutIcon target, final IconState state) {
        boolean isEnabled = SettingsHelper.isRotationEnabled(context);
        icon.setIconLevel(isEnabled ? 1 : 0);
    }
}
