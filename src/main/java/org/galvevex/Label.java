/*
 * Wraps one optional text string for JSON and Protocol conversion and for comparison; null means
 * absent, and write and toJson leave it out.
 */
package org.galvevex;

import org.json.JSONObject;

public class Label implements Message3 {
  /**
   * Id 1 with type code 11, the code that read pairs with readString.
   */
  public static final FieldDescriptor textMeta = new FieldDescriptor(
    "B4DF66C16C6B2E7A3A16C39077658D79", (byte) 11, (short) 1, SharedCipher.getInstance());
  private static final StructDesc structDesc = new StructDesc("");
  private String text;

  public boolean equals(Object obj) {
    return ((obj != null) && (obj instanceof Label))
      ? isEqualTo((Label) obj)
      : false;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Leaves text unchanged when the key is missing; a null obj throws inside the try and surfaces
   * as ProtocolException.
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

    // Stops at the type-0 field; any other id, or id 1 with a type other than 11, is skipped to
    // keep the stream aligned.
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
   * Two null texts count as equal; one null and one set, such as null against "x", gives false.
   */
  public boolean isEqualTo(Label obj) {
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
   * The stop field is written even when text is null, producing an empty struct that read accepts.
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
