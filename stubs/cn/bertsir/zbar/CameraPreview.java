/*
 * start opens the camera only when none is held but attaches the scanner and resumes scanning on
 * every call, and the preview begins in start or in surfaceCreated, whichever runs second. stop
 * releases the camera, so the next start reopens it and applies the kept flash setting again.
 */
package cn.bertsir.zbar;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.galvevex.CameraPreviewScanner;
import org.galvevex.ResultCallback;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for ZBar's camera view (cn.bertsir.zbar.CameraPreview with its CameraManager): a plain
 * preview over android.hardware.Camera whose frames go to the project's CameraPreviewScanner.
 * start() starts the camera and scanning, stop() stops them, and setFlash toggles or sets the torch.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    private CameraPreviewScanner scanner;
    private ResultCallback callback;
    private boolean flashOn;
    private boolean surfaceReady;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setScanCallback(ResultCallback callback) {
        this.callback = callback;
        if (scanner != null) {
            scanner.setResultCallback(callback);
        }
    }

    /**
     * Opens the back camera if needed and (re)starts scanning. The scanner is made on the first
     * call, after the screen has set Symbol's scan settings.
     */
    public void start() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                // In use by another app, or the camera permission is missing.
                return;
            }
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            applyFlash();
        }
        if (scanner == null) {
            scanner = new CameraPreviewScanner();
        }
        scanner.setResultCallback(callback);
        camera.setPreviewCallback(scanner);
        scanner.resumeScanning();
        if (surfaceReady) {
            startPreview();
        }
    }

    /**
     * Stops scanning and the preview, and releases the camera (which also turns the torch off).
     */
    public void stop() {
        if (scanner != null) {
            scanner.pauseScanning();
        }
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void setFlash() {
        setFlash(!flashOn);
    }

    /**
     * Kept while the camera is closed and applied when it opens again.
     */
    public void setFlash(boolean on) {
        flashOn = on;
        applyFlash();
    }

    private void applyFlash() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // The camera has no torch.
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
