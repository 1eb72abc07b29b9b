/*
 * Holds ten optional values, nine nested records and one string, and moves them between a
 * field-tagged stream accessed through Protocol and a JSON object keyed by descriptor names. A
 * null field means absent. write and toJson emit only non-null fields. read and fromJson assign
 * only the fields found in the input and leave the rest as they were. Each descriptor pairs a
 * value with a numeric id and a type code: 12 for a nested struct, 11 for a string. write sends
 * that pair and read checks it before decoding. sameAs compares two instances field by field, and
 * equals delegates to it.
 */
package org.galvevex;

import org.json.JSONObject;

public class Bundle2 implements Message3
{
    /**
     * Both codecs use these descriptors. getName() supplies the JSON key, and write emits the id
     * and type. read's switch repeats ids 1 to 10 and the type codes as literals, so a change to
     * an id or type here must be mirrored there. Otherwise data written under the old value is
     * skipped on reading.
     */
    public static final FieldDescriptor PRIMARY_FIELD = new FieldDescriptor("4EFDF667373FF70452C2BD9C9F35E2D1", (byte)12, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor SECONDARY_FIELD = new FieldDescriptor("FB7B2FB7C9D125721BEB37C3342A40D4", (byte)12, (short)2, SharedCipher.getInstance());
    public static final FieldDescriptor SETTINGS_FIELD = new FieldDescriptor("3C0C675C228B7F077C317D65DD43B956", (byte)12, (short)3, SharedCipher.getInstance());
    public static final FieldDescriptor META_FIELD = new FieldDescriptor("A1220A516EEC4A2F61F73E6403CA17CD", (byte)12, (short)4, SharedCipher.getInstance());
    public static final FieldDescriptor FIRST_LINK_FIELD = new FieldDescriptor("AF248E26AED35AC3AFE5D67585771B24", (byte)12, (short)5, SharedCipher.getInstance());
    public static final FieldDescriptor SECOND_LINK_FIELD = new FieldDescriptor("A1A721091D9641772D75DA6D66F1E33F", (byte)12, (short)6, SharedCipher.getInstance());
    public static final FieldDescriptor OPTIONS_FIELD = new FieldDescriptor("FD78F1AA560B22D5E6AA482B2340270D", (byte)12, (short)7, SharedCipher.getInstance());
    public static final FieldDescriptor STATS_FIELD = new FieldDescriptor("51E9EF01330631B8F0E16B7472394424", (byte)12, (short)8, SharedCipher.getInstance());
    public static final FieldDescriptor REF_FIELD = new FieldDescriptor("DDB01A9F3A169DE8ED6C94C73CC811BC", (byte)12, (short)9, SharedCipher.getInstance());
    /**
     * This is the only string field, so it carries type 11 while the other nine carry 12.
     */
    public static final FieldDescriptor LABEL_FIELD = new FieldDescriptor("007D59681FA2E54B5BB40C9821DE3388", (byte)11, (short)10, SharedCipher.getInstance());

    /**
     * Only write passes this to writeStructBegin; read never consults it.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Each field stays null until read or fromJson sets it. Null is the absent state that the has
     * methods test and that write and toJson leave out.
     */
    private Record2 stats;
    private Ref ref;
    private String label;
    private ThreeTextRecord settings;
    /**
     * firstLink and secondLink share the type Link and differ only by id 5 versus 6 and by JSON
     * key. Swapping their descriptors would swap the values on every round trip.
     */
    private Link firstLink;
    private TextFlagRecord secondary;
    private Contact options;
    private FiveTextRecord primary;
    private Note meta;
    private Link secondLink;

    public Bundle2()
    {
    }

    public boolean hasSettings()
    {
        return settings != null;
    }

    public boolean hasRef()
    {
        return ref != null;
    }

    @Override
    public boolean equals(Object o)
    {
        // The type check makes the cast in sameAs valid. Any null or non-Bundle2 argument gives
        // false before sameAs runs.
        return (o != null) && (o instanceof Bundle2) && sameAs((Bundle2)o);
    }

    public boolean hasSecondLink()
    {
        return secondLink != null;
    }

    public boolean hasMeta()
    {
        return meta != null;
    }

    public boolean hasSecondary()
    {
        return secondary != null;
    }

    @Override
    public int hashCode()
    {
        // Every instance hashes to the same value. Equal objects therefore always have equal hash
        // codes, whatever fields they hold.
        return 0;
    }

    public void validate()
    {
    }

    @Override
    public void fromJson(JSONObject rootJ) throws ProtocolException
    {
       	// validate is called before any key is merged in, so it sees the object as it stood before
       	// this load.
       	validate();
       	try
       	{
       		// Only keys present in rootJ are assigned. A missing key leaves the current value, so
       		// an instance loaded twice keeps fields from the first load that the second JSON
       		// lacks. Each nested value gets a fresh object, which then fills itself from its child
       		// JSON object.
       		if(rootJ.has(PRIMARY_FIELD.getName())){
	  			primary = new FiveTextRecord();
		  		primary.fromJson(rootJ.optJSONObject(PRIMARY_FIELD.getName()));
       		}

       		if(rootJ.has(SECONDARY_FIELD.getName())){
	  			secondary = new TextFlagRecord();
		  		secondary.fromJson(rootJ.optJSONObject(SECONDARY_FIELD.getName()));
       		}

       		if(rootJ.has(SETTINGS_FIELD.getName())){
	  			settings = new ThreeTextRecord();
		  		settings.fromJson(rootJ.optJSONObject(SETTINGS_FIELD.getName()));
       		}

       		if(rootJ.has(META_FIELD.getName())){
	  			meta = new Note();
		  		meta.fromJson(rootJ.optJSONObject(META_FIELD.getName()));
       		}

       		if(rootJ.has(FIRST_LINK_FIELD.getName())){
	  			firstLink = new Link();
		  		firstLink.fromJson(rootJ.optJSONObject(FIRST_LINK_FIELD.getName()));
       		}

       		if(rootJ.has(SECOND_LINK_FIELD.getName())){
	  			secondLink = new Link();
		  		secondLink.fromJson(rootJ.optJSONObject(SECOND_LINK_FIELD.getName()));
       		}

       		if(rootJ.has(OPTIONS_FIELD.getName())){
	  			options = new Contact();
		  		options.fromJson(rootJ.optJSONObject(OPTIONS_FIELD.getName()));
       		}

       		if(rootJ.has(STATS_FIELD.getName())){
	  			stats = new Record2();
		  		stats.fromJson(rootJ.optJSONObject(STATS_FIELD.getName()));
       		}

       		if(rootJ.has(REF_FIELD.getName())){
	  			ref = new Ref();
		  		ref.fromJson(rootJ.optJSONObject(REF_FIELD.getName()));
       		}

       		// optString turns a non-string JSON value, such as a number, into its text form
       		// instead of failing.
       		if(rootJ.has(LABEL_FIELD.getName())){
	  			label = rootJ.optString(LABEL_FIELD.getName());
       		}

       	}
	    catch(Exception ex)
	    {
	    	// Every failure is wrapped in a new ProtocolException, including a ProtocolException
	    	// thrown by a nested fromJson, so errors from inner records arrive as the cause.
	    	throw new ProtocolException(ex);
	    }
    }

    @Override
    public void read(Protocol protocol) throws ProtocolException
    {
        // Field headers are read until the stop marker. Fields may arrive in any order, and each
        // is dispatched by its numeric id.
        protocol.readStructBegin();
        while (true)
        {
            FieldDescriptor field = protocol.readFieldBegin();
            // type 0 marks the end of the fields
            if (field.type == 0)
            {
                // validate runs only after the whole struct has been consumed, so it sees every
                // decoded field.
                protocol.readStructEnd();
                validate();
                return;
            }
            // type 12 is a nested struct field, type 11 a string field
            switch(field.id)
            {
                // Each known id decodes only when the wire type matches the one write emits for
                // it. A mismatched type is skipped so the stream stays aligned, and the field
                // keeps its previous value. A repeated id replaces the earlier value with a newly
                // read object.
                case 1:
                    if (field.type == 12)
                    {
                        this.primary = new FiveTextRecord();
                        this.primary.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12)
                    {
                        this.secondary = new TextFlagRecord();
                        this.secondary.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 12)
                    {
                        this.settings = new ThreeTextRecord();
                        this.settings.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 12)
                    {
                        this.meta = new Note();
                        this.meta.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 12)
                    {
                        this.firstLink = new Link();
                        this.firstLink.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 12)
                    {
                        this.secondLink = new Link();
                        this.secondLink.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 12)
                    {
                        this.options = new Contact();
                        this.options.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 12)
                    {
                        this.stats = new Record2();
                        this.stats.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 12)
                    {
                        this.ref = new Ref();
                        this.ref.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 11)
                    {
                        this.label = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                // An id outside 1 to 10, such as 11, is consumed by skip and dropped, not
                // rejected.
                default:
                    ProtocolUtil.skip(protocol, field.type);
            }
            // Every field is closed this way, including skipped ones, before the next header is
            // read.
            protocol.readFieldEnd();
        }
    }

    public boolean hasPrimary()
    {
        return primary != null;
    }

    public boolean sameAs(Bundle2 other)
    {
        // The result starts false, so a null other yields false. Each later block runs only while
        // all earlier fields matched, so the result stops changing at the first difference.
        boolean b = false;
        if (other != null)
        {
            {
                boolean te = hasPrimary();
                boolean oe = other.hasPrimary();
                // A pair matches when both are absent, or when both are present and equal by the
                // nested type's own comparison. One present and one absent is a mismatch. For
                // example, primary null on both sides gives true. primary set only on this side
                // gives false, and the other nine checks are then skipped.
                b = (!te && !oe) || (te && oe && primary.deepEquals(other.primary));
            }

            if (b)
            {
                boolean te = hasSecondary();
                boolean oe = other.hasSecondary();
                b = (!te && !oe) || (te && oe && secondary.deepEquals(other.secondary));
            }

            if (b)
            {
                boolean te = hasSettings();
                boolean oe = other.hasSettings();
                b = (!te && !oe) || (te && oe && settings.deepEquals(other.settings));
            }

            if (b)
            {
                boolean te = hasMeta();
                boolean oe = other.hasMeta();
                // Each field calls the comparison method its own type provides. Note, Contact and
                // Record2 use isEqualTo, Link and Ref use sameAs, and the three record types above
                // use deepEquals.
                b = (!te && !oe) || (te && oe && meta.isEqualTo(other.meta));
            }

            if (b)
            {
                boolean te = hasFirstLink();
                boolean oe = other.hasFirstLink();
                b = (!te && !oe) || (te && oe && firstLink.sameAs(other.firstLink));
            }

            if (b)
            {
                boolean te = hasSecondLink();
                boolean oe = other.hasSecondLink();
                b = (!te && !oe) || (te && oe && secondLink.sameAs(other.secondLink));
            }

            if (b)
            {
                boolean te = hasOptions();
                boolean oe = other.hasOptions();
                b = (!te && !oe) || (te && oe && options.isEqualTo(other.options));
            }

            if (b)
            {
                boolean te = hasStats();
                boolean oe = other.hasStats();
                b = (!te && !oe) || (te && oe && stats.isEqualTo(other.stats));
            }

            if (b)
            {
                boolean te = hasRef();
                boolean oe = other.hasRef();
                b = (!te && !oe) || (te && oe && ref.sameAs(other.ref));
            }

            if (b)
            {
                boolean te = hasLabel();
                boolean oe = other.hasLabel();
                // The string uses String.equals, so any difference in case or whitespace counts as
                // a mismatch.
                b = (!te && !oe) || (te && oe && label.equals(other.label));
            }

        }
        return b;
    }

    /**
     * This returns the stored object itself, so changes made through it show up in this bundle's
     * later output.
     */
    public TextFlagRecord getSecondary()
    {
        return secondary;
    }

    @Override
    public void toJson(JSONObject rootJ) throws ProtocolException
    {
       	// validate runs before any key is added to rootJ. Keys are then added in id order, 1 to
       	// 10.
       	validate();
       	try
       	{
       		{
			    // Copying the field into a local means the null test and the use see the same
			    // reference. Each nested record writes into its own new JSONObject, which is then
			    // attached under the descriptor's name. A null field produces no key at all, not a
			    // JSON null, which is what lets fromJson treat it as absent.
			    FiveTextRecord value = primary;
			    if(value != null) {
			        JSONObject childJ = new JSONObject();
			        value.toJson(childJ);
			        rootJ.put(PRIMARY_FIELD.getName(), childJ);
			    }
	       	}

       		{
			    TextFlagRecord value = secondary;
			    if(value != null) {
			        JSONObject childJ = new JSONObject();
			        value.toJson(childJ);
			        rootJ.put(SECONDARY_FIELD.getName(), childJ);
			    }
	       	}

       		{
			    ThreeTextRecord value = settings;
			    if(value != null) {
			        JSONObject childJ = new JSONObject();
			        value.toJson(childJ);
			        rootJ.put(SETTINGS_FIELD.getName(), childJ);
			    }
	       	}

       		{
			    Note value = meta;
			    if(value != null) {
			        JSONObject childJ = new JSONObject();
			        value.toJson(childJ);
			        rootJ.put(META_FIELD.getName(), childJ);
			    }
	       	}

       		{
			    Link value = firstLink;
			    if(value != null) {
			        JSONObject childJ = new JSONObject();
			        value.toJson(childJ);
			        rootJ.put(FIRST_LINK_FIELD.getName(), childJ);
			    }
	       	}

       		{
			    Link value = secondLink;
			    if(value != null) {
			        JSONObject childJ = new JSONObject();
			        value.toJson(childJ);
			        rootJ.put(SECOND_LINK_FIELD.getName(), childJ);
			    }
	       	}

       		{
			    Contact value = options;
			    if(value != null) {
			        JSONObject childJ = new JSONObject();
			        value.toJson(childJ);
			        rootJ.put(OPTIONS_FIELD.getName(), childJ);
			    }
	       	}

       		{
			    Record2 value = stats;
			    if(value != null) {
			        JSONObject childJ = new JSONObject();
			        value.toJson(childJ);
			        rootJ.put(STATS_FIELD.getName(), childJ);
			    }
	       	}

       		{
			    Ref value = ref;
			    if(value != null) {
			        JSONObject childJ = new JSONObject();
			        value.toJson(childJ);
			        rootJ.put(REF_FIELD.getName(), childJ);
			    }
	       	}

       		{
			    // The string is put directly under its key, with no child object.
			    String value = label;
			    if(value != null) {
			        rootJ.put(LABEL_FIELD.getName(), value);
			    }
	       	}

       	}
	    catch(Exception ex)
	    {
	    	// As in fromJson, nested failures are wrapped again, so the original error sits one or
	    	// more levels down the cause chain.
	    	throw new ProtocolException(ex);
	    }
    }

    @Override
    public void write(Protocol protocol) throws ProtocolException
    {
        // validate runs before writeStructBegin, so a failure there happens before any part of
        // this struct reaches the protocol.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);

        // Fields go out in ascending id order, each framed by writeFieldBegin and writeFieldEnd. A
        // null field is left out entirely, and read sees that as absence.
        if (primary != null)
        {
            protocol.writeFieldBegin(PRIMARY_FIELD);
            primary.write(protocol);
            protocol.writeFieldEnd();
        }

        if (secondary != null)
        {
            protocol.writeFieldBegin(SECONDARY_FIELD);
            secondary.write(protocol);
            protocol.writeFieldEnd();
        }

        if (settings != null)
        {
            protocol.writeFieldBegin(SETTINGS_FIELD);
            settings.write(protocol);
            protocol.writeFieldEnd();
        }

        if (meta != null)
        {
            protocol.writeFieldBegin(META_FIELD);
            meta.write(protocol);
            protocol.writeFieldEnd();
        }

        if (firstLink != null)
        {
            protocol.writeFieldBegin(FIRST_LINK_FIELD);
            firstLink.write(protocol);
            protocol.writeFieldEnd();
        }

        if (secondLink != null)
        {
            protocol.writeFieldBegin(SECOND_LINK_FIELD);
            secondLink.write(protocol);
            protocol.writeFieldEnd();
        }

        if (options != null)
        {
            protocol.writeFieldBegin(OPTIONS_FIELD);
            options.write(protocol);
            protocol.writeFieldEnd();
        }

        if (stats != null)
        {
            protocol.writeFieldBegin(STATS_FIELD);
            stats.write(protocol);
            protocol.writeFieldEnd();
        }

        if (ref != null)
        {
            protocol.writeFieldBegin(REF_FIELD);
            ref.write(protocol);
            protocol.writeFieldEnd();
        }

        if (label != null)
        {
            protocol.writeFieldBegin(LABEL_FIELD);
            protocol.writeString(label);
            protocol.writeFieldEnd();
        }

        // The stop marker ends the field list. read's loop exits only on type 0, so without this
        // call it would run on into whatever follows in the stream.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public boolean hasFirstLink()
    {
        return firstLink != null;
    }

    public boolean hasStats()
    {
        return stats != null;
    }

    public ThreeTextRecord getSettings()
    {
        return settings;
    }

    public boolean hasOptions()
    {
        return options != null;
    }

    public Contact getOptions()
    {
        return options;
    }

    public boolean hasLabel()
    {
        return label != null;
    }

    public Link getFirstLink()
    {
        return firstLink;
    }

    public Link getSecondLink()
    {
        return secondLink;
    }
}
