/*
 * Each method passes straight to one of the two streams and adds no buffering of its own, so flush
 * is needed before written bytes leave a buffered output stream.
 */
package org.galvevex;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A two-way byte channel: what is written goes to the output stream, what is read comes from the
 * input stream (the peer's answer).
 */
public class ByteSink {
  private final InputStream in;
  private final OutputStream out;

  public ByteSink(InputStream in, OutputStream out) {
    this.in = in;
    this.out = out;
  }

  public void write(byte[] bytes) throws IOException {
    // Writes the whole array; an IOException from the stream passes through to the caller.
    out.write(bytes);
  }

  public void flush() throws IOException {
    out.flush();
  }

  /** Reads one byte, or returns -1 at the end of the input. */
  public int read() throws IOException {
    return in.read();
  }

  /** Reads up to count bytes into bytes at offset; returns how many, or -1 at the end of the input. */
  public int read(byte[] bytes, int offset, int count) throws IOException {
    return in.read(bytes, offset, count);
  }
}
