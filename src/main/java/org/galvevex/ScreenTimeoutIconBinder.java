/*
 * Sets the icon level from SettingsHelper.getScreenTimeoutLevel over ShortcutUtils.screenTimeouts,
 * the same six-entry array performShortcut cycles with, so icon and tapping share one list of
 * presets.
 */
package org.galvevex;

import android.content.Context;

final class ScreenTimeoutIconBinder implements IconUpdater<ShortcutIcon, IconState> {

    final ShortcutIcon icon;
    final Context context;

    ScreenTimeoutIconBinder(final ShortcutIcon icon, final Context context) {
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void update(final ShortcutIcon target, final IconState state) {
        int level = SettingsHelper.getScreenTimeoutLevel(context, ShortcutUtils.screenTimeouts);
        icon.setIconLevel(level);
    }
}
