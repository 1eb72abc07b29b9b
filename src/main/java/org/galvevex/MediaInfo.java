/*
 * Holds a flat record of string fields and converts it to and from two forms: a JSON object keyed
 * by each field descriptor's getName() value, and a stream of tagged fields through the Protocol
 * interface. write sends a struct with one header per non-null field, followed by a stop marker.
 * read loops over those headers, stores each one whose id and type it knows, and skips the rest
 * until the type 0 marker. toJson and fromJson apply the same rule with keys instead of headers,
 * so a null field is absent in both forms. The public *_FIELD descriptors are the single contract
 * shared by all four methods. equalsMedia compares two instances field by field and treats two
 * nulls as equal.
 */
package org.galvevex;

import org.json.JSONObject;

/**
 * A new instance starts with title, subtitle, url and summary null. Every other field starts as
 * the getName() value of its private *_DEFAULT descriptor. The has methods only test for null, so
 * what they report on a new instance depends on those names.
 */
public class MediaInfo implements Message3 {
   private static final StructDesc EMPTY_NAME = new StructDesc("");
   /**
    * Every *_FIELD descriptor uses type code 11, the only code read accepts for these
    * fields. Any other code is skipped. Each id here must equal the matching case label in
    * read, and no two fields may share an id. Otherwise a written value is read back into
    * the wrong field or dropped.
    */
   public static final FieldDescriptor TITLE_FIELD = new FieldDescriptor("37E744EFBD0FFF1B8051993FF838E9F2", (byte) 11, (short) 1, SharedCipher.getInstance());
   public static final FieldDescriptor SUBTITLE_FIELD = new FieldDescriptor("9F01584A2601953D34453DDF80DA7D02", (byte) 11, (short) 2, SharedCipher.getInstance());
   /**
    * Ids are not contiguous (1, 2, 10, 20, 43 and so on). read still works because its switch
    * dispatches on the exact id, not on a field's position in the stream.
    */
   public static final FieldDescriptor URL_FIELD = new FieldDescriptor("C25BEB35AF522D0A89D66A18A234451B", (byte) 11, (short) 10, SharedCipher.getInstance());
   /**
    * Id 20 pairs with case 20 in read. Its name is the JSON key used for summary by both toJson
    * and fromJson.
    */
   public static final FieldDescriptor SUMMARY_FIELD = new FieldDescriptor("5DDB32832D86C905AC98CE6D1B2FEEE1", (byte) 11, (short) 20, SharedCipher.getInstance());
   // The *_DEFAULT descriptors carry, as their name, the initial value of the matching field.
   public static final FieldDescriptor ICON_FIELD = new FieldDescriptor("F671C853E1A13AE9864724B7FDFA49B1", (byte) 11, (short) 43, SharedCipher.getInstance());
   /**
    * Type code 0 is also the code read treats as the end of a struct. Because of that, these
    * descriptors are used only for getName() and are never passed to writeFieldBegin.
    */
   private static final FieldDescriptor ICON_DEFAULT = new FieldDescriptor("02EC97787E6083926293C13AF9F8B574", (byte) 0, (short) 43, SharedCipher.getInstance());
   /**
    * Ids 43, 44 and 45 run consecutively. Id 46 is not used, so a header with id 46 reaches read's
    * default branch and is skipped.
    */
   public static final FieldDescriptor COVER_FIELD = new FieldDescriptor("45D700DAF937F63BE95ECC4C6CDBD52B", (byte) 11, (short) 44, SharedCipher.getInstance());
   /**
    * Like the other *_DEFAULT descriptors, this shares its id with the matching *_FIELD
    * descriptor. It differs only in name and in its type code 0.
    */
   private static final FieldDescriptor COVER_DEFAULT = new FieldDescriptor("F6D18F7BE0608E40973D9EAD26F737DD", (byte) 0, (short) 44, SharedCipher.getInstance());
   public static final FieldDescriptor AUTHOR_FIELD = new FieldDescriptor("B80B0534B3067A27EF361F4C89DAE647", (byte) 11, (short) 45, SharedCipher.getInstance());
   private static final FieldDescriptor AUTHOR_DEFAULT = new FieldDescriptor("994164FC39A926F176ED04D9AAF33E11", (byte) 0, (short) 45, SharedCipher.getInstance());
   public static final FieldDescriptor SOURCE_FIELD = new FieldDescriptor("4B337EC515868EE4E1F45351A0CDA2F5", (byte) 11, (short) 47, SharedCipher.getInstance());
   private static final FieldDescriptor SOURCE_DEFAULT = new FieldDescriptor("B66BDBEF739B3F371A60B1C9D74FF050", (byte) 0, (short) 47, SharedCipher.getInstance());
   public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor("01B4B2BF6E670B6941665F1D67DE4F34", (byte) 11, (short) 48, SharedCipher.getInstance());
   /**
    * The name given here becomes the starting value of category in every new instance. Changing it
    * changes what hasCategory, toJson and write see before anything assigns the field.
    */
   private static final FieldDescriptor CATEGORY_DEFAULT = new FieldDescriptor("8B90E0FBC6A1B167DF0F95291DF02926500D734AAE166A397D0D59445A244A89", (byte) 0, (short) 48, SharedCipher.getInstance());
   public static final FieldDescriptor LANGUAGE_FIELD = new FieldDescriptor("93E839C797131DBA596FC363B1DD88F9", (byte) 11, (short) 49, SharedCipher.getInstance());
   private static final FieldDescriptor LANGUAGE_DEFAULT = new FieldDescriptor("0E53A81E56DE2BA55E5813BACE3C885B", (byte) 0, (short) 49, SharedCipher.getInstance());
   public static final FieldDescriptor DURATION_FIELD = new FieldDescriptor("9B5D9344BA7C02E8AA9D3F64ED80C8F7", (byte) 11, (short) 50, SharedCipher.getInstance());
   private static final FieldDescriptor DURATION_DEFAULT = new FieldDescriptor("DE17D5AC62D1FFD308420B89CCE1A5FB", (byte) 0, (short) 50, SharedCipher.getInstance());
   public static final FieldDescriptor SIZE_FIELD = new FieldDescriptor("2E26E00100ABEA66EC9C0FB308D57349", (byte) 11, (short) 63, SharedCipher.getInstance());
   /**
    * SIZE_DEFAULT, WIDTH_DEFAULT, HEIGHT_DEFAULT, COLOR_DEFAULT, TYPE_DEFAULT, RANK_DEFAULT and
    * TAG_DEFAULT are all given the same name string. Those seven fields therefore start out equal
    * to each other in a new instance.
    */
   private static final FieldDescriptor SIZE_DEFAULT = new FieldDescriptor("99A78C26F6EB0CDE0BBF6B3DAD6C8DBB985195D77224CC5D2A0124617ABC1C935FBF3419BE5F6EB995AD2AA62677A9AE", (byte) 0, (short) 63, SharedCipher.getInstance());
   public static final FieldDescriptor WIDTH_FIELD = new FieldDescriptor("CA0E9E469CB0D32B9B0B2C29D500D2B8", (byte) 11, (short) 64, SharedCipher.getInstance());
   private static final FieldDescriptor WIDTH_DEFAULT = new FieldDescriptor("99A78C26F6EB0CDE0BBF6B3DAD6C8DBB985195D77224CC5D2A0124617ABC1C935FBF3419BE5F6EB995AD2AA62677A9AE", (byte) 0, (short) 64, SharedCipher.getInstance());
   public static final FieldDescriptor HEIGHT_FIELD = new FieldDescriptor("69FE6786317CAF42CAA54F7CBBDA9832", (byte) 11, (short) 65, SharedCipher.getInstance());
   private static final FieldDescriptor HEIGHT_DEFAULT = new FieldDescriptor("99A78C26F6EB0CDE0BBF6B3DAD6C8DBB985195D77224CC5D2A0124617ABC1C935FBF3419BE5F6EB995AD2AA62677A9AE", (byte) 0, (short) 65, SharedCipher.getInstance());
   /**
    * Ids 63, 64 and 65 are followed by 67, and no descriptor uses 66. Data sent under id 66 is
    * skipped by read's default branch.
    */
   public static final FieldDescriptor COLOR_FIELD = new FieldDescriptor("E0DB63407C532BE8DDA7DAEE2EE1666B", (byte) 11, (short) 67, SharedCipher.getInstance());
   private static final FieldDescriptor COLOR_DEFAULT = new FieldDescriptor("99A78C26F6EB0CDE0BBF6B3DAD6C8DBB985195D77224CC5D2A0124617ABC1C935FBF3419BE5F6EB995AD2AA62677A9AE", (byte) 0, (short) 67, SharedCipher.getInstance());
   public static final FieldDescriptor TYPE_FIELD = new FieldDescriptor("AEF8E4C4A1E207CB10AB5C35C93CF4E6", (byte) 11, (short) 68, SharedCipher.getInstance());
   private static final FieldDescriptor TYPE_DEFAULT = new FieldDescriptor("99A78C26F6EB0CDE0BBF6B3DAD6C8DBB985195D77224CC5D2A0124617ABC1C935FBF3419BE5F6EB995AD2AA62677A9AE", (byte) 0, (short) 68, SharedCipher.getInstance());
   public static final FieldDescriptor STATUS_FIELD = new FieldDescriptor("2ED8E55F4BA3AF1E0FDC10F405FAD114", (byte) 11, (short) 69, SharedCipher.getInstance());
   /**
    * STATUS_DEFAULT, SCORE_DEFAULT, REGION_DEFAULT and GROUP_DEFAULT share one name string, so
    * those four fields start with the same value.
    */
   private static final FieldDescriptor STATUS_DEFAULT = new FieldDescriptor("28DBE4766219CFCE50F9480F92B5CD63EBF93206705F7996AF5462C3D420920FE1B0B0690D0FB7D3D6B79FBD94C21655", (byte) 0, (short) 69, SharedCipher.getInstance());
   public static final FieldDescriptor RANK_FIELD = new FieldDescriptor("C8A9D047DE87F4FB54123127DBC4B2FD", (byte) 11, (short) 70, SharedCipher.getInstance());
   private static final FieldDescriptor RANK_DEFAULT = new FieldDescriptor("99A78C26F6EB0CDE0BBF6B3DAD6C8DBB985195D77224CC5D2A0124617ABC1C935FBF3419BE5F6EB995AD2AA62677A9AE", (byte) 0, (short) 70, SharedCipher.getInstance());
   public static final FieldDescriptor SCORE_FIELD = new FieldDescriptor("02175D98DF4B294236E725A5705469C1", (byte) 11, (short) 71, SharedCipher.getInstance());
   private static final FieldDescriptor SCORE_DEFAULT = new FieldDescriptor("28DBE4766219CFCE50F9480F92B5CD63EBF93206705F7996AF5462C3D420920FE1B0B0690D0FB7D3D6B79FBD94C21655", (byte) 0, (short) 71, SharedCipher.getInstance());
   public static final FieldDescriptor TAG_FIELD = new FieldDescriptor("C268B7D660B46D8DFE8E92F731C28055", (byte) 11, (short) 72, SharedCipher.getInstance());
   private static final FieldDescriptor TAG_DEFAULT = new FieldDescriptor("99A78C26F6EB0CDE0BBF6B3DAD6C8DBB985195D77224CC5D2A0124617ABC1C935FBF3419BE5F6EB995AD2AA62677A9AE", (byte) 0, (short) 72, SharedCipher.getInstance());
   public static final FieldDescriptor REGION_FIELD = new FieldDescriptor("9BE0C8C20A8DF3473B214E099AA95908", (byte) 11, (short) 73, SharedCipher.getInstance());
   private static final FieldDescriptor REGION_DEFAULT = new FieldDescriptor("28DBE4766219CFCE50F9480F92B5CD63EBF93206705F7996AF5462C3D420920FE1B0B0690D0FB7D3D6B79FBD94C21655", (byte) 0, (short) 73, SharedCipher.getInstance());
   public static final FieldDescriptor GROUP_FIELD = new FieldDescriptor("A614F41D85DBD3F88FE27832E7C0BFC9", (byte) 11, (short) 74, SharedCipher.getInstance());
   private static final FieldDescriptor GROUP_DEFAULT = new FieldDescriptor("28DBE4766219CFCE50F9480F92B5CD63EBF93206705F7996AF5462C3D420920FE1B0B0690D0FB7D3D6B79FBD94C21655", (byte) 0, (short) 74, SharedCipher.getInstance());
   /**
    * Ids 90 and 91 are the two highest. write emits them last, just before the stop marker.
    */
   public static final FieldDescriptor REMARK_FIELD = new FieldDescriptor("0C3E3CFC60B000D4DE22D3B6849D19F9", (byte) 11, (short) 90, SharedCipher.getInstance());
   private static final FieldDescriptor REMARK_DEFAULT = new FieldDescriptor("168095C83B3D0A62CD70BAD2D2609ACD2B4D35076D85E67E47944CB89008C07B1536921FC1244BE9B08C3A9F4B707017EEDE3FFADF5FD74FF0343601A965ECA3BC5A24D63292C754E98712ED30687D49", (byte) 0, (short) 90, SharedCipher.getInstance());
   /**
    * The label field is the last one written and the last case in read. A new field placed after
    * it would need an id above 91 to keep write's ascending order.
    */
   public static final FieldDescriptor LABEL_FIELD = new FieldDescriptor("4ABE65C59A96B22A385337A9E2D7C5D97AC5C4A72B850A0F69F9CD36A96DC391", (byte) 11, (short) 91, SharedCipher.getInstance());
   private static final FieldDescriptor LABEL_DEFAULT = new FieldDescriptor("8CA4C7843AA934AD888402B53FD124B1", (byte) 0, (short) 91, SharedCipher.getInstance());
   /**
    * This field has no initializer, so it is null until setTitle, fromJson or read assigns it.
    * While it is null, toJson and write leave it out entirely.
    */
   private String title;
   private String subtitle;
   private String url;
   private String summary;
   /**
    * The initial value comes from the name of a private descriptor. That descriptor's id and type
    * code play no part in setting the field.
    */
   private String icon = ICON_DEFAULT.getName();
   private String cover = COVER_DEFAULT.getName();
   private String author = AUTHOR_DEFAULT.getName();
   private String source = SOURCE_DEFAULT.getName();
   private String category = CATEGORY_DEFAULT.getName();
   private String language = LANGUAGE_DEFAULT.getName();
   private String duration = DURATION_DEFAULT.getName();
   private String size = SIZE_DEFAULT.getName();
   private String width = WIDTH_DEFAULT.getName();
   private String height = HEIGHT_DEFAULT.getName();
   private String color = COLOR_DEFAULT.getName();
   private String type = TYPE_DEFAULT.getName();
   private String status = STATUS_DEFAULT.getName();
   private String rank = RANK_DEFAULT.getName();
   private String score = SCORE_DEFAULT.getName();
   private String tag = TAG_DEFAULT.getName();
   private String region = REGION_DEFAULT.getName();

   /**
    * Returns the stored value as is. That can be the TYPE_DEFAULT name if nothing has overwritten
    * it since construction.
    */
   public String getType() {
      return this.type;
   }

   /**
    * Like every has method here, this returns true exactly when the field is non-null. equalsMedia
    * relies on these checks to decide whether a String comparison is needed.
    */
   public boolean hasType() {
      return this.type != null;
   }

   public String getStatus() {
      return this.status;
   }

   public boolean hasStatus() {
      return this.status != null;
   }

   public String getRank() {
      return this.rank;
   }

   public boolean hasRank() {
      return this.rank != null;
   }

   public String getScore() {
      return this.score;
   }

   public boolean hasScore() {
      return this.score != null;
   }

   public String getTag() {
      return this.tag;
   }

   public boolean hasTag() {
      return this.tag != null;
   }

   public String getRegion() {
      return this.region;
   }

   public boolean hasRegion() {
      return this.region != null;
   }

   /**
    * Returns group. Its declaration sits further down, but it is still set before any method can
    * run.
    */
   public String getGroup() {
      return this.group;
   }

   public boolean hasGroup() {
      return this.group != null;
   }

   public String getRemark() {
      return this.remark;
   }

   public boolean hasRemark() {
      return this.remark != null;
   }

   public String getLabel() {
      return this.label;
   }

   public boolean hasLabel() {
      return this.label != null;
   }

   /**
    * These three fields are declared after the methods. As instance initializers they are still
    * assigned during construction, before any method runs, so their position does not change the
    * initial state.
    */
   private String group = GROUP_DEFAULT.getName();
   private String remark = REMARK_DEFAULT.getName();
   private String label = LABEL_DEFAULT.getName();

   /**
    * Called first by fromJson, toJson and write, and last by read. As written it
    * changes no field, so a read only overwrites the fields present in the input.
    */
   public void reset() {
   }

   /**
    * Returns url, which stays null until setUrl, fromJson or read supplies a value.
    */
   public String getUrl() {
      return this.url;
   }

   public String getDuration() {
      return this.duration;
   }

   public boolean hasDuration() {
      return this.duration != null;
   }

   /**
    * Returns size, initially the shared name that also seeds width, height, color, type, rank and
    * tag.
    */
   public String getSize() {
      return this.size;
   }

   /**
    * Tests only source itself. No other field affects the result.
    */
   public boolean hasSource() {
      return this.source != null;
   }

   @Override
   public boolean equals(Object other) {
      // Any argument that is not a MediaInfo, including null, yields false. Otherwise the
      // comparison is delegated to equalsMedia.
      return other != null && other instanceof MediaInfo ? this.equalsMedia((MediaInfo) other) : false;
   }

   public boolean hasIcon() {
      return this.icon != null;
   }

   public boolean hasUrl() {
      return this.url != null;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   /**
    * Accepts null. A null value makes hasUrl false and drops url from the next toJson and write.
    */
   public void setUrl(String value) {
      this.url = value;
   }

   @Override
   public int hashCode() {
      // Every instance hashes to 0, so any two instances that equalsMedia reports equal also share
      // a hash code.
      return 0;
   }

   public boolean hasCategory() {
      return this.category != null;
   }

   public boolean hasSize() {
      return this.size != null;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String value) {
      // No check is made on the value. An empty string is stored and serialized like any other
      // non-null value.
      this.title = value;
   }

   @Override
   public void fromJson(JSONObject json) throws ProtocolException {
      this.reset();

      try {
         // The key checked and the key read must be the same getName() value. toJson uses the
         // same names, so both sides change together if a descriptor name changes.
         if (json.has(TITLE_FIELD.getName())) {
            // optString turns a non-string value into its text form. For example, a JSON number 5
            // stored under this key becomes the string "5".
            this.title = json.optString(TITLE_FIELD.getName());
         }

         if (json.has(SUBTITLE_FIELD.getName())) {
            this.subtitle = json.optString(SUBTITLE_FIELD.getName());
         }

         if (json.has(URL_FIELD.getName())) {
            this.url = json.optString(URL_FIELD.getName());
         }

         if (json.has(SUMMARY_FIELD.getName())) {
            this.summary = json.optString(SUMMARY_FIELD.getName());
         }

         if (json.has(ICON_FIELD.getName())) {
            // A key missing from the object leaves the field untouched. icon then keeps its
            // ICON_DEFAULT name, or whatever an earlier call stored.
            this.icon = json.optString(ICON_FIELD.getName());
         }

         if (json.has(COVER_FIELD.getName())) {
            this.cover = json.optString(COVER_FIELD.getName());
         }

         if (json.has(AUTHOR_FIELD.getName())) {
            this.author = json.optString(AUTHOR_FIELD.getName());
         }

         if (json.has(SOURCE_FIELD.getName())) {
            this.source = json.optString(SOURCE_FIELD.getName());
         }

         if (json.has(CATEGORY_FIELD.getName())) {
            this.category = json.optString(CATEGORY_FIELD.getName());
         }

         if (json.has(LANGUAGE_FIELD.getName())) {
            this.language = json.optString(LANGUAGE_FIELD.getName());
         }

         if (json.has(DURATION_FIELD.getName())) {
            this.duration = json.optString(DURATION_FIELD.getName());
         }

         if (json.has(SIZE_FIELD.getName())) {
            this.size = json.optString(SIZE_FIELD.getName());
         }

         if (json.has(WIDTH_FIELD.getName())) {
            this.width = json.optString(WIDTH_FIELD.getName());
         }

         if (json.has(HEIGHT_FIELD.getName())) {
            this.height = json.optString(HEIGHT_FIELD.getName());
         }

         if (json.has(COLOR_FIELD.getName())) {
            this.color = json.optString(COLOR_FIELD.getName());
         }

         if (json.has(TYPE_FIELD.getName())) {
            this.type = json.optString(TYPE_FIELD.getName());
         }

         if (json.has(STATUS_FIELD.getName())) {
            this.status = json.optString(STATUS_FIELD.getName());
         }

         if (json.has(RANK_FIELD.getName())) {
            this.rank = json.optString(RANK_FIELD.getName());
         }

         if (json.has(SCORE_FIELD.getName())) {
            this.score = json.optString(SCORE_FIELD.getName());
         }

         if (json.has(TAG_FIELD.getName())) {
            this.tag = json.optString(TAG_FIELD.getName());
         }

         if (json.has(REGION_FIELD.getName())) {
            this.region = json.optString(REGION_FIELD.getName());
         }

         if (json.has(GROUP_FIELD.getName())) {
            this.group = json.optString(GROUP_FIELD.getName());
         }

         if (json.has(REMARK_FIELD.getName())) {
            this.remark = json.optString(REMARK_FIELD.getName());
         }

         if (json.has(LABEL_FIELD.getName())) {
            this.label = json.optString(LABEL_FIELD.getName());
         }

      } catch (Exception e) {
         // Any exception raised while reading keys, including one from getName(), reaches the
         // caller only as a ProtocolException wrapping it. Fields assigned before the failure keep
         // their new values.
         throw new ProtocolException(e);
      }
   }

   @Override
   public void read(Protocol protocol) throws ProtocolException {
      // Opens the struct. It is paired with the readStructEnd that runs only in the stop branch
      // below.
      protocol.readStructBegin();

      while (true) {
         // Each pass of the loop handles one field header. The loop can end only through the type
         // 0 return, or through an exception thrown by the protocol.
         FieldDescriptor field = protocol.readFieldBegin();
         // Type 0 marks the end of the struct, as written by writeFieldStop in write. No
         // readFieldEnd follows it, only readStructEnd.
         if (field.type == 0) {
            protocol.readStructEnd();
            this.reset();
            return;
         }

         // Worked case: a header with id 43 and type 11 sets icon from readString. A header with
         // id 43 and any other type, or one with an id that has no case such as 66, is handed to
         // ProtocolUtil.skip. Skipping consumes the value so the stream stays aligned on the next
         // header.
         switch (field.id) {
            case 1:
               if (field.type == 11) {
                  // If the same id arrives twice, the later value overwrites the earlier one. No
                  // error is raised.
                  this.title = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 2:
               if (field.type == 11) {
                  this.subtitle = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 10:
               if (field.type == 11) {
                  this.url = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 20:
               if (field.type == 11) {
                  this.summary = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 43:
               if (field.type == 11) {
                  // The field changes only when the type matches. A mistyped value is consumed and
                  // icon keeps its previous value.
                  this.icon = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 44:
               if (field.type == 11) {
                  this.cover = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 45:
               if (field.type == 11) {
                  this.author = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 47:
               if (field.type == 11) {
                  this.source = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 48:
               if (field.type == 11) {
                  this.category = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 49:
               if (field.type == 11) {
                  this.language = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 50:
               if (field.type == 11) {
                  // duration is stored as text exactly as read. No conversion or range check is
                  // applied.
                  this.duration = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 63:
               if (field.type == 11) {
                  this.size = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 64:
               if (field.type == 11) {
                  this.width = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 65:
               if (field.type == 11) {
                  this.height = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 67:
               if (field.type == 11) {
                  this.color = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 68:
               if (field.type == 11) {
                  // The wire type code 11 here must match TYPE_FIELD's code. If they differ, every
                  // value written for this field is skipped on reading.
                  this.type = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 69:
               if (field.type == 11) {
                  this.status = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 70:
               if (field.type == 11) {
                  this.rank = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 71:
               if (field.type == 11) {
                  this.score = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 72:
               if (field.type == 11) {
                  this.tag = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 73:
               if (field.type == 11) {
                  this.region = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 74:
               if (field.type == 11) {
                  this.group = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 90:
               if (field.type == 11) {
                  // remark is the second-to-last case, mirroring the write order.
                  this.remark = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            case 91:
               if (field.type == 11) {
                  this.label = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, field.type);
               }
               break;
            default:
               // Unknown ids are consumed rather than rejected. Data from a writer with extra
               // fields can still be read, and those fields are dropped.
               ProtocolUtil.skip(protocol, field.type);
         }

         // Called for every header that is not the stop marker, whether its value was read or
         // skipped. This balances the readFieldBegin at the top of the loop.
         protocol.readFieldEnd();
      }
   }

   /**
    * Walks the fields in id order and returns false at the first mismatch. For each field, two
    * nulls count as equal, a null against a non-null value is unequal, and two non-null values are
    * compared with String.equals, so case and whitespace matter. Example: title null on both sides
    * passes, while title "a" against a null title fails at once.
    */
   public boolean equalsMedia(MediaInfo other) {
      if (other != null) {
         boolean thisHas = this.hasTitle();
         boolean otherHas = other.hasTitle();
         if (thisHas || otherHas) {
            // This test runs only when at least one side is non-null. The short-circuit calls
            // equals only once both sides are known non-null, so no null is dereferenced.
            if (!thisHas || !otherHas || !this.title.equals(other.title)) {
               return false;
            }
         }

         thisHas = this.hasSubtitle();
         otherHas = other.hasSubtitle();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.subtitle.equals(other.subtitle)) {
               return false;
            }
         }

         thisHas = this.hasUrl();
         otherHas = other.hasUrl();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.url.equals(other.url)) {
               return false;
            }
         }

         thisHas = this.hasSummary();
         otherHas = other.hasSummary();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.summary.equals(other.summary)) {
               return false;
            }
         }

         thisHas = this.hasIcon();
         otherHas = other.hasIcon();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.icon.equals(other.icon)) {
               return false;
            }
         }

         // Fields that keep their initial *_DEFAULT value on both sides compare equal here, since
         // both hold the same name.
         thisHas = this.hasCover();
         otherHas = other.hasCover();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.cover.equals(other.cover)) {
               return false;
            }
         }

         thisHas = this.hasAuthor();
         otherHas = other.hasAuthor();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.author.equals(other.author)) {
               return false;
            }
         }

         thisHas = this.hasSource();
         otherHas = other.hasSource();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.source.equals(other.source)) {
               return false;
            }
         }

         thisHas = this.hasCategory();
         otherHas = other.hasCategory();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.category.equals(other.category)) {
               return false;
            }
         }

         thisHas = this.hasLanguage();
         otherHas = other.hasLanguage();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.language.equals(other.language)) {
               return false;
            }
         }

         thisHas = this.hasDuration();
         otherHas = other.hasDuration();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.duration.equals(other.duration)) {
               return false;
            }
         }

         thisHas = this.hasSize();
         otherHas = other.hasSize();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.size.equals(other.size)) {
               return false;
            }
         }

         thisHas = this.hasWidth();
         otherHas = other.hasWidth();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.width.equals(other.width)) {
               return false;
            }
         }

         thisHas = this.hasHeight();
         otherHas = other.hasHeight();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.height.equals(other.height)) {
               return false;
            }
         }

         thisHas = this.hasColor();
         otherHas = other.hasColor();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.color.equals(other.color)) {
               return false;
            }
         }

         // type, like the other fields, goes through the same three-way null check before
         // String.equals.
         thisHas = this.hasType();
         otherHas = other.hasType();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.type.equals(other.type)) {
               return false;
            }
         }

         thisHas = this.hasStatus();
         otherHas = other.hasStatus();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.status.equals(other.status)) {
               return false;
            }
         }

         thisHas = this.hasRank();
         otherHas = other.hasRank();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.rank.equals(other.rank)) {
               return false;
            }
         }

         thisHas = this.hasScore();
         otherHas = other.hasScore();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.score.equals(other.score)) {
               return false;
            }
         }

         thisHas = this.hasTag();
         otherHas = other.hasTag();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.tag.equals(other.tag)) {
               return false;
            }
         }

         thisHas = this.hasRegion();
         otherHas = other.hasRegion();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.region.equals(other.region)) {
               return false;
            }
         }

         thisHas = this.hasGroup();
         otherHas = other.hasGroup();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.group.equals(other.group)) {
               return false;
            }
         }

         thisHas = this.hasRemark();
         otherHas = other.hasRemark();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.remark.equals(other.remark)) {
               return false;
            }
         }

         thisHas = this.hasLabel();
         otherHas = other.hasLabel();
         if (thisHas || otherHas) {
            if (!thisHas || !otherHas || !this.label.equals(other.label)) {
               return false;
            }
         }

         // Reached only after every field has passed its check.
         return true;
      } else {
         // A null argument is never equal to this instance.
         return false;
      }
   }

   public void setSubtitle(String value) {
      this.subtitle = value;
   }

   @Override
   public void toJson(JSONObject json) throws ProtocolException {
      this.reset();

      try {
         // A null field is left out entirely rather than written as a JSON null. fromJson relies
         // on has() alone to tell present from absent.
         if (this.title != null) {
            // json.put replaces any existing value under the same key. Writing into a non-empty
            // object therefore overwrites the matching keys and keeps all other keys.
            json.put(TITLE_FIELD.getName(), this.title);
         }

         if (this.subtitle != null) {
            json.put(SUBTITLE_FIELD.getName(), this.subtitle);
         }

         if (this.url != null) {
            json.put(URL_FIELD.getName(), this.url);
         }

         if (this.summary != null) {
            json.put(SUMMARY_FIELD.getName(), this.summary);
         }

         if (this.icon != null) {
            // icon is written whenever it is non-null, including while it still holds its initial
            // ICON_DEFAULT name.
            json.put(ICON_FIELD.getName(), this.icon);
         }

         if (this.cover != null) {
            json.put(COVER_FIELD.getName(), this.cover);
         }

         if (this.author != null) {
            json.put(AUTHOR_FIELD.getName(), this.author);
         }

         if (this.source != null) {
            json.put(SOURCE_FIELD.getName(), this.source);
         }

         if (this.category != null) {
            json.put(CATEGORY_FIELD.getName(), this.category);
         }

         if (this.language != null) {
            json.put(LANGUAGE_FIELD.getName(), this.language);
         }

         if (this.duration != null) {
            json.put(DURATION_FIELD.getName(), this.duration);
         }

         if (this.size != null) {
            json.put(SIZE_FIELD.getName(), this.size);
         }

         if (this.width != null) {
            json.put(WIDTH_FIELD.getName(), this.width);
         }

         if (this.height != null) {
            json.put(HEIGHT_FIELD.getName(), this.height);
         }

         if (this.color != null) {
            json.put(COLOR_FIELD.getName(), this.color);
         }

         if (this.type != null) {
            // The JSON key is TYPE_FIELD's name. It is the same key fromJson checks, so the pair
            // always agrees.
            json.put(TYPE_FIELD.getName(), this.type);
         }

         if (this.status != null) {
            json.put(STATUS_FIELD.getName(), this.status);
         }

         if (this.rank != null) {
            json.put(RANK_FIELD.getName(), this.rank);
         }

         if (this.score != null) {
            json.put(SCORE_FIELD.getName(), this.score);
         }

         if (this.tag != null) {
            json.put(TAG_FIELD.getName(), this.tag);
         }

         if (this.region != null) {
            json.put(REGION_FIELD.getName(), this.region);
         }

         if (this.group != null) {
            json.put(GROUP_FIELD.getName(), this.group);
         }

         if (this.remark != null) {
            json.put(REMARK_FIELD.getName(), this.remark);
         }

         if (this.label != null) {
            json.put(LABEL_FIELD.getName(), this.label);
         }

      } catch (Exception e) {
         // A failure from put or getName() becomes a ProtocolException. Keys already put before
         // the failure stay in the caller's object.
         throw new ProtocolException(e);
      }
   }

   @Override
   public void write(Protocol protocol) throws ProtocolException {
      this.reset();
      // EMPTY_NAME is the struct name passed on every write. read never reads it back.
      protocol.writeStructBegin(EMPTY_NAME);
      // Fields are written in ascending id order, from 1 through 91. A null field gets no header,
      // so the reader keeps its own value for that id, just as in toJson.
      if (this.title != null) {
         // The descriptor carries type 11 and id 1, the exact pair that read checks before calling
         // readString.
         protocol.writeFieldBegin(TITLE_FIELD);
         protocol.writeString(this.title);
         // Every writeFieldBegin here is closed by writeFieldEnd, matching the readFieldEnd that
         // read calls after each field.
         protocol.writeFieldEnd();
      }

      if (this.subtitle != null) {
         protocol.writeFieldBegin(SUBTITLE_FIELD);
         protocol.writeString(this.subtitle);
         protocol.writeFieldEnd();
      }

      if (this.url != null) {
         protocol.writeFieldBegin(URL_FIELD);
         protocol.writeString(this.url);
         protocol.writeFieldEnd();
      }

      if (this.summary != null) {
         protocol.writeFieldBegin(SUMMARY_FIELD);
         protocol.writeString(this.summary);
         protocol.writeFieldEnd();
      }

      if (this.icon != null) {
         // Sent under id 43 with type 11, so read places the value back into icon.
         protocol.writeFieldBegin(ICON_FIELD);
         protocol.writeString(this.icon);
         protocol.writeFieldEnd();
      }

      if (this.cover != null) {
         protocol.writeFieldBegin(COVER_FIELD);
         protocol.writeString(this.cover);
         protocol.writeFieldEnd();
      }

      if (this.author != null) {
         protocol.writeFieldBegin(AUTHOR_FIELD);
         protocol.writeString(this.author);
         protocol.writeFieldEnd();
      }

      if (this.source != null) {
         protocol.writeFieldBegin(SOURCE_FIELD);
         protocol.writeString(this.source);
         protocol.writeFieldEnd();
      }

      if (this.category != null) {
         protocol.writeFieldBegin(CATEGORY_FIELD);
         protocol.writeString(this.category);
         protocol.writeFieldEnd();
      }

      if (this.language != null) {
         protocol.writeFieldBegin(LANGUAGE_FIELD);
         protocol.writeString(this.language);
         protocol.writeFieldEnd();
      }

      if (this.duration != null) {
         protocol.writeFieldBegin(DURATION_FIELD);
         protocol.writeString(this.duration);
         protocol.writeFieldEnd();
      }

      if (this.size != null) {
         // size, width and height are each written as a separate string field under their own ids
         // 63, 64 and 65.
         protocol.writeFieldBegin(SIZE_FIELD);
         protocol.writeString(this.size);
         protocol.writeFieldEnd();
      }

      if (this.width != null) {
         protocol.writeFieldBegin(WIDTH_FIELD);
         protocol.writeString(this.width);
         protocol.writeFieldEnd();
      }

      if (this.height != null) {
         protocol.writeFieldBegin(HEIGHT_FIELD);
         protocol.writeString(this.height);
         protocol.writeFieldEnd();
      }

      if (this.color != null) {
         protocol.writeFieldBegin(COLOR_FIELD);
         protocol.writeString(this.color);
         protocol.writeFieldEnd();
      }

      if (this.type != null) {
         // Written even when it still equals the shared name it started with. read then stores it
         // unchanged.
         protocol.writeFieldBegin(TYPE_FIELD);
         protocol.writeString(this.type);
         protocol.writeFieldEnd();
      }

      if (this.status != null) {
         protocol.writeFieldBegin(STATUS_FIELD);
         protocol.writeString(this.status);
         protocol.writeFieldEnd();
      }

      if (this.rank != null) {
         protocol.writeFieldBegin(RANK_FIELD);
         protocol.writeString(this.rank);
         protocol.writeFieldEnd();
      }

      if (this.score != null) {
         protocol.writeFieldBegin(SCORE_FIELD);
         protocol.writeString(this.score);
         protocol.writeFieldEnd();
      }

      if (this.tag != null) {
         protocol.writeFieldBegin(TAG_FIELD);
         protocol.writeString(this.tag);
         protocol.writeFieldEnd();
      }

      if (this.region != null) {
         protocol.writeFieldBegin(REGION_FIELD);
         protocol.writeString(this.region);
         protocol.writeFieldEnd();
      }

      if (this.group != null) {
         protocol.writeFieldBegin(GROUP_FIELD);
         protocol.writeString(this.group);
         protocol.writeFieldEnd();
      }

      if (this.remark != null) {
         protocol.writeFieldBegin(REMARK_FIELD);
         protocol.writeString(this.remark);
         protocol.writeFieldEnd();
      }

      if (this.label != null) {
         // The last field header, id 91, precedes the stop marker.
         protocol.writeFieldBegin(LABEL_FIELD);
         protocol.writeString(this.label);
         protocol.writeFieldEnd();
      }

      // The stop marker has type 0, which is what ends the loop in read. Without it a reader
      // would go on past this struct.
      protocol.writeFieldStop();
      // Closes the struct opened by writeStructBegin, matching read's readStructEnd after the stop
      // marker.
      protocol.writeStructEnd();
   }

   public boolean hasTitle() {
      // title has no initial value, so this is false on a new instance until setTitle, fromJson or
      // read assigns a non-null string.
      return this.title != null;
   }

   public boolean hasSummary() {
      return this.summary != null;
   }

   public boolean hasWidth() {
      return this.width != null;
   }

   public String getSource() {
      return this.source;
   }

   public boolean hasHeight() {
      return this.height != null;
   }

   /**
    * Accepts null. A null value removes summary from JSON and stream output, and makes hasSummary
    * false.
    */
   public void setSummary(String value) {
      this.summary = value;
   }

   public boolean hasSubtitle() {
      // subtitle also starts null, so this is false on a new instance.
      return this.subtitle != null;
   }

   public boolean hasLanguage() {
      return this.language != null;
   }

   public boolean hasAuthor() {
      return this.author != null;
   }

   public boolean hasCover() {
      return this.cover != null;
   }

   public String getColor() {
      return this.color;
   }

   public String getCategory() {
      return this.category;
   }

   public String getSummary() {
      return this.summary;
   }

   /**
    * Returns the current icon value, which is the ICON_DEFAULT name on a new instance until
    * something replaces it.
    */
   public String getIcon() {
      return this.icon;
   }

   public String getLanguage() {
      return this.language;
   }

   public boolean hasColor() {
      // This is the same null test that equalsMedia uses for color, before it compares the two
      // strings.
      return this.color != null;
   }
}
