/*
 * Holds one barcode record, made of text, type, format, title, author, location, remark, extra and
 * position, and converts it to and from a field-tagged binary protocol and JSON. The six string
 * fields count as absent when null and are then left out of write and toJson, while the three int
 * fields are always emitted. read and fromJson overwrite only the fields they find. equalsTo
 * compares all nine values, using null-aware checks for the strings. The static descriptors give
 * each field its id, type code and JSON key, which all four conversion methods share.
 */
package org.galvevex;

import org.json.JSONObject;

public class BarcodeInfo implements Message3 {
    public static final FieldDescriptor authorField;
    public static final FieldDescriptor extraField;
    public static final FieldDescriptor formatField;
    public static final FieldDescriptor locationField;
    public static final FieldDescriptor positionField;
    public static final FieldDescriptor remarkField;
    /**
     * This descriptor is built inline, while the field descriptors come from the static block;
     * write hands it to writeStructBegin.
     */
    private static final StructDesc structDesc = new StructDesc("");
    public static final FieldDescriptor textField;
    public static final FieldDescriptor titleField;
    public static final FieldDescriptor typeField;
    private String author;
    private String extra;
    private int format;
    private String location;
    /**
     * Indices 0, 1 and 2 record that type, format and position have been read or set. The string
     * fields need no flag, because null already means absent.
     */
    private boolean[] presenceFlags;
    private int position;
    private String remark;
    private String text;
    private String title;
    /**
     * type, format and position have no absent state: they start at 0, and write and toJson always
     * emit them.
     */
    private int type;

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof BarcodeInfo && this.equalsTo((BarcodeInfo) o);
    }

    @Override
    public void read(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        FieldDescriptor fieldBegin = null;
        // Reads until a field of type 0, the stop marker that write emits with writeFieldStop.
        while ((fieldBegin = protocol.readFieldBegin()).type != 0) {
            switch (fieldBegin.id) {
                // Each case reads a value only when the wire type matches the descriptor's type.
                // Otherwise ProtocolUtil.skip consumes the value, so the next readFieldBegin
                // starts at a field header.
                case 1:
                    if (fieldBegin.type == 11) {
                        // A string read here replaces any earlier value, while fields absent from
                        // the wire keep theirs.
                        this.text = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 2:
                    if (fieldBegin.type == 8) {
                        // Reading an int field also raises its presence flag; string fields have
                        // no flag to raise.
                        this.type = protocol.readI32();
                        setTypeSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 3:
                    if (fieldBegin.type == 8) {
                        this.format = protocol.readI32();
                        setFormatSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 4:
                    if (fieldBegin.type == 11) {
                        this.title = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 5:
                    if (fieldBegin.type == 11) {
                        this.author = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 6:
                    if (fieldBegin.type == 11) {
                        this.location = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 7:
                    if (fieldBegin.type == 11) {
                        this.remark = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 8:
                    if (fieldBegin.type == 11) {
                        this.extra = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                case 9:
                    if (fieldBegin.type == 8) {
                        this.position = protocol.readI32();
                        this.setPositionSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, fieldBegin.type);
                        break;
                    }
                default:
                    // Ids outside 1 to 9 are consumed and ignored, so a struct carrying extra
                    // fields still reads through to its stop marker.
                    ProtocolUtil.skip(protocol, fieldBegin.type);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Here reset runs after reading, while fromJson calls it before reading.
        this.reset();
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws ProtocolException {
        // Like read, this overwrites only the keys that are present; the other fields keep their
        // values because reset clears nothing.
        this.reset();
        try {
            // Keys come from each descriptor's getName(), so JSON written by toJson reads
            // back here.
            if (jsonObject.has(BarcodeInfo.textField.getName())) {
                this.text = jsonObject.optString(BarcodeInfo.textField.getName());
            }
            if (jsonObject.has(BarcodeInfo.typeField.getName())) {
                // optInt gives 0 for a value it cannot convert and the flag is still set, so a bad
                // value looks the same as an explicit 0.
                this.type = jsonObject.optInt(BarcodeInfo.typeField.getName());
                this.setTypeSet(true);
            }
            if (jsonObject.has(BarcodeInfo.formatField.getName())) {
                this.format = jsonObject.optInt(BarcodeInfo.formatField.getName());
                this.setFormatSet(true);
            }
            if (jsonObject.has(BarcodeInfo.titleField.getName())) {
                this.title = jsonObject.optString(BarcodeInfo.titleField.getName());
            }
            if (jsonObject.has(BarcodeInfo.authorField.getName())) {
                this.author = jsonObject.optString(BarcodeInfo.authorField.getName());
            }
            if (jsonObject.has(BarcodeInfo.locationField.getName())) {
                this.location = jsonObject.optString(BarcodeInfo.locationField.getName());
            }
            if (jsonObject.has(BarcodeInfo.remarkField.getName())) {
                this.remark = jsonObject.optString(BarcodeInfo.remarkField.getName());
            }
            if (jsonObject.has(BarcodeInfo.extraField.getName())) {
                this.extra = jsonObject.optString(BarcodeInfo.extraField.getName());
            }
            if (jsonObject.has(BarcodeInfo.positionField.getName())) {
                this.position = jsonObject.optInt(BarcodeInfo.positionField.getName());
                this.setPositionSet(true);
            }
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    /**
     * The body is empty, so the calls from read, write, fromJson and toJson change no state.
     */
    public void reset() {
    }

    public void setPositionSet(final boolean b) {
        // Uses index 2 of the three-slot array built in the constructor; index 1 belongs to format
        // and index 0 to type.
        this.presenceFlags[2] = b;
    }

    public int getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getLocation() {
        return this.location;
    }

    /**
     * The int setters store the value and raise its presence flag. The string setters only store,
     * and passing null to them makes that field absent for its has method, for write and for
     * toJson.
     */
    public void setPosition(final int position) {
        this.position = position;
        this.setPositionSet(true);
    }

    public String getText() {
        return this.text;
    }

    public int getFormat() {
        return this.format;
    }

    public void setFormat(final int format) {
        this.format = format;
        this.setFormatSet(true);
    }

    public void setFormatSet(final boolean b) {
        this.presenceFlags[1] = b;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public boolean equalsTo(final BarcodeInfo barcodeInfo) {
        if (barcodeInfo == null) {
            return false;
        }
        final boolean hasText = this.hasText();
        final boolean hasText2 = barcodeInfo.hasText();
        // Each string field is compared null-aware: both null match, exactly one null fails, and
        // otherwise String.equals decides.
        if ((hasText || hasText2) && (!hasText || !hasText2 || !this.text.equals(barcodeInfo.text))) {
            return false;
        }
        // The int fields compare by value only and the presence flags are ignored, so an unset 0
        // equals a 0 that was read.
        if (this.type != barcodeInfo.type) {
            return false;
        }
        if (this.format != barcodeInfo.format) {
            return false;
        }
        final boolean hasTitle = this.hasTitle();
        final boolean hasTitle2 = barcodeInfo.hasTitle();
        if ((hasTitle || hasTitle2) && (!hasTitle || !hasTitle2 || !this.title.equals(barcodeInfo.title))) {
            return false;
        }
        final boolean hasAuthor = this.hasAuthor();
        final boolean hasAuthor2 = barcodeInfo.hasAuthor();
        if ((hasAuthor || hasAuthor2) && (!hasAuthor || !hasAuthor2 || !this.author.equals(barcodeInfo.author))) {
            return false;
        }
        final boolean hasLocation = this.hasLocation();
        final boolean hasLocation2 = barcodeInfo.hasLocation();
        if ((hasLocation || hasLocation2) && (!hasLocation || !hasLocation2 || !this.location.equals(barcodeInfo.location))) {
            return false;
        }
        final boolean hasRemark = this.hasRemark();
        final boolean hasRemark2 = barcodeInfo.hasRemark();
        if ((hasRemark || hasRemark2) && (!hasRemark || !hasRemark2 || !this.remark.equals(barcodeInfo.remark))) {
            return false;
        }
        final boolean hasExtra = this.hasExtra();
        final boolean hasExtra2 = barcodeInfo.hasExtra();
        // Checks stop at the first mismatch, and this final step also requires equal positions, so
        // all nine fields take part.
        return ((!hasExtra && !hasExtra2) || (hasExtra && hasExtra2 && this.extra.equals(barcodeInfo.extra))) && this.position == barcodeInfo.position;
    }

    public String getAuthor() {
        return this.author;
    }

    public boolean hasText() {
        return this.text != null;
    }

    public boolean hasExtra() {
        return this.extra != null;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setAuthor(final String author) {
        this.author = author;
    }

    @Override
    public void write(final Protocol protocol) throws ProtocolException {
        // Fields go out in id order from 1 to 9. For example, a new instance with only its text
        // set writes field 1, then type 0, format 0 and position 0, then the stop marker.
        this.reset();
        protocol.writeStructBegin(BarcodeInfo.structDesc);
        if (this.text != null) {
            protocol.writeFieldBegin(BarcodeInfo.textField);
            protocol.writeString(this.text);
            protocol.writeFieldEnd();
        }
        // These ints are written unconditionally, so a reader always receives type, format and
        // position, with 0 for any that were never set.
        protocol.writeFieldBegin(BarcodeInfo.typeField);
        protocol.writeI32(this.type);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(BarcodeInfo.formatField);
        protocol.writeI32(this.format);
        protocol.writeFieldEnd();
        if (this.title != null) {
            protocol.writeFieldBegin(BarcodeInfo.titleField);
            protocol.writeString(this.title);
            protocol.writeFieldEnd();
        }
        if (this.author != null) {
            protocol.writeFieldBegin(BarcodeInfo.authorField);
            protocol.writeString(this.author);
            protocol.writeFieldEnd();
        }
        if (this.location != null) {
            protocol.writeFieldBegin(BarcodeInfo.locationField);
            protocol.writeString(this.location);
            protocol.writeFieldEnd();
        }
        if (this.remark != null) {
            protocol.writeFieldBegin(BarcodeInfo.remarkField);
            protocol.writeString(this.remark);
            protocol.writeFieldEnd();
        }
        if (this.extra != null) {
            protocol.writeFieldBegin(BarcodeInfo.extraField);
            protocol.writeString(this.extra);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(BarcodeInfo.positionField);
        protocol.writeI32(this.position);
        protocol.writeFieldEnd();
        // The stop marker ends the read loop in read; without it the reader would run past
        // this struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void toJson(final JSONObject jsonObject) throws ProtocolException {
        // Makes the same choices as write, keyed by each descriptor's getName(). A new instance
        // with only its text set yields four keys: the text, plus type, format and position, each
        // 0.
        this.reset();
        try {
            if (this.text != null) {
                jsonObject.put(BarcodeInfo.textField.getName(), (Object) this.text);
            }
            jsonObject.put(BarcodeInfo.typeField.getName(), (Object) this.type);
            jsonObject.put(BarcodeInfo.formatField.getName(), (Object) this.format);
            if (this.title != null) {
                jsonObject.put(BarcodeInfo.titleField.getName(), (Object) this.title);
            }
            if (this.author != null) {
                jsonObject.put(BarcodeInfo.authorField.getName(), (Object) this.author);
            }
            if (this.location != null) {
                jsonObject.put(BarcodeInfo.locationField.getName(), (Object) this.location);
            }
            if (this.remark != null) {
                jsonObject.put(BarcodeInfo.remarkField.getName(), (Object) this.remark);
            }
            if (this.extra != null) {
                jsonObject.put(BarcodeInfo.extraField.getName(), (Object) this.extra);
            }
            jsonObject.put(BarcodeInfo.positionField.getName(), (Object) this.position);
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasAuthor() {
        return this.author != null;
    }

    public boolean hasRemark() {
        return this.remark != null;
    }

    public int getPosition() {
        return this.position;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setTypeSet(final boolean b) {
        // Index 0 is the type flag, read back by nothing here but set by read, fromJson and
        // setType.
        this.presenceFlags[0] = b;
    }

    public String getExtra() {
        return this.extra;
    }

    public boolean hasLocation() {
        return this.location != null;
    }

    public void setType(final int type) {
        this.type = type;
        this.setTypeSet(true);
    }

    static {
        // Ids and type codes here must match the switch in read: strings use 11, ints use 8,
        // ids 1 to 9.
        textField = new FieldDescriptor("4BBBFD74ADFCC05A459D06557E43ABE4", (byte) 11, (short) 1, SharedCipher.getInstance());
        typeField = new FieldDescriptor("1E61DCD7F50C1944F51FEA206FF82582", (byte) 8, (short) 2, SharedCipher.getInstance());
        formatField = new FieldDescriptor("E2139E1491060962636DAD12B61A96EA", (byte) 8, (short) 3, SharedCipher.getInstance());
        titleField = new FieldDescriptor("3887EFB57674ECC0E7D818012E106389", (byte) 11, (short) 4, SharedCipher.getInstance());
        authorField = new FieldDescriptor("1F013CBB33C63673E0A3817B26573DFF", (byte) 11, (short) 5, SharedCipher.getInstance());
        locationField = new FieldDescriptor("A1E9ED7DDFFECDC2CAAF21BB067D48A9", (byte) 11, (short) 6, SharedCipher.getInstance());
        remarkField = new FieldDescriptor("C424ABE117286E0886E1ECA9B0C5D1E6", (byte) 11, (short) 7, SharedCipher.getInstance());
        extraField = new FieldDescriptor("8C5907A438436E2F74D657057AE93DA1", (byte) 11, (short) 8, SharedCipher.getInstance());
        positionField = new FieldDescriptor("1D288C49C63510B88DC5BB5BE08B63BB", (byte) 8, (short) 9, SharedCipher.getInstance());
    }

    public BarcodeInfo() {
        // Allocates exactly three slots, one for each flagged int field; with fewer,
        // setPositionSet would throw ArrayIndexOutOfBoundsException.
        this.presenceFlags = new boolean[3];
    }
}
