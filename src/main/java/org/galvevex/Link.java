/*
 * Carries three optional strings under ids 1 to 3 and converts them to and from a Protocol stream
 * and a JSON object keyed by descriptor names. Null means absent: write and toJson skip null
 * strings, while read and fromJson set only what the input contains. sameAs compares the three
 * strings in id order, and two nulls count as a match.
 */
package org.galvevex;

import org.json.JSONObject;

public class Link implements Message3
{
    /**
     * All three fields are strings, so every descriptor carries type 11, which read checks before
     * it calls readString.
     */
    public static final FieldDescriptor URL_FIELD = new FieldDescriptor("9E87A8F833792445FC35F75D77138302", (byte)11, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor TITLE_FIELD = new FieldDescriptor("D1C4E1D06AC669D700955228740E786A", (byte)11, (short)2, SharedCipher.getInstance());
    public static final FieldDescriptor DESCRIPTION_FIELD = new FieldDescriptor("4BF8304183B5768918BBE2ECA0984A87", (byte)11, (short)3, SharedCipher.getInstance());

    private static final StructDesc STRUCT_DESC = new StructDesc("");

    private String url;
    private String title;
    private String description;

    public Link()
    {
    }

    public void validate()
    {
    }

    @Override
    public boolean equals(Object o)
    {
        // The type check makes the cast to Link valid; null or another type gives false.
        return (o != null) && (o instanceof Link) && sameAs((Link)o);
    }

    public boolean hasTitle()
    {
        return title != null;
    }

    @Override
    public int hashCode()
    {
        // Every Link hashes to the same value, so equal links always share a hash code.
        return 0;
    }

    public String getUrl()
    {
        return url;
    }

    @Override
    public void fromJson(JSONObject rootJ) throws ProtocolException
    {
       	validate();
       	try
       	{
       		// Only keys present in rootJ are set, and a missing key keeps the current value.
       		// optString stores a non-string JSON value as its text form.
       		if(rootJ.has(URL_FIELD.getName())){
	  			url = rootJ.optString(URL_FIELD.getName());
       		}

       		if(rootJ.has(TITLE_FIELD.getName())){
	  			title = rootJ.optString(TITLE_FIELD.getName());
       		}

       		if(rootJ.has(DESCRIPTION_FIELD.getName())){
	  			description = rootJ.optString(DESCRIPTION_FIELD.getName());
       		}

       	}
	    catch(Exception ex)
	    {
	    	// Any failure while reading the JSON object is rethrown wrapped in a
	    	// ProtocolException.
	    	throw new ProtocolException(ex);
	    }
    }

    @Override
    public void read(Protocol protocol) throws ProtocolException
    {
        // Field headers are read until the type-0 marker and matched by id. A field with the wrong
        // type or an unknown id is skipped, so its bytes are consumed and decoding stays aligned.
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
                        this.url = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11)
                    {
                        this.title = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11)
                    {
                        this.description = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.type);
            }
            // Every field is closed, including skipped ones, before the next header is read.
            protocol.readFieldEnd();
        }
    }

    public boolean sameAs(Link other)
    {
        // The result starts false, so a null other gives false. For example, url "a" on both sides
        // with title and description null on both gives true. url "a" against "b" gives false, and
        // title is never compared.
        boolean b = false;
        if (other != null)
        {
            {
                boolean te = hasUrl();
                boolean oe = other.hasUrl();
                b = (!te && !oe) || (te && oe && url.equals(other.url));
            }

            if (b)
            {
                boolean te = hasTitle();
                boolean oe = other.hasTitle();
                b = (!te && !oe) || (te && oe && title.equals(other.title));
            }

            if (b)
            {
                boolean te = hasDescription();
                boolean oe = other.hasDescription();
                b = (!te && !oe) || (te && oe && description.equals(other.description));
            }

        }
        return b;
    }

    @Override
    public void toJson(JSONObject rootJ) throws ProtocolException
    {
       	validate();
       	try
       	{
       		{
			    // Only non-null strings become keys, so an absent field has no key rather than a
			    // JSON null.
			    String value = url;
			    if(value != null) {
			        rootJ.put(URL_FIELD.getName(), value);
			    }
	       	}

       		{
			    String value = title;
			    if(value != null) {
			        rootJ.put(TITLE_FIELD.getName(), value);
			    }
	       	}

       		{
			    String value = description;
			    if(value != null) {
			        rootJ.put(DESCRIPTION_FIELD.getName(), value);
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

        // Fields go out in id order, null ones omitted. The closing writeFieldStop is what ends
        // read's loop on the other side.
        if (url != null)
        {
            protocol.writeFieldBegin(URL_FIELD);
            protocol.writeString(url);
            protocol.writeFieldEnd();
        }

        if (title != null)
        {
            protocol.writeFieldBegin(TITLE_FIELD);
            protocol.writeString(title);
            protocol.writeFieldEnd();
        }

        if (description != null)
        {
            protocol.writeFieldBegin(DESCRIPTION_FIELD);
            protocol.writeString(description);
            protocol.writeFieldEnd();
        }

        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public boolean hasUrl()
    {
        return url != null;
    }

    public boolean hasDescription()
    {
        return description != null;
    }
}
