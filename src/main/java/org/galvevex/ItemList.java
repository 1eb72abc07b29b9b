/*
 * Wraps an optional list of Profile records and converts it to and from a field-tagged binary
 * protocol and JSON. A null list means absent: write then emits only the stop marker and toJson
 * adds no key. An empty list is written as a zero-length list. read and fromJson replace the list
 * when the field is present and otherwise leave it as it was.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemList implements Message3 {
    public static final FieldDescriptor itemsField;
    private static final StructDesc structDesc;
    private Vector items;

    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof ItemList && this.equalsTo((ItemList) o);
    }

    /**
     * Returns the stored Vector itself, so edits made through it change what write, toJson and
     * equalsTo see.
     */
    public Vector getItems() {
        return this.items;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void clearItems() {
        // Sets null rather than emptying, so hasItems turns false and write omits the field.
        this.items = null;
    }

    @Override
    public void read(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        FieldDescriptor fieldBegin = null;
        while ((fieldBegin = protocol.readFieldBegin()).type != 0) {
            switch (fieldBegin.id) {
                case 1:
                    if (fieldBegin.type == 15) {
                        final ListHeader listBegin = protocol.readListBegin();
                        // Each read starts a new Vector and so drops any earlier items; a list
                        // size of 0 still leaves hasItems true.
                        this.items = new Vector();
                        for (int i = 0; i < listBegin.size; ++i) {
                            final Profile profile = new Profile();
                            profile.read(protocol);
                            this.items.addElement(profile);
                        }
                        protocol.readListEnd();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                default:
                    ProtocolUtil.skip(protocol, fieldBegin.type);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        this.reset();
    }

    @Override
    public void fromJson(final JSONObject jsonObject) throws ProtocolException {
        // With reset clearing nothing, a missing key leaves the current list untouched instead of
        // emptying it.
        this.reset();
        try {
            if (jsonObject.has(ItemList.itemsField.getName())) {
                // When the value is not an array, optJSONArray returns null and the length() call
                // throws, and the catch below rethrows that as a ProtocolException.
                final JSONArray optJSONArray = jsonObject.optJSONArray(ItemList.itemsField.getName());
                this.items = new Vector(optJSONArray.length());
                for (int i = 0; i < optJSONArray.length(); ++i) {
                    final Profile profile = new Profile();
                    profile.fromJson(optJSONArray.optJSONObject(i));
                    this.items.addElement(profile);
                }
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    public void reset() {
    }

    public void addItem(final Profile profile) {
        // The list is created on the first add, so the next add after clearItems starts a new
        // list.
        if (this.items == null) {
            this.items = new Vector();
        }
        this.items.addElement(profile);
    }

    public boolean equalsTo(final ItemList list) {
        if (list == null) {
            return false;
        }
        final boolean hasItems = this.hasItems();
        final boolean hasItems2 = list.hasItems();
        // An empty list and a null list are not equal, while two non-null lists compare with
        // Vector.equals, element by element in order.
        return (!hasItems && !hasItems2) || (hasItems && hasItems2 && this.items.equals(list.items));
    }

    public int getItemCount() {
        return (this.items == null) ? 0 : this.items.size();
    }

    @Override
    public void write(final Protocol protocol) throws ProtocolException {
        this.reset();
        protocol.writeStructBegin(ItemList.structDesc);
        if (this.items != null) {
            protocol.writeFieldBegin(ItemList.itemsField);
            // Element type 12 marks struct entries, matching each Profile.write; every element
            // must be a Profile, or the cast throws ClassCastException.
            protocol.writeListBegin(new ListHeader((byte) 12, this.items.size()));
            final Enumeration<Object> elements = this.items.elements();
            while (elements.hasMoreElements()) {
                ((Profile) elements.nextElement()).write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void toJson(final JSONObject jsonObject) throws ProtocolException {
        this.reset();
        try {
            // Mirrors write: a null list produces no key at all, while an empty list produces an
            // empty array.
            if (this.items != null) {
                final JSONArray jsonArray = new JSONArray();
                final Enumeration<Profile> elements = (Enumeration<Profile>) this.items.elements();
                while (elements.hasMoreElements()) {
                    final Profile profile = elements.nextElement();
                    final JSONObject jsonObject2 = new JSONObject();
                    profile.toJson(jsonObject2);
                    jsonArray.put((Object) jsonObject2);
                }
                jsonObject.put(ItemList.itemsField.getName(), (Object) jsonArray);
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    public boolean hasItems() {
        return this.items != null;
    }

    static {
        structDesc = new StructDesc("");
        // Same name as ApiResponse.itemsField but id 1; read matches on id, not name.
        itemsField = new FieldDescriptor("D7E3C34D6A4EAC5284DFA5F84469F08F", (byte) 15, (short) 1, SharedCipher.getInstance());
    }
}
