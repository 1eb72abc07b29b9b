/*
 * Provides two fixed Toggle instances, DISABLED with code 0 and ENABLED with code 1, exposed
 * through getValue.
 */
package org.galvevex;

public class Toggle implements CodeEnum {

    public static final Toggle DISABLED = new Toggle(0);

    public static final Toggle ENABLED = new Toggle(1);

    private final int code;

    private Toggle(int code){
        this.code = code;
    }

    @Override
    public int getValue() {
        return code;
    }
}
