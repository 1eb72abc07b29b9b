package org.galvevex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import com.qr.app.ScanningResultActivity;

/**
 * Handles every decoded result. Scanning stays paused afterwards until a button, Back on the
 * result dialog, or onResume restarts it.
 */
class ScanResultListener implements ResultCallback {
    final ScanFragment owner;

    ScanResultListener(ScanFragment scanFragment) {
        owner = scanFragment;
    }

    @Override
    public void onResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            ViewUtils.logEvent(StringConstants.EVENT_SCAN_CONTENT, result);
        }
        // Logs the count before incrementing it; the first scan logs 1.
        int scanCount = owner.appSettings.getScanCount();
        ViewUtils.logEvent(StringConstants.SCAN_COUNT, new StringBuilder().append(scanCount).toString());
        owner.appSettings.setScanCount(scanCount + 1);
        owner.lastResult = result;
        // Preview and flash are stopped before the beep, vibration and navigation.
        if (owner.cameraPreview != null) {
            owner.cameraPreview.stop();
            owner.cameraPreview.setFlash(false);
        }
        owner.scanView.pauseScan();
        if (owner.appSettings.isBeep()) {
            // Sound ID 1 at full left and right volume, priority 0, no loop, normal rate.
            owner.soundPool.play(1, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (owner.appSettings.isVibrate()) {
            ((Vibrator) owner.activity.getSystemService("vibrator")).vibrate(300);
        }
        // Links are shown in the result dialog or opened directly; other text goes to the result screen.
        if (result.contains("http") || result.contains("www")) {
            // Any substring match counts, so "mywww" is treated as a link too.
            if (owner.appSettings.isOpenResultInApp()) {
                owner.showResult();
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(owner.lastResult));
                try {
                    owner.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app opens it (no scheme, or plain text): the result screen shows it.
                    owner.startActivity(new Intent(owner.activity, ScanningResultActivity.class).putExtra("content", result));
                }
            }
        } else {
            Intent intent = new Intent(owner.activity, ScanningResultActivity.class);
            intent.putExtra("content", result);
            owner.startActivity(intent);
        }
        // History is written whichever branch ran above.
        ScanFragment.storeHistory(owner, result);
        // The pending flag defaults to true, so the first scan after install skips the scan banner
        // and clears the flag.
        if (AppSettings.getInstance(owner.activity).isRatePromptPending()) {
            AppSettings.getInstance(owner.activity).setRatePromptPending(false);
        } else {
            owner.loadBanner(null, StringConstants.PLACEMENT_SCAN, false);
        }
    }
}
