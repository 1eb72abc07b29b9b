/*
 * Runs 4 seconds after a lookup starts. It marks the lookup timed out and closes the loading
 * dialog, unless a response came in first.
 */
package org.galvevex;

class DismissTask implements Runnable {
    final ScanFragment owner;

    DismissTask(ScanFragment scanFragment) {
        owner = scanFragment;
    }

    @Override
    public void run() {
        if (!owner.resultReceived) {
            owner.timedOut = true;
            owner.loadingDialog.dismiss();
        }
    }
}
