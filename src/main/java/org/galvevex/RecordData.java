/*
 * Holds a record of eleven string fields and four int fields, and converts it to and from a
 * field-by-field Protocol stream and a JSONObject. Each field has a static FieldDescriptor that
 * carries its wire id, type code and JSON key. write emits the fields in id order 1 to 15, and
 * read dispatches on the id and type it reads back, so the descriptors and the cases in read must
 * agree. A string field counts as present only when non-null, and only present strings are written
 * or put into JSON, while the four ints always go out. The int setters, fromJson and read also
 * raise a per-field flag in setFlags, but output and equality look only at the stored values.
 */
package org.galvevex;

import org.json.JSONObject;

public class RecordData implements Message3
{
  /**
   * Passed only to writeStructBegin in write; read calls readStructBegin with no argument, so this
   * descriptor plays no part in decoding.
   */
  private static final StructDesc structDesc = new StructDesc("");

  // Field types: 11 holds a string, 8 holds an int.
  public static final FieldDescriptor labelDesc = 
    new FieldDescriptor(
      "C119E1F85C458D4D0534EBCFB6156B27", 
      (byte)11, 
      (short)1,
      SharedCipher.getInstance());

  /**
   * The id and type code of each descriptor must match that field's case and type check in
   * read. If they don't, read skips the field instead of storing it.
   */
  public static final FieldDescriptor summaryDesc = 
    new FieldDescriptor(
      "F702B34486AEF8C63CF57CAC0D37B22F", 
      (byte)11, 
      (short)2,
      SharedCipher.getInstance());

  public static final FieldDescriptor detailDesc = 
    new FieldDescriptor(
      "B98E87D6D48E553FF587D898CA6D4384", 
      (byte)11, 
      (short)3,
      SharedCipher.getInstance());

  /**
   * The first int field: type code 8 here matches the readI32 branch of case 4 in read and the
   * writeI32 call for it in write.
   */
  public static final FieldDescriptor priorityDesc = 
    new FieldDescriptor(
      "F70ECDAE986F0E584AA42BD032BEACF2", 
      (byte)8, 
      (short)4,
      SharedCipher.getInstance());

  public static final FieldDescriptor categoryDesc = 
    new FieldDescriptor(
      "46B88D7DA55A10226D6E7439D1DA8B24", 
      (byte)11, 
      (short)5,
      SharedCipher.getInstance());

  public static final FieldDescriptor levelDesc = 
    new FieldDescriptor(
      "A6971236402F0AF137D32FA0D2212FCB", 
      (byte)8, 
      (short)6,
      SharedCipher.getInstance());

  public static final FieldDescriptor titleDesc = 
    new FieldDescriptor(
      "5B576CD3F2DAC24BD2CB44DE95A41CB0", 
      (byte)11, 
      (short)7,
      SharedCipher.getInstance());

  public static final FieldDescriptor authorDesc = 
    new FieldDescriptor(
      "7ED129A8BA3E9C3B4FDF4790882E8038", 
      (byte)11, 
      (short)8,
      SharedCipher.getInstance());

  public static final FieldDescriptor sourceDesc = 
    new FieldDescriptor(
      "B9C5933993D01EF1AC2EDE5DBDA5FF17", 
      (byte)11, 
      (short)9,
      SharedCipher.getInstance());

  public static final FieldDescriptor targetDesc = 
    new FieldDescriptor(
      "21AA7DE8B9545DC67FAABFD02E4908EE", 
      (byte)11, 
      (short)10,
      SharedCipher.getInstance());

  public static final FieldDescriptor originDesc = 
    new FieldDescriptor(
      "A8BCF3DE75A02CA3076EA09EDDE14B68", 
      (byte)11, 
      (short)11,
      SharedCipher.getInstance());

  public static final FieldDescriptor countDesc = 
    new FieldDescriptor(
      "8F2A6F8D41F0AAE7B46D35FD6D89A7BB", 
      (byte)8, 
      (short)12,
      SharedCipher.getInstance());

  public static final FieldDescriptor noteDesc = 
    new FieldDescriptor(
      "763ACF2230F66907FDBD3DFCA13DF64F", 
      (byte)11, 
      (short)13,
      SharedCipher.getInstance());

  public static final FieldDescriptor extraDesc = 
    new FieldDescriptor(
      "190335433DAF666D94CAFA5D5B226C6E", 
      (byte)11, 
      (short)14,
      SharedCipher.getInstance());

  /**
   * The highest id, 15, so rank is the last field write emits before the stop marker.
   */
  public static final FieldDescriptor rankDesc = 
    new FieldDescriptor(
      "0973FCA87D1B4B4CBA1DC765CAAA9E97", 
      (byte)8, 
      (short)15,
      SharedCipher.getInstance());

  // Starting values for field flags.
  private boolean setFlags[] = {
    false, false, false, false
  };
  /**
   * A string field is absent only when null, so an empty string counts as present: it is written,
   * put into JSON and compared with equals.
   */
  private String label;
  private String summary;
  private String detail;
  /**
   * Int fields cannot be null; their set flags live in setFlags at index 0 for priority, 1 for
   * level, 2 for count and 3 for rank, as the set...Set methods fix.
   */
  private int priority;
  private String category;
  private int level;
  private String title;
  private String author;
  private String source;
  private String target;
  private String origin;
  private int count;
  private String note;
  private String extra;
  private int rank;

  /**
   * Passing null makes hasTitle false, so write and toJson then leave out field 7 altogether.
   */
  public void setTitle(String title)
  {
    this.title = title;
  }

  public boolean hasTitle()
  {
    return title != null;
  }

  @Override
  public boolean equals(Object o)
  {
    // instanceof already rejects null, and an instance of a subclass also passes, so the
    // field-by-field comparison is left to equalsRecord.
    if (o == null || !(o instanceof RecordData))
    {
      return false;
    }
    return equalsRecord((RecordData)o);
  }

  /**
   * Null here drops field 13 from write and toJson output.
   */
  public void setNote(String note)
  {
    this.note = note;
  }

  public boolean hasNote()
  {
    return note != null;
  }

  /**
   * Null here drops field 8 from write and toJson output.
   */
  public void setAuthor(String author)
  {
    this.author = author;
  }

  public boolean hasAuthor()
  {
    return author != null;
  }

  /**
   * The flag at index 2 is raised whatever the value, so storing 0 still marks the count as set.
   */
  public void setCount(int count)
  {
    this.count = count;
    setCountSet(true);
  }

  /**
   * Null here drops field 3 from write and toJson output.
   */
  public void setDetail(String detail)
  {
    this.detail = detail;
  }

  /**
   * Clearing the flag keeps the stored count, and write and toJson still emit it.
   */
  public void setCountSet(boolean val)
  {
    setFlags[2] = val;
  }

  public boolean hasDetail()
  {
    return detail != null;
  }

  @Override
  public int hashCode()
  {
    // One constant for every record keeps hashCode consistent with equals, since any two records
    // that compare equal yield the same value.
    return 0;
  }

  /**
   * Like the other int setters, this raises its flag, at index 0, for any value including 0.
   */
  public void setPriority(int priority)
  {
    this.priority = priority;
    setPrioritySet(true);
  }

  /**
   * Null here makes hasLabel false and drops field 1 from write and toJson output.
   */
  public void setLabel(String label)
  {
    this.label = label;
  }

  @Override
  public void fromJson(JSONObject jso) throws ProtocolException
  {
    validate();

    try {
      // Keys are looked up by each descriptor's getName(). A key missing from jso leaves that
      // field's current value untouched, so fromJson merges into the existing record rather than
      // replacing it.
      if (jso.has(RecordData.labelDesc.getName()))
      {
        this.label = jso.optString(RecordData.labelDesc.getName());
      }

      if (jso.has(RecordData.summaryDesc.getName()))
      {
        this.summary = jso.optString(RecordData.summaryDesc.getName());
      }

      if (jso.has(RecordData.detailDesc.getName()))
      {
        this.detail = jso.optString(RecordData.detailDesc.getName());
      }

      if (jso.has(RecordData.priorityDesc.getName()))
      {
        // org.json's optInt yields 0 when the value cannot be read as a number, and the flag is
        // raised even then; a value of "abc" leaves priority at 0 with flag index 0 set.
        this.priority = jso.optInt(RecordData.priorityDesc.getName());
      setPrioritySet(true);
      }

      if (jso.has(RecordData.categoryDesc.getName()))
      {
        this.category = jso.optString(RecordData.categoryDesc.getName());
      }

      if (jso.has(RecordData.levelDesc.getName()))
      {
        this.level = jso.optInt(RecordData.levelDesc.getName());
      setLevelSet(true);
      }

      if (jso.has(RecordData.titleDesc.getName()))
      {
        this.title = jso.optString(RecordData.titleDesc.getName());
      }

      if (jso.has(RecordData.authorDesc.getName()))
      {
        this.author = jso.optString(RecordData.authorDesc.getName());
      }

      if (jso.has(RecordData.sourceDesc.getName()))
      {
        this.source = jso.optString(RecordData.sourceDesc.getName());
      }

      if (jso.has(RecordData.targetDesc.getName()))
      {
        this.target = jso.optString(RecordData.targetDesc.getName());
      }

      if (jso.has(RecordData.originDesc.getName()))
      {
        this.origin = jso.optString(RecordData.originDesc.getName());
      }

      if (jso.has(RecordData.countDesc.getName()))
      {
        this.count = jso.optInt(RecordData.countDesc.getName());
      setCountSet(true);
      }

      if (jso.has(RecordData.noteDesc.getName()))
      {
        this.note = jso.optString(RecordData.noteDesc.getName());
      }

      if (jso.has(RecordData.extraDesc.getName()))
      {
        this.extra = jso.optString(RecordData.extraDesc.getName());
      }

      if (jso.has(RecordData.rankDesc.getName()))
      {
        this.rank = jso.optInt(RecordData.rankDesc.getName());
      setRankSet(true);
      }

    } catch (Exception e) {
      // Any exception in the block, including a NullPointerException from a null jso, reaches the
      // caller wrapped in a ProtocolException; fields assigned before the failure keep their new
      // values.
      throw new ProtocolException(e);
    }
  }

  @Override
  public void read(Protocol iprot) throws ProtocolException
  {
    FieldDescriptor fieldDesc;

    // Pairs with readStructEnd after the loop; the loop between them consumes every field header
    // up to the stop marker.
    iprot.readStructBegin();

    while (true)
    {
      // Each pass reads one field header, whose id and type code drive the switch below.
      fieldDesc = iprot.readFieldBegin();
      // Type 0 marks the end of the struct.
      if (fieldDesc.type == 0)
      {
        break;
      }

      // A field is stored only when both its id and its type code match. For example, id 4
      // arriving with type 11 goes to skip, so priority and its flag stay as they were.
      switch (fieldDesc.id)
      {
        case 1:
          if (fieldDesc.type == 11)
          {
            // Fields that never arrive keep whatever value the instance already held, because
            // read resets nothing.
            this.label = iprot.readString();
          }
          else
          {
            // Skipping by the header's type consumes the value, so the next readFieldBegin starts
            // at the following header.
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 2:
          if (fieldDesc.type == 11)
          {
            this.summary = iprot.readString();
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 3:
          if (fieldDesc.type == 11)
          {
            this.detail = iprot.readString();
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 4:
          if (fieldDesc.type == 8)
          {
            // The flag is raised only after readI32 returns, so a read that throws leaves the flag
            // as it was.
            this.priority = iprot.readI32();
          setPrioritySet(true);
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 5:
          if (fieldDesc.type == 11)
          {
            this.category = iprot.readString();
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 6:
          if (fieldDesc.type == 8)
          {
            this.level = iprot.readI32();
          setLevelSet(true);
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 7:
          if (fieldDesc.type == 11)
          {
            this.title = iprot.readString();
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 8:
          if (fieldDesc.type == 11)
          {
            this.author = iprot.readString();
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 9:
          if (fieldDesc.type == 11)
          {
            this.source = iprot.readString();
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 10:
          if (fieldDesc.type == 11)
          {
            this.target = iprot.readString();
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 11:
          if (fieldDesc.type == 11)
          {
            this.origin = iprot.readString();
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 12:
          if (fieldDesc.type == 8)
          {
            this.count = iprot.readI32();
          setCountSet(true);
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 13:
          if (fieldDesc.type == 11)
          {
            this.note = iprot.readString();
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 14:
          if (fieldDesc.type == 11)
          {
            this.extra = iprot.readString();
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        case 15:
          if (fieldDesc.type == 8)
          {
            this.rank = iprot.readI32();
          setRankSet(true);
          }
          else
          {
            ProtocolUtil.skip(iprot, fieldDesc.type);
          }
          break;

        default:
          // Ids outside 1 to 15 are skipped, so a stream carrying fields this class does not know
          // still reads through to its stop marker.
          ProtocolUtil.skip(iprot, fieldDesc.type);
          break;
      }

      // Closes every field, whether stored or skipped; the stop header breaks out of the loop
      // before reaching this call.
      iprot.readFieldEnd();
    }

    iprot.readStructEnd();

    // Runs only after the whole struct, including readStructEnd, has been consumed.
    validate();
  }

  public void setPrioritySet(boolean val)
  {
    setFlags[0] = val;
  }

  public boolean hasLabel()
  {
    return label != null;
  }

  /**
   * Compares fields in id order and returns false at the first mismatch. Two strings match when
   * both are null, or both are non-null and equal; ints match by value alone, so setFlags is
   * ignored. For example, a new record and one after setPriority(0) are equal, since both
   * priorities are 0.
   */
  public boolean equalsRecord(RecordData myObject)
  {
    if (myObject == null)
    {
      return false;
    }

    boolean thisHasLabel = hasLabel();
    boolean thatHasLabel = myObject.hasLabel();
    
    // String.equals is case-sensitive, and label "" differs from label null because hasLabel is
    // true for the empty string.
    if ((!thisHasLabel && !thatHasLabel) || 
        (thisHasLabel && thatHasLabel && label.equals(myObject.label)))
    {

      boolean thisHasSummary = hasSummary();
      boolean thatHasSummary = myObject.hasSummary();
      
      if ((!thisHasSummary && !thatHasSummary) || 
          (thisHasSummary && thatHasSummary && summary.equals(myObject.summary)))
      {

        boolean thisHasDetail = hasDetail();
        boolean thatHasDetail = myObject.hasDetail();
        
        if ((!thisHasDetail && !thatHasDetail) || 
            (thisHasDetail && thatHasDetail && detail.equals(myObject.detail)))
        {

          // Plain value comparison; a priority of 0 that was never set matches one that was set to
          // 0.
          if (priority == myObject.priority)
          {

            boolean thisHasCategory = hasCategory();
            boolean thatHasCategory = myObject.hasCategory();
            
            if ((!thisHasCategory && !thatHasCategory) || 
                (thisHasCategory && thatHasCategory && category.equals(myObject.category)))
            {

              if (level == myObject.level)
              {

                boolean thisHasTitle = hasTitle();
                boolean thatHasTitle = myObject.hasTitle();
                
                if ((!thisHasTitle && !thatHasTitle) || 
                    (thisHasTitle && thatHasTitle && title.equals(myObject.title)))
                {

                  boolean thisHasAuthor = hasAuthor();
                  boolean thatHasAuthor = myObject.hasAuthor();
                  
                  if ((!thisHasAuthor && !thatHasAuthor) || 
                      (thisHasAuthor && thatHasAuthor && author.equals(myObject.author)))
                  {

                    boolean thisHasSource = hasSource();
                    boolean thatHasSource = myObject.hasSource();
                    
                    if ((!thisHasSource && !thatHasSource) || 
                        (thisHasSource && thatHasSource && source.equals(myObject.source)))
                    {

                      boolean thisHasTarget = hasTarget();
                      boolean thatHasTarget = myObject.hasTarget();
                      
                      if ((!thisHasTarget && !thatHasTarget) || 
                          (thisHasTarget && thatHasTarget && target.equals(myObject.target)))
                      {

                        boolean thisHasOrigin = hasOrigin();
                        boolean thatHasOrigin = myObject.hasOrigin();
                        
                        if ((!thisHasOrigin && !thatHasOrigin) || 
                            (thisHasOrigin && thatHasOrigin && origin.equals(myObject.origin)))
                        {

                          if (count == myObject.count)
                          {

                            boolean thisHasNote = hasNote();
                            boolean thatHasNote = myObject.hasNote();
                            
                            if ((!thisHasNote && !thatHasNote) || 
                                (thisHasNote && thatHasNote && note.equals(myObject.note)))
                            {

                              boolean thisHasExtra = hasExtra();
                              boolean thatHasExtra = myObject.hasExtra();
                              
                              if ((!thisHasExtra && !thatHasExtra) || 
                                  (thisHasExtra && thatHasExtra && extra.equals(myObject.extra)))
                              {

                                if (rank == myObject.rank)
                                {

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
              }
            }
          }
        }
      }
    }

    // Reached as soon as any one field check fails.
    return false;
  }

  public void setLevel(int level)
  {
    this.level = level;
    setLevelSet(true);
  }

  public void setSummary(String summary)
  {
    this.summary = summary;
  }

  @Override
  public void toJson(JSONObject jso) throws ProtocolException
  {
    validate();

    try {
      // A null string is left out of jso, so a later fromJson on that object keeps whatever value
      // that field already held.
      if (this.label != null)
      {
        jso.put(RecordData.labelDesc.getName(), this.label);
      }

      if (this.summary != null)
      {
        jso.put(RecordData.summaryDesc.getName(), this.summary);
      }

      if (this.detail != null)
      {
        jso.put(RecordData.detailDesc.getName(), this.detail);
      }

      // Ints are put with no check, so toJson on a new record still emits priority, level, count
      // and rank as 0.
      jso.put(RecordData.priorityDesc.getName(), this.priority);

      if (this.category != null)
      {
        jso.put(RecordData.categoryDesc.getName(), this.category);
      }

      jso.put(RecordData.levelDesc.getName(), this.level);

      if (this.title != null)
      {
        jso.put(RecordData.titleDesc.getName(), this.title);
      }

      if (this.author != null)
      {
        jso.put(RecordData.authorDesc.getName(), this.author);
      }

      if (this.source != null)
      {
        jso.put(RecordData.sourceDesc.getName(), this.source);
      }

      if (this.target != null)
      {
        jso.put(RecordData.targetDesc.getName(), this.target);
      }

      if (this.origin != null)
      {
        jso.put(RecordData.originDesc.getName(), this.origin);
      }

      jso.put(RecordData.countDesc.getName(), this.count);

      if (this.note != null)
      {
        jso.put(RecordData.noteDesc.getName(), this.note);
      }

      if (this.extra != null)
      {
        jso.put(RecordData.extraDesc.getName(), this.extra);
      }

      jso.put(RecordData.rankDesc.getName(), this.rank);

    } catch (Exception e) {
      // Failures from put are wrapped as ProtocolException, as in fromJson; keys already put stay
      // in jso.
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol oprot) throws ProtocolException
  {
    validate();

    oprot.writeStructBegin(RecordData.structDesc);

    // Fields go out in ascending id order; a null string field is left out entirely, header
    // included.
    if (this.label != null)
    {
      oprot.writeFieldBegin(RecordData.labelDesc);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }

    if (this.summary != null)
    {
      oprot.writeFieldBegin(RecordData.summaryDesc);
      oprot.writeString(this.summary);
      oprot.writeFieldEnd();
    }

    if (this.detail != null)
    {
      oprot.writeFieldBegin(RecordData.detailDesc);
      oprot.writeString(this.detail);
      oprot.writeFieldEnd();
    }

    // Priority is written unconditionally, so reading this output back always raises flag index 0,
    // even if it was never set here.
    oprot.writeFieldBegin(RecordData.priorityDesc);
    oprot.writeI32(this.priority);
    oprot.writeFieldEnd();

    if (this.category != null)
    {
      oprot.writeFieldBegin(RecordData.categoryDesc);
      oprot.writeString(this.category);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldBegin(RecordData.levelDesc);
    oprot.writeI32(this.level);
    oprot.writeFieldEnd();

    if (this.title != null)
    {
      oprot.writeFieldBegin(RecordData.titleDesc);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }

    if (this.author != null)
    {
      oprot.writeFieldBegin(RecordData.authorDesc);
      oprot.writeString(this.author);
      oprot.writeFieldEnd();
    }

    if (this.source != null)
    {
      oprot.writeFieldBegin(RecordData.sourceDesc);
      oprot.writeString(this.source);
      oprot.writeFieldEnd();
    }

    if (this.target != null)
    {
      oprot.writeFieldBegin(RecordData.targetDesc);
      oprot.writeString(this.target);
      oprot.writeFieldEnd();
    }

    if (this.origin != null)
    {
      oprot.writeFieldBegin(RecordData.originDesc);
      oprot.writeString(this.origin);
      oprot.writeFieldEnd();
    }

    // Count goes out whatever its flag says, paired with type code 8 from countDesc.
    oprot.writeFieldBegin(RecordData.countDesc);
    oprot.writeI32(this.count);
    oprot.writeFieldEnd();

    if (this.note != null)
    {
      oprot.writeFieldBegin(RecordData.noteDesc);
      oprot.writeString(this.note);
      oprot.writeFieldEnd();
    }

    if (this.extra != null)
    {
      oprot.writeFieldBegin(RecordData.extraDesc);
      oprot.writeString(this.extra);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldBegin(RecordData.rankDesc);
    oprot.writeI32(this.rank);
    oprot.writeFieldEnd();

    // The stop marker must follow the last field and precede writeStructEnd. read's loop only
    // ends when it reads this marker.
    oprot.writeFieldStop();
    // Closes the struct opened by writeStructBegin with structDesc.
    oprot.writeStructEnd();
  }

  /**
   * Index 1 belongs to level; set by setLevel, fromJson and read.
   */
  public void setLevelSet(boolean val)
  {
    setFlags[1] = val;
  }

  public boolean hasSummary()
  {
    return summary != null;
  }

  public void setTarget(String target)
  {
    this.target = target;
  }

  public boolean hasTarget()
  {
    return target != null;
  }

  /**
   * Raises flag index 3 for any value, including 0.
   */
  public void setRank(int rank)
  {
    this.rank = rank;
    setRankSet(true);
  }

  public void setCategory(String category)
  {
    this.category = category;
  }

  /**
   * Index 3 belongs to rank; lowering it keeps the stored rank, which write and toJson still emit.
   */
  public void setRankSet(boolean val)
  {
    setFlags[3] = val;
  }

  public boolean hasCategory()
  {
    return category != null;
  }

  public void validate()
  {
  }

  /**
   * Null here drops field 14 from write and toJson output.
   */
  public void setExtra(String extra)
  {
    this.extra = extra;
  }

  public boolean hasExtra()
  {
    return extra != null;
  }

  /**
   * Null here drops field 9 from write and toJson output.
   */
  public void setSource(String source)
  {
    this.source = source;
  }

  public boolean hasSource()
  {
    return source != null;
  }

  /**
   * Null here drops field 11 from write and toJson output.
   */
  public void setOrigin(String origin)
  {
    this.origin = origin;
  }

  public boolean hasOrigin()
  {
    return origin != null;
  }
}
