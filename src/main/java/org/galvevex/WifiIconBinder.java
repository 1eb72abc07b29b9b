/*
 * Unlike the settings-based binders, takes its level from the ToggleState it is handed: enabled
 * gives 1, otherwise 0, and a null state throws.
 */
package org.galvevex;

final class WifiIconBinder implements IconUpdater<ShortcutIcon, ToggleState> {

    final ShortcutIcon icon;

    WifiIconBinder(final ShortcutIcon icon) {
        this.icon = icon;
    }

    @Override
    public void update(final ShortcutIcon target, final ToggleState state) {
        int level = 0;
        if (state.enabled) {
            level = 1;
        }
        icon.setIconLevel(level);
    }
}
