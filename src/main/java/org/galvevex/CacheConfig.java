/*
 * Holds a cache configuration message made of a timeout, one nested AppConfig and three
 * string-keyed maps whose values are Profile, OverrideEntry and SettingsRecord objects. It
 * converts that message both ways, to and from a JSONObject and a field-tagged Protocol stream.
 * fromJson and read overwrite only the fields present in their input and keep the constructor
 * defaults for the rest, and they replace a map as a whole instead of merging into it. toJson and
 * write always emit the timeout, emit each other member when it is non-null, and pass nested
 * values to their own toJson or write. equals and the constant hashCode rest on contentEquals.
 */
package org.galvevex;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class CacheConfig implements Message3 {
	private static final StructDesc EMPTY_HEADER = new StructDesc("");

	/**
	 * Each descriptor combines an encoded name, a wire type code, a field id and the shared
	 * cipher. Its getName() gives the JSON key, and writeFieldBegin takes the whole descriptor.
	 * The type codes match the checks in read: 10 for the timeout, which is read with readI64, 12
	 * for the nested struct, and 13 for the three maps.
	 */
	public static final FieldDescriptor TIMEOUT_FIELD = new FieldDescriptor(
			"D88143AA08C479784795E5A6C4FC9E56", (byte) 10,
			(short) 1, SharedCipher.getInstance());

	public static final FieldDescriptor CONFIG_FIELD = new FieldDescriptor(
			"BF7674ED6E3444C250009EC5D3D5FE9D", (byte) 12,
			(short) 30, SharedCipher.getInstance());

	public static final FieldDescriptor SECTIONS_FIELD = new FieldDescriptor(
			"CF2D5835901077B071837D97F0868BE0", (byte) 13,
			(short) 40, SharedCipher.getInstance());

	public static final FieldDescriptor OVERRIDES_FIELD = new FieldDescriptor(
			"14B22D86AA89A7E4918AB8F027091CAE", (byte) 13,
			(short) 42, SharedCipher.getInstance());

	public static final FieldDescriptor FALLBACKS_FIELD = new FieldDescriptor(
			"A1B61D1BBAA78EA5FCB9D9AB4360EE9D", (byte) 13,
			(short) 50, SharedCipher.getInstance());

	/**
	 * Its single slot is set by setTimeoutSet when read or fromJson supplies a timeout. The
	 * constructor leaves it false even though timeoutMillis already has a default.
	 */
	private boolean[] presenceBits = new boolean[1];

	private long timeoutMillis;

	private AppConfig config;

	private Hashtable sections;

	private Hashtable overrides;

	private Hashtable fallbacks;

	public Hashtable getOverrides() {
		return overrides;
	}

	/**
	 * Every member starts non-null. No code in this class ever assigns null to config or the maps,
	 * so each has method returns true, and toJson and write emit all five fields even for an
	 * instance that was never filled.
	 */
	public CacheConfig() {
		this.timeoutMillis = 21600000L;
		this.config = new AppConfig();
		this.sections = new Hashtable();
		this.overrides = new Hashtable();
		this.fallbacks = new Hashtable();
	}

	@Override
	public boolean equals(Object messageReceived) {
		return messageReceived != null
				&& messageReceived instanceof CacheConfig
				&& this.contentEquals((CacheConfig) messageReceived);
	}

	/**
	 * The check covers null only, not emptiness, so an empty overrides table still counts as
	 * present and is compared and serialized.
	 */
	public boolean hasOverrides() {
		return this.overrides != null;
	}

	/**
	 * Returns the live table, not a copy, so entries a caller adds here are serialized by toJson
	 * and write.
	 */
	public Hashtable getSections() {
		return sections;
	}

	@Override
	public int hashCode() {
		// A constant agrees with contentEquals, because any two instances it calls equal share a
		// hash, and it avoids hashing the nested maps.
		return 0;
	}

	public AppConfig getConfig() {
		return config;
	}

	@Override
	public void fromJson(JSONObject json) throws ProtocolException {
		this.ensureInit();
		try {
			// Only keys that appear in the JSON overwrite a value. A missing timeout keeps its
			// previous or default value and leaves the presence slot unchanged.
			if (json.has(TIMEOUT_FIELD.getName())) {
				this.timeoutMillis = json.optLong(TIMEOUT_FIELD.getName());
				this.setTimeoutSet(true);
			}

			if (json.has(CONFIG_FIELD.getName())) {
				// A fresh AppConfig is built so that no values from the previous config carry over
				// into the parsed one.
				this.config = new AppConfig();
				this.config.fromJson(json.optJSONObject(CONFIG_FIELD.getName()));
			}

			if (json.has(SECTIONS_FIELD.getName())) {
				// optJSONObject yields null when the key holds something other than an object. The
				// length() call below then throws, and the catch turns that into a
				// ProtocolException.
				JSONObject mapObject = json.optJSONObject(SECTIONS_FIELD
						.getName());
				// A capacity of twice the entry count keeps the table under Hashtable's default
				// 0.75 load factor. For example, 3 entries give capacity 6 and threshold 4, so the
				// table never rehashes while it fills. An empty object gives capacity 0, which
				// Hashtable accepts.
				this.sections = new Hashtable(mapObject.length() * 2);
				Iterator mapIterator = mapObject.keys();
				while (mapIterator.hasNext()) {
					String key = (String) mapIterator.next();
					Profile subItems = new Profile();
					subItems.fromJson(mapObject.optJSONObject(key));
					this.sections.put(key, subItems);
				}
			}

			if (json.has(OVERRIDES_FIELD.getName())) {
				JSONObject mapObject = json.optJSONObject(OVERRIDES_FIELD
						.getName());
				this.overrides = new Hashtable(mapObject.length() * 2);
				Iterator mapIterator = mapObject.keys();
				while (mapIterator.hasNext()) {
					String key = (String) mapIterator.next();
					OverrideEntry subItems = new OverrideEntry();
					subItems.fromJson(mapObject.optJSONObject(key));
					this.overrides.put(key, subItems);
				}
			}

			if (json.has(FALLBACKS_FIELD.getName())) {
				JSONObject mapObject = json.optJSONObject(FALLBACKS_FIELD
						.getName());
				this.fallbacks = new Hashtable(mapObject.length() * 2);
				Iterator mapIterator = mapObject.keys();
				while (mapIterator.hasNext()) {
					String key = (String) mapIterator.next();
					SettingsRecord subItems = new SettingsRecord();
					subItems.fromJson(mapObject.optJSONObject(key));
					this.fallbacks.put(key, subItems);
				}
			}

		} catch (Exception e) {
			// Any failure, whether from the null cases above or inside a nested fromJson, is
			// rethrown as ProtocolException. Fields assigned before the failure stay changed.
			throw new ProtocolException(e);
		}
	}

	@Override
	public void read(Protocol reader) throws ProtocolException {
		// Fields are dispatched by id, and each is accepted only when its wire type matches the
		// code that write uses. Otherwise its value is skipped so that the stream stays aligned
		// for the next field. Fields absent from the stream keep their current values.
		reader.readStructBegin();
		while (true) {
			FieldDescriptor field = reader.readFieldBegin();
			// Type 0 ends the field list, and no readFieldEnd is called for it.
			if (field.type == 0) {
				break;
			}

			switch (field.id) {
			case 1 /* timeoutMillis */: {
				if (field.type == 10) {
					this.timeoutMillis = reader.readI64();
					this.setTimeoutSet(true);
				} else {
					ProtocolUtil.skip(reader, field.type);
				}
			}
				break;

			case 30 /* config */: {
				if (field.type == 12) {
					this.config = new AppConfig();
					this.config.read(reader);
				} else {
					ProtocolUtil.skip(reader, field.type);
				}
			}
				break;

			case 40 /* sections */: {
				if (field.type == 13) {
					MapHeader mapHeader = reader.readMapBegin();
					// The loop reads exactly mapHeader.size string keys, each followed by its
					// value struct. If a key repeats in the stream, only its last value is kept,
					// so the table can end up smaller than the declared size.
					this.sections = new Hashtable(mapHeader.size * 2);
					for (int i = 0; i < mapHeader.size; i++) {
						String key = reader.readString();
						Profile subItems = new Profile();
						subItems.read(reader);
						this.sections.put(key, subItems);
					}
					reader.readMapEnd();
				} else {
					ProtocolUtil.skip(reader, field.type);
				}
			}
				break;

			case 42 /* overrides */: {
				if (field.type == 13) {
					MapHeader mapHeader = reader.readMapBegin();
					this.overrides = new Hashtable(mapHeader.size * 2);
					for (int i = 0; i < mapHeader.size; i++) {
						String key = reader.readString();
						OverrideEntry subItems = new OverrideEntry();
						subItems.read(reader);
						this.overrides.put(key, subItems);
					}
					reader.readMapEnd();
				} else {
					ProtocolUtil.skip(reader, field.type);
				}
			}
				break;

			case 50 /* fallbacks */: {
				if (field.type == 13) {
					MapHeader mapHeader = reader.readMapBegin();
					this.fallbacks = new Hashtable(mapHeader.size * 2);
					for (int i = 0; i < mapHeader.size; i++) {
						String key = reader.readString();
						SettingsRecord subItems = new SettingsRecord();
						subItems.read(reader);
						this.fallbacks.put(key, subItems);
					}
					reader.readMapEnd();
				} else {
					ProtocolUtil.skip(reader, field.type);
				}
			}
				break;

			default: {
				// Unknown ids are skipped according to their type, so fields this class does not
				// know pass through without error.
				ProtocolUtil.skip(reader, field.type);
			}
			}
			reader.readFieldEnd();
		}
		reader.readStructEnd();
		this.ensureInit();
	}

	public void setTimeoutSet(boolean set) {
		this.presenceBits[0] = set;
	}

	/**
	 * The timeout is compared directly. Every other member is checked for presence first: two
	 * nulls match, one null fails, and values are compared only when both are present. config is
	 * compared with AppConfig.contentEquals, and the maps with Hashtable.equals, which matches
	 * entries by key and by the values' own equals whatever their insertion order. presenceBits is
	 * not compared.
	 */
	public boolean contentEquals(CacheConfig object) {
		if (object == null) {
			return false;
		}

		if (this.timeoutMillis != object.timeoutMillis) {
			return false;
		}

		{
			boolean ourValueSet = this.hasConfig();
			boolean theirValueSet = object.hasConfig();
			if ((ourValueSet || theirValueSet)
					&& !(ourValueSet && theirValueSet && config
							.contentEquals(object.config))) {
				return false;
			}
		}

		{
			boolean ourValueSet = this.hasSections();
			boolean theirValueSet = object.hasSections();
			if ((ourValueSet || theirValueSet)
					&& !(ourValueSet && theirValueSet && sections
							.equals(object.sections))) {
				return false;
			}
		}

		{
			boolean ourValueSet = this.hasOverrides();
			boolean theirValueSet = object.hasOverrides();
			if ((ourValueSet || theirValueSet)
					&& !(ourValueSet && theirValueSet && overrides
							.equals(object.overrides))) {
				return false;
			}
		}

		{
			boolean ourValueSet = this.hasFallbacks();
			boolean theirValueSet = object.hasFallbacks();
			if ((ourValueSet || theirValueSet)
					&& !(ourValueSet && theirValueSet && fallbacks
							.equals(object.fallbacks))) {
				return false;
			}
		}
		return true;
	}

	public boolean hasConfig() {
		return this.config != null;
	}

	public boolean hasFallbacks() {
		return this.fallbacks != null;
	}

	public boolean hasSections() {
		return this.sections != null;
	}

	public Hashtable getFallbacks() {
		return fallbacks;
	}

	@Override
	public void toJson(JSONObject json) throws ProtocolException {
		this.ensureInit();
		try {
			{
				// The timeout is always written, even while it still holds the constructor
				// default.
				json.put(TIMEOUT_FIELD.getName(), timeoutMillis);
			}

			if (config != null) {
				JSONObject jsonConfig = new JSONObject();
				this.config.toJson(jsonConfig);
				json.put(CONFIG_FIELD.getName(), jsonConfig);
			}

			if (this.sections != null) {
				JSONObject mapObject = new JSONObject();
				Enumeration enumeration = this.sections.keys();
				while (enumeration.hasMoreElements()) {
					String key = (String) enumeration.nextElement();
					// The cast expects every value in sections to be a Profile. Any other value
					// type added through getSections() throws ClassCastException here, which the
					// catch wraps as ProtocolException.
					Profile item = (Profile) this.sections
							.get(key);
					JSONObject itemObject = new JSONObject();
					item.toJson(itemObject);
					mapObject.put(key, itemObject);
				}
				json.put(SECTIONS_FIELD.getName(), mapObject);
			}

			if (this.overrides != null) {
				JSONObject mapObject = new JSONObject();
				Enumeration enumeration = this.overrides.keys();
				while (enumeration.hasMoreElements()) {
					String key = (String) enumeration.nextElement();
					OverrideEntry item = (OverrideEntry) this.overrides.get(key);
					JSONObject itemObject = new JSONObject();
					item.toJson(itemObject);
					mapObject.put(key, itemObject);
				}
				json.put(OVERRIDES_FIELD.getName(), mapObject);
			}

			if (this.fallbacks != null) {
				JSONObject mapObject = new JSONObject();
				Enumeration enumeration = this.fallbacks.keys();
				while (enumeration.hasMoreElements()) {
					String key = (String) enumeration.nextElement();
					SettingsRecord item = (SettingsRecord) this.fallbacks
							.get(key);
					JSONObject itemObject = new JSONObject();
					item.toJson(itemObject);
					mapObject.put(key, itemObject);
				}
				json.put(FALLBACKS_FIELD.getName(), mapObject);
			}
		} catch (Exception e) {
			throw new ProtocolException(e);
		}
	}

	@Override
	public void write(Protocol writer) throws ProtocolException {
		// Fields go out in id order 1, 30, 40, 42, 50, with the timeout always present, followed
		// by the stop field and a flush of the writer.
		this.ensureInit();
		writer.writeStructBegin(EMPTY_HEADER);

		{
			writer.writeFieldBegin(TIMEOUT_FIELD);
			long i64 = timeoutMillis;
			writer.writeI64(i64);
			writer.writeFieldEnd();
		}

		if (config != null) {
			writer.writeFieldBegin(CONFIG_FIELD);
			config.write(writer);
			writer.writeFieldEnd();
		}

		if (this.sections != null) {
			writer.writeFieldBegin(SECTIONS_FIELD);
			// The header declares key type 11 and value type 12 along with the current entry
			// count, and the loop must write exactly that many pairs. read checks only the outer
			// type 13 and then reads size pairs.
			writer.writeMapBegin(new MapHeader((byte) 11,
					(byte) 12, this.sections.size()));

			// Entries come out in Hashtable enumeration order, which need not match the order in
			// which they were read.
			Enumeration enumeration = this.sections.keys();
			while (enumeration.hasMoreElements()) {
				String key = (String) enumeration.nextElement();
				writer.writeString(key);
				Profile item = (Profile) this.sections
						.get(key);
				item.write(writer);
			}

			writer.writeMapEnd();
			writer.writeFieldEnd();
		}

		if (this.overrides != null) {
			writer.writeFieldBegin(OVERRIDES_FIELD);
			writer.writeMapBegin(new MapHeader((byte) 11,
					(byte) 12, this.overrides.size()));

			Enumeration enumeration = this.overrides.keys();
			while (enumeration.hasMoreElements()) {
				String key = (String) enumeration.nextElement();
				writer.writeString(key);
				OverrideEntry item = (OverrideEntry) this.overrides.get(key);
				item.write(writer);
			}

			writer.writeMapEnd();
			writer.writeFieldEnd();
		}

		if (this.fallbacks != null) {
			writer.writeFieldBegin(FALLBACKS_FIELD);
			writer.writeMapBegin(new MapHeader((byte) 11,
					(byte) 12, this.fallbacks.size()));

			Enumeration enumeration = this.fallbacks.keys();
			while (enumeration.hasMoreElements()) {
				String key = (String) enumeration.nextElement();
				writer.writeString(key);
				SettingsRecord item = (SettingsRecord) this.fallbacks
						.get(key);
				item.write(writer);
			}

			writer.writeMapEnd();
			writer.writeFieldEnd();
		}
		// The field list is closed before the struct ends, and flush then pushes out everything
		// buffered in the writer.
		writer.writeFieldStop();
		writer.writeStructEnd();
		writer.flush();
	}

	/**
	 * The body is empty. Every conversion method calls it first and read calls it again after
	 * parsing, so any logic placed here runs at each of those points.
	 */
	public void ensureInit() {
	}
}
