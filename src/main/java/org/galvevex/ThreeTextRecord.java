/*
 * Holds three optional strings under ids 1 to 3 and converts them to and from Protocol streams and
 * JSON objects keyed by the descriptor names. Null marks an absent field: both writers skip it and
 * deepEquals matches null only with null. Both readers assign only fields found in the input, so
 * values held before a partial read survive it.
 */
package org.galvevex;

import org.json.JSONObject;

public class ThreeTextRecord implements Message3 {
  private String firstText;
  private String secondText;
  private String thirdText;

  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * Each descriptor supplies the JSON key through getName, and the id and type 11 that read's
   * switch checks before calling readString.
   */
  public static final FieldDescriptor FIRST_FIELD = new FieldDescriptor("2DA46163E2914977CBC3E2C27D99EBFC", (byte) 11, (short) 1, SharedCipher.getInstance());
  public static final FieldDescriptor SECOND_FIELD = new FieldDescriptor("F575E00113CAF37C878AF8C68BEFF024", (byte) 11, (short) 2, SharedCipher.getInstance());
  public static final FieldDescriptor THIRD_FIELD = new FieldDescriptor("A3874573948832E7DC4B60C9F4D00864", (byte) 11, (short) 3, SharedCipher.getInstance());

  @Override
  public boolean equals(Object object) {
    return object != null && object instanceof ThreeTextRecord && deepEquals((ThreeTextRecord) object);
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
      // Each key is checked with has(), so missing keys never overwrite or null an existing value.
      if (jsonObject.has(FIRST_FIELD.getName())) {
        firstText = jsonObject.optString(FIRST_FIELD.getName());
      }
      if (jsonObject.has(SECOND_FIELD.getName())) {
        secondText = jsonObject.optString(SECOND_FIELD.getName());
      }
      if (jsonObject.has(THIRD_FIELD.getName())) {
        thirdText = jsonObject.optString(THIRD_FIELD.getName());
      }
    } catch (Exception e) {
      // Failures in the JSON calls are rethrown as ProtocolException.
      throw new ProtocolException(e);
    }
  }

  @Override
  public void read(Protocol protocol) throws ProtocolException {
    protocol.readStructBegin();

    while (true) {
      // The loop ends only when readFieldBegin returns a type-0 header.
      FieldDescriptor fieldDescriptor = protocol.readFieldBegin();

      // field type 0 marks the end of the struct
      if (fieldDescriptor.type == 0) {
        break;
      }

      // A value is taken only when the id and type agree; for example, id 3 with type 10 is
      // skipped and thirdText keeps its previous value.
      switch (fieldDescriptor.id) {
        case 1:
          if (fieldDescriptor.type == 11) {
            firstText = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 2:
          if (fieldDescriptor.type == 11) {
            secondText = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 3:
          if (fieldDescriptor.type == 11) {
            thirdText = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        // Ids other than 1 to 3 are skipped, so extra fields in the stream do not stop the read.
        default:
          ProtocolUtil.skip(protocol, fieldDescriptor.type);
          break;
      }

      protocol.readFieldEnd();
    }

    protocol.readStructEnd();
    // initDefaults has an empty body, so it leaves every field as read.
    initDefaults();
  }

  public boolean hasFirstText() {
    return firstText != null;
  }

  public boolean hasSecondText() {
    return secondText != null;
  }

  public boolean hasThirdText() {
    return thirdText != null;
  }

  /**
   * Each string must be null on both sides, or non-null and equal on both. For example, ("a",
   * null, "c") against ("a", "", "c") is false because of the second field alone. valid is only
   * ever cleared, so every field is checked.
   */
  public boolean deepEquals(ThreeTextRecord other) {
    if (other != null) {
      boolean tmpbool =
          (!hasFirstText() && !other.hasFirstText()) || (hasFirstText() && other.hasFirstText() && firstText
              .equals(other.firstText));
      boolean valid = true;
      if (tmpbool) {
      } else {
        valid = false;
      }
      tmpbool = (!hasSecondText() && !other.hasSecondText()) || (hasSecondText() && other.hasSecondText()
          && secondText.equals(other.secondText));
      if (tmpbool) {
      } else {
        valid = false;
      }
      tmpbool =
          (!hasThirdText() && !other.hasThirdText()) || (hasThirdText() && other.hasThirdText() && thirdText
              .equals(other.thirdText));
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
      // Null fields are left out of the JSON, so fromJson on this output leaves those fields
      // untouched on the receiving record.
      if (firstText != null) {
        jsonObject.put(FIRST_FIELD.getName(), firstText);
      }
      if (secondText != null) {
        jsonObject.put(SECOND_FIELD.getName(), secondText);
      }
      if (thirdText != null) {
        jsonObject.put(THIRD_FIELD.getName(), thirdText);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol protocol) throws ProtocolException {
    initDefaults();
    protocol.writeStructBegin(STRUCT_DESC);

    // Fields are written in id order, skipping nulls.
    if (firstText != null) {
      protocol.writeFieldBegin(FIRST_FIELD);
      protocol.writeString(firstText);
      protocol.writeFieldEnd();
    }
    if (secondText != null) {
      protocol.writeFieldBegin(SECOND_FIELD);
      protocol.writeString(secondText);
      protocol.writeFieldEnd();
    }
    if (thirdText != null) {
      protocol.writeFieldBegin(THIRD_FIELD);
      protocol.writeString(thirdText);
      protocol.writeFieldEnd();
    }

    // The stop must precede writeStructEnd, because read's loop exits only on a type-0 header.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Returns null when the field was never set; after reading a stream that carried only id 3, for
   * example, both getters return null.
   */
  public String getFirstText() {
    return firstText;
  }

  public String getSecondText() {
    return secondText;
  }
} // class ThreeTextRecord
