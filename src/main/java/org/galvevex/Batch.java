/*
 * Holds one record of six numbered fields and converts it between a Protocol stream and a
 * JSONObject in both directions. write emits the fields in id order and ends with a stop marker.
 * read loops over whatever fields arrive until that marker and matches each by id and expected
 * type code, so input order and extra fields do not matter. The JSON methods use the names the
 * static descriptors return from getName as keys. Each element of items is a Notice, built by
 * Notice.read or Notice.fromJson and written back through its own write or toJson.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Record with six numbered fields. id and count are primitives, and write and toJson always
 * write them. label, items, title and body are written only when non-null. read skips any field
 * whose id is unknown or whose type code differs from the one expected here.
 */
public class Batch implements Message3 {
    /**
     * One empty-named struct descriptor is shared by every call to write and passed to
     * writeStructBegin.
     */
    private static final StructDesc EMPTY_NAME = new StructDesc("");
    /**
     * Each descriptor pairs a JSON key (from getName) with the type code and field id that write
     * puts on the stream. The type code must match the one the matching case in read tests for, or
     * the field is skipped when read back.
     */
    public static final FieldDescriptor idField = new FieldDescriptor("8E610706463D18AC49EFB476972EE5C1", (byte) 10, (short) 1, SharedCipher.getInstance());
    public static final FieldDescriptor labelField = new FieldDescriptor("26229C76865F87A4DA143818C750E566", (byte) 11, (short) 2, SharedCipher.getInstance());
    /**
     * Type 15 is the code read expects before calling readListBegin for id 3.
     */
    public static final FieldDescriptor itemsField = new FieldDescriptor("5B41DE395F10BC3D330C712485D36204", (byte) 15, (short) 3, SharedCipher.getInstance());
    public static final FieldDescriptor countField = new FieldDescriptor("C801DCD51AA9F89DBD9EA94785907E0B", (byte) 8, (short) 4, SharedCipher.getInstance());
    public static final FieldDescriptor titleField = new FieldDescriptor("9DDCC426EAEA5ACC4E644E5914396757", (byte) 11, (short) 5, SharedCipher.getInstance());
    public static final FieldDescriptor bodyField = new FieldDescriptor("4BBBFD74ADFCC05A459D06557E43ABE4", (byte) 11, (short) 6, SharedCipher.getInstance());

    // Set-flags for the primitive fields: [0] id, [1] count
    private boolean[] presenceFlags = new boolean[2];

    private String body;
    /**
     * count and id default to 0, and write and toJson emit both unconditionally, so a record where
     * neither was set still produces 0 for each.
     */
    private int count;
    private long id;
    private String label;
    /**
     * Every element must be a Notice: toJson and write cast each element to Notice. In toJson the
     * resulting exception is wrapped as ProtocolException, while in write it propagates directly.
     */
    private Vector items;
    private String title;


    @Override
    public boolean equals(Object obj) {
        // Null and non-Batch arguments return false here, so isEqualTo only ever receives a Batch.
        if (!(obj != null && (obj instanceof Batch))) {
            return false;
        }
        return isEqualTo((Batch) obj);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so any two objects that isEqualTo reports as equal also
        // share a hash code.
        return 0;
    }

    public long getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public void setId(long value) {
        this.id = value;
        // Assigning through setId raises the id flag, just as read and fromJson do.
        markIdSet(true);
    }

    /**
     * This can clear the flag without touching id. write, toJson and isEqualTo never read the
     * flag.
     */
    public void markIdSet(boolean b) {
        presenceFlags[0] = b;
    }

    public Vector getItems() {
        return this.items;
    }

    /**
     * Stores the caller's Vector itself. Later changes to it show up here and in the next write.
     */
    public void setItems(Vector items) {
        this.items = items;
    }

    public boolean hasItems() {
        return this.items != null;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int value) {
        this.count = value;
        markCountSet(true);
    }

    /**
     * Only the flag changes; count keeps its value. setCount, read and fromJson call this with
     * true right after assigning count.
     */
    public void markCountSet(boolean b) {
        presenceFlags[1] = b;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean hasBody() {
        return this.body != null;
    }

    @Override
    public void read(Protocol proto) throws ProtocolException {
        // The loop reads fields one at a time until readFieldBegin returns type 0, which is the
        // stop marker that write emits last.
        proto.readStructBegin();
        while (true) {
            FieldDescriptor field = proto.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // A known id that arrives with a different type code is skipped and leaves the old
            // value in place. For example, id 1 arriving as type 11 leaves this.id and its flag
            // unchanged. A repeated id is read again and overwrites, so the last occurrence wins.
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.id = proto.readI64();
                        markIdSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 2:
                    if (field.type == 11) {
                        this.label = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 3:
                    if (field.type == 15) {
                        ListHeader remoteList = proto.readListBegin();
                        // A new Vector sized from the list header replaces any previous items.
                        // Each element is decoded as a Notice in stream order, so a header of size
                        // 3 yields three Notices at indices 0 to 2.
                        this.items = new Vector(remoteList.size);
                        for (int i = 0; i < remoteList.size; i++) {
                            Notice message = new Notice();
                            message.read(proto);
                            this.items.addElement(message);
                        }
                        // readListEnd is called only after exactly remoteList.size elements,
                        // keeping the list begin and end calls paired.
                        proto.readListEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 4:
                    if (field.type == 8) {
                        this.count = proto.readI32();
                        markCountSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 5:
                    if (field.type == 11) {
                        this.title = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 6:
                    if (field.type == 11) {
                        this.body = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                // Ids other than 1 to 6 are skipped by type, so input written with extra fields
                // still reads.
                default:
                    ProtocolUtil.skip(proto, field.type);
                    break;
            }
            // This runs after every field, including skipped ones, so each readFieldBegin has its
            // matching end.
            proto.readFieldEnd();
        }
        proto.readStructEnd();
        validate();
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        // Only keys present in json are applied. Absent keys leave current values untouched, so
        // calling this on a populated Batch merges into it.
        validate();
        try {
            if (json.has(idField.getName())) {
                // optLong yields 0 for a present value that cannot be read as a number, and the
                // flag is still raised in that case.
                this.id = json.optLong(idField.getName());
                markIdSet(true);
            }
            if (json.has(labelField.getName())) {
                this.label = json.optString(labelField.getName());
            }
            if (json.has(itemsField.getName())) {
                // optJSONArray returns null when the value is not an array. The length() call then
                // throws, and the catch below turns that into a ProtocolException.
                JSONArray array = json.optJSONArray(itemsField.getName());
                // The existing items Vector is replaced, not appended to. Elements are added in
                // array order.
                this.items = new Vector<>(array.length());
                for (int i = 0; i < array.length(); i++) {
                    Notice message = new Notice();
                    message.fromJson(array.optJSONObject(i));
                    this.items.addElement(message);
                }
            }
            if (json.has(countField.getName())) {
                this.count = json.optInt(countField.getName());
                markCountSet(true);
            }
            if (json.has(titleField.getName())) {
                this.title = json.optString(titleField.getName());
            }
            if (json.has(bodyField.getName())) {
                this.body = json.optString(bodyField.getName());
            }
        } catch (Exception e) {
            // Every failure, whether from org.json or a nested Notice, is rethrown as
            // ProtocolException. Fields assigned before the failure keep their new values.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void toJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            // The id key is always present in the output, even when id was never set, in which
            // case it holds 0.
            json.put(idField.getName(), this.id);
            if (this.label != null) {
                json.put(labelField.getName(), this.label);
            }
            if (this.items != null) {
                JSONArray array = new JSONArray();
                Enumeration elements = this.items.elements();
                while (elements.hasMoreElements()) {
                    Notice message = (Notice) elements.nextElement();
                    JSONObject itemJson = new JSONObject();
                    message.toJson(itemJson);
                    array.put(itemJson);
                }
                // A non-null but empty items Vector still writes an empty array. A null items
                // omits the key, which lets fromJson tell the two apart.
                json.put(itemsField.getName(), array);
            }
            // count is written unconditionally, like id.
            json.put(countField.getName(), this.count);
            if (this.title != null) {
                json.put(titleField.getName(), this.title);
            }
            if (this.body != null) {
                json.put(bodyField.getName(), this.body);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }


    @Override
    public void write(Protocol protocol) throws ProtocolException {
        validate();
        protocol.writeStructBegin(EMPTY_NAME);
        protocol.writeFieldBegin(idField);
        // The id field is emitted regardless of its flag.
        protocol.writeI64(this.id);
        protocol.writeFieldEnd();
        if (this.label != null) {
            protocol.writeFieldBegin(labelField);
            protocol.writeString(this.label);
            protocol.writeFieldEnd();
        }
        if (this.items != null) {
            protocol.writeFieldBegin(itemsField);
            // Element type 12 is paired with Notice.write. The count is taken from items.size()
            // before the elements are enumerated, so items must not change during the write.
            protocol.writeListBegin(new ListHeader((byte) 12, this.items.size()));
            // Elements are written in Vector order, which is the order read will rebuild them in.
            Enumeration elements = this.items.elements();
            while (elements.hasMoreElements()) {
                ((Notice) elements.nextElement()).write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(countField);
        // The count field is always written as an i32.
        protocol.writeI32(this.count);
        protocol.writeFieldEnd();
        if (this.title != null) {
            protocol.writeFieldBegin(titleField);
            protocol.writeString(this.title);
            protocol.writeFieldEnd();
        }
        if (this.body != null) {
            protocol.writeFieldBegin(bodyField);
            protocol.writeString(this.body);
            protocol.writeFieldEnd();
        }
        // The stop marker is what ends the field loop in read.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void validate() {
    }

    public boolean isEqualTo(Batch other) {
        // id is compared first, and a mismatch there returns false before any string or list is
        // touched.
        if (other == null || this.id != other.id) {
            return false;
        }
        boolean hasLabel = hasLabel();
        boolean hasLabel2 = other.hasLabel();
        // Two nulls count as equal, one null against one non-null as unequal, and two non-nulls
        // compare with String.equals. The same three-way test repeats for items, title and body.
        if ((hasLabel || hasLabel2) && (!hasLabel || !hasLabel2 || !this.label.equals(other.label))) {
            return false;
        }
        boolean hasItems = hasItems();
        boolean hasItems2 = other.hasItems();
        // Vector.equals compares sizes and then elements pairwise in order, so the same Notices in
        // a different order are unequal, and Notice.equals decides each pair.
        if ((hasItems || hasItems2) && (!hasItems || !hasItems2 || !this.items.equals(other.items))) {
            return false;
        }
        // count is compared directly because a primitive has no absent state.
        if (this.count != other.count) {
            return false;
        }
        boolean hasTitle = hasTitle();
        boolean hasTitle2 = other.hasTitle();
        if ((hasTitle || hasTitle2) && (!hasTitle || !hasTitle2 || !this.title.equals(other.title))) {
            return false;
        }
        boolean hasBody = hasBody();
        boolean hasBody2 = other.hasBody();
        if ((hasBody || hasBody2) && (!hasBody || !hasBody2 || !this.body.equals(other.body))) {
            return false;
        }
        return true;
    }
}
