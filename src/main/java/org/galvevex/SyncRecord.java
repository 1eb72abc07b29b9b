/*
 * Holds one synced item of four optional strings, two optional lists of strings, an optional note
 * and two 64-bit timestamps, and converts it to and from a Protocol stream and a JSONObject. write
 * emits present fields in number order as a struct closed by a stop marker. read loops over field
 * headers until that marker, keeping fields whose number and wire type it expects and skipping the
 * rest. toJson and fromJson mirror this with JSON keys from the same descriptors, string lists
 * becoming JSON arrays of strings. Strings and lists are present only when non-null, while both
 * timestamps are always emitted and always compared.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONObject;

/**
 * SyncConfig builds each of its records elements with this no-argument constructor and then fills
 * it through read or fromJson.
 */
public class SyncRecord implements Message3 {
    /**
     * Written by write before any field, so the struct is opened ahead of its fields.
     */
    private static final StructDesc emptyValue = new StructDesc("");
    /**
     * Each descriptor's field number and wire type must match the case in read that reads it.
     * getName() gives the JSON key for the same field.
     */
    public static final FieldDescriptor titleField = new FieldDescriptor("AB7A761760266407FDA26C646DCAD7C2", (byte) 11, (short) 1, SharedCipher.getInstance());
    /**
     * Fields 1 to 4 and 12 all use wire type 11, the type read pairs with readString.
     */
    public static final FieldDescriptor subtitleField = new FieldDescriptor("A741D1C9DB1D7BE3326693E7702CFDDA", (byte) 11, (short) 2, SharedCipher.getInstance());
    public static final FieldDescriptor urlField = new FieldDescriptor("396D89E4EA837FA7CC3C2A60408B2B0C", (byte) 11, (short) 3, SharedCipher.getInstance());
    public static final FieldDescriptor summaryField = new FieldDescriptor("339BDB03BD6D174D03E8B887C92BF06C3ECF820E90DA6D42F975FEF09CF0318C", (byte) 11, (short) 4, SharedCipher.getInstance());
    /**
     * Wire type 15 marks a list; tags and labels are written with element type 11 and read back
     * element by element with readString.
     */
    public static final FieldDescriptor tagsField = new FieldDescriptor("940C80237D2B02ABF3BD8752FDE1E514", (byte) 15, (short) 10, SharedCipher.getInstance());
    public static final FieldDescriptor labelsField = new FieldDescriptor("26BA78BE36AA64305B71EDFF1E2A7B13", (byte) 15, (short) 11, SharedCipher.getInstance());
    /**
     * Field 12 is a plain string, read and written like fields 1 to 4 despite sitting after the
     * two lists.
     */
    public static final FieldDescriptor noteField = new FieldDescriptor("97B07961E91F17BE0C333E9C42F26028", (byte) 11, (short) 12, SharedCipher.getInstance());
    /**
     * The two timestamps use wire type 10 and are read with readI64.
     */
    public static final FieldDescriptor createdField = new FieldDescriptor("65D797654B741D11DC769CCE5440DCAA", (byte) 10, (short) 13, SharedCipher.getInstance());
    public static final FieldDescriptor updatedField = new FieldDescriptor("A9013856180C16A1C2B968066EE08064", (byte) 10, (short) 14, SharedCipher.getInstance());
    /**
     * Both timestamps start at 0 and have no null state, so only flags can tell a decoded 0 from
     * one never received.
     */
    private long updatedAt; 
    private String summary; 
    /**
     * Both Vectors are expected to hold Strings only; write and toJson cast every element to
     * String.
     */
    private Vector labels; 
    private String url; 
    private long createdAt; 
    private String subtitle; 
    private String title; 
    private Vector tags; 
    private String note; 
    /**
     * Index 0 belongs to createdAt through setCreatedSet and index 1 to updatedAt through
     * setUpdatedSet; the array's length and order must stay in step with those two setters.
     */
    private boolean[] flags;

    public SyncRecord() {
            // Every string and list stays null and both timestamps 0, so a fresh instance's write
            // emits only fields 13 and 14, each carrying 0.
            this.flags = new boolean[] { false, false};
    }

    public String getUrl() {
            return url;
    }

    /**
     * Presence means non-null, so an empty note counts as present; every has* method in this class
     * follows that rule.
     */
    public boolean hasNote() {
            return note != null;
    }

    @Override
    public boolean equals(Object o) {
            // instanceof already rejects null; any SyncRecord goes on to sameAs.
            if ((o != null) && (o instanceof SyncRecord)) {
                    return sameAs((SyncRecord) o);
            }
            else {
                    return false;
            }
    }

    public boolean hasTags() {
            return tags != null;
    }

    public boolean hasUrl() {
            return url != null;
    }

    public String getSubtitle() {
            return subtitle;
    }

    @Override
    public int hashCode() {
            // Every instance returns 0, so records that sameAs calls equal always share a hash
            // code, as Vector.equals in SyncConfig relies only on equals.
            return (int) 0L;
    }

    /**
     * Returns 0 both when field 14 was never decoded and when it arrived as 0; flags[1]
     * distinguishes the two.
     */
    public long getUpdatedAt() {
            return updatedAt;
    }

    public String getTitle() {
            return title;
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
                            if (json.has(titleField.getName())) {
                                    // has() alone decides presence, so a key holding an empty
                                    // string still overwrites title with that empty string.
                                    title = json.optString(titleField.getName());
                            }
                            if (json.has(subtitleField.getName())) {
                                    subtitle = json.optString(subtitleField.getName());
                            }
                            if (json.has(urlField.getName())) {
                                    url = json.optString(urlField.getName());
                            }
                            if (json.has(summaryField.getName())) {
                                    summary = json.optString(summaryField.getName());
                            }
                            if (json.has(tagsField.getName())) {
                                    org.json.JSONArray array = json.optJSONArray(tagsField.getName());
                                    // The Vector is rebuilt from the array, discarding earlier
                                    // tags once the key exists. A value that is not an array makes
                                    // optJSONArray return null, array.length() then throws, and
                                    // the catch rethrows that as ProtocolException.
                                    tags = new Vector(array.length());
                                    for (int j = 0; j < array.length(); j++) {
                                            // optString(j) turns a non-string element into its
                                            // string form, so a numeric element 5 is stored as
                                            // "5".
                                            String tag = array.optString(j);
                                            tags.addElement(tag);
                                    }
                            }
                            if (json.has(labelsField.getName())) {
                                    org.json.JSONArray array = json.optJSONArray(labelsField.getName());
                                    // Same rebuild as tags: a present key replaces labels
                                    // entirely, and a missing key keeps the old Vector.
                                    labels = new Vector(array.length());
                                    for (int j = 0; j < array.length(); j++) {
                                            String label = array.optString(j);
                                            labels.addElement(label);
                                    }
                            }
                            if (json.has(noteField.getName())) {
                                    note = json.optString(noteField.getName());
                            }
                            if (json.has(createdField.getName())) {
                                    // optLong gives 0 for a value it cannot convert, and
                                    // setCreatedSet(true) still runs because the key was present;
                                    // updatedAt below behaves the same.
                                    createdAt = json.optLong(createdField.getName());
                                    setCreatedSet (true);
                            }
                            if (json.has(updatedField.getName())) {
                                    updatedAt = json.optLong(updatedField.getName());
                                    setUpdatedSet (true);
                            }
                    }
                    catch (Exception e) {
                            // Fields assigned before the failure keep their new values, so a
                            // failed decode can leave this record partly updated.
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
                    // stream omits keep whatever this instance held, and on a new instance that
                    // means null strings and lists and zero timestamps.
                    protocol.readStructBegin();
                    for (;;) {
                            FieldDescriptor field = protocol.readFieldBegin();
                            // Only a descriptor with wire type 0 ends the loop. write ends every
                            // struct with writeFieldStop for it to stop on.
                            if (field.type == (byte) 0) {
                                    break;
                            }
                            // Dispatch is by field number first, and the wire type is checked
                            // inside each case; a known number with an unexpected type is skipped
                            // just like an unknown number.
                            switch (field.id) {
                            case ((short) 1):
                                    if (field.type == (byte) 11) {
                                            // A repeated field 1 overwrites the earlier title, so
                                            // the last occurrence wins; the same holds for every
                                            // scalar field below.
                                            title = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 2):
                                    if (field.type == (byte) 11) {
                                            subtitle = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 3):
                                    if (field.type == (byte) 11) {
                                            url = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 4):
                                    if (field.type == (byte) 11) {
                                            summary = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 10):
                                    if (field.type == (byte) 15) {
                                            ListHeader list = protocol.readListBegin();
                                            // The header's element type is not checked; list.size
                                            // elements are read with readString. A negative size
                                            // makes new Vector throw IllegalArgumentException,
                                            // which read does not catch.
                                            tags = new Vector(list.size);
                                            for (int j = 0; j < list.size; j++) {
                                                    String tag = protocol.readString();
                                                    tags.addElement(tag);
                                            }
                                            // readListEnd closes the list before readFieldEnd
                                            // closes the field, the reverse of the order write
                                            // opened them in.
                                            protocol.readListEnd();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 11):
                                    if (field.type == (byte) 15) {
                                            ListHeader list = protocol.readListBegin();
                                            // A second field 11 builds a new Vector, so the last
                                            // labels list wins and the earlier one is dropped.
                                            labels = new Vector(list.size);
                                            for (int j = 0; j < list.size; j++) {
                                                    String label = protocol.readString();
                                                    labels.addElement(label);
                                            }
                                            protocol.readListEnd();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 12):
                                    if (field.type == (byte) 11) {
                                            note = protocol.readString();
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 13):
                                    if (field.type == (byte) 10) {
                                            // setCreatedSet(true) runs only after readI64 returns,
                                            // so an exception from readI64 leaves flags[0] as it
                                            // was.
                                            createdAt = protocol.readI64();
                                            setCreatedSet (true);
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            case ((short) 14):
                                    if (field.type == (byte) 10) {
                                            // Field 14 mirrors field 13, raising flags[1] only
                                            // after its value is stored.
                                            updatedAt = protocol.readI64();
                                            setUpdatedSet (true);
                                    }
                                    else {
                                            ProtocolUtil.skip(protocol, field.type);
                                    }
                                    break;
                            default:
                                    // Unknown numbers, for example a field 5 or 15, are consumed
                                    // by ProtocolUtil.skip by wire type so the loop stays aligned
                                    // for the next header.
                                    ProtocolUtil.skip(protocol, field.type);
                            }
                            protocol.readFieldEnd();
                    }
                    protocol.readStructEnd();
                    // read calls reset only after the struct is consumed, while the other
                    // entry points call it first.
                    reset();
            }
    }

    /**
     * Public, so callers can set or clear the flag; read and fromJson call it with true only after
     * storing createdAt.
     */
    public void setCreatedSet(boolean set) {
            flags[0] = set;
    }

    /**
     * Checks fields in number order, the four strings, tags, labels and note, then both
     * timestamps, and returns false at the first mismatch. A string or list matches only when both
     * sides are null, or both are non-null and equal; lists use Vector.equals, so ["a","b"] and
     * ["b","a"] differ. flags is not compared, so a timestamp never decoded equals one decoded as
     * 0.
     */
    public boolean sameAs(SyncRecord other) {
            if (other != null) {
                    boolean hasThis;
                    boolean hasThat;
                    boolean hasField1;
                    boolean hasField2;
                    hasThis = hasTitle();
                    hasThat = other.hasTitle();
                    hasField1 = (!(hasThis) && !(hasThat));
                    // title.equals is reached only when hasThis is true, so a null title is never
                    // dereferenced; every later optional field repeats the guard.
                    hasField2 = ((hasThis) && (hasThat) && (title.equals(other.title)));
                    if ((hasField1 || hasField2)) {
                            boolean hasField3;
                            boolean hasField4;
                            boolean hasField5;
                            boolean hasField6;
                            hasThis = hasSubtitle();
                            hasThat = other.hasSubtitle();
                            hasField3 = (!(hasThis) && !(hasThat));
                            hasField4 = ((hasThis) && (hasThat) && (subtitle.equals(other.subtitle)));
                            if ((hasField3 || hasField4)) {
                                    boolean hasField7;
                                    boolean hasField8;
                                    boolean hasField9;
                                    boolean hasField10;
                                    hasThis = hasUrl();
                                    hasThat = other.hasUrl();
                                    hasField5 = (!(hasThis) && !(hasThat));
                                    hasField6 = ((hasThis) && (hasThat) && (url.equals(other.url)));
                                    if ((hasField5 || hasField6)) {
                                            hasThis = hasSummary();
                                            hasThat = other.hasSummary();
                                            hasField7 = (!(hasThis) && !(hasThat));
                                            hasField8 = ((hasThis) && (hasThat) && (summary.equals(other.summary)));
                                            if ((hasField7 || hasField8)) {
                                                    boolean hasField11;
                                                    boolean hasField12;
                                                    boolean hasField13;
                                                    boolean hasField14;
                                                    hasThis = hasTags();
                                                    hasThat = other.hasTags();
                                                    hasField9 = (!(hasThis) && !(hasThat));
                                                    // tags.equals runs only when both Vectors are
                                                    // non-null, so a null list and an empty one never
                                                    // match.
                                                    hasField10 = ((hasThis) && (hasThat) && (tags.equals(other.tags)));
                                                    if ((hasField9 || hasField10)) {
                                                            hasThis = hasLabels();
                                                            hasThat = other.hasLabels();
                                                            hasField11 = (!(hasThis) && !(hasThat));
                                                            hasField12 = ((hasThis) && (hasThat) && (labels.equals(other.labels)));
                                                            if ((hasField11 || hasField12)) {
                                                                    hasThis = hasNote();
                                                                    hasThat = other.hasNote();
                                                                    hasField13 = (!(hasThis) && !(hasThat));
                                                                    hasField14 = ((hasThis) && (hasThat) && (note.equals(other.note)));
                                                                    if ((hasField13 || hasField14)) {
                                                                            // The timestamps are compared with == only after
                                                                            // every optional field has matched, with no look at
                                                                            // flags.
                                                                            if (((createdAt == other.createdAt) && (updatedAt == other.updatedAt))) {
                                                                                    return true;
                                                                            }
                                                                    }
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
                            if ((this.title != null)) {
                                    json.put(titleField.getName(), this.title);
                            }
                            if ((this.subtitle != null)) {
                                    json.put(subtitleField.getName(), this.subtitle);
                            }
                            if ((this.url != null)) {
                                    json.put(urlField.getName(), this.url);
                            }
                            if ((this.summary != null)) {
                                    json.put(summaryField.getName(), this.summary);
                            }
                            // Each element is cast to String; a non-String element throws
                            // ClassCastException, which the catch rethrows as ProtocolException.
                            if ((this.tags != null)) {
                                    org.json.JSONArray array = new org.json.JSONArray();
                                    Enumeration e = this.tags.elements();
                                    while (e.hasMoreElements()) {
                                            String tag = (String) e.nextElement();
                                            array.put(tag);
                                    }
                                    // An empty Vector yields an empty array under the key, while a
                                    // null one leaves the key out, which keeps the
                                    // absent-versus-empty difference sameAs relies on.
                                    json.put(tagsField.getName(), array);
                            }
                            if ((this.labels != null)) {
                                    org.json.JSONArray array = new org.json.JSONArray();
                                    Enumeration e = this.labels.elements();
                                    while (e.hasMoreElements()) {
                                            String label = (String) e.nextElement();
                                            array.put(label);
                                    }
                                    json.put(labelsField.getName(), array);
                            }
                            if ((this.note != null)) {
                                    json.put(noteField.getName(), this.note);
                            }
                            // Both timestamps are always put, even when never decoded, so the
                            // output carries 0 for them and fromJson on it raises both flags.
                            json.put(createdField.getName(), createdAt);
                            json.put(updatedField.getName(), updatedAt);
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
                    // Fields go out in ascending number order: 1–4, 10–14. read accepts any
                    // order, but the stop marker must come last.
                    protocol.writeStructBegin(emptyValue);
                    // Null strings and lists are omitted, matching the has* tests; read on the
                    // other side then keeps its own value for each of them.
                    if ((title != null)) {
                            protocol.writeFieldBegin(titleField);
                            protocol.writeString(title);
                            protocol.writeFieldEnd();
                    }
                    if ((subtitle != null)) {
                            protocol.writeFieldBegin(subtitleField);
                            protocol.writeString(subtitle);
                            protocol.writeFieldEnd();
                    }
                    if ((url != null)) {
                            protocol.writeFieldBegin(urlField);
                            protocol.writeString(url);
                            protocol.writeFieldEnd();
                    }
                    if ((summary != null)) {
                            protocol.writeFieldBegin(summaryField);
                            protocol.writeString(summary);
                            protocol.writeFieldEnd();
                    }
                    if ((tags != null)) {
                            protocol.writeFieldBegin(tagsField);
                            // Element type 11 announces a list of strings, and the count comes
                            // from tags.size() at this moment; it must match the number of
                            // writeString calls that follow, so the Vector must not change while
                            // it is written.
                            protocol.writeListBegin(new ListHeader((byte) 11, tags.size()));
                            Enumeration e = tags.elements();
                            while (e.hasMoreElements()) {
                                    String tag = (String) e.nextElement();
                                    // A non-String element throws ClassCastException here after
                                    // the list header is already written; write has no catch, so
                                    // it propagates unwrapped.
                                    protocol.writeString(tag);
                            }
                            protocol.writeListEnd();
                            protocol.writeFieldEnd();
                    }
                    if ((labels != null)) {
                            protocol.writeFieldBegin(labelsField);
                            // Same layout as tags, element type 11 and the current size as the
                            // count.
                            protocol.writeListBegin(new ListHeader((byte) 11, labels.size()));
                            Enumeration e = labels.elements();
                            while (e.hasMoreElements()) {
                                    String label = (String) e.nextElement();
                                    protocol.writeString(label);
                            }
                            protocol.writeListEnd();
                            protocol.writeFieldEnd();
                    }
                    if ((note != null)) {
                            protocol.writeFieldBegin(noteField);
                            protocol.writeString(note);
                            protocol.writeFieldEnd();
                    }
                    // Fields 13 and 14 go out on every call without checking flags, so every
                    // struct carries both timestamps before the stop marker.
                    protocol.writeFieldBegin(createdField);
                    protocol.writeI64(createdAt);
                    protocol.writeFieldEnd();
                    protocol.writeFieldBegin(updatedField);
                    protocol.writeI64(updatedAt);
                    protocol.writeFieldEnd();
                    // writeFieldStop must come before writeStructEnd, or read's loop has no
                    // terminating descriptor.
                    protocol.writeFieldStop();
                    protocol.writeStructEnd();
            }
    }

    public void setUpdatedSet(boolean set) {
            // Public, so callers can set or clear the flag; read and fromJson call it with true
            // only after storing updatedAt.
            flags[1] = set;
    }

    public boolean hasTitle() {
            return title != null;
    }

    public boolean hasSummary() {
            return summary != null;
    }

    public String getNote() {
            return note;
    }

    public boolean hasSubtitle() {
            return subtitle != null;
    }

    public boolean hasLabels() {
            return labels != null;
    }

    /**
     * Returns the stored Vector itself, so changes made through it show up in the next write or
     * toJson; getTags behaves the same.
     */
    public Vector getLabels() {
            return labels;
    }

    /**
     * Returns 0 both when field 13 was never decoded and when it arrived as 0; flags[0]
     * distinguishes the two.
     */
    public long getCreatedAt() {
            return createdAt;
    }

    public String getSummary() {
            return summary;
    }

    public Vector getTags() {
            return tags;
    }

    /**
     * Hook called around reading and writing; does nothing.
     */
    public void reset() {
    }
}
