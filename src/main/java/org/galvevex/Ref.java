/*
 * Holds three optional strings under ids 1 to 3 and moves them between a Protocol stream and a
 * JSON object. It follows the same rule as the other message types: null is absent, output skips
 * absent fields, and input sets only the fields it finds. sameAs checks name, kind and id in that
 * order and stops at the first mismatch.
 */
package org.galvevex;

import org.json.JSONObject;

public class Ref implements Message3
{
    /**
     * Each descriptor has type 11 for a string. read's switch repeats these ids and the type as
     * literals, so a change here must be mirrored there.
     */
    public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("C571CF73557DECE1C7F73EB5A06030B2", (byte)11, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor KIND_FIELD = new FieldDescriptor("8C4FE440509F47D636506A25C3FBAB87", (byte)11, (short)2, SharedCipher.getInstance());
    public static final FieldDescriptor ID_FIELD = new FieldDescriptor("B61D5DE71B2438B8B1D06EEE54B10DFF", (byte)11, (short)3, SharedCipher.getInstance());

    private static final StructDesc STRUCT_DESC = new StructDesc("");

    private String name;
    private String kind;
    private String id;

    public Ref()
    {
    }

    @Override
    public boolean equals(Object o)
    {
        // The instanceof test guards the cast, so any null or non-Ref argument gives false.
        return (o != null) && (o instanceof Ref) && sameAs((Ref)o);
    }

    public boolean hasId()
    {
        return id != null;
    }

    @Override
    public int hashCode()
    {
        // Every instance returns the same hash, which keeps equal Refs on equal hash codes.
        return 0;
    }

    @Override
    public void fromJson(JSONObject rootJ) throws ProtocolException
    {
       	validate();
       	try
       	{
       		// Keys missing from rootJ leave the current value in place. A key present with a
       		// non-string value is stored as that value's text through optString.
       		if(rootJ.has(NAME_FIELD.getName())){
	  			name = rootJ.optString(NAME_FIELD.getName());
       		}

       		if(rootJ.has(KIND_FIELD.getName())){
	  			kind = rootJ.optString(KIND_FIELD.getName());
       		}

       		if(rootJ.has(ID_FIELD.getName())){
	  			id = rootJ.optString(ID_FIELD.getName());
       		}

       	}
	    catch(Exception ex)
	    {
	    	// Any exception raised while reading the JSON object is rethrown wrapped in a
	    	// ProtocolException.
	    	throw new ProtocolException(ex);
	    }
    }

    @Override
    public void read(Protocol protocol) throws ProtocolException
    {
        // Headers are consumed until the type-0 stop marker. A field whose id is known but whose
        // type is not 11 is skipped, as is any unknown id, and the field keeps its prior value.
        protocol.readStructBegin();
        while (true)
        {
            FieldDescriptor field = protocol.readFieldBegin();
            // type 0 marks the end of the fields
            if (field.type == 0)
            {
                protocol.readStructEnd();
                validate();
                return;
            }
            // type 11 is a string field
            switch(field.id)
            {
                case 1:
                    if (field.type == 11)
                    {
                        this.name = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11)
                    {
                        this.kind = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11)
                    {
                        this.id = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.type);
            }
            // Each field is closed before the loop reads the next header, whether it was decoded
            // or skipped.
            protocol.readFieldEnd();
        }
    }

    public boolean hasName()
    {
        return name != null;
    }

    public boolean sameAs(Ref other)
    {
        // The result starts false, so a null other yields false. Later checks run only while
        // earlier ones matched.
        boolean b = false;
        if (other != null)
        {
            {
                boolean te = hasName();
                boolean oe = other.hasName();
                // Absent on both sides counts as a match. For example, name "x" on this side and
                // null on the other gives false, and kind and id are not compared.
                b = (!te && !oe) || (te && oe && name.equals(other.name));
            }

            if (b)
            {
                boolean te = hasKind();
                boolean oe = other.hasKind();
                b = (!te && !oe) || (te && oe && kind.equals(other.kind));
            }

            if (b)
            {
                boolean te = hasId();
                boolean oe = other.hasId();
                b = (!te && !oe) || (te && oe && id.equals(other.id));
            }

        }
        return b;
    }

    @Override
    public void toJson(JSONObject rootJ) throws ProtocolException
    {
       	// validate runs before any key is written. A null field adds no key, so fromJson later
       	// leaves it untouched.
       	validate();
       	try
       	{
       		{
			    String value = name;
			    if(value != null) {
			        rootJ.put(NAME_FIELD.getName(), value);
			    }
	       	}

       		{
			    String value = kind;
			    if(value != null) {
			        rootJ.put(KIND_FIELD.getName(), value);
			    }
	       	}

       		{
			    String value = id;
			    if(value != null) {
			        rootJ.put(ID_FIELD.getName(), value);
			    }
	       	}

       	}
	    catch(Exception ex)
	    {
	    	throw new ProtocolException(ex);
	    }
    }

    @Override
    public void write(Protocol protocol) throws ProtocolException
    {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);

        // Fields are written in id order, and null ones are omitted.
        if (name != null)
        {
            protocol.writeFieldBegin(NAME_FIELD);
            protocol.writeString(name);
            protocol.writeFieldEnd();
        }

        if (kind != null)
        {
            protocol.writeFieldBegin(KIND_FIELD);
            protocol.writeString(kind);
            protocol.writeFieldEnd();
        }

        if (id != null)
        {
            protocol.writeFieldBegin(ID_FIELD);
            protocol.writeString(id);
            protocol.writeFieldEnd();
        }

        // The stop marker is the type-0 header that read's loop waits for. Without it, reading
        // would continue into the data that follows.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public boolean hasKind()
    {
        return kind != null;
    }

    public void validate()
    {
    }
}
