/*
 * Holds a record of seven numbers and three strings and converts it between a Protocol field
 * stream and a JSONObject, and compares it with another instance. Strings are optional and use
 * null to mean absent. The numbers are always emitted by write and toJson, whether or not they
 * were ever set. Setters, read and fromJson mark numeric fields as set in a flag array, but isSame
 * and both writers look only at the raw values. validate is an empty hook run before the
 * converters and after read.
 */
package org.galvevex;

import org.json.JSONObject;

public class CacheEntry
        implements Message3
{
    /**
     * Numeric fields stay 0 until set, and 0 is what the writers emit for a field that was never
     * set.
     */
    private long id;
    private String name;
    private String mimeType;
    private int count;
    private long size;
    private long ttl;
    private String hash;
    private long createdAt;
    private long updatedAt;
    private long expiresAt;
    /**
     * One flag per numeric field: index 0 id, 1 count, 2 size, 3 ttl, 4 createdAt, 5 updatedAt, 6
     * expiresAt. Strings have no flag; null plays that role.
     */
    private boolean[] setFlags = new boolean[7];

    /**
     * Type codes match what read accepts: 10 for the longs read with readI64, 8 for count read
     * with readI32, and 11 for the strings. Ids run from 1 to 10 in field order.
     */
    public static final FieldDescriptor ID_FIELD = new FieldDescriptor("AB7A761760266407FDA26C646DCAD7C2", (byte)10, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("E7496EECAA32078CA2BDC79FC69DD3A6", (byte)11, (short)2, SharedCipher.getInstance());
    public static final FieldDescriptor MIME_FIELD = new FieldDescriptor("88CDA3A7DC4E392C81D40D947ED999DD", (byte)11, (short)3, SharedCipher.getInstance());
    public static final FieldDescriptor COUNT_FIELD = new FieldDescriptor("5B41DE395F10BC3D330C712485D36204", (byte)8, (short)4, SharedCipher.getInstance());
    public static final FieldDescriptor SIZE_FIELD = new FieldDescriptor("5D5F45515E1F606C5DB94A5BD3BE5D89", (byte)10, (short)5, SharedCipher.getInstance());
    public static final FieldDescriptor TTL_FIELD = new FieldDescriptor("E958E3E9EA1280F51E97BC4E93F50888", (byte)10, (short)6, SharedCipher.getInstance());
    public static final FieldDescriptor HASH_FIELD = new FieldDescriptor("A3CEBE62871B70FD3AA44E3255AC8203", (byte)11, (short)7, SharedCipher.getInstance());
    public static final FieldDescriptor CREATED_FIELD = new FieldDescriptor("EBB2932D83F59870206745B7766B32C4", (byte)10, (short)8, SharedCipher.getInstance());
    public static final FieldDescriptor UPDATED_FIELD = new FieldDescriptor("4AB923ACDB11D1A70597DC68E798166B", (byte)10, (short)9, SharedCipher.getInstance());
    public static final FieldDescriptor EXPIRES_FIELD = new FieldDescriptor("6952352E353D4B0504CCFDC1A9256BD3", (byte)10, (short)10, SharedCipher.getInstance());
    /**
     * Passed to writeStructBegin in write.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("");

    public int getCount() {
        return this.count;
    }

    /**
     * Value setters for numeric fields also raise the matching flag; setting 0 still marks the
     * field as set.
     */
    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        setUpdatedAtSet(true);
    }

    /**
     * Flag index 4 belongs to createdAt. The flag setters write the array directly, so they can
     * also clear a flag without touching the value.
     */
    public void setCreatedAtSet(boolean isSet) {
        this.setFlags[4] = isSet;
    }

    @Override
    public boolean equals(Object other) {
        // Type check before delegating to isSame; subclass instances pass it too.
        return (other != null) && ((other instanceof CacheEntry)) && isSame((CacheEntry)other);
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public long getSize() {
        return this.size;
    }

    public void setUpdatedAtSet(boolean isSet) {
        this.setFlags[5] = isSet;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
        setTtlSet(true);
    }

    /**
     * String setters raise no flag. Passing null makes hasHash false and drops the field from
     * toJson and write.
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setSizeSet(boolean isSet) {
        this.setFlags[2] = isSet;
    }

    @Override
    public int hashCode()
    {
        // A constant hash agrees with equals for any field values, so all instances share one
        // bucket.
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public void setCount(int count)
    {
        this.count = count;
        setCountSet(true);
    }

    public void setId(long id) {
        this.id = id;
        setIdSet(true);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Populates a message from a JSON object.
     */
    @Override
    public void fromJson(JSONObject msg)
            throws ProtocolException
    {
        // The empty hook runs before parsing. Keys absent from msg leave both the current value
        // and its flag untouched.
        validate();
        try {
            if (msg.has(ID_FIELD.getName())) {
                // optLong yields 0 when the value cannot be read as a number. The flag is still
                // raised, because only the key's presence is checked.
                this.id = msg.optLong(ID_FIELD.getName());
                setIdSet(true);
            }
            if (msg.has(NAME_FIELD.getName())) {
                this.name = msg.optString(NAME_FIELD.getName());
            }
            if (msg.has(MIME_FIELD.getName())) {
                this.mimeType = msg.optString(MIME_FIELD.getName());
            }
            if (msg.has(COUNT_FIELD.getName()))
            {
                this.count = msg.optInt(COUNT_FIELD.getName());
                setCountSet(true);
            }
            if (msg.has(SIZE_FIELD.getName()))
            {
                this.size = msg.optLong(SIZE_FIELD.getName());
                setSizeSet(true);
            }
            if (msg.has(TTL_FIELD.getName()))
            {
                this.ttl = msg.optLong(TTL_FIELD.getName());
                setTtlSet(true);
            }
            if (msg.has(HASH_FIELD.getName())) {
                this.hash = msg.optString(HASH_FIELD.getName());
            }
            if (msg.has(CREATED_FIELD.getName()))
            {
                this.createdAt = msg.optLong(CREATED_FIELD.getName());
                setCreatedAtSet(true);
            }
            if (msg.has(UPDATED_FIELD.getName()))
            {
                this.updatedAt = msg.optLong(UPDATED_FIELD.getName());
                setUpdatedAtSet(true);
            }
            if (msg.has(EXPIRES_FIELD.getName()))
            {
                this.expiresAt = msg.optLong(EXPIRES_FIELD.getName());
                setExpiresAtSet(true);
            }
        }
        catch (Exception e)
        {
            // Any failure in the block, including one from a null msg, reaches the caller as a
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
        // Loops over field headers until type 0. Each matched numeric field is read and flagged,
        // while strings are only assigned.
        oprot.readStructBegin();
        while (true) {
            FieldDescriptor field = oprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id)
            {
                case 1:
                    // Id 1 must arrive as type 10. Otherwise the value is skipped, and id keeps
                    // its previous value and flag.
                    if (field.type == 10) {
                        this.id = oprot.readI64();
                        setIdSet(true);
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.name = oprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.mimeType = oprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 4:
                    // count is the only 32-bit field, so it checks for type 8 and uses readI32. A
                    // count sent as type 10 is skipped.
                    if (field.type == 8) {
                        this.count = oprot.readI32();
                        setCountSet(true);
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 10) {
                        this.size = oprot.readI64();
                        setSizeSet(true);
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 10) {
                        this.ttl = oprot.readI64();
                        setTtlSet(true);
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.hash = oprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 10) {
                        this.createdAt = oprot.readI64();
                        setCreatedAtSet(true);
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 10) {
                        this.updatedAt = oprot.readI64();
                        setUpdatedAtSet(true);
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 10) {
                        this.expiresAt = oprot.readI64();
                        setExpiresAtSet(true);
                    }
                    else {
                        ProtocolUtil.skip(oprot, field.type);
                    }
                    break;
                // Unknown ids are skipped by their declared type, so the next readFieldBegin
                // starts at a header.
                default:
                    ProtocolUtil.skip(oprot, field.type);
            }
            // Closes each field, whether read or skipped.
            oprot.readFieldEnd();
        }
        oprot.readStructEnd();
        validate();
    }

    /**
     * Flag index 0 belongs to id.
     */
    public void setIdSet(boolean isSet)
    {
        this.setFlags[0] = isSet;
    }

    public boolean isSame(CacheEntry other)
    {
        boolean isSame = false;
        // id is compared first; a null argument or a different id returns false without looking
        // further.
        if ((other != null) && (this.id == other.id))
        {
            boolean hasMy = hasName();
            boolean hasOther = other.hasName();
            // Strings use the pair rule: both null matches, both non-null needs equal text, and
            // one of each fails.
            if (((!hasMy) && (!hasOther)) || ((hasMy) && (hasOther) && (this.name.equals(other.name))))
            {
                hasMy = hasMimeType();
                hasOther = other.hasMimeType();
                if (((!hasMy) && (!hasOther)) || ((hasMy) && (hasOther) && (this.mimeType.equals(other.mimeType))))
                {
                    // Numbers are compared by value alone, with no regard to the flags. An entry
                    // whose ttl was never set equals one on which setTtl(0) was called.
                    if ((this.count == other.count) && (this.size == other.size) && (this.ttl == other.ttl))
                    {
                        hasMy = hasHash();
                        hasOther = other.hasHash();
                        if (((!hasMy) && (!hasOther)) || ((hasMy) && (hasOther) && (this.hash.equals(other.hash))))
                        {
                            // Equal timestamps at this depth are the only way isSame becomes true.
                            if ((this.createdAt == other.createdAt) && (this.updatedAt == other.updatedAt) && (this.expiresAt == other.expiresAt))
                            {

                                isSame = true;
                            }
                        }
                    }
                }
            }
        }
        return isSame;
    }

    public void setSize(long size)
    {
        this.size = size;
        setSizeSet(true);
    }

    public void setMimeType(String mimeType)
    {
        this.mimeType = mimeType;
    }

    /**
     * Writes a message to a JSON object.
     * Used to convert from a message matching this API to a message in JSON representation.
     */
    @Override
    public void toJson(JSONObject msg)
            throws ProtocolException
    {
        validate();
        try {
            // id and the other numbers are always put, so a never-set field appears as 0, while
            // strings are put only when non-null. Example: a fresh entry given only setName("x")
            // yields the name key plus seven numeric keys, each 0.
            msg.put(ID_FIELD.getName(), this.id);
            if (this.name != null) {
                msg.put(NAME_FIELD.getName(), this.name);
            }
            if (this.mimeType != null) {
                msg.put(MIME_FIELD.getName(), this.mimeType);
            }
            msg.put(COUNT_FIELD.getName(), this.count);
            msg.put(SIZE_FIELD.getName(), this.size);
            msg.put(TTL_FIELD.getName(), this.ttl);
            if (this.hash != null) {
                msg.put(HASH_FIELD.getName(), this.hash);
            }
            msg.put(CREATED_FIELD.getName(), this.createdAt);
            msg.put(UPDATED_FIELD.getName(), this.updatedAt);
            msg.put(EXPIRES_FIELD.getName(), this.expiresAt);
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
        validate();

        // Same layout as toJson: every numeric field is written, strings only when non-null, all
        // in ascending id order.
        oprot.writeStructBegin(STRUCT_DESC);
        // Because id is always written, reading the result raises the id flag even if the source
        // never set it; the same holds for each other numeric field.
        oprot.writeFieldBegin(ID_FIELD);
        oprot.writeI64(this.id);
        oprot.writeFieldEnd();
        if (this.name != null)
        {
            oprot.writeFieldBegin(NAME_FIELD);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.mimeType != null)
        {
            oprot.writeFieldBegin(MIME_FIELD);
            oprot.writeString(this.mimeType);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(COUNT_FIELD);
        oprot.writeI32(this.count);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SIZE_FIELD);
        oprot.writeI64(this.size);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(TTL_FIELD);
        oprot.writeI64(this.ttl);
        oprot.writeFieldEnd();
        if (this.hash != null)
        {
            oprot.writeFieldBegin(HASH_FIELD);
            oprot.writeString(this.hash);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(CREATED_FIELD);
        oprot.writeI64(this.createdAt);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(UPDATED_FIELD);
        oprot.writeI64(this.updatedAt);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(EXPIRES_FIELD);
        oprot.writeI64(this.expiresAt);
        oprot.writeFieldEnd();
        // Stop marker that ends read's loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Flag index 1 belongs to count.
     */
    public void setCountSet(boolean isSet)
    {
        this.setFlags[1] = isSet;
    }

    public boolean hasName()
    {
        return this.name != null;
    }

    public String getHash() {
        return this.hash;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        setCreatedAtSet(true);
    }

    /**
     * Flag index 3 belongs to ttl.
     */
    public void setTtlSet(boolean isSet)
    {
        this.setFlags[3] = isSet;
    }

    public boolean hasMimeType()
    {
        return this.mimeType != null;
    }

    /**
     * Validation hook; this struct has nothing to check.
     */
    public void validate()
    {
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public long getTtl() {
        return this.ttl;
    }

    /**
     * Flag index 6 belongs to expiresAt; size uses index 2 and updatedAt index 5.
     */
    public void setExpiresAtSet(boolean isSet) {
        this.setFlags[6] = isSet;
    }

    /**
     * Presence test for isSame; null means absent.
     */
    public boolean hasHash()
    {
        return this.hash != null;
    }
}
