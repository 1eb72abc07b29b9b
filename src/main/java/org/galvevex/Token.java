/*
 * Wraps one optional string and converts it to and from a JSON object under TOKEN_FIELD's name. It
 * also converts it to and from a Protocol stream as field 1 with type code 11. The value comes
 * from the one-argument constructor, read() or fromJson(), and two Tokens are equal when both
 * strings are null or both are equal.
 */
package org.galvevex;

import org.json.JSONObject;

public class Token implements Message3 {
   private static final StructDesc STRUCT_DESC = new StructDesc("");
   public static final FieldDescriptor TOKEN_FIELD;
   private String token;

   public Token() {
   }

   /**
    * Stores the argument as given; a null token leaves hasToken false.
    */
   public Token(String token) {
      this();
      this.token = token;
   }

   @Override
   public boolean equals(Object obj) {
      return obj != null && obj instanceof Token ? this.isSameAs((Token)obj) : false;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public void fromJson(JSONObject json) throws ProtocolException {
      // Because clearState() is empty, JSON without the key keeps the token that was already set.
      this.clearState();

      try {
         if (json.has(TOKEN_FIELD.getName())) {
            this.token = json.optString(TOKEN_FIELD.getName());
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

         // Only id 1 with type code 11 is read; every other field is handed to ProtocolUtil.skip.
         switch(field.id) {
         case 1:
            if (field.type == 11) {
               this.token = iprot.readString();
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

   public boolean hasToken() {
      return this.token != null;
   }

   public boolean isSameAs(Token other) {
      boolean same = false;
      if (other != null) {
         boolean thisToken = this.hasToken();
         boolean otherToken = other.hasToken();
         // Both null gives true, and "t" against null gives false.
         if (!thisToken && !otherToken || thisToken && otherToken && this.token.equals(other.token)) {
            same = true;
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
         if (this.token != null) {
            json.put(TOKEN_FIELD.getName(), this.token);
         }

      } catch (Exception e) {
         throw new ProtocolException(e);
      }
   }

   @Override
   public void write(Protocol oprot) throws ProtocolException {
      this.clearState();
      // With a null token, only writeFieldStop and writeStructEnd follow the struct start.
      oprot.writeStructBegin(STRUCT_DESC);
      if (this.token != null) {
         oprot.writeFieldBegin(TOKEN_FIELD);
         oprot.writeString(this.token);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   static {
      // Type 11 and id 1 must stay equal to the checks in read().
      TOKEN_FIELD = new FieldDescriptor("35FA70186F7BF9A8C3C0FCEC69F1C6ED", (byte)11, (short)1, SharedCipher.getInstance());
   }
}
