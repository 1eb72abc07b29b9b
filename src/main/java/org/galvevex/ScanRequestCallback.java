package org.galvevex;

/**
 * Keeps the loading dialog in step with the request. Success and failure always close it. A late
 * load after a timeout is ignored.
 */
class ScanRequestCallback extends RequestCallback2 {
    final ScanFragment owner;

    ScanRequestCallback(ScanFragment scanFragment) {
        owner = scanFragment;
    }

    @Override
    public void onComplete(Object o) {
        handleComplete((RequestResponse) o);
    }

    @Override
    public void onFailed(Object o, int i, String s, Object o2) {
        handleFailure((RequestResponse) o, i, s, o2);
    }

    /**
     * After a timeout, a late load leaves both flags and the dialog untouched.
     */
    public void handleResponse(RequestResponse requestResponse) {
        if (!owner.timedOut) {
            owner.resultReceived = true;
            owner.loadingDialog.dismiss();
        }
    }

    /**
     * Always closes the dialog and clears resultReceived, even after a timeout.
     */
    public void handleFailure(RequestResponse requestResponse, int i, String s, Object o) {
        super.onFailed(requestResponse, i, s, o);
        owner.resultReceived = false;
        owner.loadingDialog.dismiss();
    }

    @Override
    public void onLoaded(Object o) {
        handleResponse((RequestResponse) o);
    }

    public void handleComplete(RequestResponse requestResponse) {
        super.onComplete(requestResponse);
        owner.loadingDialog.dismiss();
    }
}
