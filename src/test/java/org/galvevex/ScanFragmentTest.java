/*
 * Starts the launcher activity with history cleared and beep, vibration and in-app results on,
 * then pushes NV21 frames through the preview callback of the shadow camera behind the fragment's
 * CameraPreview. frame draws a ZXing-generated QR or EAN-13 symbol onto a white luminance plane,
 * camera sets the preview size to match that frame, and waitFor polls with short sleeps while
 * idling the main looper, so that posted work gets to run. The tests then inspect the result
 * dialog, started intents, the sound pool, the vibrator and stored history; the last test drives
 * CameraPreviewScanner directly to check how Symbol.scanType selects symbologies.
 */
package org.galvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.Qr.Symbol;

import com.app.main.FallbackActivity;
import com.free.qr.scanner.reader.flashlight.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.qr.app.HelpInfoActivity;
import com.qr.app.HistoryListActivity;
import com.qr.app.ImageViewActivity;
import com.qr.app.ScanningResultActivity;
import com.qr.app.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The Scan tab from the launcher: preview frames go to the camera's preview callback and the
 * results come back through CameraPreviewScanner, ScanTask, ScanHandler and ScanResultListener.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {
    /**
     * Preview size the frames are built for; camera() sets the same size, so the frame buffers and
     * the camera parameters agree.
     */
    static final int W = 320;
    static final int H = 240;
    static final String URL = "https://example.com/qr";

    ActivityController<FallbackActivity> controller;
    Activity activity;
    ScanFragment fragment;

    /** A grey preview frame (Y plane of NV21), with the code drawn 3 px per module if given. */
    static byte[] frame(String text, BarcodeFormat format) throws Exception {
        // NV21 is a full W×H luminance plane followed by a half-size interleaved chroma plane, so
        // 320 × 240 needs 320 * 240 * 3 / 2 = 115200 bytes; every byte starts at 255.
        byte[] frame = new byte[W * H * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        if (text != null) {
            // A QR code is encoded at 150 × 150 and an EAN-13 barcode at 200 × 80.
            BitMatrix m = format == BarcodeFormat.QR_CODE ? new QRCodeWriter().encode(text, format, 150, 150)
                    : new EAN13Writer().encode(text, format, 200, 80);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    // With the offset of 60 in x and 40 in y, the QR code covers x 60–209 and y
                    // 40–189, and the barcode covers x 60–259 and y 40–119, both within 320 × 240;
                    // dark modules get luminance 0.
                    frame[(y + 40) * W + x + 60] = (byte) (m.get(x, y) ? 0 : 255);
                }
            }
        }
        return frame;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms each, about 5 seconds, before the final assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static Camera camera(CameraPreview preview) {
        // The camera is read from CameraPreview's private camera field, so the test can reach the
        // same camera the fragment uses.
        Camera camera = ReflectionHelpers.getField(preview, "camera");
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(W, H);
        camera.setParameters(parameters);
        return camera;
    }

    CameraPreviewScanner scanner() {
        return ReflectionHelpers.getField(fragment.cameraPreview, "scanner");
    }

    void feed(String text) throws Exception {
        shadowOf(camera(fragment.cameraPreview)).invokePreviewCallback(frame(text, BarcodeFormat.QR_CODE));
    }

    static TextView shown(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog or the latest one was dismissed, which lets callers
        // check that a dialog closed.
        return dialog != null && dialog.isShowing() ? (TextView) dialog.findViewById(id) : null;
    }

    @Before
    public void startLauncher() {
        AppSettings settings = AppSettings.getInstance(RuntimeEnvironment.getApplication());
        // The settings are written before setup, so they are already in place when the launcher
        // and its fragment start.
        settings.setHistory("[]");
        settings.setOpenResultInApp(true);
        settings.setBeep(true);
        settings.setVibrate(true);
        controller = Robolectric.buildActivity(FallbackActivity.class).setup();
        activity = controller.get();
        // The Scan tab is the fragment held in tab_content.
        fragment = (ScanFragment) activity.getFragmentManager().findFragmentById(R.id.tab_content);
    }

    @Test
    public void cameraFramesGiveResultDialogResultScreenAndHistory() throws Exception {
        // A frame with no code leaves scanning on for the next frame.
        feed(null);
        waitFor(() -> scanner().scanning);
        assertNull(ShadowDialog.getLatestDialog());

        // A link: beep, vibration, the result dialog, and history; cancel scans again.
        feed(URL);
        waitFor(() -> shown(R.id.hv) != null);
        assertEquals(URL, shown(R.id.hv).getText().toString());
        // The stored history text has each / escaped as \/, so the link is searched for in that
        // form.
        assertTrue(AppSettings.getInstance(activity).getHistory().contains(URL.replace("/", "\\/")));
        assertTrue(shadowOf(fragment.soundPool).wasResourcePlayed(R.raw.a));
        Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
        // The link result is expected to vibrate for 300 ms.
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        // Clicking hw dismisses the dialog, and scanning is on again without any new frame.
        shown(R.id.hw).performClick();
        assertNull(shown(R.id.hv));
        assertTrue(scanner().scanning);

        // Back closes it and scans again too.
        feed(URL);
        waitFor(() -> shown(R.id.hv) != null);
        // Idling the main looper lets the dismissal triggered by back run before the checks.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(R.id.hv));
        assertTrue(scanner().scanning);

        // Open starts the browser for it.
        feed(URL);
        waitFor(() -> shown(R.id.hv) != null);
        // hx is the button that opens the link in another app.
        shown(R.id.hx).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(URL), view.getData());

        // Plain text with beep and vibration off: the result screen, silently.
        AppSettings.getInstance(activity).setBeep(false);
        AppSettings.getInstance(activity).setVibrate(false);
        shadowOf(fragment.soundPool).clearPlayed();
        // Idling for one second lets the earlier 300 ms vibration end, so the silence check
        // measures only the scan that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shadowOf(vibrator).isVibrating());
        // A pause and resume comes before the next frame, since the Open click ended by starting
        // another screen instead of resuming the scan.
        controller.pause().resume();
        feed("plain text");
        // Plain text with in-app results on goes straight to the result screen, so the wait is for
        // a started intent rather than a dialog.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanningResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("plain text", result.getStringExtra("content"));
        assertFalse(shadowOf(fragment.soundPool).wasResourcePlayed(R.raw.a));
        assertFalse(shadowOf(vibrator).isVibrating());
        assertTrue(AppSettings.getInstance(activity).getHistory().contains("plain text"));

        // A link that no app opens (no scheme) goes to the result screen, from the dialog and directly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (boolean inApp : new boolean[] {true, false}) {
            AppSettings.getInstance(activity).setOpenResultInApp(inApp);
            controller.pause().resume();
            feed("www.example.com");
            // With inApp true a dialog with hx appears first; with it false an intent is started
            // straight away.
            waitFor(() -> shown(R.id.hx) != null || shadowOf(activity).peekNextStartedActivity() != null);
            if (inApp) {
                shown(R.id.hx).performClick();
            }
            // Either way the result screen receives the scanned text as the "content" extra.
            assertEquals("www.example.com", shadowOf(activity).getNextStartedActivity().getStringExtra("content"));
        }
    }

    @Test
    public void menuFlashGalleryAndGift() {
        // The header image opens the menu; its items open help, history and settings.
        Class<?>[] screens = {HelpInfoActivity.class, HistoryListActivity.class, SettingsActivity.class};
        // Menu item ids in the same order as the screens they should open.
        int[] items = {R.id.kk, R.id.kl, R.id.km};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(R.id.o5).performClick();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            menu.getContentView().findViewById(items[i]).performClick();
            // Clicking an item also closes the popup menu.
            assertFalse(menu.isShowing());
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // The flash box toggles the torch.
        activity.findViewById(R.id.o8).performClick();
        Camera camera = camera(fragment.cameraPreview);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        activity.findViewById(R.id.o8).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        // The gallery button opens the picker; the picked image goes to ImageViewActivity.
        activity.findViewById(R.id.o7).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Request code 1 and RESULT_OK are passed directly, as if the picker had returned; the
        // picked uri's text must reach ImageViewActivity as the "bitmap" extra.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("content://media/1", image.getStringExtra("bitmap"));

        // The gift button's loading dialog closes on the ad stand-in's answer.
        activity.findViewById(R.id.o9).performClick();
        assertTrue(fragment.loadingDialog.isShowing());
        // Idling lets the posted answer run, which dismisses the loading dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.loadingDialog.isShowing());
    }

    @Test
    public void scanTypeChoosesTheSymbologies() throws Exception {
        // A separately opened shadow camera, not the fragment's, is given directly to each new
        // scanner.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(W, H);
        camera.setParameters(parameters);
        byte[] qr = frame("qr text", BarcodeFormat.QR_CODE);
        byte[] ean = frame("4006381333931", BarcodeFormat.EAN_13);
        // scanType 1: QR only; 2: barcodes only; 3: all; 4: the one symbology in scanFormat (13, EAN-13).
        String[] expected = {"[qr text]", "[4006381333931]", "[qr text, 4006381333931]", "[4006381333931]"};
        for (int type = 1; type <= 4; type++) {
            // Symbol.scanType and Symbol.scanFormat are static, so they are set before each
            // scanner is built and apply to all of its frames.
            Symbol.scanType = type;
            Symbol.scanFormat = 13;
            CameraPreviewScanner scanner = new CameraPreviewScanner();
            List<String> results = new ArrayList<>();
            scanner.setResultCallback(results::add);
            for (byte[] frame : new byte[][] {qr, ean}) {
                int before = results.size();
                // Resuming before each frame makes the scanner take it, even when the previous
                // frame produced a result.
                scanner.resumeScanning();
                scanner.onPreviewFrame(frame, camera);
                // The wait ends when a result arrives, or when scanning is on again after a frame
                // that yielded nothing.
                waitFor(() -> scanner.scanning || results.size() > before);
            }
            assertEquals("scanType " + type, expected[type - 1], results.toString());
        }
    }
}
