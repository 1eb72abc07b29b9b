/*
 * Immutable value that writeListBegin consumes and readListBegin returns; it holds no elements
 * itself.
 */
package org.galvevex;

/**
 * Starts a list on the wire: the element type and the number of elements.
 */
public class ListHeader {
  public final byte elemType;
  public final int size;

  public ListHeader(byte elemType, int size) {
    this.elemType = elemType;
    this.size = size;
  }
}
