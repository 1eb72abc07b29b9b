package org.galvevex;

/**
 * The element type of Payload's items. The code shows none of its fields, so it carries none.
 */
public class NoticeBoard extends FieldlessRecord {
}
