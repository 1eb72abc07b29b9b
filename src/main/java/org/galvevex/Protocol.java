/*
 * Each writer turns a value into big-endian bytes for the sink, and the matching reader pulls the
 * same layout back. A record's read must therefore call readers in the same order its write called
 * writers. The begin and end calls that carry no bytes still let callers follow one uniform
 * sequence. Every IOException from the sink, including an early end of input surfaced as
 * EOFException, is wrapped in a ProtocolException.
 */
package org.galvevex;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The field-tagged binary form of the records, over a ByteSink. A field starts with its type byte
 * and 16-bit id, and a 0 type byte ends a struct. Integers are big-endian, a bool is one byte, a
 * double is its 64 bits, a string is an i32 length and its UTF-8 bytes, a list is its element type
 * and i32 size, a map its key type, value type and i32 size. Struct, field, list and map ends carry
 * no bytes.
 */
public class Protocol {
  /**
   * Shared descriptor returned at every end of struct. Callers test its type for 0, and no id
   * bytes follow a 0 type.
   */
  private static final FieldDescriptor STOP = new FieldDescriptor("", (byte) 0, (short) 0, null);

  private final ByteSink sink;

  public Protocol(ByteSink sink) {
    this.sink = sink;
  }

  // Writing

  public void writeStructBegin(StructDesc struct) throws ProtocolException {
  }

  public void writeStructEnd() throws ProtocolException {
  }

  public void writeFieldBegin(FieldDescriptor field) throws ProtocolException {
    writeByte(field.type);
    // High byte first, then low. For example, id 258 is written as 0x01 0x02.
    writeBytes(new byte[] {(byte) (field.id >> 8), (byte) field.id});
  }

  public void writeFieldEnd() throws ProtocolException {
  }

  public void writeFieldStop() throws ProtocolException {
    writeByte((byte) 0);
  }

  public void writeBool(boolean value) throws ProtocolException {
    writeByte((byte) (value ? 1 : 0));
  }

  public void writeI32(int value) throws ProtocolException {
    // Bytes go from most to least significant, so 0x01020304 is written 01 02 03 04, and negative
    // values write their two's-complement bytes.
    writeBytes(new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
  }

  public void writeI64(long value) throws ProtocolException {
    // The high 32 bits are written first, then the low 32, keeping the whole long big-endian.
    writeI32((int) (value >> 32));
    writeI32((int) value);
  }

  public void writeDouble(double value) throws ProtocolException {
    // Writing the raw bits keeps -0.0 and the infinities exact on the round trip.
    writeI64(Double.doubleToLongBits(value));
  }

  public void writeString(String value) throws ProtocolException {
    // The prefix counts UTF-8 bytes, not chars, so "é" gets length 2. A null value throws
    // NullPointerException here.
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    writeI32(bytes.length);
    writeBytes(bytes);
  }

  public void writeListBegin(ListHeader list) throws ProtocolException {
    writeByte(list.elemType);
    writeI32(list.size);
  }

  public void writeListEnd() throws ProtocolException {
  }

  public void writeMapBegin(MapHeader map) throws ProtocolException {
    writeByte(map.keyType);
    writeByte(map.valueType);
    writeI32(map.size);
  }

  public void writeMapEnd() throws ProtocolException {
  }

  public void flush() throws ProtocolException {
    try {
      sink.flush();
    } catch (IOException e) {
      throw new ProtocolException(e);
    }
  }

  // Reading

  public void readStructBegin() throws ProtocolException {
  }

  public void readStructEnd() throws ProtocolException {
  }

  /** Returns the next field's type and id; a type of 0 is the end of the struct. */
  public FieldDescriptor readFieldBegin() throws ProtocolException {
    byte type = readByte();
    if (type == 0) {
      return STOP;
    }
    // Java evaluates the two reads left to right, so the high byte comes first. Masking the low
    // byte stops its sign from spreading: 0x01, 0xFF gives 511.
    short id = (short) ((readByte() << 8) | (readByte() & 0xFF));
    return new FieldDescriptor("", type, id, null);
  }

  public void readFieldEnd() throws ProtocolException {
  }

  public boolean readBool() throws ProtocolException {
    return readByte() != 0;
  }

  public int readI32() throws ProtocolException {
    int value = 0;
    for (int i = 0; i < 4; i++) {
      // The mask keeps bytes of 0x80 and up from sign-extending, so FF FF FF FE reads as -2.
      value = (value << 8) | (readByte() & 0xFF);
    }
    return value;
  }

  public long readI64() throws ProtocolException {
    // Masking the low word to 32 unsigned bits stops a negative low half from overwriting the high
    // word.
    return ((long) readI32() << 32) | (readI32() & 0xFFFFFFFFL);
  }

  public double readDouble() throws ProtocolException {
    return Double.longBitsToDouble(readI64());
  }

  public String readString() throws ProtocolException {
    int length = readI32();
    // Rejected before allocation, which would otherwise throw NegativeArraySizeException outside
    // the ProtocolException contract.
    if (length < 0) {
      throw new ProtocolException(new IllegalArgumentException("Negative string length: " + length));
    }
    byte[] bytes = new byte[length];
    try {
      // A read may return fewer bytes than asked, so the loop continues until length bytes are
      // filled. A negative count means the stream ended early, and that EOFException is wrapped by
      // the catch below.
      for (int done = 0, read; done < length; done += read) {
        if ((read = sink.read(bytes, done, length - done)) < 0) {
          throw new java.io.EOFException();
        }
      }
    } catch (IOException e) {
      throw new ProtocolException(e);
    }
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public ListHeader readListBegin() throws ProtocolException {
    byte elemType = readByte();
    // The element type is read before the size, matching the order in writeListBegin.
    return new ListHeader(elemType, readI32());
  }

  public void readListEnd() throws ProtocolException {
  }

  public MapHeader readMapBegin() throws ProtocolException {
    // The key type, value type and size are read in separate statements so the order matches
    // writeMapBegin.
    byte keyType = readByte();
    byte valueType = readByte();
    return new MapHeader(keyType, valueType, readI32());
  }

  public void readMapEnd() throws ProtocolException {
  }

  private void writeByte(byte value) throws ProtocolException {
    writeBytes(new byte[] {value});
  }

  private void writeBytes(byte[] bytes) throws ProtocolException {
    try {
      sink.write(bytes);
    } catch (IOException e) {
      throw new ProtocolException(e);
    }
  }

  private byte readByte() throws ProtocolException {
    try {
      // A negative result is end of input. It becomes an EOFException, which the catch wraps like
      // any other IOException.
      int value = sink.read();
      if (value < 0) {
        throw new java.io.EOFException();
      }
      return (byte) value;
    } catch (IOException e) {
      throw new ProtocolException(e);
    }
  }
}
