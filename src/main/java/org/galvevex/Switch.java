/*
 * Two constants carry integer codes, ON as 0 and OFF as 1, which getValue returns.
 */
package org.galvevex;

public class Switch implements CodeEnum {

    public static final Switch ON = new Switch(0);
    public static final Switch OFF = new Switch(1);
    private final int value;

    private Switch(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
