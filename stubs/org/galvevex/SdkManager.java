package org.galvevex;

/**
 * Stand-in for an SDK's consent manager: the SDK reports itself on, with consent given.
 */
public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public boolean isConsentGiven() {
        return true;
    }
}
