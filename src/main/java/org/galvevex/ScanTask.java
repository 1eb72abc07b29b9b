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
        String obj = null;
        if (this.owner.scanner.scanImage(this.owner.image) != 0) {
            // If several symbols decode, only the last one's data is kept.
            for (Symbol symbol : this.owner.scanner.getResults()) {
                obj = symbol.getData();
            }
        }
        // On success scanning stays off until resumeScanning; null or empty data reopens scanning
        // for the next frame.
        if (!TextUtils.isEmpty(obj)) {
            Message obtainMessage = this.owner.handler.obtainMessage();
            obtainMessage.obj = obj;
            obtainMessage.sendToTarget();
            return;
        }
        this.owner.scanning = true;
    }
}
