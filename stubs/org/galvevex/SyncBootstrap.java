package org.galvevex;

/**
 * Stand-in for an SDK's start-up check: the SDK reports itself on.
 */
public class SyncBootstrap {
    public static boolean isAutoSync() {
        return true;
    }
}
