/*
 * Holds one record of twelve fields and converts it between a Protocol stream and a JSONObject in
 * both directions. write emits the fields in ascending id order and ends with a stop marker. read
 * consumes fields until that marker and places each by id and expected type code, skipping
 * anything else. Strings are optional and null means omitted, while the boolean and the two longs
 * are always emitted. Of the string fields only note has a setter; the others are filled only by
 * read or fromJson.
 */
package org.galvevex;

import org.json.JSONObject;

/**
 * Record with twelve fields. Ids run 1–8 and then 99–102, and read dispatches on the id, not on
 * position. active, createdAt and updatedAt are always written; the string fields are written only
 * when non-null.
 */
public class Profile implements Message3 {
    /**
     * One empty-named struct descriptor is shared by every write and passed to writeStructBegin.
     */
    private static final StructDesc EMPTY_NAME = new StructDesc("");
    /**
     * Each descriptor pairs a JSON key from getName with the type code and id write emits. read
     * must test the same type code in the matching case, or the value is skipped when read back.
     */
    public static final FieldDescriptor typeField = new FieldDescriptor("7B454159B98CCAE2FF178EE0BE04A503", (byte) 11, (short) 1, SharedCipher.getInstance());
    public static final FieldDescriptor tagField = new FieldDescriptor("AD2ECE66B4A14D7511F674EC6B940C9C", (byte) 11, (short) 2, SharedCipher.getInstance());
    public static final FieldDescriptor groupField = new FieldDescriptor("157FE4161340CA9333102B74AB5198D1", (byte) 11, (short) 3, SharedCipher.getInstance());
    public static final FieldDescriptor sourceField = new FieldDescriptor("3FE7DA7CF770EE120FAA9F46139985C0", (byte) 11, (short) 4, SharedCipher.getInstance());
    public static final FieldDescriptor originField = new FieldDescriptor("C88D4C425E1C250E599EAD213864BC50", (byte) 11, (short) 5, SharedCipher.getInstance());
    public static final FieldDescriptor targetField = new FieldDescriptor("7AD87ABE9DE8588399FF3F5535AC6BDE", (byte) 11, (short) 6, SharedCipher.getInstance());
    public static final FieldDescriptor detailField = new FieldDescriptor("38F9FFB04B3F2C3FCF9B7D865F953051", (byte) 11, (short) 7, SharedCipher.getInstance());
    /**
     * active uses type code 2, which read pairs with readBool. createdField and updatedField use
     * 10, which read pairs with readI64.
     */
    public static final FieldDescriptor activeField = new FieldDescriptor("8F83656AD614DE1FAD544D7CDB696121", (byte) 2, (short) 8, SharedCipher.getInstance());
    /**
     * Ids 99 to 102 appear on the stream exactly as given here. read's cases 99 to 102 must use
     * the same numbers.
     */
    public static final FieldDescriptor noteField = new FieldDescriptor("FA49C7B13D53545701AF5228DE4B1DAD", (byte) 11, (short) 99, SharedCipher.getInstance());
    public static final FieldDescriptor createdField = new FieldDescriptor("AB1159A3E3595759EB8C513E9288A040", (byte) 10, (short) 100, SharedCipher.getInstance());
    public static final FieldDescriptor updatedField = new FieldDescriptor("ECF4D3A9E826699C5A4EFD95C31B9A7B", (byte) 10, (short) 101, SharedCipher.getInstance());
    public static final FieldDescriptor commentField = new FieldDescriptor("9DDCC426EAEA5ACC4E644E5914396757", (byte) 11, (short) 102, SharedCipher.getInstance());

    // Set-flags for the primitive fields: [0] active, [1] createdAt, [2] updatedAt
    private boolean[] presenceFlags = new boolean[3];
    private String target;
    private String detail;
    /**
     * active, createdAt and updatedAt start as false, 0 and 0, and write and toJson always emit
     * them. An untouched Profile therefore still writes those three values.
     */
    private boolean active;
    /**
     * Null marks an absent string. write and toJson omit a null field, and isEqualTo treats two
     * nulls as equal.
     */
    private String type;
    private String group;
    private String note;
    private long createdAt;
    private long updatedAt;
    private String origin;
    private String comment;
    private String tag;
    private String source;


    public String getGroup() {
        return this.group;
    }

    /**
     * Presence for strings is simply non-null, so read, fromJson or setNote make a field present
     * by assigning it.
     */
    public boolean hasGroup() {
        return this.group != null;
    }

    @Override
    public boolean equals(Object obj) {
        // Null and non-Profile arguments return false before isEqualTo runs.
        if (!(obj != null && (obj instanceof Profile))) {
            return false;
        }
        return isEqualTo((Profile) obj);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, consistent with isEqualTo for any pair it calls equal.
        return 0;
    }

    public String getType() {
        return this.type;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public String getTag() {
        return this.tag;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    public String getOrigin() {
        return this.origin;
    }

    public boolean hasOrigin() {
        return this.origin != null;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        // Passing null drops note from later write and toJson output and makes hasNote return
        // false.
        this.note = note;
    }

    public boolean hasNote() {
        return this.note != null;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    /**
     * createdAt has no setter in this class. Only read and fromJson assign it, and both also set
     * this flag.
     */
    public void markCreatedSet(boolean b) {
        // Index 1 belongs to createdAt; index 0 is active and index 2 is updatedAt.
        this.presenceFlags[1] = b;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(long value) {
        // Assigning here also raises the updatedAt flag, matching what read and fromJson do.
        this.updatedAt = value;
        markUpdatedSet(true);
    }

    /**
     * Clearing the flag leaves updatedAt as it is. write, toJson and isEqualTo never read the
     * flags.
     */
    public void markUpdatedSet(boolean b) {
        this.presenceFlags[2] = b;
    }


    public String getComment() {
        return this.comment;
    }

    public boolean hasComment() {
        return this.comment != null;
    }

    @Override
    public void read(Protocol proto) throws ProtocolException {
        // The loop runs until readFieldBegin returns type 0, the marker write emits last.
        proto.readStructBegin();
        while (true) {
            FieldDescriptor field = proto.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // Dispatch uses the id alone, so fields may arrive in any order. A repeated id
            // overwrites, so the last occurrence wins.
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.type = proto.readString();
                        break;
                    } else {
                        // A matching id with the wrong type code is skipped and leaves the field
                        // as it was. For example, id 1 arriving as type 10 keeps the previous type
                        // string.
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 2:
                    if (field.type == 11) {
                        this.tag = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 3:
                    if (field.type == 11) {
                        this.group = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 4:
                    if (field.type == 11) {
                        this.source = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 5:
                    if (field.type == 11) {
                        this.origin = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 6:
                    if (field.type == 11) {
                        this.target = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 7:
                    if (field.type == 11) {
                        this.detail = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 8:
                    // Only type code 2 is read as the boolean. A different code on id 8 is
                    // skipped, leaving active and its flag unchanged.
                    if (field.type == 2) {
                        this.active = proto.readBool();
                        // Only read, fromJson and setActive raise this flag, each right after
                        // assigning active.
                        markActiveSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                // Ids 99–102 are matched like the low ids. The gap after 8 needs no handling
                // because read dispatches on the id alone.
                case 99:
                    if (field.type == 11) {
                        this.note = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 100:
                    // Both timestamp ids require type code 10 and are read as 64-bit values.
                    if (field.type == 10) {
                        this.createdAt = proto.readI64();
                        markCreatedSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 101:
                    if (field.type == 10) {
                        this.updatedAt = proto.readI64();
                        markUpdatedSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                case 102:
                    if (field.type == 11) {
                        this.comment = proto.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                        break;
                    }
                default:
                    // Any id outside 1 to 8 and 99 to 102, such as 9 or 50, is skipped by its type
                    // so the rest of the struct still reads.
                    ProtocolUtil.skip(proto, field.type);
                    break;
            }
            // Runs after skipped fields as well, keeping each readFieldBegin paired with an end.
            proto.readFieldEnd();
        }
        proto.readStructEnd();
        // validate runs only after the stop marker and readStructEnd have consumed the whole
        // struct.
        validate();
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        // Only keys present in json are applied, so absent keys keep their current values and a
        // populated Profile is merged into.
        validate();
        try {
            if (json.has(typeField.getName())) {
                // optString converts a present non-string value, such as a number, to its text
                // form rather than failing.
                this.type = json.optString(typeField.getName());
            }
            if (json.has(tagField.getName())) {
                this.tag = json.optString(tagField.getName());
            }
            if (json.has(groupField.getName())) {
                this.group = json.optString(groupField.getName());
            }
            if (json.has(sourceField.getName())) {
                this.source = json.optString(sourceField.getName());
            }
            if (json.has(originField.getName())) {
                this.origin = json.optString(originField.getName());
            }
            if (json.has(targetField.getName())) {
                this.target = json.optString(targetField.getName());
            }
            if (json.has(detailField.getName())) {
                this.detail = json.optString(detailField.getName());
            }
            if (json.has(activeField.getName())) {
                // A present value that is neither a boolean nor the text true or false gives
                // false, and the flag is still raised.
                this.active = json.optBoolean(activeField.getName());
                markActiveSet(true);
            }
            if (json.has(noteField.getName())) {
                this.note = json.optString(noteField.getName());
            }
            if (json.has(createdField.getName())) {
                // A present value that cannot be read as a number gives 0 and still raises the
                // flag. A fractional number such as 12.7 is truncated to 12.
                this.createdAt = json.optLong(createdField.getName());
                markCreatedSet(true);
            }
            if (json.has(updatedField.getName())) {
                this.updatedAt = json.optLong(updatedField.getName());
                markUpdatedSet(true);
            }
            if (json.has(commentField.getName())) {
                this.comment = json.optString(commentField.getName());
            }
        } catch (Exception e) {
            // Every failure is rethrown as ProtocolException. Fields assigned before the failure
            // keep their new values.
            throw new ProtocolException(e);
        }
    }

    @Override
    public void toJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            // Null strings are left out, so fromJson on this output leaves those fields as they
            // were on the receiving object.
            if (this.type != null) {
                json.put(typeField.getName(), this.type);
            }
            if (this.tag != null) {
                json.put(tagField.getName(), this.tag);
            }
            if (this.group != null) {
                json.put(groupField.getName(), this.group);
            }
            if (this.source != null) {
                json.put(sourceField.getName(), this.source);
            }
            if (this.origin != null) {
                json.put(originField.getName(), this.origin);
            }
            if (this.target != null) {
                json.put(targetField.getName(), this.target);
            }
            if (this.detail != null) {
                json.put(detailField.getName(), this.detail);
            }
            // The active key is always written, even when never set, in which case it holds false.
            json.put(activeField.getName(), this.active);
            if (this.note != null) {
                json.put(noteField.getName(), this.note);
            }
            // Both timestamps are written unconditionally and are 0 when unset.
            json.put(createdField.getName(), this.createdAt);
            json.put(updatedField.getName(), this.updatedAt);
            if (this.comment != null) {
                json.put(commentField.getName(), this.comment);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }


    @Override
    public void write(Protocol protocol) throws ProtocolException {
        validate();
        protocol.writeStructBegin(EMPTY_NAME);
        // The string fields are guarded by null checks, so an absent string produces no field on
        // the stream at all.
        if (this.type != null) {
            protocol.writeFieldBegin(typeField);
            protocol.writeString(this.type);
            protocol.writeFieldEnd();
        }
        if (this.tag != null) {
            protocol.writeFieldBegin(tagField);
            protocol.writeString(this.tag);
            protocol.writeFieldEnd();
        }
        if (this.group != null) {
            protocol.writeFieldBegin(groupField);
            protocol.writeString(this.group);
            protocol.writeFieldEnd();
        }
        if (this.source != null) {
            protocol.writeFieldBegin(sourceField);
            protocol.writeString(this.source);
            protocol.writeFieldEnd();
        }
        if (this.origin != null) {
            protocol.writeFieldBegin(originField);
            protocol.writeString(this.origin);
            protocol.writeFieldEnd();
        }
        if (this.target != null) {
            protocol.writeFieldBegin(targetField);
            protocol.writeString(this.target);
            protocol.writeFieldEnd();
        }
        if (this.detail != null) {
            protocol.writeFieldBegin(detailField);
            protocol.writeString(this.detail);
            protocol.writeFieldEnd();
        }
        // active is written without checking its flag, so readers always receive id 8.
        protocol.writeFieldBegin(activeField);
        protocol.writeBool(this.active);
        protocol.writeFieldEnd();
        if (this.note != null) {
            protocol.writeFieldBegin(noteField);
            protocol.writeString(this.note);
            protocol.writeFieldEnd();
        }
        // The timestamps follow note (id 99) so that ids stay ascending on the stream.
        protocol.writeFieldBegin(createdField);
        protocol.writeI64(this.createdAt);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(updatedField);
        protocol.writeI64(this.updatedAt);
        protocol.writeFieldEnd();
        if (this.comment != null) {
            protocol.writeFieldBegin(commentField);
            protocol.writeString(this.comment);
            protocol.writeFieldEnd();
        }
        // The stop marker is what ends the field loop in read.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void validate() {
    }

    public boolean isEqualTo(Profile other) {
        // A null argument is unequal. Otherwise fields are compared in id order, and the first
        // difference returns false.
        if (other == null) {
            return false;
        }
        boolean hasType = hasType();
        boolean hasType2 = other.hasType();
        // Two nulls count as equal, one null against one non-null as unequal, and two non-nulls
        // compare with String.equals. The same test repeats for each string field.
        if ((hasType || hasType2) && (!hasType || !hasType2 || !this.type.equals(other.type))) {
            return false;
        }
        boolean hasTag = hasTag();
        boolean hasTag2 = other.hasTag();
        if ((hasTag || hasTag2) && (!hasTag || !hasTag2 || !this.tag.equals(other.tag))) {
            return false;
        }
        boolean hasGroup = hasGroup();
        boolean hasGroup2 = other.hasGroup();
        if ((hasGroup || hasGroup2) && (!hasGroup || !hasGroup2 || !this.group.equals(other.group))) {
            return false;
        }
        boolean hasSource = hasSource();
        boolean hasSource2 = other.hasSource();
        if ((hasSource || hasSource2) && (!hasSource || !hasSource2 || !this.source.equals(other.source))) {
            return false;
        }
        boolean hasOrigin = hasOrigin();
        boolean hasOrigin2 = other.hasOrigin();
        if ((hasOrigin || hasOrigin2) && (!hasOrigin || !hasOrigin2 || !this.origin.equals(other.origin))) {
            return false;
        }
        boolean hasTarget = hasTarget();
        boolean hasTarget2 = other.hasTarget();
        if ((hasTarget || hasTarget2) && (!hasTarget || !hasTarget2 || !this.target.equals(other.target))) {
            return false;
        }
        boolean hasDetail = hasDetail();
        boolean hasDetail2 = other.hasDetail();
        if ((hasDetail || hasDetail2) && (!hasDetail || !hasDetail2 || !this.detail.equals(other.detail))) {
            return false;
        }
        // active is compared directly because a primitive has no absent state.
        if (this.active != other.active) {
            return false;
        }
        boolean hasNote = hasNote();
        boolean hasNote2 = other.hasNote();
        if ((hasNote || hasNote2) && (!hasNote || !hasNote2 || !this.note.equals(other.note))) {
            return false;
        }
        // Both timestamps must match exactly. Flags are ignored, so an unset 0 equals a read 0.
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        boolean hasComment = hasComment();
        boolean hasComment2 = other.hasComment();
        // comment is checked last. Reaching the return means all twelve fields matched.
        if ((hasComment || hasComment2) && (!hasComment || !hasComment2 || !this.comment.equals(other.comment))) {
            return false;
        }
        return true;
    }

    public String getTarget() {
        return this.target;
    }

    public boolean hasTarget() {
        return this.target != null;
    }

    public String getSource() {
        return this.source;
    }

    public boolean hasSource() {
        return this.source != null;
    }

    public String getDetail() {
        return this.detail;
    }

    public boolean hasDetail() {
        return this.detail != null;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        // Assigning through this setter raises flag index 0, as read and fromJson do.
        this.active = active;
        markActiveSet(true);
    }

    /**
     * Only the flag changes; active keeps its value.
     */
    public void markActiveSet(boolean b) {
        this.presenceFlags[0] = b;
    }
}
