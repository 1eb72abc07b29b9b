/*
 * Six fixed constants carry the codes 0, 1, 2, 4, 8 and 16, and fromBits turns an int back into
 * the matching constant.
 */
package org.galvevex;

public class BitFlags implements CodeEnum {

    public static final BitFlags NONE = new BitFlags(0);
    public static final BitFlags BIT_ONE = new BitFlags(1);
    public static final BitFlags BIT_TWO = new BitFlags(2);
    public static final BitFlags BIT_FOUR = new BitFlags(4);
    public static final BitFlags BIT_EIGHT = new BitFlags(8);
    public static final BitFlags BIT_SIXTEEN = new BitFlags(16);

    private final int bits;

    /**
     * The constructor is private, so these six constants are the only instances, and the results
     * of fromBits can be compared with ==.
     */
    private BitFlags(int bits) {
        this.bits = bits;
    }

    public static BitFlags fromBits(int bits) {
        BitFlags value;
        switch (bits) {
            case 0: {
                value = NONE;
                break;
            }
            case 1: {
                value = BIT_ONE;
                break;
            }
            case 2: {
                value = BIT_TWO;
                break;
            }
            case 4: {
                value = BIT_FOUR;
                break;
            }
            case 8: {
                value = BIT_EIGHT;
                break;
            }
            case 16: {
                value = BIT_SIXTEEN;
                break;
            }
            // Any other int gives null, including combined bits such as 3 (1 + 2) and negative
            // values, so callers must test the result before use.
            default: {
                value = null;
            }
        }
        return value;
    }

    @Override
    public int getValue() {
        return bits;
    }
}
