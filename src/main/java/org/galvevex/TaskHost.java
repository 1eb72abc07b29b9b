/*
 * Callback with a single refresh hook, supplied by the caller.
 */
package org.galvevex;

/**
 * What MessageHandler refreshes when it gets message 1; the caller hands it in.
 */
interface TaskHost {

    void refresh();
}
