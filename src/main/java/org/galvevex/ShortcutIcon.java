/*
 * setIconLevel forwards to setImageLevel, so callers pick a level-list state with a plain int.
 */
package org.galvevex;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image of a shortcut tile. Its drawable is a level-list (IconIds), so the level picks the
 * state shown.
 */
public class ShortcutIcon extends ImageView {

    public ShortcutIcon(final Context context) {
        super(context);
    }

    public void setIconLevel(final int level) {
        setImageLevel(level);
    }
}
