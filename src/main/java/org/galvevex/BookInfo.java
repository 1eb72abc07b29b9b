/*
 * Holds seven optional text values and moves them between a Protocol field stream, a JSONObject
 * keyed by descriptor names, and comparison with another instance. Every value travels as wire
 * type 11, read with readString and written with writeString. A null value counts as absent and is
 * left out by both writers. read and fromJson only overwrite values that appear in their input, so
 * earlier values survive. validate is an empty hook run before fromJson, toJson and write do their
 * work, and after read finishes.
 */
package org.galvevex;

import org.json.JSONObject;

public class BookInfo implements Message3
{
    /**
     * Public descriptors give write its field headers and the JSON methods their key names. All
     * carry type 11, the only type read accepts before calling readString. They also carry the ids
     * 1, 20 to 23, 40 and 41 that read switches on.
     */
    public static final FieldDescriptor TITLE_FIELD = new FieldDescriptor("A250B441829CFF02F17E5757021BF517", (byte)11, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor SUBTITLE_FIELD = new FieldDescriptor("E42E6E3C911B7BFCB00DC50868394FB0", (byte)11, (short)20, SharedCipher.getInstance());
    public static final FieldDescriptor AUTHOR_FIELD = new FieldDescriptor("880807C71C085CFF416BAFEC7630DCED", (byte)11, (short)21, SharedCipher.getInstance());
    public static final FieldDescriptor URL_FIELD = new FieldDescriptor("67B238BB2CC78111E6889B320144A5543C58BCC17B0BB85F63518091D4F30334", (byte)11, (short)22, SharedCipher.getInstance());
    public static final FieldDescriptor REGION_FIELD = new FieldDescriptor("6417492344269C860CCB268C67A6556FA54C82532F79587004DFF5A277BB5CDD", (byte)11, (short)23, SharedCipher.getInstance());
    public static final FieldDescriptor NOTE_FIELD = new FieldDescriptor("10D456876CFF4464550704E5CE253266", (byte)11, (short)40, SharedCipher.getInstance());
    public static final FieldDescriptor SUMMARY_FIELD = new FieldDescriptor("37388938B787EE02D9E833DEC0F59CB7", (byte)11, (short)41, SharedCipher.getInstance());
    /**
     * Passed to writeStructBegin in write; read does not use it.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * Type 0 descriptors with the same ids as the public ones; the class uses them only through
     * getName, for the starting values below.
     */
    private static final FieldDescriptor TITLE_TYPE = new FieldDescriptor("14B14B646D2EF8B7DCEFE1290B9D2FC7", (byte)0, (short)1, SharedCipher.getInstance());
    private static final FieldDescriptor SUBTITLE_TYPE = new FieldDescriptor("E42E6E3C911B7BFCB00DC50868394FB0", (byte)0, (short)20, SharedCipher.getInstance());
    private static final FieldDescriptor AUTHOR_TYPE = new FieldDescriptor("880807C71C085CFF416BAFEC7630DCED", (byte)0, (short)21, SharedCipher.getInstance());
    private static final FieldDescriptor URL_TYPE = new FieldDescriptor("67B238BB2CC78111E6889B320144A5543C58BCC17B0BB85F63518091D4F30334", (byte)0, (short)22, SharedCipher.getInstance());
    private static final FieldDescriptor REGION_TYPE = new FieldDescriptor("6417492344269C860CCB268C67A6556FA54C82532F79587004DFF5A277BB5CDD", (byte)0, (short)23, SharedCipher.getInstance());
    private static final FieldDescriptor NOTE_TYPE = new FieldDescriptor("10D456876CFF4464550704E5CE253266", (byte)0, (short)40, SharedCipher.getInstance());
    private static final FieldDescriptor SUMMARY_TYPE = new FieldDescriptor("37388938B787EE02D9E833DEC0F59CB7", (byte)0, (short)41, SharedCipher.getInstance());

    /**
     * Each value starts from getName() of its type 0 descriptor instead of null, so the
     * has-methods report true whenever that starting value is non-null.
     */
    private String title = TITLE_TYPE.getName();
    private String subtitle = SUBTITLE_TYPE.getName();
    private String author = AUTHOR_TYPE.getName();
    private String url = URL_TYPE.getName();
    private String region = REGION_TYPE.getName();
    private String note = NOTE_TYPE.getName();
    private String summary = SUMMARY_TYPE.getName();

    /**
     * Presence test used by isSame; like the other has-methods it checks only for null.
     */
    public boolean hasUrl() {
        return url != null;
    }

    @Override
    public boolean equals(Object other)
    {
        // The instanceof test also accepts subclass instances before isSame compares the values.
        return (other != null) && ((other instanceof BookInfo)) && isSame((BookInfo)other);
    }

    public boolean hasSummary() {
        return summary != null;
    }

    public boolean hasRegion() {
        return region != null;
    }

    public boolean hasSubtitle() {
        return subtitle != null;
    }

    @Override
    public int hashCode(){
        // A constant keeps hashCode consistent with equals for any field values, so every instance
        // hashes to the same bucket in hash-based collections.
        return 0;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * Populates a message from a JSON object.
     * Used to convert from a message in JSON representation to a message matching this API.
     */
    @Override
    public void fromJson(JSONObject msg)
            throws ProtocolException
    {
        // The empty hook runs before anything is parsed, so a check added there would see the
        // state from before this call.
        validate();
        try {
            // A key is copied only when present, so absent keys keep the current value. optString
            // gives a non-string JSON value in its string form instead of failing.
            if (msg.has(TITLE_FIELD.getName())) {
                this.title = msg.optString(TITLE_FIELD.getName());
            }
            if (msg.has(SUBTITLE_FIELD.getName())) {
                this.subtitle = msg.optString(SUBTITLE_FIELD.getName());
            }
            if (msg.has(AUTHOR_FIELD.getName())) {
                this.author = msg.optString(AUTHOR_FIELD.getName());
            }
            if (msg.has(URL_FIELD.getName())) {
                this.url = msg.optString(URL_FIELD.getName());
            }
            if (msg.has(REGION_FIELD.getName())) {
                this.region = msg.optString(REGION_FIELD.getName());
            }
            if (msg.has(NOTE_FIELD.getName())) {
                this.note = msg.optString(NOTE_FIELD.getName());
            }
            if (msg.has(SUMMARY_FIELD.getName())) {
                this.summary = msg.optString(SUMMARY_FIELD.getName());
            }
        }
        catch (Exception e)
        {
            // Any failure inside the block, including one from a null msg, reaches the caller as a
            // ProtocolException wrapping the cause.
            throw new ProtocolException(e);
        }
    }

    /**
     * Reads a message from the Protocol.
     */
    @Override
    public void read(Protocol oprot)
            throws ProtocolException
    {
        // Reads field headers in a loop until the stop marker. Values missing from the stream keep
        // whatever they held before this call.
        oprot.readStructBegin();
        while (true) {
            FieldDescriptor field = oprot.readFieldBegin();
            // Type 0 ends the struct; it is the counterpart of writeFieldStop in write.
            if (field.type == 0) {
                break;
            }
            // Dispatch goes by numeric id, not by name, so these case labels must match the ids in
            // the descriptors above.
            switch (field.id)
            {
                case 1:
                    // Only type 11 is read as a string. Any other type under a known id is
                    // skipped, so the stream stays positioned at the next field header.
                    if (field.type == 11) {
                        this.title = oprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 20:
                    if (field.type == 11) {
                        this.subtitle = oprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 21:
                    if (field.type == 11) {
                        this.author = oprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 22:
                    if (field.type == 11) {
                        this.url = oprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 23:
                    if (field.type == 11) {
                        this.region = oprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 40:
                    if (field.type == 11) {
                        this.note = oprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 41:
                    if (field.type == 11) {
                        this.summary = oprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                // Unknown ids, for example 2 or 30, are skipped by their declared type, which
                // keeps the loop aligned when the stream carries extra fields.
                default:
                    ProtocolUtil.skip(oprot, field.type);
            }
            // Closes every field, whether it was read, skipped or unknown.
            oprot.readFieldEnd();
        }
        oprot.readStructEnd();
        // The second hook call sees the state that read produced.
        validate();
    }

    public boolean isSame(BookInfo other)
    {
        // Stays false for a null argument. Otherwise it becomes true, and the first nested test
        // that fails sets it false and stops any later checks.
        boolean isSame = false;
        if (other != null)
        {
            isSame = true;
            boolean hasMy = hasTitle();
            boolean hasOther = other.hasTitle();
            // Pair rule used for every value: both absent matches, both present matches only with
            // equal strings, and present against absent fails. Example: titles "A" and "A" pass on
            // to subtitle, while "A" against null fails at once.
            if (((!hasMy) && (!hasOther)) || ((hasMy) && (hasOther) && (this.title.equals(other.title))))
            {
                hasMy = hasSubtitle();
                hasOther = other.hasSubtitle();
                if (((!hasMy) && (!hasOther)) || ((hasMy) && (hasOther) && (this.subtitle.equals(other.subtitle))))
                {
                    hasMy = hasAuthor();
                    hasOther = other.hasAuthor();
                    if (((!hasMy) && (!hasOther)) || ((hasMy) && (hasOther) && (this.author.equals(other.author))))
                    {
                        hasMy = hasUrl();
                        hasOther = other.hasUrl();
                        if (((!hasMy) && (!hasOther)) || ((hasMy) && (hasOther) && (this.url.equals(other.url))))
                        {
                            hasMy = hasRegion();
                            hasOther = other.hasRegion();
                            if (((!hasMy) && (!hasOther)) || ((hasMy) && (hasOther) && (this.region.equals(other.region))))
                            {
                                hasMy = hasNote();
                                hasOther = other.hasNote();
                                // The same pair rule written as its negation: the notes fail when
                                // either is present and they are not both present with equal text.
                                // Both null takes the else branch on to summary.
                                if (((hasMy) || (hasOther)) && (
                                        (!hasMy) || (!hasOther) || (!this.note.equals(other.note)))) {
                                    isSame = false;
                                }
                                else
                                {
                                    hasMy = hasSummary();
                                    hasOther = other.hasSummary();
                                    // Last check; if the summaries pass, isSame keeps the true it
                                    // was given at the start.
                                    if (((hasMy) || (hasOther)) && (
                                            (!hasMy) || (!hasOther) || (!this.summary.equals(other.summary)))) {
                                        isSame = false;
                                    }
                                }
                            }
                            else {
                                isSame = false;
                            }
                        }
                        else {
                            isSame = false;
                        }
                    }
                    else {
                        isSame = false;
                    }
                }
                else {
                    isSame = false;
                }
            }
            else {
                isSame = false;
            }
        }
        return isSame;
    }

    /**
     * Writes a message to a JSON object.
     * Used to convert from a message matching this API to a message in JSON representation.
     */
    @Override
    public void toJson(JSONObject msg)
            throws ProtocolException
    {
        // After the empty hook, each non-null value is put under its descriptor's name. Null
        // values produce no key, and put replaces any existing key of the same name.
        validate();
        try {
            if (this.title != null) {
                msg.put(TITLE_FIELD.getName(), this.title);
            }
            if (this.subtitle != null) {
                msg.put(SUBTITLE_FIELD.getName(), this.subtitle);
            }
            if (this.author != null) {
                msg.put(AUTHOR_FIELD.getName(), this.author);
            }
            if (this.url != null) {
                msg.put(URL_FIELD.getName(), this.url);
            }
            if (this.region != null) {
                msg.put(REGION_FIELD.getName(), this.region);
            }
            if (this.note != null) {
                msg.put(NOTE_FIELD.getName(), this.note);
            }
            if (this.summary != null) {
                msg.put(SUMMARY_FIELD.getName(), this.summary);
            }
        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void write(Protocol oprot)
            throws ProtocolException
    {
        // The hook runs before any output, so a check added there could stop the struct before its
        // first header is written.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Fields go out in ascending id order, and a null value writes no header. A reader on the
        // other side then leaves that value untouched.
        if (this.title != null)
        {
            oprot.writeFieldBegin(TITLE_FIELD);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.subtitle != null)
        {
            oprot.writeFieldBegin(SUBTITLE_FIELD);
            oprot.writeString(this.subtitle);
            oprot.writeFieldEnd();
        }
        if (this.author != null)
        {
            oprot.writeFieldBegin(AUTHOR_FIELD);
            oprot.writeString(this.author);
            oprot.writeFieldEnd();
        }
        if (this.url != null)
        {
            oprot.writeFieldBegin(URL_FIELD);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        if (this.region != null)
        {
            oprot.writeFieldBegin(REGION_FIELD);
            oprot.writeString(this.region);
            oprot.writeFieldEnd();
        }
        if (this.note != null)
        {
            oprot.writeFieldBegin(NOTE_FIELD);
            oprot.writeString(this.note);
            oprot.writeFieldEnd();
        }
        if (this.summary != null)
        {
            oprot.writeFieldBegin(SUMMARY_FIELD);
            oprot.writeString(this.summary);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the struct; read's loop breaks on it as type 0.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * First presence test used by isSame.
     */
    public boolean hasTitle()
    {
        return this.title != null;
    }

    public boolean hasNote()
    {
        return this.note != null;
    }

    public boolean hasAuthor()
    {
        return this.author != null;
    }

    /**
     * Validation hook; this struct has nothing to check.
     */
    public void validate()
    {
    }

    public String getNote()
    {
        return this.note;
    }

    public String getSummary() {
        return this.summary;
    }
}
