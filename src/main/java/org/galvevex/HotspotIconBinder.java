package org.galvevex;

import android.content.Context;

/**
 * Icon level 1 when the hotspot is on, 0 when off, read on every update; target and state are
 * unused.
 */
final class HotspotIconBinder implements IconUpdater<ShortcutIcon, IconState> {

    final ShortcutIcon icon;
    final Context context;

    HotspotIconBinder(final ShortcutIcon icon, final Context context) {
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void update(final ShortcutIcon target, final IconState state) {
        boolean isEnabled = SettingsHelper.isHotspotEnabled(context);
        icon.setIconLevel(isEnabled ? 1 : 0);
    }
}
