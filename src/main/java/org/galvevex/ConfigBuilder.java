/*
 * Wraps one ScanConfig made with the builder, so getConfig returns that same instance every time,
 * and setter calls made later change it in place. The setters store values without checking them.
 */
package org.galvevex;

/**
 * Builds a ScanConfig; each setter returns the builder.
 */
public class ConfigBuilder {
    private final ScanConfig config = new ScanConfig();

    /** Corner colour of the scan frame. */
    public ConfigBuilder setCornerColor(int color) {
        config.cornerColor = color;
        return this;
    }

    /** Colour of the moving line. */
    public ConfigBuilder setLineColor(int color) {
        config.lineColor = color;
        return this;
    }

    /** Milliseconds for one sweep of the line. */
    public ConfigBuilder setLineSpeed(int millis) {
        config.lineSpeed = millis;
        return this;
    }

    /** Scan type: 1 QR, 2 barcodes, 3 all, 4 the symbology given to setScanFormat. */
    public ConfigBuilder setScanType(int scanType) {
        config.scanType = scanType;
        return this;
    }

    /** Frame shape: 1 square, 2 wide. */
    public ConfigBuilder setType(int type) {
        config.type = type;
        return this;
    }

    /** Symbology number used when the scan type is 4. */
    public ConfigBuilder setScanFormat(int scanFormat) {
        config.scanFormat = scanFormat;
        return this;
    }

    /** Whether a result plays the sound. */
    public ConfigBuilder setPlaySound(boolean playSound) {
        config.playSound = playSound;
        return this;
    }

    /** Raw resource of the sound. */
    public ConfigBuilder setSoundResId(int soundResId) {
        // The sound resource is a static field of ScanConfig, not of this config, so one value is
        // shared by every config in the process.
        ScanConfig.soundResId = soundResId;
        return this;
    }

    /** Whether only the frame's area is scanned. */
    public ConfigBuilder setOnlyScanCenter(boolean onlyScanCenter) {
        config.onlyScanCenter = onlyScanCenter;
        return this;
    }

    /**
     * No copy is made: the caller and the builder share the config.
     */
    public ScanConfig getConfig() {
        return config;
    }
}
