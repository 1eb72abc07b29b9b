/*
 * Moves a flat record of 57 scalar values, 34 strings and 23 int, long or double numbers, between
 * its members, a Protocol stream through write and read, and a JSONObject through toJson and
 * fromJson. Each path goes through the fields in turn, keyed by the id and type byte held in the
 * static descriptors, so a new field has to be added to the descriptor list, the members, read,
 * write, both JSON methods and contentEquals together. Numeric setters, read and fromJson raise
 * flags in the shared presence array, yet only field 91's flag changes what write, toJson and
 * contentEquals do. Neither read nor fromJson resets the object, so input lacking a field leaves
 * that field's earlier value in place.
 */
package org.galvevex;

import org.json.JSONObject;

/**
 * A message whose string fields count as absent while null and whose numeric fields carry a flag
 * in the presence array. It can be read from and written to a Protocol stream, and converted to
 * and from a JSONObject. Every form takes the same field ids and the same keys, which come from
 * the descriptors' getName().
 */
public class RecordPayload implements Message3 {
	
  /**
   * Passed to writeStructBegin at the start of write; read never consults it, because it takes
   * field ids and types from the stream itself.
   */
  private static final StructDesc STRUCT = new StructDesc("");
  /**
   * Each descriptor carries a type byte and a field id; write hands the descriptor itself to
   * writeFieldBegin, while read's switch repeats the same id and type as literals, so changing
   * either number here means changing the matching case in read too. Type 11 is the string type:
   * read accepts it only through readString, and write emits it through writeString.
   */
  public static final FieldDescriptor FIELD_1 
      = new FieldDescriptor("21AB35EAF71E4388E15D515675375691", (byte) 11, (short) 1, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_2 
      = new FieldDescriptor("5DDB32832D86C905AC98CE6D1B2FEEE1", (byte) 11, (short) 2, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_3 
      = new FieldDescriptor("1526F563E713092B5F37F0FDC3C6816E", (byte) 11, (short) 3, SharedCipher.getInstance());
  /**
   * Type 8 pairs with readI32 and writeI32. Field 4 is the first numeric field and owns slot 0 of
   * the presence array, through setPresent4.
   */
  public static final FieldDescriptor FIELD_4 
      = new FieldDescriptor("FE9E84D987535EA6C072C361F23F9434", (byte) 8, (short) 4, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_5
      = new FieldDescriptor("EAFB26E35CAC127E02228A0B5B1E44D4", (byte) 11, (short) 5, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_6 
      = new FieldDescriptor("FF74520E432185DF5AA990E28B97CFE0", (byte) 8, (short) 6, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_7 
      = new FieldDescriptor("60E0B11FF443A82A47713A8ED319D9F7", (byte) 11, (short) 7, SharedCipher.getInstance());
  /**
   * Type 10 pairs with readI64 and writeI64, and the member is a long; fields 8, 9, 14 and 15 are
   * the four fields of this type.
   */
  public static final FieldDescriptor FIELD_8 
      = new FieldDescriptor("077A160256DBF20A9B689886456097E9", (byte) 10, (short) 8, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_9 
      = new FieldDescriptor("5A1EA74495A8CF1BE43C437B2F4F2797", (byte) 10, (short) 9, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_10 
      = new FieldDescriptor("5BAA2E4C9FAEAEB99F8B45E7D935887D", (byte) 11, (short) 10, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_12 
      = new FieldDescriptor("7A657974F5F8EE620768346991BEA0DE", (byte) 8, (short) 12, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_13 
      = new FieldDescriptor("C86C4DCBDCFDF92D0437678FA01CA1937343018FA14DB2CCD3A1E4957AFE1BB2", (byte) 11, (short) 13, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_14 
      = new FieldDescriptor("68138ABB4A1F312D74767A371EDCBAB8", (byte) 10, (short) 14, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_15 
      = new FieldDescriptor("553EE389EA570EEA0DB7AE0D5BFAE5DA", (byte) 10, (short) 15, SharedCipher.getInstance());
  /**
   * Ids jump from 15 to 20 here, and 11 has no descriptor either. A stream field carrying id 11 or
   * any id from 16 to 19 reaches the default branch in read and is skipped without touching a
   * member.
   */
  public static final FieldDescriptor FIELD_20 
      = new FieldDescriptor("288506856454BB72E2C646975746C3CA", (byte) 11, (short) 20, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_21 
      = new FieldDescriptor("F27B02BB80A58B116642958CC2D106B0", (byte) 11, (short) 21, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_22 
      = new FieldDescriptor("005AA6C47590FB6F611757680588E482", (byte) 11, (short) 22, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_23 
      = new FieldDescriptor("E35F1CE59AE3F47492A1F0F39EF9F202", (byte) 11, (short) 23, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_24 
      = new FieldDescriptor("3245599CD5D53A2B119C8DD8F4E01A7E", (byte) 11, (short) 24, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_25 
      = new FieldDescriptor("ED025CEA2BE1BF7AFFAF395B723049BB", (byte) 11, (short) 25, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_26 
      = new FieldDescriptor("8345C921CF2BACDDEAF8227DD1727315", (byte) 8, (short) 26, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_27 
      = new FieldDescriptor("BE4DCD32339EA5D80E66CE0A270669D5", (byte) 11, (short) 27, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_28 
      = new FieldDescriptor("9FC42167115E2D1738B382C626DF5480", (byte) 11, (short) 28, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_29 
      = new FieldDescriptor("DB137F29FFFE928318F79B3555858EB9", (byte) 11, (short) 29, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_30 
      = new FieldDescriptor("7E1260015A90E91B189A6FC103C8F42B", (byte) 11, (short) 30, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_31 
      = new FieldDescriptor("2C557D42793D1DC77DC4172140092708", (byte) 8, (short) 31, SharedCipher.getInstance());
  public static final FieldDescriptor FIELD_32
      = new FieldDescriptor("9D4B6A6F08126F0A19E75E20300BCB61", (byte) 8, (short) 32, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_33
      = new FieldDescriptor("73D0E9DDE2427574A0C87A1DA4024EE8", (byte) 11, (short) 33, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_35
      = new FieldDescriptor("5F15D42AD0533EC28D5D242D90D89030", (byte) 11, (short) 35, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_36
      = new FieldDescriptor("50542A233A5505516E8D7468A614DC1E", (byte) 11, (short) 36, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_37
      = new FieldDescriptor("831F4B9836B4DEEA060DDA3FF6C783C4", (byte) 11, (short) 37, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_38
      = new FieldDescriptor("13BF265D8A3E1A1D92164E69F366D2E8", (byte) 11, (short) 38, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_39
      = new FieldDescriptor("9B6C608BA8E208E800ABC69208F796DC", (byte) 11, (short) 39, SharedCipher.getInstance());

  /**
   * Declared ahead of fields 40 to 47, but write emits it after field 82, and contentEquals checks
   * it right after field 39, so declaration order decides neither wire order nor comparison order.
   */
  public static final FieldDescriptor FIELD_90
      = new FieldDescriptor("DE8AE55D2C6E0D7763D5D4B2AC4DE19B", (byte) 11, (short) 90, SharedCipher.getInstance());

  /**
   * The only numeric field whose presence flag decides output and comparison: write and toJson
   * emit it only when isPresent91 is true, and contentEquals compares the flags before the values.
   */
  public static final FieldDescriptor FIELD_91
      = new FieldDescriptor("C999816DB346BA81AC213DE7FBED4D71", (byte) 8, (short) 91, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_92
      = new FieldDescriptor("2CD7A832C4A50D78C52AC8E2958D17AE", (byte) 11, (short) 92, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_40
      = new FieldDescriptor("7C521FF6FAA9040FCC4F9CEB16FBE529", (byte) 11, (short) 40, SharedCipher.getInstance());
  
  public static final FieldDescriptor FIELD_41
      = new FieldDescriptor("73AF061392594C90BE9C26F362DCE8F0", (byte) 11, (short) 41, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_42
      = new FieldDescriptor("53F882516A3F3F9DAA0A0E0DD7289342", (byte) 11, (short) 42, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_43
      = new FieldDescriptor("5C5E2779A3B6AC8F287B3F77779F2C92", (byte) 11, (short) 43, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_44
      = new FieldDescriptor("636F079AE0C8521FE880951537E800E6", (byte) 11, (short) 44, SharedCipher.getInstance());

  /**
   * Type 4 pairs with readDouble and writeDouble; fields 45 and 46 are the only double fields and
   * use presence slots 11 and 12.
   */
  public static final FieldDescriptor FIELD_45
      = new FieldDescriptor("CEBBFE34EF3592C8AB7A48BBEC6A8DB7", (byte) 4, (short) 45, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_46
      = new FieldDescriptor("31C959D9FFF2E5821C6EA86E69A28D44", (byte) 4, (short) 46, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_47
      = new FieldDescriptor("52C2972F301EAD063D0BDE35F8193C02", (byte) 11, (short) 47, SharedCipher.getInstance());

  /**
   * Starts the block of ids 60 to 68 in which only 61 is a string; the eight numeric ids of the
   * block map to presence slots 13 to 20, with 60 at 13 and 62 to 68 at 14 to 20.
   */
  public static final FieldDescriptor FIELD_60
      = new FieldDescriptor("D954632BD401FC0EA6C550232FD36EBB", (byte) 8, (short) 60, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_61
      = new FieldDescriptor("40ACA2C095A0BCD6869503EF80E131B9", (byte) 11, (short) 61, SharedCipher.getInstance());
      
  public static final FieldDescriptor FIELD_62
      = new FieldDescriptor("0B23BBFFFA6CEB56D92B7A821D99C84F", (byte) 8, (short) 62, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_63
      = new FieldDescriptor("1CAC302EBE782F3E9C1F86AE5E9F8125", (byte) 8, (short) 63, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_64
      = new FieldDescriptor("3B7FA0585A2F295C7A00F0D326128266", (byte) 8, (short) 64, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_65
      = new FieldDescriptor("298799408F9AB894A6D0C71D0459CF9B", (byte) 8, (short) 65, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_66
      = new FieldDescriptor("0CE90512F2C4A35D29F000597C6E4D2E", (byte) 8, (short) 66, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_67
      = new FieldDescriptor("9112BD2127537EE3D39A51047B5A4433", (byte) 8, (short) 67, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_68
      = new FieldDescriptor("0911417667861D42246EC7B0BD53FB32", (byte) 8, (short) 68, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_80
      = new FieldDescriptor("4567A061C94807214982D1A801D10FD9", (byte) 8, (short) 80, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_81
      = new FieldDescriptor("E6E39EE03CC5A896E2852E968925C79C", (byte) 11, (short) 81, SharedCipher.getInstance());

  public static final FieldDescriptor FIELD_82
      = new FieldDescriptor("4AC6095AA24827F69BC2E460FEF123F1", (byte) 11, (short) 82, SharedCipher.getInstance());

  /**
   * Highest id in the record and the last field write emits before the stop marker; its flag lives
   * in slot 22, the final slot of the 23-entry presence array.
   */
  public static final FieldDescriptor FIELD_100
      = new FieldDescriptor("42B0FC025D325C8DCC48850A455E0873", (byte) 8, (short) 100, SharedCipher.getInstance());

  /**
   * A single constant for every instance keeps the equals and hashCode contract whatever
   * contentEquals decides, since equal records then always share a hash; hash-based collections
   * put all instances in one bucket.
   */
  @Override
  public int hashCode() {
    // no hashing
    return 0;
  }

  /**
   * Delegates all field logic to contentEquals after the type test; an instance of a subclass also
   * passes instanceof and is compared on the fields declared here.
   */
  @Override
  public boolean equals(final Object other) {
    if (other == null || !(other instanceof RecordPayload)) {
      return false;
    }
    return contentEquals((RecordPayload) other);
  }

  // one set flag per numeric field
  private boolean[] presence = new boolean[23];

  /**
   * Presence slots don't follow id order: ids 4, 6, 8, 9, 12, 14, 15, 26, 31 and 32 use slots 0 to
   * 9, id 91 takes slot 10, ids 45 and 46 take 11 and 12, ids 60 and 62 to 68 take 13 to 20, id 80
   * takes 21 and id 100 takes 22. Field 26 therefore uses slot 7.
   */
  private int field26;

  private String field27;

  private String field28;

  private String field29;

  private String field30;

  private int field31;

  private int field32;

  private String field33;

  private String field35;

  private String field36;

  private String field37;

  private String field38;

  private String field39;

  private String field90;

  /**
   * Like every int member it starts at 0, but unlike the others a 0 here is left out of write and
   * toJson output unless presence slot 10 has been raised.
   */
  private int field91;

  private String field92;

  private String field40;

  private String field41;

  private String field42;

  private String field43;

  private String field44;

  /**
   * Double members start at 0.0 and are always emitted; toJson hands them to JSONObject.put, which
   * rejects a NaN or infinite value with an exception.
   */
  private double field45;

  private double field46;

  private String field47;

  private int field60;

  private String field61;

  private int field62;

  private int field63;

  private int field64;

  private int field65;

  private int field66;

  private int field67;

  private int field68;

  private int field80;

  private String field81;

  private String field82;

  private int field100;

  private String field1;

  private String field2;

  private String field3;

  private int field4;

  private String field5;

  private int field6;

  private String field7;

  /**
   * Long members read and written with the I64 calls; fromJson fills them through optLong.
   */
  private long field8;

  private long field9;

  private String field10;

  private int field12;

  private String field13;

  private long field14;

  private long field15;

  private String field20;

  private String field21;

  private String field22;

  private String field23;

  private String field24;

  private String field25;

  /**
   * Has an empty body, so the calls to it at the start of fromJson, toJson and write and at the
   * end of read change no state.
   */
  public void prepare() {
  }

  /**
   * Numeric setters store the value and then raise the flag, so after this call slot 8 is true
   * whatever the value, 0 included; a caller who wants the flag back down must call
   * setPresent31(false) afterwards.
   */
  public void setField31(int value) {
    this.field31 = value;
    setPresent31(true);
  }

  /**
   * String setters touch no flag, because for strings null itself means absent; setField7(null)
   * makes hasField7 false and drops field 7 from both write and toJson.
   */
  public void setField7(String value) {
    this.field7 = value;
  }

  /**
   * Writes slot 4 only. Lowering it leaves field12 holding its value, and write and toJson still
   * emit that value because they don't test this flag.
   */
  public void setPresent12(boolean isPresent) {
    presence[4] = isPresent;
  }

  /**
   * Presence test for strings, used by contentEquals; an empty string counts as present, since
   * only null is absent.
   */
  public boolean hasField7() {
    return this.field7 != null;
  }

  public void setField39(String value) {
    this.field39 = value;
  }

  /**
   * Slot 18 belongs to field 66; field66 is written and compared by value whatever this flag
   * holds.
   */
  public void setPresent66(boolean isPresent) {
    presence[18] = isPresent;
  }

  public boolean hasField35() {
    return this.field35 != null;
  }

  public void setField90(String value) {
    this.field90 = value;
  }

  /**
   * Slot 19 belongs to field 67, raised by setField67, read and fromJson.
   */
  public void setPresent67(boolean isPresent) {
    presence[19] = isPresent;
  }

  public boolean hasField36() {
    return this.field36 != null;
  }

  public void setField92(String value) {
    this.field92 = value;
  }

  /**
   * Slot 20 belongs to field 68, the last field of the 60 to 68 block.
   */
  public void setPresent68(boolean isPresent) {
    presence[20] = isPresent;
  }

  public boolean hasField37() {
    return this.field37 != null;
  }

  /**
   * Value first, flag second; both happen inside this call, so no caller ever sees the flag raised
   * before the value is stored.
   */
  public void setField67(int value) {
    this.field67 = value;
    setPresent67(true);
  }

  public void setField30(String value) {
    this.field30 = value;
  }

  /**
   * Slot 13 belongs to field 60, the first numeric id after the double fields in the slot order.
   */
  public void setPresent60(boolean isPresent) {
    presence[13] = isPresent;
  }

  public boolean hasField27() {
    return this.field27 != null;
  }

  /**
   * Raises slot 15 through setPresent63 after storing the value.
   */
  public void setField63(int value) {
    this.field63 = value;
    setPresent63(true);
  }

  public void setField25(String value) {
    this.field25 = value;
  }

  /**
   * Slot 9 belongs to field 32, the last of the ten slots that follow id order before id 91 breaks
   * the sequence.
   */
  public void setPresent32(boolean isPresent) {
    presence[9] = isPresent;
  }

  public boolean hasField22() {
    return this.field22 != null;
  }

  /**
   * After this call isPresent-style flag slot 9 is true even when value is 0.
   */
  public void setField32(int value) {
    this.field32 = value;
    setPresent32(true);
  }

  public void setField10(String value) {
    this.field10 = value;
  }

  /**
   * Slot 5 belongs to field 14, a long field.
   */
  public void setPresent14(boolean isPresent) {
    presence[5] = isPresent;
  }

  public boolean hasField10() {
    return this.field10 != null;
  }

  /**
   * Raises slot 4 through setPresent12.
   */
  public void setField12(int value) {
    this.field12 = value;
    setPresent12(true);
  }

  /**
   * Long setter; raises slot 5 through setPresent14.
   */
  public void setField14(long value) {
    this.field14 = value;
    setPresent14(true);
  }

  public void setField3(String value) {
    this.field3 = value;
  }

  /**
   * Slot 2 belongs to field 8, the first long field.
   */
  public void setPresent8(boolean isPresent) {
    presence[2] = isPresent;
  }

  /**
   * True for any non-null value, including the empty string.
   */
  public boolean hasField3() {
    return this.field3 != null;
  }

  /**
   * Raises slot 21 through setPresent80.
   */
  public void setField80(int value) {
    this.field80 = value;
    setPresent80(true);
  }

  public void setField35(String value) {
    this.field35 = value;
  }

  /**
   * Slot 15 belongs to field 63.
   */
  public void setPresent63(boolean isPresent) {
    presence[15] = isPresent;
  }

  public boolean hasField29() {
    return this.field29 != null;
  }

  public void setField40(String value) {
    this.field40 = value;
  }

  /**
   * Slot 21 belongs to field 80, the only numeric id between 68 and 91.
   */
  public void setPresent80(boolean isPresent) {
    presence[21] = isPresent;
  }

  public boolean hasField38() {
    return this.field38 != null;
  }

  /**
   * Double setter; raises slot 11 through setPresent45.
   */
  public void setField45(double value) {
    this.field45 = value;
    setPresent45(true);
  }

  /**
   * Raises slot 0, the first slot of the presence array.
   */
  public void setField4(int value) {
    this.field4 = value;
    setPresent4(true);
  }

  /**
   * Long setter; raises slot 2 through setPresent8.
   */
  public void setField8(long value) {
    this.field8 = value;
    setPresent8(true);
  }

  public void setField1(String value) {
    this.field1 = value;
  }

  /**
   * Fills members from a JSONObject keyed by each descriptor's getName(), one guarded branch per
   * field in ascending id order. Keys the input lacks leave the matching member, and for numbers
   * the flag, as they were, so the method merges into the current state rather than replacing it;
   * for example, calling it with an empty object changes nothing.
   */
  @Override
  public void fromJson(JSONObject input) throws ProtocolException {
    prepare();
    // The whole body sits in one try so that any failure, including a null input reaching
    // input.has, comes out as a ProtocolException instead of an unchecked exception.
    try {
      // The has test comes first because the opt getters return a default for a missing key;
      // without it, a missing key would overwrite the member with that default instead of leaving
      // it alone.
      if (input.has(FIELD_1.getName())) {
        // optString turns a non-string value into its text, so a JSON number 42 stored under a
        // string field's key becomes the string "42".
        this.field1 = input.optString(FIELD_1.getName());
      }
      if (input.has(FIELD_2.getName())) {
        this.field2 = input.optString(FIELD_2.getName());
      }
      if (input.has(FIELD_3.getName())) {
        this.field3 = input.optString(FIELD_3.getName());
      }
      if (input.has(FIELD_4.getName())) {
        // optInt converts numeric text such as "12" to 12 and falls back to 0 for a value it can't
        // convert; either way the flag below is raised, so {"key": "abc"} leaves field4 at 0 and
        // marked present.
        this.field4 = input.optInt(FIELD_4.getName());
        // The flag goes up only inside the has branch, so a numeric key absent from the input
        // never lowers or raises a flag.
        this.setPresent4(true);
      }
      if (input.has(FIELD_5.getName())) {
        this.field5 = input.optString(FIELD_5.getName());
      }
      if (input.has(FIELD_6.getName())) {
        this.field6 = input.optInt(FIELD_6.getName());
        this.setPresent6(true);
      }
      if (input.has(FIELD_7.getName())) {
        this.field7 = input.optString(FIELD_7.getName());
      }
      if (input.has(FIELD_8.getName())) {
        this.field8 = input.optLong(FIELD_8.getName());
        // optLong reads the value as a long and also falls back to its default instead of
        // throwing; slot 2 is raised either way.
        this.setPresent8(true);
      }
      if (input.has(FIELD_9.getName())) {
        this.field9 = input.optLong(FIELD_9.getName());
        this.setPresent9(true);
      }
      if (input.has(FIELD_10.getName())) {
        this.field10 = input.optString(FIELD_10.getName());
      }
      // Id 11 has no branch here, matching read, which has no case for it.
      if (input.has(FIELD_12.getName())) {
        this.field12 = input.optInt(FIELD_12.getName());
        this.setPresent12(true);
      }
      if (input.has(FIELD_13.getName())) {
        this.field13 = input.optString(FIELD_13.getName());
      }
      if (input.has(FIELD_14.getName())) {
        this.field14 = input.optLong(FIELD_14.getName());
        this.setPresent14(true);
      }
      if (input.has(FIELD_15.getName())) {
        this.field15 = input.optLong(FIELD_15.getName());
        this.setPresent15(true);
      }
      if (input.has(FIELD_20.getName())) {
        this.field20 = input.optString(FIELD_20.getName());
      }
      if (input.has(FIELD_21.getName())) {
        this.field21 = input.optString(FIELD_21.getName());
      }
      if (input.has(FIELD_22.getName())) {
        this.field22 = input.optString(FIELD_22.getName());
      }
      if (input.has(FIELD_23.getName())) {
        this.field23 = input.optString(FIELD_23.getName());
      }
      if (input.has(FIELD_24.getName())) {
        this.field24 = input.optString(FIELD_24.getName());
      }
      if (input.has(FIELD_25.getName())) {
        this.field25 = input.optString(FIELD_25.getName());
      }
      if (input.has(FIELD_26.getName())) {
        this.field26 = input.optInt(FIELD_26.getName());
        this.setPresent26(true);
      }
      if (input.has(FIELD_27.getName())) {
        this.field27 = input.optString(FIELD_27.getName());
      }
      if (input.has(FIELD_28.getName())) {
        this.field28 = input.optString(FIELD_28.getName());
      }
      if (input.has(FIELD_29.getName())) {
        this.field29 = input.optString(FIELD_29.getName());
      }
      if (input.has(FIELD_30.getName())) {
        this.field30 = input.optString(FIELD_30.getName());
      }
      if (input.has(FIELD_31.getName())) {
        this.field31 = input.optInt(FIELD_31.getName());
        this.setPresent31(true);
      }
      if (input.has(FIELD_32.getName())) {
        this.field32 = input.optInt(FIELD_32.getName());
        this.setPresent32(true);
      }
      if (input.has(FIELD_33.getName())) {
        this.field33 = input.optString(FIELD_33.getName());
      }
      if (input.has(FIELD_35.getName())) {
        this.field35 = input.optString(FIELD_35.getName());
      }
      if (input.has(FIELD_36.getName())) {
        this.field36 = input.optString(FIELD_36.getName());
      }
      if (input.has(FIELD_37.getName())) {
        this.field37 = input.optString(FIELD_37.getName());
      }
      if (input.has(FIELD_38.getName())) {
        this.field38 = input.optString(FIELD_38.getName());
      }
      if (input.has(FIELD_39.getName())) {
        this.field39 = input.optString(FIELD_39.getName());
      }
      if (input.has(FIELD_40.getName())) {
        this.field40 = input.optString(FIELD_40.getName());
      }
      if (input.has(FIELD_41.getName())) {
        this.field41 = input.optString(FIELD_41.getName());
      }
      if (input.has(FIELD_42.getName())) {
        this.field42 = input.optString(FIELD_42.getName());
      }
      if (input.has(FIELD_43.getName())) {
        this.field43 = input.optString(FIELD_43.getName());
      }
      if (input.has(FIELD_44.getName())) {
        this.field44 = input.optString(FIELD_44.getName());
      }
      if (input.has(FIELD_45.getName())) {
        // optDouble fills the double member; slot 11 is raised in the same branch.
        this.field45 = input.optDouble(FIELD_45.getName());
        this.setPresent45(true);
      }
      if (input.has(FIELD_46.getName())) {
        this.field46 = input.optDouble(FIELD_46.getName());
        this.setPresent46(true);
      }
      if (input.has(FIELD_47.getName())) {
        this.field47 = input.optString(FIELD_47.getName());
      }
      if (input.has(FIELD_60.getName())) {
        this.field60 = input.optInt(FIELD_60.getName());
        this.setPresent60(true);
      }
      if (input.has(FIELD_61.getName())) {
        this.field61 = input.optString(FIELD_61.getName());
      }
      if (input.has(FIELD_62.getName())) {
        this.field62 = input.optInt(FIELD_62.getName());
        this.setPresent62(true);
      }
      if (input.has(FIELD_63.getName())) {
        this.field63 = input.optInt(FIELD_63.getName());
        this.setPresent63(true);
      }
      if (input.has(FIELD_64.getName())) {
        this.field64 = input.optInt(FIELD_64.getName());
        this.setPresent64(true);
      }
      if (input.has(FIELD_65.getName())) {
        this.field65 = input.optInt(FIELD_65.getName());
        this.setPresent65(true);
      }
      if (input.has(FIELD_66.getName())) {
        this.field66 = input.optInt(FIELD_66.getName());
        this.setPresent66(true);
      }
      if (input.has(FIELD_67.getName())) {
        this.field67 = input.optInt(FIELD_67.getName());
        this.setPresent67(true);
      }
      if (input.has(FIELD_68.getName())) {
        this.field68 = input.optInt(FIELD_68.getName());
        this.setPresent68(true);
      }
      if (input.has(FIELD_80.getName())) {
        this.field80 = input.optInt(FIELD_80.getName());
        this.setPresent80(true);
      }
      if (input.has(FIELD_81.getName())) {
        this.field81 = input.optString(FIELD_81.getName());
      }
      if (input.has(FIELD_82.getName())) {
        this.field82 = input.optString(FIELD_82.getName());
      }
      if (input.has(FIELD_90.getName())) {
        this.field90 = input.optString(FIELD_90.getName());
      }
      // Field 91 comes back with its flag raised, so a key written by toJson restores the record's
      // presence state for that field; when toJson left the key out, the flag here stays as it
      // was.
      if (input.has(FIELD_91.getName())) {
        this.field91 = input.optInt(FIELD_91.getName());
        this.setPresent91(true);
      }
      if (input.has(FIELD_92.getName())) {
        this.field92 = input.optString(FIELD_92.getName());
      }
      // Last branch, matching id 100, the highest id in the record.
      if (input.has(FIELD_100.getName())) {
        this.field100 = input.optInt(FIELD_100.getName());
        this.setPresent100(true);
      }
    } catch (Exception ex) {
      // Wraps the caught exception as the cause, so a JSON conversion error or null input reaches
      // callers as the single checked type the interface declares.
      throw new ProtocolException(ex);
    }
  }

  /**
   * Reads fields from the stream until the stop marker and dispatches each by id, storing a value
   * only when the stream's type byte equals the one this class expects for that id. Fields may
   * arrive in any order and ids may repeat; a repeated id simply overwrites the member. Members
   * and flags for ids the stream lacks keep their previous state.
   */
  @Override
  public void read(Protocol iproto) throws ProtocolException {
    // Opens the struct; readStructEnd is reached only through the stop-marker branch inside the
    // loop.
    iproto.readStructBegin();
    while (true) {
      // Each iteration reads one field header whose type and id drive the branch; the returned
      // descriptor is never compared with the static constants.
      FieldDescriptor field = iproto.readFieldBegin();
      // Type 0 is the stop marker that write emits through writeFieldStop; it carries no value, so
      // the loop ends without a matching readFieldEnd.
      if (field.type == 0) {
        // Closes the struct before leaving the loop, pairing with the readStructBegin above.
        iproto.readStructEnd();
        break;
      }
      // Ids are matched as literals; ids without a case, such as 11, 16 to 19, 34, 48 to 59, 69 to
      // 79, 83 to 89 and 93 to 99, fall to default.
      switch (field.id) {
        case 1:
          // A matching id with the wrong type is not coerced: a field 1 sent as type 8 is skipped
          // and field1 keeps its previous value.
          if (field.type == 11) {
            this.field1 = iproto.readString();
          } else {
            // Passes the header's type to ProtocolUtil.skip instead of storing anything, so the
            // loop carries on with the next field header.
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 2:
          if (field.type == 11) {
            this.field2 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 3:
          if (field.type == 11) {
            this.field3 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 4:
          // Reads a 32-bit value for type 8 and raises slot 0; a type mismatch skips the value and
          // leaves the flag alone.
          if (field.type == 8) {
            this.field4 = iproto.readI32();
            this.setPresent4(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 5:
          if (field.type == 11) {
            this.field5 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 6:
          if (field.type == 8) {
            this.field6 = iproto.readI32();
            this.setPresent6(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 7:
          if (field.type == 11) {
            this.field7 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 8:
          // Type 10 is read with readI64 into the long member, raising slot 2.
          if (field.type == 10) {
            this.field8 = iproto.readI64();
            this.setPresent8(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 9:
          if (field.type == 10) {
            this.field9 = iproto.readI64();
            this.setPresent9(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 10:
          if (field.type == 11) {
            this.field10 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        // No case for 11 precedes this one, so id 11 goes to default.
        case 12:
          if (field.type == 8) {
            this.field12 = iproto.readI32();
            this.setPresent12(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 13:
          if (field.type == 11) {
            this.field13 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 14:
          if (field.type == 10) {
            this.field14 = iproto.readI64();
            this.setPresent14(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 15:
          if (field.type == 10) {
            this.field15 = iproto.readI64();
            this.setPresent15(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 20:
          if (field.type == 11) {
            this.field20 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 21:
          if (field.type == 11) {
            this.field21 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 22:
          if (field.type == 11) {
            this.field22 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 23:
          if (field.type == 11) {
            this.field23 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 24:
          if (field.type == 11) {
            this.field24 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 25:
          if (field.type == 11) {
            this.field25 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 26:
          if (field.type == 8) {
            this.field26 = iproto.readI32();
            this.setPresent26(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 27:
          if (field.type == 11) {
            this.field27 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 28:
          if (field.type == 11) {
            this.field28 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 29:
          if (field.type == 11) {
            this.field29 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 30:
          if (field.type == 11) {
            this.field30 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 31:
          if (field.type == 8) {
            this.field31 = iproto.readI32();
            this.setPresent31(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          // Every case ends in break; the numeric cases raise their flag only after the value has
          // been read.
          break;
        case 32:
          if (field.type == 8) {
            this.field32 = iproto.readI32();
            this.setPresent32(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 33:
          if (field.type == 11) {
            this.field33 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 35:
          if (field.type == 11) {
            this.field35 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 36:
          if (field.type == 11) {
            this.field36 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 37:
          if (field.type == 11) {
            this.field37 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 38:
          if (field.type == 11) {
            this.field38 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 39:
          if (field.type == 11) {
            this.field39 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 40:
          if (field.type == 11) {
            this.field40 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 41:
          if (field.type == 11) {
            this.field41 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 42:
          if (field.type == 11) {
            this.field42 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 43:
          if (field.type == 11) {
            this.field43 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 44:
          if (field.type == 11) {
            this.field44 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 45:
          // Type 4 is read with readDouble, raising slot 11.
          if (field.type == 4) {
            this.field45 = iproto.readDouble();
            this.setPresent45(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 46:
          if (field.type == 4) {
            this.field46 = iproto.readDouble();
            this.setPresent46(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 47:
          if (field.type == 11) {
            this.field47 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 60:
          if (field.type == 8) {
            this.field60 = iproto.readI32();
            this.setPresent60(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 61:
          if (field.type == 11) {
            this.field61 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 62:
          if (field.type == 8) {
            this.field62 = iproto.readI32();
            this.setPresent62(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 63:
          if (field.type == 8) {
            this.field63 = iproto.readI32();
            this.setPresent63(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 64:
          if (field.type == 8) {
            this.field64 = iproto.readI32();
            this.setPresent64(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 65:
          if (field.type == 8) {
            this.field65 = iproto.readI32();
            this.setPresent65(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 66:
          if (field.type == 8) {
            this.field66 = iproto.readI32();
            this.setPresent66(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 67:
          if (field.type == 8) {
            this.field67 = iproto.readI32();
            this.setPresent67(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 68:
          if (field.type == 8) {
            this.field68 = iproto.readI32();
            this.setPresent68(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 80:
          if (field.type == 8) {
            this.field80 = iproto.readI32();
            this.setPresent80(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 81:
          if (field.type == 11) {
            this.field81 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 82:
          if (field.type == 11) {
            this.field82 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 90:
          if (field.type == 11) {
            this.field90 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 91:
          // Reading field 91 raises slot 10, so a record written with field 91 present reads back
          // with the flag set, and a record written without it reads back without it.
          if (field.type == 8) {
            this.field91 = iproto.readI32();
            this.setPresent91(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        case 92:
          if (field.type == 11) {
            this.field92 = iproto.readString();
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        // Highest case; any id above 100 goes to default.
        case 100:
          if (field.type == 8) {
            this.field100 = iproto.readI32();
            this.setPresent100(true);
          } else {
            ProtocolUtil.skip(iproto, field.type);
          }
          break;
        // Unknown ids are skipped by type, so a stream holding extra fields still reads; their
        // values are discarded.
        default:
          ProtocolUtil.skip(iproto, field.type);
          break;
      }
      // Called after every field, skipped or stored, so the begin and end calls on the stream stay
      // paired for each header except the stop marker.
      iproto.readFieldEnd();
    }
    prepare();
  }

  /**
   * Slot 0 belongs to field 4, the first numeric field.
   */
  public void setPresent4(boolean isPresent) {
    presence[0] = isPresent;
  }

  /**
   * True for any non-null field1, which is also the condition write and toJson use to emit field
   * 1.
   */
  public boolean hasField1() { 
    return this.field1 != null;
  }

  /**
   * Field-by-field comparison in nested ifs; result becomes true only when the innermost test
   * passes, so the first mismatch leaves it false. Strings match when both are null or both
   * non-null and equal. Numbers other than field 91 compare by raw value alone: a record whose
   * field4 was never set and one after setField4(0) still match on field 4.
   */
  public boolean contentEquals(RecordPayload that) {
    // Starts false so that a null argument or any failed test falls through to the final return
    // without further work.
    boolean result = false;

    // A null argument makes the result false.
    if (that != null) {
      boolean this_field1 = this.hasField1();
      boolean that_field1 = that.hasField1();
      // A null field1 against "" fails: one side is absent and the other present, so the second
      // clause isn't reached.
      if ((!this_field1 && !that_field1)
          || (this_field1 && that_field1 && this.field1.equals(that.field1))) {
        boolean this_field2 = this.hasField2();
        boolean that_field2 = that.hasField2();
        if ((!this_field2 && !that_field2)
            || (this_field2 && that_field2 && this.field2.equals(that.field2))) {
          boolean this_field3 = this.hasField3();
          boolean that_field3 = that.hasField3();
          if ((!this_field3 && !that_field3)
              || (this_field3 && that_field3 && this.field3.equals(that.field3))) {
            // Flags are not consulted here, only values, so 0 from the member's start value and 0
            // from setField4(0) are equal.
            if (this.field4 == that.field4) {
              boolean this_field5 = this.hasField5();
              boolean that_field5 = that.hasField5();
              if ((!this_field5 && !that_field5)
                  || (this_field5 && that_field5 && this.field5.equals(that.field5))) {
                if (this.field6 == that.field6) {
                  boolean this_field7 = this.hasField7();
                  boolean that_field7 = that.hasField7();
                  if ((!this_field7 && !that_field7)
                      || (this_field7 && that_field7 && this.field7.equals(that.field7))) {
                    // Long values compared with ==; fields 8, 9, 14 and 15 follow this rule.
                    if (this.field8 == that.field8) {
                      if (this.field9 == that.field9) {
                        boolean this_field10 = this.hasField10();
                        boolean that_field10 = that.hasField10();
                        if ((!this_field10 && !that_field10)
                            || (this_field10 && that_field10 && this.field10.equals(that.field10))) {
                          if (this.field12 == that.field12) {
                            boolean this_field13 = this.hasField13();
                            boolean that_field13 = that.hasField13();
                            if ((!this_field13 && !that_field13)
                                || (this_field13 && that_field13 && this.field13.equals(that.field13))) {
                              if (this.field14 == that.field14) {
                                if (this.field15 == that.field15) {
                                  boolean this_field20 = this.hasField20();
                                  boolean that_field20 = that.hasField20();
                                  if ((!this_field20 && !that_field20)
                                      || (this_field20 && that_field20 && this.field20.equals(that.field20))) {
                                    boolean this_field21 = this.hasField21();
                                    boolean that_field21 = that.hasField21();
                                    if ((!this_field21 && !that_field21)
                                        || (this_field21 && that_field21 && this.field21.equals(that.field21))) {
                                      boolean this_field22 = this.hasField22();
                                      boolean that_field22 = that.hasField22();
                                      if ((!this_field22 && !that_field22)
                                          || (this_field22 && that_field22 && this.field22.equals(that.field22))) {
                                        boolean this_field23 = this.hasField23();
                                        boolean that_field23 = that.hasField23();
                                        if ((!this_field23 && !that_field23)
                                            || (this_field23 && that_field23 && this.field23.equals(that.field23))) {
                                          boolean this_field24 = this.hasField24();
                                          boolean that_field24 = that.hasField24();
                                          if ((!this_field24 && !that_field24)
                                              || (this_field24 && that_field24 && this.field24.equals(that.field24))) {
                                            boolean this_field25 = this.hasField25();
                                            boolean that_field25 = that.hasField25();
                                            if ((!this_field25 && !that_field25)
                                                || (this_field25 && that_field25 && this.field25.equals(that.field25))) {
                                              if (this.field26 == that.field26) {
                                                boolean this_field27 = this.hasField27();
                                                boolean that_field27 = that.hasField27();
                                                if ((!this_field27 && !that_field27)
                                                    || (this_field27 && that_field27 && this.field27.equals(that.field27))) {
                                                  boolean this_field28 = this.hasField28();
                                                  boolean that_field28 = that.hasField28();
                                                  if ((!this_field28 && !that_field28)
                                                      || (this_field28 && that_field28 && this.field28.equals(that.field28))) {
                                                    boolean this_field29 = this.hasField29();
                                                    boolean that_field29 = that.hasField29();
                                                    if ((!this_field29 && !that_field29)
                                                        || (this_field29 && that_field29 && this.field29.equals(that.field29))) {
                                                      boolean this_field30 = this.hasField30();
                                                      boolean that_field30 = that.hasField30();
                                                      if ((!this_field30 && !that_field30)
                                                          || (this_field30 && that_field30 && this.field30.equals(that.field30))) {
                                                        if (this.field31 == that.field31) {
                                                          if (this.field32 == that.field32) {
                                                            boolean this_field33 = this.hasField33();
                                                            boolean that_field33 = that.hasField33();
                                                            if ((!this_field33 && !that_field33)
                                                                || (this_field33 && that_field33 && this.field33.equals(that.field33))) {
                                                              boolean this_field35 = this.hasField35();
                                                              boolean that_field35 = that.hasField35();
                                                              if ((!this_field35 && !that_field35)
                                                                  || (this_field35 && that_field35 && this.field35.equals(that.field35))) {
                                                                boolean this_field36 = this.hasField36();
                                                                boolean that_field36 = that.hasField36();
                                                                if ((!this_field36 && !that_field36)
                                                                    || (this_field36 && that_field36 && this.field36.equals(that.field36))) {
                                                                  boolean this_field37 = this.hasField37();
                                                                  boolean that_field37 = that.hasField37();
                                                                  if ((!this_field37 && !that_field37)
                                                                      || (this_field37 && that_field37 && this.field37.equals(that.field37))) {
                                                                    boolean this_field38 = this.hasField38();
                                                                    boolean that_field38 = that.hasField38();
                                                                    if ((!this_field38 && !that_field38)
                                                                        || (this_field38 && that_field38 && this.field38.equals(that.field38))) {
                                                                      boolean this_field39 = this.hasField39();
                                                                      boolean that_field39 = that.hasField39();
                                                                      if ((!this_field39 && !that_field39)
                                                                          || (this_field39 && that_field39 && this.field39.equals(that.field39))) {
                                                                        boolean this_field90 = this.hasField90();
                                                                        boolean that_field90 = that.hasField90();
                                                                        // Fields 90, 91 and 92 are checked right after field
                                                                        // 39, before 40, an order that affects only which
                                                                        // test fails first, not the result.
                                                                        if ((!this_field90 && !that_field90)
                                                                            || (this_field90 && that_field90 && this.field90.equals(that.field90))) {
                                                                          // Field 91 is the one numeric field compared on its
                                                                          // flags: record A after setField91(0) and record B
                                                                          // never set both hold 0, yet A's flag is true and
                                                                          // B's false, so they don't match.
                                                                          boolean this_field91 = this.isPresent91();
                                                                          boolean that_field91 = that.isPresent91();
                                                                          // Values are compared only when both flags are true,
                                                                          // so two records whose field91 flags are both down
                                                                          // match even if the stored values differ, say 5
                                                                          // against 0.
                                                                          if ((!this_field91 && !that_field91)
                                                                              || (this_field91 && that_field91 && this.field91 == that.field91)) {
                                                                            boolean this_field92 = this.hasField92();
                                                                            boolean that_field92 = that.hasField92();
                                                                            if ((!this_field92 && !that_field92)
                                                                                || (this_field92 && that_field92 && this.field92.equals(that.field92))) {
                                                                              boolean this_field40 = this.hasField40();
                                                                              boolean that_field40 = that.hasField40();
                                                                              if ((!this_field40 && !that_field40)
                                                                                  || (this_field40 && that_field40 && this.field40.equals(that.field40))) {
                                                                                boolean this_field41 = this.hasField41();
                                                                                boolean that_field41 = that.hasField41();
                                                                                if ((!this_field41 && !that_field41)
                                                                                    || (this_field41 && that_field41 && this.field41.equals(that.field41))) {
                                                                                  boolean this_field42 = this.hasField42();
                                                                                  boolean that_field42 = that.hasField42();
                                                                                  if ((!this_field42 && !that_field42)
                                                                                      || (this_field42 && that_field42 && this.field42.equals(that.field42))) {
                                                                                    boolean this_field43 = this.hasField43();
                                                                                    boolean that_field43 = that.hasField43();
                                                                                    if ((!this_field43 && !that_field43)
                                                                                        || (this_field43 && that_field43 && this.field43.equals(that.field43))) {
                                                                                      boolean this_field44 = this.hasField44();
                                                                                      boolean that_field44 = that.hasField44();
                                                                                      if ((!this_field44 && !that_field44)
                                                                                          || (this_field44 && that_field44 && this.field44.equals(that.field44))) {
                                                                                        // Doubles are compared with ==, under which 0.0 and
                                                                                        // -0.0 are equal.
                                                                                        if (this.field45 == that.field45) {
                                                                                          if (this.field46 == that.field46) {
                                                                                            boolean this_field47 = this.hasField47();
                                                                                            boolean that_field47 = that.hasField47();
                                                                                            if ((!this_field47 && !that_field47)
                                                                                                || (this_field47 && that_field47 && this.field47.equals(that.field47))) {
                                                                                              if (this.field60 == that.field60) {
                                                                                                boolean this_field61 = this.hasField61();
                                                                                                boolean that_field61 = that.hasField61();
                                                                                                if ((!this_field61 && !that_field61)
                                                                                                    || (this_field61 && that_field61 && this.field61.equals(that.field61))) {
                                                                                                  if (this.field62 == that.field62) {
                                                                                                    if (this.field63 == that.field63) {
                                                                                                      if (this.field64 == that.field64) {
                                                                                                        if (this.field65 == that.field65) {
                                                                                                          if (this.field66 == that.field66) {
                                                                                                            if (this.field67 == that.field67) {
                                                                                                              if (this.field68 == that.field68) {
                                                                                                                if (this.field80 == that.field80) {
                                                                                                                  boolean this_field81 = this.hasField81();
                                                                                                                  boolean that_field81 = that.hasField81();
                                                                                                                  if ((!this_field81 && !that_field81)
                                                                                                                      || (this_field81 && that_field81 && this.field81.equals(that.field81))) {
                                                                                                                    boolean this_field82 = this.hasField82();
                                                                                                                    boolean that_field82 = that.hasField82();
                                                                                                                    if ((!this_field82 && !that_field82)
                                                                                                                        || (this_field82 && that_field82 && this.field82.equals(that.field82))) {
                                                                                                                      // Field 100 is the last test; only here does result
                                                                                                                      // turn true.
                                                                                                                      if (this.field100 == that.field100) {
                                                                                                                        result = true;
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Returns false for any mismatch or null argument, and true only when every test above passed.
    return result;
  }

  /**
   * Double setter; raises slot 12 through setPresent46.
   */
  public void setField46(double value) {
    this.field46 = value;
    setPresent46(true);
  }

  /**
   * Raises slot 1 through setPresent6.
   */
  public void setField6(int value) {
    this.field6 = value;
    setPresent6(true);
  }

  /**
   * Long setter; raises slot 3 through setPresent9.
   */
  public void setField9(long value) {
    this.field9 = value;
    setPresent9(true);
  }

  /**
   * Passing null removes field 2 from output and makes hasField2 false.
   */
  public void setField2(String value) {
    this.field2 = value;
  }

  /**
   * Adds one key per emitted field to the caller's JSONObject, using the same key fromJson looks
   * up. Strings are added only when non-null, numbers other than field 91 always, so a fresh
   * record still produces 23 numeric keys minus field 91, with 0 or 0.0 values. Keys already in
   * output stay there unless a field key replaces them.
   */
  @Override
  public void toJson(JSONObject output) throws ProtocolException {
    prepare();
    // put and getName run inside one try so any library exception reaches the caller as
    // ProtocolException.
    try {
      // A null string adds no key, so fromJson on the result leaves that member untouched rather
      // than setting it to a default.
      if (field1 != null) {
        output.put(FIELD_1.getName(), this.field1);
      }
      if (field2 != null) {
        output.put(FIELD_2.getName(), this.field2);
      }
      if (field3 != null) {
        output.put(FIELD_3.getName(), this.field3);
      }
      // Numeric fields are emitted whether or not their flag is set; an unset field4 appears as 0.
      output.put(FIELD_4.getName(), this.field4);
      if (field5 != null) {
        output.put(FIELD_5.getName(), this.field5);
      }
      output.put(FIELD_6.getName(), this.field6);
      if (field7 != null) {
        output.put(FIELD_7.getName(), this.field7);
      }
      // Long values go through the long overload of put, keeping all 64 bits.
      output.put(FIELD_8.getName(), this.field8);
      output.put(FIELD_9.getName(), this.field9);
      if (field10 != null) {
        output.put(FIELD_10.getName(), this.field10);
      }
      output.put(FIELD_12.getName(), this.field12);
      if (field13 != null) {
        output.put(FIELD_13.getName(), this.field13);
      }
      output.put(FIELD_14.getName(), this.field14);
      output.put(FIELD_15.getName(), this.field15);
      if (field20 != null) {
        output.put(FIELD_20.getName(), this.field20);
      }
      if (field21 != null) {
        output.put(FIELD_21.getName(), this.field21);
      }
      if (field22 != null) {
        output.put(FIELD_22.getName(), this.field22);
      }
      if (field23 != null) {
        output.put(FIELD_23.getName(), this.field23);
      }
      if (field24 != null) {
        output.put(FIELD_24.getName(), this.field24);
      }
      if (field25 != null) {
        output.put(FIELD_25.getName(), this.field25);
      }
      output.put(FIELD_26.getName(), this.field26);
      if (field27 != null) {
        output.put(FIELD_27.getName(), this.field27);
      }
      if (field28 != null) {
        output.put(FIELD_28.getName(), this.field28);
      }
      if (field29 != null) {
        output.put(FIELD_29.getName(), this.field29);
      }
      if (field30 != null) {
        output.put(FIELD_30.getName(), this.field30);
      }
      output.put(FIELD_31.getName(), this.field31);
      output.put(FIELD_32.getName(), this.field32);
      if (field33 != null) {
        output.put(FIELD_33.getName(), this.field33);
      }
      if (field35 != null) {
        output.put(FIELD_35.getName(), this.field35);
      }
      if (field36 != null) {
        output.put(FIELD_36.getName(), this.field36);
      }
      if (field37 != null) {
        output.put(FIELD_37.getName(), this.field37);
      }
      if (field38 != null) {
        output.put(FIELD_38.getName(), this.field38);
      }
      if (field39 != null) {
        output.put(FIELD_39.getName(), this.field39);
      }
      if (field40 != null) {
        output.put(FIELD_40.getName(), this.field40);
      }
      if (field41 != null) {
        output.put(FIELD_41.getName(), this.field41);
      }
      if (field42 != null) {
        output.put(FIELD_42.getName(), this.field42);
      }
      if (field43 != null) {
        output.put(FIELD_43.getName(), this.field43);
      }
      if (field44 != null) {
        output.put(FIELD_44.getName(), this.field44);
      }
      // JSONObject.put throws for a NaN or infinite double; the catch below turns that into a
      // ProtocolException.
      output.put(FIELD_45.getName(), this.field45);
      output.put(FIELD_46.getName(), this.field46);
      if (field47 != null) {
        output.put(FIELD_47.getName(), this.field47);
      }
      output.put(FIELD_60.getName(), this.field60);
      if (field61 != null) {
        output.put(FIELD_61.getName(), this.field61);
      }
      output.put(FIELD_62.getName(), this.field62);
      output.put(FIELD_63.getName(), this.field63);
      output.put(FIELD_64.getName(), this.field64);
      output.put(FIELD_65.getName(), this.field65);
      output.put(FIELD_66.getName(), this.field66);
      output.put(FIELD_67.getName(), this.field67);
      output.put(FIELD_68.getName(), this.field68);
      output.put(FIELD_80.getName(), this.field80);
      if (field81 != null) {
        output.put(FIELD_81.getName(), this.field81);
      }
      if (field82 != null) {
        output.put(FIELD_82.getName(), this.field82);
      }
      if (field90 != null) {
        output.put(FIELD_90.getName(), this.field90);
      }
      // Only field 91 is gated on its flag, so its key appears exactly when isPresent91 is true,
      // and a later fromJson raises the flag only when the key was emitted.
      if (isPresent91()) {
        output.put(FIELD_91.getName(), this.field91);
      }
      if (field92 != null) {
        output.put(FIELD_92.getName(), this.field92);
      }
      // Always emitted, even when field100 was never set.
      output.put(FIELD_100.getName(), this.field100);
    } catch (Exception ex) {
      // Keeps the original exception as the cause; keys added before the failure stay in output.
      throw new ProtocolException(ex);
    }
  }

  /**
   * Writes the struct in ascending id order: each non-null string field, every numeric field
   * except 91, and field 91 only when its flag is set, then the stop marker. There is no try here,
   * so stream failures reach the caller as thrown. A record read back from this output has all
   * numeric flags raised except possibly field 91's.
   */
  @Override
  public void write(Protocol oproto) throws ProtocolException {
    prepare();
    // Opens the struct with STRUCT; the matching writeStructEnd follows the stop marker at the
    // end.
    oproto.writeStructBegin(STRUCT);
    // Each emitted field is a begin, value, end triple; a null string emits nothing at all, which
    // read then leaves untouched.
    if (this.field1 != null) {
      oproto.writeFieldBegin(FIELD_1);
      oproto.writeString(this.field1);
      oproto.writeFieldEnd();
    }
    if (this.field2 != null) {
      oproto.writeFieldBegin(FIELD_2);
      oproto.writeString(this.field2);
      oproto.writeFieldEnd();
    }
    if (this.field3 != null) {
      oproto.writeFieldBegin(FIELD_3);
      oproto.writeString(this.field3);
      oproto.writeFieldEnd();
    }
    // Numeric fields have no guard: field4 is written even when its flag is down, so read on the
    // other side always raises slot 0.
    oproto.writeFieldBegin(FIELD_4);
    oproto.writeI32(this.field4);
    oproto.writeFieldEnd();
    if (this.field5 != null) {
      oproto.writeFieldBegin(FIELD_5);
      oproto.writeString(this.field5);
      oproto.writeFieldEnd();
    }
    oproto.writeFieldBegin(FIELD_6);
    oproto.writeI32(this.field6);
    oproto.writeFieldEnd();
    if (this.field7 != null) {
      oproto.writeFieldBegin(FIELD_7);
      oproto.writeString(this.field7);
      oproto.writeFieldEnd();
    }
    // Long fields go through writeI64, matching read's type 10 case.
    oproto.writeFieldBegin(FIELD_8);
    oproto.writeI64(this.field8);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_9);
    oproto.writeI64(this.field9);
    oproto.writeFieldEnd();
    if (this.field10 != null) {
      oproto.writeFieldBegin(FIELD_10);
      oproto.writeString(this.field10);
      oproto.writeFieldEnd();
    }
    oproto.writeFieldBegin(FIELD_12);
    oproto.writeI32(this.field12);
    oproto.writeFieldEnd();
    if (this.field13 != null) {
      oproto.writeFieldBegin(FIELD_13);
      oproto.writeString(this.field13);
      oproto.writeFieldEnd();
    }
    oproto.writeFieldBegin(FIELD_14);
    oproto.writeI64(this.field14);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_15);
    oproto.writeI64(this.field15);
    oproto.writeFieldEnd();
    if (this.field20 != null) {
      oproto.writeFieldBegin(FIELD_20);
      oproto.writeString(this.field20);
      oproto.writeFieldEnd();
    }
    if (this.field21 != null) {
      oproto.writeFieldBegin(FIELD_21);
      oproto.writeString(this.field21);
      oproto.writeFieldEnd();
    }
    if (this.field22 != null) {
      oproto.writeFieldBegin(FIELD_22);
      oproto.writeString(this.field22);
      oproto.writeFieldEnd();
    }
    if (this.field23 != null) {
      oproto.writeFieldBegin(FIELD_23);
      oproto.writeString(this.field23);
      oproto.writeFieldEnd();
    }
    if (this.field24 != null) {
      oproto.writeFieldBegin(FIELD_24);
      oproto.writeString(this.field24);
      oproto.writeFieldEnd();
    }
    if (this.field25 != null) {
      oproto.writeFieldBegin(FIELD_25);
      oproto.writeString(this.field25);
      oproto.writeFieldEnd();
    }
    oproto.writeFieldBegin(FIELD_26);
    oproto.writeI32(this.field26);
    oproto.writeFieldEnd();
    if (this.field27 != null) {
      oproto.writeFieldBegin(FIELD_27);
      oproto.writeString(this.field27);
      oproto.writeFieldEnd();
    }
    if (this.field28 != null) {
      oproto.writeFieldBegin(FIELD_28);
      oproto.writeString(this.field28);
      oproto.writeFieldEnd();
    }
    if (this.field29 != null) {
      oproto.writeFieldBegin(FIELD_29);
      oproto.writeString(this.field29);
      oproto.writeFieldEnd();
    }
    if (this.field30 != null) {
      oproto.writeFieldBegin(FIELD_30);
      oproto.writeString(this.field30);
      oproto.writeFieldEnd();
    }
    oproto.writeFieldBegin(FIELD_31);
    oproto.writeI32(this.field31);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_32);
    oproto.writeI32(this.field32);
    oproto.writeFieldEnd();
    if (this.field33 != null) {
      oproto.writeFieldBegin(FIELD_33);
      oproto.writeString(this.field33);
      oproto.writeFieldEnd();
    }
    if (this.field35 != null) {
      oproto.writeFieldBegin(FIELD_35);
      oproto.writeString(this.field35);
      oproto.writeFieldEnd();
    }
    if (this.field36 != null) {
      oproto.writeFieldBegin(FIELD_36);
      oproto.writeString(this.field36);
      oproto.writeFieldEnd();
    }
    if (this.field37 != null) {
      oproto.writeFieldBegin(FIELD_37);
      oproto.writeString(this.field37);
      oproto.writeFieldEnd();
    }
    if (this.field38 != null) {
      oproto.writeFieldBegin(FIELD_38);
      oproto.writeString(this.field38);
      oproto.writeFieldEnd();
    }
    if (this.field39 != null) {
      oproto.writeFieldBegin(FIELD_39);
      oproto.writeString(this.field39);
      oproto.writeFieldEnd();
    }
    if (this.field40 != null) {
      oproto.writeFieldBegin(FIELD_40);
      oproto.writeString(this.field40);
      oproto.writeFieldEnd();
    }
    if (this.field41 != null) {
      oproto.writeFieldBegin(FIELD_41);
      oproto.writeString(this.field41);
      oproto.writeFieldEnd();
    }
    if (this.field42 != null) {
      oproto.writeFieldBegin(FIELD_42);
      oproto.writeString(this.field42);
      oproto.writeFieldEnd();
    }
    if (this.field43 != null) {
      oproto.writeFieldBegin(FIELD_43);
      oproto.writeString(this.field43);
      oproto.writeFieldEnd();
    }
    if (this.field44 != null) {
      oproto.writeFieldBegin(FIELD_44);
      oproto.writeString(this.field44);
      oproto.writeFieldEnd();
    }
    // Doubles go through writeDouble, matching read's type 4 case.
    oproto.writeFieldBegin(FIELD_45);
    oproto.writeDouble(this.field45);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_46);
    oproto.writeDouble(this.field46);
    oproto.writeFieldEnd();
    if (this.field47 != null) {
      oproto.writeFieldBegin(FIELD_47);
      oproto.writeString(this.field47);
      oproto.writeFieldEnd();
    }
    // From here the ids run 60 to 68, 80 to 82, 90 to 92 and 100, so the stream stays in ascending
    // order although the descriptors were declared in another order.
    oproto.writeFieldBegin(FIELD_60);
    oproto.writeI32(this.field60);
    oproto.writeFieldEnd();
    if (this.field61 != null) {
      oproto.writeFieldBegin(FIELD_61);
      oproto.writeString(this.field61);
      oproto.writeFieldEnd();
    }
    oproto.writeFieldBegin(FIELD_62);
    oproto.writeI32(this.field62);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_63);
    oproto.writeI32(this.field63);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_64);
    oproto.writeI32(this.field64);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_65);
    oproto.writeI32(this.field65);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_66);
    oproto.writeI32(this.field66);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_67);
    oproto.writeI32(this.field67);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_68);
    oproto.writeI32(this.field68);
    oproto.writeFieldEnd();
    oproto.writeFieldBegin(FIELD_80);
    oproto.writeI32(this.field80);
    oproto.writeFieldEnd();
    if (this.field81 != null) {
      oproto.writeFieldBegin(FIELD_81);
      oproto.writeString(this.field81);
      oproto.writeFieldEnd();
    }
    if (this.field82 != null) {
      oproto.writeFieldBegin(FIELD_82);
      oproto.writeString(this.field82);
      oproto.writeFieldEnd();
    }
    if (this.field90 != null) {
      oproto.writeFieldBegin(FIELD_90);
      oproto.writeString(this.field90);
      oproto.writeFieldEnd();
    }
    // Omitting field 91 when the flag is down lets read on the other side keep its flag down too,
    // which contentEquals then relies on.
    if (this.isPresent91()) {
      oproto.writeFieldBegin(FIELD_91);
      oproto.writeI32(this.field91);
      oproto.writeFieldEnd();
    }
    if (this.field92 != null) {
      oproto.writeFieldBegin(FIELD_92);
      oproto.writeString(this.field92);
      oproto.writeFieldEnd();
    }
    // Last value before the stop marker; field 100 is always present on the wire.
    oproto.writeFieldBegin(FIELD_100);
    oproto.writeI32(this.field100);
    oproto.writeFieldEnd();

    // Emits the type 0 header read waits for; without it read would keep asking for field headers
    // past the end of this struct.
    oproto.writeFieldStop();
    oproto.writeStructEnd();
  }

  /**
   * Slot 1 belongs to field 6.
   */
  public void setPresent6(boolean isPresent) {
    presence[1] = isPresent;
  }

  public boolean hasField2() { 
    return this.field2 != null;
  }

  public void setField60(int value) {
    this.field60 = value;
    setPresent60(true);
  }

  public void setField20(String value) {
    this.field20 = value;
  }

  /**
   * Slot 7 belongs to field 26, the first numeric id after the strings 20 to 25.
   */
  public void setPresent26(boolean isPresent) {
    presence[7] = isPresent;
  }

  public boolean hasField20() {
    return this.field20 != null;
  }

  public void setField41(String value) {
    this.field41 = value;
  }

  /**
   * Slot 22, the last slot of the presence array, belongs to field 100.
   */
  public void setPresent100(boolean isPresent) {
    presence[22] = isPresent;
  }

  public boolean hasField39() {
    return this.field39 != null;
  }

  public void setField66(int value) {
    this.field66 = value;
    setPresent66(true);
  }

  public void setField29(String value) {
    this.field29 = value;
  }

  /**
   * Slot 12 belongs to field 46, the second double field.
   */
  public void setPresent46(boolean isPresent) {
    presence[12] = isPresent;
  }

  public boolean hasField25() {
    return this.field25 != null;
  }

  public void setField42(String value) {
    this.field42 = value;
  }

  public boolean hasField90() {
    return this.field90 != null;
  }

  /**
   * Raises slot 7 through setPresent26.
   */
  public void setField26(int value) {
    this.field26 = value;
    setPresent26(true);
  }

  public void setField15(long value) {
    this.field15 = value;
    setPresent15(true);
  }

  public void setField5(String value) {
    this.field5 = value;
  }

  /**
   * Slot 3 belongs to field 9, the second long field.
   */
  public void setPresent9(boolean isPresent) {
    presence[3] = isPresent;
  }

  public boolean hasField5() {
    return this.field5 != null;
  }

  public void setField37(String value) {
    this.field37 = value;
  }

  /**
   * Slot 17 belongs to field 65.
   */
  public void setPresent65(boolean isPresent) {
    presence[17] = isPresent;
  }

  public boolean hasField33() {
    return this.field33 != null;
  }

  public void setField65(int value) {
    this.field65 = value;
    setPresent65(true);
  }

  public void setField28(String value) {
    this.field28 = value;
  }

  /**
   * Slot 11 belongs to field 45, the first double field.
   */
  public void setPresent45(boolean isPresent) {
    presence[11] = isPresent;
  }

  public boolean hasField24() {
    return this.field24 != null;
  }

  public void setField64(int value) {
    this.field64 = value;
    setPresent64(true);
  }

  public void setField27(String value) {
    this.field27 = value;
  }

  /**
   * Slot 10 belongs to field 91 and sits out of id order between field 32 and field 45. Unlike
   * every other flag setter, this one changes output: lowering it drops field 91 from write and
   * toJson even though field91 still holds a value.
   */
  public void setPresent91(boolean isPresent) {
    presence[10] = isPresent;
  }

  public boolean hasField23() {
    return this.field23 != null;
  }

  public void setField43(String value) {
    this.field43 = value;
  }

  /**
   * Reads slot 10 only; write, toJson and contentEquals all call it to decide how field 91 is
   * handled.
   */
  public boolean isPresent91() {
    return presence[10];
  }

  public void setField68(int value) {
    this.field68 = value;
    setPresent68(true);
  }

  public void setField33(String value) {
    this.field33 = value;
  }

  /**
   * Slot 14 belongs to field 62.
   */
  public void setPresent62(boolean isPresent) {
    presence[14] = isPresent;
  }

  public boolean hasField28() {
    return this.field28 != null;
  }

  /**
   * Storing 0 here still makes field 91 appear in output, because the flag, not the value, decides
   * inclusion.
   */
  public void setField91(int value) {
    this.field91 = value;
    setPresent91(true);
  }

  public void setField13(String value) {
    this.field13 = value;
  }

  /**
   * Slot 6 belongs to field 15, the last long field.
   */
  public void setPresent15(boolean isPresent) {
    presence[6] = isPresent;
  }

  public boolean hasField13() {
    return this.field13 != null;
  }

  public void setField62(int value) {
    this.field62 = value;
    setPresent62(true);
  }

  public void setField24(String value) {
    this.field24 = value;
  }

  /**
   * Slot 8 belongs to field 31.
   */
  public void setPresent31(boolean isPresent) {
    presence[8] = isPresent;
  }

  public boolean hasField21() {
    return this.field21 != null;
  }

  /**
   * Raises slot 22; field 100 is written whether or not this setter was ever called.
   */
  public void setField100(int value) {
    this.field100 = value;
    setPresent100(true);
  }

  public void setField36(String value) {
    this.field36 = value;
  }

  /**
   * Slot 16 belongs to field 64.
   */
  public void setPresent64(boolean isPresent) {
    presence[16] = isPresent;
  }

  public boolean hasField30() {
    return this.field30 != null;
  }

  public void setField44(String value) {
    this.field44 = value;
  }

  /**
   * contentEquals checks this right after the field 91 test.
   */
  public boolean hasField92() {
    return this.field92 != null;
  }

  public void setField47(String value) {
    this.field47 = value;
  }

  public boolean hasField40() {
    return this.field40 != null;
  }

  public void setField61(String value) {
    this.field61 = value;
  }

  public boolean hasField41() {
    return this.field41 != null;
  }

  public void setField81(String value) {
    this.field81 = value;
  }

  public boolean hasField42() {
    return this.field42 != null;
  }

  public void setField82(String value) {
    this.field82 = value;
  }

  public boolean hasField43() {
    return this.field43 != null;
  }

  public boolean hasField44() {
    return this.field44 != null;
  }

  public boolean hasField47() {
    return this.field47 != null;
  }

  public boolean hasField61() {
    return this.field61 != null;
  }

  public boolean hasField81() {
    return this.field81 != null;
  }

  /**
   * contentEquals calls this just before the final field 100 test.
   */
  public boolean hasField82() {
    return this.field82 != null;
  }
}
