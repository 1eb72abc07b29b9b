package org.galvevex;

/**
 * The element type of CacheConfig's overrides map. The code shows none of its fields, so it carries none.
 */
public class OverrideEntry extends FieldlessRecord {
}
