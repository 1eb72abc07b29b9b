/*
 * Pairs a 32-bit count (id 1) with an optional name (id 2) and converts them between a Protocol
 * field stream and a JSONObject. read and fromJson keep current values for absent inputs. A null
 * name is left out of both writers, but the count is always written.
 */
package org.galvevex;

import org.json.JSONObject;

public class NamedCount
        implements Message3
{
    private String name;
    private int count;

    /**
     * count uses type 8, which read pairs with readI32; name uses type 11 and readString.
     */
    public static final FieldDescriptor COUNT_FIELD = new FieldDescriptor("612A33257D9B6808162381C1038643CF", (byte)8, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("F9D1CBB3FCEE7E05A8E248486A802578", (byte)11, (short)2, SharedCipher.getInstance());
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * A single flag for count, raised by read and fromJson; the name has none and relies on null.
     */
    private boolean[] setFlags = new boolean[1];

    @Override
    public boolean equals(Object other) {
        return (other != null) && ((other instanceof NamedCount)) && isSame((NamedCount)other);
    }

    @Override
    public int hashCode()
    {
        // A constant hash keeps hashCode consistent with equals.
        return 0;
    }

    /**
     * Populates a message from a JSON object.
     */
    @Override
    public void fromJson(JSONObject msg)
            throws ProtocolException
    {
        validate();
        try {
            if (msg.has(COUNT_FIELD.getName()))
            {
                // optInt gives 0 for a value that cannot be read as a number, and the flag is
                // still raised.
                this.count = msg.optInt(COUNT_FIELD.getName());
                setCountSet(true);
            }
            if (msg.has(NAME_FIELD.getName())) {
                this.name = msg.optString(NAME_FIELD.getName());
            }
        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void read(Protocol oprot)
            throws ProtocolException
    {
        oprot.readStructBegin();
        while (true) {
            FieldDescriptor field = oprot.readFieldBegin();
            // Type 0 ends the loop; any unknown id falls through to the default skip.
            if (field.type == 0) {
                break;
            }
            switch (field.id)
            {
                case 1:
                    // A count sent with any type other than 8 is skipped, leaving count and its
                    // flag as they were.
                    if (field.type == 8) {
                        this.count = oprot.readI32();
                        setCountSet(true);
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
                default:
                    ProtocolUtil.skip(oprot, field.type);
            }
            oprot.readFieldEnd();
        }
        oprot.readStructEnd();
        validate();
    }

    public void setCountSet(boolean isSet)
    {
        this.setFlags[0] = isSet;
    }

    public boolean hasName()
    {
        return this.name != null;
    }

    public boolean isSame(NamedCount other)
    {
        boolean isSame = false;
        // count is compared first, then the names follow the pair rule. Count 3 with a null name
        // equals count 3 with a null name, but not count 3 named "a".
        if ((other != null) && (this.count == other.count))
        {
            boolean hasMy = hasName();
            boolean hasOther = other.hasName();
            if (((!hasMy) && (!hasOther)) || ((hasMy) && (hasOther) && (this.name.equals(other.name)))) {
                isSame = true;
            }
        }
        return isSame;
    }

    @Override
    public void toJson(JSONObject msg)
            throws ProtocolException
    {
        validate();
        try {
            // count is always put, even when never set, so a fresh instance yields one key holding
            // 0.
            msg.put(COUNT_FIELD.getName(), this.count);
            if (this.name != null) {
                msg.put(NAME_FIELD.getName(), this.name);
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
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // The count header always comes first, then the name only when non-null, then the stop
        // marker that ends read's loop.
        oprot.writeFieldBegin(COUNT_FIELD);
        oprot.writeI32(this.count);
        oprot.writeFieldEnd();
        if (this.name != null)
        {
            oprot.writeFieldBegin(NAME_FIELD);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void validate()
    {
    }
}
