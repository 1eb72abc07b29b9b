/*
 * The context argument is not used; every call returns the same constant.
 */
package org.galvevex;

import android.content.Context;
import android.content.Intent;

/**
 * How this app's own screen is found.
 */
final class Flags {

    private Flags() {
    }

    /**
     * The action under which the manifest declares the app's own screen (FallbackActivity).
     */
    static String getLaunchAction(final Context context) {
        return Intent.ACTION_MAIN;
    }
}
