/*
 * Sets the icon level for the brightness value a tap would apply next: it reads the current value,
 * steps it with SettingsHelper.nextLevel over brightnessLevels just as performShortcut does, then
 * maps that stepped value to an icon level.
 */
package org.galvevex;

import android.content.Context;

final class BrightnessLevelIconBinder implements IconUpdater<ShortcutIcon, IconState> {

    final ShortcutIcon icon;
    final Context context;

    BrightnessLevelIconBinder(final ShortcutIcon icon, final Context context) {
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void update(final ShortcutIcon target, final IconState state) {
        float brightness = SettingsHelper.getBrightnessValue(context);
        brightness = SettingsHelper.nextLevel(ShortcutUtils.brightnessLevels, brightness);
        int level = SettingsHelper.getBrightnessValueLevel(context, brightness);
        icon.setIconLevel(level);
    }
}
