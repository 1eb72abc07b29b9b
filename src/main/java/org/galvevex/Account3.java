/*
 * Holds an id, a title and a nested Shelf, and converts them both ways between two forms. One form
 * is a JSON object keyed by the static descriptors' getName() values. The other is a
 * field-by-field Protocol stream in which read() and write() agree on field ids 1, 2 and 10. Each
 * conversion calls clearState(): fromJson, toJson and write call it first, and read calls it after
 * the struct ends. The JSON methods rethrow any failure as ProtocolException.
 */
package org.galvevex;

import org.json.JSONObject;

/**
 * An id and a title with optional nested Shelf details. Each is null when absent. There are only
 * getters, so values come from read() or fromJson().
 */
public class Account3 implements Message3 {
   private static final StructDesc STRUCT_DESC = new StructDesc("");
   public static final FieldDescriptor ID_FIELD;
   public static final FieldDescriptor TITLE_FIELD;
   public static final FieldDescriptor DETAILS_FIELD;
   private String id;
   private String title;
   private Shelf details;

   public Shelf getDetails() {
      return this.details;
   }

   @Override
   public boolean equals(Object obj) {
      // Null and any non-Account3 object are unequal. Otherwise the field-by-field comparison in
      // isSameAs decides.
      return obj != null && obj instanceof Account3 ? this.isSameAs((Account3)obj) : false;
   }

   public boolean hasDetails() {
      return this.details != null;
   }

   public Account3() {
   }

   public String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // Every instance returns the same hash, so instances that equals reports as equal always
      // share a hash code.
      return 0;
   }

   public String getId() {
      return this.id;
   }

   @Override
   public void fromJson(JSONObject json) throws ProtocolException {
      // clearState() has an empty body, so a key missing from the JSON leaves that field at the
      // value it held before this call.
      this.clearState();

      try {
         if (json.has(ID_FIELD.getName())) {
            this.id = json.optString(ID_FIELD.getName());
         }

         if (json.has(TITLE_FIELD.getName())) {
            this.title = json.optString(TITLE_FIELD.getName());
         }

         if (json.has(DETAILS_FIELD.getName())) {
            // optJSONObject yields null when the value under the key is not a JSON object, and
            // that null is handed on to Shelf.fromJson.
            this.details = new Shelf();
            this.details.fromJson(json.optJSONObject(DETAILS_FIELD.getName()));
         }

      } catch (Exception e) {
         // Exceptions from the nested Shelf are wrapped here too, and fields assigned before the
         // failure keep their new values.
         throw new ProtocolException(e);
      }
   }

   @Override
   public void read(Protocol iprot) throws ProtocolException {
      iprot.readStructBegin();

      while(true) {
         FieldDescriptor field = iprot.readFieldBegin();
         // type 0 marks the end of the struct
         if (field.type == 0) {
            iprot.readStructEnd();
            this.clearState();
            return;
         }

         // A field is taken only when both its id and its type code match: ids 1 and 2 need type
         // 11 and id 10 needs type 12. Anything else goes to ProtocolUtil.skip, so id 10 arriving
         // with type 11 is skipped rather than read as details.
         switch(field.id) {
         case 1:
            if (field.type == 11) {
               this.id = iprot.readString();
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 2:
            if (field.type == 11) {
               this.title = iprot.readString();
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 10:
            if (field.type == 12) {
               // The new Shelf reads its whole nested struct from the same stream before
               // readFieldEnd below closes this field.
               this.details = new Shelf();
               this.details.read(iprot);
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         default:
            ProtocolUtil.skip(iprot, field.type);
            break;
         }

         iprot.readFieldEnd();
      }
   }

   public boolean hasId() {
      return this.id != null;
   }

   public boolean isSameAs(Account3 other) {
      boolean same = false;
      if (other != null) {
         boolean thisId = this.hasId();
         boolean otherId = other.hasId();
         // Two absent values match, but one present and one absent do not. An id of "a" against a
         // null id fails here before the titles are compared.
         if (!thisId && !otherId || thisId && otherId && this.id.equals(other.id)) {
            boolean thisTitle = this.hasTitle();
            boolean otherTitle = other.hasTitle();
            if (!thisTitle && !otherTitle || thisTitle && otherTitle && this.title.equals(other.title)) {
               boolean thisDetails = this.hasDetails();
               boolean otherDetails = other.hasDetails();
               if (!thisDetails && !otherDetails || thisDetails && otherDetails && this.details.isEqualTo(other.details)) {
                  same = true;
               }
            }
         }
      }

      return same;
   }

   public void clearState() {
   }

   @Override
   public void toJson(JSONObject json) throws ProtocolException {
      this.clearState();

      try {
         if (this.id != null) {
            json.put(ID_FIELD.getName(), this.id);
         }

         if (this.title != null) {
            json.put(TITLE_FIELD.getName(), this.title);
         }

         if (this.details != null) {
            JSONObject details_json = new JSONObject();
            this.details.toJson(details_json);
            json.put(DETAILS_FIELD.getName(), details_json);
         }

      } catch (Exception e) {
         throw new ProtocolException(e);
      }
   }

   @Override
   public void write(Protocol oprot) throws ProtocolException {
      this.clearState();
      // Only non-null fields are written, each between writeFieldBegin and writeFieldEnd. A fresh
      // Account3 therefore writes just writeFieldStop and writeStructEnd.
      oprot.writeStructBegin(STRUCT_DESC);
      if (this.id != null) {
         oprot.writeFieldBegin(ID_FIELD);
         oprot.writeString(this.id);
         oprot.writeFieldEnd();
      }

      if (this.title != null) {
         oprot.writeFieldBegin(TITLE_FIELD);
         oprot.writeString(this.title);
         oprot.writeFieldEnd();
      }

      if (this.details != null) {
         oprot.writeFieldBegin(DETAILS_FIELD);
         this.details.write(oprot);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   public boolean hasTitle() {
      return this.title != null;
   }

   static {
      // Each descriptor's type and id must match what read() checks: ID_FIELD is 11 with id 1,
      // TITLE_FIELD is 11 with id 2, and DETAILS_FIELD is 12 with id 10.
      ID_FIELD = new FieldDescriptor("4EFE2215BCEE472019CBE321B2EC0860", (byte)11, (short)1, SharedCipher.getInstance());
      TITLE_FIELD = new FieldDescriptor("F288A68F89EB4EE897ABB7F38CFADFB4", (byte)11, (short)2, SharedCipher.getInstance());
      // Session3's PROFILE_FIELD passes the same first argument, but with id 1 instead of 10.
      DETAILS_FIELD = new FieldDescriptor("D9F3E0E21CDECED0C9A6ACC8E3BA0B16", (byte)12, (short)10, SharedCipher.getInstance());
   }
}
