/*
 * Holds a rectangle as four int values and converts it to and from JSON and a field-tagged
 * Protocol stream. Each value has a static FieldDescriptor that supplies its JSON key through
 * getName(), a type code and a numeric id. read and write work from the id and code, while the
 * JSON methods use the key. presenceFlags records which values the four-argument constructor,
 * fromJson or read have set. write, toJson and isEqualTo ignore the flags and use the int values
 * alone.
 */
package org.galvevex;

import org.json.JSONObject;

public class Bounds implements Message3 {
  /**
   * Field id 1 with type code 8, the code that read pairs with readI32; the other three
   * descriptors differ only in key and in ids 2 to 4.
   */
  public static final FieldDescriptor leftMeta = new FieldDescriptor(
    "1B32AD6019D61FCEF90BD9ED1D2BEA52", (byte) 8, (short) 1, SharedCipher.getInstance());
  public static final FieldDescriptor topMeta = new FieldDescriptor(
    "66AA31BFD05703569A2DFA0C55BE5072", (byte) 8, (short) 2, SharedCipher.getInstance());
  public static final FieldDescriptor widthMeta = new FieldDescriptor(
    "11910032D8DCD8F9928F3A6315230CEE", (byte) 8, (short) 3, SharedCipher.getInstance());
  public static final FieldDescriptor heightMeta = new FieldDescriptor(
    "EC2ADD05B697B0222059EC71FADE9D38", (byte) 8, (short) 4, SharedCipher.getInstance());
  private static final StructDesc structDesc = new StructDesc("");
  /**
   * Indexes are left 0, top 1, width 2 and height 3, matching the setHas methods; all start false
   * after the no-argument constructor.
   */
  private boolean[] presenceFlags = new boolean[4];
  private int height;
  private int left;
  private int top;
  private int width;

  public Bounds() {
  }

  /**
   * Sets every value and marks all four flags, so new Bounds(0, 0, 10, 5) counts as having all
   * fields even where a value is zero.
   */
  public Bounds(int left, int top, int width, int height) {
    this();
    this.left = left;
    setHasLeft(true);
    this.top = top;
    setHasTop(true);
    this.width = width;
    setHasWidth(true);
    this.height = height;
    setHasHeight(true);
  }

  public boolean equals(Object obj) {
    return ((obj != null) && (obj instanceof Bounds))
      ? isEqualTo((Bounds) obj)
      : false;
  }

  public void setHasWidth(boolean newValue) {
    this.presenceFlags[2] = newValue;
  }

  /**
   * Returns the same value for every instance, so it stays consistent with equals whatever the
   * fields hold.
   */
  public int hashCode() {
    return 0;
  }

  public void resetDefaults() {
  }

  /**
   * Copies only keys present in obj; absent ones keep their current value and flag. optInt yields
   * 0 for a value it cannot read as a number. Any exception, such as the one from a null obj, is
   * rethrown as ProtocolException.
   */
  public void fromJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (obj.has(leftMeta.getName())) {
        this.left = obj.optInt(leftMeta.getName());
        setHasLeft(true);
      }

      if (obj.has(topMeta.getName())) {
        this.top = obj.optInt(topMeta.getName());
        setHasTop(true);
      }

      if (obj.has(widthMeta.getName())) {
        this.width = obj.optInt(widthMeta.getName());
        setHasWidth(true);
      }

      if (obj.has(heightMeta.getName())) {
        this.height = obj.optInt(heightMeta.getName());
        setHasHeight(true);
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  public void read(Protocol iprot) throws ProtocolException {
    iprot.readStructBegin();

    // Loops one field at a time until the type-0 marker ends the struct. A known id with an
    // unexpected type, or an unknown id, is skipped so the stream stays aligned for the next
    // field.
    while (true) {
      FieldDescriptor field = iprot.readFieldBegin();

      if (field.type == 0x00) {
        iprot.readStructEnd();
        resetDefaults();

        return;
      }

      switch (field.id) {
      case 1:
        if (field.type == 8) {
          this.left = iprot.readI32();
          setHasLeft(true);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }

        break;

      case 2:
        if (field.type == 8) {
          this.top = iprot.readI32();
          setHasTop(true);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }

        break;

      case 3:
        if (field.type == 8) {
          this.width = iprot.readI32();
          setHasWidth(true);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }

        break;

      case 4:
        if (field.type == 8) {
          this.height = iprot.readI32();
          setHasHeight(true);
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

  public void setHasLeft(boolean newValue) {
    this.presenceFlags[0] = newValue;
  }

  /**
   * Compares the four values only, with presence flags playing no part, so a fresh Bounds equals
   * new Bounds(0, 0, 0, 0).
   */
  public boolean isEqualTo(Bounds obj) {
    return (obj != null) && (this.left == obj.left) && (this.top == obj.top) &&
    (this.width == obj.width) && (this.height == obj.height);
  }

  public void setHasTop(boolean newValue) {
    this.presenceFlags[1] = newValue;
  }

  public void toJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      obj.put(leftMeta.getName(), Integer.valueOf(this.left));
      obj.put(topMeta.getName(), Integer.valueOf(this.top));
      obj.put(widthMeta.getName(), Integer.valueOf(this.width));
      obj.put(heightMeta.getName(), Integer.valueOf(this.height));
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  /**
   * Emits all four fields in id order 1 to 4 whatever the presence flags say, then the stop marker
   * before ending the struct.
   */
  public void write(Protocol oprot) throws ProtocolException {
    resetDefaults();
    oprot.writeStructBegin(structDesc);
    oprot.writeFieldBegin(leftMeta);
    oprot.writeI32(this.left);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(topMeta);
    oprot.writeI32(this.top);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(widthMeta);
    oprot.writeI32(this.width);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(heightMeta);
    oprot.writeI32(this.height);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void setHasHeight(boolean newValue) {
    this.presenceFlags[3] = newValue;
  }
}
