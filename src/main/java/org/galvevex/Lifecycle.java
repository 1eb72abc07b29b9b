/*
 * Declares open and close operations for an implementing type to supply.
 */
package org.galvevex;

public interface Lifecycle {
  void open();

  void close();
}
