/*
 * Holds a batch with an int id, an optional NamedRecordMessage detail and an optional Vector of
 * NamedRecordMessage items, and converts it to and from JSON and a field-tagged Protocol stream.
 * Nested messages are handled by delegating to their own fromJson, read, toJson and write. The
 * items list is framed by a list header whose size tells read how many structs follow. Only the id
 * has a presence flag; detail and items are present when non-null.
 */
package org.galvevex;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemBatch implements Message3 {

    // wire type codes: 0 stop, 8 int, 12 struct, 15 list
    private static final StructDesc rootStruct = new StructDesc(""); 
    /**
     * Field ids 1, 10 and 20, with type codes 8, 12 and 15, must match the cases and type checks
     * in read.
     */
    public static final FieldDescriptor idField = 
        new FieldDescriptor("0F220E3E10842B58781AEAD9F09CA3C9", (byte) 8, (short) 1, SharedCipher.getInstance());
        
    public static final FieldDescriptor detailField = 
        new FieldDescriptor("6179BB96E5BE55D2A5210C46AC91BE1D", (byte) 12, (short) 10, SharedCipher.getInstance());
        
    public static final FieldDescriptor itemsField = 
        new FieldDescriptor("29F1BFB699FF2A7D92F85B0BFEC5E354", (byte) 15, (short) 20, SharedCipher.getInstance());
        
	private int id;
    private NamedRecordMessage detail;
    /**
     * Elements are expected to be NamedRecordMessage. toJson and write cast each one, so any other
     * element throws ClassCastException.
     */
    private Vector items;
    /**
     * A single flag for id, set by fromJson and read.
     */
    private boolean[] setFlags = new boolean[1];

    /**
     * The body is empty, so fields missing from the input keep their earlier values.
     */
    public void reset() {
    }
    
    @Override
    public boolean equals(Object o) {
        // Only another ItemBatch reaches deepEquals; null or any other type gives false.
        return o != null && o instanceof ItemBatch ? deepEquals((ItemBatch)o) : false;
    }

    public java.util.Vector getItems() {
        return this.items;
    }

    @Override
    public int hashCode() {
        // One constant for every instance, which stays consistent with equals.
        return 0;
    }

    public NamedRecordMessage getDetail() {
        return this.detail;
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            if (json.has(idField.getName())) {
                this.id = json.optInt(idField.getName());
                setIdSet(true);
            }
            if (json.has(detailField.getName())) {
                this.detail = new NamedRecordMessage();
                this.detail.fromJson(json.optJSONObject(detailField.getName()));
            }
            if (json.has(itemsField.getName())) {
                // optJSONArray yields null when the value is not an array, and array.length() then
                // throws. The catch below turns that into a ProtocolException.
                JSONArray array = json.optJSONArray(itemsField.getName());
                // The capacity is the array length. Each element becomes a new NamedRecordMessage
                // filled from the JSON object at the same index.
                this.items = new java.util.Vector(array.length());
                for(int i = 0; i < array.length(); i ++) {
                    NamedRecordMessage item = new NamedRecordMessage();
                    item.fromJson(array.optJSONObject(i));
                    this.items.addElement(item);
                }
            }        
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    @Override
    public void read(Protocol proto) throws ProtocolException { 
        proto.readStructBegin();
        FieldDescriptor fd;
        while(true) {
            fd = proto.readFieldBegin();
            if (fd.type == 0) {break;}
            // Same tagged loop as in other messages: it stops at type 0 and skips unknown ids and
            // mismatched types.
            switch(fd.id) {
                case 1:
                	if (fd.type == 8) {
                    	this.id = proto.readI32();
                        setIdSet(true);
                    } else {
                        ProtocolUtil.skip(proto, fd.type);
                    }
                    break;
                case 10:
                    if (fd.type == 12) {
                        // A fresh detail replaces any earlier one; the nested read consumes the
                        // struct up to its own stop marker.
                        this.detail = new NamedRecordMessage();
                        this.detail.read(proto);
                    } else {
                        ProtocolUtil.skip(proto, fd.type);
                    }
                    break;
                case 20:
                    if (fd.type == 15) {
                        // The header size sets both the Vector capacity and the loop count. Size 0
                        // gives an empty Vector, which hasItems reports as present, unlike null.
                        ListHeader tlist = proto.readListBegin();
                        items = new java.util.Vector(tlist.size);
                        for (int i = 0; i < tlist.size; i ++) {
                            NamedRecordMessage item = new NamedRecordMessage();
                            item.read(proto);
                            items.addElement(item);
                        }
                        proto.readListEnd();
                    } else {
                        ProtocolUtil.skip(proto, fd.type);
                    }
                    break;
                default: 
                    ProtocolUtil.skip(proto, fd.type); 
                    break;
            }
            proto.readFieldEnd();
        }
        proto.readStructEnd();
        reset();
    }

    public void setIdSet(boolean set) {
        this.setFlags[0] = set;
    }

    /**
     * detail is compared through NamedRecordMessage.isEqualTo, and items through Vector.equals,
     * which needs equal sizes and equal elements pairwise. An empty Vector and a null one do not
     * match.
     */
    public boolean deepEquals(ItemBatch peer) {
        // compare every data field
        boolean  ok = false;
        if ((peer != null) && 
            (id == peer.id)) {
            boolean s1 = this.hasDetail();
            boolean s2 = peer.hasDetail();
            if ((! s1 && ! s2) || (s1 && s2 && this.detail.isEqualTo(peer.detail))) {
                s1 = this.hasItems();
                s2 = peer.hasItems();
                if ((! s1 && ! s2) || (s1 && s2 && this.items.equals(peer.items))) {
                    ok = true;
                }
            }
        }
        return ok;
    }

     
    @Override
    public void toJson(JSONObject json) throws org.galvevex.ProtocolException {
        reset();
        try {
            // id is always emitted. detail and items are emitted only when non-null, each nested
            // message serialized into its own JSONObject.
            json.put(idField.getName(), id);
            if (this.detail != null) {
                JSONObject detailJson = new JSONObject();
                this.detail.toJson(detailJson);
                json.put(detailField.getName(), detailJson);
            }
            if (items != null) {
                JSONArray jsonArray = new JSONArray();
                java.util.Enumeration _elements = items.elements();
                while (_elements.hasMoreElements()) {
                    NamedRecordMessage item = (NamedRecordMessage) _elements.nextElement();
                    JSONObject jsonItem = new JSONObject();
                    item.toJson(jsonItem);
                    jsonArray.put(jsonItem);
                }
                json.put(itemsField.getName(), jsonArray);
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    @Override
    public void write(Protocol proto) throws ProtocolException {
        reset();
        proto.writeStructBegin(ItemBatch.rootStruct);
        proto.writeFieldBegin(idField);
        proto.writeI32(id);        
        proto.writeFieldEnd();
        if (this.detail != null) {
            proto.writeFieldBegin(detailField);
            this.detail.write(proto);
            proto.writeFieldEnd();
        }
        if (items != null) {
            proto.writeFieldBegin(itemsField);
            // Element type 12 marks each entry as a struct. The size written must equal the number
            // of structs that follow, because read loops exactly that many times.
            proto.writeListBegin(new ListHeader((byte) 12, items.size()));
            java.util.Enumeration _elements = items.elements();
            while (_elements.hasMoreElements()) {
                ((NamedRecordMessage)_elements.nextElement()).write(proto);
            }
            proto.writeListEnd();
            proto.writeFieldEnd();
        }
        // Ends the field loop in read; nested structs write their own stop markers inside their
        // write calls.
        proto.writeFieldStop();
        proto.writeStructEnd();
    }

    public boolean hasDetail() {
        return this.detail != null;
    }

    public boolean hasItems() {
        return this.items != null;
    }

}
