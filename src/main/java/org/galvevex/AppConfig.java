/*
 * Equality, as for every FieldlessRecord, is only a same-class check, so any two AppConfig
 * instances match.
 */
package org.galvevex;

/**
 * CacheConfig's nested config. The code shows none of its fields, so it carries none.
 */
public class AppConfig extends FieldlessRecord {
  public boolean contentEquals(AppConfig other) {
    return equals(other);
  }
}
