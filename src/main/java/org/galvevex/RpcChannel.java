/*
 * Declares one call that sends a Payload and returns a NamedCount reply.
 */
package org.galvevex;

public interface RpcChannel {

  NamedCount exchange(Payload payload);
}
