/*
 * Writes images into the cache folder, starts ImageViewActivity on a file URI and waits for the
 * image to appear. waitFor polls a condition while idling the main looper. decode clicks the
 * decode button and waits for the result dialog to replace the scanning dialog. touch builds
 * multi-pointer MotionEvents. One test drags and pinches and checks the image matrix, then decodes
 * a QR link and a plain-text code; the other loads an EXIF-rotated photo that holds no code.
 */
package com.qr.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.free.qr.scanner.reader.flashlight.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.galvevex.AppSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * The image screen as the Scan tab starts it: a PNG's URI in the "bitmap" extra.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewActivityTest {
    static final String URL = "https://example.com/image";

    /**
     * Up to 500 tries, 10 ms apart (about 5 s), idling the main looper so posted work runs. The
     * final assert fails the test if the condition never holds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A PNG file holding a QR code of the text. */
    static File png(String text) throws Exception {
        // Each cell of the 300 x 300 bit matrix becomes one black or white pixel, so the decoder
        // sees a plain QR image.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return write(bitmap, "picked.png", Bitmap.CompressFormat.PNG);
    }

    static File write(Bitmap bitmap, String name, Bitmap.CompressFormat format) throws Exception {
        // Both QR images use the name picked.png, so a later write overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    /** Starts the screen on the file's URI and waits for the image to show. */
    static ImageViewActivity open(File file) throws Exception {
        Intent intent = new Intent().putExtra("bitmap", Uri.fromFile(file).toString());
        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        // Loading is asynchronous, and the drawable is set only once the bitmap has been decoded.
        waitFor(() -> ImageViewActivity.getImageView(activity).getDrawable() != null);
        return activity;
    }

    static Dialog decode(ImageViewActivity activity) throws InterruptedException {
        activity.findViewById(R.id.dr).performClick();
        // The dialog showing right after the click is taken as the scanning dialog. Decoding is
        // done once a different dialog is the latest and is showing, and by then the scanning
        // dialog must be closed.
        Dialog scanning = ShadowDialog.getLatestDialog();
        waitFor(() -> ShadowDialog.getLatestDialog() != scanning && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(scanning.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static MotionEvent touch(int action, float... xy) {
        // xy holds one x,y pair per pointer, and pointer ids run from 0 to n-1; an odd trailing
        // value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. Meta and button state are 0, x and y precision
        // are 1, and device, edge flags, source and flags are 0.
        return MotionEvent.obtain(now, now, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void showsDragsZoomsAndDecodesALink() throws Exception {
        // The history is emptied so that the later contains check sees only this decode.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).setHistory("[]");
        ImageViewActivity activity = open(png(URL));
        // The 300-pixel PNG loads at full size.
        assertEquals(300, ImageViewActivity.getBitmap(activity).getWidth());

        // Drag by (30, 40), then pinch from 100 px apart to 200 px around the midpoint (150, 100).
        View area = activity.findViewById(R.id.dq);
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 50));
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 50));
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        area.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
        float[] values = new float[9];
        ImageViewActivity.getImageView(activity).getImageMatrix().getValues(values);
        // The drag translates by (30, 40). The pinch goes from (100,100)-(200,100) to
        // (50,100)-(250,100): the distance grows from 100 to 200 for scale 2, around the midpoint
        // (150, 100). So x' = 150 + 2(x + 30 - 150) = 2x - 90 and y' = 100 + 2(y + 40 - 100) = 2y
        // - 20.
        assertArrayEquals(new float[] {2, 0, -90, 0, 2, -20, 0, 0, 1}, values, 0.001f);

        // Decode: the URL popup with the link, saved to history; open starts the browser.
        Dialog popup = decode(activity);
        assertEquals(URL, ((TextView) popup.findViewById(R.id.hv)).getText().toString());
        // The stored JSON escapes each '/' as '\/', so the URL is searched for in that form.
        assertTrue(AppSettings.getInstance(activity).getHistory().contains(URL.replace("/", "\\/")));
        // hx is the open button: it closes the popup and starts ACTION_VIEW on the URL.
        popup.findViewById(R.id.hx).performClick();
        assertFalse(popup.isShowing());
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(URL), view.getData());

        // Cancel only closes it.
        popup = decode(activity);
        // hw closes the popup without starting anything.
        popup.findViewById(R.id.hw).performClick();
        assertFalse(popup.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Text that no app opens goes to the result screen.
        activity = open(png("plain words"));
        // With activity checking on, no activity resolves a view of plain text, so open falls back
        // to the result screen with the text in the content extra.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        decode(activity).findViewById(R.id.hx).performClick();
        assertEquals("plain words", shadowOf(activity).getNextStartedActivity().getStringExtra("content"));
    }

    @Test
    public void rotatedPhotoWithoutCodeShowsTheTextPopupAndCloseFinishes() throws Exception {
        // A blank 300 x 200 photo whose EXIF orientation says "rotate 90": it loads upright, 200 x 300.
        Bitmap wide = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.WHITE);
        // JPEG, because the EXIF orientation tag is written into the JPEG file.
        File photo = write(wide, "photo.jpg", Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        ImageViewActivity activity = open(photo);
        assertEquals(200, ImageViewActivity.getBitmap(activity).getWidth());
        assertEquals(300, ImageViewActivity.getBitmap(activity).getHeight());

        // A blank image holds no code, so the dialog that appears must carry the hu button, which
        // closes it.
        Dialog popup = decode(activity);
        assertNotNull(popup.findViewById(R.id.hu));
        popup.findViewById(R.id.hu).performClick();
        assertFalse(popup.isShowing());
        // ds finishes the activity.
        activity.findViewById(R.id.ds).performClick();
        assertTrue(activity.isFinishing());
    }
}
