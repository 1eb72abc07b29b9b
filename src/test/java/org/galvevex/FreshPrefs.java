/*
 * Sets PrefsStore's private static prefs field to null through reflection; null is a valid target
 * for set because the field is static.
 */
package org.galvevex;

import java.lang.reflect.Field;

/**
 * PrefsStore keeps the first test's preferences in a static field, which outlives that test's
 * application: tests that read settings call reset first, so each starts from a fresh file.
 */
public final class FreshPrefs {
    public static void reset() throws Exception {
        Field prefs = PrefsStore.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }
}
