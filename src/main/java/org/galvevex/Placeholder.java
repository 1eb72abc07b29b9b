/*
 * Declares an empty public class with no fields or methods.
 */
package org.galvevex;

public class Placeholder {
}
