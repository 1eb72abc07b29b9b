/*
 * Holds one event record with a long id, three optional strings and three ints, and converts it to
 * and from a JSON object and a field-tagged Protocol stream. Each field has a static
 * FieldDescriptor carrying its key, wire type code and numeric id. write emits the fields in id
 * order and ends with a stop marker, and read loops over tagged fields until that marker, so the
 * two must agree on ids and type codes. Strings count as present when non-null, while the numeric
 * fields record presence in setFlags through the set...Set methods.
 */
package org.galvevex;

import org.json.JSONObject;

public class EventRecord2 implements Message3 {
    
    // wire type codes: 0 stop, 8 int, 10 long, 11 string
	private static final StructDesc rootStruct = new StructDesc("");
    /**
     * The descriptor's name is the JSON key that toJson and fromJson use. Its type 10 and id 1
     * must match the case that read checks, or a written id would be skipped on read.
     */
    public static final FieldDescriptor idField = 
        new FieldDescriptor("0FD517C392091E6C8D7C4BD8E4629BEE", (byte) 10, (short) 1, SharedCipher.getInstance());
        
    /**
     * Fields 2 to 4 share type 11; read matches them by id first and then checks the type.
     */
    public static final FieldDescriptor nameField = 
        new FieldDescriptor("F7F90A787CB528488FFF1D30DF7CD999", (byte) 11, (short) 2, SharedCipher.getInstance());
        
    public static final FieldDescriptor titleField = 
        new FieldDescriptor("B7CCE127CA5D0D57DC9F6C4D48D4C038", (byte) 11, (short) 3, SharedCipher.getInstance());
        
    public static final FieldDescriptor bodyField = 
        new FieldDescriptor("5AE6EFC8DA19B530823067C40284B19D", (byte) 11, (short) 4, SharedCipher.getInstance());
        
    /**
     * count, rank and score use type 8: write sends them with writeI32 and read takes them back
     * with readI32.
     */
    public static final FieldDescriptor countField = 
        new FieldDescriptor("536913DB9013CB7F1B6E18D43FBD3A0E", (byte) 8, (short) 5, SharedCipher.getInstance());
        
    public static final FieldDescriptor rankField = 
        new FieldDescriptor("98BF21246700879B6C804258B42149AA", (byte) 8, (short) 6, SharedCipher.getInstance());
        
    public static final FieldDescriptor scoreField = 
        new FieldDescriptor("7B4CBD33348BC625636A081950D0E823", (byte) 8, (short) 7, SharedCipher.getInstance());
        
    /**
     * Presence flags cover only the numeric fields: index 0 is id, 1 count, 2 rank and 3 score.
     * The strings use null to mean absent instead.
     */
    private boolean[] setFlags = new boolean[4];
	private long id;
    private String name;
    private String title;
    private String body;
    private int count;
    private int rank;
    private int score;

    public EventRecord2() {
    }

    /**
     * Marks all four numeric fields as set. A string passed as null stays absent for hasName,
     * hasTitle and hasBody.
     */
    public EventRecord2(long id, String name, String title, String body, int count, int rank, int score) {
        this();
        this.id = id;
        setIdSet(true);
        this.name = name;
        this.title = title;
        this.body = body;
        this.count = count;
        setCountSet(true);
        this.rank = rank;
        setRankSet(true);
        this.score = score;
        setScoreSet(true);
    }
    public boolean hasTitle() {
        return this.title != null;
    }

    @Override
    public boolean equals(Object o) {
        // && binds tighter than ?:, so a null or a different type yields false and only another
        // EventRecord2 reaches deepEquals.
        return o != null && o instanceof EventRecord2 ? deepEquals((EventRecord2)o) : false;
    }

    public void reset() {
    }

    public String getBody() {
        return body;
    }

    public void setScore(int score) {
        this.score = score;
        setScoreSet(true);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setRankSet(boolean set) {
        this.setFlags[2] = set;
    }

    public boolean hasName() {
        return this.name != null;
    }

    @Override
    public int hashCode() {
        // Every instance returns one constant, which keeps equal objects on equal hashes as the
        // equals contract requires, though all records land in one hash bucket.
        return 0;
    }

    public long getId() {
        return this.id;
    }

    public void setCount(int count) {
        this.count = count;
        setCountSet(true);
    }

    public void setId(long id) {
        this.id = id;
        setIdSet(true);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void fromJson(JSONObject json) throws ProtocolException {
        reset();
        try {
            // A key counts only when present. For example, input {} leaves every field and flag as
            // it was, while a present id key sets setFlags[0].
            if (json.has(idField.getName())) {
                this.id = json.optLong(idField.getName());
                setIdSet(true);
            }
            if (json.has(nameField.getName())) {
                this.name = json.optString(nameField.getName());
            }
            if (json.has(titleField.getName())) {
                this.title = json.optString(titleField.getName());
            }
            if (json.has(bodyField.getName())) {
                this.body = json.optString(bodyField.getName());
            }
            if (json.has(countField.getName())) {
                this.count = json.optInt(countField.getName());
                setCountSet(true);
            }
            if (json.has(rankField.getName())) {
                this.rank = json.optInt(rankField.getName());
                setRankSet(true);
            }
            if (json.has(scoreField.getName())) {
                this.score = json.optInt(scoreField.getName());
                setScoreSet(true);
            }        
        } catch (Exception ex) {
            // Any exception from the JSON library is wrapped, so callers only handle
            // ProtocolException.
            throw new ProtocolException(ex);
        }
    }

    @Override
    public void read(Protocol proto) throws ProtocolException { 
        proto.readStructBegin();
        FieldDescriptor fd;
        // Loops over tagged fields until readFieldBegin returns the stop type 0, which write emits
        // through writeFieldStop.
        while(true) {
            fd = proto.readFieldBegin();
            if (fd.type == 0) {break;}
            // Dispatches on the field id. When the id is known but the wire type differs, the
            // value is skipped by type rather than read, so the current value stays untouched.
            switch(fd.id) {
                case 1:
                	if (fd.type == 10) {
                    	this.id = proto.readI64();
                        setIdSet(true);
                    } else {
                        ProtocolUtil.skip(proto, fd.type);
                    }
                    break;
                case 2:
                    if (fd.type == 11) {
                        this.name = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, fd.type);
                    }
                    break;
                case 3:
                    if (fd.type == 11) {
                        this.title = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, fd.type);
                    }
                    break;
                case 4:
                    if (fd.type == 11) {
                        this.body = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, fd.type);
                    }
                    break;
                case 5:
                    if (fd.type == 8) {
                    	this.count = proto.readI32();
                        setCountSet(true);
                    } else {
                        ProtocolUtil.skip(proto, fd.type);
                    }
                    break;
                case 6:
                    if (fd.type == 8) {
                    	this.rank = proto.readI32();
                        setRankSet(true);
                    } else {
                        ProtocolUtil.skip(proto, fd.type);
                    }
                    break;
                case 7:
                    if (fd.type == 8) {
                    	this.score = proto.readI32();
                        setScoreSet(true);
                    } else {
                        ProtocolUtil.skip(proto, fd.type);
                    }
                    break;
                // Unknown ids are skipped, so a stream that carries extra fields still parses.
                default: 
                    ProtocolUtil.skip(proto, fd.type); 
                    break;
            }
            // Called once per field after its value, matching writeFieldEnd in write.
            proto.readFieldEnd();
        }
        proto.readStructEnd();
        reset();
    }

    public void setIdSet(boolean set) {
        this.setFlags[0] = set;
    }

    /**
     * Checks the fields in order; a mismatch at any step leaves ok false. Strings match when both
     * are null or both are equal, so a null name and "" differ. setFlags take no part, so a record
     * with count set to 0 equals one whose count was never set.
     */
    public boolean deepEquals(EventRecord2 peer) {
        // compare every data field
        boolean  ok = false;
        if ((peer != null) && 
            (id == peer.id)) {
            boolean s1 = this.hasName();
            boolean s2 = peer.hasName();
            if ((! s1 && ! s2) || (s1 && s2 && this.name.equals(peer.name))) {
                s1 = this.hasTitle();
                s2 = peer.hasTitle();
                if ((! s1 && ! s2) || (s1 && s2 && this.title.equals(peer.title))) {
                    s1 = this.hasBody();
                    s2 = peer.hasBody();
                    if (((! s1 && ! s2) || (s1 && s2 && this.body.equals(peer.body))) &&
                        this.count == peer.count && 
                        this.rank == peer.rank && 
                        this.score == peer.score) {
                        ok = true;
                    }
                }
            }
        }
        return ok;
    }

    public String getName() {
        return this.name;
    }

    public void setRank(int rank) {
        this.rank = rank;
        setRankSet(true);
    }

    public void setTitle(String title) {
        this.title = title;
    }
     
    /**
     * id, count, rank and score are always emitted, even when unset and zero. Strings are emitted
     * only when non-null, matching how fromJson treats a missing key.
     */
    @Override
    public void toJson(JSONObject json) throws org.galvevex.ProtocolException {
        reset();
        try {
            json.put(idField.getName(), id);
            if (this.name != null) {
                json.put(nameField.getName(), name);
            }
            if (this.title != null) {
                json.put(titleField.getName(), title);
            }
            if (this.body != null) {
                json.put(bodyField.getName(), body);
            }
            json.put(countField.getName(), count);
            json.put(rankField.getName(), rank);
            json.put(scoreField.getName(), score);
        } catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    @Override
    public void write(Protocol proto) throws ProtocolException {
        reset();
        // Writes fields 1 to 7 in id order. Each header comes from the static descriptors and read
        // dispatches by id, so the order does not affect which field gets which value.
        proto.writeStructBegin(EventRecord2.rootStruct);
        proto.writeFieldBegin(idField);
        proto.writeI64(id);        
        proto.writeFieldEnd();
        if (this.name != null) {
            proto.writeFieldBegin(nameField);
            proto.writeString(name);
            proto.writeFieldEnd();
        }
        if (this.title != null) {
            proto.writeFieldBegin(titleField);
            proto.writeString(title);
            proto.writeFieldEnd();
        }
        if (this.body != null) {
            proto.writeFieldBegin(bodyField);
            proto.writeString(body);
            proto.writeFieldEnd();
        }
        proto.writeFieldBegin(countField);
        proto.writeI32(count);        
        proto.writeFieldEnd();
        proto.writeFieldBegin(rankField);
        proto.writeI32(rank);        
        proto.writeFieldEnd();
        proto.writeFieldBegin(scoreField);
        proto.writeI32(score);        
        proto.writeFieldEnd();
        // The stop marker ends the field loop in read; without it, read would keep asking for
        // further fields.
        proto.writeFieldStop();
        proto.writeStructEnd();
    }

    public void setCountSet(boolean set) {
        this.setFlags[1] = set;
    }

    public int getCount() {
        return this.count;
    }

    public String getTitle() {
        return title;
    }

    public void setScoreSet(boolean set) {
        this.setFlags[3] = set;
    }

    public boolean hasBody() {
        return this.body != null;
    }

    public int getRank() {
        return this.rank;
    }

}
