/*
 * toggle returns nothing, so a caller learns the switch's new state only from what observeState
 * emits afterwards.
 */
package com;

import io.reactivex.rxjava3.core.Observable;

import org.galvevex.ToggleState;

/**
 * A switch that the caller owns (Wi-Fi): ShortcutUtils.performShortcut calls toggle, and
 * bindShortcutIcon shows each state that observeState emits.
 */
public interface ToggleCallback {

    void toggle();

    Observable<ToggleState> observeState();
}
