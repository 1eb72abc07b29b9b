/*
 * Finds every concrete Message3 class in the compiled org/galvevex directory, builds a JSON value
 * covering all of each class's described fields, and checks that fromJson, write, read and toJson
 * give back an equal record, equal canonical JSON and no leftover bytes. fill caches its result
 * per class and calls value; for container fields, value calls fill on every record class and
 * keeps the largest candidate that keeps returns unchanged. canon gives key-sorted text, so JSON
 * can be compared as strings. Failures are collected, so one run reports every failing class.
 */
package org.galvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Every record class, filled through JSON with a value for each of its fields, survives the binary
 * form and gives back the same JSON. The nested record type of a struct, list or map field is
 * found by trying each record class and keeping the fullest value the field gives back.
 */
public class RecordRoundTripTest {
  /**
   * Filled JSON per class; an empty placeholder is stored before a class is filled, so recursion
   * through nested types comes to an end.
   */
  private static final Map<Class<?>, JSONObject> FILLED = new HashMap<>();

  static List<Class<? extends Message3>> recordClasses() throws Exception {
    // The directory comes from Message3's code source, so the scan only finds classes stored as
    // files on disk; the TreeSet sorts the names for a stable order, and names containing $
    // (nested classes) are skipped.
    File dir = new File(Message3.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    List<Class<? extends Message3>> classes = new ArrayList<>();
    for (String name : new TreeSet<>(java.util.Arrays.asList(new File(dir, "org/galvevex").list()))) {
      if (!name.endsWith(".class") || name.contains("$")) {
        continue;
      }
      // Passing false loads each class without running its static initialisers.
      Class<?> c = Class.forName("org.galvevex." + name.replace(".class", ""), false, Message3.class.getClassLoader());
      if (Message3.class.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())) {
        classes.add(c.asSubclass(Message3.class));
      }
    }
    return classes;
  }

  /** A JSON form of c with a value for every field its descriptors name. */
  static JSONObject fill(Class<? extends Message3> c) throws Exception {
    if (FILLED.containsKey(c)) {
      // Returns a reparsed copy, so a caller can change it without touching the cache.
      return new JSONObject(FILLED.get(c).toString());
    }
    FILLED.put(c, new JSONObject()); // a type nested in itself stays empty there
    JSONObject json = new JSONObject();
    for (Field f : c.getDeclaredFields()) {
      // Only static FieldDescriptor fields describe record fields; descriptors of type 0 are left
      // without a value.
      if (f.getType() != FieldDescriptor.class || !Modifier.isStatic(f.getModifiers())) {
        continue;
      }
      f.setAccessible(true);
      FieldDescriptor d = (FieldDescriptor) f.get(null);
      if (d.type != 0) {
        json.put(d.getName(), value(c, d));
      }
    }
    FILLED.put(c, json);
    return new JSONObject(json.toString());
  }

  private static Object value(Class<? extends Message3> c, FieldDescriptor d) throws Exception {
    switch (d.type) {
      case 2: return true;
      case 4: return 2.5;
      // The id makes each field's value distinct: an int field with id 3 gets 103, and a long
      // field with id 3 gets 5000000003, which is beyond int range.
      case 8: return 100 + d.id;
      case 10: return 5000000000L + d.id;
      case 11: return "v" + d.id;
      default:
        // The nested shape of other types is not known, so candidates are tried: a list of two
        // strings, then for each record class its filled JSON as the value itself for type 12,
        // under the key "key" for type 13, or else in a one-element list, plus a list holding a
        // list of it.
        List<Object> candidates = new ArrayList<>();
        candidates.add(new JSONArray().put("s1").put("s2"));
        for (Class<? extends Message3> r : recordClasses()) {
          JSONObject nested = fill(r);
          candidates.add(d.type == 12 ? nested
              : d.type == 13 ? new JSONObject().put("key", nested)
              : new JSONArray().put(nested));
          candidates.add(new JSONArray().put(new JSONArray().put(nested)));
        }
        Object best = null;
        for (Object candidate : candidates) {
          // The longest canonical text wins, so a fully filled nested record beats the empty
          // placeholder and the list of strings.
          if (keeps(c, d.getName(), candidate)
              && (best == null || canon(candidate).length() > canon(best).length())) {
            best = candidate;
          }
        }
        assertTrue(c.getSimpleName() + " field " + d.id + " takes no nested value", best != null);
        return best;
    }
  }

  /**
   * Any exception from construction, fromJson or toJson counts as the value not being kept.
   */
  private static boolean keeps(Class<? extends Message3> c, String key, Object value) {
    try {
      Message3 record = c.getDeclaredConstructor().newInstance();
      record.fromJson(new JSONObject().put(key, value));
      JSONObject out = new JSONObject();
      record.toJson(out);
      // A key missing from the output gives canon(null), which is "null", so an absent value never
      // counts as kept.
      return canon(value).equals(canon(out.opt(key)));
    } catch (Exception e) {
      return false;
    }
  }

  /** JSON text with sorted keys, so that equal JSON gives equal text. */
  static String canon(Object value) throws Exception {
    if (value instanceof JSONObject) {
      JSONObject object = (JSONObject) value;
      StringBuilder text = new StringBuilder("{");
      TreeSet<String> keys = new TreeSet<>();
      for (Iterator<String> it = object.keys(); it.hasNext(); ) {
        keys.add(it.next());
      }
      for (String key : keys) {
        // A trailing comma follows every entry; both sides of a comparison are built the same way,
        // so it does not affect equality.
        text.append(key).append(':').append(canon(object.get(key))).append(',');
      }
      return text.append('}').toString();
    }
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      StringBuilder text = new StringBuilder("[");
      for (int i = 0; i < array.length(); i++) {
        text.append(canon(array.get(i))).append(',');
      }
      return text.append(']').toString();
    }
    // Strings are quoted so that "1" and 1 give different text; everything else goes through
    // String.valueOf, so 2.5 becomes 2.5.
    return value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
  }

  static JSONObject toJson(Message3 record) throws Exception {
    JSONObject json = new JSONObject();
    record.toJson(json);
    return json;
  }

  @Test
  public void everyRecordRoundTripsThroughProtocolAndJson() throws Exception {
    List<String> failures = new ArrayList<>();
    List<Class<? extends Message3>> classes = recordClasses();
    // The lower bound makes an empty or partial class scan fail rather than pass with nothing
    // checked.
    assertTrue(classes.size() >= 64);
    for (Class<? extends Message3> c : classes) {
      try {
        JSONObject json = fill(c);
        Message3 sent = c.getDeclaredConstructor().newInstance();
        sent.fromJson(json);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new Protocol(new ByteSink(null, bytes)));
        ByteSink input = new ByteSink(new ByteArrayInputStream(bytes.toByteArray()), null);
        Message3 received = c.getDeclaredConstructor().newInstance();
        received.read(new Protocol(input));
        // A result of -1 shows that read consumed exactly the bytes that write produced.
        assertEquals("bytes left", -1, input.read());
        assertEquals(sent, received);
        assertEquals(canon(json), canon(toJson(received)));
      } catch (Throwable e) {
        failures.add(c.getSimpleName() + ": " + e);
      }
    }
    assertEquals(new ArrayList<String>(), failures);
  }
}
