/*
 * Performs one request and response over a single byte stream. The request is serialized to JSON
 * and written as UTF-8, and after a flush the reply is copied from the same stream into a buffer.
 * The reply is then decoded as UTF-8, parsed as JSON and loaded into a NamedCount. Any failure is
 * wrapped in ProtocolException and rethrown unchecked.
 */
package org.galvevex;

import org.json.JSONObject;

public class StreamRpcChannel implements RpcChannel {

  protected ByteSink stream;

  public StreamRpcChannel(ByteSink stream) {
    this.stream = stream;
  }

  @Override
  public NamedCount exchange(Payload request) {
    try {
      JSONObject requestJsonMessage = new JSONObject();
      // A null request is sent as an empty JSON object, {}.
      if (request != null)
        request.toJson(requestJsonMessage);
      String requestJsonString = requestJsonMessage.toString();
      this.stream.write(requestJsonString.getBytes("utf-8"));
      this.stream.flush();

      ByteBuffer byteBuffer = new ByteBuffer(4096);
      StreamCopier.copy(stream, byteBuffer);
      // Decodes only the first length() bytes, so spare buffer capacity is ignored.
      String responseJsonString = new String(byteBuffer.toByteArray(), 0, byteBuffer.length(), "utf-8");
      JSONObject responseJsonObject = new JSONObject(responseJsonString);
      NamedCount response = new NamedCount();
      response.fromJson(responseJsonObject);
      return response;
    } catch (Exception e) {
      // exchange declares no checked exceptions, and sneakyThrow lets the ProtocolException escape
      // anyway. The outer throw only satisfies the compiler, since sneakyThrow never returns.
      throw sneakyThrow(new ProtocolException(e));
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the given Throwable is thrown as it is.
    throw (T) thrown;
  }
}
