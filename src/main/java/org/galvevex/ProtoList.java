package org.galvevex;

/**
 * The list header as Profile6 spells it: the element type and the element count, named length.
 */
public class ProtoList {
  public final byte elemType;
  public final int length;

  public ProtoList(byte elemType, int length) {
    this.elemType = elemType;
    this.length = length;
  }
}
