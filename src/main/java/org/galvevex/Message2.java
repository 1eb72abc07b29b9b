/*
 * Carries a record of eleven optional strings and four ints, and converts it to and from a JSON
 * object and a field-tagged Protocol stream. Each FieldDescriptor constant supplies the JSON key
 * plus the stream type code and id, and the case labels and type checks in read mirror those
 * codes. A string counts as present only when non-null and is emitted only then, while count,
 * level, rank and score are always emitted, and their arrivals are recorded in presenceFlags.
 * Batch2 creates one Message2 for each element of its items list and hands each element's
 * conversion to these methods.
 */
package org.galvevex;

import org.json.JSONObject;

/**
 * Field ids run from 1 to 15 with no gaps. read skips any other id through its default case.
 */
public class Message2 implements Message3
{

    /**
     * Four slots, one per int field: 0 for count, 1 for level, 2 for rank and 3 for score. Strings
     * need no slot because null already marks them absent.
     */
    private boolean[] presenceFlags;

    /**
     * Null until fromJson or read supplies a value. hasLabel, toJson, write and equalsMessage all
     * treat null as absent.
     */
    private String label;

    /**
     * Each descriptor pairs a name with a type code and a field id. The id (here 1) must match the
     * case label in read, and the type code must match the branch there. The string fields use
     * 11, which read reads with readString. Renaming the Java field changes neither the wire
     * form nor the JSON key.
     */
    public static final FieldDescriptor labelField = new FieldDescriptor(
        "C119E1F85C458D4D0534EBCFB6156B27", (byte)11, (short)1, SharedCipher.getInstance());

    private String summary;

    /**
     * Id 2 with string type. write emits it right after label when it is non-null.
     */
    public static final FieldDescriptor summaryField = new FieldDescriptor(
        "F702B34486AEF8C63CF57CAC0D37B22F", (byte)11, (short)2, SharedCipher.getInstance());

    private String code;

    /**
     * The ids follow declaration order, so write emits fields in ascending id order. read accepts
     * them in any order.
     */
    public static final FieldDescriptor codeField = new FieldDescriptor(
        "B98E87D6D48E553FF587D898CA6D4384", (byte)11, (short)3, SharedCipher.getInstance());

    /**
     * Starts at 0 and is always emitted. On output, a count that never arrived looks the same as
     * an explicit 0.
     */
    private int count;

    /**
     * Int fields use type code 8, which read reads with readI32. Changing the code here
     * without changing read makes every incoming value fall into the skip branch.
     */
    public static final FieldDescriptor countField = new FieldDescriptor(
        "F70ECDAE986F0E584AA42BD032BEACF2", (byte)8, (short)4, SharedCipher.getInstance());

    private String tag;

    public static final FieldDescriptor tagField = new FieldDescriptor(
        "46B88D7DA55A10226D6E7439D1DA8B24", (byte)11, (short)5, SharedCipher.getInstance());

    /**
     * Always emitted like count. Its arrival is recorded in slot 1.
     */
    private int level;

    /**
     * Type code 8 with id 6. read stores level only when both match.
     */
    public static final FieldDescriptor levelField = new FieldDescriptor(
        "A6971236402F0AF137D32FA0D2212FCB", (byte)8, (short)6, SharedCipher.getInstance());

    private String owner;

    public static final FieldDescriptor ownerField = new FieldDescriptor(
        "5B576CD3F2DAC24BD2CB44DE95A41CB0", (byte)11, (short)7, SharedCipher.getInstance());

    private String region;

    public static final FieldDescriptor regionField = new FieldDescriptor(
        "7ED129A8BA3E9C3B4FDF4790882E8038", (byte)11, (short)8, SharedCipher.getInstance());

    private String note;

    public static final FieldDescriptor noteField = new FieldDescriptor(
        "B9C5933993D01EF1AC2EDE5DBDA5FF17", (byte)11, (short)9, SharedCipher.getInstance());

    private String kind;

    public static final FieldDescriptor kindField = new FieldDescriptor(
        "21AA7DE8B9545DC67FAABFD02E4908EE", (byte)11, (short)10, SharedCipher.getInstance());

    private String extra;

    public static final FieldDescriptor extraField = new FieldDescriptor(
        "A8BCF3DE75A02CA3076EA09EDDE14B68", (byte)11, (short)11, SharedCipher.getInstance());

    /**
     * Arrival is recorded in slot 2. The int fields sit at ids 4, 6, 12 and 15, among the strings.
     */
    private int rank;

    public static final FieldDescriptor rankField = new FieldDescriptor(
        "8F2A6F8D41F0AAE7B46D35FD6D89A7BB", (byte)8, (short)12, SharedCipher.getInstance());

    private String detail;

    public static final FieldDescriptor detailField = new FieldDescriptor(
        "763ACF2230F66907FDBD3DFCA13DF64F", (byte)11, (short)13, SharedCipher.getInstance());

    private String source;

    public static final FieldDescriptor sourceField = new FieldDescriptor(
        "190335433DAF666D94CAFA5D5B226C6E", (byte)11, (short)14, SharedCipher.getInstance());

    /**
     * Last field by id. Slot 3 records its arrival.
     */
    private int score;

    public static final FieldDescriptor scoreField = new FieldDescriptor(
        "0973FCA87D1B4B4CBA1DC765CAAA9E97", (byte)8, (short)15, SharedCipher.getInstance());

    /**
     * Shared by every instance and passed to writeStructBegin in write.
     */
    private static final StructDesc emptyStruct = new StructDesc("");

    /**
     * Default constructor
     */
    public Message2()
    {
        // Four flags match the four int fields. All flags start false, the ints start at 0 and
        // every string starts at null.
        this.presenceFlags = new boolean[4];
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException
    {
        // resetDefaults does nothing, so a key absent from json keeps the field's current value
        // rather than clearing it.
        resetDefaults();
        try
        {
                if (json.has(labelField.getName()))
                {
                        // optString turns a value that is not a string into its text, for example
                        // the number 42 becomes "42".
                        this.label = json.optString(labelField.getName());
                }
                if (json.has(summaryField.getName()))
                {
                        this.summary = json.optString(summaryField.getName());
                }
                if (json.has(codeField.getName()))
                {
                        this.code = json.optString(codeField.getName());
                }
                if (json.has(countField.getName()))
                {
                        // optInt converts numbers and numeric strings. A value it cannot convert
                        // yields 0 without an error, and the flag is set anyway.
                        this.count = json.optInt(countField.getName());
                        setCountFlag(true);
                }
                if (json.has(tagField.getName()))
                {
                        this.tag = json.optString(tagField.getName());
                }
                if (json.has(levelField.getName()))
                {
                        this.level = json.optInt(levelField.getName());
                        setLevelFlag(true);
                }
                if (json.has(ownerField.getName()))
                {
                        this.owner = json.optString(ownerField.getName());
                }
                if (json.has(regionField.getName()))
                {
                        this.region = json.optString(regionField.getName());
                }
                if (json.has(noteField.getName()))
                {
                        this.note = json.optString(noteField.getName());
                }
                if (json.has(kindField.getName()))
                {
                        this.kind = json.optString(kindField.getName());
                }
                if (json.has(extraField.getName()))
                {
                        this.extra = json.optString(extraField.getName());
                }
                if (json.has(rankField.getName()))
                {
                        this.rank = json.optInt(rankField.getName());
                        setRankFlag(true);
                }
                if (json.has(detailField.getName()))
                {
                        this.detail = json.optString(detailField.getName());
                }
                if (json.has(sourceField.getName()))
                {
                        this.source = json.optString(sourceField.getName());
                }
                if (json.has(scoreField.getName()))
                {
                        this.score = json.optInt(scoreField.getName());
                        setScoreFlag(true);
                }
        }
        catch (Exception e)
        {
            // Any failure, including a null json, surfaces as a ProtocolException. Fields assigned
            // before the failure keep their new values.
            throw new ProtocolException(e);
        }

    }

    @Override
    public void toJson(JSONObject json) throws ProtocolException
    {
        // Leaves the instance untouched. It adds keys to json and replaces any values already
        // stored under the same keys.
        resetDefaults();
        try
        {
                // A null string leaves its key out. Reading the result back with fromJson
                // therefore leaves that field as it was instead of setting it to null.
                if (this.label != null)
                {
                        json.put(labelField.getName(), this.label);
                }
                if (this.summary != null)
                {
                        json.put(summaryField.getName(), this.summary);
                }
                if (this.code != null)
                {
                        json.put(codeField.getName(), this.code);
                }
                // The int fields are put unconditionally, so a new instance yields 0 for count,
                // level, rank and score.
                json.put(countField.getName(), Integer.valueOf(this.count));
                if (this.tag != null)
                {
                        json.put(tagField.getName(), this.tag);
                }
                // level is present in every output, like count, whether or not it ever arrived.
                json.put(levelField.getName(), Integer.valueOf(this.level));
                if (this.owner != null)
                {
                        json.put(ownerField.getName(), this.owner);
                }
                if (this.region != null)
                {
                        json.put(regionField.getName(), this.region);
                }
                if (this.note != null)
                {
                        json.put(noteField.getName(), this.note);
                }
                if (this.kind != null)
                {
                        json.put(kindField.getName(), this.kind);
                }
                if (this.extra != null)
                {
                        json.put(extraField.getName(), this.extra);
                }
                // rank is emitted unconditionally, between extra and detail.
                json.put(rankField.getName(), Integer.valueOf(this.rank));
                if (this.detail != null)
                {
                        json.put(detailField.getName(), this.detail);
                }
                if (this.source != null)
                {
                        json.put(sourceField.getName(), this.source);
                }
                json.put(scoreField.getName(), Integer.valueOf(this.score));
        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }

    }

    @Override
    public void read(Protocol proto) throws ProtocolException
    {
        FieldDescriptor field;

        // Stores each known id whose type matches its descriptor, skips mismatched or unknown
        // fields whole, and stops at the type-0 marker. Fields that never arrive keep their
        // current values.
        proto.readStructBegin();

        while (true)
        {
            field = proto.readFieldBegin();

            // Type 0 marks the end of the struct. This is the marker write emits with
            // writeFieldStop.
            if (field.type == 0) break; // end of struct
            switch (field.id)
            {
                case 1:
                    // A label arriving with a type other than 11 is skipped, so label keeps its
                    // previous value.
                    if (field.type == 11)
                    {
                            this.label = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11)
                    {
                            this.summary = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11)
                    {
                            this.code = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8)
                    {
                            // readI32 pairs with type code 8. The flag is set only on this path,
                            // not when the field is skipped.
                            this.count = proto.readI32();
                                setCountFlag(true);
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11)
                    {
                            this.tag = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8)
                    {
                            // As with count, the level flag is set only when the type is 8 and the
                            // value was read.
                            this.level = proto.readI32();
                                setLevelFlag(true);
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11)
                    {
                            this.owner = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 11)
                    {
                            this.region = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 11)
                    {
                            this.note = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 11)
                    {
                            this.kind = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 11)
                    {
                            this.extra = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 8)
                    {
                            // rank and slot 2 change only when id 12 arrives with type 8.
                            this.rank = proto.readI32();
                                setRankFlag(true);
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 11)
                    {
                            this.detail = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 11)
                    {
                            this.source = proto.readString();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 8)
                    {
                            // score and slot 3 change only when id 15 arrives with type 8.
                            this.score = proto.readI32();
                                setScoreFlag(true);
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                default:
                    // Unknown ids, such as 16, are skipped by type, so the next readFieldBegin
                    // lines up with the following field.
                    org.galvevex.ProtocolUtil.skip(proto, field.type);
                    break;
            }
            // Matches each readFieldBegin that did not return the stop marker.
            proto.readFieldEnd();
        }
        proto.readStructEnd();
        // Called after the struct has been consumed. It checks nothing, so a struct with no fields
        // leaves the instance as it was.
        resetDefaults();
    }

    @Override
    public void write(Protocol proto) throws ProtocolException
    {
        resetDefaults();
        // Emits fields in ascending id order: strings only when non-null, ints always, then the
        // stop marker.
        proto.writeStructBegin(emptyStruct);
        // An empty string is non-null and is written. Only null is left out.
        if (this.label != null)
        {
            proto.writeFieldBegin(labelField);
            proto.writeString(this.label);
            proto.writeFieldEnd();
        }
        if (this.summary != null)
        {
            proto.writeFieldBegin(summaryField);
            proto.writeString(this.summary);
            proto.writeFieldEnd();
        }
        if (this.code != null)
        {
            proto.writeFieldBegin(codeField);
            proto.writeString(this.code);
            proto.writeFieldEnd();
        }
        // count is written without a check, so a reader always finds id 4 with type 8 in the
        // output.
        proto.writeFieldBegin(countField);
        proto.writeI32(this.count);
        proto.writeFieldEnd();
        if (this.tag != null)
        {
            proto.writeFieldBegin(tagField);
            proto.writeString(this.tag);
            proto.writeFieldEnd();
        }
        // level is always written, under id 6 with type 8.
        proto.writeFieldBegin(levelField);
        proto.writeI32(this.level);
        proto.writeFieldEnd();
        if (this.owner != null)
        {
            proto.writeFieldBegin(ownerField);
            proto.writeString(this.owner);
            proto.writeFieldEnd();
        }
        if (this.region != null)
        {
            proto.writeFieldBegin(regionField);
            proto.writeString(this.region);
            proto.writeFieldEnd();
        }
        if (this.note != null)
        {
            proto.writeFieldBegin(noteField);
            proto.writeString(this.note);
            proto.writeFieldEnd();
        }
        if (this.kind != null)
        {
            proto.writeFieldBegin(kindField);
            proto.writeString(this.kind);
            proto.writeFieldEnd();
        }
        if (this.extra != null)
        {
            proto.writeFieldBegin(extraField);
            proto.writeString(this.extra);
            proto.writeFieldEnd();
        }
        // rank is always written, under id 12 with type 8.
        proto.writeFieldBegin(rankField);
        proto.writeI32(this.rank);
        proto.writeFieldEnd();
        if (this.detail != null)
        {
            proto.writeFieldBegin(detailField);
            proto.writeString(this.detail);
            proto.writeFieldEnd();
        }
        if (this.source != null)
        {
            proto.writeFieldBegin(sourceField);
            proto.writeString(this.source);
            proto.writeFieldEnd();
        }
        // score is the last field written before the stop marker.
        proto.writeFieldBegin(scoreField);
        proto.writeI32(this.score);
        proto.writeFieldEnd();
        // The stop marker must come before writeStructEnd. Without it, read's loop would never
        // see type 0.
        proto.writeFieldStop();
        // Pairs with the writeStructBegin at the start of write.
        proto.writeStructEnd();
    }

    /**
     * Empty hook. It is called at the start of fromJson, toJson and write, and after read
     * has consumed the struct.
     */
    public void resetDefaults()
    {

    }

    @Override
    public boolean equals(Object obj)
    {
        boolean ret = false;
        // Null and objects of other classes compare unequal. A Message2 is compared field by
        // field.
        if (obj != null && obj instanceof Message2)
        {
            ret = this.equalsMessage((Message2)obj);
        }
        return ret;
    }

    @Override
    public int hashCode()
    {
        // Every instance hashes to 0, so equal instances always hash alike, and all of them share
        // one bucket in hash collections.
        return 0;
    }

    /**
     * Walks the fields in id order and stops at the first difference. Strings match when both are
     * null or String.equals holds, ints are compared with ==, and presenceFlags play no part. For
     * example, label "a" against null is unequal, while null against null is equal.
     */
    public boolean equalsMessage(Message2 value)
    {
        if (value == null) return false;

        boolean ret = true;

        boolean lhsLabelFlag = this.hasLabel();
        boolean rhsLabelFlag = value.hasLabel();
        // The flag pair keeps equals from being called on a null label. When exactly one side is
        // null, the whole condition is false.
        if ((!lhsLabelFlag && !rhsLabelFlag) || (lhsLabelFlag && rhsLabelFlag && this.label.equals(value.label)))
        {
            boolean lhsSummaryFlag = this.hasSummary();
            boolean rhsSummaryFlag = value.hasSummary();
            if ((!lhsSummaryFlag && !rhsSummaryFlag) || (lhsSummaryFlag && rhsSummaryFlag && this.summary.equals(value.summary)))
            {
                boolean lhsCodeFlag = this.hasCode();
                boolean rhsCodeFlag = value.hasCode();
                if ((!lhsCodeFlag && !rhsCodeFlag) || (lhsCodeFlag && rhsCodeFlag && this.code.equals(value.code)))
                {

                    // Ints need no presence check because they always hold a value. A count that
                    // never arrived (0) equals an explicit 0 on the other side.
                    if (this.count == value.count)
                    {

                        boolean lhsTagFlag = this.hasTag();
                        boolean rhsTagFlag = value.hasTag();
                        if ((!lhsTagFlag && !rhsTagFlag) || (lhsTagFlag && rhsTagFlag && this.tag.equals(value.tag)))
                        {

                            if (this.level == value.level)
                            {

                                boolean lhsOwnerFlag = this.hasOwner();
                                boolean rhsOwnerFlag = value.hasOwner();
                                if ((!lhsOwnerFlag && !rhsOwnerFlag) || (lhsOwnerFlag && rhsOwnerFlag && this.owner.equals(value.owner)))
                                {
                                    boolean lhsRegionFlag = this.hasRegion();
                                    boolean rhsRegionFlag = value.hasRegion();
                                    if ((!lhsRegionFlag && !rhsRegionFlag) || (lhsRegionFlag && rhsRegionFlag && this.region.equals(value.region)))
                                    {
                                        boolean lhsNoteFlag = this.hasNote();
                                        boolean rhsNoteFlag = value.hasNote();
                                        if ((!lhsNoteFlag && !rhsNoteFlag) || (lhsNoteFlag && rhsNoteFlag && this.note.equals(value.note)))
                                        {
                                            boolean lhsKindFlag = this.hasKind();
                                            boolean rhsKindFlag = value.hasKind();
                                            if ((!lhsKindFlag && !rhsKindFlag) || (lhsKindFlag && rhsKindFlag && this.kind.equals(value.kind)))
                                            {

                                                boolean lhsExtraFlag = this.hasExtra();
                                                boolean rhsExtraFlag = value.hasExtra();
                                                if ((!lhsExtraFlag && !rhsExtraFlag) || (lhsExtraFlag && rhsExtraFlag && this.extra.equals(value.extra)))
                                                {

                                                    if (this.rank == value.rank)
                                                    {

                                                        boolean lhsDetailFlag = this.hasDetail();
                                                        boolean rhsDetailFlag = value.hasDetail();
                                                        if ((!lhsDetailFlag && !rhsDetailFlag) || (lhsDetailFlag && rhsDetailFlag && this.detail.equals(value.detail)))
                                                        {

                                                            boolean lhsSourceFlag = this.hasSource();
                                                            boolean rhsSourceFlag = value.hasSource();
                                                            if ((!lhsSourceFlag && !rhsSourceFlag) || (lhsSourceFlag && rhsSourceFlag && this.source.equals(value.source)))
                                                            {

                                                                // Equal scores at this depth mean every field
                                                                // matched, so ret stays true.
                                                                if (this.score == value.score)
                                                                {


                                                                } else ret = false;

                                                            } else ret = false;

                                                        } else ret = false;

                                                    } else ret = false;

                                                } else ret = false;


                                            } else ret = false;

                                        } else ret = false;

                                    } else ret = false;

                                } else ret = false;

                            } else ret = false;

                        } else ret = false;

                    } else ret = false;

                } else ret = false;

            } else ret = false;

        } else ret = false;

        return ret;
    }

    /**
     * Any non-null value counts as present and is written by toJson and write.
     */
    public boolean hasLabel()
    {
            return this.label != null;
    }

    /**
     * Null means absent, and an empty string counts as present.
     */
    public boolean hasSummary()
    {
            return this.summary != null;
    }

    /**
     * Used by equalsMessage to decide whether code takes part in the comparison.
     */
    public boolean hasCode()
    {
            return this.code != null;
    }

    /**
     * Slot 0 of presenceFlags. It is set by fromJson and read whenever count arrives.
     */
    public void setCountFlag(boolean value)
    {
        this.presenceFlags[0] = value;
    }

    /**
     * Used by equalsMessage to decide whether tag takes part in the comparison.
     */
    public boolean hasTag()
    {
            return this.tag != null;
    }

    /**
     * Slot 1, set by fromJson and read whenever level arrives.
     */
    public void setLevelFlag(boolean value)
    {
        this.presenceFlags[1] = value;
    }

    /**
     * An empty owner is present and compares equal only to another empty owner.
     */
    public boolean hasOwner()
    {
            return this.owner != null;
    }

    /**
     * Checks only the reference. toJson and write apply the same null test directly.
     */
    public boolean hasRegion()
    {
            return this.region != null;
    }

    public boolean hasNote()
    {
            return this.note != null;
    }

    /**
     * kind is present whenever it is non-null, whatever its content.
     */
    public boolean hasKind()
    {
            return this.kind != null;
    }

    /**
     * Returns true for any non-null extra, including an empty one.
     */
    public boolean hasExtra()
    {
            return this.extra != null;
    }

    /**
     * Slot 2, set whenever rank arrives through fromJson or read.
     */
    public void setRankFlag(boolean value)
    {
        this.presenceFlags[2] = value;
    }

    /**
     * detail counts as present on the same null rule as the other strings.
     */
    public boolean hasDetail()
    {
            return this.detail != null;
    }

    /**
     * source counts as present on the same null rule.
     */
    public boolean hasSource()
    {
            return this.source != null;
    }

    /**
     * Slot 3, for score. The array has exactly four slots, so this is its last index.
     */
    public void setScoreFlag(boolean value)
    {
        this.presenceFlags[3] = value;
    }
}
