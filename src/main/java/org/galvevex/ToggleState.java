/*
 * Immutable value holding one boolean: whether the switch is enabled.
 */
package org.galvevex;

/**
 * The state of a caller-owned switch, as ToggleCallback.observeState emits it.
 */
public class ToggleState {

    public final boolean enabled;

    public ToggleState(final boolean enabled) {
        this.enabled = enabled;
    }
}
