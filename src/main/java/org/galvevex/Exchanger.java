package org.galvevex;

/**
 * Sends one session and returns the account decoded from the reply.
 */
public interface Exchanger {
  Account exchange(Session session) throws ProtocolException;
}
