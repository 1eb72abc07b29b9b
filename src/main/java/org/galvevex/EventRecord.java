/*
 * Holds an event made of a 64-bit timestamp, a name, a detail, an int count and a tag, and
 * converts it to and from JSON and the field-tagged protocol stream. The three strings are absent
 * when null. The timestamp and count are always written, and a two-slot flag array records when a
 * reader assigns them. Equality walks the five fields in id order, and validate is called around
 * each conversion.
 */
package org.galvevex;

import org.json.JSONObject;

public class EventRecord implements Message3 {

  private static final StructDesc EMPTY_TEXT = new StructDesc("");

  /**
   * The timestamp uses wire type 10 (i64). read accepts id 1 only with that type and skips it
   * otherwise.
   */
  public static final FieldDescriptor TIMESTAMP_FIELD = new FieldDescriptor("18E5247DA1A6E38BA24FD2DC5BA6223A", (byte) 10, (short) 1, SharedCipher.getInstance());
  /**
   * Ids 2 to 5 follow: name, detail and tag use type 11 and count uses type 8. read must test the
   * same codes.
   */
  public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("B8564BC539D149915794059DE8ECB6B0", (byte) 11, (short) 2, SharedCipher.getInstance());
  public static final FieldDescriptor DETAIL_FIELD = new FieldDescriptor("5B41DE395F10BC3D330C712485D36204", (byte) 11, (short) 3, SharedCipher.getInstance());
  public static final FieldDescriptor COUNT_FIELD = new FieldDescriptor("A19F6E1E73A70E5EC6E9DE761E05C640", (byte) 8, (short) 4, SharedCipher.getInstance());
  public static final FieldDescriptor TAG_FIELD = new FieldDescriptor("88CDA3A7DC4E392C81D40D947ED999DD", (byte) 11, (short) 5, SharedCipher.getInstance());

  private long timestamp;
  private String name;
  private String detail;
  private int count;
  private String tag;
  /**
   * Slot 0 is the timestamp and slot 1 is the count. Both start false, and readers only ever set
   * them to true.
   */
  private boolean[] presentFlags = new boolean[2];

  @Override
  public boolean equals(Object o) {
    if (o != null && o instanceof EventRecord) {
      return sameContent((EventRecord) o);
    } else
      return false;
  }

  public boolean hasTag() {
    return tag != null;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, because equal records always share it.
    return 0;
  }

  @Override
  public void fromJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      // has guards each key, so keys missing from the JSON leave earlier values in place.
      if (json.has(TIMESTAMP_FIELD.getName())) {
        // optLong keeps the full 64-bit range, so 5000000000 is stored intact. A non-numeric value
        // gives 0, yet the flag is still set.
        long timestampValue = json.optLong(TIMESTAMP_FIELD.getName());
        this.timestamp = timestampValue;
        setTimestampSet(true);
      }
      if (json.has(NAME_FIELD.getName())) {
        this.name = json.optString(NAME_FIELD.getName());
      }
      if (json.has(DETAIL_FIELD.getName())) {
        this.detail = json.optString(DETAIL_FIELD.getName());
      }
      if (json.has(COUNT_FIELD.getName())) {
        int countValue = json.optInt(COUNT_FIELD.getName());
        this.count = countValue;
        setCountSet(true);
      }
      if (json.has(TAG_FIELD.getName())) {
        this.tag = json.optString(TAG_FIELD.getName());
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void read(Protocol prot) throws ProtocolException {
    prot.readStructBegin();
    // Type codes: 0 ends the struct, 8 is an i32, 10 is an i64, 11 is a string.
    while (true) {
      FieldDescriptor d = prot.readFieldBegin();
      if (d.type == 0) {
        break;
      }
      switch (d.id) {
        case 1: {
          // Id 1 is accepted only as type 10. An i32 sent under that id is skipped, leaving the
          // timestamp and its flag unchanged.
          if (d.type == 10) {
            this.timestamp = prot.readI64();
            setTimestampSet(true);
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 2: {
          if (d.type == 11) {
            this.name = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 3: {
          if (d.type == 11) {
            this.detail = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 4: {
          if (d.type == 8) {
            this.count = prot.readI32();
            setCountSet(true);
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 5: {
          if (d.type == 11) {
            this.tag = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        // Unknown ids are skipped so that the following header is read in alignment.
        default: {
          ProtocolUtil.skip(prot, d.type);
        }
      }
      prot.readFieldEnd();
    }
    prot.readStructEnd();
    validate();
  }

  public void setTimestampSet(boolean set) {
    presentFlags[0] = set;
  }

  public boolean hasName() {
    return name != null;
  }

  public boolean sameContent(EventRecord obj) {
    if (obj == null) {
      return false;
    }
    boolean b;
    // The timestamp is compared first, by value alone and with no presence check.
    if (this.timestamp != obj.timestamp) {
      return false;
    }
    b = hasName();
    boolean name_b = obj.hasName();
    // Both null counts as equal, both set compares the text, and exactly one set means unequal.
    if (!b && !name_b) {
    } else if (b && name_b) {
      if (!name.equals(obj.name)) {
        return false;
      }
    } else {
      return false;
    }
    b = hasDetail();
    boolean det_b = obj.hasDetail();
    if (!b && !det_b) {
    } else if (b && det_b) {
      if (!detail.equals(obj.detail)) {
        return false;
      }
    } else {
      return false;
    }
    if (this.count != obj.count) {
      return false;
    }
    b = hasTag();
    boolean tag_b = obj.hasTag();
    if (!b && !tag_b) {
    } else if (b && tag_b) {
      if (!tag.equals(obj.tag)) {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void toJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      // Timestamp and count are always emitted, so a fresh record's JSON carries 0 for both.
      json.put(TIMESTAMP_FIELD.getName(), this.timestamp);
      if (this.name != null) {
        json.put(NAME_FIELD.getName(), this.name);
      }
      if (this.detail != null) {
        json.put(DETAIL_FIELD.getName(), this.detail);
      }
      json.put(COUNT_FIELD.getName(), this.count);
      if (this.tag != null) {
        json.put(TAG_FIELD.getName(), this.tag);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol prot) throws ProtocolException {
    validate();
    prot.writeStructBegin(EMPTY_TEXT);
    prot.writeFieldBegin(TIMESTAMP_FIELD);
    prot.writeI64(this.timestamp);
    prot.writeFieldEnd();
    if (this.name != null) {
      prot.writeFieldBegin(NAME_FIELD);
      prot.writeString(this.name);
      prot.writeFieldEnd();
    }
    if (this.detail != null) {
      prot.writeFieldBegin(DETAIL_FIELD);
      prot.writeString(this.detail);
      prot.writeFieldEnd();
    }
    prot.writeFieldBegin(COUNT_FIELD);
    prot.writeI32(this.count);
    prot.writeFieldEnd();
    if (this.tag != null) {
      prot.writeFieldBegin(TAG_FIELD);
      prot.writeString(this.tag);
      prot.writeFieldEnd();
    }
    // This stop marker is what ends read's loop when the stream is read back.
    prot.writeFieldStop();
    prot.writeStructEnd();
  }

  public void setCountSet(boolean set) {
    presentFlags[1] = set;
  }

  public boolean hasDetail() {
    return detail != null;
  }

  /**
   * Empty. Called at the start of fromJson, toJson and write and at the end of read, so any check
   * added here affects all four.
   */
  public void validate() {
  }
}
