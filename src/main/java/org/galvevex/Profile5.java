/*
 * Holds six optional strings and two optional nested messages, a Settings2 and a Login, and
 * converts them to and from a JSON object and a Protocol stream. The strings use field ids 1 to 6
 * with type code 11, and the nested messages use ids 10 and 11 with type code 12. Nested values
 * are handled by delegating to their own read/write and fromJson/toJson. Setters or
 * read()/fromJson() fill the fields, and isSameAs checks them in id order, stopping at the first
 * mismatch.
 */
package org.galvevex;

import org.json.JSONObject;

public class Profile5 implements Message3 {
   private static final StructDesc STRUCT_DESC = new StructDesc("");
   public static final FieldDescriptor NAME_FIELD;
   public static final FieldDescriptor SURNAME_FIELD;
   public static final FieldDescriptor EMAIL_FIELD;
   public static final FieldDescriptor PHONE_FIELD;
   public static final FieldDescriptor CITY_FIELD;
   public static final FieldDescriptor COUNTRY_FIELD;
   public static final FieldDescriptor LOCATION_FIELD;
   public static final FieldDescriptor LOGIN_FIELD;
   /**
    * The fields are declared in a different order from their ids, but every conversion and the
    * comparison go in id order: name, surname, email, phone, city, country, location, login.
    */
   private String city;
   private String name;
   private Settings2 location;
   private String phone;
   private String email;
   private String surname;
   private String country;
   private Login login;

   public void setCity(String city) {
      this.city = city;
   }

   public boolean hasCity() {
      return this.city != null;
   }

   @Override
   public boolean equals(Object obj) {
      // Null and objects of other classes compare unequal; otherwise isSameAs decides.
      return obj != null && obj instanceof Profile5 ? this.isSameAs((Profile5)obj) : false;
   }

   public void setCountry(String country) {
      this.country = country;
   }

   public boolean hasCountry() {
      return this.country != null;
   }

   public Profile5() {
   }

   public void setEmail(String email) {
      this.email = email;
   }

   public boolean hasEmail() {
      return this.email != null;
   }

   @Override
   public int hashCode() {
      // A single shared value for every instance keeps instances that equals reports as equal on
      // the same hash code.
      return 0;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public void fromJson(JSONObject json) throws ProtocolException {
      // With clearState() empty, this call only overwrites keys present in the JSON. Every other
      // field keeps its earlier value.
      this.clearState();

      try {
         if (json.has(NAME_FIELD.getName())) {
            this.name = json.optString(NAME_FIELD.getName());
         }

         if (json.has(SURNAME_FIELD.getName())) {
            this.surname = json.optString(SURNAME_FIELD.getName());
         }

         if (json.has(EMAIL_FIELD.getName())) {
            this.email = json.optString(EMAIL_FIELD.getName());
         }

         if (json.has(PHONE_FIELD.getName())) {
            this.phone = json.optString(PHONE_FIELD.getName());
         }

         if (json.has(CITY_FIELD.getName())) {
            this.city = json.optString(CITY_FIELD.getName());
         }

         if (json.has(COUNTRY_FIELD.getName())) {
            this.country = json.optString(COUNTRY_FIELD.getName());
         }

         if (json.has(LOCATION_FIELD.getName())) {
            // A non-object value under this key makes optJSONObject return null, which is passed
            // straight to Settings2.fromJson.
            this.location = new Settings2();
            this.location.fromJson(json.optJSONObject(LOCATION_FIELD.getName()));
         }

         if (json.has(LOGIN_FIELD.getName())) {
            // Login.fromJson calls has() on what it receives, so a null here fails there and
            // arrives as a ProtocolException. The catch below wraps that exception again.
            this.login = new Login();
            this.login.fromJson(json.optJSONObject(LOGIN_FIELD.getName()));
         }

      } catch (Exception e) {
         // Any failure ends the method, but fields already assigned above it stay set. For
         // example, a bad login value still leaves name through location filled in.
         throw new ProtocolException(e);
      }
   }

   /**
    * Stores the reference as given; passing null makes hasLocation false and drops the location
    * from later toJson and write output.
    */
   public void setLocation(Settings2 value) {
      this.location = value;
   }

   public void setLogin(Login login) {
      this.login = login;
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

         // Ids 7 to 9 have no case and fall to default like any other unknown id. A known id with
         // an unexpected type code is also handed to ProtocolUtil.skip.
         switch(field.id) {
         case 1:
            if (field.type == 11) {
               this.name = iprot.readString();
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 2:
            if (field.type == 11) {
               this.surname = iprot.readString();
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 3:
            if (field.type == 11) {
               this.email = iprot.readString();
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 4:
            if (field.type == 11) {
               this.phone = iprot.readString();
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 5:
            if (field.type == 11) {
               this.city = iprot.readString();
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 6:
            if (field.type == 11) {
               this.country = iprot.readString();
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 10:
            if (field.type == 12) {
               // A fresh Settings2 consumes its entire nested struct from the stream, so
               // readFieldEnd below runs only after it returns.
               this.location = new Settings2();
               this.location.read(iprot);
               break;
            }
            ProtocolUtil.skip(iprot, field.type);
            break;
         case 11:
            if (field.type == 12) {
               // Login.read loops until its own type 0 field, so the stream resumes at this
               // struct's next field afterward.
               this.login = new Login();
               this.login.read(iprot);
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

   public boolean hasName() {
      return this.name != null;
   }

   public boolean isSameAs(Profile5 other) {
      boolean same = false;
      if (other != null) {
         boolean thisName = this.hasName();
         boolean otherName = other.hasName();
         // A mismatch at any level leaves same false. If two profiles differ only in phone, the
         // check fails at phone, and city through login are never compared.
         if (!thisName && !otherName || thisName && otherName && this.name.equals(other.name)) {
            boolean thisSurname = this.hasSurname();
            boolean otherSurname = other.hasSurname();
            if (!thisSurname && !otherSurname || thisSurname && otherSurname && this.surname.equals(other.surname)) {
               boolean thisEmail = this.hasEmail();
               boolean otherEmail = other.hasEmail();
               if (!thisEmail && !otherEmail || thisEmail && otherEmail && this.email.equals(other.email)) {
                  boolean thisPhone = this.hasPhone();
                  boolean otherPhone = other.hasPhone();
                  if (!thisPhone && !otherPhone || thisPhone && otherPhone && this.phone.equals(other.phone)) {
                     boolean thisCity = this.hasCity();
                     boolean otherCity = other.hasCity();
                     if (!thisCity && !otherCity || thisCity && otherCity && this.city.equals(other.city)) {
                        boolean thisCountry = this.hasCountry();
                        boolean otherCountry = other.hasCountry();
                        if (!thisCountry && !otherCountry || thisCountry && otherCountry && this.country.equals(other.country)) {
                           boolean thisLocation = this.hasLocation();
                           boolean otherLocation = other.hasLocation();
                           // Settings2 is compared through its own sameAs method, while Login uses
                           // isSameAs.
                           if (!thisLocation && !otherLocation || thisLocation && otherLocation && this.location.sameAs(other.location)) {
                              boolean thisLogin = this.hasLogin();
                              boolean otherLogin = other.hasLogin();
                              if (!thisLogin && !otherLogin || thisLogin && otherLogin && this.login.isSameAs(other.login)) {
                                 same = true;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return same;
   }

   public void setSurname(String surname) {
      this.surname = surname;
   }

   @Override
   public void toJson(JSONObject json) throws ProtocolException {
      this.clearState();

      try {
         if (this.name != null) {
            json.put(NAME_FIELD.getName(), this.name);
         }

         if (this.surname != null) {
            json.put(SURNAME_FIELD.getName(), this.surname);
         }

         if (this.email != null) {
            json.put(EMAIL_FIELD.getName(), this.email);
         }

         if (this.phone != null) {
            json.put(PHONE_FIELD.getName(), this.phone);
         }

         if (this.city != null) {
            json.put(CITY_FIELD.getName(), this.city);
         }

         if (this.country != null) {
            json.put(COUNTRY_FIELD.getName(), this.country);
         }

         // Nested values get their own JSON object, which is the shape fromJson expects.
         if (this.location != null) {
            JSONObject location_json = new JSONObject();
            this.location.toJson(location_json);
            json.put(LOCATION_FIELD.getName(), location_json);
         }

         if (this.login != null) {
            JSONObject login_json = new JSONObject();
            this.login.toJson(login_json);
            json.put(LOGIN_FIELD.getName(), login_json);
         }

      } catch (Exception e) {
         throw new ProtocolException(e);
      }
   }

   @Override
   public void write(Protocol oprot) throws ProtocolException {
      this.clearState();
      // Each non-null field is written between its descriptor's begin and end calls. Null fields
      // produce no output at all.
      oprot.writeStructBegin(STRUCT_DESC);
      if (this.name != null) {
         oprot.writeFieldBegin(NAME_FIELD);
         oprot.writeString(this.name);
         oprot.writeFieldEnd();
      }

      if (this.surname != null) {
         oprot.writeFieldBegin(SURNAME_FIELD);
         oprot.writeString(this.surname);
         oprot.writeFieldEnd();
      }

      if (this.email != null) {
         oprot.writeFieldBegin(EMAIL_FIELD);
         oprot.writeString(this.email);
         oprot.writeFieldEnd();
      }

      if (this.phone != null) {
         oprot.writeFieldBegin(PHONE_FIELD);
         oprot.writeString(this.phone);
         oprot.writeFieldEnd();
      }

      if (this.city != null) {
         oprot.writeFieldBegin(CITY_FIELD);
         oprot.writeString(this.city);
         oprot.writeFieldEnd();
      }

      if (this.country != null) {
         oprot.writeFieldBegin(COUNTRY_FIELD);
         oprot.writeString(this.country);
         oprot.writeFieldEnd();
      }

      if (this.location != null) {
         oprot.writeFieldBegin(LOCATION_FIELD);
         // The nested message writes its full struct inside this field's begin and end, which is
         // the shape the type 12 case in read() consumes.
         this.location.write(oprot);
         oprot.writeFieldEnd();
      }

      if (this.login != null) {
         oprot.writeFieldBegin(LOGIN_FIELD);
         this.login.write(oprot);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   public boolean hasSurname() {
      return this.surname != null;
   }

   public boolean hasLogin() {
      return this.login != null;
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }

   public boolean hasPhone() {
      return this.phone != null;
   }

   public boolean hasLocation() {
      return this.location != null;
   }

   public void clearState() {
   }

   static {
      // The byte and short arguments must match read(): the string fields are type 11 with ids 1
      // to 6, and the nested fields are type 12 with ids 10 and 11.
      NAME_FIELD = new FieldDescriptor("4B616CED0DE3528611AF494AEC5228E8", (byte)11, (short)1, SharedCipher.getInstance());
      SURNAME_FIELD = new FieldDescriptor("AD356AE7E8ED275CF532D1A8598AB8D7", (byte)11, (short)2, SharedCipher.getInstance());
      EMAIL_FIELD = new FieldDescriptor("99DC6B196A879B26D9597A03A4865AEE", (byte)11, (short)3, SharedCipher.getInstance());
      PHONE_FIELD = new FieldDescriptor("39BF4722F504716109EA40CDD1D9D97A", (byte)11, (short)4, SharedCipher.getInstance());
      CITY_FIELD = new FieldDescriptor("F89CAE492E78DCF00DD24492064DAB8C", (byte)11, (short)5, SharedCipher.getInstance());
      COUNTRY_FIELD = new FieldDescriptor("489705D00058E61B396AD08B2674F169", (byte)11, (short)6, SharedCipher.getInstance());
      LOCATION_FIELD = new FieldDescriptor("46C794FC61357E5F9425B31851E436A4", (byte)12, (short)10, SharedCipher.getInstance());
      LOGIN_FIELD = new FieldDescriptor("39F73C3D44B618F4A4C52B027258712E", (byte)12, (short)11, SharedCipher.getInstance());
   }
}
