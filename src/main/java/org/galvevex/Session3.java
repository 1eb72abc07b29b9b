/*
 * Pairs an optional string id with an optional nested Profile5 and converts them to and from a
 * JSON object and a Protocol stream. The profile takes field id 1 with type code 12 and the id
 * takes field 2 with type code 11, and every conversion handles the profile first. Values come
 * from setId and setProfile, or from read() and fromJson(). Equality compares the profile through
 * Profile5.isSameAs and then the id.
 */
package org.galvevex;

import org.json.JSONObject;

public class Session3 implements Message3 {
   private static final StructDesc STRUCT_DESC = new StructDesc("");
   public static final FieldDescriptor PROFILE_FIELD;
   public static final FieldDescriptor ID_FIELD;
   private String id;
   private Profile5 profile;

   public Session3() {
   }

   @Override
   public boolean equals(Object obj) {
      // Null and non-Session3 objects are unequal; everything else goes through isSameAs.
      return obj != null && obj instanceof Session3 ? this.isSameAs((Session3)obj) : false;
   }

   public void clearState() {
   }

   @Override
   public int hashCode() {
      return 0;
   }

   public void setId(String id) {
      this.id = id;
   }

   @Override
   public void fromJson(JSONObject json) throws ProtocolException {
      // clearState() is empty, so keys missing from the JSON leave the profile and id as they
      // were.
      this.clearState();

      try {
         if (json.has(PROFILE_FIELD.getName())) {
            this.profile = new Profile5();
            // A non-object value yields null from optJSONObject, and Profile5.fromJson throws when
            // it calls has() on null. Its ProtocolException is then wrapped again by the catch
            // below.
            this.profile.fromJson(json.optJSONObject(PROFILE_FIELD.getName()));
         }

         if (json.has(ID_FIELD.getName())) {
            this.id = json.optString(ID_FIELD.getName());
         }

      } catch (Exception e) {
         throw new ProtocolException(e);
      }
   }

   public void setProfile(Profile5 profile) {
      this.profile = profile;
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

         // Id 1 needs type code 12 and id 2 needs type code 11. Mismatches and unknown ids are
         // handed to ProtocolUtil.skip.
         switch(field.id) {
         case 1:
            if (field.type == 12) {
               // The new Profile5 reads its whole nested struct, including any Settings2 and Login
               // inside it, before this loop continues.
               this.profile = new Profile5();
               this.profile.read(iprot);
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 2:
            if (field.type == 11) {
               this.id = iprot.readString();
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

   public boolean hasProfile() {
      return this.profile != null;
   }

   public boolean isSameAs(Session3 other) {
      boolean same = false;
      if (other != null) {
         boolean thisProfile = this.hasProfile();
         boolean otherProfile = other.hasProfile();
         // The profiles are compared first, through Profile5.isSameAs. Two sessions with equal ids
         // but only one profile set are not the same.
         if (!thisProfile && !otherProfile || thisProfile && otherProfile && this.profile.isSameAs(other.profile)) {
            boolean thisId = this.hasId();
            boolean otherId = other.hasId();
            if (!thisId && !otherId || thisId && otherId && this.id.equals(other.id)) {
               same = true;
            }
         }
      }

      return same;
   }

   @Override
   public void toJson(JSONObject json) throws ProtocolException {
      this.clearState();

      try {
         if (this.profile != null) {
            // The profile is written into its own object and nested under the key, which is the
            // shape fromJson expects.
            JSONObject profile_json = new JSONObject();
            this.profile.toJson(profile_json);
            json.put(PROFILE_FIELD.getName(), profile_json);
         }

         if (this.id != null) {
            json.put(ID_FIELD.getName(), this.id);
         }

      } catch (Exception e) {
         throw new ProtocolException(e);
      }
   }

   @Override
   public void write(Protocol oprot) throws ProtocolException {
      this.clearState();
      // The profile struct is written inline first and the id after it; null fields are left out
      // entirely.
      oprot.writeStructBegin(STRUCT_DESC);
      if (this.profile != null) {
         oprot.writeFieldBegin(PROFILE_FIELD);
         this.profile.write(oprot);
         oprot.writeFieldEnd();
      }

      if (this.id != null) {
         oprot.writeFieldBegin(ID_FIELD);
         oprot.writeString(this.id);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   public boolean hasId() {
      return this.id != null;
   }

   static {
      // The type and id given here must match read(): 12 with id 1 for the profile and 11 with id
      // 2 for the id.
      PROFILE_FIELD = new FieldDescriptor("D9F3E0E21CDECED0C9A6ACC8E3BA0B16", (byte)12, (short)1, SharedCipher.getInstance());
      ID_FIELD = new FieldDescriptor("18161047A95BA6804634CCA39E6E704E", (byte)11, (short)2, SharedCipher.getInstance());
   }
}
