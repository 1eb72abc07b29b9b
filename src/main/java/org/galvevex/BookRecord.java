/*
 * Holds a book entry of sixteen optional fields, twelve strings and four ints, and converts it in
 * both directions between a JSON object and a field-tagged protocol stream. The static descriptors
 * supply the key used by the JSON methods and the type and id that write emits, and read
 * dispatches on the id and type it gets back. A string field counts as present when it is
 * non-null. Int fields are always written and keep a separate flag array, which fromJson, read and
 * the public setters fill in. Equality compares content field by field, and validate runs around
 * every conversion.
 */
package org.galvevex;

import org.json.JSONObject;

public class BookRecord implements Message3 {

  /**
   * Struct descriptor handed to writeStructBegin by write; one shared instance serves every call.
   */
  private static final StructDesc EMPTY_TEXT = new StructDesc("");

  /**
   * Each descriptor pairs a wire type (11 string, 8 i32) with a field id. The read case for
   * that id must test the same type, or the value is skipped as if unknown.
   */
  public static final FieldDescriptor TITLE_FIELD = new FieldDescriptor("3B6B625827B3C711D7EBCA6FD9319829", (byte) 11, (short) 1, SharedCipher.getInstance());
  /**
   * Ids run from 1 to 16 in declaration order, and write emits the fields in that ascending order.
   * A new field needs an unused id, a matching case in read, and entries in fromJson, toJson,
   * write and sameContent.
   */
  public static final FieldDescriptor AUTHOR_FIELD = new FieldDescriptor("4C586B48B0CB9B339D5B0EF1338CA5EF", (byte) 11, (short) 2, SharedCipher.getInstance());
  public static final FieldDescriptor SUMMARY_FIELD = new FieldDescriptor("4BBBFD74ADFCC05A459D06557E43ABE4", (byte) 11, (short) 3, SharedCipher.getInstance());
  /**
   * Page count, edition, volume and rating are the four type-8 fields. Their values are ints with
   * no null state, so write always emits them.
   */
  public static final FieldDescriptor PAGE_COUNT_FIELD = new FieldDescriptor("23C084FEE14CD41CC26F9F11A906AB58", (byte) 8, (short) 4, SharedCipher.getInstance());
  public static final FieldDescriptor ISBN_FIELD = new FieldDescriptor("C9B245B70E9ED2375978D8F8460F5D0A", (byte) 11, (short) 5, SharedCipher.getInstance());
  public static final FieldDescriptor EDITION_FIELD = new FieldDescriptor("1D288C49C63510B88DC5BB5BE08B63BB", (byte) 8, (short) 6, SharedCipher.getInstance());
  public static final FieldDescriptor PUBLISHER_FIELD = new FieldDescriptor("16C07B5F65AC640C1E857BF1A2CB74A1", (byte) 11, (short) 7, SharedCipher.getInstance());
  public static final FieldDescriptor LANGUAGE_FIELD = new FieldDescriptor("DB57542B7CD6C6E5311A4248AEBDD3FA", (byte) 11, (short) 8, SharedCipher.getInstance());
  public static final FieldDescriptor GENRE_FIELD = new FieldDescriptor("C424ABE117286E0886E1ECA9B0C5D1E6", (byte) 11, (short) 9, SharedCipher.getInstance());
  public static final FieldDescriptor COVER_FIELD = new FieldDescriptor("1F013CBB33C63673E0A3817B26573DFF", (byte) 11, (short) 10, SharedCipher.getInstance());
  public static final FieldDescriptor SERIES_FIELD = new FieldDescriptor("A1E9ED7DDFFECDC2CAAF21BB067D48A9", (byte) 11, (short) 11, SharedCipher.getInstance());
  public static final FieldDescriptor VOLUME_FIELD = new FieldDescriptor("9EFB09D46FE42CEEDD920340BDD41D93", (byte) 8, (short) 12, SharedCipher.getInstance());
  public static final FieldDescriptor NOTES_FIELD = new FieldDescriptor("A794D13A7E4745A90B3BE485F0B39441", (byte) 11, (short) 13, SharedCipher.getInstance());
  public static final FieldDescriptor LINK_FIELD = new FieldDescriptor("D8EB1AD0F8DB17A02CEF90079575C6EB", (byte) 11, (short) 14, SharedCipher.getInstance());
  public static final FieldDescriptor RATING_FIELD = new FieldDescriptor("30BAFBDA77ED900CBD6C7B1D09FDAC56", (byte) 8, (short) 15, SharedCipher.getInstance());
  public static final FieldDescriptor BARCODE_FIELD = new FieldDescriptor("053AB85B53F0088E6D4473D9D062A8E1", (byte) 11, (short) 16, SharedCipher.getInstance());

  /**
   * A null string means the field is absent: each has method tests for null, and write and toJson
   * skip nulls.
   */
  private String title;
  private String author;
  private String summary;
  /**
   * An int field has no unset state, so 0 looks the same as unset in sameContent, toJson and
   * write. Only presentFlags records whether a reader assigned it.
   */
  private int pageCount;
  private String isbn;
  private int edition;
  private String publisher;
  private String language;
  private String genre;
  private String cover;
  private String series;
  private int volume;
  private String notes;
  private String link;
  private int rating;
  private String barcode;
  /**
   * Slot 0 is page count, 1 is edition, 2 is volume and 3 is rating. fromJson and read only ever
   * set a slot to true, so a flag stays raised even if a later input lacks that field.
   */
  private boolean[] presentFlags = new boolean[4];

  public boolean hasIsbn() {
    return isbn != null;
  }

  public boolean hasSeries() {
    return series != null;
  }

  public boolean hasGenre() {
    return genre != null;
  }

  public int getEdition() {
    return edition;
  }

  public String getSummary() {
    return summary;
  }

  public void setVolumeSet(boolean set) {
    presentFlags[2] = set;
  }

  @Override
  public boolean equals(Object o) {
    // Any object that is not a BookRecord, null included, is unequal; otherwise sameContent
    // decides.
    if (o != null && o instanceof BookRecord) {
      return sameContent((BookRecord) o);
    } else
      return false;
  }

  public boolean hasLink() {
    return link != null;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps the contract with equals, because records that sameContent calls equal
    // always hash alike.
    return 0;
  }

  @Override
  public void fromJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      // Each key is tested with has before it is read, so a key missing from the JSON leaves the
      // current value untouched. Calling fromJson on a filled record merges the input rather than
      // replacing the record.
      if (json.has(TITLE_FIELD.getName())) {
        // optString converts a non-string value to text, so a JSON number 42 at this key is stored
        // as "42".
        this.title = json.optString(TITLE_FIELD.getName());
      }
      if (json.has(AUTHOR_FIELD.getName())) {
        this.author = json.optString(AUTHOR_FIELD.getName());
      }
      if (json.has(SUMMARY_FIELD.getName())) {
        this.summary = json.optString(SUMMARY_FIELD.getName());
      }
      if (json.has(PAGE_COUNT_FIELD.getName())) {
        // optInt coerces the value: a numeric string such as "312" gives 312, and a value it
        // cannot convert gives 0. The flag is still set, because has already returned true.
        int pageCountValue = json.optInt(PAGE_COUNT_FIELD.getName());
        this.pageCount = pageCountValue;
        setPageCountSet(true);
      }
      if (json.has(ISBN_FIELD.getName())) {
        this.isbn = json.optString(ISBN_FIELD.getName());
      }
      if (json.has(EDITION_FIELD.getName())) {
        int editionValue = json.optInt(EDITION_FIELD.getName());
        this.edition = editionValue;
        setEditionSet(true);
      }
      if (json.has(PUBLISHER_FIELD.getName())) {
        this.publisher = json.optString(PUBLISHER_FIELD.getName());
      }
      if (json.has(LANGUAGE_FIELD.getName())) {
        this.language = json.optString(LANGUAGE_FIELD.getName());
      }
      if (json.has(GENRE_FIELD.getName())) {
        this.genre = json.optString(GENRE_FIELD.getName());
      }
      if (json.has(COVER_FIELD.getName())) {
        this.cover = json.optString(COVER_FIELD.getName());
      }
      if (json.has(SERIES_FIELD.getName())) {
        this.series = json.optString(SERIES_FIELD.getName());
      }
      if (json.has(VOLUME_FIELD.getName())) {
        int volumeValue = json.optInt(VOLUME_FIELD.getName());
        this.volume = volumeValue;
        setVolumeSet(true);
      }
      if (json.has(NOTES_FIELD.getName())) {
        this.notes = json.optString(NOTES_FIELD.getName());
      }
      if (json.has(LINK_FIELD.getName())) {
        this.link = json.optString(LINK_FIELD.getName());
      }
      if (json.has(RATING_FIELD.getName())) {
        int ratingValue = json.optInt(RATING_FIELD.getName());
        this.rating = ratingValue;
        setRatingSet(true);
      }
      if (json.has(BARCODE_FIELD.getName())) {
        this.barcode = json.optString(BARCODE_FIELD.getName());
      }
    } catch (Exception e) {
      // Any runtime failure from the JSON library is wrapped, so callers see only
      // ProtocolException.
      throw new ProtocolException(e);
    }
  }

  @Override
  public void read(Protocol prot) throws ProtocolException {
    prot.readStructBegin();
    // Type codes: 0 ends the struct, 8 is an i32, 11 is a string.
    while (true) {
      // Each pass consumes one field header. A type-0 header stops the loop before readFieldEnd is
      // called.
      FieldDescriptor d = prot.readFieldBegin();
      if (d.type == 0) {
        break;
      }
      // Dispatch is by id first, then by type. An id that appears twice overwrites the earlier
      // value, and fields absent from the stream keep whatever the record already held.
      switch (d.id) {
        case 1: {
          if (d.type == 11) {
            this.title = prot.readString();
          } else {
            // Skipping consumes the value's bytes, so the next readFieldBegin starts on a header.
            // Without it the rest of the stream would be read out of alignment.
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 2: {
          if (d.type == 11) {
            this.author = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 3: {
          if (d.type == 11) {
            this.summary = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 4: {
          if (d.type == 8) {
            // Only int fields raise a presence flag on read; string fields show presence by
            // becoming non-null.
            this.pageCount = prot.readI32();
            setPageCountSet(true);
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 5: {
          if (d.type == 11) {
            this.isbn = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 6: {
          if (d.type == 8) {
            this.edition = prot.readI32();
            setEditionSet(true);
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 7: {
          if (d.type == 11) {
            this.publisher = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 8: {
          if (d.type == 11) {
            this.language = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 9: {
          if (d.type == 11) {
            this.genre = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 10: {
          if (d.type == 11) {
            this.cover = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 11: {
          if (d.type == 11) {
            this.series = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 12: {
          if (d.type == 8) {
            this.volume = prot.readI32();
            setVolumeSet(true);
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 13: {
          if (d.type == 11) {
            this.notes = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 14: {
          if (d.type == 11) {
            this.link = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 15: {
          if (d.type == 8) {
            this.rating = prot.readI32();
            setRatingSet(true);
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 16: {
          if (d.type == 11) {
            this.barcode = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        default: {
          // An id outside 1 to 16, such as 17, is skipped the same way, so extra fields do not
          // stop reading.
          ProtocolUtil.skip(prot, d.type);
        }
      }
      // Runs after every handled or skipped field, matching the writeFieldEnd that write issues
      // after each value.
      prot.readFieldEnd();
    }
    prot.readStructEnd();
    // Runs after readStructEnd, so any check added to validate sees every field this read
    // assigned.
    validate();
  }

  public void setPageCountSet(boolean set) {
    presentFlags[0] = set;
  }

  public boolean hasTitle() {
    return title != null;
  }

  /**
   * Compares all sixteen fields in declaration order and returns false at the first difference.
   */
  public boolean sameContent(BookRecord obj) {
    if (obj == null) {
      return false;
    }
    // b holds this record's presence for the current field, and each per-field local holds obj's
    // presence.
    boolean b;
    b = hasTitle();
    boolean tit_b = obj.hasTitle();
    // Each string field has three cases. Both null counts as equal and falls through, both set
    // compares with String.equals, and exactly one set is unequal. For example, a null title here
    // against "Dune" there reaches the else branch and returns false.
    if (!b && !tit_b) {
    } else if (b && tit_b) {
      if (!title.equals(obj.title)) {
        return false;
      }
    } else {
      return false;
    }
    b = hasAuthor();
    boolean aut_b = obj.hasAuthor();
    if (!b && !aut_b) {
    } else if (b && aut_b) {
      if (!author.equals(obj.author)) {
        return false;
      }
    } else {
      return false;
    }
    b = hasSummary();
    boolean sum_b = obj.hasSummary();
    if (!b && !sum_b) {
    } else if (b && sum_b) {
      if (!summary.equals(obj.summary)) {
        return false;
      }
    } else {
      return false;
    }
    // Ints are compared by value only, so a page count that was never set equals one explicitly
    // set to 0; presentFlags take no part.
    if (this.pageCount != obj.pageCount) {
      return false;
    }
    b = hasIsbn();
    boolean isb_b = obj.hasIsbn();
    if (!b && !isb_b) {
    } else if (b && isb_b) {
      if (!isbn.equals(obj.isbn)) {
        return false;
      }
    } else {
      return false;
    }
    if (this.edition != obj.edition) {
      return false;
    }
    b = hasPublisher();
    boolean pub_b = obj.hasPublisher();
    if (!b && !pub_b) {
    } else if (b && pub_b) {
      if (!publisher.equals(obj.publisher)) {
        return false;
      }
    } else {
      return false;
    }
    b = hasLanguage();
    boolean lan_b = obj.hasLanguage();
    if (!b && !lan_b) {
    } else if (b && lan_b) {
      if (!language.equals(obj.language)) {
        return false;
      }
    } else {
      return false;
    }
    b = hasGenre();
    boolean gen_b = obj.hasGenre();
    if (!b && !gen_b) {
    } else if (b && gen_b) {
      if (!genre.equals(obj.genre)) {
        return false;
      }
    } else {
      return false;
    }
    b = hasCover();
    boolean cov_b = obj.hasCover();
    if (!b && !cov_b) {
    } else if (b && cov_b) {
      if (!cover.equals(obj.cover)) {
        return false;
      }
    } else {
      return false;
    }
    b = hasSeries();
    boolean ser_b = obj.hasSeries();
    if (!b && !ser_b) {
    } else if (b && ser_b) {
      if (!series.equals(obj.series)) {
        return false;
      }
    } else {
      return false;
    }
    if (this.volume != obj.volume) {
      return false;
    }
    b = hasNotes();
    boolean not_b = obj.hasNotes();
    if (!b && !not_b) {
    } else if (b && not_b) {
      if (!notes.equals(obj.notes)) {
        return false;
      }
    } else {
      return false;
    }
    b = hasLink();
    boolean lin_b = obj.hasLink();
    if (!b && !lin_b) {
    } else if (b && lin_b) {
      if (!link.equals(obj.link)) {
        return false;
      }
    } else {
      return false;
    }
    if (this.rating != obj.rating) {
      return false;
    }
    b = hasBarcode();
    boolean bar_b = obj.hasBarcode();
    if (!b && !bar_b) {
    } else if (b && bar_b) {
      if (!barcode.equals(obj.barcode)) {
        return false;
      }
    } else {
      return false;
    }
    // Reached only when every field matched.
    return true;
  }

  @Override
  public void toJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      // A null string is left out of the JSON, and fromJson then treats that key as absent and
      // leaves the field unassigned.
      if (this.title != null) {
        json.put(TITLE_FIELD.getName(), this.title);
      }
      if (this.author != null) {
        json.put(AUTHOR_FIELD.getName(), this.author);
      }
      if (this.summary != null) {
        json.put(SUMMARY_FIELD.getName(), this.summary);
      }
      // Ints are always emitted. A record that never had a page count still outputs 0, and reading
      // that JSON back sets the page count flag.
      json.put(PAGE_COUNT_FIELD.getName(), this.pageCount);
      if (this.isbn != null) {
        json.put(ISBN_FIELD.getName(), this.isbn);
      }
      json.put(EDITION_FIELD.getName(), this.edition);
      if (this.publisher != null) {
        json.put(PUBLISHER_FIELD.getName(), this.publisher);
      }
      if (this.language != null) {
        json.put(LANGUAGE_FIELD.getName(), this.language);
      }
      if (this.genre != null) {
        json.put(GENRE_FIELD.getName(), this.genre);
      }
      if (this.cover != null) {
        json.put(COVER_FIELD.getName(), this.cover);
      }
      if (this.series != null) {
        json.put(SERIES_FIELD.getName(), this.series);
      }
      json.put(VOLUME_FIELD.getName(), this.volume);
      if (this.notes != null) {
        json.put(NOTES_FIELD.getName(), this.notes);
      }
      if (this.link != null) {
        json.put(LINK_FIELD.getName(), this.link);
      }
      json.put(RATING_FIELD.getName(), this.rating);
      if (this.barcode != null) {
        json.put(BARCODE_FIELD.getName(), this.barcode);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol prot) throws ProtocolException {
    validate();
    // Fields are written in id order 1 to 16. read does not depend on this order, because it
    // dispatches by id.
    prot.writeStructBegin(EMPTY_TEXT);
    // A string is written only when it is non-null, which mirrors hasTitle. writeFieldBegin takes
    // the type and id from the descriptor.
    if (this.title != null) {
      prot.writeFieldBegin(TITLE_FIELD);
      prot.writeString(this.title);
      prot.writeFieldEnd();
    }
    if (this.author != null) {
      prot.writeFieldBegin(AUTHOR_FIELD);
      prot.writeString(this.author);
      prot.writeFieldEnd();
    }
    if (this.summary != null) {
      prot.writeFieldBegin(SUMMARY_FIELD);
      prot.writeString(this.summary);
      prot.writeFieldEnd();
    }
    // Int fields are written regardless of presentFlags, so a reader always receives ids 4, 6, 12
    // and 15.
    prot.writeFieldBegin(PAGE_COUNT_FIELD);
    prot.writeI32(this.pageCount);
    prot.writeFieldEnd();
    if (this.isbn != null) {
      prot.writeFieldBegin(ISBN_FIELD);
      prot.writeString(this.isbn);
      prot.writeFieldEnd();
    }
    prot.writeFieldBegin(EDITION_FIELD);
    prot.writeI32(this.edition);
    prot.writeFieldEnd();
    if (this.publisher != null) {
      prot.writeFieldBegin(PUBLISHER_FIELD);
      prot.writeString(this.publisher);
      prot.writeFieldEnd();
    }
    if (this.language != null) {
      prot.writeFieldBegin(LANGUAGE_FIELD);
      prot.writeString(this.language);
      prot.writeFieldEnd();
    }
    if (this.genre != null) {
      prot.writeFieldBegin(GENRE_FIELD);
      prot.writeString(this.genre);
      prot.writeFieldEnd();
    }
    if (this.cover != null) {
      prot.writeFieldBegin(COVER_FIELD);
      prot.writeString(this.cover);
      prot.writeFieldEnd();
    }
    if (this.series != null) {
      prot.writeFieldBegin(SERIES_FIELD);
      prot.writeString(this.series);
      prot.writeFieldEnd();
    }
    prot.writeFieldBegin(VOLUME_FIELD);
    prot.writeI32(this.volume);
    prot.writeFieldEnd();
    if (this.notes != null) {
      prot.writeFieldBegin(NOTES_FIELD);
      prot.writeString(this.notes);
      prot.writeFieldEnd();
    }
    if (this.link != null) {
      prot.writeFieldBegin(LINK_FIELD);
      prot.writeString(this.link);
      prot.writeFieldEnd();
    }
    prot.writeFieldBegin(RATING_FIELD);
    prot.writeI32(this.rating);
    prot.writeFieldEnd();
    if (this.barcode != null) {
      prot.writeFieldBegin(BARCODE_FIELD);
      prot.writeString(this.barcode);
      prot.writeFieldEnd();
    }
    // This stop marker is what ends read's loop, which breaks on type 0.
    prot.writeFieldStop();
    prot.writeStructEnd();
  }

  /**
   * Slot 1 belongs to edition and is set by fromJson and read.
   */
  public void setEditionSet(boolean set) {
    presentFlags[1] = set;
  }

  public boolean hasAuthor() {
    return author != null;
  }

  public boolean hasLanguage() {
    return language != null;
  }

  public String getSeries() {
    return series;
  }

  /**
   * Slot 3 belongs to rating and is set by fromJson and read.
   */
  public void setRatingSet(boolean set) {
    presentFlags[3] = set;
  }

  public boolean hasSummary() {
    return summary != null;
  }

  /**
   * Called at the start of fromJson, toJson and write and at the end of read, so anything
   * added here affects all four paths.
   */
  public void validate() {
  }

  public boolean hasCover() {
    return cover != null;
  }

  public String getCover() {
    return cover;
  }

  public boolean hasNotes() {
    return notes != null;
  }

  public boolean hasPublisher() {
    return publisher != null;
  }

  public String getGenre() {
    return genre;
  }

  public boolean hasBarcode() {
    return barcode != null;
  }
}
