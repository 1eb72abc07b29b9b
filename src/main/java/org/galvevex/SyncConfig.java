/*
 * Holds a sync configuration of a timeout, a token string and two lists, one of NamedList entries
 * and one of SyncRecord records, and converts it to and from a Protocol stream and a JSONObject.
 * write emits the fields in number order as a struct closed by a stop marker, calling each list
 * element's own write. read mirrors it, looping over field headers until the stop marker and
 * filling each element through a fresh instance's read. toJson and fromJson do the same through
 * JSON arrays of nested objects. A new instance starts with a preset timeout and a default token,
 * while both lists stay null until assigned.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONObject;

/**
 * Nested messages are kept in raw Vectors; write and toJson cast entries elements to NamedList and
 * records elements to SyncRecord, so other element types fail there.
 */
public class SyncConfig implements Message3 {
    /**
     * Written by write before any field, so the struct is opened ahead of its fields.
     */
    private static final StructDesc emptyValue = new StructDesc("");
    /**
     * Each descriptor pairs a field number with a wire type, and getName() supplies the JSON key.
     * read matches on both the number and the type. If the number or type changes here but not
     * in the read cases, the field is skipped on read.
     */
    public static final FieldDescriptor timeoutField = new FieldDescriptor("7A4C458EFEA3936672AB7BB53B8ED477", (byte) 10, (short) 1, SharedCipher.getInstance());
    /**
     * Field numbers here are 1, 10, 11 and 20, not consecutive; only agreement with the numbers
     * matched in read's cases matters.
     */
    public static final FieldDescriptor tokenField = new FieldDescriptor("6F5DD43F846406C35D622BA9E3D0750854B5F3B2EE2579E1B8F47626302AFB1E", (byte) 11, (short) 10, SharedCipher.getInstance());
    /**
     * Used only through getName(), as the token a new instance starts with. It is never written,
     * and read never matches against it.
     */
    private static final FieldDescriptor tokenDefaultField;
    /**
     * Wire type 15 marks a list; both list fields hold nested structs, each written by its own
     * write.
     */
    public static final FieldDescriptor entriesField = new FieldDescriptor("54A5E5070B195CA6B01EB7EFA9820457F435004D054AAF50205F8AA1030B6C31", (byte) 15, (short) 11, SharedCipher.getInstance());
    public static final FieldDescriptor recordsField = new FieldDescriptor("0CF5BB7900B907FC50CB0D3B62CADE76", (byte) 15, (short) 20, SharedCipher.getInstance());
    /**
     * No setter exists for either list here, so within this class only read and fromJson assign
     * them.
     */
    private Vector records;
    private Vector entries; 
    /**
     * Index 0 turns true when field 1 is decoded by read or fromJson; write and toJson emit
     * timeoutMillis without consulting it.
     */
    private boolean[] timeoutSet; 
    private long timeoutMillis; 
    private String token; 

    static {
            // Shares number 10 with tokenField but has wire type 0, the type read's loop treats as
            // a stop; only its name is used, by the constructor.
            tokenDefaultField = new FieldDescriptor("76588DF5D1CC1C522225EBED12FAF0CDBB5DAE8723A5654F3ED655BA0B3047BEFFBFAF4771B74AC209DF8DB3758A277BD3C3FF81825D5EEAB16D6E51449A01404D0BA628A389CEBA12AFAE3B5AB61FC923B95C11B6581646D4DB06289116C9CDBAD069D46D0501FA45625F2B8188EB6519850D8CAF5D80847427B271CAB78329", (byte) 0, (short) 10, SharedCipher.getInstance());
    }

    public SyncConfig() {
            this.timeoutSet = new boolean[] { false};
            // Because write and toJson always emit field 1, an instance whose timeout is never
            // assigned sends 21600000.
            this.timeoutMillis = 21600000L;
            // token starts from the default descriptor's name rather than null, so hasToken, write
            // and toJson treat it as present on a new instance whenever that name is non-null.
            this.token = tokenDefaultField.getName();
    }

    /**
     * Hook called around reading and writing; does nothing.
     */
    public void reset() {
    }

    @Override
    public boolean equals(Object o) {
            // instanceof already rejects null; any SyncConfig goes on to sameAs.
            if ((o != null) && (o instanceof SyncConfig)) {
                    return sameAs((SyncConfig) o);
            }
            else {
                    return false;
            }
    }

    /**
     * Returns the stored Vector itself, so changes made through it show up in the next write or
     * toJson.
     */
    public Vector getRecords() {
            return records;
    }

    @Override
    public int hashCode() {
            // Every instance returns 0, so instances that sameAs calls equal always share a hash
            // code.
            return (int) 0L;
    }

    /**
     *JSON Decoder.
     */
    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
            {
                    // Keys missing from json leave current values in place, so decoding into a
                    // used instance merges rather than replaces.
                    reset();
                    try {
                            if (json.has(timeoutField.getName())) {
                                    // optLong gives 0 for a value it cannot convert, and
                                    // setTimeoutSet(true) still runs because the key was present.
                                    timeoutMillis = json.optLong(timeoutField.getName());
                                    setTimeoutSet (true);
                            }
                            if (json.has(tokenField.getName())) {
                                    token = json.optString(tokenField.getName());
                            }
                            if (json.has(entriesField.getName())) {
                                    // optJSONArray returns null when the value is not an array,
                                    // and the array.length() call on the next line then throws;
                                    // the catch below rethrows that as ProtocolException.
                                    org.json.JSONArray array = json.optJSONArray(entriesField.getName());
                                    // The whole Vector is replaced, not appended to, so earlier
                                    // entries are dropped once the key is present.
                                    entries = new Vector(array.length());
                                    for (int j = 0; j < array.length(); j++) {
                                            NamedList entry = new org.galvevex.NamedList();
                                            entry.fromJson(array.optJSONObject(j));
                                            entries.addElement(entry);
                                    }
                            }
                            if (json.has(recordsField.getName())) {
                                    org.json.JSONArray array = json.optJSONArray(recordsField.getName());
                                    records = new Vector(array.length());
                                    for (int j = 0; j < array.length(); j++) {
                                            // A non-object element reaches SyncRecord.fromJson as
                                            // null, where its json.has call throws and becomes a
                                            // ProtocolException that propagates out through the
                                            // catch below.
                                            SyncRecord record = new org.galvevex.SyncRecord();
                                            record.fromJson(array.optJSONObject(j));
                                            records.addElement(record);
                                    }
                            }
                    }
                    catch (Exception e) {
                            // Fields and lists assigned before the failure keep their new values,
                            // so a failed decode can leave this instance half updated.
                            throw new ProtocolException(e);
                    }
            }
    }

    /**
     *Read from a protocol.
     */
    @Override
    public void read(Protocol protocol) throws ProtocolException {
            {
                    protocol.readStructBegin();
                    for (;;) {
                            FieldDescriptor field = protocol.readFieldBegin();
                            // Only a descriptor with wire type 0 ends the loop. write closes
                            // every struct with writeFieldStop for this loop to stop on.
                            if (field.type == (byte) 0) {
                                    break;
                            }
                            switch (field.id) {
                            case ((short) 1):
                                    if (field.type == (byte) 10) {
                                            // Field 1 is the only field here whose arrival is
                                            // tracked, through timeoutSet; readI64 gives the full
                                            // 64-bit value.
                                            timeoutMillis = protocol.readI64();
                                            setTimeoutSet (true);
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 10):
                                    if (field.type == (byte) 11) {
                                            // A token in the stream replaces the default name set
                                            // by the constructor; an absent field 10 keeps the
                                            // current token.
                                            token = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 11):
                                    if (field.type == (byte) 15) {
                                            // The header's element type is not checked; list.size
                                            // elements are each read as a whole NamedList struct.
                                            // A negative size makes new Vector throw
                                            // IllegalArgumentException, which read does not catch.
                                            ListHeader list = protocol.readListBegin();
                                            entries = new Vector(list.size);
                                            for (int j = 0; j < list.size; j++) {
                                                    NamedList entry = new org.galvevex.NamedList();
                                                    entry.read(protocol);
                                                    entries.addElement(entry);
                                            }
                                            // readListEnd closes the list before readFieldEnd
                                            // closes the field, the reverse of the order in which
                                            // write opened them.
                                            protocol.readListEnd();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 20):
                                    if (field.type == (byte) 15) {
                                            ListHeader list = protocol.readListBegin();
                                            // A second field 20 in the same stream builds a new
                                            // Vector, so the last list wins and the earlier
                                            // records are dropped.
                                            records = new Vector(list.size);
                                            for (int j = 0; j < list.size; j++) {
                                                    SyncRecord record = new org.galvevex.SyncRecord();
                                                    record.read(protocol);
                                                    records.addElement(record);
                                            }
                                            protocol.readListEnd();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            default:
                                    // Unknown numbers, for example a field 2 or 12, are consumed
                                    // by ProtocolUtil.skip by wire type so the loop stays aligned.
                                    ProtocolUtil.skip(protocol, field.type);
                            }
                            protocol.readFieldEnd();
                    }
                    protocol.readStructEnd();
                    // Unlike the other three entry points, read calls reset only after the
                    // struct is fully consumed.
                    reset();
            }
    }

    public void setTimeoutSet(boolean set) {
            // Public, so callers can set or clear the flag; read and fromJson call it with true
            // only after storing a timeout.
            timeoutSet[0] = set;
    }

    public boolean hasToken() {
            return token != null;
    }

    public boolean sameAs(SyncConfig other) {
            // timeoutMillis is compared first, with ==, and timeoutSet not at all. Lists compare
            // by Vector.equals: same size and element-wise equals in order, which for SyncRecord
            // elements means SyncRecord.sameAs. A null list and an empty one differ, as one is
            // absent and the other present.
            if ((other != null) && ((timeoutMillis == other.timeoutMillis))) {
                    boolean hasThis;
                    boolean hasThat;
                    boolean hasField1;
                    boolean hasField2;
                    hasThis = hasToken();
                    hasThat = other.hasToken();
                    hasField1 = (!(hasThis) && !(hasThat));
                    hasField2 = ((hasThis) && (hasThat) && (token.equals(other.token)));
                    if ((hasField1 || hasField2)) {
                            boolean hasField3;
                            boolean hasField4;
                            boolean hasField5;
                            boolean hasField6;
                            hasThis = hasEntries();
                            hasThat = other.hasEntries();
                            hasField3 = (!(hasThis) && !(hasThat));
                            // entries.equals runs only when both sides are non-null, so a null
                            // Vector is never dereferenced; records follows the same guard below.
                            hasField4 = ((hasThis) && (hasThat) && (entries.equals(other.entries)));
                            if ((hasField3 || hasField4)) {
                                    hasThis = hasRecords();
                                    hasThat = other.hasRecords();
                                    hasField5 = (!(hasThis) && !(hasThat));
                                    hasField6 = ((hasThis) && (hasThat) && (records.equals(other.records)));
                                    if ((hasField5 || hasField6)) {
                                            return true;
                                    }
                            }
                    }
            }
            return false;
    }

    /**
     *JSON Serializer
     */
    @Override
    public void toJson(JSONObject json) throws ProtocolException {
            {
                    reset();
                    try {
                            // timeoutMillis is always put, so the output always has the timeout
                            // key, and decoding it back with fromJson marks timeoutSet.
                            json.put(timeoutField.getName(), timeoutMillis);
                            if ((this.token != null)) {
                                    json.put(tokenField.getName(), this.token);
                            }
                            if ((this.entries != null)) {
                                    // Each element becomes its own JSONObject through its toJson,
                                    // kept in Vector order; an element that is not a NamedList
                                    // fails the cast, and the catch rethrows that as
                                    // ProtocolException.
                                    org.json.JSONArray array = new org.json.JSONArray();
                                    Enumeration e = this.entries.elements();
                                    while (e.hasMoreElements()) {
                                            NamedList entry = (NamedList) e.nextElement();
                                            JSONObject entryJson = new org.json.JSONObject();
                                            entry.toJson(entryJson);
                                            array.put(entryJson);
                                    }
                                    // An empty Vector still produces an empty array under the key,
                                    // while a null Vector leaves the key out.
                                    json.put(entriesField.getName(), array);
                            }
                            if ((this.records != null)) {
                                    org.json.JSONArray array = new org.json.JSONArray();
                                    Enumeration e = this.records.elements();
                                    while (e.hasMoreElements()) {
                                            SyncRecord record = (SyncRecord) e.nextElement();
                                            JSONObject recordJson = new org.json.JSONObject();
                                            record.toJson(recordJson);
                                            array.put(recordJson);
                                    }
                                    json.put(recordsField.getName(), array);
                            }
                    }
                    catch (Exception e) {
                            throw new ProtocolException(e);
                    }
            }
    }

    /**
     *Write to a protocol.
     */
    @Override
    public void write(Protocol protocol) throws ProtocolException {
            {
                    reset();
                    protocol.writeStructBegin(emptyValue);
                    // Fields go out as 1, 10, 11, 20. read accepts any order, but the stop
                    // marker must come last.
                    protocol.writeFieldBegin(timeoutField);
                    // The timeout goes out on every call without checking timeoutSet.
                    protocol.writeI64(timeoutMillis);
                    protocol.writeFieldEnd();
                    // A null token is left out, and read on the other side then keeps its existing
                    // token, which for a new receiver is the default name.
                    if ((token != null)) {
                            protocol.writeFieldBegin(tokenField);
                            protocol.writeString(token);
                            protocol.writeFieldEnd();
                    }
                    if ((entries != null)) {
                            protocol.writeFieldBegin(entriesField);
                            // Element type 12 is used for lists whose elements write themselves
                            // with write. The size comes from the Vector at this moment, so the
                            // Vector must not change while it is being written.
                            protocol.writeListBegin(new ListHeader((byte) 12, entries.size()));
                            // An element that is not a NamedList throws ClassCastException after
                            // the list header is already written; write has no catch, so it
                            // propagates unwrapped.
                            Enumeration e = entries.elements();
                            while (e.hasMoreElements()) {
                                    NamedList entry = (NamedList) e.nextElement();
                                    entry.write(protocol);
                            }
                            protocol.writeListEnd();
                            protocol.writeFieldEnd();
                    }
                    if ((records != null)) {
                            protocol.writeFieldBegin(recordsField);
                            // Same element type 12 as entries, and the count again comes from the
                            // Vector's size at this moment.
                            protocol.writeListBegin(new ListHeader((byte) 12, records.size()));
                            Enumeration e = records.elements();
                            while (e.hasMoreElements()) {
                                    SyncRecord record = (SyncRecord) e.nextElement();
                                    // Each record writes a complete struct of its own, stop marker
                                    // included, which lets record.read inside read find where that
                                    // record ends.
                                    record.write(protocol);
                            }
                            protocol.writeListEnd();
                            protocol.writeFieldEnd();
                    }
                    // writeFieldStop must come before writeStructEnd, or read's loop has no
                    // terminating descriptor.
                    protocol.writeFieldStop();
                    protocol.writeStructEnd();
            }
    }

    /**
     * An empty Vector counts as present here; only null is absent, and the same holds for
     * hasRecords.
     */
    public boolean hasEntries() {
            return entries != null;
    }

    public boolean hasRecords() {
            return records != null;
    }
}
