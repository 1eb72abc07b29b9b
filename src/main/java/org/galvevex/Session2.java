/*
 * Pairs a token string with a nested Account2 and converts both to and from a field-tagged binary
 * Protocol and org.json. write, toJson and sameAs treat a null field as absent. The account is
 * handled by calling Account2's matching method, which in turn calls Profile4's, so one call
 * covers the whole session, account and profile tree.
 */
package org.galvevex;

import org.json.JSONObject;

public class Session2 implements org.galvevex.Message3 {

    private java.lang.String token;
    /**
     * Replaced with a new Account2 by read or fromJson when its field is present; otherwise the
     * earlier value stays.
     */
    private Account2 account;

    public void reset() {
        // Intentionally left empty.
    }

    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * Type 11 goes with the string token and 12 with the nested account, as read's checks show.
     * getName() gives the JSON key.
     */
    public static final FieldDescriptor TOKEN_DESC = new FieldDescriptor("088D3BF7D4FC393F0EDC4632B2D88A2A", (byte)11, (short)1, SharedCipher.getInstance());
    public static final FieldDescriptor ACCOUNT_DESC = new FieldDescriptor("DBC1AD580F0AFE1B848D286AA8B578A9", (byte)12, (short)2, SharedCipher.getInstance());

    public boolean hasToken() {
        return token != null;
    }

    public Account2 getAccount() {
        return account;
    }

    public boolean hasAccount() {
        return account != null;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        if (!(object instanceof Session2)) return false;
        Session2 other = (Session2)object;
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
                        token = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
                case 2:
                    if (descriptor.type == 12) {
                        // The nested Account2 reads its own fields and stop marker from the same
                        // stream before this loop's readFieldEnd runs.
                        account = new Account2();
                        account.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, descriptor.type);
                    }
                    break;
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
        if (token != null) {
            oprot.writeFieldBegin(TOKEN_DESC);
            oprot.writeString(token);
            oprot.writeFieldEnd();
        }
        if (account != null) {
            oprot.writeFieldBegin(ACCOUNT_DESC);
            account.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Both absent counts as a match, exactly one present fails, and two accounts are compared
     * field by field through Account2.sameAs.
     */
    public boolean sameAs(Session2 other) {
        if (other == null) return false;
        {
            boolean hasThisToken = hasToken();
            boolean hasOtherToken = other.hasToken();
            if (hasThisToken || hasOtherToken) {
                if (!hasThisToken || !hasOtherToken) return false;
                if (!token.equals(other.token)) return false;
            }
        }
        {
            boolean hasThisAccount = hasAccount();
            boolean hasOtherAccount = other.hasAccount();
            if (hasThisAccount || hasOtherAccount) {
                if (!hasThisAccount || !hasOtherAccount) return false;
                if (!account.sameAs(other.account)) return false;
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
            if (token != null) json.put(TOKEN_DESC.getName(), token);
            if (account != null) {
                JSONObject jaccount = new JSONObject();
                account.toJson(jaccount);
                json.put(ACCOUNT_DESC.getName(), jaccount);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            if (json.has(TOKEN_DESC.getName())) {
                token = json.optString(TOKEN_DESC.getName());
            }
            // A value that is not an object reaches Account2.fromJson as null. It throws on
            // json.has and ends up wrapped in ProtocolException twice, once there and once below.
            if (json.has(ACCOUNT_DESC.getName())) {
                account = new Account2();
                account.fromJson(json.optJSONObject(ACCOUNT_DESC.getName()));
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
}
