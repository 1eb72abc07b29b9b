/*
 * The only constructor needs a cause, so every throw site has to pass the underlying exception.
 */
package org.galvevex;

/**
 * A checked failure while reading or writing a record, in its binary or its JSON form. It always
 * wraps the failure that caused it.
 */
public class ProtocolException extends Exception {
  public ProtocolException(Throwable cause) {
    super(cause);
  }
}
