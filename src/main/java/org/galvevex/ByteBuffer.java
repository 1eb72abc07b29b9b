/*
 * append copies bytes in at the used length and, when they would not fit, grows the array to at
 * least double its size; toByteArray returns a trimmed copy.
 */
package org.galvevex;

/**
 * A growable byte array. array() is the backing array, of which the first length() bytes are used.
 */
public class ByteBuffer {
  private byte[] bytes;
  private int count;

  public ByteBuffer(int capacity) {
    bytes = new byte[Math.max(capacity, 16)];
  }

  public void append(byte[] source, int offset, int length) {
    if (count + length > bytes.length) {
      // Example: with 16 bytes of room and 10 used, appending 20 grows the array to max(32, 30) =
      // 32.
      bytes = java.util.Arrays.copyOf(bytes, Math.max(bytes.length * 2, count + length));
    }
    System.arraycopy(source, offset, bytes, count, length);
    count += length;
  }

  public byte[] array() {
    return bytes;
  }

  public int length() {
    return count;
  }

  public byte[] toByteArray() {
    return java.util.Arrays.copyOf(bytes, count);
  }
}
