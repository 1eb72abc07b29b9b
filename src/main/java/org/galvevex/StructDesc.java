/*
 * Immutable holder of one struct's name, set once at construction.
 */
package org.galvevex;

/**
 * Names a struct being written. The binary form carries no struct name, so only the writer holds it.
 */
public class StructDesc {
  public final String name;

  public StructDesc(String name) {
    this.name = name;
  }
}
