/*
 * Declares one operation that turns a Session2 into an Account2 and reports failure as
 * ProtocolException.
 */
package org.galvevex;

public interface Exchanger {
  Account2 exchange(Session2 session) throws ProtocolException;
}
