package com;

import org.galvevex.ToggleState;

/**
 * A switch that the caller owns (Wi-Fi): ShortcutUtils.performShortcut calls toggle, and
 * bindShortcutIcon shows the state that observeState gives.
 */
public interface ToggleCallback {

    void toggle();

    ToggleState observeState();
}
