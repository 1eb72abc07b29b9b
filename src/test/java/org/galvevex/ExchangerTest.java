/*
 * Checks the two request/response clients, JsonExchanger and StreamRpcChannel, against an
 * in-memory peer. Peer is a ByteSink whose output collects the request bytes and whose input, on
 * its first read, passes the whole request text to an Answer and then serves the answer's UTF-8
 * bytes; the client must therefore finish writing before it reads. Records are filled and compared
 * through RecordRoundTripTest's fill and canon helpers, and replies that cannot be parsed must end
 * in ProtocolException.
 */
package org.galvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;

public class ExchangerTest {
  /**
   * Computes the peer's reply text from the complete request text; any exception it throws reaches
   * the reader wrapped in an IOException.
   */
  interface Answer {
    String apply(String request) throws Exception;
  }

  /** A ByteSink whose peer reads the whole request, once flushed, and answers it. */
  private static class Peer extends ByteSink {
    final ByteArrayOutputStream request;

    Peer(ByteArrayOutputStream request, Answer answer) {
      super(new InputStream() {
        private InputStream reply;

        @Override
        public int read() throws java.io.IOException {
          // The single-byte read goes through the bulk read, so the reply is built on whichever
          // read comes first; masking with 0xFF maps the byte to 0–255 and keeps -1 for end of
          // stream.
          byte[] one = new byte[1];
          return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
        }

        @Override
        public int read(byte[] b, int off, int len) throws java.io.IOException {
          // The reply is built once from whatever request bytes exist at that moment, then reused,
          // so later reads continue the same stream.
          if (reply == null) {
            String text;
            try {
              text = answer.apply(new String(request.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
              throw new java.io.IOException(e);
            }
            reply = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
          }
          return reply.read(b, off, len);
        }
      }, request);
      this.request = request;
    }

    Peer(Answer answer) {
      this(new ByteArrayOutputStream(), answer);
    }
  }

  /**
   * Parses the sent text before canonicalising it, so the key order on the wire does not affect
   * the comparison.
   */
  private static String canon(String json) throws Exception {
    return RecordRoundTripTest.canon(new JSONObject(json));
  }

  @Test
  public void jsonExchangerSendsTheSessionAndReadsTheAccount() throws Exception {
    Session2 session = new Session2();
    session.fromJson(RecordRoundTripTest.fill(Session2.class));
    // The peer answers with the account that the session carries.
    Peer peer = new Peer(request -> new JSONObject(request).optJSONObject(Session2.ACCOUNT_DESC.getName()).toString());
    Account2 account = new JsonExchanger(peer).exchange(session);
    String sent = peer.request.toString("UTF-8");
    // The request bytes must be the session's complete JSON form.
    assertEquals(RecordRoundTripTest.canon(RecordRoundTripTest.toJson(session)), canon(sent));
    // The returned account must equal the account object nested in the request that was sent.
    assertEquals(RecordRoundTripTest.canon(new JSONObject(sent).getJSONObject(Session2.ACCOUNT_DESC.getName())),
        RecordRoundTripTest.canon(RecordRoundTripTest.toJson(account)));
  }

  @Test
  public void streamRpcChannelSendsThePayloadAndReadsTheCount() throws Exception {
    Payload payload = new Payload();
    payload.fromJson(RecordRoundTripTest.fill(Payload.class));
    JSONObject count = RecordRoundTripTest.fill(NamedCount.class);
    Peer peer = new Peer(request -> count.toString());
    NamedCount answer = new StreamRpcChannel(peer).exchange(payload);
    assertEquals(RecordRoundTripTest.canon(RecordRoundTripTest.toJson(payload)), canon(peer.request.toString("UTF-8")));
    assertEquals(RecordRoundTripTest.canon(count), RecordRoundTripTest.canon(RecordRoundTripTest.toJson(answer)));
  }

  @Test
  public void aReplyThatIsNotJsonEndsInProtocolException() throws Exception {
    try {
      // The request is null here; the test expects the reply's JSON parse error to be kept as the
      // cause of the ProtocolException.
      new JsonExchanger(new Peer(request -> "<html>busy</html>")).exchange(null);
      fail();
    } catch (ProtocolException e) {
      assertTrue(e.getCause() instanceof org.json.JSONException);
    }
    try {
      // An empty reply is the end-of-stream case; any exception other than ProtocolException fails
      // the assertion below.
      new StreamRpcChannel(new Peer(request -> "")).exchange(null);
      fail();
    } catch (Exception e) {
      assertTrue(e instanceof ProtocolException);
    }
  }
}
