/*
 * Shows level 0 when SettingsHelper.getRingerState is 0 and level 1 for any other state, the same
 * zero test performShortcut uses to decide which way to toggle.
 */
package org.galvevex;

import android.content.Context;

final class RingerIconBinder implements IconUpdater<ShortcutIcon, IconState> {

    final ShortcutIcon icon;
    final Context context;

    RingerIconBinder(final ShortcutIcon icon, final Context context) {
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void update(final ShortcutIcon target, final IconState state) {
        int level = SettingsHelper.getRingerState(context) == 0 ? 0 : 1;
        icon.setIconLevel(level);
    }
}
