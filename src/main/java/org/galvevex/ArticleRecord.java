package org.galvevex;

/**
 * The element type of Playlist's items. The code shows none of its fields, so it carries none.
 */
public class ArticleRecord extends FieldlessRecord {
}
