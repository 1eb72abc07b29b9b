/*
 * Writes through a Protocol over a ByteSink that has only an output stream, then reads back
 * through in(), which wraps a copy of the bytes written so far in a fresh ByteSink that has only
 * an input. The tests cover the exact byte layout of each write call, skipping of unknown fields
 * with nested containers, list and map headers read back as written, the end marker of nested
 * structs, and a type id that skip refuses.
 */
package org.galvevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.json.JSONObject;
import org.junit.Test;

public class ProtocolTest {
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  /**
   * JUnit builds a new instance for each test, so every test starts with an empty buffer; in()
   * must be called after writing, because it copies the buffer at that moment.
   */
  private final Protocol out = new Protocol(new ByteSink(null, bytes));

  private Protocol in() {
    return new Protocol(new ByteSink(new ByteArrayInputStream(bytes.toByteArray()), null));
  }

  /**
   * The name is left empty because only the type and the id are written to the wire.
   */
  private static FieldDescriptor field(int type, int id) {
    return new FieldDescriptor("", (byte) type, (short) id, null);
  }

  @Test
  public void writesTheFieldTaggedForm() throws Exception {
    out.writeFieldBegin(field(8, 0x0102));
    out.writeI32(-2);
    out.writeString("é");
    out.writeListBegin(new ListHeader((byte) 11, 1));
    out.writeMapBegin(new MapHeader((byte) 11, (byte) 12, 2));
    out.writeBool(true);
    out.writeI64(1L << 40);
    out.writeDouble(1.0);
    out.writeFieldStop();
    // Traced: field type 8 then id 0x0102 as two big-endian bytes; -2 as FF FF FF FE; the string
    // as a 4-byte length 2 followed by UTF-8 C3 A9; list header element type 11 and a 4-byte count
    // 1; map header key 11, value 12, count 2; true as 1; 1L << 40 as eight bytes with the 1 in
    // the third; 1.0 as 3F F0 followed by six zero bytes; the stop as a single 0.
    assertArrayEquals(new byte[] {8, 1, 2, -1, -1, -1, -2, 0, 0, 0, 2, (byte) 0xC3, (byte) 0xA9,
        11, 0, 0, 0, 1, 11, 12, 0, 0, 0, 2, 1, 0, 0, 1, 0, 0, 0, 0, 0,
        0x3F, (byte) 0xF0, 0, 0, 0, 0, 0, 0, 0}, bytes.toByteArray());
  }

  @Test
  public void readerSkipsUnknownFieldsOfEveryKind() throws Exception {
    // Unknown ids before the known one: a struct holding a list and a map, then a list of lists.
    out.writeFieldBegin(field(12, 90));
    out.writeFieldBegin(field(15, 1));
    out.writeListBegin(new ListHeader((byte) 10, 2));
    out.writeI64(1);
    out.writeI64(2);
    out.writeFieldBegin(field(13, 2));
    out.writeMapBegin(new MapHeader((byte) 11, (byte) 4, 1));
    out.writeString("k");
    out.writeDouble(0.5);
    // This stop closes the struct of field 90; the list of lists under field 91 needs no stop,
    // because lists end by their element count.
    out.writeFieldStop();
    out.writeFieldBegin(field(15, 91));
    out.writeListBegin(new ListHeader((byte) 15, 1));
    out.writeListBegin(new ListHeader((byte) 2, 3));
    out.writeBool(true);
    out.writeBool(false);
    out.writeBool(true);
    // The reader reaches this known field only if it skipped fields 90 and 91 in full.
    out.writeFieldBegin(TextRecord.TEXT_FIELD);
    out.writeString("kept");
    // An unknown field after the known one must be skipped as well, before the final stop.
    out.writeFieldBegin(field(8, 92));
    out.writeI32(5);
    out.writeFieldStop();
    TextRecord record = new TextRecord();
    record.read(in());
    JSONObject json = new JSONObject();
    record.toJson(json);
    // Only the known text field comes back out of toJson.
    assertEquals("kept", json.getString(TextRecord.TEXT_FIELD.getName()));
  }

  @Test
  public void listsAndMapsKeepTheirHeaders() throws Exception {
    out.writeListBegin(new ListHeader((byte) 12, 3));
    out.writeMapBegin(new MapHeader((byte) 11, (byte) 15, 4));
    Protocol in = in();
    ListHeader list = in.readListBegin();
    MapHeader map = in.readMapBegin();
    assertEquals(12, list.elemType);
    assertEquals(3, list.size);
    assertEquals(11, map.keyType);
    assertEquals(15, map.valueType);
    assertEquals(4, map.size);
  }

  @Test
  public void endMarkerClosesEachStructAndItsLackFails() throws Exception {
    // FlagSettings nested in SettingsRecord: the inner end marker must not end the outer struct.
    SettingsRecord record = new SettingsRecord();
    record.fromJson(RecordRoundTripTest.fill(SettingsRecord.class));
    record.write(out);
    SettingsRecord back = new SettingsRecord();
    back.read(in());
    assertEquals(record, back);

    // The buffer is reused with no stop byte written, so the reader runs out of input and must
    // wrap the resulting EOFException.
    bytes.reset();
    out.writeFieldBegin(TextRecord.TEXT_FIELD);
    out.writeString("no end");
    try {
      new TextRecord().read(in());
      fail();
    } catch (ProtocolException e) {
      assertTrue(e.getCause() instanceof java.io.EOFException);
    }
  }

  @Test(expected = ProtocolException.class)
  public void unknownWireTypeCannotBeSkipped() throws Exception {
    // The input is empty; the call must fail with ProtocolException.
    ProtocolUtil.skip(in(), (byte) 7);
  }
}
