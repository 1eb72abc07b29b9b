/*
 * Holds three scalar settings, two booleans and a long, and converts them to and from a JSONObject
 * and a field-tagged Protocol stream. Every field is always emitted by toJson and write, while
 * fromJson and read overwrite only the fields present in their input. Each assignment from input,
 * and setActive, marks its slot in presenceBits. contentEquals compares values only, so a default
 * false and an explicitly received false are equal.
 */
package org.galvevex;

import org.json.JSONObject;

public class FlagSettings implements Message3 {
    private static final StructDesc EMPTY_HEADER = new StructDesc("");
    /**
     * Type 2 pairs with readBool and writeBool, and type 10 pairs with readI64 and writeI64. read
     * accepts a field only when its incoming type matches these codes.
     */
    public static final FieldDescriptor ENABLED_FIELD = new FieldDescriptor("ACCE8F3B9E597B2D0DCC5EC7AC76C294", (byte) 2, (short) 1, SharedCipher.getInstance());
    public static final FieldDescriptor INTERVAL_FIELD = new FieldDescriptor("700518E8425D21B19470B47C37F78D7E6A29F743404ACE5B7AC14D43424E1D50", (byte) 10, (short) 2, SharedCipher.getInstance());
    public static final FieldDescriptor ACTIVE_FIELD = new FieldDescriptor("97003EEA313C9AD4FD2E0D078903BD57", (byte) 2, (short) 3, SharedCipher.getInstance());

    /**
     * Slots 0, 1 and 2 track enabled, interval and active in that order, and all start false.
     */
    private boolean[] presenceBits = new boolean[3];

    private boolean enabled;
    private long interval;
    private boolean active;

    /**
     * toJson and write never omit a field, so a fresh instance sends enabled false, interval -1
     * and active false.
     */
    public FlagSettings() {
        enabled = false;
        interval = -1L;
        active = false;
    }

    /**
     * Copies the presence slots and the values field by field. other must be non-null, and both
     * arrays have length 3, so arraycopy fills the whole array.
     */
    public FlagSettings(FlagSettings other) {
        System.arraycopy(other.presenceBits, 0, this.presenceBits, 0, other.presenceBits.length);
        this.enabled = other.enabled;
        this.interval = other.interval;
        this.active = other.active;
    }

    @Override
    public boolean equals(Object messageReceived) {
        return messageReceived != null && messageReceived instanceof FlagSettings && this.contentEquals((FlagSettings) messageReceived);
    }

    /**
     * This is the only value setter in the class, and it marks the presence slot just as read or
     * fromJson would.
     */
    public void setActive(boolean active) {
        this.active = active;
        this.setActiveSet(true);
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public int hashCode() {
        // A constant hash gives equal instances the same hash without combining the three fields.
        return 0;
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        this.ensureInit();
        try {
            // optBoolean returns false for a value that is neither a boolean nor the text true or
            // false. The presence slot is still set, because has() was true.
            if (json.has(ENABLED_FIELD.getName())) {
                this.enabled = json.optBoolean(ENABLED_FIELD.getName());
                this.setEnabledSet(true);
            }

            if (json.has(INTERVAL_FIELD.getName())) {
                this.interval = json.optLong(INTERVAL_FIELD.getName());
                this.setIntervalSet(true);
            }

            if (json.has(ACTIVE_FIELD.getName())) {
                this.active = json.optBoolean(ACTIVE_FIELD.getName());
                this.setActiveSet(true);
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
            // Type 0 ends the loop. Mismatched types and unknown ids are skipped so that later
            // fields stay aligned.
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1 /*enabled*/: {
                    if (field.type == 2) {
                        this.enabled = reader.readBool();
                        this.setEnabledSet(true);
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                }
                break;

                case 2 /*interval*/: {
                    if (field.type == 10) {
                        this.interval = reader.readI64();
                        this.setIntervalSet(true);
                    } else {
                        ProtocolUtil.skip(reader, field.type);
                    }
                }
                break;

                case 3 /*active*/: {
                    if (field.type == 2) {
                        this.active = reader.readBool();
                        this.setActiveSet(true);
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

    public void setEnabledSet(boolean set) {
        this.presenceBits[0] = set;
    }

    public boolean contentEquals(FlagSettings object) {
        if (object == null) {
            return false;
        }

        if (this.enabled != object.enabled) {
            return false;
        }

        if (this.interval != object.interval) {
            return false;
        }

        if (this.active != object.active) {
            return false;
        }
        return true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getInterval() {
        return interval;
    }

    @Override
    public void toJson(JSONObject json) throws ProtocolException {
        this.ensureInit();
        try {
            // All three keys are written every time, so after fromJson reads this output back,
            // every presence slot is set.
            json.put(ENABLED_FIELD.getName(), enabled);


            json.put(INTERVAL_FIELD.getName(), interval);


            json.put(ACTIVE_FIELD.getName(), active);
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void write(Protocol writer) throws ProtocolException {
        // Writes ids 1, 2 and 3 unconditionally and in that order, then the stop field, then
        // flushes the writer.
        this.ensureInit();
        writer.writeStructBegin(EMPTY_HEADER);

        {
            writer.writeFieldBegin(ENABLED_FIELD);
            boolean bool = enabled;
            writer.writeBool(bool);
            writer.writeFieldEnd();
        }

        {
            writer.writeFieldBegin(INTERVAL_FIELD);
            long i64 = interval;
            writer.writeI64(i64);
            writer.writeFieldEnd();
        }

        {
            writer.writeFieldBegin(ACTIVE_FIELD);
            boolean bool = active;
            writer.writeBool(bool);
            writer.writeFieldEnd();
        }
        writer.writeFieldStop();
        writer.writeStructEnd();
        writer.flush();
    }

    public void setIntervalSet(boolean set) {
        this.presenceBits[1] = set;
    }

    

    /**
     * The body is empty. It is called before each conversion and again after read.
     */
    public void ensureInit() {
    }

    public void setActiveSet(boolean set) {
        this.presenceBits[2] = set;
    }

}
