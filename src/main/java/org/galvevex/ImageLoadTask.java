/*
 * run decodes the image twice, first only its bounds to pick a sample size for the screen, then
 * the pixels at that size. It rotates the bitmap when a file path and a non-zero EXIF angle are
 * found, hands it to the activity and sets the returned bitmap on the image view from the UI
 * thread. All decoding and querying happen on the thread that calls run.
 */
package org.galvevex;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import com.qr.app.ImageViewActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the picked image off the UI thread, scaled down to about the screen size and turned
 * upright from its EXIF orientation, then shows it. An unreadable image leaves the view empty.
 */
public class ImageLoadTask implements Runnable {
    final ImageViewActivity activity;
    final ContentResolver resolver;
    final Uri uri;

    public ImageLoadTask(ImageViewActivity activity, ContentResolver resolver, Uri uri) {
        this.activity = activity;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public void run() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills in the width and height in options without allocating
            // pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // The screen's pixel size is the target the sample size is chosen for.
            options.inSampleSize = ImageViewActivity.calculateInSampleSize(options, metrics.heightPixels, metrics.widthPixels);
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // The first stream has been read through, so a new one is opened for the second
            // decode.
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // Data that does not decode as an image gives null, and the view is left unchanged.
            if (bitmap == null) {
                return;
            }
            // Without a path, the image is shown as decoded, unrotated.
            String path = getPath();
            if (path != null) {
                int degrees = ImageViewActivity.getExifRotation(path);
                if (degrees != 0) {
                    bitmap = ImageViewActivity.rotateBitmap(degrees, bitmap);
                }
            }
            final Bitmap shown = ImageViewActivity.setBitmap(activity, bitmap);
            // Views may only be changed on the UI thread, so the update is posted there; the final
            // local lets the lambda capture the bitmap.
            activity.runOnUiThread(() -> ImageViewActivity.getImageView(activity).setImageBitmap(shown));
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The file path behind the URI: a file URI's own path, or the media store's data column for a
     * content URI; null when there is none.
     */
    private String getPath() {
        // A file URI carries the path itself, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // A provider that refuses the query throws a RuntimeException, caught below, so the image
        // is still shown, unrotated.
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex gives -1 when the provider has no data column.
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
