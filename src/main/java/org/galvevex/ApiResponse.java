/*
 * Holds a response made of an integer code, an optional message, an optional list of Profile
 * records and an expiry in seconds, and converts it to and from a field-tagged binary protocol and
 * JSON. write and toJson always emit the code and the expiry, and emit the message and items only
 * when they are non-null. read and fromJson fill in only the fields they find and leave the others
 * as they were. The four static descriptors supply the field ids, type codes and JSON keys, so all
 * four conversion methods must stay in step with them.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiResponse implements Message3 {
    public static final FieldDescriptor codeField;
    public static final FieldDescriptor expireField;
    public static final FieldDescriptor itemsField;
    public static final FieldDescriptor messageField;
    private static final StructDesc structDesc;
    private int code;
    private long expireSeconds;
    private Vector items;
    private String message;
    /**
     * Index 0 records that code has been read or set, and index 1 does the same for expireSeconds;
     * write and equalsTo go by the values alone.
     */
    private boolean[] presenceFlags;

    public ApiResponse() {
        // A fresh instance reports 1800 seconds until read or fromJson supplies field 4, and write
        // sends that default as well.
        this.expireSeconds = 1800L;
        this.presenceFlags = new boolean[2];
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof ApiResponse && this.equalsTo((ApiResponse) o);
    }

    public Vector getItems() {
        // Returns the stored Vector itself, so edits made through it show up in write, toJson and
        // equalsTo; null means no items were read or set.
        return this.items;
    }

    @Override
    public void read(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        FieldDescriptor fieldBegin = null;
        // Each case reads a value only when the wire type matches the one expected for that id, so
        // 8 for code, 11 for message, 15 for items and 10 for expiry. An unknown id or a
        // mismatched type is consumed by ProtocolUtil.skip, which keeps the stream aligned for the
        // next field header.
        while ((fieldBegin = protocol.readFieldBegin()).type != 0) {
            switch (fieldBegin.id) {
                case 1:
                    if (fieldBegin.type == 8) {
                        this.code = protocol.readI32();
                        this.setCodeSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 2:
                    if (fieldBegin.type == 11) {
                        this.message = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 3:
                    if (fieldBegin.type == 15) {
                        // Builds a fresh Vector, dropping any earlier items, and reads
                        // listBegin.size Profile structs in order; a size of 0 still leaves a
                        // non-null list, so hasItems becomes true.
                        final ListHeader listBegin = protocol.readListBegin();
                        this.items = new Vector();
                        for (int i = 0; i < listBegin.size; ++i) {
                            final Profile profile = new Profile();
                            profile.read(protocol);
                            this.items.addElement(profile);
                        }
                        protocol.readListEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 4:
                    if (fieldBegin.type == 10) {
                        this.expireSeconds = protocol.readI64();
                        this.setExpireSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                default:
                    ProtocolUtil.skip(protocol, fieldBegin.type);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        this.reset();
    }

    @Override
    public void fromJson(final JSONObject jsonObject) throws ProtocolException {
        // Keys absent from the JSON leave their fields unchanged because reset clears nothing, so
        // calling this on an instance that already holds data merges rather than replaces.
        this.reset();
        try {
            if (jsonObject.has(ApiResponse.codeField.getName())) {
                // optInt yields 0 when the value cannot be read as a number, and the flag is set
                // even then.
                this.code = jsonObject.optInt(ApiResponse.codeField.getName());
                this.setCodeSet(true);
            }
            if (jsonObject.has(ApiResponse.messageField.getName())) {
                this.message = jsonObject.optString(ApiResponse.messageField.getName());
            }
            if (jsonObject.has(ApiResponse.itemsField.getName())) {
                // optJSONArray returns null when the value is not an array, so length() then
                // throws and the catch rethrows the failure as a ProtocolException.
                final JSONArray optJSONArray = jsonObject.optJSONArray(ApiResponse.itemsField.getName());
                this.items = new Vector(optJSONArray.length());
                for (int i = 0; i < optJSONArray.length(); ++i) {
                    final Profile profile = new Profile();
                    profile.fromJson(optJSONArray.optJSONObject(i));
                    this.items.addElement(profile);
                }
            }
            if (jsonObject.has(ApiResponse.expireField.getName())) {
                this.expireSeconds = jsonObject.optLong(ApiResponse.expireField.getName());
                this.setExpireSet(true);
            }
        } catch (Exception ex) {
            // Any failure in the block, including a JSONException from the library, reaches the
            // caller as a ProtocolException that wraps the cause.
            throw new ProtocolException(ex);
        }
    }

    /**
     * The body is empty, so each call from read, write, fromJson and toJson leaves every field as
     * it was.
     */
    public void reset() {
    }

    public void setExpireSet(final boolean b) {
        this.presenceFlags[1] = b;
    }

    public int getItemCount() {
        // A null list and an empty list both give 0; hasItems tells the two apart.
        return (this.items == null) ? 0 : this.items.size();
    }

    public void setCodeSet(final boolean b) {
        this.presenceFlags[0] = b;
    }

    public int getCode() {
        return this.code;
    }

    public boolean hasMessage() {
        return this.message != null;
    }

    public boolean equalsTo(final ApiResponse apiResponse) {
        if (apiResponse == null) {
            return false;
        }
        if (this.code != apiResponse.code) {
            return false;
        }
        final boolean hasMessage = this.hasMessage();
        final boolean hasMessage2 = apiResponse.hasMessage();
        // The message comparison is null-aware: two null messages match, exactly one null fails,
        // and otherwise String.equals decides.
        if ((hasMessage || hasMessage2) && (!hasMessage || !hasMessage2 || !this.message.equals(apiResponse.message))) {
            return false;
        }
        final boolean hasItems = this.hasItems();
        final boolean hasItems2 = apiResponse.hasItems();
        // Vector.equals compares the sizes and then each element in order with Profile's equals.
        // presenceFlags take no part, so a default 1800 and a read 1800 compare as equal.
        return ((!hasItems && !hasItems2) || (hasItems && hasItems2 && this.items.equals(apiResponse.items))) && this.expireSeconds == apiResponse.expireSeconds;
    }

    public boolean hasItems() {
        return this.items != null;
    }

    public String getMessage() {
        return this.message;
    }

    public long getExpireSeconds() {
        return this.expireSeconds;
    }

    @Override
    public void write(final Protocol protocol) throws ProtocolException {
        this.reset();
        protocol.writeStructBegin(ApiResponse.structDesc);
        protocol.writeFieldBegin(ApiResponse.codeField);
        protocol.writeI32(this.code);
        protocol.writeFieldEnd();
        if (this.message != null) {
            protocol.writeFieldBegin(ApiResponse.messageField);
            protocol.writeString(this.message);
            protocol.writeFieldEnd();
        }
        if (this.items != null) {
            protocol.writeFieldBegin(ApiResponse.itemsField);
            // Element type 12 marks each entry as a struct, matching each Profile.write below.
            // Every element must be a Profile, or the cast throws ClassCastException.
            protocol.writeListBegin(new ListHeader((byte) 12, this.items.size()));
            final Enumeration<Object> elements = this.items.elements();
            while (elements.hasMoreElements()) {
                ((Profile) elements.nextElement()).write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // For example, a new instance given only an empty Vector of items writes field 1 as 0,
        // field 3 as a list of size 0, field 4 as 1800, and then the stop marker.
        protocol.writeFieldBegin(ApiResponse.expireField);
        protocol.writeI64(this.expireSeconds);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void toJson(final JSONObject jsonObject) throws ProtocolException {
        this.reset();
        try {
            // The same choices as write apply here, so a new instance becomes an object holding
            // the code key with 0 and the expiry key with 1800.
            jsonObject.put(ApiResponse.codeField.getName(), (Object) this.code);
            if (this.message != null) {
                jsonObject.put(ApiResponse.messageField.getName(), (Object) this.message);
            }
            if (this.items != null) {
                final JSONArray jsonArray = new JSONArray();
                final Enumeration<Profile> elements = (Enumeration<Profile>) this.items.elements();
                while (elements.hasMoreElements()) {
                    final Profile profile = elements.nextElement();
                    final JSONObject jsonObject2 = new JSONObject();
                    profile.toJson(jsonObject2);
                    jsonArray.put((Object) jsonObject2);
                }
                jsonObject.put(ApiResponse.itemsField.getName(), (Object) jsonArray);
            }
            // Stored as a long, which fromJson reads back with optLong.
            jsonObject.put(ApiResponse.expireField.getName(), (Object) this.expireSeconds);
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    static {
        // Field ids 1 to 4 and type codes 8, 11, 15 and 10 must match the cases and type checks in
        // read.
        structDesc = new StructDesc("");
        codeField = new FieldDescriptor("612A33257D9B6808162381C1038643CF", (byte) 8, (short) 1, SharedCipher.getInstance());
        messageField = new FieldDescriptor("F9D1CBB3FCEE7E05A8E248486A802578", (byte) 11, (short) 2, SharedCipher.getInstance());
        itemsField = new FieldDescriptor("D7E3C34D6A4EAC5284DFA5F84469F08F", (byte) 15, (short) 3, SharedCipher.getInstance());
        expireField = new FieldDescriptor("28D108A2CB88AA8900B8942F3EB71107", (byte) 10, (short) 4, SharedCipher.getInstance());
    }
}
