/*
 * Holds five optional strings and converts them to and from two forms: a field-tagged stream
 * through Protocol and a JSON object keyed by each FieldDescriptor's name. Both read and fromJson
 * assign a field only when its id and type, or its key, appear in the input, so anything absent
 * keeps its current value. write and toJson emit only non-null fields. A null string therefore
 * means "absent" throughout, and the has methods, deepEquals and both writers rely on that. The
 * ids 1 to 5 in the descriptors are the ids read's switch dispatches on, so changing one means
 * changing the other.
 */
package org.galvevex;

import org.json.JSONObject;

public class FiveTextRecord implements Message3 {
  private String firstText;
  private String secondText;
  private String thirdText;
  private String fourthText;
  private String fifthText;

  /**
   * Passed to writeStructBegin on every write; read never consults it.
   */
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * Each descriptor pairs a name string, which getName supplies as the JSON key, with the type
   * byte 11 that read requires before calling readString, and with the id matched in read's
   * switch. All five descriptors share the one SharedCipher instance.
   */
  public static final FieldDescriptor FIRST_FIELD = new FieldDescriptor("7AE48EA25F0005BCE4158D43B6E77DDD", (byte) 11, (short) 1, SharedCipher.getInstance());
  public static final FieldDescriptor SECOND_FIELD = new FieldDescriptor("8788E0395C0ADCAD6CD412F13108CD3992F1DBAB2218CD086CD0B9F82C71F5E9", (byte) 11, (short) 2, SharedCipher.getInstance());
  public static final FieldDescriptor THIRD_FIELD = new FieldDescriptor("8C0937D0BF4419A03559DFA55E8938CE", (byte) 11, (short) 3, SharedCipher.getInstance());
  public static final FieldDescriptor FOURTH_FIELD = new FieldDescriptor("FB7B2FB7C9D125721BEB37C3342A40D4", (byte) 11, (short) 4, SharedCipher.getInstance());
  public static final FieldDescriptor FIFTH_FIELD = new FieldDescriptor("B912AE11890D62BC354E5890E549DCF2", (byte) 11, (short) 5, SharedCipher.getInstance());

  @Override
  public boolean equals(Object object) {
    // Equality is content-based through deepEquals, so two separate records holding the same five
    // strings are equal.
    return object != null && object instanceof FiveTextRecord && deepEquals((FiveTextRecord) object);
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal records hashing alike whatever their content.
    return 0;
  }

  @Override
  public void fromJson(JSONObject jsonObject) throws ProtocolException {
    // initDefaults has an empty body in this class, so this call changes no field.
    initDefaults();
    try {
      // has() tests only for the key, so a missing key leaves firstText as it was rather than
      // nulling it; for example, applying {} to a record holding "a" keeps "a".
      if (jsonObject.has(FIRST_FIELD.getName())) {
        firstText = jsonObject.optString(FIRST_FIELD.getName());
      }
      if (jsonObject.has(SECOND_FIELD.getName())) {
        secondText = jsonObject.optString(SECOND_FIELD.getName());
      }
      if (jsonObject.has(THIRD_FIELD.getName())) {
        thirdText = jsonObject.optString(THIRD_FIELD.getName());
      }
      if (jsonObject.has(FOURTH_FIELD.getName())) {
        fourthText = jsonObject.optString(FOURTH_FIELD.getName());
      }
      if (jsonObject.has(FIFTH_FIELD.getName())) {
        fifthText = jsonObject.optString(FIFTH_FIELD.getName());
      }
    } catch (Exception e) {
      // Any exception from the JSON calls is wrapped, so callers only have to handle
      // ProtocolException.
      throw new ProtocolException(e);
    }
  }

  @Override
  public void read(Protocol protocol) throws ProtocolException {
    protocol.readStructBegin();

    while (true) {
      // Each pass reads one field header; the loop exits only on a type-0 header, so every struct
      // must end with one.
      FieldDescriptor fieldDescriptor = protocol.readFieldBegin();

      // field type 0 marks the end of the struct
      if (fieldDescriptor.type == 0) {
        break;
      }

      // Dispatch is by id, but the value is taken only when the type is also 11; for example, id 2
      // arriving with type 8 goes to ProtocolUtil.skip and secondText stays unchanged.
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
        case 4:
          if (fieldDescriptor.type == 11) {
            fourthText = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 5:
          if (fieldDescriptor.type == 11) {
            fifthText = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        // Ids other than 1 to 5 are handed to ProtocolUtil.skip, so a stream carrying extra fields
        // still reads through to its end marker.
        default:
          ProtocolUtil.skip(protocol, fieldDescriptor.type);
          break;
      }

      // Runs after every field, whether it was read or skipped, keeping readFieldBegin and
      // readFieldEnd paired.
      protocol.readFieldEnd();
    }

    protocol.readStructEnd();
    // Because initDefaults is empty, fields missing from the stream keep the values they held
    // before read was called.
    initDefaults();
  }

  /**
   * These null tests are what deepEquals uses to count "absent on both sides" as a match.
   */
  public boolean hasFirstText() {
    return firstText != null;
  }

  public boolean hasSecondText() {
    return secondText != null;
  }

  public boolean hasThirdText() {
    return thirdText != null;
  }

  public boolean hasFourthText() {
    return fourthText != null;
  }

  public boolean hasFifthText() {
    return fifthText != null;
  }

  /**
   * A field matches when both sides are null, or both are non-null and String.equals holds; null
   * against "" fails because only one side has text. valid is only ever cleared, never reset, so
   * one mismatch in any of the five fields makes the result false.
   */
  public boolean deepEquals(FiveTextRecord other) {
    if (other != null) {
      boolean tmpbool =
          (!hasFirstText() && !other.hasFirstText()) || (hasFirstText() && other.hasFirstText() && firstText
              .equals(other.firstText));
      boolean valid = true;
      if (tmpbool) {
      } else {
        valid = false;
      }
      tmpbool =
          (!hasSecondText() && !other.hasSecondText()) || (hasSecondText() && other.hasSecondText() && secondText
              .equals(other.secondText));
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
      tmpbool =
          (!hasFourthText() && !other.hasFourthText()) || (hasFourthText() && other.hasFourthText() && fourthText
              .equals(other.fourthText));
      if (tmpbool) {
      } else {
        valid = false;
      }
      tmpbool =
          (!hasFifthText() && !other.hasFifthText()) || (hasFifthText() && other.hasFifthText() && fifthText
              .equals(other.fifthText));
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
    // Keys are added to the caller's JSONObject; put replaces a key that is already there, and
    // other existing keys are left in place.
    initDefaults();
    try {
      // Null fields are omitted rather than written as JSON null, so fromJson sees them as
      // missing keys.
      if (firstText != null) {
        jsonObject.put(FIRST_FIELD.getName(), firstText);
      }
      if (secondText != null) {
        jsonObject.put(SECOND_FIELD.getName(), secondText);
      }
      if (thirdText != null) {
        jsonObject.put(THIRD_FIELD.getName(), thirdText);
      }
      if (fourthText != null) {
        jsonObject.put(FOURTH_FIELD.getName(), fourthText);
      }
      if (fifthText != null) {
        jsonObject.put(FIFTH_FIELD.getName(), fifthText);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol protocol) throws ProtocolException {
    // Fields go out in id order 1 to 5, and nulls are skipped; an all-null record writes only the
    // struct begin, the stop and the struct end.
    initDefaults();
    protocol.writeStructBegin(STRUCT_DESC);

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
    if (fourthText != null) {
      protocol.writeFieldBegin(FOURTH_FIELD);
      protocol.writeString(fourthText);
      protocol.writeFieldEnd();
    }
    if (fifthText != null) {
      protocol.writeFieldBegin(FIFTH_FIELD);
      protocol.writeString(fifthText);
      protocol.writeFieldEnd();
    }

    // writeFieldStop must come before writeStructEnd, because read's loop stops only when it meets
    // a type-0 header.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
} // class FiveTextRecord
