/*
 * Each method works on the receiving record and the given protocol or JSON object, not a returned
 * copy, and every failure is a checked ProtocolException.
 */
package org.galvevex;

import org.json.JSONObject;

/**
 * A record that reads and writes itself through the binary Protocol and as JSON.
 */
public interface Message3 {
  void read(Protocol protocol) throws ProtocolException;

  void write(Protocol protocol) throws ProtocolException;

  void fromJson(JSONObject json) throws ProtocolException;

  void toJson(JSONObject json) throws ProtocolException;
}
