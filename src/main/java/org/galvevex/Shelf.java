/*
 * Holds an optional title, an optional author and an optional list of Session2 items in a raw
 * Vector, and converts them between JSON, a Protocol stream and comparisons. The list maps to a
 * JSON array of objects, and to a Protocol list whose header records element type code 12 and the
 * count. Each element is a Session2 that converts itself. Null marks any field as absent for
 * output and equality, and itemCount reports 0 for a null list.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class Shelf implements Message3 {
  public static final FieldDescriptor titleMeta = new FieldDescriptor(
    "545BA36DAB8BB9100E5DB00F21FF653B", (byte) 11, (short) 1, SharedCipher.getInstance());
  public static final FieldDescriptor authorMeta = new FieldDescriptor(
    "4EFE2215BCEE472019CBE321B2EC0860", (byte) 11, (short) 2, SharedCipher.getInstance());
  /**
   * Type code 15 is the list field type that read pairs with readListBegin.
   */
  public static final FieldDescriptor itemsMeta = new FieldDescriptor(
    "8268ED0B65B8CBBF1627213728B8CADA", (byte) 15, (short) 3, SharedCipher.getInstance());
  private static final StructDesc structDesc = new StructDesc("");
  private String title;
  private String author;
  /**
   * toJson and write cast each element to Session2, so the list must hold only Session2 objects.
   */
  private Vector items;

  public boolean hasItems() {
    return (this.items != null);
  }

  public boolean equals(Object obj) {
    return ((obj != null) && (obj instanceof Shelf))
      ? isEqualTo((Shelf) obj)
      : false;
  }

  public void resetDefaults() {
  }

  /**
   * An absent list and an empty one both give 0, so use hasItems to tell them apart.
   */
  public int itemCount() {
    return (this.items == null) ? 0 : this.items.size();
  }

  public int hashCode() {
    return 0;
  }

  public void fromJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (obj.has(titleMeta.getName())) {
        this.title = obj.optString(titleMeta.getName());
      }

      if (obj.has(authorMeta.getName())) {
        this.author = obj.optString(authorMeta.getName());
      }

      // The list is replaced whole, sized to the array's length. If the key holds something other
      // than an array, optJSONArray returns null and the length call throws, which surfaces as
      // ProtocolException.
      if (obj.has(itemsMeta.getName())) {
        JSONArray array = obj.optJSONArray(itemsMeta.getName());
        this.items = new Vector(array.length());

        for (int i = 0; i < array.length(); i++) {
          Session2 item = new Session2();
          item.fromJson(array.optJSONObject(i));
          this.items.addElement(item);
        }
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  public void read(Protocol iprot) throws ProtocolException {
    iprot.readStructBegin();

    while (true) {
      FieldDescriptor field = iprot.readFieldBegin();

      if (field.type == 0x00) {
        iprot.readStructEnd();
        resetDefaults();

        return;
      }

      switch (field.id) {
      case 1:
        if (field.type == 11) {
          this.title = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }

        break;

      case 2:
        if (field.type == 11) {
          this.author = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }

        break;

      case 3:
        if (field.type == 15) {
          // The header's size drives the loop, so a header of 3 reads exactly three Session2
          // structs before readListEnd; a size of 0 gives an empty, non-null list.
          ListHeader header = iprot.readListBegin();
          this.items = new Vector(header.size);

          for (int i = 0; i < header.size; i++) {
            Session2 elem = new Session2();
            elem.read(iprot);
            this.items.addElement(elem);
          }

          iprot.readListEnd();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }

        break;

      default:
        ProtocolUtil.skip(iprot, field.type);
      }

      iprot.readFieldEnd();
    }
  }

  public boolean hasTitle() {
    return (this.title != null);
  }

  /**
   * Items compare with Vector.equals, which matches element by element in order using
   * Session2.equals, so the same items in another order are unequal.
   */
  public boolean isEqualTo(Shelf obj) {
    boolean result = false;

    if (obj != null) {
      boolean left1 = hasTitle();
      boolean right1 = obj.hasTitle();

      if (!(left1 || right1) ||
          (left1 && right1 && this.title.equals(obj.title))) {
        boolean left2 = hasAuthor();
        boolean right2 = obj.hasAuthor();

        if (!(left2 || right2) ||
            (left2 && right2 && this.author.equals(obj.author))) {
          boolean left3 = hasItems();
          boolean right3 = obj.hasItems();

          if (!(left3 || right3) ||
              (left3 && right3 && this.items.equals(obj.items))) {
            result = true;
          }
        }
      }
    }

    return result;
  }

  public void toJson(JSONObject obj) throws ProtocolException {
    resetDefaults();

    try {
      if (this.title != null) {
        obj.put(titleMeta.getName(), this.title);
      }

      if (this.author != null) {
        obj.put(authorMeta.getName(), this.author);
      }

      if (this.items != null) {
        JSONArray array = new JSONArray();

        // Visits elements in list order, so the JSON array keeps the Vector's order.
        for (Enumeration e = this.items.elements(); e.hasMoreElements();) {
          Session2 item1 = (Session2) e.nextElement();
          JSONObject item2 = new JSONObject();
          item1.toJson(item2);
          array.put(item2);
        }

        obj.put(itemsMeta.getName(), array);
      }
    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }
  }

  public void write(Protocol oprot) throws ProtocolException {
    resetDefaults();
    oprot.writeStructBegin(structDesc);

    if (this.title != null) {
      oprot.writeFieldBegin(titleMeta);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }

    if (this.author != null) {
      oprot.writeFieldBegin(authorMeta);
      oprot.writeString(this.author);
      oprot.writeFieldEnd();
    }

    if (this.items != null) {
      oprot.writeFieldBegin(itemsMeta);
      // The list header declares element type 12 and the current size, and exactly that many
      // elements follow.
      oprot.writeListBegin(new ListHeader((byte) 12, this.items.size()));

      for (Enumeration e = this.items.elements(); e.hasMoreElements();) {
        Session2 elem = (Session2) e.nextElement();
        elem.write(oprot);
      }

      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public boolean hasAuthor() {
    return (this.author != null);
  }

  /**
   * Returns the internal Vector itself, so changes made through it alter this Shelf; it is null
   * when the list is absent.
   */
  public Vector getItems() {
    return this.items;
  }
}
