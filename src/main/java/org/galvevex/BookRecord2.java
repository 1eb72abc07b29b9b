/*
 * Holds four optional strings and two optional nested BookInfo2 records, and converts them to and
 * from the same field-tagged stream and JSON forms that BookInfo2 uses. A null member means
 * absent: write and toJson leave it out, read and fromJson assign only what arrives, and
 * deepEquals treats null on both sides as a match. Nested records are handed to BookInfo2's own
 * read, write, toJson, fromJson and deepEquals. This means each nested struct sits inside its
 * outer field, framed by its own begin, stop and end markers.
 */
package org.galvevex;

import org.json.JSONObject;

public class BookRecord2 implements Message3
{
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    public static final FieldDescriptor ID_FIELD_DESC = new FieldDescriptor("2DA46163E2914977CBC3E2C27D99EBFC", (byte)11, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor CODE_FIELD_DESC = new FieldDescriptor("A65FA58BC5676460EA90DFA791EA8318", (byte)11, (short)2, SharedCipher.getInstance());
    /**
     * Ids 3 and 4 carry whole BookInfo2 structs rather than scalars, and every converter in this
     * class sends them through the nested record's own methods.
     */
    public static final FieldDescriptor PRIMARY_FIELD_DESC = new FieldDescriptor("AF248E26AED35AC3AFE5D67585771B24", (byte)12, (short)3, SharedCipher.getInstance());
    public static final FieldDescriptor SECONDARY_FIELD_DESC = new FieldDescriptor("31F1FBF93D2388997A477A015F6E8875", (byte)12, (short)4, SharedCipher.getInstance());
    public static final FieldDescriptor LABEL_FIELD_DESC = new FieldDescriptor("E1DDBD8E99C1E69D4F2BB7ACEEBE1FF8", (byte)11, (short)5, SharedCipher.getInstance());
    public static final FieldDescriptor NOTE_FIELD_DESC = new FieldDescriptor("FD78F1AA560B22D5E6AA482B2340270D", (byte)11, (short)6, SharedCipher.getInstance());
    private BookInfo2 primary;
    private String id;
    private String note;
    private String label;
    private BookInfo2 secondary;
    private String code;

    public boolean hasSecondary() {
        return this.secondary != null;
    }

    @Override
    public boolean equals(Object another) {
        return another != null && another instanceof BookRecord2 && this.deepEquals((BookRecord2)another);
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean hasPrimary() {
        return this.primary != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * A missing key keeps the current field value. If a nested key holds something other than an
     * object, optJSONObject yields null. The nested fromJson then fails and surfaces as a
     * ProtocolException. Fields assigned before the failure stay assigned.
     */
    @Override
    public void fromJson(JSONObject oprot) throws ProtocolException {
        this.validate();
        try {
            if (oprot.has(ID_FIELD_DESC.getName())) {
                // org.json's optString yields an empty string for a JSON null and the text form
                // for a non-string value, so a key that is present always leaves id non-null.
                this.id = oprot.optString(ID_FIELD_DESC.getName());
            }
            if (oprot.has(CODE_FIELD_DESC.getName())) {
                this.code = oprot.optString(CODE_FIELD_DESC.getName());
            }
            if (oprot.has(PRIMARY_FIELD_DESC.getName())) {
                // A fresh BookInfo2 replaces any existing one. Nested fields missing from the JSON
                // therefore fall back to their defaults instead of keeping values from the old
                // record.
                this.primary = new BookInfo2();
                this.primary.fromJson(oprot.optJSONObject(PRIMARY_FIELD_DESC.getName()));
            }
            if (oprot.has(SECONDARY_FIELD_DESC.getName())) {
                this.secondary = new BookInfo2();
                this.secondary.fromJson(oprot.optJSONObject(SECONDARY_FIELD_DESC.getName()));
            }
            if (oprot.has(LABEL_FIELD_DESC.getName())) {
                this.label = oprot.optString(LABEL_FIELD_DESC.getName());
            }
            if (oprot.has(NOTE_FIELD_DESC.getName())) {
                this.note = oprot.optString(NOTE_FIELD_DESC.getName());
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * Follows the same loop as BookInfo2.read. Ids 1, 2, 5 and 6 expect type 11, ids 3 and 4
     * expect type 12, and a type mismatch or an unknown id is skipped. Members the stream lacks
     * keep their current values, because nothing is cleared before the loop starts.
     */
    @Override
    public void read(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) break;
            switch (field.id) {
                case 1: {
                    if (field.type == 11) {
                        this.id = iprot.readString();
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 2: {
                    if (field.type == 11) {
                        this.code = iprot.readString();
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 3: {
                    // Type 12 marks a nested struct. The nested read consumes everything up to
                    // and including its own end marker, before this loop calls readFieldEnd.
                    if (field.type == 12) {
                        // A new instance is built each time, so if id 3 appears twice in the
                        // stream, the later struct replaces the earlier record instead of merging
                        // into it.
                        this.primary = new BookInfo2();
                        this.primary.read(iprot);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 4: {
                    if (field.type == 12) {
                        this.secondary = new BookInfo2();
                        this.secondary.read(iprot);
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 5: {
                    if (field.type == 11) {
                        this.label = iprot.readString();
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 6: {
                    if (field.type == 11) {
                        this.note = iprot.readString();
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
                default: {
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        this.validate();
    }

    public boolean hasId() {
        return this.id != null;
    }

    /**
     * Walks the six members in wire-id order and returns false at the first difference. Null on
     * one side only is a mismatch, and null on both sides is a match. Strings use equals and
     * nested records use BookInfo2.deepEquals, so nested comparison ignores presence flags and
     * treats a NaN rating as unequal. For example, ids "a" and "a" pass, but then code null
     * against code "x" returns false before the primary records are examined.
     */
    public boolean deepEquals(BookRecord2 another) {
        boolean x = false;
        boolean y = false;
        if (another == null) {
            return false;
        }
        x = this.hasId();
        y = another.hasId();
        if (x || y) {
            if (!x || !y) {
                return false;
            }
            if (!this.id.equals(another.id)) {
                return false;
            }
        }
        x = this.hasCode();
        y = another.hasCode();
        if (x || y) {
            if (!x || !y) {
                return false;
            }
            if (!this.code.equals(another.code)) {
                return false;
            }
        }
        x = this.hasPrimary();
        y = another.hasPrimary();
        if (x || y) {
            if (!x || !y) {
                return false;
            }
            if (!this.primary.deepEquals(another.primary)) {
                return false;
            }
        }
        x = this.hasSecondary();
        y = another.hasSecondary();
        if (x || y) {
            if (!x || !y) {
                return false;
            }
            if (!this.secondary.deepEquals(another.secondary)) {
                return false;
            }
        }
        x = this.hasLabel();
        y = another.hasLabel();
        if (x || y) {
            if (!x || !y) {
                return false;
            }
            if (!this.label.equals(another.label)) {
                return false;
            }
        }
        x = this.hasNote();
        y = another.hasNote();
        if (x || y) {
            if (!x || !y) {
                return false;
            }
            if (!this.note.equals(another.note)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null fields are omitted entirely rather than written as JSON null. Nested records become
     * JSON objects built by their own toJson.
     */
    @Override
    public void toJson(JSONObject out) throws ProtocolException {
        this.validate();
        try {
            if (this.id != null) {
                out.put(ID_FIELD_DESC.getName(), this.id);
            }
            if (this.code != null) {
                out.put(CODE_FIELD_DESC.getName(), this.code);
            }
            if (this.primary != null) {
                // A failure in the nested toJson, such as a non-finite rating, surfaces as
                // ProtocolException, with out already holding id and code if those were set.
                JSONObject val = new JSONObject();
                this.primary.toJson(val);
                out.put(PRIMARY_FIELD_DESC.getName(), val);
            }
            if (this.secondary != null) {
                JSONObject val = new JSONObject();
                this.secondary.toJson(val);
                out.put(SECONDARY_FIELD_DESC.getName(), val);
            }
            if (this.label != null) {
                out.put(LABEL_FIELD_DESC.getName(), this.label);
            }
            if (this.note != null) {
                out.put(NOTE_FIELD_DESC.getName(), this.note);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * Emits fields in id order from 1 to 6 and skips null ones. A nested record writes its full
     * struct, including its own stop marker, between this field's begin and end, and the final
     * stop marker closes only this outer struct. For example, a record with only id and primary
     * set emits field 1, then field 3 wrapping a complete BookInfo2 struct, then the stop marker.
     */
    @Override
    public void write(Protocol oprot) throws ProtocolException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }
        if (this.code != null) {
            oprot.writeFieldBegin(CODE_FIELD_DESC);
            oprot.writeString(this.code);
            oprot.writeFieldEnd();
        }
        if (this.primary != null) {
            oprot.writeFieldBegin(PRIMARY_FIELD_DESC);
            this.primary.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.secondary != null) {
            oprot.writeFieldBegin(SECONDARY_FIELD_DESC);
            this.secondary.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.label != null) {
            oprot.writeFieldBegin(LABEL_FIELD_DESC);
            oprot.writeString(this.label);
            oprot.writeFieldEnd();
        }
        if (this.note != null) {
            oprot.writeFieldBegin(NOTE_FIELD_DESC);
            oprot.writeString(this.note);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public void validate() {
    }

    /**
     * Returns the held instance itself, so changes made through it show up in this record's later
     * write, toJson and deepEquals results.
     */
    public BookInfo2 getSecondary() {
        return this.secondary;
    }

    public boolean hasNote() {
        return this.note != null;
    }
}
