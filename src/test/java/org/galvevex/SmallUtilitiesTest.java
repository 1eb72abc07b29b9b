/*
 * Robolectric tests that pin worked examples for small helpers: angles, wrap-around and indices in
 * GeometryUtils, the codes of BitFlags, Toggle and Switch, drawing and copying through
 * WrappedVectorDrawable, and MessageHandler's message filter. They also cover a BlowfishCipher
 * round trip and check BlowfishTables' S-boxes against hex digits of pi computed in the test
 * itself.
 */
package org.galvevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.VectorDrawable;
import android.os.Looper;
import android.os.Message;

import java.math.BigInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallUtilitiesTest {

    @Test
    public void geometryGivesTheWorkedExamples() {
        // Angles are degrees of atan2 with x first: (-1, 1) lies at 135 and (-1, -1) at -135.
        assertEquals(135f, GeometryUtils.angleOf(-1, 1), 1e-4f);
        assertEquals(-135f, GeometryUtils.angleOf(-1, -1), 1e-4f);
        assertEquals(90f, GeometryUtils.angleFromPoints(2, 2, 2, 5), 0f);
        // Values wrap into the range from -180 with width 360, which excludes its upper end: -190
        // + 360 = 170, and 180 wraps to -180.
        assertEquals(170f, GeometryUtils.floorMod(-190, -180, 360), 0f);
        assertEquals(-180f, GeometryUtils.floorMod(180, -180, 360), 0f);
        assertEquals(4f, GeometryUtils.positiveMod(-1, 5), 0f);
        assertEquals(5f, GeometryUtils.distance(0, 0, 3, 4), 0f);
        // Indices wrap both ways: before 0 of 3 comes 2, and after 2 comes 0.
        assertEquals(2, GeometryUtils.previousIndex(0, 3));
        assertEquals(0, GeometryUtils.nextIndex(2, 3));
        assertFalse(GeometryUtils.isWithinBox(0, 0, 3, 1, 3));
    }

    @Test
    public void codeEnumsGiveTheirCodes() {
        int[] bits = {0, 1, 2, 4, 8, 16};
        for (int b : bits) {
            assertEquals(b, BitFlags.fromBits(b).getValue());
        }
        assertSame(BitFlags.BIT_EIGHT, BitFlags.fromBits(8));
        // 3 combines two bits and -1 is no code, so both give null; only exact codes map.
        assertNull(BitFlags.fromBits(3));
        assertNull(BitFlags.fromBits(-1));
        // Switch runs opposite to Toggle: ON is 0 and OFF is 1.
        CodeEnum[] codes = {Toggle.DISABLED, Toggle.ENABLED, Switch.ON, Switch.OFF};
        int[] expected = {0, 1, 0, 1};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(expected[i], codes[i].getValue());
        }
    }

    /** Records what reaches the inner drawable. */
    static class RecordingVector extends VectorDrawable {
        int draws;
        /**
         * -1 shows that setAlpha never reached this drawable.
         */
        int alpha = -1;

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        @Override
        public void draw(Canvas canvas) {
            draws++;
        }
    }

    @Test
    public void wrappedVectorDrawableDrawsThroughAndCopies() {
        WrappedVectorDrawable drawable = new WrappedVectorDrawable();
        RecordingVector inner = new RecordingVector();
        // The inner drawable is set through the package-visible field, so no vector resource is
        // loaded.
        drawable.vectorDrawable = inner;
        drawable.setBounds(1, 2, 30, 40);
        drawable.setAlpha(77);
        drawable.draw(new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
        assertEquals(1, inner.draws);
        assertEquals(new Rect(1, 2, 30, 40), inner.getBounds());
        assertEquals(77, inner.alpha);
        assertEquals(inner.getOpacity(), drawable.getOpacity());

        // The copy from the constant state owns a separate inner drawable, so bounds set on the
        // copy cannot reach the original.
        WrappedVectorDrawable copy = (WrappedVectorDrawable) drawable.getConstantState().newDrawable();
        assertNotSame(inner, copy.vectorDrawable);
        copy.setBounds(0, 0, 8, 9);
        copy.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertEquals(new Rect(0, 0, 8, 9), copy.vectorDrawable.getBounds());
        assertEquals(copy.vectorDrawable.getIntrinsicWidth(), copy.getIntrinsicWidth());
    }

    @Test
    public void messageHandlerRefreshesOnMessageOneOnly() {
        final int[] refreshes = {0};
        MessageHandler handler = new MessageHandler(() -> refreshes[0]++, Looper.getMainLooper());
        // dispatchMessage runs the handler on this thread at once, so no looper idle is needed;
        // what 2 and 0 are ignored.
        handler.dispatchMessage(Message.obtain(handler, 2));
        handler.dispatchMessage(Message.obtain(handler, 0));
        assertEquals(0, refreshes[0]);
        handler.dispatchMessage(Message.obtain(handler, 1));
        assertEquals(1, refreshes[0]);
    }

    @Test
    public void blowfishCryptRoundTrips() {
        // Eighteen subkeys; the multiplier is odd, so the eighteen wrapped int multiples all
        // differ.
        int[] subKeys = new int[18];
        for (int i = 0; i < subKeys.length; i++) {
            subKeys[i] = 0x9e3779b9 * (i + 1);
        }
        int[] keysBefore = subKeys.clone();
        char[] plain = {0x0123, 0x4567, 0x89ab, 0xcdef};
        char[] block = plain.clone();
        // Encryption rewrites block in place, and out[0] packs its first two chars, high then low.
        int[] out = BlowfishCipher.crypt(block, subKeys, true);
        assertFalse(java.util.Arrays.equals(plain, block));
        assertEquals(((int) block[0] << 16) | block[1], out[0]);
        BlowfishCipher.crypt(block, subKeys, false);
        assertArrayEquals(plain, block);
        // The unchanged subkeys show that crypt does not modify its key array.
        assertArrayEquals(keysBefore, subKeys);
    }

    /** pi = 16 atan(1/5) - 4 atan(1/239), in fixed point with 4 * 8400 fraction bits. */
    private static BigInteger atanInv(int x, BigInteger one) {
        BigInteger xx = BigInteger.valueOf((long) x * x);
        BigInteger term = one.divide(BigInteger.valueOf(x));
        BigInteger sum = term;
        // Each pass divides term by x squared and then by n, building the series 1/x - 1/(3x^3) +
        // 1/(5x^5); n = 3, 7, 11 subtract and n = 5, 9 add, until the truncated term reaches zero.
        for (int n = 3; term.signum() != 0; n += 2) {
            term = term.divide(xx);
            BigInteger t = term.divide(BigInteger.valueOf(n));
            sum = (n % 4 == 3) ? sum.subtract(t) : sum.add(t);
        }
        return sum;
    }

    @Test
    public void blowfishTablesAreThePiDigitsAfterTheSubkeys() {
        // 8400 hex digits cover the 144 subkey digits plus 4 * 256 entries of 8 digits, 8336 in
        // all, leaving 64 digits of margin for truncation in the last places.
        int digits = 8400;
        BigInteger one = BigInteger.ONE.shiftLeft(4 * digits);
        BigInteger pi = atanInv(5, one).shiftLeft(4).subtract(atanInv(239, one).shiftLeft(2));
        // Subtracting 3 leaves only the fraction, so the hex string starts at the first fractional
        // digit, which the prefix check confirms.
        String hex = pi.subtract(BigInteger.valueOf(3).shiftLeft(4 * digits)).toString(16);
        assertTrue(hex.startsWith("243f6a88"));
        int[][] boxes = BlowfishTables.instance.sBoxes;
        for (int t = 0; t < 4; t++) {
            assertEquals(256, boxes[t].length);
            for (int i = 0; i < 256; i++) {
                // For example, entry 0 of box 1 starts at 144 + 8 * 256 = 2192.
                int at = 144 + 8 * (256 * t + i);
                // Parsing as long and then casting keeps entries above 0x7fffffff as the same 32
                // bits.
                assertEquals((int) Long.parseLong(hex.substring(at, at + 8), 16), boxes[t][i]);
            }
        }
    }
}
