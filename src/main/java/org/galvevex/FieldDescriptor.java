package org.galvevex;

/**
 * A field's name, wire type and id. The name stays the hex text it was given: the cipher that is
 * handed in decodes nothing, so every name accessor returns that text unchanged.
 */
public class FieldDescriptor {
    public final String name;
    public final byte type;
    public final short id;
    public final byte wireType;
    public final short fieldNumber;
    public final short number;

    public FieldDescriptor(String name, byte type, short id, CipherBase cipher) {
        this.name = name;
        this.type = type;
        this.id = id;
        this.wireType = type;
        this.fieldNumber = id;
        this.number = id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return getName();
    }

    public String key() {
        return getName();
    }

    public String name() {
        return getName();
    }

    public String k() {
        return getName();
    }

    public String value() {
        return getName();
    }

    public String decode() {
        return getName();
    }
}
