/*
 * Holds five strings (name, bio, photo URL, country, timezone) and three ints (level, rank,
 * score), and converts them to and from a field-tagged binary Protocol and org.json objects.
 * Strings follow a null-means-absent rule in write, toJson and sameAs. The three ints are always
 * written and always compared, so in output an int that was never set looks the same as 0. When
 * read or fromJson assigns an int, it also sets that int's slot in flags through the matching
 * set…Present method. Account2 nests this class and calls the same read, write, toJson, fromJson
 * and sameAs methods.
 */
package org.galvevex;

import org.json.JSONObject;

public class Profile4 implements org.galvevex.Message3 {

    private java.lang.String name;
    private java.lang.String bio;
    private java.lang.String photoUrl;
    private int level;
    private int rank;
    private int score;
    private java.lang.String country;
    private java.lang.String timezone;

    public void reset() {
        // Intentionally left empty.
    }

    /**
     * Presence markers for the ints: index 0 is level, 1 is rank, 2 is score. They start false and
     * become true when read or fromJson assigns the value.
     */
    private boolean[] flags = new boolean[3];
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * Type code 11 goes with string reads and writes and 8 with 32-bit ints, as read's checks
     * show. Ids 1 to 8 set the order in which write emits the fields.
     */
    public static final FieldDescriptor NAME_DESC = new FieldDescriptor("EF1D48C79A88E0BC2CC801BC3CDDA86E", (byte)11, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor BIO_DESC = new FieldDescriptor("1B1CB37EC40795D9A97F4B0420B24B96", (byte)11, (short)2, SharedCipher.getInstance());
    public static final FieldDescriptor PHOTO_DESC = new FieldDescriptor("47274572F5D04DD9CA9C42F7E26C39EE", (byte)11, (short)3, SharedCipher.getInstance());
    public static final FieldDescriptor LEVEL_DESC = new FieldDescriptor("DA1D8A36F90EEC91DAA67C48D433ECAE", (byte)8, (short)4, SharedCipher.getInstance());
    public static final FieldDescriptor RANK_DESC = new FieldDescriptor("3D9310D435B76A9C770707EADB26B70C", (byte)8, (short)5, SharedCipher.getInstance());
    public static final FieldDescriptor SCORE_DESC = new FieldDescriptor("FF643CE581E31CAE0B10C1847F000112", (byte)8, (short)6, SharedCipher.getInstance());
    public static final FieldDescriptor COUNTRY_DESC = new FieldDescriptor("FB7B2FB7C9D125721BEB37C3342A40D4", (byte)11, (short)7, SharedCipher.getInstance());
    public static final FieldDescriptor TIMEZONE_DESC = new FieldDescriptor("9DFE862E16B7366FB0258D48D89574B6", (byte)11, (short)8, SharedCipher.getInstance());

    public java.lang.String getName() {
        return name;
    }

    public boolean hasName() {
        return name != null;
    }

    public java.lang.String getBio() {
        return bio;
    }

    public boolean hasBio() {
        return bio != null;
    }

    public java.lang.String getPhotoUrl() {
        return photoUrl;
    }

    public boolean hasPhotoUrl() {
        return photoUrl != null;
    }

    public int getLevel() {
        return level;
    }

    public int getRank() {
        return rank;
    }

    public boolean hasCountry() {
        return country != null;
    }

    public boolean hasTimezone() {
        return timezone != null;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        if (!(object instanceof Profile4)) return false;
        Profile4 other = (Profile4)object;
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
                    if (descriptor.type == 11) {
                        name = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 2:
                    if (descriptor.type == 11) {
                        bio = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 3:
                    if (descriptor.type == 11) {
                        photoUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                // An int is accepted only with type code 8. On a match the value and its flag are
                // set together, e.g. a level of 7 stores 7 and sets flags[0] to true.
                case 4:
                    if (descriptor.type == 8) {
                        level = iprot.readI32();
                        setLevelPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 5:
                    if (descriptor.type == 8) {
                        rank = iprot.readI32();
                        setRankPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 6:
                    if (descriptor.type == 8) {
                        score = iprot.readI32();
                        setScorePresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 7:
                    if (descriptor.type == 11) {
                        country = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 8:
                    if (descriptor.type == 11) {
                        timezone = iprot.readString();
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
        if (name != null) {
            oprot.writeFieldBegin(NAME_DESC);
            oprot.writeString(name);
            oprot.writeFieldEnd();
        }
        if (bio != null) {
            oprot.writeFieldBegin(BIO_DESC);
            oprot.writeString(bio);
            oprot.writeFieldEnd();
        }
        if (photoUrl != null) {
            oprot.writeFieldBegin(PHOTO_DESC);
            oprot.writeString(photoUrl);
            oprot.writeFieldEnd();
        }
        // flags is not checked here, so an int that was never set is written as 0.
        oprot.writeFieldBegin(LEVEL_DESC);
        oprot.writeI32(level);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RANK_DESC);
        oprot.writeI32(rank);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SCORE_DESC);
        oprot.writeI32(score);
        oprot.writeFieldEnd();
        if (country != null) {
            oprot.writeFieldBegin(COUNTRY_DESC);
            oprot.writeString(country);
            oprot.writeFieldEnd();
        }
        if (timezone != null) {
            oprot.writeFieldBegin(TIMEZONE_DESC);
            oprot.writeString(timezone);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * String fields use the absent/present rule: both null is a match, and exactly one null fails.
     * For example, bio "a" against bio null returns false.
     */
    public boolean sameAs(Profile4 other) {
        if (other == null) return false;
        {
            boolean hasThisName = hasName();
            boolean hasOtherName = other.hasName();
            if (hasThisName || hasOtherName) {
                if (!hasThisName || !hasOtherName) return false;
                if (!name.equals(other.name)) return false;
            }
        }
        {
            boolean hasThisBio = hasBio();
            boolean hasOtherBio = other.hasBio();
            if (hasThisBio || hasOtherBio) {
                if (!hasThisBio || !hasOtherBio) return false;
                if (!bio.equals(other.bio)) return false;
            }
        }
        {
            boolean hasThisPhotoUrl = hasPhotoUrl();
            boolean hasOtherPhotoUrl = other.hasPhotoUrl();
            if (hasThisPhotoUrl || hasOtherPhotoUrl) {
                if (!hasThisPhotoUrl || !hasOtherPhotoUrl) return false;
                if (!photoUrl.equals(other.photoUrl)) return false;
            }
        }
        // The ints are compared directly and the flags play no part, so a rank never set equals a
        // rank read as 0.
        if (level != other.level) return false;
        if (rank != other.rank) return false;
        if (score != other.score) return false;
        {
            boolean hasThisCountry = hasCountry();
            boolean hasOtherCountry = other.hasCountry();
            if (hasThisCountry || hasOtherCountry) {
                if (!hasThisCountry || !hasOtherCountry) return false;
                if (!country.equals(other.country)) return false;
            }
        }
        {
            boolean hasThisTimezone = hasTimezone();
            boolean hasOtherTimezone = other.hasTimezone();
            if (hasThisTimezone || hasOtherTimezone) {
                if (!hasThisTimezone || !hasOtherTimezone) return false;
                if (!timezone.equals(other.timezone)) return false;
            }
        }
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
            if (name != null) json.put(NAME_DESC.getName(), name);
            if (bio != null) json.put(BIO_DESC.getName(), bio);
            if (photoUrl != null) json.put(PHOTO_DESC.getName(), photoUrl);
            json.put(LEVEL_DESC.getName(), level);
            json.put(RANK_DESC.getName(), rank);
            json.put(SCORE_DESC.getName(), score);
            if (country != null) json.put(COUNTRY_DESC.getName(), country);
            if (timezone != null) json.put(TIMEZONE_DESC.getName(), timezone);
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            if (json.has(NAME_DESC.getName())) {
                name = json.optString(NAME_DESC.getName());
            }
            if (json.has(BIO_DESC.getName())) {
                bio = json.optString(BIO_DESC.getName());
            }
            if (json.has(PHOTO_DESC.getName())) {
                photoUrl = json.optString(PHOTO_DESC.getName());
            }
            if (json.has(LEVEL_DESC.getName())) {
                // optInt converts numeric strings and drops fractions: "12" becomes 12 and 3.9
                // becomes 3. A value it cannot convert, such as "abc", becomes 0, yet level is
                // still marked present.
                level = json.optInt(LEVEL_DESC.getName());
                setLevelPresent(true);
            }
            if (json.has(RANK_DESC.getName())) {
                rank = json.optInt(RANK_DESC.getName());
                setRankPresent(true);
            }
            if (json.has(SCORE_DESC.getName())) {
                score = json.optInt(SCORE_DESC.getName());
                setScorePresent(true);
            }
            if (json.has(COUNTRY_DESC.getName())) {
                country = json.optString(COUNTRY_DESC.getName());
            }
            if (json.has(TIMEZONE_DESC.getName())) {
                timezone = json.optString(TIMEZONE_DESC.getName());
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * Each setter writes one slot of flags. read and fromJson pass true; passing false clears the
     * mark but leaves the int as it is.
     */
    public void setLevelPresent(boolean present) {
        flags[0] = present;
    }

    public void setRankPresent(boolean present) {
        flags[1] = present;
    }

    public void setScorePresent(boolean present) {
        flags[2] = present;
    }
}
