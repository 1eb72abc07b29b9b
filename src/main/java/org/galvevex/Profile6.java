/*
 * Holds a record of nineteen fields and converts it to and from a stream of numbered, typed fields
 * through Protocol, and to and from a JSONObject. write sends the fields in ascending number order
 * between a struct begin and a field stop. read loops over incoming headers until it meets type
 * code 0, storing fields whose number and type code match a case and skipping the rest. Each of
 * the nine primitive fields has a presence flag that read and fromJson set, while a reference
 * field counts as present when non-null. The copy constructor rebuilds groups and detail, and
 * equals uses isSameAs.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class Profile6 implements Message3 {

    /**
     * Passed only to writeStructBegin; read never compares a struct name, so decoding does not
     * depend on it.
     */
    private static final StructDesc EMPTY_KEY = new StructDesc("");
    /**
     * Each descriptor pairs a type code with a field number. The read switch tests these same
     * numbers and codes, so a change here needs the matching change there, or the field stops
     * being stored on read.
     */
    public static final FieldDescriptor ENABLED_KEY = new FieldDescriptor("C0E0B04F4CDCA339801DA2729C1D1090", (byte) 2, (short) 1, SharedCipher.getInstance());
    /**
     * Type codes follow one scheme throughout: 2 with writeBool, 8 with writeI32, 10 with
     * writeI64, 11 with writeString, 12 for a nested struct and 15 for a list, as write pairs
     * them.
     */
    public static final FieldDescriptor NAME_KEY = new FieldDescriptor("B0AD6A6754D63B8E541152871B55FD51", (byte) 11, (short) 2, SharedCipher.getInstance());
    /**
     * Shares number 2 with NAME_KEY but has type code 0. It is private and only supplies the
     * constructor's initial name, so it never reaches write or read.
     */
    private static final FieldDescriptor DEFAULT_NAME_KEY = new FieldDescriptor("A3C29E98CA5A579ADFA3527DC50CD6B5", (byte) 0, (short) 2, SharedCipher.getInstance());
    public static final FieldDescriptor TIMESTAMP_KEY = new FieldDescriptor("58C9F3EEACE6ADF3AEE44B48A900F099", (byte) 10, (short) 3, SharedCipher.getInstance());
    public static final FieldDescriptor TOKEN_KEY = new FieldDescriptor("8DD48505B691B6E7CA09CE3079D2A09E", (byte) 11, (short) 4, SharedCipher.getInstance());
    public static final FieldDescriptor LEVEL_KEY = new FieldDescriptor("F664A2A6D368EA3C0AA4AD72CDFF8DB12177E5100D4119209A38AF9497640F59", (byte) 8, (short) 5, SharedCipher.getInstance());
    public static final FieldDescriptor LAST_SEEN_KEY = new FieldDescriptor("DB78965A5498281457B4E8B4E911D9D7", (byte) 10, (short) 6, SharedCipher.getInstance());
    public static final FieldDescriptor FLAGGED_KEY = new FieldDescriptor("35973755FC0BD611B55B10585E2AFEB5", (byte) 2, (short) 7, SharedCipher.getInstance());
    public static final FieldDescriptor COUNT_KEY = new FieldDescriptor("E9C539FCF554CCE3C0402CD0DD602BD7", (byte) 8, (short) 8, SharedCipher.getInstance());
    public static final FieldDescriptor INDEX_KEY = new FieldDescriptor("A3F721D634D855F4322D316A2CE9EA30", (byte) 8, (short) 9, SharedCipher.getInstance());
    /**
     * The value of this field is a list whose elements are themselves lists of ConfigEntry
     * structs; write gives the outer header element code 15 and each inner header code 12.
     */
    public static final FieldDescriptor GROUPS_KEY = new FieldDescriptor("586979685CA8F408AC14C901A9AD8A52", (byte) 15, (short) 10, SharedCipher.getInstance());
    public static final FieldDescriptor TITLE_KEY = new FieldDescriptor("DCF1642C7A47DAD7CEA794DE4F46A64A", (byte) 11, (short) 12, SharedCipher.getInstance());
    public static final FieldDescriptor SUBTITLE_KEY = new FieldDescriptor("506A33C34097C0EC57D64447420471A5", (byte) 11, (short) 13, SharedCipher.getInstance());
    public static final FieldDescriptor URL_KEY = new FieldDescriptor("8C8D3499E0313264FA31D73700D302FDEB507FA9CDC869269DE321628090FD29", (byte) 11, (short) 21, SharedCipher.getInstance());
    public static final FieldDescriptor EMAIL_KEY = new FieldDescriptor("63718D4BAE80A67951F699572CBC3AFA0B2E01150FAFF9075C36FCA73E11C779", (byte) 11, (short) 22, SharedCipher.getInstance());
    public static final FieldDescriptor PHONE_KEY = new FieldDescriptor("6A00BC351DDC693E267035DA04C2D88553EE132A702A6881379CB2D41F77A372", (byte) 11, (short) 23, SharedCipher.getInstance());
    public static final FieldDescriptor NOTE_KEY = new FieldDescriptor("9E8FF49204B1BCE57D2CF745C85646FE94D06A08A11E4C6281C0242FD012FDA5", (byte) 11, (short) 30, SharedCipher.getInstance());
    public static final FieldDescriptor VISIBLE_KEY = new FieldDescriptor("D7F139AA0F8153509B085F28B7B8B90AD1E21260EF9A40E0C2C27E9CED5A3C34", (byte) 2, (short) 31, SharedCipher.getInstance());
    public static final FieldDescriptor LOCKED_KEY = new FieldDescriptor("BEF8835C9B1459004111D7CA681BC5508DB39877C6E1FBBC5B0938019CC24BD2", (byte) 2, (short) 32, SharedCipher.getInstance());
    /**
     * Code 12 means FlagSettings writes and reads the nested value itself, between this field's
     * begin and end.
     */
    public static final FieldDescriptor DETAIL_KEY = new FieldDescriptor("91E1F005E7724F66095C59C6E14991B0", (byte) 12, (short) 40, SharedCipher.getInstance());
    // One flag per primitive field, set once the field has been read
    private boolean presenceFlags[];
    private boolean enabled;
    /**
     * A null reference field counts as absent: write, toJson and isSameAs test for null instead of
     * a presence flag, and read and fromJson set no flag for it.
     */
    private String name;
    private long timestamp;
    private String token;
    private int level;
    private long lastSeen;
    private boolean flagged;
    private int count;
    private int index;
    /**
     * The outer Vector holds inner Vectors of ConfigEntry; the unchecked casts in the copy
     * constructor, write and toJson throw ClassCastException if any other element type is stored.
     */
    private Vector groups;
    private String title;
    private String subtitle;
    private String url;
    private String email;
    private String phone;
    private String note;
    private boolean visible;
    private boolean locked;
    private FlagSettings detail;

    {
        // Slots follow the declaration order of the primitives: 0 enabled, 1 timestamp, 2 level, 3
        // lastSeen, 4 flagged, 5 count, 6 index, 7 visible, 8 locked. This initializer runs before
        // either constructor body, so the copy constructor's arraycopy always has a nine-slot
        // target.
        presenceFlags = new boolean[9];
    }

    /**
     * Sets -1 for timestamp, level, lastSeen and index, 0 for count, true for enabled and visible,
     * and false for flagged and locked. No presence flag is set, though write still sends every
     * primitive.
     */
    public Profile6() {
        enabled = true;
        // name is the only reference field given a start value, so a fresh instance writes field 2
        // while token, title and the other strings stay out until they are assigned.
        name = DEFAULT_NAME_KEY.getName();
        timestamp = -1L;
        level = -1;
        lastSeen = -1L;
        flagged = false;
        count = 0;
        index = -1;
        visible = true;
        locked = false;
    }

    /**
     * Calls super() rather than this(), so the no-arg defaults are skipped: a reference field that
     * is null in other stays null here, name included, and does not take the default name.
     */
    public Profile6(Profile6 other) {
        super();
        // Copies every flag one for one; both arrays are nine long, so the flags set by read and
        // fromJson carry over.
        System.arraycopy(other.presenceFlags, 0, presenceFlags, 0, other.presenceFlags.length);
        enabled = other.enabled;
        if (other.hasName()) {
            // Strings are shared, which is enough because they are immutable.
            name = other.name;
        }
        timestamp = other.timestamp;
        if (other.hasToken()) {
            token = other.token;
        }
        level = other.level;
        lastSeen = other.lastSeen;
        flagged = other.flagged;
        count = other.count;
        index = other.index;
        if (other.hasGroups()) {
            // Builds new outer and inner Vectors and a new ConfigEntry per element through its
            // copy constructor, so adding or removing elements in the copy's lists leaves other's
            // lists as they were.
            Vector groupsCopy = new Vector();
            Enumeration groupsEnum = other.groups.elements();
            while (groupsEnum.hasMoreElements()) {
                Vector innerGroup = (Vector) groupsEnum.nextElement();
                Vector innerCopy = new Vector();
                Enumeration innerEnum = innerGroup.elements();
                while (innerEnum.hasMoreElements()) {
                    ConfigEntry entry = (ConfigEntry) innerEnum.nextElement();
                    innerCopy.addElement(new ConfigEntry(entry));
                }
                groupsCopy.addElement(innerCopy);
            }
            groups = groupsCopy;
        }
        if (other.hasTitle()) {
            title = other.title;
        }
        if (other.hasSubtitle()) {
            subtitle = other.subtitle;
        }
        if (other.hasUrl()) {
            url = other.url;
        }
        if (other.hasEmail()) {
            email = other.email;
        }
        if (other.hasPhone()) {
            phone = other.phone;
        }
        if (other.hasNote()) {
            note = other.note;
        }
        visible = other.visible;
        locked = other.locked;
        if (other.hasDetail()) {
            // FlagSettings goes through its copy constructor, so the two instances hold different
            // detail objects.
            detail = new FlagSettings(other.detail);
        }
    }

    public void reset() {

    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasName() {
        return name != null;
    }

    /**
     * Returns null when the name is absent; hasName reports the same condition.
     */
    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasToken() {
        return token != null;
    }

    public int getLevel() {
        return level;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public boolean hasGroups() {
        return groups != null;
    }

    /**
     * Returns the stored Vector itself, not a copy, so changes a caller makes to it show up in
     * later write, toJson and isSameAs calls.
     */
    public Vector getGroups() {
        return groups;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasSubtitle() {
        return subtitle != null;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasEmail() {
        return email != null;
    }

    public String getEmail() {
        return email;
    }

    public boolean hasPhone() {
        return phone != null;
    }

    public String getPhone() {
        return phone;
    }

    public boolean hasNote() {
        return note != null;
    }

    public String getNote() {
        return note;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean hasDetail() {
        return detail != null;
    }

    public FlagSettings getDetail() {
        return detail;
    }

    /**
     * Each of the nine setters writes one slot of presenceFlags, and false clears it. In this
     * class only read and fromJson call them, and always with true.
     */
    public void setEnabledPresent(boolean enabled) {
        presenceFlags[0] = enabled;
    }

    public void setTimestampPresent(boolean timestamp) {
        presenceFlags[1] = timestamp;
    }

    public void setLevelPresent(boolean level) {
        presenceFlags[2] = level;
    }

    public void setLastSeenPresent(boolean lastSeen) {
        presenceFlags[3] = lastSeen;
    }

    public void setFlaggedPresent(boolean flagged) {
        presenceFlags[4] = flagged;
    }

    public void setCountPresent(boolean count) {
        presenceFlags[5] = count;
    }

    public void setIndexPresent(boolean index) {
        presenceFlags[6] = index;
    }

    public void setVisiblePresent(boolean visible) {
        presenceFlags[7] = visible;
    }

    public void setLockedPresent(boolean locked) {
        presenceFlags[8] = locked;
    }

    @Override
    public void write(Protocol binaryProtocol) throws ProtocolException {
        reset();
        // The struct begin comes first and writeStructEnd last; read mirrors this with
        // readStructBegin before its loop and readStructEnd on the stop.
        binaryProtocol.writeStructBegin(EMPTY_KEY);
        binaryProtocol.writeFieldBegin(ENABLED_KEY);
        binaryProtocol.writeBool(enabled);
        binaryProtocol.writeFieldEnd();
        if (name != null) {
            binaryProtocol.writeFieldBegin(NAME_KEY);
            binaryProtocol.writeString(name);
            binaryProtocol.writeFieldEnd();
        }
        // Because write always sends timestamp, reading this class's own output sets its presence
        // flag even when the value is the default -1.
        binaryProtocol.writeFieldBegin(TIMESTAMP_KEY);
        binaryProtocol.writeI64(timestamp);
        binaryProtocol.writeFieldEnd();
        if (token != null) {
            binaryProtocol.writeFieldBegin(TOKEN_KEY);
            binaryProtocol.writeString(token);
            binaryProtocol.writeFieldEnd();
        }
        binaryProtocol.writeFieldBegin(LEVEL_KEY);
        binaryProtocol.writeI32(level);
        binaryProtocol.writeFieldEnd();
        binaryProtocol.writeFieldBegin(LAST_SEEN_KEY);
        binaryProtocol.writeI64(lastSeen);
        binaryProtocol.writeFieldEnd();
        binaryProtocol.writeFieldBegin(FLAGGED_KEY);
        binaryProtocol.writeBool(flagged);
        binaryProtocol.writeFieldEnd();
        binaryProtocol.writeFieldBegin(COUNT_KEY);
        binaryProtocol.writeI32(count);
        binaryProtocol.writeFieldEnd();
        binaryProtocol.writeFieldBegin(INDEX_KEY);
        binaryProtocol.writeI32(index);
        binaryProtocol.writeFieldEnd();
        // Nested list: an outer header with code 15 and the group count, then one header per group
        // with code 12 and that group's size, then its entries. Each list closes with writeListEnd(). This
        // must mirror the readListBegin() and readListEnd() calls in read.
        if (groups != null) {
            binaryProtocol.writeFieldBegin(GROUPS_KEY);
            // Example: groups with two inner Vectors of sizes 3 and 0 gives an outer header (15,
            // 2), then (12, 3) with three entries and an inner end, then (12, 0) with an inner
            // end, then the outer end.
            binaryProtocol.writeListBegin(new ListHeader((byte) 15, groups.size()));
            Enumeration groupsEnum = groups.elements();
            while (groupsEnum.hasMoreElements()) {
                Vector innerGroup = (Vector) groupsEnum.nextElement();
                // Each inner header carries its own group's size, so inner groups may differ in
                // length, down to zero.
                binaryProtocol.writeListBegin(new ListHeader((byte) 12, innerGroup.size()));
                Enumeration innerEnum = innerGroup.elements();
                while (innerEnum.hasMoreElements()) {
                    ConfigEntry entry = (ConfigEntry) innerEnum.nextElement();
                    entry.write(binaryProtocol);
                }
                binaryProtocol.writeListEnd();
            }
            binaryProtocol.writeListEnd();
            binaryProtocol.writeFieldEnd();
        }
        // Strings go out in number order 12, 13, 21, 22, 23 and 30, each only when non-null.
        if (title != null) {
            binaryProtocol.writeFieldBegin(TITLE_KEY);
            binaryProtocol.writeString(title);
            binaryProtocol.writeFieldEnd();
        }
        if (subtitle != null) {
            binaryProtocol.writeFieldBegin(SUBTITLE_KEY);
            binaryProtocol.writeString(subtitle);
            binaryProtocol.writeFieldEnd();
        }
        if (url != null) {
            binaryProtocol.writeFieldBegin(URL_KEY);
            binaryProtocol.writeString(url);
            binaryProtocol.writeFieldEnd();
        }
        if (email != null) {
            binaryProtocol.writeFieldBegin(EMAIL_KEY);
            binaryProtocol.writeString(email);
            binaryProtocol.writeFieldEnd();
        }
        if (phone != null) {
            binaryProtocol.writeFieldBegin(PHONE_KEY);
            binaryProtocol.writeString(phone);
            binaryProtocol.writeFieldEnd();
        }
        if (note != null) {
            binaryProtocol.writeFieldBegin(NOTE_KEY);
            binaryProtocol.writeString(note);
            binaryProtocol.writeFieldEnd();
        }
        // visible and locked are always written, after the strings and before detail, which keeps
        // numbers 31, 32 and 40 ascending.
        binaryProtocol.writeFieldBegin(VISIBLE_KEY);
        binaryProtocol.writeBool(visible);
        binaryProtocol.writeFieldEnd();
        binaryProtocol.writeFieldBegin(LOCKED_KEY);
        binaryProtocol.writeBool(locked);
        binaryProtocol.writeFieldEnd();
        if (detail != null) {
            binaryProtocol.writeFieldBegin(DETAIL_KEY);
            detail.write(binaryProtocol);
            binaryProtocol.writeFieldEnd();
        }
        // read leaves its loop only on a header of type code 0 and then calls readStructEnd, so
        // the stop must come here, after the last field and before the struct end.
        binaryProtocol.writeFieldStop();
        binaryProtocol.writeStructEnd();
    }

    @Override
    public void read(Protocol binaryProtocol) throws ProtocolException {
        binaryProtocol.readStructBegin();
        while (true) {
            FieldDescriptor field = binaryProtocol.readFieldBegin();
            // The type code, not the number, ends the loop: any header with type 0 finishes the
            // struct, whatever its id.
            if (field.type == 0) {
                binaryProtocol.readStructEnd();
                reset();
                return;
            }
            // Numbers with no case here, such as 11 or 14, go to ProtocolUtil.skip with their type
            // code. Nothing is stored for them.
            switch (field.id) {
                case 1:
                    // A known number with a type code other than the one this class writes is not
                    // stored. It goes to ProtocolUtil.skip instead.
                    if (field.type == 2) {
                        // The flag is set only after readBool returns, so a failed read changes
                        // neither the value nor the flag.
                        enabled = binaryProtocol.readBool();
                        setEnabledPresent(true);
                        break;
                    }
                    // Skipping consumes the value by its type code, keeping the stream aligned for
                    // the next header.
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 2:
                    if (field.type == 11) {
                        // Strings get no flag: the non-null value is what marks the field as read.
                        name = binaryProtocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 3:
                    if (field.type == 10) {
                        timestamp = binaryProtocol.readI64();
                        setTimestampPresent(true);
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 4:
                    if (field.type == 11) {
                        token = binaryProtocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 5:
                    if (field.type == 8) {
                        level = binaryProtocol.readI32();
                        setLevelPresent(true);
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 6:
                    if (field.type == 10) {
                        lastSeen = binaryProtocol.readI64();
                        setLastSeenPresent(true);
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 7:
                    if (field.type == 2) {
                        flagged = binaryProtocol.readBool();
                        setFlaggedPresent(true);
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 8:
                    if (field.type == 8) {
                        count = binaryProtocol.readI32();
                        setCountPresent(true);
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 9:
                    if (field.type == 8) {
                        index = binaryProtocol.readI32();
                        setIndexPresent(true);
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 10:
                    // Only the field's type code is checked against 15; the element codes in the
                    // list headers are not checked, and each element is read as a ConfigEntry.
                    if (field.type == 15) {
                        // Replaces any existing groups with a fresh two-level list. Each inner
                        // list is closed by readListEnd() before the next begins.
                        ListHeader outerList = binaryProtocol.readListBegin();
                        // groups is replaced before its elements arrive, so an exception partway
                        // leaves a partly filled list. The header size is both the starting
                        // capacity and the loop bound, and a negative size makes the Vector
                        // constructor throw IllegalArgumentException.
                        groups = new Vector(outerList.size);
                        for (int i = 0; i < outerList.size; i++) {
                            ListHeader innerList = binaryProtocol.readListBegin();
                            Vector vector = new Vector(innerList.size);
                            // Example: an inner header of size 2 runs this loop twice, each time
                            // reading a fresh ConfigEntry from the current position in the stream.
                            for (int j = 0; j < innerList.size; j++) {
                                ConfigEntry entry = new ConfigEntry();
                                entry.read(binaryProtocol);
                                vector.addElement(entry);
                            }
                            binaryProtocol.readListEnd();
                            groups.addElement(vector);
                        }
                        // The outer end follows the last inner end, in the same order as write's
                        // writeListEnd calls.
                        binaryProtocol.readListEnd();
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 12:
                    if (field.type == 11) {
                        title = binaryProtocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 13:
                    if (field.type == 11) {
                        subtitle = binaryProtocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 21:
                    if (field.type == 11) {
                        url = binaryProtocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 22:
                    if (field.type == 11) {
                        email = binaryProtocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 23:
                    if (field.type == 11) {
                        phone = binaryProtocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 30:
                    if (field.type == 11) {
                        note = binaryProtocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 31:
                    if (field.type == 2) {
                        visible = binaryProtocol.readBool();
                        setVisiblePresent(true);
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 32:
                    if (field.type == 2) {
                        locked = binaryProtocol.readBool();
                        setLockedPresent(true);
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                case 40:
                    if (field.type == 12) {
                        // A new FlagSettings replaces any earlier detail and reads its nested
                        // struct from the stream.
                        detail = new FlagSettings();
                        detail.read(binaryProtocol);
                        break;
                    }
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
                default:
                    ProtocolUtil.skip(binaryProtocol, field.type);
                    break;
            }
            // Called after every field, stored or skipped, so each readFieldBegin has its matching
            // end before the next header.
            binaryProtocol.readFieldEnd();
        }
    }

    /**
     * Uses the descriptors' getName() values as keys. Primitive fields are always present. Reference
     * fields appear only when non-null, and groups become an array of arrays of objects.
     */
    @Override
    public void toJson(JSONObject object) throws ProtocolException {
        reset();
        try {
            // Primitives are put even at their defaults, so running fromJson on this output sets
            // every primitive presence flag.
            object.put(ENABLED_KEY.getName(), enabled);
            if (name != null) {
                object.put(NAME_KEY.getName(), this.name);
            }
            object.put(TIMESTAMP_KEY.getName(), timestamp);
            if (token != null) {
                object.put(TOKEN_KEY.getName(), this.token);
            }
            object.put(LEVEL_KEY.getName(), level);
            object.put(LAST_SEEN_KEY.getName(), lastSeen);
            object.put(FLAGGED_KEY.getName(), flagged);
            object.put(COUNT_KEY.getName(), count);
            object.put(INDEX_KEY.getName(), index);
            if (groups != null) {
                // Example: groups holding one inner Vector of two entries and one empty Vector
                // gives an array of two arrays, the first with two objects filled by each entry's
                // toJson and the second empty.
                JSONArray groupsArray = new JSONArray();
                Enumeration groupsEnum = groups.elements();
                while (groupsEnum.hasMoreElements()) {
                    Vector innerGroup = (Vector) groupsEnum.nextElement();
                    JSONArray innerArray = new JSONArray();
                    Enumeration innerEnum = innerGroup.elements();
                    while (innerEnum.hasMoreElements()) {
                        ConfigEntry entry = (ConfigEntry) innerEnum.nextElement();
                        JSONObject entryObject = new JSONObject();
                        entry.toJson(entryObject);
                        innerArray.put(entryObject);
                    }
                    groupsArray.put(innerArray);
                }
                // groups is put only after the whole nested array is built, so a failure in an
                // entry leaves no groups key.
                object.put(GROUPS_KEY.getName(), groupsArray);
            }
            if (title != null) {
                object.put(TITLE_KEY.getName(), this.title);
            }
            if (subtitle != null) {
                object.put(SUBTITLE_KEY.getName(), this.subtitle);
            }
            if (url != null) {
                object.put(URL_KEY.getName(), this.url);
            }
            if (email != null) {
                object.put(EMAIL_KEY.getName(), this.email);
            }
            if (phone != null) {
                object.put(PHONE_KEY.getName(), this.phone);
            }
            if (note != null) {
                object.put(NOTE_KEY.getName(), this.note);
            }
            object.put(VISIBLE_KEY.getName(), visible);
            object.put(LOCKED_KEY.getName(), locked);
            if (detail != null) {
                JSONObject detailObject = new JSONObject();
                detail.toJson(detailObject);
                // The key is put after detail.toJson fills detailObject, so a failure there leaves
                // no detail key.
                object.put(DETAIL_KEY.getName(), detailObject);
            }
        } catch (Exception exception) {
            // Any failure, including a ClassCastException on a group element, becomes
            // ProtocolException, and keys already put stay in object.
            throw new ProtocolException(exception);
        }
    }

    @Override
    public void fromJson(JSONObject object) throws ProtocolException {
        reset();
        try {
            if (object.has(ENABLED_KEY.getName())) {
                // optBoolean gives false for a value it cannot read as a boolean, and optInt and
                // optLong give 0 likewise, so a present but malformed key still stores that value
                // and sets the flag; for example a level of abc stores 0 and marks level present.
                enabled = object.optBoolean(ENABLED_KEY.getName());
                setEnabledPresent(true);
            }
            if (object.has(NAME_KEY.getName())) {
                name = object.optString(NAME_KEY.getName());
            }
            if (object.has(TIMESTAMP_KEY.getName())) {
                timestamp = object.optLong(TIMESTAMP_KEY.getName());
                setTimestampPresent(true);
            }
            if (object.has(TOKEN_KEY.getName())) {
                token = object.optString(TOKEN_KEY.getName());
            }
            if (object.has(LEVEL_KEY.getName())) {
                level = object.optInt(LEVEL_KEY.getName());
                setLevelPresent(true);
            }
            if (object.has(LAST_SEEN_KEY.getName())) {
                lastSeen = object.optLong(LAST_SEEN_KEY.getName());
                setLastSeenPresent(true);
            }
            if (object.has(FLAGGED_KEY.getName())) {
                flagged = object.optBoolean(FLAGGED_KEY.getName());
                setFlaggedPresent(true);
            }
            if (object.has(COUNT_KEY.getName())) {
                count = object.optInt(COUNT_KEY.getName());
                setCountPresent(true);
            }
            if (object.has(INDEX_KEY.getName())) {
                index = object.optInt(INDEX_KEY.getName());
                setIndexPresent(true);
            }
            if (object.has(GROUPS_KEY.getName())) {
                JSONArray array = object.optJSONArray(GROUPS_KEY.getName());
                // optJSONArray gives null when the value is not an array, so length() throws
                // before groups is assigned and groups keeps its old value; an inner element that
                // is not an array fails after groups was replaced, leaving it partly filled.
                groups = new Vector(array.length());
                for (int i = 0; i < array.length(); i++) {
                    JSONArray array1 = array.optJSONArray(i);
                    // Example: an array of two arrays, the first with two objects and the second
                    // empty, yields an outer Vector of two, the first holding two new entries
                    // filled by ConfigEntry.fromJson and the second empty.
                    Vector vector = new Vector(array1.length());
                    for (int j = 0; j < array1.length(); j++) {
                        ConfigEntry entry = new ConfigEntry();
                        entry.fromJson(array1.optJSONObject(j));
                        vector.addElement(entry);
                    }
                    groups.addElement(vector);
                }
            }
            if (object.has(TITLE_KEY.getName())) {
                title = object.optString(TITLE_KEY.getName());
            }
            if (object.has(SUBTITLE_KEY.getName())) {
                subtitle = object.optString(SUBTITLE_KEY.getName());
            }
            if (object.has(URL_KEY.getName())) {
                url = object.optString(URL_KEY.getName());
            }
            if (object.has(EMAIL_KEY.getName())) {
                email = object.optString(EMAIL_KEY.getName());
            }
            if (object.has(PHONE_KEY.getName())) {
                phone = object.optString(PHONE_KEY.getName());
            }
            if (object.has(NOTE_KEY.getName())) {
                note = object.optString(NOTE_KEY.getName());
            }
            if (object.has(VISIBLE_KEY.getName())) {
                visible = object.optBoolean(VISIBLE_KEY.getName());
                setVisiblePresent(true);
            }
            if (object.has(LOCKED_KEY.getName())) {
                locked = object.optBoolean(LOCKED_KEY.getName());
                setLockedPresent(true);
            }
            if (object.has(DETAIL_KEY.getName())) {
                // detail is replaced before its JSON is parsed, so a failure inside
                // FlagSettings.fromJson leaves a new, partly filled detail in place.
                detail = new FlagSettings();
                detail.fromJson(object.optJSONObject(DETAIL_KEY.getName()));
            }
        } catch (Exception exception) {
            // Every failure is wrapped; fields set before it keep their new values, since nothing
            // is rolled back.
            throw new ProtocolException(exception);
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object != null && object instanceof Profile6) {
            result = isSameAs((Profile6) object);
        }
        return result;
    }

    /**
     * Gives the same result as the copy constructor: new groups lists, entries and detail, with
     * shared strings.
     */
    public Profile6 copy() {
        return new Profile6(this);
    }

    /**
     * Returns false at the first differing field. Presence flags are not compared, so an instance
     * that read level -1 equals a fresh one with the default -1.
     */
    public boolean isSameAs(Profile6 other) {
        if (other == null) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        boolean hasName = this.hasName();
        boolean otherHasName = other.hasName();
        // Both null counts as a match and exactly one null as a mismatch; equals runs only when
        // both exist, so it never dereferences null. The same pattern repeats for each reference
        // field below.
        if (hasName || otherHasName) {
            if (!hasName || !otherHasName) {
                return false;
            }
            if (!name.equals(other.name)) {
                return false;
            }
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        boolean hasToken = this.hasToken();
        boolean otherHasToken = other.hasToken();
        if (hasToken || otherHasToken) {
            if (!hasToken || !otherHasToken) {
                return false;
            }
            if (!token.equals(other.token)) {
                return false;
            }
        }
        if (level != other.level) {
            return false;
        }
        if (lastSeen != other.lastSeen) {
            return false;
        }
        if (flagged != other.flagged) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        if (index != other.index) {
            return false;
        }
        boolean hasGroups = this.hasGroups();
        boolean otherHasGroups = other.hasGroups();
        if (hasGroups || otherHasGroups) {
            if (!hasGroups || !otherHasGroups) {
                return false;
            }
            // Vector.equals checks size and then each element pair in order with equals, so inner
            // Vectors compare element by element and each pair of entries uses ConfigEntry.equals.
            if (!groups.equals(other.groups)) {
                return false;
            }
        }
        boolean hasTitle = this.hasTitle();
        boolean otherHasTitle = other.hasTitle();
        if (hasTitle || otherHasTitle) {
            if (!hasTitle || !otherHasTitle) {
                return false;
            }
            if (!title.equals(other.title)) {
                return false;
            }
        }
        boolean hasSubtitle = this.hasSubtitle();
        boolean otherHasSubtitle = other.hasSubtitle();
        if (hasSubtitle || otherHasSubtitle) {
            if (!hasSubtitle || !otherHasSubtitle) {
                return false;
            }
            if (!subtitle.equals(other.subtitle)) {
                return false;
            }
        }
        boolean hasUrl = this.hasUrl();
        boolean otherHasUrl = other.hasUrl();
        if (hasUrl || otherHasUrl) {
            if (!hasUrl || !otherHasUrl) {
                return false;
            }
            if (!url.equals(other.url)) {
                return false;
            }
        }
        boolean hasEmail = this.hasEmail();
        boolean otherHasEmail = other.hasEmail();
        if (hasEmail || otherHasEmail) {
            if (!hasEmail || !otherHasEmail) {
                return false;
            }
            if (!email.equals(other.email)) {
                return false;
            }
        }
        boolean hasPhone = this.hasPhone();
        boolean otherHasPhone = other.hasPhone();
        if (hasPhone || otherHasPhone) {
            if (!hasPhone || !otherHasPhone) {
                return false;
            }
            if (!phone.equals(other.phone)) {
                return false;
            }
        }
        boolean hasNote = this.hasNote();
        boolean otherHasNote = other.hasNote();
        if (hasNote || otherHasNote) {
            if (!hasNote || !otherHasNote) {
                return false;
            }
            if (!note.equals(other.note)) {
                return false;
            }
        }
        if (visible != other.visible) {
            return false;
        }
        if (locked != other.locked) {
            return false;
        }
        boolean hasDetail = this.hasDetail();
        boolean otherHasDetail = other.hasDetail();
        if (hasDetail || otherHasDetail) {
            if (!hasDetail || !otherHasDetail) {
                return false;
            }
            // detail is compared with FlagSettings.contentEquals rather than equals.
            if (!detail.contentEquals(other.detail)) {
                return false;
            }
        }
        // Reached only when all nineteen values match.
        return true;
    }
}
