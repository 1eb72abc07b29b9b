/*
 * Holds a record of string, int, boolean and list fields and converts it to and from a
 * field-tagged binary protocol and JSON. read and write walk the fields by numeric id and wire
 * type through the Protocol, and a stop marker ends each struct; toJson and fromJson use the same
 * descriptors' names as JSON keys. Strings and the item list count as present when non-null, while
 * the four ints and the boolean are always emitted, and a flag array records whether those were
 * set or loaded. Nested NoticeBoard entries are handled by calling their own read, write, toJson
 * and fromJson, and equals compares field by field through equalsRecord.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Message3 methods (read, write, toJson, fromJson) are the four entry points; they share the
 * descriptors below, so a field's id, wire type and JSON key are kept together in one place.
 */
public class Payload implements Message3 {
    @Override
	public boolean equals(Object that) {
        boolean result = false;
        if (that != null) {
            if (that instanceof Payload) {
                result = this.equalsRecord((Payload)that);
            }
        }
        return result;
    }
    /**
     * Only write uses this, when it opens the struct; read does not consult it.
     */
    private static final StructDesc structDesc = new StructDesc("");
    private static final short F_TITLE = 1;
    private static final short F_URL = 2;
    private static final short F_AUTHOR = 3;
    private static final short F_COUNT = 4;
    private static final short F_SUMMARY = 5;
    private static final short F_SIZE = 6;
    private static final short F_OWNER = 7;
    private static final short F_REGION = 8;
    private static final short F_CODE = 9;
    private static final short F_LABEL = 10;
    private static final short F_TOKEN = 11;
    private static final short F_LEVEL = 12;
    private static final short F_NOTE = 13;
    private static final short F_TAG = 14;
    private static final short F_RANK = 15;
    private static final short F_ALIAS = 16;
    /**
     * These ids are what read switches on and what the descriptors carry. Renumbering one
     * makes data written earlier land in another field or be skipped. The gaps after 16 and 21 are
     * simply ids with no field.
     */
    private static final short F_EXTRA = 20;
    private static final short F_ENABLED = 21;
    private static final short F_ITEMS = 30;
    /**
     * The byte is the wire type code: 11 for strings, 8 for ints, 2 for booleans and 15 for the
     * list. Each must match the code read checks for the same id. getName() of these
     * descriptors supplies the JSON keys used by toJson and fromJson.
     */
    public static final FieldDescriptor titleKey = new FieldDescriptor("3B6B625827B3C711D7EBCA6FD9319829", (byte) 11, F_TITLE, SharedCipher.getInstance());
    public static final FieldDescriptor urlKey = new FieldDescriptor("4C586B48B0CB9B339D5B0EF1338CA5EF", (byte) 11, F_URL, SharedCipher.getInstance());
    public static final FieldDescriptor authorKey = new FieldDescriptor("4BBBFD74ADFCC05A459D06557E43ABE4", (byte) 11, F_AUTHOR, SharedCipher.getInstance());
    public static final FieldDescriptor countKey = new FieldDescriptor("23C084FEE14CD41CC26F9F11A906AB58", (byte) 8, F_COUNT, SharedCipher.getInstance());
    public static final FieldDescriptor summaryKey = new FieldDescriptor("C9B245B70E9ED2375978D8F8460F5D0A", (byte) 11, F_SUMMARY, SharedCipher.getInstance());
    public static final FieldDescriptor sizeKey = new FieldDescriptor("1D288C49C63510B88DC5BB5BE08B63BB", (byte) 8, F_SIZE, SharedCipher.getInstance());
    public static final FieldDescriptor ownerKey = new FieldDescriptor("16C07B5F65AC640C1E857BF1A2CB74A1", (byte) 11, F_OWNER, SharedCipher.getInstance());
    public static final FieldDescriptor regionKey = new FieldDescriptor("DB57542B7CD6C6E5311A4248AEBDD3FA", (byte) 11, F_REGION, SharedCipher.getInstance());
    public static final FieldDescriptor codeKey = new FieldDescriptor("C424ABE117286E0886E1ECA9B0C5D1E6", (byte) 11, F_CODE, SharedCipher.getInstance());
    public static final FieldDescriptor labelKey = new FieldDescriptor("1F013CBB33C63673E0A3817B26573DFF", (byte) 11, F_LABEL, SharedCipher.getInstance());
    public static final FieldDescriptor tokenKey = new FieldDescriptor("A1E9ED7DDFFECDC2CAAF21BB067D48A9", (byte) 11, F_TOKEN, SharedCipher.getInstance());
    public static final FieldDescriptor levelKey = new FieldDescriptor("9EFB09D46FE42CEEDD920340BDD41D93", (byte) 8, F_LEVEL, SharedCipher.getInstance());
    public static final FieldDescriptor noteKey = new FieldDescriptor("A794D13A7E4745A90B3BE485F0B39441", (byte) 11, F_NOTE, SharedCipher.getInstance());
    public static final FieldDescriptor tagKey = new FieldDescriptor("D8EB1AD0F8DB17A02CEF90079575C6EB", (byte) 11, F_TAG, SharedCipher.getInstance());
    public static final FieldDescriptor rankKey = new FieldDescriptor("30BAFBDA77ED900CBD6C7B1D09FDAC56", (byte) 8, F_RANK, SharedCipher.getInstance());
    public static final FieldDescriptor aliasKey = new FieldDescriptor("053AB85B53F0088E6D4473D9D062A8E1", (byte) 11, F_ALIAS, SharedCipher.getInstance());
    public static final FieldDescriptor extraKey = new FieldDescriptor("146ADCA353686D268A408BD0FBF2409B", (byte) 11, F_EXTRA, SharedCipher.getInstance());
    public static final FieldDescriptor enabledKey = new FieldDescriptor("09B2F2470619DF2743EC72A92BBFC3EB", (byte) 2, F_ENABLED, SharedCipher.getInstance());
    public static final FieldDescriptor itemsKey = new FieldDescriptor("D7E3C34D6A4EAC5284DFA5F84469F08F", (byte) 15, F_ITEMS, SharedCipher.getInstance());
    /**
     * Every String field uses null to mean absent: its has method tests for null, write and toJson
     * skip it, and equalsRecord treats two nulls as equal. An empty string counts as present, so
     * setCode("") makes hasCode true and write emits the field with an empty value.
     */
    private String owner;
    private String region;
    private String code;
    private String label;
    private String token;
    /**
     * The int and boolean fields have no null state and start at 0 or false; only the presence
     * array tells whether they were set or loaded.
     */
    private int level;
    private String note;
    private String tag;
    private int rank;
    private String alias;
    private String extra;
    private boolean enabled;
    /**
     * Holds NoticeBoard elements only, because addItem, read and fromJson are the only places that
     * fill it, and write and toJson rely on that when they cast each element. A null vector and an
     * empty one differ: null is omitted on output, while empty is written as a list of size 0.
     */
    private Vector items;
    private String title;
    private String url;
    private String author;
    private int count;
    private String summary;
    private int size;
    // Presence flags for count, size, level, rank and enabled
    private boolean[] presence = new boolean[5];
    /**
     * Called at the end of read and at the start of write, toJson and fromJson; with an empty body
     * none of those calls can reject a record.
     */
    public void validate() {
    }
    @Override
    public int hashCode() {
        return 0;
    }
    public boolean hasTitle() {
        return this.title != null;
    }
    public boolean hasUrl() {
        return this.url != null;
    }
    public boolean hasAuthor() {
        return this.author != null;
    }
    /**
     * Passing null clears the field. hasAuthor then turns false, and write and toJson omit the
     * field.
     */
    public void setAuthor(String author) {
        this.author = author;
    }
    /**
     * Changes only the flag; count itself keeps whatever value it had.
     */
    public void setCountPresent(boolean value) {
        this.presence[0] = value;
    }
    public boolean hasSummary() {
        return this.summary != null;
    }
    public void setSizePresent(boolean value) {
        this.presence[1] = value;
    }
    /**
     * Sets the flag along with the value, the same pairing that read and fromJson apply when they
     * load this field.
     */
    public void setSize(int size) {
        this.size = size;
        this.setSizePresent(true);
    }
    public boolean hasOwner() {
        return this.owner != null;
    }
    public boolean hasRegion() {
        return this.region != null;
    }
    public boolean hasCode() {
        return this.code != null;
    }
    /**
     * String setters set no flag; whether a string is present depends only on whether it is null,
     * so passing null clears it.
     */
    public void setCode(String code) {
        this.code = code;
    }
    public boolean hasLabel() {
        return this.label != null;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public boolean hasToken() {
        return this.token != null;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setLevelPresent(boolean value) {
        this.presence[2] = value;
    }
    public boolean hasNote() {
        return this.note != null;
    }
    public boolean hasTag() {
        return this.tag != null;
    }
    public void setRankPresent(boolean value) {
        this.presence[3] = value;
    }
    public boolean hasAlias() {
        return this.alias != null;
    }
    public boolean hasExtra() {
        return this.extra != null;
    }
    public void setEnabledPresent(boolean value) {
        this.presence[4] = value;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.setEnabledPresent(true);
    }
    /**
     * True for an empty vector as well, for example after reading a list header of size 0.
     */
    public boolean hasItems() {
        return this.items != null;
    }
    /**
     * Creates the vector on first use and then appends, so items added after a read or fromJson
     * follow the ones that were loaded.
     */
    public void addItem(NoticeBoard item) {
        if (this.items == null) {
            this.items = new Vector();
        }
        this.items.addElement(item);
    }
    /**
     * Returns false for null. Otherwise it ANDs one test per field, and once result is false the
     * && skips the remaining comparisons.
     */
    public boolean equalsRecord(Payload that) {
        boolean result = false;
        if(that != null) {
            result = true;
            boolean s = this.hasTitle();
            boolean t = that.hasTitle();
            // A string pair matches when both are null, or both are non-null and equal. Title null
            // against "" gives false; "a" against "a" gives true.
            result = result && (s == false && t == false || (s == true && t == true && this.title.equals(that.title)));
            s = this.hasUrl();
            t = that.hasUrl();
            result = result && (s == false && t == false || (s == true && t == true && this.url.equals(that.url)));
            s = this.hasAuthor();
            t = that.hasAuthor();
            result = result && (s == false && t == false || (s == true && t == true && this.author.equals(that.author)));
            // Ints are compared directly and presence is ignored, so a record whose count was
            // never set equals one that read count as 0.
            result = result && this.count == that.count;
            s = this.hasSummary();
            t = that.hasSummary();
            result = result && (s == false && t == false || (s == true && t == true && this.summary.equals(that.summary)));
            result = result && this.size == that.size;
            s = this.hasOwner();
            t = that.hasOwner();
            result = result && (s == false && t == false || (s == true && t == true && this.owner.equals(that.owner)));
            s = this.hasRegion();
            t = that.hasRegion();
            result = result && (s == false && t == false || (s == true && t == true && this.region.equals(that.region)));
            s = this.hasCode();
            t = that.hasCode();
            result = result && (s == false && t == false || (s == true && t == true && this.code.equals(that.code)));
            s = this.hasLabel();
            t = that.hasLabel();
            result = result && (s == false && t == false || (s == true && t == true && this.label.equals(that.label)));
            s = this.hasToken();
            t = that.hasToken();
            result = result && (s == false && t == false || (s == true && t == true && this.token.equals(that.token)));
            result = result && this.level == that.level;
            s = this.hasNote();
            t = that.hasNote();
            result = result && (s == false && t == false || (s == true && t == true && this.note.equals(that.note)));
            s = this.hasTag();
            t = that.hasTag();
            result = result && (s == false && t == false || (s == true && t == true && this.tag.equals(that.tag)));
            result = result && this.rank == that.rank;
            s = this.hasAlias();
            t = that.hasAlias();
            result = result && (s == false && t == false || (s == true && t == true && this.alias.equals(that.alias)));
            s = this.hasExtra();
            t = that.hasExtra();
            result = result && (s == false && t == false || (s == true && t == true && this.extra.equals(that.extra)));
            result = result && this.enabled == that.enabled;
            s = this.hasItems();
            t = that.hasItems();
            // Vector.equals matches only when sizes agree and each pair of elements, taken in
            // order, is equal under the element's own equals; a null list never equals an empty
            // one.
            result = result && (s == false && t == false || (s == true && t == true && this.items.equals(that.items)));
        }
        return result;
    }
    @Override
    public void read(Protocol reader) throws ProtocolException {
        reader.readStructBegin();
        // Fields may arrive in any order, since every pass dispatches on the id. When an id
        // repeats, the later value overwrites the earlier one.
        while(true) {
            FieldDescriptor field = reader.readFieldBegin();
            // A field of type 0 is the stop marker that write emits last. Reaching it ends the
            // struct, so no other field may use type 0.
            if (field.type == 0) {
                break;
            }
            // A known id carrying an unexpected wire type is skipped, and the field keeps its
            // prior value; for example, id 4 sent as a string leaves count and its flag unchanged.
            switch (field.id) {
                case F_TITLE:
                    if (field.type == 11) {
                        this.title = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_URL:
                    if (field.type == 11) {
                        this.url = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_AUTHOR:
                    if (field.type == 11) {
                        this.author = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                // The presence flag is set only when an int of the right type is actually read.
                case F_COUNT:
                    if (field.type == 8) {
                        this.count = reader.readI32();
                        this.setCountPresent(true);
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_SUMMARY:
                    if (field.type == 11) {
                        this.summary = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_SIZE:
                    if (field.type == 8) {
                        this.size = reader.readI32();
                        this.setSizePresent(true);
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_OWNER:
                    if (field.type == 11) {
                        this.owner = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_REGION:
                    if (field.type == 11) {
                        this.region = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_CODE:
                    if (field.type == 11) {
                        this.code = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_LABEL:
                    if (field.type == 11) {
                        this.label = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_TOKEN:
                    if (field.type == 11) {
                        this.token = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_LEVEL:
                    if (field.type == 8) {
                        this.level = reader.readI32();
                        this.setLevelPresent(true);
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_NOTE:
                    if (field.type == 11) {
                        this.note = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_TAG:
                    if (field.type == 11) {
                        this.tag = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_RANK:
                    if (field.type == 8) {
                        this.rank = reader.readI32();
                        this.setRankPresent(true);
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_ALIAS:
                    if (field.type == 11) {
                        this.alias = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_EXTRA:
                    if (field.type == 11) {
                        this.extra = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_ENABLED:
                    if (field.type == 2) {
                        this.enabled = reader.readBool();
                        this.setEnabledPresent(true);
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                case F_ITEMS:
                    if (field.type == 15) {
                        // The header gives the element count; a negative size makes the Vector
                        // constructor throw IllegalArgumentException. The new vector replaces any
                        // earlier list instead of appending, so if the stream holds two items
                        // fields, only the second survives.
                        ListHeader _list = reader.readListBegin();
                        this.items = new Vector(_list.size);
                        for (int _i = 0; _i < _list.size; ++_i) {
                            NoticeBoard item = new NoticeBoard();
                            // Each element consumes its own nested struct, stop marker included,
                            // from the same reader before the next element starts.
                            item.read(reader);
                            this.items.addElement(item);
                        }
                        reader.readListEnd();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                    break;
                // Ids without a case, such as 17 or 22, are skipped so that the reader stays
                // aligned with the next field.
                default:
                    ProtocolUtil.skip(reader, field.type);
            }
            // Runs after every field, whether it was read or skipped, so begin and end calls stay
            // paired.
            reader.readFieldEnd();
        }
        reader.readStructEnd();
        // Runs only once the whole struct has been consumed, so it sees the fully loaded record.
        this.validate();
    }
    @Override
    public void write(Protocol writer) throws ProtocolException {
        this.validate();
        writer.writeStructBegin(Payload.structDesc);
        if (this.title != null) {
        writer.writeFieldBegin(Payload.titleKey);
        writer.writeString(this.title);
        writer.writeFieldEnd();        }
        if (this.url != null) {
        writer.writeFieldBegin(Payload.urlKey);
        writer.writeString(this.url);
        writer.writeFieldEnd();        }
        if (this.author != null) {
        writer.writeFieldBegin(Payload.authorKey);
        writer.writeString(this.author);
        writer.writeFieldEnd();        }
        // Emitted whatever the count flag says, so a reader always receives a count, 0 if it was
        // never set.
        writer.writeFieldBegin(Payload.countKey);
        writer.writeI32(this.count);
        writer.writeFieldEnd();
        if (this.summary != null) {
        writer.writeFieldBegin(Payload.summaryKey);
        writer.writeString(this.summary);
        writer.writeFieldEnd();        }
        writer.writeFieldBegin(Payload.sizeKey);
        writer.writeI32(this.size);
        writer.writeFieldEnd();
        if (this.owner != null) {
        writer.writeFieldBegin(Payload.ownerKey);
        writer.writeString(this.owner);
        writer.writeFieldEnd();        }
        if (this.region != null) {
        writer.writeFieldBegin(Payload.regionKey);
        writer.writeString(this.region);
        writer.writeFieldEnd();        }
        if (this.code != null) {
        writer.writeFieldBegin(Payload.codeKey);
        writer.writeString(this.code);
        writer.writeFieldEnd();        }
        if (this.label != null) {
        writer.writeFieldBegin(Payload.labelKey);
        writer.writeString(this.label);
        writer.writeFieldEnd();        }
        if (this.token != null) {
        writer.writeFieldBegin(Payload.tokenKey);
        writer.writeString(this.token);
        writer.writeFieldEnd();        }
        writer.writeFieldBegin(Payload.levelKey);
        writer.writeI32(this.level);
        writer.writeFieldEnd();
        if (this.note != null) {
        writer.writeFieldBegin(Payload.noteKey);
        writer.writeString(this.note);
        writer.writeFieldEnd();        }
        if (this.tag != null) {
        writer.writeFieldBegin(Payload.tagKey);
        writer.writeString(this.tag);
        writer.writeFieldEnd();        }
        writer.writeFieldBegin(Payload.rankKey);
        writer.writeI32(this.rank);
        writer.writeFieldEnd();
        if (this.alias != null) {
        writer.writeFieldBegin(Payload.aliasKey);
        writer.writeString(this.alias);
        writer.writeFieldEnd();        }
        if (this.extra != null) {
        writer.writeFieldBegin(Payload.extraKey);
        writer.writeString(this.extra);
        writer.writeFieldEnd();        }
        writer.writeFieldBegin(Payload.enabledKey);
        writer.writeBool(this.enabled);
        writer.writeFieldEnd();
        if (this.items != null) {
        writer.writeFieldBegin(Payload.itemsKey);
        // Element type 12 marks the entries as structs, and the size comes from the vector, so an
        // empty non-null list is written with size 0.
        writer.writeListBegin(new ListHeader((byte) 12, this.items.size()));
        Enumeration _items = this.items.elements();
        while (_items.hasMoreElements()) {
            ((NoticeBoard)_items.nextElement()).write(writer);
        }
        writer.writeListEnd();
        writer.writeFieldEnd();        }
        // The stop marker must come last. read stops at it, and a missing marker would run the
        // read loop into whatever follows in the stream.
        writer.writeFieldStop();
        writer.writeStructEnd();
    }
    @Override
    public void toJson(JSONObject writer) throws ProtocolException {
        this.validate();
        try {
            if (this.title != null) {
                writer.put(Payload.titleKey.getName(), this.title);
            }
            if (this.url != null) {
                writer.put(Payload.urlKey.getName(), this.url);
            }
            if (this.author != null) {
                writer.put(Payload.authorKey.getName(), this.author);
            }
            // Ints and the boolean always produce a JSON key, matching write. Strings and the
            // list appear only when non-null.
            writer.put(Payload.countKey.getName(), this.count);
            if (this.summary != null) {
                writer.put(Payload.summaryKey.getName(), this.summary);
            }
            writer.put(Payload.sizeKey.getName(), this.size);
            if (this.owner != null) {
                writer.put(Payload.ownerKey.getName(), this.owner);
            }
            if (this.region != null) {
                writer.put(Payload.regionKey.getName(), this.region);
            }
            if (this.code != null) {
                writer.put(Payload.codeKey.getName(), this.code);
            }
            if (this.label != null) {
                writer.put(Payload.labelKey.getName(), this.label);
            }
            if (this.token != null) {
                writer.put(Payload.tokenKey.getName(), this.token);
            }
            writer.put(Payload.levelKey.getName(), this.level);
            if (this.note != null) {
                writer.put(Payload.noteKey.getName(), this.note);
            }
            if (this.tag != null) {
                writer.put(Payload.tagKey.getName(), this.tag);
            }
            writer.put(Payload.rankKey.getName(), this.rank);
            if (this.alias != null) {
                writer.put(Payload.aliasKey.getName(), this.alias);
            }
            if (this.extra != null) {
                writer.put(Payload.extraKey.getName(), this.extra);
            }
            writer.put(Payload.enabledKey.getName(), this.enabled);
            if (this.items != null) {
                // Each element becomes a fresh JSONObject in list order, so the array index
                // matches the vector index.
                JSONArray itemsField = new JSONArray();
                Enumeration _items = this.items.elements();
                while (_items.hasMoreElements()) {
                    JSONObject _list = new JSONObject();
                    ((NoticeBoard)_items.nextElement()).toJson(_list);
                    itemsField.put(_list);
                }
                writer.put(Payload.itemsKey.getName(), itemsField);
            }
        }
        catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
    @Override
    public void fromJson(JSONObject reader) throws ProtocolException {
        this.validate();
        try {
            if (reader.has(Payload.titleKey.getName())) {
                this.title = reader.optString(Payload.titleKey.getName());
            }
            if (reader.has(Payload.urlKey.getName())) {
                this.url = reader.optString(Payload.urlKey.getName());
            }
            if (reader.has(Payload.authorKey.getName())) {
                this.author = reader.optString(Payload.authorKey.getName());
            }
            if (reader.has(Payload.countKey.getName())) {
                // A value that optInt cannot convert comes back as 0, yet the flag is still set
                // because the key exists.
                this.count = reader.optInt(Payload.countKey.getName());
                this.setCountPresent(true);
            }
            if (reader.has(Payload.summaryKey.getName())) {
                this.summary = reader.optString(Payload.summaryKey.getName());
            }
            if (reader.has(Payload.sizeKey.getName())) {
                this.size = reader.optInt(Payload.sizeKey.getName());
                this.setSizePresent(true);
            }
            if (reader.has(Payload.ownerKey.getName())) {
                this.owner = reader.optString(Payload.ownerKey.getName());
            }
            if (reader.has(Payload.regionKey.getName())) {
                this.region = reader.optString(Payload.regionKey.getName());
            }
            if (reader.has(Payload.codeKey.getName())) {
                this.code = reader.optString(Payload.codeKey.getName());
            }
            if (reader.has(Payload.labelKey.getName())) {
                this.label = reader.optString(Payload.labelKey.getName());
            }
            if (reader.has(Payload.tokenKey.getName())) {
                this.token = reader.optString(Payload.tokenKey.getName());
            }
            if (reader.has(Payload.levelKey.getName())) {
                this.level = reader.optInt(Payload.levelKey.getName());
                this.setLevelPresent(true);
            }
            if (reader.has(Payload.noteKey.getName())) {
                this.note = reader.optString(Payload.noteKey.getName());
            }
            if (reader.has(Payload.tagKey.getName())) {
                this.tag = reader.optString(Payload.tagKey.getName());
            }
            if (reader.has(Payload.rankKey.getName())) {
                this.rank = reader.optInt(Payload.rankKey.getName());
                this.setRankPresent(true);
            }
            if (reader.has(Payload.aliasKey.getName())) {
                this.alias = reader.optString(Payload.aliasKey.getName());
            }
            if (reader.has(Payload.extraKey.getName())) {
                this.extra = reader.optString(Payload.extraKey.getName());
            }
            if (reader.has(Payload.enabledKey.getName())) {
                this.enabled = reader.optBoolean(Payload.enabledKey.getName());
                this.setEnabledPresent(true);
            }
            if (reader.has(Payload.itemsKey.getName())) {
                // If the value under this key is not an array, optJSONArray returns null and the
                // length call fails; the catch below wraps that failure, while fields assigned
                // earlier in this method remain changed.
                JSONArray _items = reader.optJSONArray(Payload.itemsKey.getName());
                // Replaces any existing list instead of appending to it, just as read does.
                this.items = new Vector(_items.length());
                for (int _i = 0; _i < _items.length(); ++_i) {
                    NoticeBoard _list = new NoticeBoard();
                    _list.fromJson(_items.optJSONObject(_i));
                    this.items.addElement(_list);
                }
            }
        }
        catch (Exception e) {
            // Wrapping keeps ProtocolException as the single exception type that callers of
            // fromJson need to handle.
            throw new ProtocolException(e);
        }
    }
}
