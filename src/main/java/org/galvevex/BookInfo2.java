/*
 * Holds a title, two integer counts and a rating, and moves them between this object and two
 * forms: a field-tagged stream through write and read, and a JSON object through toJson and
 * fromJson. Each descriptor pairs a key name, a type code and a field id; the writers emit fields
 * under these descriptors, and the readers match them by id or by name. Read and fromJson raise
 * the presence flags for year, pages and rating as those values arrive, and equality rests on
 * deepEquals over the field values.
 */
package org.galvevex;

import org.json.JSONObject;

public class BookInfo2 implements Message3
{
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    public static final FieldDescriptor TITLE_FIELD_DESC = new FieldDescriptor("9E87A8F833792445FC35F75D77138302", (byte)11, (short)1, SharedCipher.getInstance());
    /**
     * This descriptor has id 2 and carries year rather than pages in all four converters. Write,
     * toJson, read and fromJson all pair it with year, and they pair the YEAR descriptor (id 3)
     * with pages, so each value returns to the field it came from.
     */
    public static final FieldDescriptor PAGES_FIELD_DESC = new FieldDescriptor("D1C4E1D06AC669D700955228740E786A", (byte)8, (short)2, SharedCipher.getInstance());
    public static final FieldDescriptor YEAR_FIELD_DESC = new FieldDescriptor("4BF8304183B5768918BBE2ECA0984A87", (byte)8, (short)3, SharedCipher.getInstance());
    public static final FieldDescriptor RATING_FIELD_DESC = new FieldDescriptor("FADF7F20675794FC145D08C725678662", (byte)4, (short)4, SharedCipher.getInstance());
    private String title;
    private int pages;
    private int year;
    private double rating;
    // set-flags for year, pages and rating
    private boolean[] presence = new boolean[3];

    @Override
    public boolean equals(Object another) {
        return another != null && another instanceof BookInfo2 && this.deepEquals((BookInfo2)another);
    }

    public void validate() {
    }

    /**
     * Index 2 of presence tracks rating, setYearSet uses index 0 and setPagesSet uses index 1, so
     * flag positions do not follow the field ids.
     */
    public void setRatingSet(boolean value) {
        this.presence[2] = value;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Only keys present in the object are applied, and an absent key leaves both the member and
     * its flag as they were. With org.json, optInt falls back to 0 and optDouble to NaN when a
     * present value cannot be read as a number, and the flag is still raised. A null object fails
     * inside the try and comes out as ProtocolException.
     */
    @Override
    public void fromJson(JSONObject oprot) throws ProtocolException {
        this.validate();
        try {
            if (oprot.has(TITLE_FIELD_DESC.getName())) {
                this.title = oprot.optString(TITLE_FIELD_DESC.getName());
            }
            if (oprot.has(PAGES_FIELD_DESC.getName())) {
                this.year = oprot.optInt(PAGES_FIELD_DESC.getName());
                this.setYearSet(true);
            }
            if (oprot.has(YEAR_FIELD_DESC.getName())) {
                this.pages = oprot.optInt(YEAR_FIELD_DESC.getName());
                this.setPagesSet(true);
            }
            if (oprot.has(RATING_FIELD_DESC.getName())) {
                this.rating = oprot.optDouble(RATING_FIELD_DESC.getName());
                this.setRatingSet(true);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * Consumes fields until the stop marker and chooses the target by field id: type 11 is read as
     * a string, 8 as a 32-bit int and 4 as a double. A known id with any other type, or an unknown
     * id, is skipped through ProtocolUtil.skip and leaves the member unchanged. Nothing is reset
     * first, so reading into a used instance keeps every value the stream does not carry.
     */
    @Override
    public void read(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) break;
            switch (field.id) {
                case 1: {
                    if (field.type == 11) {
                        this.title = iprot.readString();
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 2: {
                    if (field.type == 8) {
                        this.year = iprot.readI32();
                        this.setYearSet(true);;
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 3: {
                    if (field.type == 8) {
                        this.pages = iprot.readI32();
                        this.setPagesSet(true);;
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
                case 4: {
                    if (field.type == 4) {
                        this.rating = iprot.readDouble();
                        this.setRatingSet(true);;
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
                default: {
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                }
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        this.validate();
    }

    public void setYearSet(boolean value) {
        this.presence[0] = value;
    }

    /**
     * Titles match when both are null or when they are equal strings. The numbers are compared
     * with != directly, so a NaN rating never equals anything and 0.0 equals -0.0. The presence
     * flags play no part, so an unset year of 0 equals a year of 0 that was read.
     */
    public boolean deepEquals(BookInfo2 another) {
        boolean x = false;
        boolean y = false;
        if (another == null) {
            return false;
        }
        x = this.hasTitle();
        y = another.hasTitle();
        if (x || y) {
            if (!x || !y) {
                return false;
            }
            if (!this.title.equals(another.title)) {
                return false;
            }
        }
        if (this.year != another.year) {
            return false;
        }
        if (this.pages != another.pages) {
            return false;
        }
        if (this.rating != another.rating) {
            return false;
        }
        return true;
    }

    /**
     * The title is left out when null, but year, pages and rating are always put, even if never
     * set, so a fresh instance yields 0, 0 and 0.0. org.json rejects a NaN or infinite double, so
     * such a rating ends in ProtocolException, with out already holding the keys put before it.
     */
    @Override
    public void toJson(JSONObject out) throws ProtocolException {
        this.validate();
        try {
            if (this.title != null) {
                out.put(TITLE_FIELD_DESC.getName(), this.title);
            }
            out.put(PAGES_FIELD_DESC.getName(), this.year);
            out.put(YEAR_FIELD_DESC.getName(), this.pages);
            out.put(RATING_FIELD_DESC.getName(), this.rating);
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * The title is written only when non-null. The numeric fields always follow, and the stop
     * marker ends the field list, which read detects as type 0.
     */
    @Override
    public void write(Protocol oprot) throws ProtocolException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.title != null) {
            oprot.writeFieldBegin(TITLE_FIELD_DESC);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(PAGES_FIELD_DESC);
        oprot.writeI32(this.year);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(YEAR_FIELD_DESC);
        oprot.writeI32(this.pages);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RATING_FIELD_DESC);
        oprot.writeDouble(this.rating);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void setPagesSet(boolean value) {
        this.presence[1] = value;
    }

    public boolean hasTitle() {
        return this.title != null;
    }
}
