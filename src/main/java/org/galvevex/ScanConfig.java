/*
 * Plain holder: ConfigBuilder sets the package-private fields directly and the scan screen reads
 * them through getters. Only soundResId is static, so one value is shared by every instance.
 */
package org.galvevex;

/**
 * The scan screen's settings, made by ConfigBuilder: frame and line look, what to scan, and the
 * beep sound.
 */
public class ScanConfig {
    /**
     * Static, like the sound path of the scanner library's config: the last built config sets it.
     */
    static int soundResId;
    int cornerColor;
    int lineColor;
    int lineSpeed;
    /** 1 QR, 2 barcodes, 3 all, 4 the one symbology in scanFormat. */
    int scanType;
    /** Frame shape: 1 square (QR), 2 wide (barcode). */
    int type;
    int scanFormat;
    boolean playSound;
    boolean onlyScanCenter;

    /**
     * Returns what the most recently built config stored, not a value tied to any instance.
     */
    public static int getSoundResId() {
        return soundResId;
    }

    public int getCornerColor() {
        return cornerColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getLineSpeed() {
        return lineSpeed;
    }

    public int getScanType() {
        return scanType;
    }

    public int getType() {
        return type;
    }

    public int getScanFormat() {
        return scanFormat;
    }

    public boolean isOnlyScanCenter() {
        return onlyScanCenter;
    }
}
