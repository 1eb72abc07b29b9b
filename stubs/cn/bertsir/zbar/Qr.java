/*
 * Images carry grey bytes and a crop clipped to their size. ImageScanner keeps the set of ZXing
 * formats that setConfig edits and decodes the cropped area with them, and the found Symbol stays
 * in the list that getResults returns until the next scan clears it.
 */
package cn.bertsir.zbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the ZBar scanner classes (cn.bertsir.zbar's Image, ImageScanner and Symbol, which
 * wrap the native libzbar). This replacement decodes for real by handing the grey image to ZXing
 * (com.google.zxing:core), with the symbologies that setConfig enables.
 */
public final class Qr {
    private Qr() {
    }

    /**
     * An 8-bit grey ("Y800") image: one byte per pixel, row by row. An optional crop limits the
     * area scanned.
     */
    public static class Image {
        final int width;
        final int height;
        byte[] data;
        int cropX;
        int cropY;
        int cropWidth;
        int cropHeight;

        public Image(int width, int height, String format) {
            this.width = width;
            this.height = height;
            this.cropWidth = width;
            this.cropHeight = height;
        }

        public void setData(byte[] data) {
            this.data = data;
        }

        /**
         * The area is clipped to the image, as ZBar does.
         */
        public void setCrop(int x, int y, int w, int h) {
            cropX = Math.max(0, Math.min(x, width));
            cropY = Math.max(0, Math.min(y, height));
            cropWidth = Math.max(0, Math.min(w, width - cropX));
            cropHeight = Math.max(0, Math.min(h, height - cropY));
        }
    }

    /**
     * Scans an Image for the enabled symbologies. As in ZBar, every symbology starts enabled.
     */
    public static class ImageScanner {
        /** ZBar's symbology numbers, and the ZXing format each stands for. */
        private static final Map<Integer, BarcodeFormat> FORMATS = Map.of(
                64, BarcodeFormat.QR_CODE, 128, BarcodeFormat.CODE_128, 39, BarcodeFormat.CODE_39,
                13, BarcodeFormat.EAN_13, 8, BarcodeFormat.EAN_8, 12, BarcodeFormat.UPC_A,
                9, BarcodeFormat.UPC_E);
        /** ZBar's ZBAR_CFG_ENABLE; configs 256 and 257 (X and Y density) change nothing here. */
        private static final int CFG_ENABLE = 0;

        private final Set<BarcodeFormat> enabled = EnumSet.copyOf(FORMATS.values());
        private final List<Symbol> results = new ArrayList<>();

        /**
         * Symbology 0 (ZBAR_NONE) applies the setting to every symbology.
         */
        public void setConfig(int symbology, int config, int value) {
            if (config != CFG_ENABLE) {
                return;
            }
            Set<BarcodeFormat> formats = symbology == 0 ? EnumSet.copyOf(FORMATS.values())
                    : FORMATS.containsKey(symbology) ? EnumSet.of(FORMATS.get(symbology)) : EnumSet.noneOf(BarcodeFormat.class);
            if (value != 0) {
                enabled.addAll(formats);
            } else {
                enabled.removeAll(formats);
            }
        }

        /**
         * Returns the number of symbols found (0 or 1), as ZBar's scanImage does.
         */
        public int scanImage(Image image) {
            results.clear();
            if (enabled.isEmpty() || image.data == null || image.data.length < image.width * image.height
                    || image.cropWidth == 0 || image.cropHeight == 0) {
                return 0;
            }
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.copyOf(enabled));
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.data, image.width, image.height,
                    image.cropX, image.cropY, image.cropWidth, image.cropHeight, false);
            try {
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                results.add(new Symbol(result.getText()));
            } catch (ReaderException e) {
                return 0;
            }
            // At most one symbol is reported here, whereas ZBar's native scanner reports every
            // symbol it decodes in an image.
            return results.size();
        }

        public Iterable<Symbol> getResults() {
            return results;
        }
    }

    /**
     * One decoded symbol. The static fields carry the scan settings and the crop geometry
     * process-wide, as in ZBar's copy of this class.
     */
    public static class Symbol {
        public static int scanType;
        public static int scanFormat;
        public static boolean is_only_scan_center;
        public static int cropWidth;
        public static int cropHeight;
        public static int screenWidth;
        public static int screenHeight;
        public static int cropX;
        public static int cropY;

        private final String data;

        Symbol(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }
}
