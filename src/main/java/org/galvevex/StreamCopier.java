/*
 * Drains a ByteSink into a ByteBuffer using 4096-byte reads, appending only the bytes each read
 * returns, until read gives -1.
 */
package org.galvevex;

import java.io.IOException;

/**
 * Copies what a ByteSink reads, up to the end of its input, into a ByteBuffer.
 */
public class StreamCopier {
  public static ByteBuffer copy(ByteSink source, ByteBuffer target) throws IOException {
    byte[] chunk = new byte[4096];
    int read;
    while ((read = source.read(chunk, 0, chunk.length)) != -1) {
      target.append(chunk, 0, read);
    }
    return target;
  }
}
