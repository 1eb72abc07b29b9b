/*
 * Holds an email string, a secret string and a nested Profile4, and converts them to and from a
 * field-tagged binary Protocol and org.json objects. read and fromJson fill fields from the input.
 * write and toJson emit only the non-null fields, so a null field and an absent one are the same
 * state. The nested Profile4 is handled through its own read, write, toJson, fromJson and sameAs,
 * and equals goes through sameAs.
 */
package org.galvevex;

import org.json.JSONObject;

public class Account2 implements org.galvevex.Message3 {

    private java.lang.String email;
    private java.lang.String secret;
    /**
     * Created fresh by read or fromJson only when its field is in the input; otherwise the earlier
     * value, or null, stays.
     */
    private Profile4 profile;

    public void reset() {
        // Intentionally left empty.
    }

    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * Each descriptor holds the field id and type code that write emits and read matches on: 11
     * goes with string reads and writes, and 12 with a nested struct. getName() gives the JSON key
     * used by toJson and fromJson.
     */
    public static final FieldDescriptor EMAIL_FIELD = new FieldDescriptor("AB19B0EB49EAF7186B6159A30BB26D1B", (byte)11, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor SECRET_FIELD = new FieldDescriptor("F420C516AF23C56A9954531CB181C55A", (byte)11, (short)2, SharedCipher.getInstance());
    public static final FieldDescriptor PROFILE_FIELD = new FieldDescriptor("D9F3E0E21CDECED0C9A6ACC8E3BA0B16", (byte)12, (short)3, SharedCipher.getInstance());

    public boolean hasEmail() {
        return email != null;
    }

    public boolean hasSecret() {
        return secret != null;
    }

    public Profile4 getProfile() {
        return profile;
    }

    public boolean hasProfile() {
        return profile != null;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        if (!(object instanceof Account2)) return false;
        Account2 other = (Account2)object;
        return sameAs(other);
    }

    @Override
    public void read(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            FieldDescriptor descriptor = iprot.readFieldBegin();
            if (descriptor.type == 0) {
                break;
            }
            switch (descriptor.id) {
                case 1:
                    // A known id with the wrong type is skipped. For example, id 1 arriving as
                    // type 8 leaves email unchanged, and the stream stays lined up on the next
                    // field.
                    if (descriptor.type == 11) {
                        email = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 2:
                    if (descriptor.type == 11) {
                        secret = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 3:
                    if (descriptor.type == 12) {
                        profile = new Profile4();
                        profile.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, descriptor.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        reset();
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        reset();
        oprot.writeStructBegin(STRUCT_DESC);
        if (email != null) {
            oprot.writeFieldBegin(EMAIL_FIELD);
            oprot.writeString(email);
            oprot.writeFieldEnd();
        }
        if (secret != null) {
            oprot.writeFieldBegin(SECRET_FIELD);
            oprot.writeString(secret);
            oprot.writeFieldEnd();
        }
        if (profile != null) {
            oprot.writeFieldBegin(PROFILE_FIELD);
            profile.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Each block applies one rule: both absent counts as a match, exactly one present is a
     * mismatch, and both present compares the values. For example, email null against "x" returns
     * false, and null against null moves on to the next field.
     */
    public boolean sameAs(Account2 other) {
        if (other == null) return false;
        {
            boolean hasThisEmail = hasEmail();
            boolean hasOtherEmail = other.hasEmail();
            if (hasThisEmail || hasOtherEmail) {
                if (!hasThisEmail || !hasOtherEmail) return false;
                if (!email.equals(other.email)) return false;
            }
        }
        {
            boolean hasThisSecret = hasSecret();
            boolean hasOtherSecret = other.hasSecret();
            if (hasThisSecret || hasOtherSecret) {
                if (!hasThisSecret || !hasOtherSecret) return false;
                if (!secret.equals(other.secret)) return false;
            }
        }
        {
            boolean hasThisProfile = hasProfile();
            boolean hasOtherProfile = other.hasProfile();
            if (hasThisProfile || hasOtherProfile) {
                if (!hasThisProfile || !hasOtherProfile) return false;
                if (!profile.sameAs(other.profile)) return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        return hash;
    }

    @Override
    public void toJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            if (email != null) json.put(EMAIL_FIELD.getName(), email);
            if (secret != null) json.put(SECRET_FIELD.getName(), secret);
            if (profile != null) {
                JSONObject jprofile = new JSONObject();
                profile.toJson(jprofile);
                json.put(PROFILE_FIELD.getName(), jprofile);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            if (json.has(EMAIL_FIELD.getName())) {
                email = json.optString(EMAIL_FIELD.getName());
            }
            if (json.has(SECRET_FIELD.getName())) {
                secret = json.optString(SECRET_FIELD.getName());
            }
            if (json.has(PROFILE_FIELD.getName())) {
                profile = new Profile4();
                // optJSONObject gives null for a value that is not an object. Profile4.fromJson
                // then fails on json.has, and its ProtocolException is wrapped once more by the
                // catch below.
                profile.fromJson(json.optJSONObject(PROFILE_FIELD.getName()));
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
}
