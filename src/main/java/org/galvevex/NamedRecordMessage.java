/*
 * Adds only isEqualTo, a typed wrapper whose result is whatever the inherited equals gives.
 */
package org.galvevex;

/**
 * The entries of Batch2 and the items and detail of ItemBatch. The code shows none of its fields,
 * so it carries none.
 */
public class NamedRecordMessage extends FieldlessRecord {
  public boolean isEqualTo(NamedRecordMessage other) {
    return equals(other);
  }
}
