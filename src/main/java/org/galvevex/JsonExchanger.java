/*
 * Writes a Session2 to the channel as UTF-8 JSON text and flushes, then copies the reply from the
 * channel into a ByteBuffer. The first length() bytes are decoded as UTF-8 and parsed into a new
 * Account2 through fromJson. A null session sends an empty JSON object, and any failure, including
 * reply text that is not valid JSON, surfaces as ProtocolException.
 */
package org.galvevex;

import org.json.JSONObject;

public class JsonExchanger implements Exchanger {
  protected ByteSink channel;

  public JsonExchanger(ByteSink channel) {
    this.channel = channel;
  }

  @Override
  public Account2 exchange(Session2 session) throws ProtocolException {
    try {
      JSONObject jsonObject = new JSONObject();
      if (session != null) {
        session.toJson(jsonObject);
      }
      String request = jsonObject.toString();
      channel.write(request.getBytes("utf-8"));
      channel.flush();
      ByteBuffer buffer = new ByteBuffer(4096);
      StreamCopier.copy(channel, buffer);
      String cloudResponse =
          new String(buffer.array(), 0, buffer.length(), "utf-8");
      jsonObject = new JSONObject(cloudResponse);
      Account2 account = new Account2();
      account.fromJson(jsonObject);
      return account;
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
}
