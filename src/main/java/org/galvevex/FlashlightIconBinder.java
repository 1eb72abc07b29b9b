package org.galvevex;

import android.content.Context;

/**
 * Level comes straight from SettingsHelper.getFlashlightLevel on every update; target and state are
 * unused.
 */
final class FlashlightIconBinder implements IconUpdater<ShortcutIcon, IconState> {

    final ShortcutIcon icon;
    final Context context;

    FlashlightIconBinder(final ShortcutIcon icon, final Context context) {
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void update(final ShortcutIcon target, final IconState state) {
        int level = SettingsHelper.getFlashlightLevel(context);
        icon.setIconLevel(level);
    }
}
