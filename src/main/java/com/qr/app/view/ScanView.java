/*
 * Holds one child, the crop frame, centred by FrameLayout gravity, with its size set by setType. A
 * repeating ValueAnimator runs from 0 to 1 and each tick invalidates the frame, whose onDraw reads
 * the animated value to place the line, so the line moves only while the animator runs. The colour
 * setters store the value on the outer view and redraw the frame, which reads it on its next draw.
 */
package com.qr.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import org.galvevex.ScanSizeUpdater;
import org.galvevex.ViewUtils;

/**
 * The scan overlay: a centred crop frame with coloured corners and a line that sweeps down it.
 * Type 1 is the square QR frame (200 x 200 dp), type 2 the wide barcode frame (300 x 100 dp).
 */
public class ScanView extends FrameLayout {
    private final CropView cropView;
    /**
     * Its animated fraction is the line's place from the top (0) to the bottom (1) of the frame.
     */
    private final ValueAnimator lineAnimator = ValueAnimator.ofFloat(0f, 1f);
    private int cornerColor = Color.GREEN;
    private int lineColor = Color.GREEN;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropView = new CropView(context);
        addView(cropView);
        setType(1);
        lineAnimator.setDuration(3000);
        lineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Linear timing keeps the line at a steady speed; with the default 3000 ms and endless
        // repeats it starts again at the top every 3 s.
        lineAnimator.setInterpolator(new LinearInterpolator());
        lineAnimator.addUpdateListener(animation -> cropView.invalidate());
    }

    public void setType(int type) {
        Context context = getContext();
        // Any type other than 2 gives the 200 x 200 dp square.
        int width = ViewUtils.dpToPx(type == 2 ? 300 : 200, context);
        int height = ViewUtils.dpToPx(type == 2 ? 100 : 200, context);
        cropView.setLayoutParams(new LayoutParams(width, height, Gravity.CENTER));
    }

    /**
     * Starts the line, and once the frame is laid out copies its size to the scanner.
     */
    public void startScan() {
        lineAnimator.start();
        // Posting to the frame's queue runs the size copy after the pending layout pass, when the
        // frame has its real size.
        cropView.post(new ScanSizeUpdater(this));
    }

    public void pauseScan() {
        // Cancelling stops the line where it is; resumeScan then starts it again from the top.
        lineAnimator.cancel();
    }

    public void resumeScan() {
        // isStarted is false after a cancel, so a paused scan starts again while a running one is
        // left alone.
        if (!lineAnimator.isStarted()) {
            lineAnimator.start();
        }
    }

    public void setCornerColor(int color) {
        cornerColor = color;
        cropView.invalidate();
    }

    /**
     * Milliseconds for one sweep of the line.
     */
    public void setLineSpeed(int millis) {
        lineAnimator.setDuration(millis);
    }

    public void setLineColor(int color) {
        lineColor = color;
        cropView.invalidate();
    }

    public int getScreenWidth() {
        return ViewUtils.getScreenWidth(getContext());
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Gives code outside this class the private frame view.
     */
    public static View getCropView(ScanView scanView) {
        return scanView.cropView;
    }

    private class CropView extends View {
        private final Paint paint = new Paint();

        CropView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            // Example at density 2: each corner is two bars 32 px long and 6 px thick, one along
            // each edge.
            float corner = ViewUtils.dpToPx(16, getContext());
            float stroke = ViewUtils.dpToPx(3, getContext());
            paint.setColor(cornerColor);
            canvas.drawRect(0, 0, corner, stroke, paint);
            canvas.drawRect(0, 0, stroke, corner, paint);
            canvas.drawRect(w - corner, 0, w, stroke, paint);
            canvas.drawRect(w - stroke, 0, w, corner, paint);
            canvas.drawRect(0, h - stroke, corner, h, paint);
            canvas.drawRect(0, h - corner, stroke, h, paint);
            canvas.drawRect(w - corner, h - stroke, w, h, paint);
            canvas.drawRect(w - stroke, h - corner, w, h, paint);
            paint.setColor(lineColor);
            // Example: a 200 px frame with a 6 px stroke puts the line's top between 0 and 194 px,
            // and the line is 3 px tall, so it stays inside the frame.
            float y = (h - stroke) * (Float) lineAnimator.getAnimatedValue();
            canvas.drawRect(stroke, y, w - stroke, y + stroke / 2, paint);
        }
    }
}
