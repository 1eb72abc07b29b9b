/*
 * Turns RequestCallback2's Object-typed callbacks into RequestResponse calls and closes
 * ScanFragment's loading dialog. It shares resultReceived and timedOut with DismissTask, so only
 * one of them has to close the dialog.
 */
package org.galvevex;

class ScanRequestCallback extends RequestCallback2 {
    final ScanFragment owner;

    ScanRequestCallback(ScanFragment scanFragment) {
        owner = scanFragment;
    }

    @Override
    public void onComplete(Object response) {
        handleComplete((RequestResponse) response);
    }

    @Override
    public void onFailed(Object response, int error, String message, Object extra) {
        handleFailure((RequestResponse) response, error, message, extra);
    }

    /**
     * Only a response that beats the 4-second DismissTask sets resultReceived and closes the
     * dialog. After a timeout it changes nothing.
     */
    public void handleResponse(RequestResponse response) {
        if (!owner.timedOut) {
            owner.resultReceived = true;
            owner.loadingDialog.dismiss();
        }
    }

    /**
     * Runs the superclass's failure handling first, then clears resultReceived and closes the
     * dialog, whether or not the timeout has fired.
     */
    public void handleFailure(RequestResponse response, int error, String message, Object extra) {
        super.onFailed(response, error, message, extra);
        owner.resultReceived = false;
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onLoaded(Object response) {
        handleResponse((RequestResponse) response);
    }

    /**
     * Closes the dialog after the superclass's completion handling, whatever the timeout flags
     * say.
     */
    public void handleComplete(RequestResponse response) {
        super.onComplete(response);
        owner.loadingDialog.dismiss();
    }
}
