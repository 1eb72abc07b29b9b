/*
 * Wraps one optional string under id 1 and converts it to and from a Protocol stream and a JSON
 * object keyed by TEXT_FIELD's name. Null means absent: write and toJson skip it, deepEquals
 * matches null only with null, and reads that lack the field leave text unchanged.
 */
package org.galvevex;

import org.json.JSONObject;

public class TextRecord implements Message3 {
  private String text;

  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * Id 1 and type 11 here are the pair read requires before calling readString.
   */
  public static final FieldDescriptor TEXT_FIELD = new FieldDescriptor("746C746B90A439958C5FE034EAD6CC7D17D454957625095C9A59F113A09A9317", (byte) 11, (short) 1, SharedCipher.getInstance());

  @Override
  public boolean equals(Object object) {
    return object != null && object instanceof TextRecord && deepEquals((TextRecord) object);
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal records hashing alike whatever their content.
    return 0;
  }

  @Override
  public void fromJson(JSONObject jsonObject) throws ProtocolException {
    initDefaults();
    try {
      // A missing key leaves text as it was, so parsing {} into a record holding "x" keeps "x".
      if (jsonObject.has(TEXT_FIELD.getName())) {
        text = jsonObject.optString(TEXT_FIELD.getName());
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void read(Protocol protocol) throws ProtocolException {
    protocol.readStructBegin();

    while (true) {
      FieldDescriptor fieldDescriptor = protocol.readFieldBegin();

      // field type 0 marks the end of the struct
      if (fieldDescriptor.type == 0) {
        break;
      }

      switch (fieldDescriptor.id) {
        case 1:
          // Only the type 11 that TEXT_FIELD declares is read; any other type under id 1 is
          // skipped and text is unchanged.
          if (fieldDescriptor.type == 11) {
            text = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        default:
          ProtocolUtil.skip(protocol, fieldDescriptor.type);
          break;
      }

      protocol.readFieldEnd();
    }

    protocol.readStructEnd();
    initDefaults();
  }

  public boolean hasText() {
    return text != null;
  }

  /**
   * Records match when both texts are null or equal; null against "" is unequal because only one
   * side has text.
   */
  public boolean deepEquals(TextRecord other) {
    if (other != null) {
      boolean tmpbool =
          (!hasText() && !other.hasText()) || (hasText() && other.hasText() && text.equals(other.text));

      boolean valid = true;
      if (tmpbool) {
      } else {
        valid = false;
      }
      return valid;
    } else {
      return false;
    }
  }

  public void initDefaults() {
  }

  @Override
  public void toJson(JSONObject jsonObject) throws ProtocolException {
    initDefaults();
    try {
      if (text != null) {
        jsonObject.put(TEXT_FIELD.getName(), text);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol protocol) throws ProtocolException {
    initDefaults();
    protocol.writeStructBegin(STRUCT_DESC);

    // A null text produces an empty struct: begin, stop and end only.
    if (text != null) {
      protocol.writeFieldBegin(TEXT_FIELD);
      protocol.writeString(text);
      protocol.writeFieldEnd();
    }

    // The stop must precede writeStructEnd, because read's loop exits only on a type-0 header.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
} // class TextRecord
