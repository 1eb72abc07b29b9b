/*
 * Declares a class with no fields or methods.
 */
package org.galvevex;

public class EmptyRecord {
}
