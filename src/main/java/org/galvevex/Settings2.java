/*
 * Holds six strings (language, theme, date format, time format, currency, region), a nested
 * org.galvevex.Token and a notifications boolean. It has setters for each and converts them to and
 * from a field-tagged binary Protocol and org.json. The strings and the Token follow the
 * null-means-absent rule in write, toJson and sameAs. notifications is always written and always
 * compared, so when it was never set it counts as false. Its one flags slot is set by
 * setNotifications, read and fromJson. The Token is handled through its own read, write, toJson,
 * fromJson and isSameAs.
 */
package org.galvevex;

import org.json.JSONObject;

public class Settings2 implements org.galvevex.Message3 {

    private java.lang.String language;
    private java.lang.String theme;
    private java.lang.String dateFormat;
    private java.lang.String timeFormat;
    private java.lang.String currency;
    private java.lang.String region;
    /**
     * Replaced with a new Token by read or fromJson when its field is present. setDevice stores
     * the caller's reference as it is.
     */
    private org.galvevex.Token device;
    private boolean notifications;

    public void reset() {
        // Intentionally left empty.
    }

    /**
     * One slot, marking that notifications has been assigned.
     */
    private boolean[] flags = new boolean[1];
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * Type 11 goes with strings, 12 with the nested Token and 2 with the boolean, as read's checks
     * show. Ids 1 to 8 set the order in which write emits the fields.
     */
    public static final FieldDescriptor LANGUAGE_DESC = new FieldDescriptor("66E359F601766DBA2F5A3B7A432DE89D", (byte)11, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor THEME_DESC = new FieldDescriptor("9E985E5831A0718AA7506A0AE9B18FF5", (byte)11, (short)2, SharedCipher.getInstance());
    public static final FieldDescriptor DATE_FORMAT_DESC = new FieldDescriptor("FBB45318373FAC865DBF8D9D10E5C619", (byte)11, (short)3, SharedCipher.getInstance());
    public static final FieldDescriptor TIME_FORMAT_DESC = new FieldDescriptor("DA1D8A36F90EEC91DAA67C48D433ECAE", (byte)11, (short)4, SharedCipher.getInstance());
    public static final FieldDescriptor CURRENCY_DESC = new FieldDescriptor("3D9310D435B76A9C770707EADB26B70C", (byte)11, (short)5, SharedCipher.getInstance());
    public static final FieldDescriptor REGION_DESC = new FieldDescriptor("8DA381018407B9F048352E1928FCD1B0", (byte)11, (short)6, SharedCipher.getInstance());
    public static final FieldDescriptor DEVICE_DESC = new FieldDescriptor("1BC2EB7EAED252AEECFFE8C75C99F354", (byte)12, (short)7, SharedCipher.getInstance());
    public static final FieldDescriptor NOTIFY_DESC = new FieldDescriptor("79D9AFFB36FEF39170BBA80BD77E02DD", (byte)2, (short)8, SharedCipher.getInstance());

    /**
     * The string setters accept null, which makes the field absent again for write, toJson and
     * sameAs.
     */
    public void setLanguage(java.lang.String language) {
        this.language = language;
    }

    public boolean hasLanguage() {
        return language != null;
    }

    public void setTheme(java.lang.String theme) {
        this.theme = theme;
    }

    public boolean hasTheme() {
        return theme != null;
    }

    public void setDateFormat(java.lang.String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public boolean hasDateFormat() {
        return dateFormat != null;
    }

    public void setTimeFormat(java.lang.String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public boolean hasTimeFormat() {
        return timeFormat != null;
    }

    public void setCurrency(java.lang.String currency) {
        this.currency = currency;
    }

    public boolean hasCurrency() {
        return currency != null;
    }

    public void setRegion(java.lang.String region) {
        this.region = region;
    }

    public boolean hasRegion() {
        return region != null;
    }

    /**
     * Passing null here removes the device from write and toJson output.
     */
    public void setDevice(org.galvevex.Token device) {
        this.device = device;
    }

    public boolean hasDevice() {
        return device != null;
    }

    /**
     * Unlike the other setters, this also marks presence. Even setNotifications(false) sets
     * flags[0] to true.
     */
    public void setNotifications(boolean notifications) {
        this.notifications = notifications;
        setNotificationsPresent(true);
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        if (!(object instanceof Settings2)) return false;
        Settings2 other = (Settings2)object;
        return sameAs(other);
    }

    @Override
    public void read(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            FieldDescriptor descriptor = iprot.readFieldBegin();
            if (descriptor.type == 0) {
                break;
            }
            switch (descriptor.id) {
                case 1:
                    // Each string field needs type 11. For example, id 3 arriving as type 8 is
                    // skipped and dateFormat stays as it was.
                    if (descriptor.type == 11) {
                        language = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 2:
                    if (descriptor.type == 11) {
                        theme = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 3:
                    if (descriptor.type == 11) {
                        dateFormat = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 4:
                    if (descriptor.type == 11) {
                        timeFormat = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 5:
                    if (descriptor.type == 11) {
                        currency = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 6:
                    if (descriptor.type == 11) {
                        region = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 7:
                    // A struct field needs type 12. The new Token reads its own fields from the
                    // same stream before this loop's readFieldEnd runs.
                    if (descriptor.type == 12) {
                        device = new org.galvevex.Token();
                        device.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 8:
                    // The boolean arrives under type 2, and the value and its flag are set
                    // together.
                    if (descriptor.type == 2) {
                        notifications = iprot.readBool();
                        setNotificationsPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                // Unknown ids are skipped, so input that carries extra fields still parses.
                default:
                    ProtocolUtil.skip(iprot, descriptor.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        reset();
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        reset();
        oprot.writeStructBegin(STRUCT_DESC);
        if (language != null) {
            oprot.writeFieldBegin(LANGUAGE_DESC);
            oprot.writeString(language);
            oprot.writeFieldEnd();
        }
        if (theme != null) {
            oprot.writeFieldBegin(THEME_DESC);
            oprot.writeString(theme);
            oprot.writeFieldEnd();
        }
        if (dateFormat != null) {
            oprot.writeFieldBegin(DATE_FORMAT_DESC);
            oprot.writeString(dateFormat);
            oprot.writeFieldEnd();
        }
        if (timeFormat != null) {
            oprot.writeFieldBegin(TIME_FORMAT_DESC);
            oprot.writeString(timeFormat);
            oprot.writeFieldEnd();
        }
        if (currency != null) {
            oprot.writeFieldBegin(CURRENCY_DESC);
            oprot.writeString(currency);
            oprot.writeFieldEnd();
        }
        if (region != null) {
            oprot.writeFieldBegin(REGION_DESC);
            oprot.writeString(region);
            oprot.writeFieldEnd();
        }
        if (device != null) {
            oprot.writeFieldBegin(DEVICE_DESC);
            device.write(oprot);
            oprot.writeFieldEnd();
        }
        // flags is not checked here, so an unset notifications goes out as false.
        oprot.writeFieldBegin(NOTIFY_DESC);
        oprot.writeBool(notifications);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean sameAs(Settings2 other) {
        // Every string block applies one rule: both null is a match, exactly one null fails, and
        // both present compares with equals. For example, theme "dark" against theme null returns
        // false.
        if (other == null) return false;
        {
            boolean hasThisLanguage = hasLanguage();
            boolean hasOtherLanguage = other.hasLanguage();
            if (hasThisLanguage || hasOtherLanguage) {
                if (!hasThisLanguage || !hasOtherLanguage) return false;
                if (!language.equals(other.language)) return false;
            }
        }
        {
            boolean hasThisTheme = hasTheme();
            boolean hasOtherTheme = other.hasTheme();
            if (hasThisTheme || hasOtherTheme) {
                if (!hasThisTheme || !hasOtherTheme) return false;
                if (!theme.equals(other.theme)) return false;
            }
        }
        {
            boolean hasThisDateFormat = hasDateFormat();
            boolean hasOtherDateFormat = other.hasDateFormat();
            if (hasThisDateFormat || hasOtherDateFormat) {
                if (!hasThisDateFormat || !hasOtherDateFormat) return false;
                if (!dateFormat.equals(other.dateFormat)) return false;
            }
        }
        {
            boolean hasThisTimeFormat = hasTimeFormat();
            boolean hasOtherTimeFormat = other.hasTimeFormat();
            if (hasThisTimeFormat || hasOtherTimeFormat) {
                if (!hasThisTimeFormat || !hasOtherTimeFormat) return false;
                if (!timeFormat.equals(other.timeFormat)) return false;
            }
        }
        {
            boolean hasThisCurrency = hasCurrency();
            boolean hasOtherCurrency = other.hasCurrency();
            if (hasThisCurrency || hasOtherCurrency) {
                if (!hasThisCurrency || !hasOtherCurrency) return false;
                if (!currency.equals(other.currency)) return false;
            }
        }
        {
            boolean hasThisRegion = hasRegion();
            boolean hasOtherRegion = other.hasRegion();
            if (hasThisRegion || hasOtherRegion) {
                if (!hasThisRegion || !hasOtherRegion) return false;
                if (!region.equals(other.region)) return false;
            }
        }
        {
            boolean hasThisDevice = hasDevice();
            boolean hasOtherDevice = other.hasDevice();
            if (hasThisDevice || hasOtherDevice) {
                if (!hasThisDevice || !hasOtherDevice) return false;
                // Two present devices are compared with Token's isSameAs.
                if (!device.isSameAs(other.device)) return false;
            }
        }
        // Compared directly, so a notifications value never set equals an explicit false.
        if (notifications != other.notifications) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        return hash;
    }

    @Override
    public void toJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            if (language != null) json.put(LANGUAGE_DESC.getName(), language);
            if (theme != null) json.put(THEME_DESC.getName(), theme);
            if (dateFormat != null) json.put(DATE_FORMAT_DESC.getName(), dateFormat);
            if (timeFormat != null) json.put(TIME_FORMAT_DESC.getName(), timeFormat);
            if (currency != null) json.put(CURRENCY_DESC.getName(), currency);
            if (region != null) json.put(REGION_DESC.getName(), region);
            if (device != null) {
                JSONObject jdevice = new JSONObject();
                device.toJson(jdevice);
                json.put(DEVICE_DESC.getName(), jdevice);
            }
            json.put(NOTIFY_DESC.getName(), notifications);
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            if (json.has(LANGUAGE_DESC.getName())) {
                language = json.optString(LANGUAGE_DESC.getName());
            }
            if (json.has(THEME_DESC.getName())) {
                theme = json.optString(THEME_DESC.getName());
            }
            if (json.has(DATE_FORMAT_DESC.getName())) {
                dateFormat = json.optString(DATE_FORMAT_DESC.getName());
            }
            if (json.has(TIME_FORMAT_DESC.getName())) {
                timeFormat = json.optString(TIME_FORMAT_DESC.getName());
            }
            if (json.has(CURRENCY_DESC.getName())) {
                currency = json.optString(CURRENCY_DESC.getName());
            }
            if (json.has(REGION_DESC.getName())) {
                region = json.optString(REGION_DESC.getName());
            }
            if (json.has(DEVICE_DESC.getName())) {
                device = new org.galvevex.Token();
                // A value that is not an object reaches Token.fromJson as null.
                device.fromJson(json.optJSONObject(DEVICE_DESC.getName()));
            }
            if (json.has(NOTIFY_DESC.getName())) {
                // optBoolean accepts a JSON boolean or the string "true" or "false". Any other
                // value, such as 1, gives false, yet notifications is still marked present.
                notifications = json.optBoolean(NOTIFY_DESC.getName());
                setNotificationsPresent(true);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * Writes the single flags slot. read, fromJson and setNotifications pass true; passing false
     * clears the mark but leaves notifications as it is.
     */
    public void setNotificationsPresent(boolean present) {
        flags[0] = present;
    }
}
