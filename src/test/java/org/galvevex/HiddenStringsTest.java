/*
 * Loads StringConstants and NativeAdStrings and checks that three constants hold exactly the given
 * literals, that constantK equals constantL, and that assetNames has ten entries.
 */
package org.galvevex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The hidden strings load, and stay the encoded text they were given.
 */
public class HiddenStringsTest {

    @Test
    public void constantsLoadEncoded() {
        assertEquals("C37931F966265954730540EA71DFFF94", StringConstants.HISTORY_BANNER_UNIT);
        assertEquals(StringConstants.constantK, StringConstants.constantL);
        assertEquals("DBC1AD580F0AFE1B848D286AA8B578A9", NativeAdStrings.TEXT_A8B578A9);
        assertEquals("BE6EE760C0A317C83DE27337D8E41216", NativeAdStrings.TEXT_D8E41216);
        assertEquals(10, NativeAdStrings.assetNames.size());
    }
}
