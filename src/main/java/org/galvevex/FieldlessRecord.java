/*
 * write sends a struct holding only the stop marker, and read skips whatever struct arrives, so a
 * round trip loses nothing these types hold. The JSON methods leave the object untouched.
 */
package org.galvevex;

import org.json.JSONObject;

/**
 * The base of the record types that the code names but whose fields it never shows. They carry no
 * fields: reading passes over every field of the struct, writing writes an empty struct, and the
 * JSON form is an empty object. Two instances of one such type are equal.
 */
public abstract class FieldlessRecord implements Message3 {
  private static final StructDesc STRUCT_DESC = new StructDesc("");

  @Override
  public void read(Protocol protocol) throws ProtocolException {
    ProtocolUtil.skip(protocol, (byte) 12);
  }

  @Override
  public void write(Protocol protocol) throws ProtocolException {
    protocol.writeStructBegin(STRUCT_DESC);
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public void fromJson(JSONObject json) throws ProtocolException {
  }

  @Override
  public void toJson(JSONObject json) throws ProtocolException {
  }

  @Override
  public boolean equals(Object object) {
    // Comparing exact classes keeps instances of two different subclasses unequal, and hashCode
    // follows the class, so equal records hash alike.
    return object != null && object.getClass() == getClass();
  }

  @Override
  public int hashCode() {
    return getClass().hashCode();
  }
}
