/*
 * Carries one optional text string through JSON, a Protocol stream and value comparison; a null
 * text counts as absent and is omitted on output.
 */
package org.galvevex;

import org.json.JSONObject;

public class Note implements Message3 {
  /**
   * Field id 1 with type code 11, read back with readString.
   */
  public static final FieldDescriptor textMeta = new FieldDescriptor(
    "793C0982B48E5FC406972A990C37DA39", (byte) 11, (short) 1, SharedCipher.getInstance());
  private static final StructDesc structDesc = new StructDesc("");
  private String text;

  public boolean equals(Object obj) {
    return ((obj != null) && (obj instanceof Note))
      ? isEqualTo((Note) obj)
      : false;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Only a present key replaces text; otherwise text keeps its earlier value. Exceptions,
   * including the one from a null obj, become ProtocolException.
   */
  public void fromJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (obj.has(textMeta.getName())) {
        this.text = obj.optString(textMeta.getName());
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  public void read(Protocol iprot) throws ProtocolException {
    iprot.readStructBegin();

    // Each pass consumes one field header. Type 0 ends the struct, and mismatched ids or types are
    // skipped rather than rejected.
    while (true) {
      FieldDescriptor field = iprot.readFieldBegin();

      if (field.type == 0x00) {
        iprot.readStructEnd();
        resetDefaults();

        return;
      }

      switch (field.id) {
      case 1:
        if (field.type == 11) {
          this.text = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }

        break;

      default:
        ProtocolUtil.skip(iprot, field.type);
      }

      iprot.readFieldEnd();
    }
  }

  public boolean hasText() {
    return (this.text != null);
  }

  /**
   * Equal when both texts are null, or both are set and equal by String.equals, so "a" and "a"
   * match but "a" and "A" do not.
   */
  public boolean isEqualTo(Note obj) {
    boolean result = false;

    if (obj != null) {
      boolean left1 = hasText();
      boolean right1 = obj.hasText();

      if ((!left1 && !right1) ||
          (left1 && right1 && this.text.equals(obj.text))) {
        result = true;
      }
    }

    return result;
  }

  public void resetDefaults() {
  }

  public void toJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (this.text != null) {
        obj.put(textMeta.getName(), this.text);
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  /**
   * Writes text under id 1 when it is set, then always the stop field that ends read's loop.
   */
  public void write(Protocol oprot) throws ProtocolException {
    resetDefaults();
    oprot.writeStructBegin(structDesc);

    if (this.text != null) {
      oprot.writeFieldBegin(textMeta);
      oprot.writeString(this.text);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
