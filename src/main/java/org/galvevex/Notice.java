package org.galvevex;

/**
 * The element type of Batch's items. The code shows none of its fields, so it carries none.
 */
public class Notice extends FieldlessRecord {
}
