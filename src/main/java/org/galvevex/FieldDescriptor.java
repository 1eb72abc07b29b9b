/*
 * The constructor keeps the name, type and id and ignores the cipher argument, so descriptors
 * built with any cipher behave the same.
 */
package org.galvevex;

/**
 * A field's name, wire type and id. The name stays the hex text it was given: the cipher that is
 * handed in decodes nothing, so getName and decode return that text unchanged.
 */
public class FieldDescriptor {
    public final String name;
    public final byte type;
    public final short id;

    public FieldDescriptor(String name, byte type, short id, CipherBase cipher) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String decode() {
        return getName();
    }
}
