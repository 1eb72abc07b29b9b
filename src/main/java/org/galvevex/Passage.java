/*
 * Holds an optional text string and an optional nested Link struct, and converts both between
 * JSON, a Protocol stream and comparisons. Null marks either field as absent: output skips it, and
 * equality needs both sides null or both matching. The nested Link is created fresh and fills
 * itself from the same JSON value or Protocol stream.
 */
package org.galvevex;

import org.json.JSONObject;

public class Passage implements Message3 {
  public static final FieldDescriptor textMeta = new FieldDescriptor(
    "9E87A8F833792445FC35F75D77138302", (byte) 11, (short) 1, SharedCipher.getInstance());
  /**
   * Type code 12 marks a nested struct, which read hands to Link.read.
   */
  public static final FieldDescriptor detailMeta = new FieldDescriptor(
    "AF248E26AED35AC3AFE5D67585771B24", (byte) 12, (short) 2, SharedCipher.getInstance());
  private static final StructDesc structDesc = new StructDesc("");
  private Link detail;
  private String text;

  public boolean equals(Object obj) {
    return ((obj != null) && (obj instanceof Passage))
      ? isEqualTo((Passage) obj)
      : false;
  }

  public void resetDefaults() {
  }

  public int hashCode() {
    return 0;
  }

  /**
   * A present detail key creates a new Link from the nested object. If the key holds something
   * other than an object, optJSONObject passes null to Link.fromJson. Any exception is rethrown as
   * ProtocolException.
   */
  public void fromJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (obj.has(textMeta.getName())) {
        this.text = obj.optString(textMeta.getName());
      }

      if (obj.has(detailMeta.getName())) {
        this.detail = new Link();
        this.detail.fromJson(obj.optJSONObject(detailMeta.getName()));
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  public void read(Protocol iprot) throws ProtocolException {
    iprot.readStructBegin();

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

      case 2:
        // A fresh Link replaces any earlier detail and reads its fields directly from the same
        // stream.
        if (field.type == 12) {
          this.detail = new Link();
          this.detail.read(iprot);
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
   * Compares text first. Detail goes through Link.sameAs only when both sides have one, and two
   * absent details match.
   */
  public boolean isEqualTo(Passage obj) {
    boolean result = false;

    if (obj != null) {
      boolean left1 = hasText();
      boolean right1 = obj.hasText();

      if (!(left1 || right1) ||
          (left1 && right1 && this.text.equals(obj.text))) {
        boolean left2 = hasDetail();
        boolean right2 = obj.hasDetail();

        if (!(left2 || right2) ||
            (left2 && right2 && this.detail.sameAs(obj.detail))) {
          result = true;
        }
      }
    }

    return result;
  }

  /**
   * The detail is rendered into its own JSONObject and stored under its key, which nests it one
   * level down.
   */
  public void toJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (this.text != null) {
        obj.put(textMeta.getName(), this.text);
      }

      if (this.detail != null) {
        JSONObject detail2 = new JSONObject();
        this.detail.toJson(detail2);
        obj.put(detailMeta.getName(), detail2);
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  /**
   * Detail is framed by its field begin and end, with Link.write writing the struct between them;
   * the stop field follows.
   */
  public void write(Protocol oprot) throws ProtocolException {
    resetDefaults();
    oprot.writeStructBegin(structDesc);

    if (this.text != null) {
      oprot.writeFieldBegin(textMeta);
      oprot.writeString(this.text);
      oprot.writeFieldEnd();
    }

    if (this.detail != null) {
      oprot.writeFieldBegin(detailMeta);
      this.detail.write(oprot);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public boolean hasDetail() {
    return (this.detail != null);
  }
}
