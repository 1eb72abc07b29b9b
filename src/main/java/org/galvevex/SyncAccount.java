/*
 * Holds one account record of five optional strings and one boolean, and converts it between its
 * fields, a Protocol stream and a JSONObject. write emits a struct of numbered, typed fields
 * closed by a stop marker. read loops over field headers until that marker, dispatching on field
 * number and skipping anything whose number or wire type it does not expect. toJson and fromJson
 * use the same descriptors' names as JSON keys. A string counts as present only when non-null, and
 * both writers leave out null strings while always emitting the boolean; equals delegates to
 * sameAs, which compares every field.
 */
package org.galvevex;

import org.json.JSONObject;

public class SyncAccount implements Message3 {
    /**
     * Written by write before any field, so the struct is opened ahead of its fields.
     */
    private static final StructDesc emptyValue = new StructDesc("");
    /**
     * Each descriptor's number and wire type must match the case in read that reads it.
     * getName() gives the JSON key.
     */
    public static final FieldDescriptor codeField = new FieldDescriptor("7B454159B98CCAE2FF178EE0BE04A503", (byte) 11, (short) 1, SharedCipher.getInstance());
    /**
     * Wire type 11 is the type read pairs with readString, and fields 1, 2, 4, 5 and 6 all use it.
     */
    public static final FieldDescriptor labelField = new FieldDescriptor("C88D4C425E1C250E599EAD213864BC50", (byte) 11, (short) 2, SharedCipher.getInstance());
    /**
     * Field 3 is the only field here declared with wire type 2 and read through readBool.
     */
    public static final FieldDescriptor activeField = new FieldDescriptor("C801DCD51AA9F89DBD9EA94785907E0B", (byte) 2, (short) 3, SharedCipher.getInstance());
    public static final FieldDescriptor regionField = new FieldDescriptor("AD2ECE66B4A14D7511F674EC6B940C9C", (byte) 11, (short) 4, SharedCipher.getInstance());
    public static final FieldDescriptor hostField = new FieldDescriptor("7AD87ABE9DE8588399FF3F5535AC6BDE", (byte) 11, (short) 5, SharedCipher.getInstance());
    public static final FieldDescriptor pathField = new FieldDescriptor("9DDCC426EAEA5ACC4E644E5914396757", (byte) 11, (short) 6, SharedCipher.getInstance());
    /**
     * active has no null state, so a value of false alone cannot tell a received false from a
     * field that never arrived.
     */
    private boolean active; // 3
    /**
     * The five String fields start null, and null means absent to the has* methods, sameAs, write
     * and toJson alike.
     */
    private String code; // 1
    private String path; // 6
    private String host; // 5
    private String region; // 4
    private String label; // 2
    /**
     * One-element array whose index 0 records that field 3 was decoded; read and fromJson set it
     * true, and only setActiveSet(false) clears it again.
     */
    private boolean[] activeSet;

    public SyncAccount() {
            // Only the flag array is built here; every String stays null and active stays false,
            // so a fresh instance's write emits field 3 alone, carrying false.
            this.activeSet = new boolean[] { false};
    }

    /**
     * Returns false both for an explicit false and for a field 3 never received; only activeSet
     * tells the two apart.
     */
    public boolean isActive() {
            return active;
    }

    @Override
    public boolean equals(Object o) {
            // instanceof already rejects null, and any SyncAccount, subclass instances included,
            // goes on to the field-by-field sameAs.
            if ((o != null) && (o instanceof SyncAccount)) {
                    return sameAs((SyncAccount) o);
            }
            else {
                    return false;
            }
    }

    public String getPath() {
            return path;
    }

    public String getRegion() {
            return region;
    }

    public String getLabel() {
            return label;
    }

    @Override
    public int hashCode() {
            // Every instance returns 0, so two instances that sameAs calls equal always share a
            // hash code, whatever their fields hold.
            return (int) 0L;
    }

    public String getCode() {
            return code;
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
                            // has() alone decides presence, so a key holding an empty string still
                            // overwrites code with that empty string.
                            if (json.has(codeField.getName())) {
                                    code = json.optString(codeField.getName());
                            }
                            if (json.has(labelField.getName())) {
                                    label = json.optString(labelField.getName());
                            }
                            if (json.has(activeField.getName())) {
                                    // optBoolean yields false for a value it cannot read as a
                                    // boolean, yet setActiveSet(true) still runs because the key
                                    // was present.
                                    active = json.optBoolean(activeField.getName());
                                    setActiveSet (true);
                            }
                            if (json.has(regionField.getName())) {
                                    region = json.optString(regionField.getName());
                            }
                            if (json.has(hostField.getName())) {
                                    host = json.optString(hostField.getName());
                            }
                            if (json.has(pathField.getName())) {
                                    path = json.optString(pathField.getName());
                            }
                    }
                    catch (Exception e) {
                            // Any exception from the JSON calls surfaces as ProtocolException with
                            // the cause attached; fields assigned before the failure keep their
                            // new values.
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
                    // The stream must be positioned at a struct as write produces it; fields the
                    // stream omits keep whatever this instance already held, so a reused instance
                    // keeps stale values for them.
                    protocol.readStructBegin();
                    for (;;) {
                            FieldDescriptor field = protocol.readFieldBegin();
                            // Only a descriptor with wire type 0 ends the loop. write ends the
                            // struct with writeFieldStop for it to stop on.
                            if (field.type == (byte) 0) {
                                    break;
                            }
                            // Dispatch is by field number first, and the wire type is checked
                            // inside each case; a known number with an unexpected type is skipped
                            // exactly like an unknown number.
                            switch (field.id) {
                            case ((short) 1):
                                    if (field.type == (byte) 11) {
                                            // If field 1 appears twice in the stream, the later
                                            // readString overwrites the earlier value, so the last
                                            // occurrence wins.
                                            code = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 2):
                                    if (field.type == (byte) 11) {
                                            label = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 3):
                                    if (field.type == (byte) 2) {
                                            // The value is stored and the flag raised only when
                                            // the type is 2; a skipped field 3 leaves both active
                                            // and activeSet as they were.
                                            active = protocol.readBool();
                                            setActiveSet (true);
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 4):
                                    if (field.type == (byte) 11) {
                                            region = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 5):
                                    if (field.type == (byte) 11) {
                                            host = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 6):
                                    if (field.type == (byte) 11) {
                                            path = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            default:
                                    // An unknown number, for example field 7, is consumed by
                                    // ProtocolUtil.skip by its wire type, keeping the stream
                                    // aligned for the next header.
                                    ProtocolUtil.skip(protocol, field.type);
                            }
                            // readFieldEnd runs after every field, read or skipped, before the
                            // next header is fetched.
                            protocol.readFieldEnd();
                    }
                    protocol.readStructEnd();
                    // read calls reset only after the struct is consumed, while the other
                    // entry points call it first.
                    reset();
            }
    }

    public void setActiveSet(boolean set) {
            // Public, so callers can set or clear the flag directly; read and fromJson call it
            // with true only after storing a value for field 3.
            activeSet[0] = set;
    }

    /**
     * Compares fields in number order and returns false at the first mismatch; a null other gives
     * false. Each string matches when both sides are null, or both are non-null and equal by
     * String.equals. Example: code "a" on both sides passes, then label null against "" fails
     * because only one side is present.
     */
    public boolean sameAs(SyncAccount other) {
            if (other != null) {
                    boolean hasThis;
                    boolean hasThat;
                    boolean hasField1;
                    boolean hasField2;
                    hasThis = hasCode();
                    hasThat = other.hasCode();
                    hasField1 = (!(hasThis) && !(hasThat));
                    // code.equals is reached only when hasThis is true, so a null code is never
                    // dereferenced; the same guard repeats for every later string.
                    hasField2 = ((hasThis) && (hasThat) && (code.equals(other.code)));
                    if ((hasField1 || hasField2)) {
                            boolean hasField3;
                            boolean hasField4;
                            boolean hasField5;
                            boolean hasField6;
                            hasThis = hasLabel();
                            hasThat = other.hasLabel();
                            hasField3 = (!(hasThis) && !(hasThat));
                            hasField4 = ((hasThis) && (hasThat) && (label.equals(other.label)));
                            if ((hasField3 || hasField4)) {
                                    // activeSet is not compared, so an instance that never
                                    // received field 3 equals one that received false.
                                    if ((active == other.active)) {
                                            boolean hasField7;
                                            boolean hasField8;
                                            boolean hasField9;
                                            boolean hasField10;
                                            hasThis = hasRegion();
                                            hasThat = other.hasRegion();
                                            hasField5 = (!(hasThis) && !(hasThat));
                                            hasField6 = ((hasThis) && (hasThat) && (region.equals(other.region)));
                                            if ((hasField5 || hasField6)) {
                                                    hasThis = hasHost();
                                                    hasThat = other.hasHost();
                                                    hasField7 = (!(hasThis) && !(hasThat));
                                                    hasField8 = ((hasThis) && (hasThat) && (host.equals(other.host)));
                                                    if ((hasField7 || hasField8)) {
                                                            hasThis = hasPath();
                                                            hasThat = other.hasPath();
                                                            hasField9 = (!(hasThis) && !(hasThat));
                                                            hasField10 = ((hasThis) && (hasThat) && (path.equals(other.path)));
                                                            if ((hasField9 || hasField10)) {
                                                                    return true;
                                                            }
                                                    }
                                            }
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
                            // Null strings are left out of json, so fromJson on this output leaves
                            // those fields of the receiver untouched rather than clearing them.
                            if ((this.code != null)) {
                                    json.put(codeField.getName(), this.code);
                            }
                            if ((this.label != null)) {
                                    json.put(labelField.getName(), this.label);
                            }
                            // active is put unconditionally, so the output always has field 3's
                            // key, and decoding it back with fromJson marks activeSet true.
                            json.put(activeField.getName(), active);
                            if ((this.region != null)) {
                                    json.put(regionField.getName(), this.region);
                            }
                            if ((this.host != null)) {
                                    json.put(hostField.getName(), this.host);
                            }
                            if ((this.path != null)) {
                                    json.put(pathField.getName(), this.path);
                            }
                    }
                    catch (Exception e) {
                            // Any failure while filling json becomes ProtocolException. Keys put
                            // before the failure stay in json.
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
                    // Fields go out in ascending number order, 1 to 6. read accepts any order,
                    // but the stop marker must come last.
                    protocol.writeStructBegin(emptyValue);
                    // Null strings are omitted, matching the has* tests; read on the other side
                    // then keeps its own value for that field.
                    if ((code != null)) {
                            protocol.writeFieldBegin(codeField);
                            protocol.writeString(code);
                            protocol.writeFieldEnd();
                    }
                    if ((label != null)) {
                            protocol.writeFieldBegin(labelField);
                            protocol.writeString(label);
                            protocol.writeFieldEnd();
                    }
                    // Field 3 goes out on every call without checking activeSet, so every struct
                    // carries it.
                    protocol.writeFieldBegin(activeField);
                    protocol.writeBool(active);
                    protocol.writeFieldEnd();
                    if ((region != null)) {
                            protocol.writeFieldBegin(regionField);
                            protocol.writeString(region);
                            protocol.writeFieldEnd();
                    }
                    if ((host != null)) {
                            protocol.writeFieldBegin(hostField);
                            protocol.writeString(host);
                            protocol.writeFieldEnd();
                    }
                    if ((path != null)) {
                            protocol.writeFieldBegin(pathField);
                            protocol.writeString(path);
                            protocol.writeFieldEnd();
                    }
                    // writeFieldStop must come before writeStructEnd, or read's loop has no
                    // terminating descriptor.
                    protocol.writeFieldStop();
                    protocol.writeStructEnd();
            }
    }

    /**
     * Presence means non-null only, so an empty string counts as present; hasLabel, hasRegion,
     * hasHost and hasPath follow the same rule.
     */
    public boolean hasCode() {
            return code != null;
    }

    public String getHost() {
            return host;
    }

    public boolean hasLabel() {
            return label != null;
    }

    /**
     * Hook called around reading and writing; does nothing.
     */
    public void reset() {
    }

    public boolean hasPath() {
            return path != null;
    }

    public boolean hasRegion() {
            return region != null;
    }

    public boolean hasHost() {
            return host != null;
    }
}
