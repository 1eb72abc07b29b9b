package org.galvevex;

import org.json.JSONObject;

/**
 * Account settings of five optional strings and one boolean, readable and writable as JSON and
 * through Protocol. A null string means absent: output omits it, and input that lacks it leaves
 * the field unchanged.
 */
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
    public static final FieldDescriptor labelField = new FieldDescriptor("C88D4C425E1C250E599EAD213864BC50", (byte) 11, (short) 2, SharedCipher.getInstance());
    /**
     * Field 3 is the only field here declared with wire type 2 and read through readBoolean.
     */
    public static final FieldDescriptor activeField = new FieldDescriptor("C801DCD51AA9F89DBD9EA94785907E0B", (byte) 2, (short) 3, SharedCipher.getInstance());
    public static final FieldDescriptor regionField = new FieldDescriptor("AD2ECE66B4A14D7511F674EC6B940C9C", (byte) 11, (short) 4, SharedCipher.getInstance());
    public static final FieldDescriptor hostField = new FieldDescriptor("7AD87ABE9DE8588399FF3F5535AC6BDE", (byte) 11, (short) 5, SharedCipher.getInstance());
    public static final FieldDescriptor pathField = new FieldDescriptor("9DDCC426EAEA5ACC4E644E5914396757", (byte) 11, (short) 6, SharedCipher.getInstance());
    private boolean active; // 3
    private String code; // 1
    private String path; // 6
    private String host; // 5
    private String region; // 4
    private String label; // 2
    /**
     * Single flag, set when field 3 is read from either format. It starts false.
     */
    private boolean[] activeSet;

    public SyncAccount() {
            this.activeSet = new boolean[] { false};
    }

    /**
     * Returns false both when input set it false and when it was never read. The flag set by
     * setActiveSet tells the two apart.
     */
    public boolean isActive() {
            return active;
    }

    /**
     * Equality is field by field through sameAs. Anything that is not a SyncAccount, including
     * null, is unequal.
     */
    @Override
    public boolean equals(Object o) {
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

    /**
     * Every instance hashes to 0, which stays consistent with equals. A per-field hash would have
     * to use only the fields sameAs compares.
     */
    @Override
    public int hashCode() {
            return (int) 0L;
    }

    public String getCode() {
            return code;
    }

    /**
     *JSON Decoder.
     */
    @Override
    public void fromJson(JSONObject json2) throws ProtocolException {
            {
                    // Keys missing from json2 leave current values in place, so decoding into a
                    // used instance merges rather than replaces.
                    reset();
                    try {
                            if (json2.has(codeField.getName())) {
                                    // optString converts a non-string value to text, so a present
                                    // key never leaves code null.
                                    code = (String) json2.optString((String) codeField.getName());
                            }
                            if (json2.has(labelField.getName())) {
                                    label = (String) json2.optString((String) labelField.getName());
                            }
                            if (json2.has(activeField.getName())) {
                                    // A value optBoolean cannot convert gives false, and active is
                                    // still marked as set.
                                    active = (boolean) json2.optBoolean((String) activeField.getName());
                                    setActiveSet (true);
                            }
                            if (json2.has(regionField.getName())) {
                                    region = (String) json2.optString((String) regionField.getName());
                            }
                            if (json2.has(hostField.getName())) {
                                    host = (String) json2.optString((String) hostField.getName());
                            }
                            if (json2.has(pathField.getName())) {
                                    path = (String) json2.optString((String) pathField.getName());
                            }
                    }
                    catch (Exception e) {
                            // Any failure surfaces as ProtocolException. Fields assigned before
                            // the failure keep their new values.
                            throw new ProtocolException(e);
                    }
            }
    }

    /**
     *Read from a protocol.
     */
    @Override
    public void read(Protocol p2) throws ProtocolException {
            {
                    p2.readStructBegin();
                    for (;;) {
                            FieldDescriptor __fldDsc = p2.readFieldBegin();
                            // Only a descriptor with wire type 0 ends the loop. write ends the
                            // struct with writeStop for it to stop on.
                            if (__fldDsc.type == (byte) 0) {
                                    break;
                            }
                            // Fields are dispatched by number, so they may arrive in any order. A
                            // repeated number overwrites the earlier value.
                            switch (__fldDsc.id) {
                            case ((short) 1):
                                    if (__fldDsc.type == (byte) 11) {
                                            code = (String) p2.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(p2, __fldDsc.type);
                                    }
                                    break;
                            case ((short) 2):
                                    if (__fldDsc.type == (byte) 11) {
                                            label = (String) p2.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(p2, __fldDsc.type);
                                    }
                                    break;
                            case ((short) 3):
                                    // A field 3 sent with any other wire type is skipped, leaving
                                    // both active and its flag unchanged.
                                    if (__fldDsc.type == (byte) 2) {
                                            active = (boolean) p2.readBool();
                                            setActiveSet (true);
                                    }
                                    else {
                                            ProtocolUtil.skip(p2, __fldDsc.type);
                                    }
                                    break;
                            case ((short) 4):
                                    if (__fldDsc.type == (byte) 11) {
                                            region = (String) p2.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(p2, __fldDsc.type);
                                    }
                                    break;
                            case ((short) 5):
                                    if (__fldDsc.type == (byte) 11) {
                                            host = (String) p2.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(p2, __fldDsc.type);
                                    }
                                    break;
                            case ((short) 6):
                                    if (__fldDsc.type == (byte) 11) {
                                            path = (String) p2.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(p2, __fldDsc.type);
                                    }
                                    break;
                            default:
                                    // Unknown field numbers are skipped, so input carrying extra
                                    // fields still decodes.
                                    ProtocolUtil.skip(p2, __fldDsc.type);
                            }
                            // Every field, skipped or not, is closed here before the next
                            // descriptor is read.
                            p2.readFieldEnd();
                    }
                    p2.readStructEnd();
                    // read calls reset only after the struct is consumed, while the other
                    // entry points call it first.
                    reset();
            }
    }

    public void setActiveSet(boolean set) {
            activeSet[0] = set;
    }

    /**
     * Compares code, label, active, region, host and path in that order, returning false at the
     * first mismatch. Two nulls count as equal, and null against non-null does not. activeSet is
     * not compared.
     */
    public boolean sameAs(SyncAccount sameAs2) {
            if (sameAs2 != null) {
                    boolean hasThis2;
                    boolean hasThat2;
                    boolean hasField1;
                    boolean hasField2;
                    hasThis2 = hasCode();
                    hasThat2 = sameAs2.hasCode();
                    hasField1 = (!(hasThis2) && !(hasThat2));
                    hasField2 = ((hasThis2) && (hasThat2) && (code.equals(sameAs2.code)));
                    if ((hasField1 || hasField2)) {
                            boolean hasField3;
                            boolean hasField4;
                            boolean hasField5;
                            boolean hasField6;
                            hasThis2 = hasLabel();
                            hasThat2 = sameAs2.hasLabel();
                            hasField3 = (!(hasThis2) && !(hasThat2));
                            hasField4 = ((hasThis2) && (hasThat2) && (label.equals(sameAs2.label)));
                            if ((hasField3 || hasField4)) {
                                    // Compared as a plain boolean, so an unread active equals one
                                    // explicitly set false.
                                    if ((active == sameAs2.active)) {
                                            boolean hasField7;
                                            boolean hasField8;
                                            boolean hasField9;
                                            boolean hasField10;
                                            hasThis2 = hasRegion();
                                            hasThat2 = sameAs2.hasRegion();
                                            hasField5 = (!(hasThis2) && !(hasThat2));
                                            hasField6 = ((hasThis2) && (hasThat2) && (region.equals(sameAs2.region)));
                                            if ((hasField5 || hasField6)) {
                                                    hasThis2 = hasHost();
                                                    hasThat2 = sameAs2.hasHost();
                                                    hasField7 = (!(hasThis2) && !(hasThat2));
                                                    hasField8 = ((hasThis2) && (hasThat2) && (host.equals(sameAs2.host)));
                                                    if ((hasField7 || hasField8)) {
                                                            hasThis2 = hasPath();
                                                            hasThat2 = sameAs2.hasPath();
                                                            hasField9 = (!(hasThis2) && !(hasThat2));
                                                            hasField10 = ((hasThis2) && (hasThat2) && (path.equals(sameAs2.path)));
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
    public void toJson(JSONObject json2) throws ProtocolException {
            {
                    reset();
                    try {
                            if ((this.code != null)) {
                                    String implicitBox1 = (String) this.code;
                                    json2.put((String) codeField.getName(), implicitBox1);
                            }
                            if ((this.label != null)) {
                                    String implicitBox1 = (String) this.label;
                                    json2.put((String) labelField.getName(), implicitBox1);
                            }
                            // active is written even if never set, so a decoder of this output
                            // always marks it set.
                            Boolean implicitBox2 = Boolean.valueOf(active);
                            json2.put((String) activeField.getName(), implicitBox2);
                            if ((this.region != null)) {
                                    String implicitBox3 = (String) this.region;
                                    json2.put((String) regionField.getName(), implicitBox3);
                            }
                            if ((this.host != null)) {
                                    String implicitBox4 = (String) this.host;
                                    json2.put((String) hostField.getName(), implicitBox4);
                            }
                            if ((this.path != null)) {
                                    String implicitBox5 = (String) this.path;
                                    json2.put((String) pathField.getName(), implicitBox5);
                            }
                    }
                    catch (Exception e) {
                            // Any failure while filling json2 becomes ProtocolException. Keys put
                            // before the failure stay in json2.
                            throw new ProtocolException(e);
                    }
            }
    }

    /**
     *Write to a protocol.
     */
    @Override
    public void write(Protocol p2) throws ProtocolException {
            {
                    reset();
                    // Fields go out in ascending number order, 1 to 6. read accepts any order,
                    // but the stop marker must come last.
                    p2.writeStructBegin(emptyValue);
                    if ((code != null)) {
                            p2.writeFieldBegin(codeField);
                            p2.writeString(code);
                            p2.writeFieldEnd();
                    }
                    if ((label != null)) {
                            p2.writeFieldBegin(labelField);
                            p2.writeString(label);
                            p2.writeFieldEnd();
                    }
                    // Written unconditionally, so a reader of this output always sees field 3 and
                    // sets its flag.
                    p2.writeFieldBegin(activeField);
                    p2.writeBool(active);
                    p2.writeFieldEnd();
                    if ((region != null)) {
                            p2.writeFieldBegin(regionField);
                            p2.writeString(region);
                            p2.writeFieldEnd();
                    }
                    if ((host != null)) {
                            p2.writeFieldBegin(hostField);
                            p2.writeString(host);
                            p2.writeFieldEnd();
                    }
                    if ((path != null)) {
                            p2.writeFieldBegin(pathField);
                            p2.writeString(path);
                            p2.writeFieldEnd();
                    }
                    // writeStop must come before writeStructEnd, or read's loop has no
                    // terminating descriptor.
                    p2.writeFieldStop();
                    p2.writeStructEnd();
            }
    }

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
