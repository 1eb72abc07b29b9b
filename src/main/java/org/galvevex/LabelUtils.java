/*
 * A static helper only: a null label becomes empty text, and any other label becomes its trimmed
 * string.
 */
package org.galvevex;

/**
 * Turns a loaded label into the text shown.
 */
final class LabelUtils {

    private LabelUtils() {
    }

    /**
     * Trimmed text; a null label gives "".
     */
    static String toLabel(final CharSequence label) {
        return label == null ? "" : label.toString().trim();
    }
}
