/*
 * The copy constructor copies nothing, as there are no fields to copy.
 */
package org.galvevex;

/**
 * The entries of Profile6's groups. The code shows none of its fields, so it carries none.
 */
public class ConfigEntry extends FieldlessRecord {
  public ConfigEntry() {
  }

  public ConfigEntry(ConfigEntry other) {
  }
}
