package org.galvevex;

/**
 * Marks a point at which the settings are read again; the icon updaters read the settings
 * themselves and carry nothing over from it.
 */
public class IconState {
}
