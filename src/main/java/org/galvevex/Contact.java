/*
 * Holds an optional name and address and moves them between JSON, a Protocol stream and value
 * comparison. Null marks a field as absent: write and toJson omit null fields, and read and
 * fromJson set only the fields they find. isEqualTo treats two nulls as equal.
 */
package org.galvevex;

import org.json.JSONObject;

public class Contact implements Message3 {
  /**
   * Both descriptors use type code 11, which read pairs with readString; ids 1 and 2 select name
   * and address.
   */
  public static final FieldDescriptor nameMeta = new FieldDescriptor(
    "3C0C675C228B7F077C317D65DD43B956", (byte) 11, (short) 1, SharedCipher.getInstance());
  public static final FieldDescriptor addressMeta = new FieldDescriptor(
    "9E87A8F833792445FC35F75D77138302", (byte) 11, (short) 2, SharedCipher.getInstance());
  private static final StructDesc structDesc = new StructDesc("");
  private String address;
  private String name;

  public void resetDefaults() {
  }

  public boolean equals(Object obj) {
    return ((obj != null) && (obj instanceof Contact))
      ? isEqualTo((Contact) obj)
      : false;
  }

  public String getAddress() {
    return this.address;
  }

  public int hashCode() {
    return 0;
  }

  public String getName() {
    return this.name;
  }

  /**
   * A missing key leaves its field as it was. Any exception inside, including the one from a null
   * obj, is rethrown as ProtocolException.
   */
  public void fromJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (obj.has(nameMeta.getName())) {
        this.name = obj.optString(nameMeta.getName());
      }

      if (obj.has(addressMeta.getName())) {
        this.address = obj.optString(addressMeta.getName());
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  public void read(Protocol iprot) throws ProtocolException {
    iprot.readStructBegin();

    // Reads until the type-0 stop field. A field whose id or type does not match is skipped, so id
    // 1 with type 8, for example, leaves name unchanged.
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
          this.name = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }

        break;

      case 2:
        if (field.type == 11) {
          this.address = iprot.readString();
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

  public boolean hasName() {
    return (this.name != null);
  }

  /**
   * Compares name first and checks address only when the names match; each pair matches when both
   * are null or both are equal. Example: name "A" on both sides with address null against "B"
   * gives false.
   */
  public boolean isEqualTo(Contact obj) {
    boolean result = false;

    if (obj != null) {
      boolean left1 = hasName();
      boolean right1 = obj.hasName();

      if (!(left1 || right1) ||
          (left1 && right1 && this.name.equals(obj.name))) {
        boolean left2 = hasAddress();
        boolean right2 = obj.hasAddress();

        if (!(left2 || right2) ||
            (left2 && right2 && this.address.equals(obj.address))) {
          result = true;
        }
      }
    }

    return result;
  }

  public void toJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (this.name != null) {
        obj.put(nameMeta.getName(), this.name);
      }

      if (this.address != null) {
        obj.put(addressMeta.getName(), this.address);
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  /**
   * Fields are written in id order, each only when non-null, and the stop field always follows so
   * read knows where the struct ends.
   */
  public void write(Protocol oprot) throws ProtocolException {
    resetDefaults();
    oprot.writeStructBegin(structDesc);

    if (this.name != null) {
      oprot.writeFieldBegin(nameMeta);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }

    if (this.address != null) {
      oprot.writeFieldBegin(addressMeta);
      oprot.writeString(this.address);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public boolean hasAddress() {
    return (this.address != null);
  }
}
