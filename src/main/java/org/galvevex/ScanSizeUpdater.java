/*
 * Copies the scan view's crop-box size and its screen size into the static Symbol fields. A view
 * reports a width and height of 0 until it is laid out, so this must run after layout to copy real
 * sizes.
 */
package org.galvevex;

import cn.bertsir.zbar.Qr.Symbol;

import com.qr.app.view.ScanView;

public class ScanSizeUpdater implements Runnable {
    final ScanView scanView;

    public ScanSizeUpdater(ScanView scanView) {
        this.scanView = scanView;
    }

	@Override
	public void run() {
		Symbol.cropWidth = ScanView.getCropView(scanView).getWidth();
		Symbol.cropHeight = ScanView.getCropView(scanView).getHeight();
		Symbol.screenWidth = scanView.getScreenWidth();
		Symbol.screenHeight = scanView.getScreenHeight();
	}
}
