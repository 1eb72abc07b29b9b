/*
 * Hands a decoded string from the scan worker to the owner's ResultCallback on the looper it was
 * built with, which CameraPreviewScanner sets to the main looper.
 */
package org.galvevex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ScanHandler extends Handler {

    final CameraPreviewScanner owner;

    ScanHandler(CameraPreviewScanner cameraPreviewScanner, Looper looper) {
        super(looper);
        this.owner = cameraPreviewScanner;
    }

    @Override
    public void handleMessage(Message message) {
        // With no callback set, the result is dropped and scanning stays paused either way.
        if (this.owner.resultCallback != null) {
            this.owner.resultCallback.onResult((String) message.obj);
        }
    }
}
