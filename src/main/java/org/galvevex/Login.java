/*
 * Carries a username and a password and converts them to and from a JSON object keyed by the
 * descriptor names. It also converts them to and from a Protocol stream using field ids 1 and 2,
 * each read only with type code 11. Apart from the two-argument constructor, values are set only
 * by read() or fromJson(). Equality compares both fields, and two nulls count as a match.
 */
package org.galvevex;

import org.json.JSONObject;

public class Login implements Message3 {
   private static final StructDesc STRUCT_DESC = new StructDesc("");
   public static final FieldDescriptor USERNAME_FIELD;
   public static final FieldDescriptor PASSWORD_FIELD;
   private String username;
   private String password;

   public Login() {
   }

   /**
    * Stores both arguments as given, including nulls. A null field is left out of both toJson and
    * write output.
    */
   public Login(String username, String password) {
      this();
      this.username = username;
      this.password = password;
   }

   public boolean hasUsername() {
      return this.username != null;
   }

   @Override
   public boolean equals(Object obj) {
      // Null and non-Login objects are unequal; everything else is decided by isSameAs.
      return obj != null && obj instanceof Login ? this.isSameAs((Login)obj) : false;
   }

   public void clearState() {
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public void fromJson(JSONObject json) throws ProtocolException {
      // clearState() does nothing, so a key missing from the JSON keeps the value the field
      // already had.
      this.clearState();

      try {
         // When Profile5 hands in null because its login value was not a JSON object, this call
         // throws NullPointerException. The catch below wraps it in ProtocolException.
         if (json.has(USERNAME_FIELD.getName())) {
            this.username = json.optString(USERNAME_FIELD.getName());
         }

         if (json.has(PASSWORD_FIELD.getName())) {
            this.password = json.optString(PASSWORD_FIELD.getName());
         }

      } catch (Exception e) {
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

         // Id 1 goes to username and id 2 to password, but only with type code 11. A wrong type or
         // an unknown id is passed to ProtocolUtil.skip.
         switch(field.id) {
         case 1:
            if (field.type == 11) {
               this.username = iprot.readString();
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 2:
            if (field.type == 11) {
               this.password = iprot.readString();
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

   public boolean hasPassword() {
      return this.password != null;
   }

   public boolean isSameAs(Login other) {
      boolean same = false;
      if (other != null) {
         boolean thisUsername = this.hasUsername();
         boolean otherUsername = other.hasUsername();
         // Usernames are compared first. Equal usernames with passwords "x" and null still give
         // false at the next check.
         if (!thisUsername && !otherUsername || thisUsername && otherUsername && this.username.equals(other.username)) {
            boolean thisPassword = this.hasPassword();
            boolean otherPassword = other.hasPassword();
            if (!thisPassword && !otherPassword || thisPassword && otherPassword && this.password.equals(other.password)) {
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
         if (this.username != null) {
            json.put(USERNAME_FIELD.getName(), this.username);
         }

         if (this.password != null) {
            json.put(PASSWORD_FIELD.getName(), this.password);
         }

      } catch (Exception e) {
         throw new ProtocolException(e);
      }
   }

   @Override
   public void write(Protocol oprot) throws ProtocolException {
      this.clearState();
      // Fields go out in id order and only when non-null, followed by writeFieldStop and
      // writeStructEnd.
      oprot.writeStructBegin(STRUCT_DESC);
      if (this.username != null) {
         oprot.writeFieldBegin(USERNAME_FIELD);
         oprot.writeString(this.username);
         oprot.writeFieldEnd();
      }

      if (this.password != null) {
         oprot.writeFieldBegin(PASSWORD_FIELD);
         oprot.writeString(this.password);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   static {
      // These type and id values must stay in step with the case labels and type checks in read().
      USERNAME_FIELD = new FieldDescriptor("7514244FBF1AF1028A9D415DA2209BFF", (byte)11, (short)1, SharedCipher.getInstance());
      PASSWORD_FIELD = new FieldDescriptor("8D2C0BDB5719809AB7CF59E8071FACD4", (byte)11, (short)2, SharedCipher.getInstance());
   }
}
