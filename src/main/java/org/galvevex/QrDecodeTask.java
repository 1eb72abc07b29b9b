/*
 * Runs off the UI thread: it turns the activity's bitmap into one grey byte per pixel and scans it
 * with the ZBar scanner. It then returns to the UI thread to close the action popup and show the
 * URL or text popup. Found text is also stored and saved to history before its popup opens.
 */
package org.galvevex;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.bertsir.zbar.Qr.Image;
import cn.bertsir.zbar.Qr.ImageScanner;
import cn.bertsir.zbar.Qr.Symbol;

import com.qr.app.ImageViewActivity;

/**
 * Decodes the shown image off the UI thread with the camera's scanner, then closes the scanning
 * dialog and shows the found text in the URL popup, or the text popup when no code was found.
 */
public class QrDecodeTask implements Runnable {
    final ImageViewActivity activity;

    public QrDecodeTask(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String text = null;
        // With no bitmap, text stays null and the text popup is shown.
        Bitmap bitmap = ImageViewActivity.getBitmap(activity);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            // Stride equals width, so pixels are row-major, matching the grey buffer's layout.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Y800 is one grey byte per pixel: the luminance of each colour.
            byte[] grey = new byte[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                // Alpha is ignored. The weights add up to 1000, so white gives 255 and pure red
                // gives 299 * 255 / 1000 = 76. Values above 127 keep their bit pattern when cast
                // to byte.
                grey[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
            }
            Image image = new Image(width, height, "Y800");
            image.setData(grey);
            ImageScanner scanner = new ImageScanner();
            // Results are read only on a non-zero return. The loop keeps overwriting text, so with
            // several codes the last symbol wins.
            if (scanner.scanImage(image) != 0) {
                for (Symbol symbol : scanner.getResults()) {
                    text = symbol.getData();
                }
            }
        }
        // An effectively final copy so the lambda can capture it.
        final String result = text;
        // The popups and view state may only change on the UI thread.
        activity.runOnUiThread(() -> {
            activity.dismissActionPopup();
            // isEmpty treats both null and empty data as no code found.
            if (!TextUtils.isEmpty(result)) {
                ImageViewActivity.setImageContent(activity, result);
                ImageViewActivity.saveToHistory(activity, result);
                ImageViewActivity.showUrlPopup(activity);
            } else {
                ImageViewActivity.showTextPopup(activity);
            }
        });
    }
}
