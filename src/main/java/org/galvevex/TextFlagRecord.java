/*
 * Pairs an optional string with a boolean and converts them to and from Protocol streams and JSON
 * objects. Readers assign only what the input contains and record each decoded boolean in flagSet.
 * Writers skip a null string but always emit the boolean, so a fresh record writes flag false.
 */
package org.galvevex;

import org.json.JSONObject;

public class TextFlagRecord implements Message3 {
  private String text;
  /**
   * Defaults to false, which is what write and toJson send when no flag has been read.
   */
  private boolean flag;
  /**
   * This slot is set when a flag value is decoded. write, toJson and deepEquals never consult
   * it.
   */
  private boolean[] flagSet = new boolean[1];

  private static final StructDesc STRUCT_DESC = new StructDesc("");
  public static final FieldDescriptor TEXT_FIELD = new FieldDescriptor("067FDAD46213222DC9EAC0FD67BFEAAF", (byte) 11, (short) 1, SharedCipher.getInstance());
  public static final FieldDescriptor FLAG_FIELD = new FieldDescriptor("76AD8F2F14A3746B9A62A942A60807D8", (byte) 2, (short) 2, SharedCipher.getInstance());

  @Override
  public boolean equals(Object object) {
    return object != null && object instanceof TextFlagRecord && deepEquals((TextFlagRecord) object);
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public void fromJson(JSONObject jsonObject) throws ProtocolException {
    initDefaults();
    try {
      if (jsonObject.has(TEXT_FIELD.getName())) {
        text = jsonObject.optString(TEXT_FIELD.getName());
      }
      if (jsonObject.has(FLAG_FIELD.getName())) {
        // optBoolean returns false for a value it can't read as a boolean, and the slot is still
        // marked true.
        flag = jsonObject.optBoolean(FLAG_FIELD.getName());
        setFlagSet(true);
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
          if (fieldDescriptor.type == 11) {
            text = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 2:
          // The flag is decoded only when id 2 arrives with type 2; any other type under id 2 is
          // skipped and both flag and flagSet[0] stay unchanged.
          if (fieldDescriptor.type == 2) {
            flag = protocol.readBool();
            setFlagSet(true);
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

  public void setFlagSet(boolean value) {
    flagSet[0] = value;
  }

  /**
   * The text matches when both sides are null or the strings are equal. For example, "a" with flag
   * true against "a" with flag false gives false, through the flag comparison.
   */
  public boolean deepEquals(TextFlagRecord other) {
    if (other != null) {
      boolean tmpbool =
          (!hasText() && !other.hasText()) || (hasText() && other.hasText() && text.equals(other.text));

      boolean valid = true;
      if (tmpbool) {
      } else {
        valid = false;
      }
      valid = valid && flag == other.flag;
      return valid;
    } else {
      return false;
    }
  }

  public void initDefaults() {
  }

  public String getText() {
    return text;
  }

  @Override
  public void toJson(JSONObject jsonObject) throws ProtocolException {
    initDefaults();
    try {
      if (text != null) {
        jsonObject.put(TEXT_FIELD.getName(), text);
      }
      // flag is always put, so fromJson on this output always calls setFlagSet(true).
      jsonObject.put(FLAG_FIELD.getName(), flag);
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol protocol) throws ProtocolException {
    initDefaults();
    protocol.writeStructBegin(STRUCT_DESC);

    if (text != null) {
      protocol.writeFieldBegin(TEXT_FIELD);
      protocol.writeString(text);
      protocol.writeFieldEnd();
    }
    // Written unconditionally, unlike the text field above.
    protocol.writeFieldBegin(FLAG_FIELD);
    protocol.writeBool(flag);
    protocol.writeFieldEnd();

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
} // class TextFlagRecord
