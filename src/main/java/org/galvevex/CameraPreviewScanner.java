/*
 * Decodes barcodes from camera preview frames one at a time. onPreviewFrame copies a frame into
 * the shared image and queues ScanTask on a single-thread executor. ScanTask runs the scanner and
 * either re-arms the scanning flag or posts the text to ScanHandler, which calls the
 * ResultCallback on the main looper. After a hit, frames are ignored until resumeScanning is
 * called.
 */
package org.galvevex;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import cn.bertsir.zbar.Qr.Image;
import cn.bertsir.zbar.Qr.ImageScanner;
import cn.bertsir.zbar.Qr.Symbol;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CameraPreviewScanner implements Camera.PreviewCallback {
    Image image;
    private ExecutorService executor;
    ResultCallback resultCallback;
    /**
     * Gates incoming frames: it is cleared when a frame is taken and set again by ScanTask only
     * when decoding finds nothing.
     */
    boolean scanning = true;
    private Runnable scanTask = new ScanTask(this);
    Handler handler;
    ImageScanner scanner;

    public CameraPreviewScanner() {
        // A single worker thread keeps decodes sequential, so image and scanner are never used by
        // two tasks at once. It ends after a second idle, so a dropped scanner leaves no thread.
        executor = new ThreadPoolExecutor(0, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        scanner = new ImageScanner();
        // Symbol.scanType picks the scanner settings, and any value other than 1 to 4 falls
        // through to the same settings as 3.
        if (Symbol.scanType == 1) {
            scanner.setConfig(0, 0, 0);
            scanner.setConfig(64, 0, 1);
        } else if (Symbol.scanType == 2) {
            scanner.setConfig(0, 0, 0);
            scanner.setConfig(128, 0, 1);
            scanner.setConfig(39, 0, 1);
            scanner.setConfig(13, 0, 1);
            scanner.setConfig(8, 0, 1);
            scanner.setConfig(12, 0, 1);
            scanner.setConfig(9, 0, 1);
            scanner.setConfig(9, 0, 1);
        } else if (Symbol.scanType == 3) {
            scanner.setConfig(0, 256, 3);
            scanner.setConfig(0, 257, 3);
        } else if (Symbol.scanType == 4) {
            scanner.setConfig(0, 0, 0);
            scanner.setConfig(Symbol.scanFormat, 0, 1);
        } else {
            scanner.setConfig(0, 256, 3);
            scanner.setConfig(0, 257, 3);
        }
        this.handler = new ScanHandler(this, Looper.getMainLooper());
    }

    public void pauseScanning() {
        this.scanning = false;
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void resumeScanning() {
        this.scanning = true;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (this.scanning) {
            // The flag is cleared before queuing, so later frames are dropped until this one is
            // decoded; the same task object is reused for every frame.
            this.scanning = false;
            Camera.Size size = camera.getParameters().getPreviewSize();
            this.image = new Image(size.width, size.height, "Y800");
            this.image.setData(data);
            if (Symbol.is_only_scan_center) {
                // Map the on-screen crop area into preview coordinates (width and height are swapped)
                int scanWidth = (int) (Symbol.cropWidth * ((float) size.height / Symbol.screenWidth));
                int scanHeight = (int) (Symbol.cropHeight * ((float) size.width / Symbol.screenHeight));
                // Example: a 1920x1080 preview on a 1080x1920 screen with a 600x600 crop gives
                // scanWidth 600 and scanHeight 600, so cropX is 960-300=660 and cropY is
                // 540-300=240. Note that scanHeight is passed as the crop width.
                Symbol.cropX = (size.width / 2) - (scanHeight / 2);
                Symbol.cropY = (size.height / 2) - (scanWidth / 2);
                this.image.setCrop(Symbol.cropX, Symbol.cropY, scanHeight, scanWidth);
            }
            this.executor.execute(this.scanTask);
        }
    }
}
