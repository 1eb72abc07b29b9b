package org.galvevex;

/**
 * Record holds one record's fields and converts them to and from a Protocol stream (write,
 * read) and a JSON object (toJson, fromJson). On the wire each field is identified by the
 * numeric id and type code in its descriptor: 10 for the long fields, 8 for int, 11 for string, 4
 * for double and 15 for the ITEMS list. Changing an id or type code stops data written with the
 * old one from being read into that field.
 */
public class Record
         implements Message3 {

 
   private static final StructDesc RECORD_STRUCT = new StructDesc("");

  /**
   * RECORD_ID of type long
   */
   public static final FieldDescriptor RECORD_ID_FIELD = new FieldDescriptor("A5E497A10EA625402AB49AD9FDFBBA54", (byte)10, (short)1, SharedCipher.getInstance());

  /**
   * NAME of type string
   */
   public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("21AB35EAF71E4388E15D515675375691", (byte)11, (short)101, SharedCipher.getInstance());

  /**
   * DESCRIPTION of type string
   */
   public static final FieldDescriptor DESCRIPTION_FIELD = new FieldDescriptor("5DDB32832D86C905AC98CE6D1B2FEEE1", (byte)11, (short)102, SharedCipher.getInstance());

  /**
   * OWNER of type string
   */
   public static final FieldDescriptor OWNER_FIELD = new FieldDescriptor("1526F563E713092B5F37F0FDC3C6816E", (byte)11, (short)103, SharedCipher.getInstance());

  /**
   * COUNT of type int
   */
   public static final FieldDescriptor COUNT_FIELD = new FieldDescriptor("FE9E84D987535EA6C072C361F23F9434", (byte)8, (short)104, SharedCipher.getInstance());

  /**
   * TAG_LINE of type string
   */
   public static final FieldDescriptor TAG_LINE_FIELD = new FieldDescriptor("EAFB26E35CAC127E02228A0B5B1E44D4", (byte)11, (short)105, SharedCipher.getInstance());

  /**
   * VERSION of type int
   */
   public static final FieldDescriptor VERSION_FIELD = new FieldDescriptor("FF74520E432185DF5AA990E28B97CFE0", (byte)8, (short)106, SharedCipher.getInstance());

  /**
   * URI of type string
   */
   public static final FieldDescriptor URI_FIELD = new FieldDescriptor("60E0B11FF443A82A47713A8ED319D9F7", (byte)11, (short)107, SharedCipher.getInstance());

  /**
   * CREATED_AT of type long
   */
   public static final FieldDescriptor CREATED_AT_FIELD = new FieldDescriptor("077A160256DBF20A9B689886456097E9", (byte)10, (short)108, SharedCipher.getInstance());

  /**
   * UPDATED_AT of type long
   */
   public static final FieldDescriptor UPDATED_AT_FIELD = new FieldDescriptor("5A1EA74495A8CF1BE43C437B2F4F2797", (byte)10, (short)109, SharedCipher.getInstance());

  /**
   * SOURCE_NAME of type string
   */
   public static final FieldDescriptor SOURCE_NAME_FIELD = new FieldDescriptor("5BAA2E4C9FAEAEB99F8B45E7D935887D", (byte)11, (short)110, SharedCipher.getInstance());

  /**
   * STATUS of type int
   */
   public static final FieldDescriptor STATUS_FIELD = new FieldDescriptor("7A657974F5F8EE620768346991BEA0DE", (byte)8, (short)112, SharedCipher.getInstance());

  /**
   * COMMENT of type string
   */
   public static final FieldDescriptor COMMENT_FIELD = new FieldDescriptor("C86C4DCBDCFDF92D0437678FA01CA1937343018FA14DB2CCD3A1E4957AFE1BB2", (byte)11, (short)113, SharedCipher.getInstance());

  /**
   * START_TIME of type long
   */
   public static final FieldDescriptor START_TIME_FIELD = new FieldDescriptor("68138ABB4A1F312D74767A371EDCBAB8", (byte)10, (short)114, SharedCipher.getInstance());

  /**
   * END_TIME of type long
   */
   public static final FieldDescriptor END_TIME_FIELD = new FieldDescriptor("553EE389EA570EEA0DB7AE0D5BFAE5DA", (byte)10, (short)115, SharedCipher.getInstance());

  /**
   * CONTACT of type string
   */
   public static final FieldDescriptor CONTACT_FIELD = new FieldDescriptor("288506856454BB72E2C646975746C3CA", (byte)11, (short)120, SharedCipher.getInstance());

  /**
   * ADDRESS of type string
   */
   public static final FieldDescriptor ADDRESS_FIELD = new FieldDescriptor("F27B02BB80A58B116642958CC2D106B0", (byte)11, (short)121, SharedCipher.getInstance());

  /**
   * PHONE of type string
   */
   public static final FieldDescriptor PHONE_FIELD = new FieldDescriptor("005AA6C47590FB6F611757680588E482", (byte)11, (short)122, SharedCipher.getInstance());

  /**
   * EMAIL of type string
   */
   public static final FieldDescriptor EMAIL_FIELD = new FieldDescriptor("E35F1CE59AE3F47492A1F0F39EF9F202", (byte)11, (short)123, SharedCipher.getInstance());

  /**
   * WEBSITE of type string
   */
   public static final FieldDescriptor WEBSITE_FIELD = new FieldDescriptor("3245599CD5D53A2B119C8DD8F4E01A7E", (byte)11, (short)124, SharedCipher.getInstance());

  /**
   * REGION of type string
   */
   public static final FieldDescriptor REGION_FIELD = new FieldDescriptor("ED025CEA2BE1BF7AFFAF395B723049BB", (byte)11, (short)125, SharedCipher.getInstance());

  /**
   * LEVEL of type int
   */
   public static final FieldDescriptor LEVEL_FIELD = new FieldDescriptor("8345C921CF2BACDDEAF8227DD1727315", (byte)8, (short)126, SharedCipher.getInstance());

  /**
   * CITY of type string
   */
   public static final FieldDescriptor CITY_FIELD = new FieldDescriptor("BE4DCD32339EA5D80E66CE0A270669D5", (byte)11, (short)127, SharedCipher.getInstance());

  /**
   * STATE of type string
   */
   public static final FieldDescriptor STATE_FIELD = new FieldDescriptor("9FC42167115E2D1738B382C626DF5480", (byte)11, (short)128, SharedCipher.getInstance());

  /**
   * COUNTRY of type string
   */
   public static final FieldDescriptor COUNTRY_FIELD = new FieldDescriptor("DB137F29FFFE928318F79B3555858EB9", (byte)11, (short)129, SharedCipher.getInstance());

  /**
   * ZIP of type string
   */
   public static final FieldDescriptor ZIP_FIELD = new FieldDescriptor("7E1260015A90E91B189A6FC103C8F42B", (byte)11, (short)130, SharedCipher.getInstance());

  /**
   * WIDTH of type int
   */
   public static final FieldDescriptor WIDTH_FIELD = new FieldDescriptor("2C557D42793D1DC77DC4172140092708", (byte)8, (short)131, SharedCipher.getInstance());

  /**
   * HEIGHT of type int
   */
   public static final FieldDescriptor HEIGHT_FIELD = new FieldDescriptor("9D4B6A6F08126F0A19E75E20300BCB61", (byte)8, (short)132, SharedCipher.getInstance());

  /**
   * COLOR_CODE of type string
   */
   public static final FieldDescriptor COLOR_CODE_FIELD = new FieldDescriptor("73D0E9DDE2427574A0C87A1DA4024EE8", (byte)11, (short)133, SharedCipher.getInstance());

  /**
   * MEMO of type string
   */
   public static final FieldDescriptor MEMO_FIELD = new FieldDescriptor("5F15D42AD0533EC28D5D242D90D89030", (byte)11, (short)135, SharedCipher.getInstance());

  /**
   * REMARK of type string
   */
   public static final FieldDescriptor REMARK_FIELD = new FieldDescriptor("50542A233A5505516E8D7468A614DC1E", (byte)11, (short)136, SharedCipher.getInstance());

  /**
   * KIND of type string
   */
   public static final FieldDescriptor KIND_FIELD = new FieldDescriptor("831F4B9836B4DEEA060DDA3FF6C783C4", (byte)11, (short)137, SharedCipher.getInstance());

  /**
   * GROUP of type string
   */
   public static final FieldDescriptor GROUP_FIELD = new FieldDescriptor("13BF265D8A3E1A1D92164E69F366D2E8", (byte)11, (short)138, SharedCipher.getInstance());

  /**
   * LABEL2 of type string
   */
   public static final FieldDescriptor LABEL2_FIELD = new FieldDescriptor("9B6C608BA8E208E800ABC69208F796DC", (byte)11, (short)139, SharedCipher.getInstance());

  /**
   * EXTRA_CODE of type string
   */
   public static final FieldDescriptor EXTRA_CODE_FIELD = new FieldDescriptor("DE8AE55D2C6E0D7763D5D4B2AC4DE19B", (byte)11, (short)190, SharedCipher.getInstance());

  /**
   * SCORE of type int
   */
   public static final FieldDescriptor SCORE_FIELD = new FieldDescriptor("C999816DB346BA81AC213DE7FBED4D71", (byte)8, (short)191, SharedCipher.getInstance());

  /**
   * PAYLOAD of type string
   */
   public static final FieldDescriptor PAYLOAD_FIELD = new FieldDescriptor("2CD7A832C4A50D78C52AC8E2958D17AE", (byte)11, (short)192, SharedCipher.getInstance());

  /**
   * TAGS of type string
   */
   public static final FieldDescriptor TAGS_FIELD = new FieldDescriptor("7C521FF6FAA9040FCC4F9CEB16FBE529", (byte)11, (short)140, SharedCipher.getInstance());

  /**
   * CATEGORY of type string
   */
   public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor("73AF061392594C90BE9C26F362DCE8F0", (byte)11, (short)141, SharedCipher.getInstance());

  /**
   * SUBJECT of type string
   */
   public static final FieldDescriptor SUBJECT_FIELD = new FieldDescriptor("53F882516A3F3F9DAA0A0E0DD7289342", (byte)11, (short)142, SharedCipher.getInstance());

  /**
   * KEYWORD of type string
   */
   public static final FieldDescriptor KEYWORD_FIELD = new FieldDescriptor("5C5E2779A3B6AC8F287B3F77779F2C92", (byte)11, (short)143, SharedCipher.getInstance());

  /**
   * SUMMARY of type string
   */
   public static final FieldDescriptor SUMMARY_FIELD = new FieldDescriptor("636F079AE0C8521FE880951537E800E6", (byte)11, (short)144, SharedCipher.getInstance());

  /**
   * RATIO of type double
   */
   public static final FieldDescriptor RATIO_FIELD = new FieldDescriptor("CEBBFE34EF3592C8AB7A48BBEC6A8DB7", (byte)4, (short)145, SharedCipher.getInstance());

  /**
   * WEIGHT of type double
   */
   public static final FieldDescriptor WEIGHT_FIELD = new FieldDescriptor("31C959D9FFF2E5821C6EA86E69A28D44", (byte)4, (short)146, SharedCipher.getInstance());

  /**
   * NOTES of type string
   */
   public static final FieldDescriptor NOTES_FIELD = new FieldDescriptor("52C2972F301EAD063D0BDE35F8193C02", (byte)11, (short)147, SharedCipher.getInstance());

  /**
   * RANK of type int
   */
   public static final FieldDescriptor RANK_FIELD = new FieldDescriptor("D954632BD401FC0EA6C550232FD36EBB", (byte)8, (short)160, SharedCipher.getInstance());

  /**
   * DETAIL of type string
   */
   public static final FieldDescriptor DETAIL_FIELD = new FieldDescriptor("40ACA2C095A0BCD6869503EF80E131B9", (byte)11, (short)161, SharedCipher.getInstance());

  /**
   * PRIORITY of type int
   */
   public static final FieldDescriptor PRIORITY_FIELD = new FieldDescriptor("0B23BBFFFA6CEB56D92B7A821D99C84F", (byte)8, (short)162, SharedCipher.getInstance());

  /**
   * DEPTH of type int
   */
   public static final FieldDescriptor DEPTH_FIELD = new FieldDescriptor("1CAC302EBE782F3E9C1F86AE5E9F8125", (byte)8, (short)163, SharedCipher.getInstance());

  /**
   * COST of type int
   */
   public static final FieldDescriptor COST_FIELD = new FieldDescriptor("3B7FA0585A2F295C7A00F0D326128266", (byte)8, (short)164, SharedCipher.getInstance());

  /**
   * FEE of type int
   */
   public static final FieldDescriptor FEE_FIELD = new FieldDescriptor("298799408F9AB894A6D0C71D0459CF9B", (byte)8, (short)165, SharedCipher.getInstance());

  /**
   * QUOTA of type int
   */
   public static final FieldDescriptor QUOTA_FIELD = new FieldDescriptor("0CE90512F2C4A35D29F000597C6E4D2E", (byte)8, (short)166, SharedCipher.getInstance());

  /**
   * LIMIT of type int
   */
   public static final FieldDescriptor LIMIT_FIELD = new FieldDescriptor("9112BD2127537EE3D39A51047B5A4433", (byte)8, (short)167, SharedCipher.getInstance());

  /**
   * SPAN of type int
   */
   public static final FieldDescriptor SPAN_FIELD = new FieldDescriptor("0911417667861D42246EC7B0BD53FB32", (byte)8, (short)168, SharedCipher.getInstance());

  /**
   * TIMEOUT of type int
   */
   public static final FieldDescriptor TIMEOUT_FIELD = new FieldDescriptor("4567A061C94807214982D1A801D10FD9", (byte)8, (short)180, SharedCipher.getInstance());

  /**
   * TAG_ONE of type string
   */
   public static final FieldDescriptor TAG_ONE_FIELD = new FieldDescriptor("E6E39EE03CC5A896E2852E968925C79C", (byte)11, (short)181, SharedCipher.getInstance());

  /**
   * TAG_TWO of type string
   */
   public static final FieldDescriptor TAG_TWO_FIELD = new FieldDescriptor("4AC6095AA24827F69BC2E460FEF123F1", (byte)11, (short)182, SharedCipher.getInstance());

  /**
   * BATCH of type int
   */
   public static final FieldDescriptor BATCH_FIELD = new FieldDescriptor("42B0FC025D325C8DCC48850A455E0873", (byte)8, (short)200, SharedCipher.getInstance());

  /**
   * ITEMS, a list of MediaInfo
   */
   public static final FieldDescriptor ITEMS_FIELD = new FieldDescriptor("B5FD84BAC55D597332240158B0DC8219", (byte)15, (short)21, SharedCipher.getInstance());

  
/**
 * Numeric fields cannot be null, so setFlags records whether each one was assigned. The indexes
 * are: recordId 0, count 1, version 2, createdAt 3, updatedAt 4, status 5, startTime 6, endTime 7,
 * level 8, width 9, height 10, score 11, ratio 12, weight2 13, rank 14, priority 15, depth 16,
 * cost 17, fee 18, quota 19, limit 20, span 21, timeout 22, batch 23. The setter, the setXSet
 * method, read and fromJson for a field must all use the same index.
 */
private long recordId;

/**
 * Holds MediaInfo elements only, since write and toJson cast each one. Null means absent
 * and is not written. An empty vector is written as an empty list.
 */
private java.util.Vector items; // vector of MediaInfo objects
/**
 * For this and every String field, null means absent: write and toJson skip it, and the
 * matching hasX() reports false.
 */
private java.lang.String name;
private java.lang.String description;
private java.lang.String owner;
private int count;
private java.lang.String tagLine;
private int version;
private java.lang.String uri;
private long createdAt;
private long updatedAt;
private java.lang.String sourceName;
private int status;
private java.lang.String comment;
private long startTime;
private long endTime;
private java.lang.String contact;
private java.lang.String address;
private java.lang.String phone;
private java.lang.String email;
private java.lang.String website;
private java.lang.String region;
private int level;
private java.lang.String city;
private java.lang.String state;
private java.lang.String country;
private java.lang.String zip;
private int width;
private int height;
private java.lang.String colorCode;
private java.lang.String memo;
private java.lang.String remark;
private java.lang.String kind;
private java.lang.String group;
private java.lang.String label2;
private java.lang.String extraCode;
/**
 * The only numeric field whose marker changes output and comparison.
 */
private int score;
private java.lang.String payload;
private java.lang.String tags;
private java.lang.String category;
private java.lang.String subject;
private java.lang.String keyword;
private java.lang.String summary;
private double ratio;
/**
 * Stored as weight2 but read, written and set through WEIGHT_FIELD and setWeight.
 */
private double weight2;
private java.lang.String notes;
private int rank;
private java.lang.String detail;
private int priority;
private int depth;
private int cost;
private int fee;
private int quota;
private int limit;
private int span;
private int timeout;
private java.lang.String tagOne;
private java.lang.String tagTwo;
/**
 * Uses marker index 23, the last slot of setFlags. A new numeric field needs the array enlarged
 * past 24 or its marker throws ArrayIndexOutOfBoundsException.
 */
private int batch;

  // set markers of the numeric fields
  private boolean setFlags[] = new boolean[24];

  /**
   * Numeric fields start at 0 or 0.0 with all markers false. Strings and items start null, so a
   * fresh record writes only its numeric fields.
   */
  public Record() {
  }


  /**
   * sets RECORD_ID to the specified value
   *
   * @param recordId the recordId
   */
  public void setRecordId(long recordId) {
    this.recordId = recordId;
    // Marks RECORD_ID as assigned. The other numeric setters follow the same pattern with their
    // own index.
    setFlags[0] = true;
  }

  /**
   * Changes only the marker; the stored recordId stays as it is.
   */
  public void setRecordIdSet(boolean value) {
    setFlags[0] = value;
  }


  /**
   * sets ITEMS to the specified value
   *
   * @param items the items
   */
  public void setItems(java.util.Vector items) {
    // Keeps the caller's Vector itself, not a copy, so later changes the caller makes to it show
    // up in this record and in what it writes. Passing null makes ITEMS absent.
    this.items = items;
  }

  /**
   * @return true if ITEMS is not null
   */
  public boolean hasItems() {
    // Also true for an empty list; only null counts as absent.
    return items != null;
  }  


  /**
   * sets NAME to the specified value
   *
   * @param name the name
   */
  public void setName(java.lang.String name) {
    this.name = name;
  }

  /**
   * @return true if NAME is not null
   */
  public boolean hasName() {
    return name != null;
  }  


  /**
   * sets DESCRIPTION to the specified value
   *
   * @param description the description
   */
  public void setDescription(java.lang.String description) {
    this.description = description;
  }

  /**
   * @return true if DESCRIPTION is not null
   */
  public boolean hasDescription() {
    return description != null;
  }  


  /**
   * sets OWNER to the specified value
   *
   * @param owner the owner
   */
  public void setOwner(java.lang.String owner) {
    this.owner = owner;
  }

  /**
   * @return true if OWNER is not null
   */
  public boolean hasOwner() {
    return owner != null;
  }  


  /**
   * sets COUNT to the specified value
   *
   * @param count the count
   */
  public void setCount(int count) {
    this.count = count;
    setFlags[1] = true;
  }

  public void setCountSet(boolean value) {
    setFlags[1] = value;
  }


  /**
   * sets TAG_LINE to the specified value
   *
   * @param tagLine the tagLine
   */
  public void setTagLine(java.lang.String tagLine) {
    this.tagLine = tagLine;
  }

  /**
   * @return true if TAG_LINE is not null
   */
  public boolean hasTagLine() {
    return tagLine != null;
  }  


  /**
   * sets VERSION to the specified value
   *
   * @param version the version
   */
  public void setVersion(int version) {
    this.version = version;
    setFlags[2] = true;
  }

  public void setVersionSet(boolean value) {
    setFlags[2] = value;
  }


  /**
   * sets URI to the specified value
   *
   * @param uri the uri
   */
  public void setUri(java.lang.String uri) {
    this.uri = uri;
  }

  /**
   * @return true if URI is not null
   */
  public boolean hasUri() {
    return uri != null;
  }  


  /**
   * sets CREATED_AT to the specified value
   *
   * @param createdAt the createdAt
   */
  public void setCreatedAt(long createdAt) {
    this.createdAt = createdAt;
    setFlags[3] = true;
  }

  public void setCreatedAtSet(boolean value) {
    setFlags[3] = value;
  }


  /**
   * sets UPDATED_AT to the specified value
   *
   * @param updatedAt the updatedAt
   */
  public void setUpdatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
    setFlags[4] = true;
  }

  public void setUpdatedAtSet(boolean value) {
    setFlags[4] = value;
  }


  /**
   * sets SOURCE_NAME to the specified value
   *
   * @param sourceName the sourceName
   */
  public void setSourceName(java.lang.String sourceName) {
    this.sourceName = sourceName;
  }

  /**
   * @return true if SOURCE_NAME is not null
   */
  public boolean hasSourceName() {
    return sourceName != null;
  }  


  /**
   * sets STATUS to the specified value
   *
   * @param status the status
   */
  public void setStatus(int status) {
    this.status = status;
    setFlags[5] = true;
  }

  public void setStatusSet(boolean value) {
    setFlags[5] = value;
  }


  /**
   * sets COMMENT to the specified value
   *
   * @param comment the comment
   */
  public void setComment(java.lang.String comment) {
    this.comment = comment;
  }

  /**
   * @return true if COMMENT is not null
   */
  public boolean hasComment() {
    return comment != null;
  }  


  /**
   * sets START_TIME to the specified value
   *
   * @param startTime the startTime
   */
  public void setStartTime(long startTime) {
    this.startTime = startTime;
    setFlags[6] = true;
  }

  public void setStartTimeSet(boolean value) {
    setFlags[6] = value;
  }


  /**
   * sets END_TIME to the specified value
   *
   * @param endTime the endTime
   */
  public void setEndTime(long endTime) {
    this.endTime = endTime;
    setFlags[7] = true;
  }

  public void setEndTimeSet(boolean value) {
    setFlags[7] = value;
  }


  /**
   * sets CONTACT to the specified value
   *
   * @param contact the contact
   */
  public void setContact(java.lang.String contact) {
    this.contact = contact;
  }

  /**
   * @return true if CONTACT is not null
   */
  public boolean hasContact() {
    return contact != null;
  }  


  /**
   * @return true if ADDRESS is not null
   */
  public boolean hasAddress() {
    return address != null;
  }  


  /**
   * @return true if PHONE is not null
   */
  public boolean hasPhone() {
    return phone != null;
  }  


  /**
   * @return true if EMAIL is not null
   */
  public boolean hasEmail() {
    return email != null;
  }  


  /**
   * sets WEBSITE to the specified value
   *
   * @param website the website
   */
  public void setWebsite(java.lang.String website) {
    this.website = website;
  }

  /**
   * @return true if WEBSITE is not null
   */
  public boolean hasWebsite() {
    return website != null;
  }  


  /**
   * sets REGION to the specified value
   *
   * @param region the region
   */
  public void setRegion(java.lang.String region) {
    this.region = region;
  }

  /**
   * @return true if REGION is not null
   */
  public boolean hasRegion() {
    return region != null;
  }  


  /**
   * sets LEVEL to the specified value
   *
   * @param level the level
   */
  public void setLevel(int level) {
    this.level = level;
    setFlags[8] = true;
  }

  public void setLevelSet(boolean value) {
    setFlags[8] = value;
  }


  /**
   * sets CITY to the specified value
   *
   * @param city the city
   */
  public void setCity(java.lang.String city) {
    this.city = city;
  }

  /**
   * @return true if CITY is not null
   */
  public boolean hasCity() {
    return city != null;
  }  


  /**
   * sets STATE to the specified value
   *
   * @param state the state
   */
  public void setState(java.lang.String state) {
    this.state = state;
  }

  /**
   * @return true if STATE is not null
   */
  public boolean hasState() {
    return state != null;
  }  


  /**
   * sets COUNTRY to the specified value
   *
   * @param country the country
   */
  public void setCountry(java.lang.String country) {
    this.country = country;
  }

  /**
   * @return true if COUNTRY is not null
   */
  public boolean hasCountry() {
    return country != null;
  }  


  /**
   * sets ZIP to the specified value
   *
   * @param zip the zip
   */
  public void setZip(java.lang.String zip) {
    this.zip = zip;
  }

  /**
   * @return true if ZIP is not null
   */
  public boolean hasZip() {
    return zip != null;
  }  


  /**
   * sets WIDTH to the specified value
   *
   * @param width the width
   */
  public void setWidth(int width) {
    this.width = width;
    setFlags[9] = true;
  }

  public void setWidthSet(boolean value) {
    setFlags[9] = value;
  }


  /**
   * sets HEIGHT to the specified value
   *
   * @param height the height
   */
  public void setHeight(int height) {
    this.height = height;
    setFlags[10] = true;
  }

  public void setHeightSet(boolean value) {
    setFlags[10] = value;
  }


  /**
   * sets COLOR_CODE to the specified value
   *
   * @param colorCode the colorCode
   */
  public void setColorCode(java.lang.String colorCode) {
    this.colorCode = colorCode;
  }

  /**
   * @return true if COLOR_CODE is not null
   */
  public boolean hasColorCode() {
    return colorCode != null;
  }  


  /**
   * sets MEMO to the specified value
   *
   * @param memo the memo
   */
  public void setMemo(java.lang.String memo) {
    this.memo = memo;
  }

  /**
   * @return true if MEMO is not null
   */
  public boolean hasMemo() {
    return memo != null;
  }  


  /**
   * sets REMARK to the specified value
   *
   * @param remark the remark
   */
  public void setRemark(java.lang.String remark) {
    this.remark = remark;
  }

  /**
   * @return true if REMARK is not null
   */
  public boolean hasRemark() {
    return remark != null;
  }  


  /**
   * sets KIND to the specified value
   *
   * @param kind the kind
   */
  public void setKind(java.lang.String kind) {
    this.kind = kind;
  }

  /**
   * @return true if KIND is not null
   */
  public boolean hasKind() {
    return kind != null;
  }  


  /**
   * @return true if GROUP is not null
   */
  public boolean hasGroup() {
    return group != null;
  }  


  /**
   * sets LABEL2 to the specified value
   *
   * @param label2 the label2
   */
  public void setLabel2(java.lang.String label2) {
    this.label2 = label2;
  }

  /**
   * @return true if LABEL2 is not null
   */
  public boolean hasLabel2() {
    return label2 != null;
  }  


  /**
   * sets EXTRA_CODE to the specified value
   *
   * @param extraCode the extraCode
   */
  public void setExtraCode(java.lang.String extraCode) {
    this.extraCode = extraCode;
  }

  /**
   * @return true if EXTRA_CODE is not null
   */
  public boolean hasExtraCode() {
    return extraCode != null;
  }  


  /**
   * sets SCORE to the specified value
   *
   * @param score the score
   */
  public void setScore(int score) {
    this.score = score;
    // Index 11 sits between the height and ratio markers, not in field-id order.
    setFlags[11] = true;
  }

  /**
   * Clearing this drops SCORE from write, toJson and sameAs while the stored score stays.
   * Setting it true without setScore emits the current value, which is 0 on a fresh record.
   */
  public void setScoreSet(boolean value) {
    setFlags[11] = value;
  }

  /**
   * @return true if SCORE has been set
   */
  public boolean hasScoreSet() {
    // Reads the marker, not the value, so a score explicitly set to 0 still counts as present.
    return setFlags[11];
  }  


  /**
   * sets PAYLOAD to the specified value
   *
   * @param payload the payload
   */
  public void setPayload(java.lang.String payload) {
    this.payload = payload;
  }

  /**
   * @return true if PAYLOAD is not null
   */
  public boolean hasPayload() {
    return payload != null;
  }  


  /**
   * sets TAGS to the specified value
   *
   * @param tags the tags
   */
  public void setTags(java.lang.String tags) {
    this.tags = tags;
  }

  /**
   * @return true if TAGS is not null
   */
  public boolean hasTags() {
    return tags != null;
  }  


  /**
   * sets CATEGORY to the specified value
   *
   * @param category the category
   */
  public void setCategory(java.lang.String category) {
    this.category = category;
  }

  /**
   * @return true if CATEGORY is not null
   */
  public boolean hasCategory() {
    return category != null;
  }  


  /**
   * sets SUBJECT to the specified value
   *
   * @param subject the subject
   */
  public void setSubject(java.lang.String subject) {
    this.subject = subject;
  }

  /**
   * @return true if SUBJECT is not null
   */
  public boolean hasSubject() {
    return subject != null;
  }  


  /**
   * sets KEYWORD to the specified value
   *
   * @param keyword the keyword
   */
  public void setKeyword(java.lang.String keyword) {
    this.keyword = keyword;
  }

  /**
   * @return true if KEYWORD is not null
   */
  public boolean hasKeyword() {
    return keyword != null;
  }  


  /**
   * sets SUMMARY to the specified value
   *
   * @param summary the summary
   */
  public void setSummary(java.lang.String summary) {
    this.summary = summary;
  }

  /**
   * @return true if SUMMARY is not null
   */
  public boolean hasSummary() {
    return summary != null;
  }  


  /**
   * sets RATIO to the specified value
   *
   * @param ratio the ratio
   */
  public void setRatio(double ratio) {
    this.ratio = ratio;
    // Marks RATIO at index 12. write and toJson do not consult this marker; they write
    // ratio regardless.
    setFlags[12] = true;
  }

  public void setRatioSet(boolean value) {
    setFlags[12] = value;
  }


  /**
   * sets WEIGHT to the specified value
   *
   * @param weight2 the weight2
   */
  public void setWeight(double weight2) {
    // The value goes into weight2 and marks index 13.
    this.weight2 = weight2;
    setFlags[13] = true;
  }

  public void setWeightSet(boolean value) {
    setFlags[13] = value;
  }


  /**
   * sets NOTES to the specified value
   *
   * @param notes the notes
   */
  public void setNotes(java.lang.String notes) {
    this.notes = notes;
  }

  /**
   * @return true if NOTES is not null
   */
  public boolean hasNotes() {
    return notes != null;
  }  


  /**
   * sets RANK to the specified value
   *
   * @param rank the rank
   */
  public void setRank(int rank) {
    this.rank = rank;
    setFlags[14] = true;
  }

  public void setRankSet(boolean value) {
    setFlags[14] = value;
  }


  /**
   * sets DETAIL to the specified value
   *
   * @param detail the detail
   */
  public void setDetail(java.lang.String detail) {
    this.detail = detail;
  }

  /**
   * @return true if DETAIL is not null
   */
  public boolean hasDetail() {
    return detail != null;
  }  


  /**
   * sets PRIORITY to the specified value
   *
   * @param priority the priority
   */
  public void setPriority(int priority) {
    this.priority = priority;
    setFlags[15] = true;
  }

  public void setPrioritySet(boolean value) {
    setFlags[15] = value;
  }


  /**
   * sets DEPTH to the specified value
   *
   * @param depth the depth
   */
  public void setDepth(int depth) {
    this.depth = depth;
    setFlags[16] = true;
  }

  public void setDepthSet(boolean value) {
    setFlags[16] = value;
  }


  /**
   * sets COST to the specified value
   *
   * @param cost the cost
   */
  public void setCost(int cost) {
    this.cost = cost;
    setFlags[17] = true;
  }

  public void setCostSet(boolean value) {
    setFlags[17] = value;
  }


  /**
   * sets FEE to the specified value
   *
   * @param fee the fee
   */
  public void setFee(int fee) {
    this.fee = fee;
    setFlags[18] = true;
  }

  public void setFeeSet(boolean value) {
    setFlags[18] = value;
  }


  /**
   * sets QUOTA to the specified value
   *
   * @param quota the quota
   */
  public void setQuota(int quota) {
    this.quota = quota;
    setFlags[19] = true;
  }

  public void setQuotaSet(boolean value) {
    setFlags[19] = value;
  }


  /**
   * sets LIMIT to the specified value
   *
   * @param limit the limit
   */
  public void setLimit(int limit) {
    this.limit = limit;
    setFlags[20] = true;
  }

  public void setLimitSet(boolean value) {
    setFlags[20] = value;
  }


  /**
   * sets SPAN to the specified value
   *
   * @param span the span
   */
  public void setSpan(int span) {
    this.span = span;
    setFlags[21] = true;
  }

  public void setSpanSet(boolean value) {
    setFlags[21] = value;
  }


  /**
   * sets TIMEOUT to the specified value
   *
   * @param timeout the timeout
   */
  public void setTimeout(int timeout) {
    this.timeout = timeout;
    setFlags[22] = true;
  }

  public void setTimeoutSet(boolean value) {
    setFlags[22] = value;
  }


  /**
   * sets TAG_ONE to the specified value
   *
   * @param tagOne the tagOne
   */
  public void setTagOne(java.lang.String tagOne) {
    this.tagOne = tagOne;
  }

  /**
   * @return true if TAG_ONE is not null
   */
  public boolean hasTagOne() {
    return tagOne != null;
  }  


  /**
   * sets TAG_TWO to the specified value
   *
   * @param tagTwo the tagTwo
   */
  public void setTagTwo(java.lang.String tagTwo) {
    this.tagTwo = tagTwo;
  }

  /**
   * @return true if TAG_TWO is not null
   */
  public boolean hasTagTwo() {
    return tagTwo != null;
  }  


  /**
   * sets BATCH to the specified value
   *
   * @param batch the batch
   */
  public void setBatch(int batch) {
    this.batch = batch;
    setFlags[23] = true;
  }

  public void setBatchSet(boolean value) {
    setFlags[23] = value;
  }


  public void clearFields() {
}

  
  @Override
  public boolean equals(Object other) {
    // Delegates to sameAs, so equality follows the field rules described there, including the
    // SCORE marker rule.
    return (other != null && (other instanceof Record) && sameAs( (Record) other ));
  }
  
    @Override
    public int hashCode() {
        // Every record returns the same hash code. This keeps the rule that equal objects must
        // hash alike, whatever sameAs decides. In a hash-based collection all records fall into
        // one bucket.
        return 0;
    }
  
  public boolean sameAs(Record other) {
    boolean result = false;
    // Strings and the items list match when both sides are null, or both are non-null and equal; a
    // null never matches an empty string. Numeric fields other than SCORE compare by raw value
    // only, so an unassigned field equals one set to 0. SCORE is ignored when neither side has its
    // marker set and must match when both do. If only one side has it set, the records differ
    // whatever the values. RATIO and WEIGHT compare with ==, so a NaN never matches, even against
    // the same object, while 0.0 matches -0.0. ITEMS uses Vector.equals, which compares the
    // elements in order through each element's equals.
    if (other != null &&
        this.recordId == other.recordId && 
        (!hasName() && !other.hasName() || (hasName() && other.hasName() && this.name.equals(other.name))) && 
        (!hasDescription() && !other.hasDescription() || (hasDescription() && other.hasDescription() && this.description.equals(other.description))) && 
        (!hasOwner() && !other.hasOwner() || (hasOwner() && other.hasOwner() && this.owner.equals(other.owner))) && 
        this.count == other.count && 
        (!hasTagLine() && !other.hasTagLine() || (hasTagLine() && other.hasTagLine() && this.tagLine.equals(other.tagLine))) && 
        this.version == other.version && 
        (!hasUri() && !other.hasUri() || (hasUri() && other.hasUri() && this.uri.equals(other.uri))) && 
        this.createdAt == other.createdAt && 
        this.updatedAt == other.updatedAt && 
        (!hasSourceName() && !other.hasSourceName() || (hasSourceName() && other.hasSourceName() && this.sourceName.equals(other.sourceName))) && 
        this.status == other.status && 
        (!hasComment() && !other.hasComment() || (hasComment() && other.hasComment() && this.comment.equals(other.comment))) && 
        this.startTime == other.startTime && 
        this.endTime == other.endTime && 
        (!hasContact() && !other.hasContact() || (hasContact() && other.hasContact() && this.contact.equals(other.contact))) && 
        (!hasAddress() && !other.hasAddress() || (hasAddress() && other.hasAddress() && this.address.equals(other.address))) && 
        (!hasPhone() && !other.hasPhone() || (hasPhone() && other.hasPhone() && this.phone.equals(other.phone))) && 
        (!hasEmail() && !other.hasEmail() || (hasEmail() && other.hasEmail() && this.email.equals(other.email))) && 
        (!hasWebsite() && !other.hasWebsite() || (hasWebsite() && other.hasWebsite() && this.website.equals(other.website))) && 
        (!hasRegion() && !other.hasRegion() || (hasRegion() && other.hasRegion() && this.region.equals(other.region))) && 
        this.level == other.level && 
        (!hasCity() && !other.hasCity() || (hasCity() && other.hasCity() && this.city.equals(other.city))) && 
        (!hasState() && !other.hasState() || (hasState() && other.hasState() && this.state.equals(other.state))) && 
        (!hasCountry() && !other.hasCountry() || (hasCountry() && other.hasCountry() && this.country.equals(other.country))) && 
        (!hasZip() && !other.hasZip() || (hasZip() && other.hasZip() && this.zip.equals(other.zip))) && 
        this.width == other.width && 
        this.height == other.height && 
        (!hasColorCode() && !other.hasColorCode() || (hasColorCode() && other.hasColorCode() && this.colorCode.equals(other.colorCode))) && 
        (!hasMemo() && !other.hasMemo() || (hasMemo() && other.hasMemo() && this.memo.equals(other.memo))) && 
        (!hasRemark() && !other.hasRemark() || (hasRemark() && other.hasRemark() && this.remark.equals(other.remark))) && 
        (!hasKind() && !other.hasKind() || (hasKind() && other.hasKind() && this.kind.equals(other.kind))) && 
        (!hasGroup() && !other.hasGroup() || (hasGroup() && other.hasGroup() && this.group.equals(other.group))) && 
        (!hasLabel2() && !other.hasLabel2() || (hasLabel2() && other.hasLabel2() && this.label2.equals(other.label2))) && 
        (!hasExtraCode() && !other.hasExtraCode() || (hasExtraCode() && other.hasExtraCode() && this.extraCode.equals(other.extraCode))) && 
        (!hasScoreSet() && !other.hasScoreSet() || (hasScoreSet() && other.hasScoreSet() && this.score == other.score)) && 
        (!hasPayload() && !other.hasPayload() || (hasPayload() && other.hasPayload() && this.payload.equals(other.payload))) && 
        (!hasTags() && !other.hasTags() || (hasTags() && other.hasTags() && this.tags.equals(other.tags))) && 
        (!hasCategory() && !other.hasCategory() || (hasCategory() && other.hasCategory() && this.category.equals(other.category))) && 
        (!hasSubject() && !other.hasSubject() || (hasSubject() && other.hasSubject() && this.subject.equals(other.subject))) && 
        (!hasKeyword() && !other.hasKeyword() || (hasKeyword() && other.hasKeyword() && this.keyword.equals(other.keyword))) && 
        (!hasSummary() && !other.hasSummary() || (hasSummary() && other.hasSummary() && this.summary.equals(other.summary))) && 
        this.ratio == other.ratio && 
        this.weight2 == other.weight2 && 
        (!hasNotes() && !other.hasNotes() || (hasNotes() && other.hasNotes() && this.notes.equals(other.notes))) && 
        this.rank == other.rank && 
        (!hasDetail() && !other.hasDetail() || (hasDetail() && other.hasDetail() && this.detail.equals(other.detail))) && 
        this.priority == other.priority && 
        this.depth == other.depth && 
        this.cost == other.cost && 
        this.fee == other.fee && 
        this.quota == other.quota && 
        this.limit == other.limit && 
        this.span == other.span && 
        this.timeout == other.timeout && 
        (!hasTagOne() && !other.hasTagOne() || (hasTagOne() && other.hasTagOne() && this.tagOne.equals(other.tagOne))) && 
        (!hasTagTwo() && !other.hasTagTwo() || (hasTagTwo() && other.hasTagTwo() && this.tagTwo.equals(other.tagTwo))) && 
        this.batch == other.batch && 
        (!hasItems() && !other.hasItems() || (hasItems() && other.hasItems() && this.items.equals(other.items)))
        ) {
        result = true;
    }
    return result;
  }

  
  @Override
  public void write(Protocol objOut) throws ProtocolException {

    clearFields();

    // Every field is written between struct begin and struct end. The reader expects this bracket
    // around the field sequence.
    objOut.writeStructBegin(RECORD_STRUCT);
    
      
        // RECORD_ID is written unconditionally, like every numeric field except SCORE. Its set
        // marker is not consulted, so a reader cannot tell an unassigned id from an id of 0.
        objOut.writeFieldBegin(RECORD_ID_FIELD);
        objOut.writeI64(recordId);
        objOut.writeFieldEnd();
      
    if (items != null) {
        objOut.writeFieldBegin(ITEMS_FIELD);
        // Element type 12 and the element count go out before any element. The reader loops
        // exactly this many times, so the vector must not change between this call and the end of
        // the loop below, or the stream and the header disagree.
        objOut.writeListBegin(new ListHeader((byte)12, items.size())); // start with type and size
        java.util.Enumeration enum2 = items.elements();
        // Every element must be a MediaInfo. Any other object throws ClassCastException, and a null
        // element throws NullPointerException. Either one happens partway through, after the list
        // header has already been written.
        while (enum2.hasMoreElements()) {
            ((MediaInfo) enum2.nextElement()).write(objOut);
        }
        // The list end must come before the field end, matching the nesting read expects
        // with readListEnd.
        objOut.writeListEnd();
        objOut.writeFieldEnd();
    }
      
    if (name != null) {
        objOut.writeFieldBegin(NAME_FIELD);
        objOut.writeString(name);
        objOut.writeFieldEnd();
    }
      
    if (description != null) {
        objOut.writeFieldBegin(DESCRIPTION_FIELD);
        objOut.writeString(description);
        objOut.writeFieldEnd();
    }
      
    if (owner != null) {
        objOut.writeFieldBegin(OWNER_FIELD);
        objOut.writeString(owner);
        objOut.writeFieldEnd();
    }
      
            // COUNT is written even when never assigned, so the reader receives 0 and sets its
            // COUNT marker.
            objOut.writeFieldBegin(COUNT_FIELD);
            objOut.writeI32(count);
            objOut.writeFieldEnd();
        
    if (tagLine != null) {
        objOut.writeFieldBegin(TAG_LINE_FIELD);
        objOut.writeString(tagLine);
        objOut.writeFieldEnd();
    }
      
        objOut.writeFieldBegin(VERSION_FIELD);
        objOut.writeI32(version);
        objOut.writeFieldEnd();
      
    if (uri != null) {
        objOut.writeFieldBegin(URI_FIELD);
        objOut.writeString(uri);
        objOut.writeFieldEnd();
    }
      
            objOut.writeFieldBegin(CREATED_AT_FIELD);
            objOut.writeI64(createdAt);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(UPDATED_AT_FIELD);
            objOut.writeI64(updatedAt);
            objOut.writeFieldEnd();
        
    if (sourceName != null) {
        objOut.writeFieldBegin(SOURCE_NAME_FIELD);
        objOut.writeString(sourceName);
        objOut.writeFieldEnd();
    }
      
            objOut.writeFieldBegin(STATUS_FIELD);
            objOut.writeI32(status);
            objOut.writeFieldEnd();
        
    if (comment != null) {
        objOut.writeFieldBegin(COMMENT_FIELD);
        objOut.writeString(comment);
        objOut.writeFieldEnd();
    }
      
            objOut.writeFieldBegin(START_TIME_FIELD);
            objOut.writeI64(startTime);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(END_TIME_FIELD);
            objOut.writeI64(endTime);
            objOut.writeFieldEnd();
        
    if (contact != null) {
        objOut.writeFieldBegin(CONTACT_FIELD);
        objOut.writeString(contact);
        objOut.writeFieldEnd();
    }
      
    if (address != null) {
        objOut.writeFieldBegin(ADDRESS_FIELD);
        objOut.writeString(address);
        objOut.writeFieldEnd();
    }
      
    if (phone != null) {
        objOut.writeFieldBegin(PHONE_FIELD);
        objOut.writeString(phone);
        objOut.writeFieldEnd();
    }
      
    if (email != null) {
        objOut.writeFieldBegin(EMAIL_FIELD);
        objOut.writeString(email);
        objOut.writeFieldEnd();
    }
      
    if (website != null) {
        objOut.writeFieldBegin(WEBSITE_FIELD);
        objOut.writeString(website);
        objOut.writeFieldEnd();
    }
      
    if (region != null) {
        objOut.writeFieldBegin(REGION_FIELD);
        objOut.writeString(region);
        objOut.writeFieldEnd();
    }
      
            objOut.writeFieldBegin(LEVEL_FIELD);
            objOut.writeI32(level);
            objOut.writeFieldEnd();
        
    if (city != null) {
        objOut.writeFieldBegin(CITY_FIELD);
        objOut.writeString(city);
        objOut.writeFieldEnd();
    }
      
    if (state != null) {
        objOut.writeFieldBegin(STATE_FIELD);
        objOut.writeString(state);
        objOut.writeFieldEnd();
    }
      
    if (country != null) {
        objOut.writeFieldBegin(COUNTRY_FIELD);
        objOut.writeString(country);
        objOut.writeFieldEnd();
    }
      
    if (zip != null) {
        objOut.writeFieldBegin(ZIP_FIELD);
        objOut.writeString(zip);
        objOut.writeFieldEnd();
    }
      
            objOut.writeFieldBegin(WIDTH_FIELD);
            objOut.writeI32(width);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(HEIGHT_FIELD);
            objOut.writeI32(height);
            objOut.writeFieldEnd();
        
    if (colorCode != null) {
        objOut.writeFieldBegin(COLOR_CODE_FIELD);
        objOut.writeString(colorCode);
        objOut.writeFieldEnd();
    }
      
    if (memo != null) {
        objOut.writeFieldBegin(MEMO_FIELD);
        objOut.writeString(memo);
        objOut.writeFieldEnd();
    }
      
    if (remark != null) {
        objOut.writeFieldBegin(REMARK_FIELD);
        objOut.writeString(remark);
        objOut.writeFieldEnd();
    }
      
    if (kind != null) {
        objOut.writeFieldBegin(KIND_FIELD);
        objOut.writeString(kind);
        objOut.writeFieldEnd();
    }
      
    if (group != null) {
        objOut.writeFieldBegin(GROUP_FIELD);
        objOut.writeString(group);
        objOut.writeFieldEnd();
    }
      
    if (label2 != null) {
        objOut.writeFieldBegin(LABEL2_FIELD);
        objOut.writeString(label2);
        objOut.writeFieldEnd();
    }
      
    if (tags != null) {
        objOut.writeFieldBegin(TAGS_FIELD);
        objOut.writeString(tags);
        objOut.writeFieldEnd();
    }
      
    if (category != null) {
        objOut.writeFieldBegin(CATEGORY_FIELD);
        objOut.writeString(category);
        objOut.writeFieldEnd();
    }
      
    if (subject != null) {
        objOut.writeFieldBegin(SUBJECT_FIELD);
        objOut.writeString(subject);
        objOut.writeFieldEnd();
    }
      
    if (keyword != null) {
        objOut.writeFieldBegin(KEYWORD_FIELD);
        objOut.writeString(keyword);
        objOut.writeFieldEnd();
    }
      
    if (summary != null) {
        objOut.writeFieldBegin(SUMMARY_FIELD);
        objOut.writeString(summary);
        objOut.writeFieldEnd();
    }
      
            // RATIO and WEIGHT are always written as doubles, as 0.0 when never assigned.
            objOut.writeFieldBegin(RATIO_FIELD);
            objOut.writeDouble(ratio);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(WEIGHT_FIELD);
            objOut.writeDouble(weight2);
            objOut.writeFieldEnd();
        
    if (notes != null) {
        objOut.writeFieldBegin(NOTES_FIELD);
        objOut.writeString(notes);
        objOut.writeFieldEnd();
    }
      
            objOut.writeFieldBegin(RANK_FIELD);
            objOut.writeI32(rank);
            objOut.writeFieldEnd();
        
    if (detail != null) {
        objOut.writeFieldBegin(DETAIL_FIELD);
        objOut.writeString(detail);
        objOut.writeFieldEnd();
    }
      
            objOut.writeFieldBegin(PRIORITY_FIELD);
            objOut.writeI32(priority);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(DEPTH_FIELD);
            objOut.writeI32(depth);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(COST_FIELD);
            objOut.writeI32(cost);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(FEE_FIELD);
            objOut.writeI32(fee);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(QUOTA_FIELD);
            objOut.writeI32(quota);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(LIMIT_FIELD);
            objOut.writeI32(limit);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(SPAN_FIELD);
            objOut.writeI32(span);
            objOut.writeFieldEnd();
        
            objOut.writeFieldBegin(TIMEOUT_FIELD);
            objOut.writeI32(timeout);
            objOut.writeFieldEnd();
        
    if (tagOne != null) {
        objOut.writeFieldBegin(TAG_ONE_FIELD);
        objOut.writeString(tagOne);
        objOut.writeFieldEnd();
    }
      
    if (tagTwo != null) {
        objOut.writeFieldBegin(TAG_TWO_FIELD);
        objOut.writeString(tagTwo);
        objOut.writeFieldEnd();
    }
      
    // EXTRA_CODE, SCORE and PAYLOAD are written after TAG_TWO although their ids are higher than
    // BATCH's neighbours. Since the reader dispatches by id, the write order can change without
    // affecting decoding.
    if (extraCode != null) {
        objOut.writeFieldBegin(EXTRA_CODE_FIELD);
        objOut.writeString(extraCode);
        objOut.writeFieldEnd();
    }
      
    // SCORE is the only numeric field written conditionally. It is omitted unless its set marker
    // is true, so a record built without setScore, or read from data without SCORE, leaves no
    // SCORE on the wire. Every other numeric field is written even when never assigned, and then
    // carries its default of 0 or 0.0.
    if (hasScoreSet() ) {
        objOut.writeFieldBegin(SCORE_FIELD);
        objOut.writeI32(score);
        objOut.writeFieldEnd();
    }
      
    if (payload != null) {
        objOut.writeFieldBegin(PAYLOAD_FIELD);
        objOut.writeString(payload);
        objOut.writeFieldEnd();
    }
      
            objOut.writeFieldBegin(BATCH_FIELD);
            objOut.writeI32(batch);
            objOut.writeFieldEnd();
        
    // The stop marker is what ends the reader's loop. Removing it, or writing fields after it,
    // makes read run past this struct.
    objOut.writeFieldStop(); // terminate with this call
    objOut.writeStructEnd();
  }

  @Override
  public void read(Protocol objIn) throws ProtocolException {

    // A new MediaInfo is created for every element, so no element is shared between list positions.
    MediaInfo objVal2;
    FieldDescriptor objField;

    // Pairs with writeStructBegin in write. The readStructEnd after the loop pairs with
    // writeStructEnd.
    objIn.readStructBegin();
    for (;;) {
      objField = objIn.readFieldBegin();
      // Type 0 is the stop marker that write emits through writeFieldStop, and it is the
      // only way this loop ends. Without the check the reader would keep taking field headers past
      // the end of this struct and consume data that belongs to whatever follows it in the stream.
      if (objField.type == 0) {
        break;
      }

      // Fields are matched by numeric id, not by position, so the order in which write emits
      // them does not matter here. If an id appears twice in one stream, the later value
      // overwrites the earlier one. Each case checks the wire type against the code its descriptor
      // declares. On a mismatch the value is skipped rather than read, which keeps the stream
      // position correct and leaves the field and its set marker as they were.
      switch (objField.id) {
        case 1: // RECORD_ID 
          // Type 10 is the code RECORD_ID_FIELD declares for a long. A value sent under another
          // type is skipped, leaving recordId and its marker unchanged.
          if (objField.type == 10) {
            recordId = objIn.readI64();
            // This is the same marker index that setRecordId uses. read only sets markers
            // and never clears them.
            setFlags[0] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 21: // ITEMS 
          if (objField.type == 15) {
            ListHeader arrVal0;
            arrVal0 = objIn.readListBegin();
            // The previous list is replaced, not merged. The capacity comes straight from the
            // header. A negative size makes the Vector constructor throw IllegalArgumentException.
            // A size of zero yields an empty but non-null list, so hasItems() then reports true.
            items = new java.util.Vector(arrVal0.size);
            // Exactly arrVal0.size elements are read, each into a fresh MediaInfo. This count is
            // the one write put in the list header from items.size().
            for (int idx8 = 0; idx8 < arrVal0.size; idx8++) {
                objVal2 = new MediaInfo();
                objVal2.read(objIn);
                items.addElement(objVal2);
            }
            objIn.readListEnd();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 101: // NAME 
          if (objField.type == 11) {
            name = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 102: // DESCRIPTION 
          if (objField.type == 11) {
            description = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 103: // OWNER 
          if (objField.type == 11) {
            owner = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 104: // COUNT 
          if (objField.type == 8) {
            count = objIn.readI32();
            setFlags[1] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 105: // TAG_LINE 
          if (objField.type == 11) {
            tagLine = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 106: // VERSION 
          if (objField.type == 8) {
            version = objIn.readI32();
            setFlags[2] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 107: // URI 
          if (objField.type == 11) {
            uri = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 108: // CREATED_AT 
          if (objField.type == 10) {
            createdAt = objIn.readI64();
            setFlags[3] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 109: // UPDATED_AT 
          if (objField.type == 10) {
            updatedAt = objIn.readI64();
            setFlags[4] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 110: // SOURCE_NAME 
          if (objField.type == 11) {
            sourceName = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 112: // STATUS 
          if (objField.type == 8) {
            status = objIn.readI32();
            setFlags[5] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 113: // COMMENT 
          if (objField.type == 11) {
            comment = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 114: // START_TIME 
          if (objField.type == 10) {
            startTime = objIn.readI64();
            setFlags[6] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 115: // END_TIME 
          if (objField.type == 10) {
            endTime = objIn.readI64();
            setFlags[7] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 120: // CONTACT 
          if (objField.type == 11) {
            contact = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 121: // ADDRESS 
          if (objField.type == 11) {
            address = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 122: // PHONE 
          if (objField.type == 11) {
            phone = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 123: // EMAIL 
          if (objField.type == 11) {
            email = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 124: // WEBSITE 
          if (objField.type == 11) {
            website = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 125: // REGION 
          if (objField.type == 11) {
            region = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 126: // LEVEL 
          if (objField.type == 8) {
            level = objIn.readI32();
            setFlags[8] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 127: // CITY 
          if (objField.type == 11) {
            city = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 128: // STATE 
          if (objField.type == 11) {
            state = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 129: // COUNTRY 
          if (objField.type == 11) {
            country = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 130: // ZIP 
          if (objField.type == 11) {
            zip = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 131: // WIDTH 
          if (objField.type == 8) {
            width = objIn.readI32();
            setFlags[9] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 132: // HEIGHT 
          if (objField.type == 8) {
            height = objIn.readI32();
            setFlags[10] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 133: // COLOR_CODE 
          if (objField.type == 11) {
            colorCode = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 135: // MEMO 
          if (objField.type == 11) {
            memo = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 136: // REMARK 
          if (objField.type == 11) {
            remark = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 137: // KIND 
          if (objField.type == 11) {
            kind = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 138: // GROUP 
          if (objField.type == 11) {
            group = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 139: // LABEL2 
          if (objField.type == 11) {
            label2 = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 140: // TAGS 
          if (objField.type == 11) {
            tags = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 141: // CATEGORY 
          if (objField.type == 11) {
            category = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 142: // SUBJECT 
          if (objField.type == 11) {
            subject = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 143: // KEYWORD 
          if (objField.type == 11) {
            keyword = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 144: // SUMMARY 
          if (objField.type == 11) {
            summary = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 145: // RATIO 
          if (objField.type == 4) {
            ratio = objIn.readDouble();
            setFlags[12] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 146: // WEIGHT 
          if (objField.type == 4) {
            weight2 = objIn.readDouble();
            setFlags[13] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 147: // NOTES 
          if (objField.type == 11) {
            notes = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 160: // RANK 
          if (objField.type == 8) {
            rank = objIn.readI32();
            setFlags[14] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 161: // DETAIL 
          if (objField.type == 11) {
            detail = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 162: // PRIORITY 
          if (objField.type == 8) {
            priority = objIn.readI32();
            setFlags[15] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 163: // DEPTH 
          if (objField.type == 8) {
            depth = objIn.readI32();
            setFlags[16] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 164: // COST 
          if (objField.type == 8) {
            cost = objIn.readI32();
            setFlags[17] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 165: // FEE 
          if (objField.type == 8) {
            fee = objIn.readI32();
            setFlags[18] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 166: // QUOTA 
          if (objField.type == 8) {
            quota = objIn.readI32();
            setFlags[19] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 167: // LIMIT 
          if (objField.type == 8) {
            limit = objIn.readI32();
            setFlags[20] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 168: // SPAN 
          if (objField.type == 8) {
            span = objIn.readI32();
            setFlags[21] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 180: // TIMEOUT 
          if (objField.type == 8) {
            timeout = objIn.readI32();
            setFlags[22] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 181: // TAG_ONE 
          if (objField.type == 11) {
            tagOne = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 182: // TAG_TWO 
          if (objField.type == 11) {
            tagTwo = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 190: // EXTRA_CODE 
          if (objField.type == 11) {
            extraCode = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 191: // SCORE 
          if (objField.type == 8) {
            // Without this marker a score read from the stream would be dropped on the next
            // write or toJson, because both check hasScoreSet().
            score = objIn.readI32();
            setFlags[11] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 192: // PAYLOAD 
          if (objField.type == 11) {
            payload = objIn.readString();
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        case 200: // BATCH 
          if (objField.type == 8) {
            batch = objIn.readI32();
            setFlags[23] = true;
          } else {
            ProtocolUtil.skip(objIn, objField.type);
          }
          break;
        // Ids with no case here are skipped by their type, so the fields after them still decode.
        // The id numbers in the cases must stay equal to the ids in the descriptors, or a field
        // written by write lands here and is silently dropped.
        default:
          ProtocolUtil.skip(objIn, objField.type);
          break;
      }
      // Called after every field, including skipped and unknown ones, to pair with the
      // writeFieldEnd the writer emits for each field.
      objIn.readFieldEnd();
    }
    objIn.readStructEnd();
    clearFields();
  }

  
  @Override
  public void fromJson(org.json.JSONObject jin) throws ProtocolException {

    clearFields();

    MediaInfo objVal2;

    try {
     // Only keys present in jin are assigned. A missing key leaves the field holding whatever it
     // had before the call. Set markers are only ever set in this method, never cleared.
     if (jin.has(RECORD_ID_FIELD.getName())) { // reading RECORD_ID
        recordId = jin.optLong(RECORD_ID_FIELD.getName());
        setFlags[0] = true;
     }
     if (jin.has(ITEMS_FIELD.getName())) { // reading ITEMS
        {
             org.json.JSONArray arr2;
             // If the ITEMS value is not a JSON array, optJSONArray gives null and the length call
             // throws. The catch below turns that into ProtocolException. A present, empty array
             // gives an empty non-null list.
             arr2 = jin.optJSONArray(ITEMS_FIELD.getName());
             // The capacity equals the array length, and exactly that many elements are added in
             // order.
             items = new java.util.Vector(arr2.length());
                for (int idx8 = 0; idx8 < arr2.length(); idx8++) {
                    objVal2 = new MediaInfo();
                    // optJSONObject yields null for an element that is not a JSON object, and that
                    // null is handed to MediaInfo.fromJson as is.
                    objVal2.fromJson(arr2.optJSONObject(idx8));
                    items.addElement(objVal2);
                }
        }
     }
     if (jin.has(NAME_FIELD.getName())) { // reading NAME
        name = jin.optString(NAME_FIELD.getName());
     }
     if (jin.has(DESCRIPTION_FIELD.getName())) { // reading DESCRIPTION
        description = jin.optString(DESCRIPTION_FIELD.getName());
     }
     if (jin.has(OWNER_FIELD.getName())) { // reading OWNER
        owner = jin.optString(OWNER_FIELD.getName());
     }
     if (jin.has(COUNT_FIELD.getName())) { // reading COUNT
        // A COUNT value that is present but not numeric reads as 0 through optInt and still marks
        // COUNT as set. The same holds for every optInt and optLong below.
        count = jin.optInt(COUNT_FIELD.getName());
        setFlags[1] = true;
     }
     if (jin.has(TAG_LINE_FIELD.getName())) { // reading TAG_LINE
        tagLine = jin.optString(TAG_LINE_FIELD.getName());
     }
     if (jin.has(VERSION_FIELD.getName())) { // reading VERSION
        version = jin.optInt(VERSION_FIELD.getName());
        setFlags[2] = true;
     }
     if (jin.has(URI_FIELD.getName())) { // reading URI
        uri = jin.optString(URI_FIELD.getName());
     }
     if (jin.has(CREATED_AT_FIELD.getName())) { // reading CREATED_AT
        createdAt = jin.optLong(CREATED_AT_FIELD.getName());
        setFlags[3] = true;
     }
     if (jin.has(UPDATED_AT_FIELD.getName())) { // reading UPDATED_AT
        updatedAt = jin.optLong(UPDATED_AT_FIELD.getName());
        setFlags[4] = true;
     }
     if (jin.has(SOURCE_NAME_FIELD.getName())) { // reading SOURCE_NAME
        sourceName = jin.optString(SOURCE_NAME_FIELD.getName());
     }
     if (jin.has(STATUS_FIELD.getName())) { // reading STATUS
        status = jin.optInt(STATUS_FIELD.getName());
        setFlags[5] = true;
     }
     if (jin.has(COMMENT_FIELD.getName())) { // reading COMMENT
        comment = jin.optString(COMMENT_FIELD.getName());
     }
     if (jin.has(START_TIME_FIELD.getName())) { // reading START_TIME
        startTime = jin.optLong(START_TIME_FIELD.getName());
        setFlags[6] = true;
     }
     if (jin.has(END_TIME_FIELD.getName())) { // reading END_TIME
        endTime = jin.optLong(END_TIME_FIELD.getName());
        setFlags[7] = true;
     }
     if (jin.has(CONTACT_FIELD.getName())) { // reading CONTACT
        contact = jin.optString(CONTACT_FIELD.getName());
     }
     if (jin.has(ADDRESS_FIELD.getName())) { // reading ADDRESS
        address = jin.optString(ADDRESS_FIELD.getName());
     }
     if (jin.has(PHONE_FIELD.getName())) { // reading PHONE
        phone = jin.optString(PHONE_FIELD.getName());
     }
     if (jin.has(EMAIL_FIELD.getName())) { // reading EMAIL
        email = jin.optString(EMAIL_FIELD.getName());
     }
     if (jin.has(WEBSITE_FIELD.getName())) { // reading WEBSITE
        website = jin.optString(WEBSITE_FIELD.getName());
     }
     if (jin.has(REGION_FIELD.getName())) { // reading REGION
        region = jin.optString(REGION_FIELD.getName());
     }
     if (jin.has(LEVEL_FIELD.getName())) { // reading LEVEL
        level = jin.optInt(LEVEL_FIELD.getName());
        setFlags[8] = true;
     }
     if (jin.has(CITY_FIELD.getName())) { // reading CITY
        city = jin.optString(CITY_FIELD.getName());
     }
     if (jin.has(STATE_FIELD.getName())) { // reading STATE
        state = jin.optString(STATE_FIELD.getName());
     }
     if (jin.has(COUNTRY_FIELD.getName())) { // reading COUNTRY
        country = jin.optString(COUNTRY_FIELD.getName());
     }
     if (jin.has(ZIP_FIELD.getName())) { // reading ZIP
        zip = jin.optString(ZIP_FIELD.getName());
     }
     if (jin.has(WIDTH_FIELD.getName())) { // reading WIDTH
        width = jin.optInt(WIDTH_FIELD.getName());
        setFlags[9] = true;
     }
     if (jin.has(HEIGHT_FIELD.getName())) { // reading HEIGHT
        height = jin.optInt(HEIGHT_FIELD.getName());
        setFlags[10] = true;
     }
     if (jin.has(COLOR_CODE_FIELD.getName())) { // reading COLOR_CODE
        colorCode = jin.optString(COLOR_CODE_FIELD.getName());
     }
     if (jin.has(MEMO_FIELD.getName())) { // reading MEMO
        memo = jin.optString(MEMO_FIELD.getName());
     }
     if (jin.has(REMARK_FIELD.getName())) { // reading REMARK
        remark = jin.optString(REMARK_FIELD.getName());
     }
     if (jin.has(KIND_FIELD.getName())) { // reading KIND
        kind = jin.optString(KIND_FIELD.getName());
     }
     if (jin.has(GROUP_FIELD.getName())) { // reading GROUP
        group = jin.optString(GROUP_FIELD.getName());
     }
     if (jin.has(LABEL2_FIELD.getName())) { // reading LABEL2
        label2 = jin.optString(LABEL2_FIELD.getName());
     }
     if (jin.has(TAGS_FIELD.getName())) { // reading TAGS
        tags = jin.optString(TAGS_FIELD.getName());
     }
     if (jin.has(CATEGORY_FIELD.getName())) { // reading CATEGORY
        category = jin.optString(CATEGORY_FIELD.getName());
     }
     if (jin.has(SUBJECT_FIELD.getName())) { // reading SUBJECT
        subject = jin.optString(SUBJECT_FIELD.getName());
     }
     if (jin.has(KEYWORD_FIELD.getName())) { // reading KEYWORD
        keyword = jin.optString(KEYWORD_FIELD.getName());
     }
     if (jin.has(SUMMARY_FIELD.getName())) { // reading SUMMARY
        summary = jin.optString(SUMMARY_FIELD.getName());
     }
     if (jin.has(RATIO_FIELD.getName())) { // reading RATIO
        // optDouble yields NaN for a value that is present but not numeric, and the RATIO marker
        // is still set. WEIGHT below behaves the same way.
        ratio = jin.optDouble(RATIO_FIELD.getName());
        setFlags[12] = true;
     }
     if (jin.has(WEIGHT_FIELD.getName())) { // reading WEIGHT
        weight2 = jin.optDouble(WEIGHT_FIELD.getName());
        setFlags[13] = true;
     }
     if (jin.has(NOTES_FIELD.getName())) { // reading NOTES
        notes = jin.optString(NOTES_FIELD.getName());
     }
     if (jin.has(RANK_FIELD.getName())) { // reading RANK
        rank = jin.optInt(RANK_FIELD.getName());
        setFlags[14] = true;
     }
     if (jin.has(DETAIL_FIELD.getName())) { // reading DETAIL
        detail = jin.optString(DETAIL_FIELD.getName());
     }
     if (jin.has(PRIORITY_FIELD.getName())) { // reading PRIORITY
        priority = jin.optInt(PRIORITY_FIELD.getName());
        setFlags[15] = true;
     }
     if (jin.has(DEPTH_FIELD.getName())) { // reading DEPTH
        depth = jin.optInt(DEPTH_FIELD.getName());
        setFlags[16] = true;
     }
     if (jin.has(COST_FIELD.getName())) { // reading COST
        cost = jin.optInt(COST_FIELD.getName());
        setFlags[17] = true;
     }
     if (jin.has(FEE_FIELD.getName())) { // reading FEE
        fee = jin.optInt(FEE_FIELD.getName());
        setFlags[18] = true;
     }
     if (jin.has(QUOTA_FIELD.getName())) { // reading QUOTA
        quota = jin.optInt(QUOTA_FIELD.getName());
        setFlags[19] = true;
     }
     if (jin.has(LIMIT_FIELD.getName())) { // reading LIMIT
        limit = jin.optInt(LIMIT_FIELD.getName());
        setFlags[20] = true;
     }
     if (jin.has(SPAN_FIELD.getName())) { // reading SPAN
        span = jin.optInt(SPAN_FIELD.getName());
        setFlags[21] = true;
     }
     if (jin.has(TIMEOUT_FIELD.getName())) { // reading TIMEOUT
        timeout = jin.optInt(TIMEOUT_FIELD.getName());
        setFlags[22] = true;
     }
     if (jin.has(TAG_ONE_FIELD.getName())) { // reading TAG_ONE
        tagOne = jin.optString(TAG_ONE_FIELD.getName());
     }
     if (jin.has(TAG_TWO_FIELD.getName())) { // reading TAG_TWO
        tagTwo = jin.optString(TAG_TWO_FIELD.getName());
     }
     if (jin.has(EXTRA_CODE_FIELD.getName())) { // reading EXTRA_CODE
        extraCode = jin.optString(EXTRA_CODE_FIELD.getName());
     }
     // Reading SCORE sets marker 11, and that marker is what makes toJson and write emit
     // SCORE again. A key holding a non-numeric value still sets the marker, with score 0.
     if (jin.has(SCORE_FIELD.getName())) { // reading SCORE
        score = jin.optInt(SCORE_FIELD.getName());
        setFlags[11] = true;
     }
     if (jin.has(PAYLOAD_FIELD.getName())) { // reading PAYLOAD
        payload = jin.optString(PAYLOAD_FIELD.getName());
     }
     if (jin.has(BATCH_FIELD.getName())) { // reading BATCH
        batch = jin.optInt(BATCH_FIELD.getName());
        setFlags[23] = true;
     }
    
    } catch (Exception ex) {
     // Any failure in the block is passed to the caller as ProtocolException. This covers a bad
     // list shape and anything thrown by MediaInfo.fromJson.
     throw new ProtocolException(ex);
    }

  }

  @Override
  public void toJson(org.json.JSONObject jout) throws ProtocolException {

    clearFields();

    try {   
     // Numeric fields are put whether or not they were assigned, so the output always contains
     // them, defaulting to 0. Only SCORE checks its marker.
     jout.put(RECORD_ID_FIELD.getName(), recordId);
     // ITEMS appears only when the list is non-null. A non-null empty vector writes an empty
     // array, which fromJson turns back into an empty list rather than null.
     if (items != null) { // if set
           {
                org.json.JSONArray jvec3 = new org.json.JSONArray();
                java.util.Enumeration enum5 = items.elements();
                while (enum5.hasMoreElements()) {
                    // Each element writes into its own new JSONObject. An element that is not a
                    // MediaInfo throws ClassCastException, which is wrapped below.
                    org.json.JSONObject jobj7 = new org.json.JSONObject();
                    ((MediaInfo)enum5.nextElement()).toJson(jobj7);
                    jvec3.put(jobj7); // add to array
                }
                jout.put(ITEMS_FIELD.getName(), jvec3);
           }
     }
     if (name != null) { // if set
           jout.put(NAME_FIELD.getName(), name);
     }
     if (description != null) { // if set
           jout.put(DESCRIPTION_FIELD.getName(), description);
     }
     if (owner != null) { // if set
           jout.put(OWNER_FIELD.getName(), owner);
     }
     // COUNT is written as a boxed Integer without checking its marker, so an unassigned count
     // appears as 0.
     jout.put(COUNT_FIELD.getName(), count);
     if (tagLine != null) { // if set
           jout.put(TAG_LINE_FIELD.getName(), tagLine);
     }
     jout.put(VERSION_FIELD.getName(), version);
     if (uri != null) { // if set
           jout.put(URI_FIELD.getName(), uri);
     }
     // The long timestamps are written unconditionally, each defaulting to 0 when never assigned.
     jout.put(CREATED_AT_FIELD.getName(), createdAt);
     jout.put(UPDATED_AT_FIELD.getName(), updatedAt);
     if (sourceName != null) { // if set
           jout.put(SOURCE_NAME_FIELD.getName(), sourceName);
     }
     jout.put(STATUS_FIELD.getName(), status);
     if (comment != null) { // if set
           jout.put(COMMENT_FIELD.getName(), comment);
     }
     jout.put(START_TIME_FIELD.getName(), startTime);
     jout.put(END_TIME_FIELD.getName(), endTime);
     if (contact != null) { // if set
           jout.put(CONTACT_FIELD.getName(), contact);
     }
     if (address != null) { // if set
           jout.put(ADDRESS_FIELD.getName(), address);
     }
     if (phone != null) { // if set
           jout.put(PHONE_FIELD.getName(), phone);
     }
     if (email != null) { // if set
           jout.put(EMAIL_FIELD.getName(), email);
     }
     if (website != null) { // if set
           jout.put(WEBSITE_FIELD.getName(), website);
     }
     if (region != null) { // if set
           jout.put(REGION_FIELD.getName(), region);
     }
     jout.put(LEVEL_FIELD.getName(), level);
     if (city != null) { // if set
           jout.put(CITY_FIELD.getName(), city);
     }
     if (state != null) { // if set
           jout.put(STATE_FIELD.getName(), state);
     }
     if (country != null) { // if set
           jout.put(COUNTRY_FIELD.getName(), country);
     }
     if (zip != null) { // if set
           jout.put(ZIP_FIELD.getName(), zip);
     }
     jout.put(WIDTH_FIELD.getName(), width);
     jout.put(HEIGHT_FIELD.getName(), height);
     if (colorCode != null) { // if set
           jout.put(COLOR_CODE_FIELD.getName(), colorCode);
     }
     if (memo != null) { // if set
           jout.put(MEMO_FIELD.getName(), memo);
     }
     if (remark != null) { // if set
           jout.put(REMARK_FIELD.getName(), remark);
     }
     if (kind != null) { // if set
           jout.put(KIND_FIELD.getName(), kind);
     }
     if (group != null) { // if set
           jout.put(GROUP_FIELD.getName(), group);
     }
     if (label2 != null) { // if set
           jout.put(LABEL2_FIELD.getName(), label2);
     }
     if (tags != null) { // if set
           jout.put(TAGS_FIELD.getName(), tags);
     }
     if (category != null) { // if set
           jout.put(CATEGORY_FIELD.getName(), category);
     }
     if (subject != null) { // if set
           jout.put(SUBJECT_FIELD.getName(), subject);
     }
     if (keyword != null) { // if set
           jout.put(KEYWORD_FIELD.getName(), keyword);
     }
     if (summary != null) { // if set
           jout.put(SUMMARY_FIELD.getName(), summary);
     }
     // org.json's put rejects NaN and infinite doubles. Such a ratio or weight makes toJson end
     // with ProtocolException after the keys before it have already been put into jout.
     jout.put(RATIO_FIELD.getName(), ratio);
     jout.put(WEIGHT_FIELD.getName(), weight2);
     if (notes != null) { // if set
           jout.put(NOTES_FIELD.getName(), notes);
     }
     jout.put(RANK_FIELD.getName(), rank);
     if (detail != null) { // if set
           jout.put(DETAIL_FIELD.getName(), detail);
     }
     jout.put(PRIORITY_FIELD.getName(), priority);
     jout.put(DEPTH_FIELD.getName(), depth);
     jout.put(COST_FIELD.getName(), cost);
     jout.put(FEE_FIELD.getName(), fee);
     jout.put(QUOTA_FIELD.getName(), quota);
     jout.put(LIMIT_FIELD.getName(), limit);
     jout.put(SPAN_FIELD.getName(), span);
     jout.put(TIMEOUT_FIELD.getName(), timeout);
     if (tagOne != null) { // if set
           jout.put(TAG_ONE_FIELD.getName(), tagOne);
     }
     if (tagTwo != null) { // if set
           jout.put(TAG_TWO_FIELD.getName(), tagTwo);
     }
     if (extraCode != null) { // if set
           jout.put(EXTRA_CODE_FIELD.getName(), extraCode);
     }
     // Mirrors write: SCORE is emitted only while its marker is set.
     if (hasScoreSet() ) { // if set
           jout.put(SCORE_FIELD.getName(), score);
     }
     if (payload != null) { // if set
           jout.put(PAYLOAD_FIELD.getName(), payload);
     }
     jout.put(BATCH_FIELD.getName(), batch);
    
    } catch (Exception ex) {
     // Failures inside the block, including a JSONException from put, reach the caller as
     // ProtocolException. Keys already put into jout before the failure stay there.
     throw new ProtocolException(ex);
    }
    
  }

}
