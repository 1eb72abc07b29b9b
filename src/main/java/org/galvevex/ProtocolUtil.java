/*
 * skip reads and discards exactly the bytes of one value, recursing into structs, maps and lists.
 * The stream is then left at the next value.
 */
package org.galvevex;

/**
 * Skips one value of a given wire type, so that a reader can pass over fields it does not know.
 */
public class ProtocolUtil {
  public static void skip(Protocol protocol, byte type) throws ProtocolException {
    switch (type) {
      // Each case calls the reader for that type, so the bytes consumed match what the writer
      // produced.
      case 2:
        protocol.readBool();
        break;
      case 4:
        protocol.readDouble();
        break;
      case 8:
        protocol.readI32();
        break;
      case 10:
        protocol.readI64();
        break;
      case 11:
        protocol.readString();
        break;
      case 12:
        protocol.readStructBegin();
        // Reads field headers until the 0 type that ends a struct, skipping each value by its own
        // type. Field ids are ignored.
        for (FieldDescriptor field; (field = protocol.readFieldBegin()).type != 0; ) {
          skip(protocol, field.type);
          protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        break;
      case 13:
        MapHeader map = protocol.readMapBegin();
        // Keys and values alternate on the wire, so each entry skips a key, then a value. A size
        // of 0 or below reads nothing more.
        for (int i = 0; i < map.size; i++) {
          skip(protocol, map.keyType);
          skip(protocol, map.valueType);
        }
        protocol.readMapEnd();
        break;
      case 15:
        ListHeader list = protocol.readListBegin();
        for (int i = 0; i < list.size; i++) {
          skip(protocol, list.elemType);
        }
        protocol.readListEnd();
        break;
      default:
        // A type without a case, 0 included, has no known length, so the reader could not find the
        // next value.
        throw new ProtocolException(new IllegalArgumentException("Unknown wire type: " + type));
    }
  }
}
