/*
 * An interface with no members, so implementers have nothing to provide.
 */
package org.galvevex;

public interface ScanMarker {
}
