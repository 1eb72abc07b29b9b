/*
 * Holds a playlist made of two optional strings, a timestamp and an ordered Vector of
 * ArticleRecord items, and converts it to and from a JSONObject and a field-tagged Protocol
 * stream. Optional members count as absent when null: toJson and write omit them, and
 * contentEquals treats two nulls as a match. The timestamp is always emitted and is tracked by the
 * single presence slot. fromJson and read replace only the fields present in their input, and they
 * build a new Vector so that item order follows the input.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class Playlist implements Message3 {
    private static final StructDesc EMPTY_HEADER = new StructDesc("");

    /**
     * The type byte given here has to match the code read checks for the same id. Otherwise a
     * written field is skipped when read back.
     */
    public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("4EFE2215BCEE472019CBE321B2EC0860", (byte) 11, (short) 1, SharedCipher.getInstance());

    public static final FieldDescriptor LABEL_FIELD = new FieldDescriptor("22F1275E49F5BC41F25E8471C4837D88", (byte) 11, (short) 2, SharedCipher.getInstance());

    public static final FieldDescriptor TIMESTAMP_FIELD = new FieldDescriptor("781599453B5A6B62C4CAA5B9A09B5904", (byte) 10, (short) 3, SharedCipher.getInstance());

    /**
     * Type 15 marks a list. read accepts id 10 only with this code and then reads listHeader.size
     * ArticleRecord structs.
     */
    public static final FieldDescriptor ITEMS_FIELD = new FieldDescriptor("B147D2B69A48D41F3E9E50189472A2A5", (byte) 15, (short) 10, SharedCipher.getInstance());

    private String name;

    private long timestamp;

    private String label;

    private Vector items;

    /**
     * Holds one slot, for the timestamp. name, label and items show presence by being non-null
     * instead.
     */
    private boolean[] presenceBits = new boolean[1];

    public long getTimestamp() {
        return timestamp;
    }   

    @Override
    public boolean equals(Object messageReceived) {
        return messageReceived != null && messageReceived instanceof Playlist && this.contentEquals((Playlist) messageReceived);
    }  

    /**
     * Returns 0 both for an absent list and for an empty one, so only hasItems can tell the two
     * apart.
     */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int hashCode() {
        // A constant hash gives instances that contentEquals calls equal the same hash.
        return 0;
    }

    public String getName() {
        return name;
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        this.ensureInit();
        try {
            // optString turns a non-string value into its text and a JSON null into the empty
            // string, so name is non-null whenever the key exists.
            if (json.has(NAME_FIELD.getName())) {
                this.name = json.optString(NAME_FIELD.getName());
            }

            if (json.has(LABEL_FIELD.getName())) {
                this.label = json.optString(LABEL_FIELD.getName());
            }

            if (json.has(TIMESTAMP_FIELD.getName())) {
                this.timestamp = json.optLong(TIMESTAMP_FIELD.getName());
                this.setTimestampSet(true);
            }

            if (json.has(ITEMS_FIELD.getName())) {
                // A value that is not an array makes optJSONArray return null and length() throw,
                // which the catch wraps. Elements that are not objects reach
                // ArticleRecord.fromJson as null.
                org.json.JSONArray jsonArray = json.optJSONArray(ITEMS_FIELD.getName());
                // The capacity equals the element count, so 4 elements allocate room for exactly 4
                // and addElement never has to grow the vector.
                this.items = new Vector(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    ArticleRecord item = new ArticleRecord();
                    item.fromJson(jsonArray.optJSONObject(i));
                    this.items.addElement(item);
                }
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
    
    @Override
    public void read(Protocol reader) throws ProtocolException {
        reader.readStructBegin();
        while (true) {
            FieldDescriptor field = reader.readFieldBegin();
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1 /*name*/: {
                    if (field.type == 11) {
                        this.name = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                }
                break;

                case 2 /*label*/: {
                    if (field.type == 11) {
                        this.label = reader.readString();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                }
                break;

                case 3 /*timestamp*/: {
                    if (field.type == 10) {
                        this.timestamp = reader.readI64();
                        this.setTimestampSet(true);
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                }
                break;

                case 10 /*items*/: {
                    if (field.type == 15) {
                        ListHeader listHeader = reader.readListBegin();
                        // The loop takes listHeader.size as the element count. A size of 0 gives
                        // an empty but non-null Vector, which then counts as present for hasItems,
                        // contentEquals and write.
                        this.items = new Vector(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            ArticleRecord subItems = new ArticleRecord();
                            subItems.read(reader);
                            this.items.addElement(subItems);
                        }
                        reader.readListEnd();
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                }
                break;

                default: {
                    ProtocolUtil.skip(reader, field.type);
                }
            }
            reader.readFieldEnd();
        }
        reader.readStructEnd();
        this.ensureInit();
    }

    public void setTimestampSet(boolean set) {
        this.presenceBits[0] = set;
    }

    public boolean contentEquals(Playlist object) {
        if (object == null) {
            return false;
        }

        {
            boolean ourValueSet = this.hasName();
            boolean theirValueSet = object.hasName();
            if ((ourValueSet || theirValueSet) && !(ourValueSet && theirValueSet && name.equals(object.name))) {
                return false;
            }
        }

        {
            boolean ourValueSet = this.hasLabel();
            boolean theirValueSet = object.hasLabel();
            if ((ourValueSet || theirValueSet) && !(ourValueSet && theirValueSet && label.equals(object.label))) {
                return false;
            }
        }

        // The timestamp is compared directly, and its presence slot plays no part.
        if (this.timestamp != object.timestamp) {
            return false;
        }

        {
            boolean ourValueSet = this.hasItems();
            boolean theirValueSet = object.hasItems();
            // Vector.equals requires the same length and pairwise-equal elements in the same
            // order, using ArticleRecord.equals for each pair.
            if ((ourValueSet || theirValueSet) && !(ourValueSet && theirValueSet && items.equals(object.items))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void toJson(JSONObject json) throws ProtocolException {
        this.ensureInit();
        try {
            if (name != null) {
                json.put(NAME_FIELD.getName(), name);
            }

            if (label != null) {
                json.put(LABEL_FIELD.getName(), label);
            }

            {
                json.put(TIMESTAMP_FIELD.getName(), timestamp);
            }

            if (items != null) {
                JSONArray jsonArray = new JSONArray();

                // elements() walks the vector in index order, so the JSON array keeps the item
                // order.
                Enumeration enumeration = items.elements();
                while (enumeration.hasMoreElements()) {
                    ArticleRecord item = (ArticleRecord) enumeration.nextElement();
                    JSONObject jValue = new JSONObject();
                    item.toJson(jValue);
                    jsonArray.put(jValue);
                }
                json.put(ITEMS_FIELD.getName(), jsonArray);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void write(Protocol writer) throws ProtocolException {
        this.ensureInit();
        // Fields go out in id order 1, 2, 3, 10. name, label and items are skipped when null, but
        // the timestamp is never skipped.
        writer.writeStructBegin(EMPTY_HEADER);

        if (name != null) {
            writer.writeFieldBegin(NAME_FIELD);
            String string = name;
            writer.writeString(string);
            writer.writeFieldEnd();
        }

        if (label != null) {
            writer.writeFieldBegin(LABEL_FIELD);
            String string = label;
            writer.writeString(string);
            writer.writeFieldEnd();
        }

        {
            writer.writeFieldBegin(TIMESTAMP_FIELD);
            long i64 = timestamp;
            writer.writeI64(i64);
            writer.writeFieldEnd();
        }

        if (items != null) {
            writer.writeFieldBegin(ITEMS_FIELD);
            // Element type 12 is written for each ArticleRecord. read reads the elements
            // without checking this code.
            writer.writeListBegin(new ListHeader((byte) 12, items.size()));

            // Exactly items.size() structs follow the header, in index order, which matches the
            // count that read uses to consume the list.
            Enumeration enumeration = items.elements();
            while (enumeration.hasMoreElements()) {
                ArticleRecord item = (ArticleRecord) enumeration.nextElement();
                item.write(writer);
            }

            writer.writeListEnd();
            writer.writeFieldEnd();
        }
        // Ends the field list that read loops over until it meets type 0, and the writer is
        // flushed afterwards.
        writer.writeFieldStop();
        writer.writeStructEnd();
        writer.flush();
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasItems() {
        return this.items != null;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    /**
     * Returns the live Vector. toJson and write cast each element to ArticleRecord, so any other
     * element type a caller adds fails there.
     */
    public Vector getItems() {
        return items;
    }
    
    /**
     * The body is empty. It is called before each conversion and again after read.
     */
    public void ensureInit() {
    }
}
