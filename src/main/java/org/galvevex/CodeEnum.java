/*
 * Gives constants one common way to report their numeric code.
 */
package org.galvevex;

/**
 * A constant that carries an int code (Toggle, Switch, BitFlags).
 */
public interface CodeEnum {

    int getValue();
}
