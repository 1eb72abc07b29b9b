/*
 * Carries a settings record with two optional strings, eight primitive values that start at fixed
 * defaults, and one nested FlagSettings, and moves it through Protocol streams and JSON. Whenever
 * read or fromJson assigns a primitive, it also marks that primitive's slot in flagSet through its
 * set…Set method; strings stay null until they are read. Both writers emit all eight primitives
 * whatever flagSet holds, and emit name, label and nested only when non-null. Neither reader
 * resets fields first, so anything absent from the input keeps its current value, starting from
 * the field initialisers.
 */
package org.galvevex;

import org.json.JSONObject;

public class SettingsRecord implements Message3 {
  private String name;
  private String label;
  /**
   * Slot order: 0 enabled, 1 startMillis, 2 paused, 3 endMillis, 4 retryCount, 5 autoRetry, 6
   * verbose, 7 windowMillis. This follows the order of the primitive fields, not their field ids.
   * The shown code sets slots but never reads them.
   */
  private boolean[] flagSet = new boolean[8];
  /**
   * These initial values are what write and toJson send for primitives never read; a fresh record,
   * for example, sends startMillis -1, retryCount -1 and windowMillis 2000.
   */
  private boolean enabled = true;
  private long startMillis = -1l;
  private boolean paused = false;
  private long endMillis = -1l;
  private int retryCount = -1;
  private boolean autoRetry = true;
  private boolean verbose = true;
  private long windowMillis = 2000l;
  /**
   * Nested starts non-null, and every shown read path only replaces it with a new instance, so
   * write and toJson always emit it.
   */
  private FlagSettings nested = new FlagSettings();

  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * Each type byte is the code read checks for that id: 2 leads to readBool, 11 to readString, 10
   * to readI64, 8 to readI32 and 12 to the nested struct. Ids run 1 to 10, then jump to 20 for
   * nested.
   */
  public static final FieldDescriptor ENABLED_FIELD = new FieldDescriptor("C0E0B04F4CDCA339801DA2729C1D1090", (byte) 2, (short) 1, SharedCipher.getInstance());
  public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("4578EA46259234FC6DAF4A1D0A304737", (byte) 11, (short) 2, SharedCipher.getInstance());
  public static final FieldDescriptor START_MILLIS_FIELD = new FieldDescriptor("51502FFD39D5C3F1ACA87218BC18C049CF4B49497A7FD9ECE3F299D79F599C69", (byte) 10, (short) 3, SharedCipher.getInstance());
  public static final FieldDescriptor LABEL_FIELD = new FieldDescriptor("84957F434F2EEDA25F9A8E25FA069203", (byte) 11, (short) 4, SharedCipher.getInstance());
  public static final FieldDescriptor PAUSED_FIELD = new FieldDescriptor("BB0AB5506E4663EFDA5930871CA528C6", (byte) 2, (short) 5, SharedCipher.getInstance());
  public static final FieldDescriptor END_MILLIS_FIELD = new FieldDescriptor("6386936F8CE0C08CBE81AE34B60CA501", (byte) 10, (short) 6, SharedCipher.getInstance());
  public static final FieldDescriptor RETRY_COUNT_FIELD = new FieldDescriptor("A3F721D634D855F4322D316A2CE9EA30", (byte) 8, (short) 7, SharedCipher.getInstance());
  public static final FieldDescriptor AUTO_RETRY_FIELD = new FieldDescriptor("6599EB604619D185A46FD5647E5227D7", (byte) 2, (short) 8, SharedCipher.getInstance());
  public static final FieldDescriptor VERBOSE_FIELD = new FieldDescriptor("9118C0133C41F32FBE94FAB18D3892E7", (byte) 2, (short) 9, SharedCipher.getInstance());
  public static final FieldDescriptor WINDOW_MILLIS_FIELD = new FieldDescriptor("63FB05FC1D62290D1D2F4A980DA2EF01", (byte) 10, (short) 10, SharedCipher.getInstance());
  public static final FieldDescriptor NESTED_FIELD = new FieldDescriptor("91E1F005E7724F66095C59C6E14991B0", (byte) 12, (short) 20, SharedCipher.getInstance());

  @Override
  public boolean equals(Object object) {
    return object != null && object instanceof SettingsRecord && deepEquals((SettingsRecord) object);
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
      // optBoolean, optLong and optInt fall back to false or 0 when the value can't be converted,
      // and the slot is still marked. For example, "enabled":"maybe" yields enabled false with
      // flagSet[0] true.
      if (jsonObject.has(ENABLED_FIELD.getName())) {
        enabled = jsonObject.optBoolean(ENABLED_FIELD.getName());
        setEnabledSet(true);
      }
      if (jsonObject.has(NAME_FIELD.getName())) {
        name = jsonObject.optString(NAME_FIELD.getName());
      }
      if (jsonObject.has(START_MILLIS_FIELD.getName())) {
        startMillis = jsonObject.optLong(START_MILLIS_FIELD.getName());
        setStartMillisSet(true);
      }
      if (jsonObject.has(LABEL_FIELD.getName())) {
        label = jsonObject.optString(LABEL_FIELD.getName());
      }
      if (jsonObject.has(PAUSED_FIELD.getName())) {
        paused = jsonObject.optBoolean(PAUSED_FIELD.getName());
        setPausedSet(true);
      }
      if (jsonObject.has(END_MILLIS_FIELD.getName())) {
        endMillis = jsonObject.optLong(END_MILLIS_FIELD.getName());
        setEndMillisSet(true);
      }
      if (jsonObject.has(RETRY_COUNT_FIELD.getName())) {
        retryCount = jsonObject.optInt(RETRY_COUNT_FIELD.getName());
        setRetryCountSet(true);
      }
      if (jsonObject.has(AUTO_RETRY_FIELD.getName())) {
        autoRetry = jsonObject.optBoolean(AUTO_RETRY_FIELD.getName());
        setAutoRetrySet(true);
      }
      if (jsonObject.has(VERBOSE_FIELD.getName())) {
        verbose = jsonObject.optBoolean(VERBOSE_FIELD.getName());
        setVerboseSet(true);
      }
      if (jsonObject.has(WINDOW_MILLIS_FIELD.getName())) {
        windowMillis = jsonObject.optLong(WINDOW_MILLIS_FIELD.getName());
        setWindowMillisSet(true);
      }
      if (jsonObject.has(NESTED_FIELD.getName())) {
        // The nested value is replaced, not merged: a fresh FlagSettings is filled from the JSON
        // sub-object, so nothing from the previous nested instance carries over.
        nested = new FlagSettings();
        nested.fromJson(jsonObject.optJSONObject(NESTED_FIELD.getName()));
      }
    } catch (Exception e) {
      // Any exception from the JSON calls, including one thrown inside the nested fromJson,
      // surfaces as ProtocolException.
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

      // A value is taken only when the id and type agree. For example, id 7 must arrive with type
      // 8 to reach readI32; a type-10 value under id 7 is skipped, and on a fresh record
      // retryCount keeps -1 with flagSet[4] unmarked.
      switch (fieldDescriptor.id) {
        case 1:
          if (fieldDescriptor.type == 2) {
            enabled = protocol.readBool();
            setEnabledSet(true);
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 2:
          if (fieldDescriptor.type == 11) {
            name = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 3:
          if (fieldDescriptor.type == 10) {
            startMillis = protocol.readI64();
            setStartMillisSet(true);
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 4:
          if (fieldDescriptor.type == 11) {
            label = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 5:
          if (fieldDescriptor.type == 2) {
            paused = protocol.readBool();
            setPausedSet(true);
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 6:
          if (fieldDescriptor.type == 10) {
            endMillis = protocol.readI64();
            setEndMillisSet(true);
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 7:
          if (fieldDescriptor.type == 8) {
            retryCount = protocol.readI32();
            setRetryCountSet(true);
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 8:
          if (fieldDescriptor.type == 2) {
            autoRetry = protocol.readBool();
            setAutoRetrySet(true);
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 9:
          if (fieldDescriptor.type == 2) {
            verbose = protocol.readBool();
            setVerboseSet(true);
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 10:
          if (fieldDescriptor.type == 10) {
            windowMillis = protocol.readI64();
            setWindowMillisSet(true);
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        case 20:
          // A fresh FlagSettings reads its own fields from the same protocol before control
          // returns here for readFieldEnd.
          if (fieldDescriptor.type == 12) {
            nested = new FlagSettings();
            nested.read(protocol);
          } else {
            ProtocolUtil.skip(protocol, fieldDescriptor.type);
          }
          break;
        // Ids not listed here, including 11 to 19, are skipped rather than rejected.
        default:
          ProtocolUtil.skip(protocol, fieldDescriptor.type);
          break;
      }

      protocol.readFieldEnd();
    }

    protocol.readStructEnd();
    // initDefaults has an empty body, so fields absent from the stream keep the values they held
    // before read.
    initDefaults();
  }

  /**
   * These setters only write their slot; passing false clears the mark without touching the value.
   */
  public void setEnabledSet(boolean value) {
    flagSet[0] = value;
  }

  public boolean hasName() {
    return name != null;
  }

  public void setStartMillisSet(boolean value) {
    flagSet[1] = value;
  }

  public String getLabel() {
    return label;
  }

  public void setRetryCountSet(boolean value) {
    flagSet[4] = value;
  }

  public boolean hasNested() {
    return nested != null;
  }

  public boolean hasLabel() {
    return label != null;
  }

  public void setPausedSet(boolean value) {
    flagSet[2] = value;
  }

  public boolean isAutoRetry() {
    return autoRetry;
  }

  public void setAutoRetrySet(boolean value) {
    flagSet[5] = value;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Primitives are compared with == and flagSet is ignored, so a record that read enabled=true
   * equals a fresh one whose enabled default is true. Strings must be both null or equal, and
   * nested uses FlagSettings.contentEquals. Once valid is false, later && comparisons
   * short-circuit, but the string and nested checks are still evaluated.
   */
  public boolean deepEquals(SettingsRecord other) {
    if (other != null) {
      boolean valid = true;
      valid = valid && enabled == other.enabled;
      boolean tmpbool = (!hasName() && !other.hasName()) || (hasName() && other.hasName() && name.equals(other.name));

      if (tmpbool) {
      } else {
        valid = false;
      }
      valid = valid && startMillis == other.startMillis;
      tmpbool = (!hasLabel() && !other.hasLabel()) || (hasLabel() && other.hasLabel() && label.equals(other.label));

      if (tmpbool) {
      } else {
        valid = false;
      }
      valid = valid && paused == other.paused;
      valid = valid && endMillis == other.endMillis;
      valid = valid && retryCount == other.retryCount;
      valid = valid && autoRetry == other.autoRetry;
      valid = valid && verbose == other.verbose;
      valid = valid && windowMillis == other.windowMillis;
      tmpbool = (!hasNested() && !other.hasNested()) || (hasNested() && other.hasNested() && nested
          .contentEquals(other.nested));

      if (tmpbool) {
      } else {
        valid = false;
      }
      return valid;
    } else {
      return false;
    }
  }

  public String getName() {
    return name;
  }

  @Override
  public void toJson(JSONObject jsonObject) throws ProtocolException {
    initDefaults();
    try {
      // Primitives are put unconditionally, so feeding this output to fromJson marks all eight
      // flagSet slots on the receiving record, even if this record never set them.
      jsonObject.put(ENABLED_FIELD.getName(), enabled);
      if (name != null) {
        jsonObject.put(NAME_FIELD.getName(), name);
      }
      jsonObject.put(START_MILLIS_FIELD.getName(), startMillis);
      if (label != null) {
        jsonObject.put(LABEL_FIELD.getName(), label);
      }
      jsonObject.put(PAUSED_FIELD.getName(), paused);
      jsonObject.put(END_MILLIS_FIELD.getName(), endMillis);
      jsonObject.put(RETRY_COUNT_FIELD.getName(), retryCount);
      jsonObject.put(AUTO_RETRY_FIELD.getName(), autoRetry);
      jsonObject.put(VERBOSE_FIELD.getName(), verbose);
      jsonObject.put(WINDOW_MILLIS_FIELD.getName(), windowMillis);
      // The nested record fills its own JSONObject, which is then attached under NESTED_FIELD's
      // name; fromJson reads it back with optJSONObject.
      if (nested != null) {
        JSONObject rec = new JSONObject();
        nested.toJson(rec);
        jsonObject.put(NESTED_FIELD.getName(), rec);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol protocol) throws ProtocolException {
    // Output follows id order 1 to 10, then 20; the primitives are written even when their flagSet
    // slot is false.
    initDefaults();
    protocol.writeStructBegin(STRUCT_DESC);

    protocol.writeFieldBegin(ENABLED_FIELD);
    protocol.writeBool(enabled);
    protocol.writeFieldEnd();
    if (name != null) {
      protocol.writeFieldBegin(NAME_FIELD);
      protocol.writeString(name);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(START_MILLIS_FIELD);
    protocol.writeI64(startMillis);
    protocol.writeFieldEnd();
    if (label != null) {
      protocol.writeFieldBegin(LABEL_FIELD);
      protocol.writeString(label);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(PAUSED_FIELD);
    protocol.writeBool(paused);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(END_MILLIS_FIELD);
    protocol.writeI64(endMillis);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(RETRY_COUNT_FIELD);
    // Written as a 32-bit value, matching the type-8 readI32 branch in read.
    protocol.writeI32(retryCount);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(AUTO_RETRY_FIELD);
    protocol.writeBool(autoRetry);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(VERBOSE_FIELD);
    protocol.writeBool(verbose);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(WINDOW_MILLIS_FIELD);
    protocol.writeI64(windowMillis);
    protocol.writeFieldEnd();
    // The nested struct is written between writeFieldBegin and writeFieldEnd, mirroring read's
    // id-20 branch.
    if (nested != null) {
      protocol.writeFieldBegin(NESTED_FIELD);
      nested.write(protocol);
      protocol.writeFieldEnd();
    }

    // The stop must precede writeStructEnd, because read's loop exits only on a type-0 header.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void setVerboseSet(boolean value) {
    flagSet[6] = value;
  }

  /**
   * Returns the current value; on a record whose endMillis was never read or parsed, that is -1.
   */
  public long getEndMillis() {
    return endMillis;
  }

  public void setWindowMillisSet(boolean value) {
    flagSet[7] = value;
  }

  /**
   * Returns the held instance itself, so changes made through it change this record's nested
   * settings.
   */
  public FlagSettings getNested() {
    return nested;
  }

  public long getStartMillis() {
    return startMillis;
  }

  public void setEndMillisSet(boolean value) {
    flagSet[3] = value;
  }

  public long getWindowMillis() {
    return windowMillis;
  }

  public boolean isVerbose() {
    return verbose;
  }

  public void initDefaults() {
  }

  public boolean isPaused() {
    return paused;
  }

  public int getRetryCount() {
    return retryCount;
  }
} // class SettingsRecord
