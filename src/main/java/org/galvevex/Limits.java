/*
 * Carries five 32-bit integer limits with built-in defaults and converts them between a Protocol
 * stream and a JSONObject. write and toJson emit every field in id order no matter what was set.
 * read and fromJson overwrite only the fields they find, matching by id and type code or by JSON
 * key. The class offers getters for two values and no setters, so values change only through those
 * two readers. Equality compares all five values and ignores the set-flags.
 */
package org.galvevex;

import org.json.JSONObject;

    /**
     * Five i32 settings. Each has a default, and all five are always written. read and fromJson
     * overwrite only the fields present in their input, so an absent field keeps its default.
     */
    public class Limits implements Message3 {
        private static final StructDesc EMPTY_NAME = new StructDesc("");
        /**
         * All five descriptors carry type code 8, the code read requires before calling readI32.
         * Ids 1 to 5 select the switch case in read.
         */
        public static final FieldDescriptor maxItemsField = new FieldDescriptor("65D797654B741D11DC769CCE5440DCAA", (byte) 8, (short) 1, SharedCipher.getInstance());
        public static final FieldDescriptor maxBytesField = new FieldDescriptor("6FD9EB2FFB68B60F9E543D28B21501B3", (byte) 8, (short) 2, SharedCipher.getInstance());
        public static final FieldDescriptor timeoutField = new FieldDescriptor("BA6E0F71E5F87B79A5718AE696E92AD5", (byte) 8, (short) 3, SharedCipher.getInstance());
        public static final FieldDescriptor priorityField = new FieldDescriptor("D228267049663F51C3C32FF96A47382D", (byte) 8, (short) 4, SharedCipher.getInstance());
        public static final FieldDescriptor retryCountField = new FieldDescriptor("D3DCAD1D6E9D12FD3DDDEB034E0F3848", (byte) 8, (short) 5, SharedCipher.getInstance());

        // Set-flags for the five fields, in field order
        private boolean[] presenceFlags = new boolean[5];

        /**
         * A fresh instance holds 30, 20, 20, 1 and 5 and writes them until read or fromJson
         * replaces them. isEqualTo therefore treats a fresh object as equal to one that read
         * exactly those values.
         */
        private int maxItems = 30;
        private int maxBytes = 20;
        private int timeout = 20;
        private int priority = 1;
        private int retryCount = 5;


        public int getMaxItems() {
            return this.maxItems;
        }

        /**
         * Outside these mark methods, only read and fromJson change the values, and they set the
         * matching flag when they do. write, toJson and isEqualTo never read the flags.
         */
        public void markMaxItemsSet(boolean b) {
            // Index 0 belongs to maxItems; the other mark methods use indices 1 to 4 in field
            // order.
            presenceFlags[0] = b;
        }

        public void markMaxBytesSet(boolean b) {
            presenceFlags[1] = b;
        }

        public void markTimeoutSet(boolean b) {
            presenceFlags[2] = b;
        }

        public int getPriority() {
            return this.priority;
        }

        public void markPrioritySet(boolean b) {
            presenceFlags[3] = b;
        }

        public void markRetryCountSet(boolean b) {
            presenceFlags[4] = b;
        }

        @Override
        public boolean equals(Object obj) {
            // Null and non-Limits arguments return false before the field comparison.
            if (!(obj != null && (obj instanceof Limits))) {
                return false;
            }
            return isEqualTo((Limits) obj);
        }

        @Override
        public int hashCode() {
            // All instances hash to 0, which keeps hashing consistent with isEqualTo.
            return 0;
        }

        @Override
        public void write(Protocol protocol) throws ProtocolException {
            validate();

            // Nothing here is conditional: all five fields are emitted, defaults included,
            // followed by the stop marker.
            protocol.writeStructBegin(EMPTY_NAME);
            protocol.writeFieldBegin(maxItemsField);
            protocol.writeI32(this.maxItems);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(maxBytesField);
            protocol.writeI32(this.maxBytes);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(timeoutField);
            protocol.writeI32(this.timeout);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(priorityField);
            protocol.writeI32(this.priority);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(retryCountField);
            protocol.writeI32(this.retryCount);
            protocol.writeFieldEnd();
            // read's loop ends on this marker, so omitting it would leave read consuming whatever
            // follows the struct.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        @Override
        public void read(Protocol proto) throws ProtocolException {
            proto.readStructBegin();
            while (true) {
                FieldDescriptor field = proto.readFieldBegin();
                // Type 0 is the stop marker, and no id is dispatched for it.
                if (field.type == 0) {
                    break;
                }
                // Input order does not matter. A repeated id reassigns the field, so the last
                // occurrence wins.
                switch (field.id) {
                    case 1:
                        if (field.type == 8) {
                            this.maxItems = proto.readI32();
                            markMaxItemsSet(true);
                            break;
                        } else {
                            // A matching id with a type other than 8 is skipped, leaving the
                            // current or default value and its flag unchanged.
                            ProtocolUtil.skip(proto, field.type);
                            break;
                        }
                    case 2:
                        if (field.type == 8) {
                            this.maxBytes = proto.readI32();
                            markMaxBytesSet(true);
                            break;
                        } else {
                            ProtocolUtil.skip(proto, field.type);
                            break;
                        }
                    case 3:
                        if (field.type == 8) {
                            this.timeout = proto.readI32();
                            markTimeoutSet(true);
                            break;
                        } else {
                            ProtocolUtil.skip(proto, field.type);
                            break;
                        }
                    case 4:
                        if (field.type == 8) {
                            this.priority = proto.readI32();
                            markPrioritySet(true);
                            break;
                        } else {
                            ProtocolUtil.skip(proto, field.type);
                            break;
                        }
                    case 5:
                        if (field.type == 8) {
                            this.retryCount = proto.readI32();
                            markRetryCountSet(true);
                            break;
                        } else {
                            ProtocolUtil.skip(proto, field.type);
                            break;
                        }
                    default:
                        // Ids other than 1 to 5 are skipped by type, so extra fields in the input
                        // are tolerated.
                        ProtocolUtil.skip(proto, field.type);
                        break;
                }
                // Called after skipped fields too, keeping begin and end paired.
                proto.readFieldEnd();
            }
            proto.readStructEnd();
            // validate runs only after the whole struct, including the stop marker, has been
            // consumed.
            validate();
        }

        @Override
        public void fromJson(JSONObject json) throws ProtocolException {
            validate();
            try {
                if (json.has(maxItemsField.getName())) {
                    // optInt truncates a present fractional number, so 3.9 becomes 3. A present
                    // value that cannot be read as a number becomes 0. In both cases the flag is
                    // set.
                    this.maxItems = json.optInt(maxItemsField.getName());
                    markMaxItemsSet(true);
                }
                if (json.has(maxBytesField.getName())) {
                    this.maxBytes = json.optInt(maxBytesField.getName());
                    markMaxBytesSet(true);
                }
                if (json.has(timeoutField.getName())) {
                    this.timeout = json.optInt(timeoutField.getName());
                    markTimeoutSet(true);
                }
                if (json.has(priorityField.getName())) {
                    this.priority = json.optInt(priorityField.getName());
                    markPrioritySet(true);
                }
                if (json.has(retryCountField.getName())) {
                    this.retryCount = json.optInt(retryCountField.getName());
                    markRetryCountSet(true);
                }
            } catch (Exception e) {
                // org.json failures are rethrown as ProtocolException. Fields assigned before the
                // failure keep their new values.
                throw new ProtocolException(e);
            }
        }

        @Override
        public void toJson(JSONObject json) throws ProtocolException {
            validate();
            try {
                // All five keys are always written, so toJson output never lacks a field even for
                // a fresh instance.
                json.put(maxItemsField.getName(), maxItems);
                json.put(maxBytesField.getName(), maxBytes);
                json.put(timeoutField.getName(), timeout);
                json.put(priorityField.getName(), priority);
                json.put(retryCountField.getName(), retryCount);
            } catch (Exception e) {
                throw new ProtocolException(e);
            }
        }

        public void validate() {
        }

        public boolean isEqualTo(Limits other) {
            // The first differing value among the five returns false. Flags play no part, so two
            // objects with equal values are equal whatever was marked set.
            if (other == null || this.maxItems != other.maxItems || this.maxBytes != other.maxBytes || this.timeout != other.timeout || this.priority != other.priority || this.retryCount != other.retryCount) {
                return false;
            }
            return true;
        }
    }
