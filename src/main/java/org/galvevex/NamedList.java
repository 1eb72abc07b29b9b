/*
 * Holds a name, a label and a list of strings, and converts them to and from JSON and the
 * field-tagged protocol stream. The list is kept in a Vector. fromJson builds it from a JSON
 * array, read builds it from a list header followed by that many strings, and toJson and write
 * iterate it in insertion order through an Enumeration. All three fields are optional and absent
 * when null, and equality compares them, the list element by element.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class NamedList implements Message3 {

  private static final StructDesc EMPTY_TEXT = new StructDesc("");

  public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("A741D1C9DB1D7BE3326693E7702CFDDA", (byte) 11, (short) 1, SharedCipher.getInstance());
  public static final FieldDescriptor LABEL_FIELD = new FieldDescriptor("ECB0AF8F3BFC9F98A9DB5F7161A1751D", (byte) 11, (short) 2, SharedCipher.getInstance());
  /**
   * Type 15 marks a list field; the element type travels separately in the list header that write
   * builds.
   */
  public static final FieldDescriptor ITEMS_FIELD = new FieldDescriptor("940C80237D2B02ABF3BD8752FDE1E514", (byte) 15, (short) 3, SharedCipher.getInstance());

  private String name;
  private String label;
  /**
   * Holds only Strings. write casts every element, so any other type throws ClassCastException
   * there.
   */
  private Vector items;

  @Override
  public boolean equals(Object o) {
    if (o != null && o instanceof NamedList) {
      return sameContent((NamedList) o);
    } else
      return false;
  }

  public boolean hasItems() {
    return items != null;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public void fromJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      // has guards each key, so keys missing from the JSON leave the earlier value in place.
      if (json.has(NAME_FIELD.getName())) {
        this.name = json.optString(NAME_FIELD.getName());
      }
      if (json.has(LABEL_FIELD.getName())) {
        this.label = json.optString(LABEL_FIELD.getName());
      }
      if (json.has(ITEMS_FIELD.getName())) {
        // optJSONArray returns null when the value is not an array. a.length() then throws, and
        // the catch turns that into ProtocolException.
        JSONArray a = json.optJSONArray(ITEMS_FIELD.getName());
        // Presized to the array length. An empty array yields an empty but non-null Vector, which
        // hasItems reports as present.
        this.items = new Vector(a.length());
        for (int i = 0; i < a.length(); i++) {
          // optString turns a non-string element into its text form, so 7 is stored as "7".
          String o = a.optString(i);
          this.items.addElement(o);
        }
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void read(Protocol prot) throws ProtocolException {
    prot.readStructBegin();
    // Type codes: 0 ends the struct, 11 is a string, 15 is a list.
    while (true) {
      FieldDescriptor d = prot.readFieldBegin();
      if (d.type == 0) {
        break;
      }
      switch (d.id) {
        case 1: {
          if (d.type == 11) {
            this.name = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 2: {
          if (d.type == 11) {
            this.label = prot.readString();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        case 3: {
          if (d.type == 15) {
            ListHeader l_b = prot.readListBegin();
            // A negative count is rejected before any element is read; a count of zero gives an
            // empty, non-null list.
            if (l_b.size < 0) {
              throw new ProtocolException(new IllegalArgumentException("Negative list size: " + l_b.size));
            }
            // A fresh Vector replaces any earlier list, so if id 3 appears twice only the last
            // list is kept.
            this.items = new Vector();
            for (int i1 = 0; i1 < l_b.size; i1++) {
              String _tmp1 = prot.readString();
              this.items.addElement(_tmp1);
            }
            // Closes the list before the loop's readFieldEnd closes the field, mirroring the order
            // that write uses.
            prot.readListEnd();
          } else {
            ProtocolUtil.skip(prot, d.type);
          }
        }
        break;
        default: {
          ProtocolUtil.skip(prot, d.type);
        }
      }
      prot.readFieldEnd();
    }
    prot.readStructEnd();
    validate();
  }

  public boolean hasName() {
    return name != null;
  }

  public boolean sameContent(NamedList obj) {
    if (obj == null) {
      return false;
    }
    boolean b;
    b = hasName();
    boolean name_b = obj.hasName();
    if (!b && !name_b) {
    } else if (b && name_b) {
      if (!name.equals(obj.name)) {
        return false;
      }
    } else {
      return false;
    }
    b = hasLabel();
    boolean lab_b = obj.hasLabel();
    if (!b && !lab_b) {
    } else if (b && lab_b) {
      if (!label.equals(obj.label)) {
        return false;
      }
    } else {
      return false;
    }
    b = hasItems();
    boolean ite_b = obj.hasItems();
    if (!b && !ite_b) {
    } else if (b && ite_b) {
      // Vector.equals compares size and then each element in order, so ["a","b"] and ["b","a"]
      // differ.
      if (!items.equals(obj.items)) {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void toJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      if (this.name != null) {
        json.put(NAME_FIELD.getName(), this.name);
      }
      if (this.label != null) {
        json.put(LABEL_FIELD.getName(), this.label);
      }
      if (this.items != null) {
        JSONArray a = new JSONArray();
        Enumeration _i = this.items.elements();
        while (_i.hasMoreElements()) {
          // The cast fails for a non-String element just as it does in write, but here it happens
          // inside the try and surfaces as ProtocolException.
          String _v = (String) _i.nextElement();
          a.put(_v);
        }
        json.put(ITEMS_FIELD.getName(), a);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void write(Protocol prot) throws ProtocolException {
    validate();
    prot.writeStructBegin(EMPTY_TEXT);
    if (this.name != null) {
      prot.writeFieldBegin(NAME_FIELD);
      prot.writeString(this.name);
      prot.writeFieldEnd();
    }
    if (this.label != null) {
      prot.writeFieldBegin(LABEL_FIELD);
      prot.writeString(this.label);
      prot.writeFieldEnd();
    }
    if (this.items != null) {
      prot.writeFieldBegin(ITEMS_FIELD);
      // The header declares element type 11 and the current size, and read uses that size to know
      // how many strings follow.
      prot.writeListBegin(new ListHeader((byte) 11, this.items.size()));
      Enumeration _iter3 = this.items.elements();
      while (_iter3.hasMoreElements()) {
        Object _elem3 = _iter3.nextElement();
        prot.writeString((String) _elem3);
      }
      prot.writeListEnd();
      prot.writeFieldEnd();
    }
    // Without this stop marker, read's loop would not end at this struct.
    prot.writeFieldStop();
    prot.writeStructEnd();
  }

  public boolean hasLabel() {
    return label != null;
  }

  public void validate() {
  }
}
