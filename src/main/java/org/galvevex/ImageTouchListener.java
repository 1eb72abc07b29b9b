/*
 * Keeps one transform matrix for the activity's image view and rebuilds it on each touch event. A
 * first finger snapshots the matrix and drags from it; a second finger placed far enough away
 * snapshots it again and zooms. Each move applies the whole offset or scale since the gesture
 * began to the snapshot. After every event the matrix is pushed to the view that getImageView
 * returns, and mode carries the active gesture between events.
 */
package org.galvevex;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.qr.app.ImageViewActivity;

/**
 * Moves the shown image with one finger and zooms it with two, around the fingers' midpoint.
 */
public class ImageTouchListener implements View.OnTouchListener {
    /**
     * Values of mode. While it is NONE, ACTION_MOVE leaves the matrix unchanged.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /** Fingers closer than this many pixels do not start a zoom. */
    private static final float MIN_SPACING = 10f;

    final ImageViewActivity activity;
    private final Matrix matrix = new Matrix();
    /**
     * Snapshot of matrix taken when the current drag or zoom began; every move starts again from
     * it.
     */
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private PointF mid = new PointF();
    private float startSpacing;
    private int mode = NONE;

    /**
     * A null matrix starts from the identity, the image at its own size in the top-left corner.
     */
    public ImageTouchListener(ImageViewActivity activity, Matrix startMatrix) {
        this.activity = activity;
        if (startMatrix != null) {
            // The listener keeps its own copy, so gestures never change the caller's matrix.
            matrix.set(startMatrix);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = ImageViewActivity.calculateSpacing(activity, event);
                // When the fingers are too close, mode stays as it was, so a running drag
                // continues.
                if (startSpacing > MIN_SPACING) {
                    savedMatrix.set(matrix);
                    mid = ImageViewActivity.calculateMidPoint(activity, event);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture. The finger that is left moves nothing
                // until a new ACTION_DOWN.
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Restarting from the snapshot stops offsets from adding up. For example, a
                    // down at (100, 200) and a move to (130, 180) translate by (30, -20).
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM && event.getPointerCount() > 1) {
                    float spacing = ImageViewActivity.calculateSpacing(activity, event);
                    if (spacing > MIN_SPACING) {
                        matrix.set(savedMatrix);
                        // For example, startSpacing 100 and spacing 150 give a scale of 1.5 about
                        // mid. ZOOM is only entered with startSpacing above MIN_SPACING, so this
                        // never divides by zero.
                        float scale = spacing / startSpacing;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
            default:
                break;
        }
        ImageViewActivity.getImageView(activity).setImageMatrix(matrix);
        // Returning true consumes the event, so the later events of the gesture keep arriving
        // here.
        return true;
    }
}
