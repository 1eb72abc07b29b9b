/*
 * Runs one decode of the owner's current image on the executor thread, then either posts the found
 * text to the owner's handler or re-arms scanning.
 */
package org.galvevex;

import android.os.Message;
import android.text.TextUtils;

import cn.bertsir.zbar.Qr.Symbol;

class ScanTask implements Runnable {

    final CameraPreviewScanner owner;

    ScanTask(CameraPreviewScanner cameraPreviewScanner) {
        this.owner = cameraPreviewScanner;
    }

    @Override
    public void run() {
        String text = null;
        if (this.owner.scanner.scanImage(this.owner.image) != 0) {
            // When a frame holds several symbols, only the data of the last one is kept.
            for (Symbol symbol : this.owner.scanner.getResults()) {
                text = symbol.getData();
            }
        }
        if (!TextUtils.isEmpty(text)) {
            Message message = this.owner.handler.obtainMessage();
            message.obj = text;
            message.sendToTarget();
            return;
        }
        // Nothing was found, so the next preview frame will be decoded; after a hit the flag stays
        // false until resumeScanning.
        this.owner.scanning = true;
    }
}
