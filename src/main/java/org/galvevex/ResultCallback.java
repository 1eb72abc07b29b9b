/*
 * Receives the decoded text of each successful scan from ScanHandler.
 */
package org.galvevex;

public interface ResultCallback {
    void onResult(String result);
}
