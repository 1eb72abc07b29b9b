/*
 * Mutable bean. The no-argument constructor leaves every field null or 0, and the other
 * constructor leaves the intent null until setIntent is called.
 */
package org.galvevex;

import android.content.Intent;

/**
 * One shortcut: its key (a built-in key or an app package name), label, icon resource and the
 * Intent it starts (null when ShortcutUtils.performShortcut acts on the key instead).
 */
public class ShortcutItem {

    private String key;
    private String label;
    private int iconRes;
    private Intent intent;

    public ShortcutItem() {
    }

    /**
     * The icon comes before the label in this argument order, unlike the field order.
     */
    public ShortcutItem(final String key, final int iconRes, final String label) {
        this.key = key;
        this.iconRes = iconRes;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(final int iconRes) {
        this.iconRes = iconRes;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(final Intent intent) {
        this.intent = intent;
    }
}
