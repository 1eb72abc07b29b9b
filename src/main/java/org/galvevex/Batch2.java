/*
 * Holds a batch with two scalar values and two optional lists of nested messages, and converts it
 * to and from a JSON object and a field-tagged Protocol stream. fromJson and read fill the fields,
 * and toJson and write emit them. Each nested element is handed to its own Message2 or
 * NamedRecordMessage method of the same kind. The static FieldDescriptor constants supply the JSON
 * key and the stream type code and id, so the case labels and type checks in read must stay in
 * step with them. Both scalars are always emitted, while each list is emitted only when its vector
 * is non-null.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Batch with an int count (id 1), a long timeoutMillis (id 2), a list of Message2 (id 10) and
 * a list of NamedRecordMessage (id 20). Ids 3 to 9 and 11 to 19 are unassigned, so read skips
 * them through its default case.
 */
public class Batch2 implements Message3
{
    /**
     * Slot 0 is set when count arrives and slot 1 when timeoutMillis arrives, through setCountFlag
     * and setTimeoutFlag. The constructor sizes the array to exactly these two slots.
     */
    private boolean[] presenceFlags;
    private int count;
    /**
     * Type code 8 with id 1. read accepts id 1 only with type 8 and reads it with readI32; any
     * other type under that id is skipped.
     */
    public static final FieldDescriptor countField = new FieldDescriptor(
        "0F220E3E10842B58781AEAD9F09CA3C9", (byte)8, (short)1, SharedCipher.getInstance());
    /**
     * Kept unless the input supplies a value. toJson and write always emit this field, so an
     * instance that never received one sends 240.
     */
    private long timeoutMillis = 240;
    /**
     * Type code 10 pairs with readI64 in read, so timeoutMillis travels as a 64-bit value under id
     * 2.
     */
    public static final FieldDescriptor timeoutField = new FieldDescriptor(
        "0258C463B49F32DA4511EA44EE206B50", (byte)10, (short)2, SharedCipher.getInstance());
    /**
     * Holds Message2 elements. Null means the list is absent, and neither toJson nor write emits
     * it, whereas an empty vector is emitted as an empty list.
     */
    private Vector items;
    /**
     * Type code 15 marks a list. write puts element type 12 in the list header, while read checks
     * only the field type 15 before reading each element as a nested struct.
     */
    public static final FieldDescriptor itemsField = new FieldDescriptor(
        "D8CB5FF7D2A386FCC6FFE0D58C22731E", (byte)15, (short)10, SharedCipher.getInstance());
    /**
     * Holds NamedRecordMessage elements and follows the same null-versus-empty rule as items.
     */
    private Vector entries;
    public static final FieldDescriptor entriesField = new FieldDescriptor(
        "29F1BFB699FF2A7D92F85B0BFEC5E354", (byte)15, (short)20, SharedCipher.getInstance());
    /**
     * Shared by every Batch2 and passed to writeStructBegin in write.
     */
    private static final StructDesc emptyBatch = new StructDesc("");
    /**
     * Default constructor
     */
    public Batch2()
    {
        // A new instance has count 0, timeoutMillis 240, both lists null and both flags false.
        this.presenceFlags = new boolean[2];
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException
    {
        // resetDefaults does nothing, so keys missing from json leave whatever an earlier fromJson
        // or read stored. A reused instance carries those values over.
        resetDefaults();
        try
        {
                // Each JSON key comes from the descriptor's getName, so the key changes only when
                // the descriptor does.
                if (json.has(countField.getName()))
                {
                        // optInt converts the stored value to an int, for example the string "12"
                        // gives 12. A value it cannot convert gives 0 rather than an error, and
                        // the flag is still set.
                        this.count = json.optInt(countField.getName());
                        setCountFlag(true);
                }
                if (json.has(timeoutField.getName()))
                {
                        this.timeoutMillis = json.optLong(timeoutField.getName());
                        setTimeoutFlag(true);
                }
                if (json.has(itemsField.getName()))
                {
                        // If the key holds something other than an array, optJSONArray yields null
                        // and arr.length() throws, which the catch below turns into a
                        // ProtocolException.
                        JSONArray arr = json.optJSONArray(itemsField.getName());
                        // Replaces any earlier vector instead of appending to it. Each element is
                        // a new Message2 filled from the object at the same index.
                        this.items = new Vector(arr.length());
                        for (int i = 0; i < arr.length(); i++)
                        {
                            Message2 obj = new Message2();
                            // optJSONObject gives null for an element that is not an object, and
                            // Message2.fromJson then fails. One bad element aborts the whole call,
                            // with items already replaced by the vector filled so far.
                            obj.fromJson(arr.optJSONObject(i));
                            this.items.addElement(obj);
                        }
                }
                if (json.has(entriesField.getName()))
                {
                        JSONArray arr = json.optJSONArray(entriesField.getName());
                        // Same replacement rule as items: a fresh vector sized to the array and
                        // filled in index order.
                        this.entries = new Vector(arr.length());
                        for (int i = 0; i < arr.length(); i++)
                        {
                            NamedRecordMessage obj = new NamedRecordMessage();
                            obj.fromJson(arr.optJSONObject(i));
                            this.entries.addElement(obj);
                        }
                }
        }
        catch (Exception e)
        {
            // Every failure in the block reaches the caller as a ProtocolException that wraps the
            // cause. Fields assigned before the failure keep their new values.
            throw new ProtocolException(e);
        }

    }

    @Override
    public void toJson(JSONObject json) throws ProtocolException
    {
        // The call has no effect, so toJson leaves the instance unchanged and only writes into
        // json.
        resetDefaults();
        try
        {
                // count and timeoutMillis are put without any presence check, so the output always
                // has both keys. A new instance yields 0 and 240.
                json.put(countField.getName(), Integer.valueOf(this.count));
                json.put(timeoutField.getName(), Long.valueOf(this.timeoutMillis));
                // A null vector leaves the key out, while an empty vector produces an empty array.
                // fromJson maps these back to a null field and an empty vector.
                if (this.items != null)
                {
                        JSONArray arr = new JSONArray();
                        for (Enumeration iter = this.items.elements(); iter.hasMoreElements();)
                        {
                            // The cast fails for any element that is not a Message2, and the catch
                            // below wraps the resulting ClassCastException.
                            Message2 obj = (Message2)iter.nextElement();
                            JSONObject objJson = new JSONObject();
                            obj.toJson(objJson);
                            arr.put(objJson);
                        }
                        // put replaces any value already under this key, so a caller-supplied json
                        // keeps its other keys but loses an earlier array here.
                        json.put(itemsField.getName(), arr);
                }
                if (this.entries != null)
                {
                        JSONArray arr = new JSONArray();
                        for (Enumeration iter = this.entries.elements(); iter.hasMoreElements();)
                        {
                            NamedRecordMessage obj = (NamedRecordMessage)iter.nextElement();
                            JSONObject objJson = new JSONObject();
                            obj.toJson(objJson);
                            arr.put(objJson);
                        }
                        json.put(entriesField.getName(), arr);
                }
        }
        catch (Exception e)
        {
            // Wraps any failure, including an element's own toJson error. json may already hold
            // the keys put before the failure.
            throw new ProtocolException(e);
        }

    }

    @Override
    public void read(Protocol proto) throws ProtocolException
    {
        FieldDescriptor field;
        // Consumes fields one by one, in whatever order they arrive, until the type-0 stop marker.
        // Each known id with the expected type is stored. Anything else is skipped whole, so the
        // stream stays aligned for the next field.
        proto.readStructBegin();

        while (true)
        {
            field = proto.readFieldBegin();

            // The break comes before readFieldEnd, so the stop marker is never paired with a field
            // end.
            if (field.type == 0) break; // end of struct
            switch (field.id)
            {
                case 1:
                    // An id 1 field with a type other than 8 is skipped, and count and its flag
                    // stay unchanged.
                    if (field.type == 8)
                    {
                            this.count = proto.readI32();
                                setCountFlag(true);
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10)
                    {
                            this.timeoutMillis = proto.readI64();
                                setTimeoutFlag(true);
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 15)
                    {
                            ListHeader list = proto.readListBegin();
                            // A negative size is rejected before any vector is built, so items
                            // keeps its previous value in that case.
                            if (list.size < 0)
                            {
                                throw new ProtocolException(new IllegalArgumentException("Negative list size: " + list.size));
                            }
                            // Assigned before the elements are read, so a failing element leaves
                            // items holding only the elements read before it. A size of 0 gives an
                            // empty non-null vector, for which hasItems returns true.
                            this.items = new Vector();
                            for (int i = 0; i < list.size; i++)
                            {
                                Message2 element;
                                element = new Message2();
                                // Each element is a complete nested struct, which
                                // Message2.read consumes up to its own end marker.
                                element.read(proto);
                                this.items.addElement(element);
                            }
                            // Comes after exactly list.size element reads, so the next
                            // readFieldBegin starts at the following field.
                            proto.readListEnd();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                case 20:
                    if (field.type == 15)
                    {
                            ListHeader list = proto.readListBegin();
                            if (list.size < 0)
                            {
                                throw new ProtocolException(new IllegalArgumentException("Negative list size: " + list.size));
                            }
                            // As with items, a second id 20 field in the same stream replaces the
                            // earlier vector instead of extending it.
                            this.entries = new Vector();
                            for (int i = 0; i < list.size; i++)
                            {
                                NamedRecordMessage element;
                                element = new NamedRecordMessage();
                                element.read(proto);
                                this.entries.addElement(element);
                            }
                            proto.readListEnd();
                    }
                    else
                    {
                        org.galvevex.ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                default:
                    // Skipping by type lets the stream carry fields this class does not define
                    // without breaking the rest of the parse.
                    org.galvevex.ProtocolUtil.skip(proto, field.type);
                    break;
            }
            // Called once for each field that is not the stop marker, after its value has been
            // read or skipped.
            proto.readFieldEnd();
        }
        proto.readStructEnd();
        // Called after the struct end has been consumed. It changes nothing, so fields that never
        // arrived keep their previous values.
        resetDefaults();
    }

    @Override
    public void write(Protocol proto) throws ProtocolException
    {
        // Writes count and timeoutMillis unconditionally, then each non-null list, then the stop
        // marker that read waits for.
        resetDefaults();
        proto.writeStructBegin(emptyBatch);
        proto.writeFieldBegin(countField);
        proto.writeI32(this.count);
        proto.writeFieldEnd();
        proto.writeFieldBegin(timeoutField);
        proto.writeI64(this.timeoutMillis);
        proto.writeFieldEnd();
        if (this.items != null)
        {
            proto.writeFieldBegin(itemsField);
            // 12 is the element type code in the list header. The size is taken from the vector at
            // this moment and must equal the number of elements enumerated below.
            proto.writeListBegin(new ListHeader((byte)12, items.size()));
            // Elements go out in vector order, each as a complete nested struct. An element that
            // is not a Message2 throws ClassCastException here, and write does not catch it.
            for (Enumeration iter = this.items.elements(); iter.hasMoreElements();)
            {
                ((Message2)iter.nextElement()).write(proto);
            }
            proto.writeListEnd();
            proto.writeFieldEnd();
        }
        if (this.entries != null)
        {
            proto.writeFieldBegin(entriesField);
            proto.writeListBegin(new ListHeader((byte)12, entries.size()));
            for (Enumeration iter = this.entries.elements(); iter.hasMoreElements();)
            {
                ((NamedRecordMessage)iter.nextElement()).write(proto);
            }
            proto.writeListEnd();
            proto.writeFieldEnd();
        }
        // read's loop ends only on this marker.
        proto.writeFieldStop();
        proto.writeStructEnd();
    }

    /**
     * It has no body, so the calls to it in fromJson, toJson, write and read leave every field as
     * it is.
     */
    public void resetDefaults()
    {

    }

    @Override
    public boolean equals(Object obj)
    {
        boolean ret = false;
        // Null and any object that is not a Batch2 compare unequal. A Batch2 is compared field by
        // field.
        if (obj != null && obj instanceof Batch2)
        {
            ret = this.equalsBatch((Batch2)obj);
        }
        return ret;
    }

    @Override
    public int hashCode()
    {
        // Every instance hashes to 0. This agrees with equals for any pair but puts all instances
        // in one hash bucket.
        return 0;
    }

    /**
     * Compares count, timeoutMillis, items and entries in that order and stops at the first
     * difference. presenceFlags play no part.
     */
    public boolean equalsBatch(Batch2 value)
    {
        if (value == null) return false;

        boolean ret = true;


        if (this.count == value.count)
        {


            if (this.timeoutMillis == value.timeoutMillis)
            {

                boolean lhsItemsFlag = this.hasItems();
                boolean rhsItemsFlag = value.hasItems();
                // Lists match when both are null, or when both are non-null and Vector.equals
                // holds, which needs the same size and equal elements in order. A null list
                // against an empty vector is unequal.
                if ((!lhsItemsFlag && !rhsItemsFlag) || (lhsItemsFlag && rhsItemsFlag && this.items.equals(value.items)))
                {
                    boolean lhsEntriesFlag = this.hasEntries();
                    boolean rhsEntriesFlag = value.hasEntries();
                    if ((!lhsEntriesFlag && !rhsEntriesFlag) || (lhsEntriesFlag && rhsEntriesFlag && this.entries.equals(value.entries)))
                    {


                    } else ret = false;

                } else ret = false;

            } else ret = false;

        } else ret = false;

        return ret;
    }

    /**
     * Records in slot 0 that count was supplied by fromJson or read.
     */
    public void setCountFlag(boolean value)
    {
        this.presenceFlags[0] = value;
    }

    /**
     * Records in slot 1 that timeoutMillis was supplied.
     */
    public void setTimeoutFlag(boolean value)
    {
        this.presenceFlags[1] = value;
    }

    /**
     * Only the reference is checked, so an empty vector counts as present.
     */
    public boolean hasItems()
    {
            return this.items != null;
    }

    public boolean hasEntries()
    {
            return this.entries != null;
    }

    /**
     * Returns 240 until fromJson or read supplies a value.
     */
    public long getTimeoutMillis()
    {
        return this.timeoutMillis;
    }

    /**
     * Returns the field itself rather than a copy, so changes made through it show in later
     * toJson, write and equals calls.
     */
    public Vector getItems()
    {
        return this.items;
    }

    /**
     * Returns the same live reference as the field, holding NamedRecordMessage elements.
     */
    public Vector getEntries()
    {
        return this.entries;
    }
}
