/*
 * Groups three optional nested structs, a TextRecord header, a Label and a Passage summary, and
 * converts the group between JSON, a Protocol stream and comparisons. Each conversion hands the
 * child's own JSON value or the shared stream to the child's matching method. A null child is
 * absent: it is left out on output, left untouched on input, and two null children compare equal.
 */
package org.galvevex;

import org.json.JSONObject;

public class Record2 implements Message3 {
  /**
   * All three descriptors use type code 12 for a nested struct, with ids 1 for header, 2 for label
   * and 3 for summary.
   */
  public static final FieldDescriptor headerMeta = new FieldDescriptor(
    "BD7775D5B0B603C8749F479F9D581D72", (byte) 12, (short) 1, SharedCipher.getInstance());
  public static final FieldDescriptor labelMeta = new FieldDescriptor(
    "04051F08DEF71D45059BAFDE26A84AD3", (byte) 12, (short) 2, SharedCipher.getInstance());
  public static final FieldDescriptor summaryMeta = new FieldDescriptor(
    "A7056400F04577779165215D3DC7C83A", (byte) 12, (short) 3, SharedCipher.getInstance());
  private static final StructDesc structDesc = new StructDesc("");
  private TextRecord header;
  private Label label;
  private Passage summary;

  public boolean equals(Object obj) {
    return ((obj != null) && (obj instanceof Record2))
      ? isEqualTo((Record2) obj)
      : false;
  }

  public boolean hasSummary() {
    return (this.summary != null);
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Each present key creates a fresh child before filling it. If the label key holds a string,
   * optJSONObject returns null and Label.fromJson throws on obj.has. That arrives here as a
   * ProtocolException and is wrapped again by the catch below.
   */
  public void fromJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (obj.has(headerMeta.getName())) {
        this.header = new TextRecord();
        this.header.fromJson(obj.optJSONObject(headerMeta.getName()));
      }

      if (obj.has(labelMeta.getName())) {
        this.label = new Label();
        this.label.fromJson(obj.optJSONObject(labelMeta.getName()));
      }

      if (obj.has(summaryMeta.getName())) {
        this.summary = new Passage();
        this.summary.fromJson(obj.optJSONObject(summaryMeta.getName()));
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  public void read(Protocol iprot) throws ProtocolException {
    iprot.readStructBegin();

    // A field with a known id but a type other than 12 is skipped whole, so a string at id 2, for
    // example, leaves label as it was.
    while (true) {
      FieldDescriptor field = iprot.readFieldBegin();

      if (field.type == 0x00) {
        iprot.readStructEnd();
        resetDefaults();

        return;
      }

      switch (field.id) {
      case 1:
        if (field.type == 12) {
          this.header = new TextRecord();
          this.header.read(iprot);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }

        break;

      case 2:
        if (field.type == 12) {
          this.label = new Label();
          this.label.read(iprot);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }

        break;

      case 3:
        if (field.type == 12) {
          this.summary = new Passage();
          this.summary.read(iprot);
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

  public boolean hasHeader() {
    return (this.header != null);
  }

  /**
   * Checks header, then label, then summary, stopping at the first pair that differs; header uses
   * deepEquals, while label and summary use isEqualTo.
   */
  public boolean isEqualTo(Record2 obj) {
    boolean result = false;

    if (obj != null) {
      boolean left1 = hasHeader();
      boolean right1 = obj.hasHeader();

      if ((!left1 && !right1) ||
          (left1 && right1 && this.header.deepEquals(obj.header))) {
        boolean left2 = hasLabel();
        boolean right2 = obj.hasLabel();

        if ((!left2 && !right2) ||
            (left2 && right2 && this.label.isEqualTo(obj.label))) {
          boolean left3 = hasSummary();
          boolean right3 = obj.hasSummary();

          if ((!left3 && !right3) ||
              (left3 && right3 && this.summary.isEqualTo(obj.summary))) {
            result = true;
          }
        }
      }
    }

    return result;
  }

  /**
   * Each child writes into a new JSONObject, which is then stored under its key, so the output
   * nests one level per child.
   */
  public void toJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (this.header != null) {
        JSONObject header2 = new JSONObject();
        this.header.toJson(header2);
        obj.put(headerMeta.getName(), header2);
      }

      if (this.label != null) {
        JSONObject label2 = new JSONObject();
        this.label.toJson(label2);
        obj.put(labelMeta.getName(), label2);
      }

      if (this.summary != null) {
        JSONObject summary2 = new JSONObject();
        this.summary.toJson(summary2);
        obj.put(summaryMeta.getName(), summary2);
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  /**
   * Children are written in id order 1 to 3, each wrapped by its field begin and end; the stop
   * field closes the struct even when all three are null.
   */
  public void write(Protocol oprot) throws ProtocolException {
    resetDefaults();
    oprot.writeStructBegin(structDesc);

    if (this.header != null) {
      oprot.writeFieldBegin(headerMeta);
      this.header.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.label != null) {
      oprot.writeFieldBegin(labelMeta);
      this.label.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.summary != null) {
      oprot.writeFieldBegin(summaryMeta);
      this.summary.write(oprot);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public boolean hasLabel() {
    return (this.label != null);
  }

  public void resetDefaults() {
  }
}
