/*
 * Sets the shortcut icon's level from the current brightness on each update, computed by
 * SettingsHelper.getBrightnessLevel against the four-entry brightnessSteps array that
 * performShortcut also cycles through.
 */
package org.galvevex;

import android.content.Context;

final class BrightnessIconBinder implements IconUpdater<ShortcutIcon, IconState> {

    final ShortcutIcon icon;
    final Context context;

    BrightnessIconBinder(final ShortcutIcon icon, final Context context) {
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void update(final ShortcutIcon target, final IconState state) {
        int level = SettingsHelper.getBrightnessLevel(context, ShortcutUtils.brightnessSteps);
        icon.setIconLevel(level);
    }
}
