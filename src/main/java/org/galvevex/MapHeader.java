/*
 * Immutable value passed to writeMapBegin and returned by readMapBegin. ProtocolUtil.skip reads
 * size key-value pairs after it.
 */
package org.galvevex;

/**
 * Starts a map on the wire: the key type, the value type and the number of entries.
 */
public class MapHeader {
  public final byte keyType;
  public final byte valueType;
  public final int size;

  public MapHeader(byte keyType, byte valueType, int size) {
    this.keyType = keyType;
    this.valueType = valueType;
    this.size = size;
  }
}
