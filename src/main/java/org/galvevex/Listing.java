package org.galvevex;

import org.json.JSONObject;

/**
 * A record of string, boolean and nested Link fields that converts both to JSON and to a
 * field-tagged protocol stream. Field ids and type codes come from the descriptors below.
 */
public class Listing implements Message3 {

	/**
	 * Shared descriptor passed to writeStructBegin on every write.
	 */
	private static final StructDesc EMPTY_NAME = new StructDesc("");

	/**
	 * Each descriptor's id and type code must agree with its case in read(): 11 for strings, 12
	 * for nested Link structs, 2 for booleans. The first argument is the key that getName() returns
	 * for both toJson and fromJson, so changing it stops older JSON from being read.
	 */
	public static final FieldDescriptor NAME = new FieldDescriptor(
			"2DA46163E2914977CBC3E2C27D99EBFC", (byte) 11, (short) 1,
			SharedCipher.getInstance());
	public static final FieldDescriptor DESCRIPTION = new FieldDescriptor(
			"F575E00113CAF37C878AF8C68BEFF024", (byte) 11, (short) 2,
			SharedCipher.getInstance());
	public static final FieldDescriptor CODE = new FieldDescriptor(
			"DD5887654896C4D92AA20F5A76DBCA2F", (byte) 11, (short) 3,
			SharedCipher.getInstance());
	public static final FieldDescriptor REGION = new FieldDescriptor(
			"A3874573948832E7DC4B60C9F4D00864", (byte) 11, (short) 4,
			SharedCipher.getInstance());
	public static final FieldDescriptor ADDRESS = new FieldDescriptor(
			"24F7FB5C8A8CC44C1C656C85E40FF68477DFE134E28689BD45CAF1659FE94EB3",
			(byte) 11, (short) 5, SharedCipher.getInstance());
	public static final FieldDescriptor OWNER = new FieldDescriptor(
			"AD30408C29D2AEABC53C97E236F56B2FF99D4E0D872DFE8ED9D3E0B378CFD0D7",
			(byte) 11, (short) 6, SharedCipher.getInstance());
	public static final FieldDescriptor STATUS = new FieldDescriptor(
			"3E3C7913459292236D1FFB83CBB7BA39", (byte) 11, (short) 7,
			SharedCipher.getInstance());
	public static final FieldDescriptor NOTE = new FieldDescriptor(
			"D534E0F785533BCEE6E81E8454E40126", (byte) 11, (short) 8,
			SharedCipher.getInstance());
	public static final FieldDescriptor DETAIL = new FieldDescriptor(
			"757BBEB94111E3782937A09F21BB45CA53AA3EE1E50D52C3EE6C06ED26A69B0A",
			(byte) 11, (short) 9, SharedCipher.getInstance());
	public static final FieldDescriptor EXTRA = new FieldDescriptor(
			"A1A721091D9641772D75DA6D66F1E33F", (byte) 12, (short) 10,
			SharedCipher.getInstance());
	public static final FieldDescriptor URL = new FieldDescriptor(
			"460A01629284F76B20C1D00FDF9A478D", (byte) 11, (short) 11,
			SharedCipher.getInstance());
	public static final FieldDescriptor MIME_TYPE = new FieldDescriptor(
			"C8F7CEB78F8492C3DAFB480133A927324E03B6D17681D890C3C6ACD8E2AEE1B0",
			(byte) 11, (short) 12, SharedCipher.getInstance());
	public static final FieldDescriptor TOKEN = new FieldDescriptor(
			"86DB6DC6E03EBEF3E0FD0BCEE0A707F875CFE5CD68E96CFC72602441ABFDEC89",
			(byte) 11, (short) 13, SharedCipher.getInstance());
	public static final FieldDescriptor ENABLED = new FieldDescriptor(
			"BC428746AA6461F2DEBE42402640FB84", (byte) 2, (short) 14,
			SharedCipher.getInstance());
	public static final FieldDescriptor TITLE = new FieldDescriptor(
			"12BE1EA2A5671DDC989E852154E0F086E401A87E8C2A6C4C4182F66C2F72C3F4",
			(byte) 11, (short) 15, SharedCipher.getInstance());
	public static final FieldDescriptor SUBTITLE = new FieldDescriptor(
			"12BE1EA2A5671DDC989E852154E0F0863626D8A20BBFAFCD43F23F02ECB07AB4",
			(byte) 11, (short) 16, SharedCipher.getInstance());
	/**
	 * Id 17 is not assigned; IMAGE follows SUBTITLE at 18.
	 */
	public static final FieldDescriptor IMAGE = new FieldDescriptor(
			"ECB4F166721C46172FDF9F50E69BEBC6", (byte) 12, (short) 18,
			SharedCipher.getInstance());
	public static final FieldDescriptor COLOR = new FieldDescriptor(
			"6EF7C41426C8DE52D99A4646C51CDFFC5FCE5C6685D4C3EBE7FE3295BC74DDF5",
			(byte) 11, (short) 19, SharedCipher.getInstance());
	public static final FieldDescriptor FORMAT = new FieldDescriptor(
			"4536D0C44140FAB629585B194BFC43AE", (byte) 11, (short) 20,
			SharedCipher.getInstance());
	public static final FieldDescriptor THUMBNAIL = new FieldDescriptor(
			"AF248E26AED35AC3AFE5D67585771B24", (byte) 12, (short) 21,
			SharedCipher.getInstance());
	public static final FieldDescriptor HIDDEN = new FieldDescriptor(
			"D464028F88FAD8F5D3C002A5250156A3", (byte) 2, (short) 22,
			SharedCipher.getInstance());
	public static final FieldDescriptor PATH = new FieldDescriptor(
			"FAA8E8F86563AC4F6FDB04B399FE83394409133D9A44767E22E94B4AC3774022",
			(byte) 11, (short) 23, SharedCipher.getInstance());
	public static final FieldDescriptor LOCKED = new FieldDescriptor(
			"E6D5225592D1F5B4837FA0507600DCB514976C4115183CDAE001AA0DDEB4B463",
			(byte) 2, (short) 24, SharedCipher.getInstance());
	public static final FieldDescriptor SIGNATURE = new FieldDescriptor(
			"743B628449994888F1429AB81DBBBE8F394B0313358958579A92603F571BEABB",
			(byte) 11, (short) 25, SharedCipher.getInstance());
	public static final FieldDescriptor CHECKSUM = new FieldDescriptor(
			"82E15B40CAEC0CEA33CEAC30AB07EBF140F02F8778A11E2B5CD6A5436DB63B54",
			(byte) 11, (short) 26, SharedCipher.getInstance());
	public static final FieldDescriptor VERSION = new FieldDescriptor(
			"007D59681FA2E54B5BB40C9821DE3388", (byte) 11, (short) 27,
			SharedCipher.getInstance());

	/**
	 * For every String and Link field, null means absent: the has-methods test for it, and toJson
	 * and write omit null fields.
	 */
	private String name;
	private String description;
	private String code;
	private String region;
	private String address;
	private String owner;
	private String status;
	private String note;
	private String detail;
	private Link extra;
	private String url;
	private String mimeType;
	private String token;
	private boolean enabled;
	private String title;
	private String subtitle;
	private Link image;
	private String color;
	private String format;
	private Link thumbnail;
	private boolean hidden;
	private String path;
	private boolean locked;
	private String signature;
	private String checksum;
	private String version;
	/**
	 * Presence markers for the three booleans: index 0 is enabled, 1 is hidden, 2 is locked.
	 * Primitives cannot be null, so these take the place of the has-checks that the other fields
	 * use.
	 */
	private boolean[] flags = new boolean[3];

	public boolean hasAddress() {
		return address != null;
	}

	public boolean hasColor() {
		return color != null;
	}

	public boolean hasCode() {
		return code != null;
	}

	public boolean hasChecksum() {
		return checksum != null;
	}

	public boolean hasDescription() {
		return description != null;
	}

	public boolean hasDetail() {
		return detail != null;
	}

	public boolean hasExtra() {
		return extra != null;
	}

	public boolean hasFormat() {
		return format != null;
	}

	public boolean hasImage() {
		return image != null;
	}

	public boolean hasMimeType() {
		return mimeType != null;
	}

	public boolean hasName() {
		return name != null;
	}

	public boolean hasNote() {
		return note != null;
	}

	public boolean hasOwner() {
		return owner != null;
	}

	public boolean hasPath() {
		return path != null;
	}

	public boolean hasRegion() {
		return region != null;
	}

	public boolean hasSignature() {
		return signature != null;
	}

	public boolean hasStatus() {
		return status != null;
	}

	public boolean hasSubtitle() {
		return subtitle != null;
	}

	public boolean hasThumbnail() {
		return thumbnail != null;
	}

	public boolean hasTitle() {
		return title != null;
	}

	public boolean hasToken() {
		return token != null;
	}

	public boolean hasUrl() {
		return url != null;
	}

	public boolean hasVersion() {
		return version != null;
	}

	/**
	 * Records whether enabled came from input. fromJson and read set it to true and never clear
	 * it.
	 */
	public void markEnabledSet(boolean val) {
		flags[0] = val;
	}

	/**
	 * Index 1 of flags, for hidden; same rule as markEnabledSet.
	 */
	public void markHiddenSet(boolean val) {
		flags[1] = val;
	}

	/**
	 * Index 2 of flags, for locked; same rule as markEnabledSet.
	 */
	public void markLockedSet(boolean val) {
		flags[2] = val;
	}

	public void reset() {
		// Hook run around serialization; does nothing for this record.
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public Link getExtra() {
		return extra;
	}

	public Link getThumbnail() {
		return thumbnail;
	}

	public String getCode() {
		return code;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Equal only when matchesRecord finds every field equal. An instance of a subclass also passes
	 * the instanceof test.
	 */
	@Override
	public boolean equals(Object other) {
		return (other == null || other instanceof Listing == false) ? false
				: matchesRecord((Listing) other);
	}

	@Override
	public int hashCode() {
		// Constant, so it cannot disagree with equals however the fields change, but every Listing
		// hashes to the same bucket. Any other value must depend only on fields that matchesRecord
		// compares.
		return 0;
	}

	/**
	 * Compares fields in id order and stops at the first difference. A string or Link field
	 * matches when both sides are null, or both are non-null and equal; Links use sameAs rather
	 * than equals. Booleans are compared by value only, so an unset flag and an explicit false
	 * count as equal, and the flags array is ignored. A null argument returns false.
	 */
	public boolean matchesRecord(Listing other) {
		boolean matches = false;
		if (other != null) {
			boolean thisName = false;
			boolean thatName = false;
			thisName = hasName();
			thatName = other.hasName();
			if ((!thisName && !thatName)
					|| (thisName && thatName && name.equals(other.name))) {
				boolean thisDescription = false;
				boolean thatDescription = false;
				thisDescription = hasDescription();
				thatDescription = other.hasDescription();
				if ((!thisDescription && !thatDescription)
						|| (thisDescription && thatDescription && description
								.equals(other.description))) {
					boolean thisCode = false;
					boolean thatCode = false;
					thisCode = hasCode();
					thatCode = other.hasCode();
					if ((!thisCode && !thatCode)
							|| (thisCode && thatCode && code.equals(other.code))) {
						boolean thisRegion = false;
						boolean thatRegion = false;
						thisRegion = hasRegion();
						thatRegion = other.hasRegion();
						if ((!thisRegion && !thatRegion)
								|| (thisRegion && thatRegion && region
										.equals(other.region))) {
							boolean thisAddress = false;
							boolean thatAddress = false;
							thisAddress = hasAddress();
							thatAddress = other.hasAddress();
							if ((!thisAddress && !thatAddress)
									|| (thisAddress && thatAddress && address
											.equals(other.address))) {
								boolean thisOwner = false;
								boolean thatOwner = false;
								thisOwner = hasOwner();
								thatOwner = other.hasOwner();
								if ((!thisOwner && !thatOwner)
										|| (thisOwner && thatOwner && owner
												.equals(other.owner))) {
									boolean thisStatus = false;
									boolean thatStatus = false;
									thisStatus = hasStatus();
									thatStatus = other.hasStatus();
									if ((!thisStatus && !thatStatus)
											|| (thisStatus && thatStatus && status
													.equals(other.status))) {
										boolean thisNote = false;
										boolean thatNote = false;
										thisNote = hasNote();
										thatNote = other.hasNote();
										if ((!thisNote && !thatNote)
												|| (thisNote && thatNote && note
														.equals(other.note))) {
											boolean thisDetail = false;
											boolean thatDetail = false;
											thisDetail = hasDetail();
											thatDetail = other.hasDetail();
											if ((!thisDetail && !thatDetail)
													|| (thisDetail
															&& thatDetail && detail
																.equals(other.detail))) {
												boolean thisExtra = false;
												boolean thatExtra = false;
												thisExtra = hasExtra();
												thatExtra = other.hasExtra();
												if ((!thisExtra && !thatExtra)
														|| (thisExtra
																&& thatExtra && extra
																	.sameAs(other.extra))) {
													boolean thisUrl = false;
													boolean thatUrl = false;
													thisUrl = hasUrl();
													thatUrl = other.hasUrl();
													if ((!thisUrl && !thatUrl)
															|| (thisUrl
																	&& thatUrl && url
																		.equals(other.url))) {
														boolean thisMimeType = false;
														boolean thatMimeType = false;
														thisMimeType = hasMimeType();
														thatMimeType = other
																.hasMimeType();
														if ((!thisMimeType && !thatMimeType)
																|| (thisMimeType
																		&& thatMimeType && mimeType
																			.equals(other.mimeType))) {
															boolean thisToken = false;
															boolean thatToken = false;
															thisToken = hasToken();
															thatToken = other
																	.hasToken();
															if ((!thisToken && !thatToken)
																	|| (thisToken
																			&& thatToken && token
																				.equals(other.token)))
																if (enabled == other.enabled) {
																	boolean thisTitle = false;
																	boolean thatTitle = false;
																	thisTitle = hasTitle();
																	thatTitle = other
																			.hasTitle();
																	if ((!thisTitle && !thatTitle)
																			|| (thisTitle
																					&& thatTitle && title
																						.equals(other.title))) {
																		boolean thisSubtitle = false;
																		boolean thatSubtitle = false;
																		thisSubtitle = hasSubtitle();
																		thatSubtitle = other
																				.hasSubtitle();
																		if ((!thisSubtitle && !thatSubtitle)
																				|| (thisSubtitle
																						&& thatSubtitle && subtitle
																							.equals(other.subtitle))) {
																			boolean thisImage = false;
																			boolean thatImage = false;
																			thisImage = hasImage();
																			thatImage = other
																					.hasImage();
																			if ((!thisImage && !thatImage)
																					|| (thisImage
																							&& thatImage && image
																								.sameAs(other.image))) {
																				boolean thisColor = false;
																				boolean thatColor = false;
																				thisColor = hasColor();
																				thatColor = other
																						.hasColor();
																				if ((!thisColor && !thatColor)
																						|| (thisColor
																								&& thatColor && color
																									.equals(other.color))) {
																					boolean thisFormat = false;
																					boolean thatFormat = false;
																					thisFormat = hasFormat();
																					thatFormat = other
																							.hasFormat();
																					if ((!thisFormat && !thatFormat)
																							|| (thisFormat
																									&& thatFormat && format
																										.equals(other.format))) {
																						boolean thisThumbnail = false;
																						boolean thatThumbnail = false;
																						thisThumbnail = hasThumbnail();
																						thatThumbnail = other
																								.hasThumbnail();
																						if ((!thisThumbnail && !thatThumbnail)
																								|| (thisThumbnail
																										&& thatThumbnail && thumbnail
																											.sameAs(other.thumbnail)))
																							if (hidden == other.hidden) {
																								boolean thisPath = false;
																								boolean thatPath = false;
																								thisPath = hasPath();
																								thatPath = other
																										.hasPath();
																								if ((!thisPath && !thatPath)
																										|| (thisPath
																												&& thatPath && path
																													.equals(other.path)))
																									if (locked == other.locked) {
																										boolean thisSignature = false;
																										boolean thatSignature = false;
																										thisSignature = hasSignature();
																										thatSignature = other
																												.hasSignature();
																										if ((!thisSignature && !thatSignature)
																												|| (thisSignature
																														&& thatSignature && signature
																															.equals(other.signature))) {
																											boolean thisChecksum = false;
																											boolean thatChecksum = false;
																											thisChecksum = hasChecksum();
																											thatChecksum = other
																													.hasChecksum();
																											if ((!thisChecksum && !thatChecksum)
																													|| (thisChecksum
																															&& thatChecksum && checksum
																																.equals(other.checksum))) {
																												boolean thisVersion = false;
																												boolean thatVersion = false;
																												thisVersion = hasVersion();
																												thatVersion = other
																														.hasVersion();
																												if ((!thisVersion && !thatVersion)
																														|| (thisVersion
																																&& thatVersion && version
																																	.equals(other.version)))
																													matches = true;
																											}
																										}
																									}
																							}
																					}
																				}
																			}
																		}
																	}
																}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return matches;
	}

	@Override
	public void fromJson(JSONObject json) throws ProtocolException {
		// reset() does nothing here, so fields whose keys are absent keep their earlier values;
		// reading into a reused object merges rather than replaces.
		reset();
		try {
			if (json.has(NAME.getName())) {
				// The has() guard leaves an absent key's field untouched instead of overwriting it
				// with optString's default.
				name = json.optString(NAME.getName());
			}
			if (json.has(DESCRIPTION.getName())) {
				description = json.optString(DESCRIPTION.getName());
			}
			if (json.has(CODE.getName())) {
				code = json.optString(CODE.getName());
			}
			if (json.has(REGION.getName())) {
				region = json.optString(REGION.getName());
			}
			if (json.has(ADDRESS.getName())) {
				address = json.optString(ADDRESS.getName());
			}
			if (json.has(OWNER.getName())) {
				owner = json.optString(OWNER.getName());
			}
			if (json.has(STATUS.getName())) {
				status = json.optString(STATUS.getName());
			}
			if (json.has(NOTE.getName())) {
				note = json.optString(NOTE.getName());
			}
			if (json.has(DETAIL.getName())) {
				detail = json.optString(DETAIL.getName());
			}
			// A fresh Link replaces any earlier one. optJSONObject yields null when the value is
			// not a JSON object, and that null is passed on to Link.fromJson.
			if (json.has(EXTRA.getName())) {
				extra = new Link();
				extra.fromJson(json.optJSONObject(EXTRA.getName()));
			}
			if (json.has(URL.getName())) {
				url = json.optString(URL.getName());
			}
			if (json.has(MIME_TYPE.getName())) {
				mimeType = json.optString(MIME_TYPE.getName());
			}
			if (json.has(TOKEN.getName())) {
				token = json.optString(TOKEN.getName());
			}
			// Only the booleans record their presence; string and Link fields show presence by
			// being non-null.
			if (json.has(ENABLED.getName())) {
				enabled = json.optBoolean(ENABLED.getName());
				markEnabledSet(true);
			}
			if (json.has(TITLE.getName())) {
				title = json.optString(TITLE.getName());
			}
			if (json.has(SUBTITLE.getName())) {
				subtitle = json.optString(SUBTITLE.getName());
			}
			if (json.has(IMAGE.getName())) {
				image = new Link();
				image.fromJson(json.optJSONObject(IMAGE.getName()));
			}
			if (json.has(COLOR.getName())) {
				color = json.optString(COLOR.getName());
			}
			if (json.has(FORMAT.getName())) {
				format = json.optString(FORMAT.getName());
			}
			if (json.has(THUMBNAIL.getName())) {
				thumbnail = new Link();
				thumbnail.fromJson(json.optJSONObject(THUMBNAIL.getName()));
			}
			if (json.has(HIDDEN.getName())) {
				hidden = json.optBoolean(HIDDEN.getName());
				markHiddenSet(true);
			}
			if (json.has(PATH.getName())) {
				path = json.optString(PATH.getName());
			}
			if (json.has(LOCKED.getName())) {
				locked = json.optBoolean(LOCKED.getName());
				markLockedSet(true);
			}
			if (json.has(SIGNATURE.getName())) {
				signature = json.optString(SIGNATURE.getName());
			}
			if (json.has(CHECKSUM.getName())) {
				checksum = json.optString(CHECKSUM.getName());
			}
			if (json.has(VERSION.getName())) {
				version = json.optString(VERSION.getName());
			}
		} catch (Exception e) {
			// Any exception raised while reading, including one from a nested Link, is rethrown as
			// a ProtocolException wrapping the cause.
			throw new ProtocolException(e);
		}
	}

	@Override
	public void toJson(JSONObject json) throws ProtocolException {
		reset();
		try {
			if (name != null) {
				json.put(NAME.getName(), name);
			}
			if (description != null) {
				json.put(DESCRIPTION.getName(), description);
			}
			if (code != null) {
				json.put(CODE.getName(), code);
			}
			if (region != null) {
				json.put(REGION.getName(), region);
			}
			if (address != null) {
				json.put(ADDRESS.getName(), address);
			}
			if (owner != null) {
				json.put(OWNER.getName(), owner);
			}
			if (status != null) {
				json.put(STATUS.getName(), status);
			}
			if (note != null) {
				json.put(NOTE.getName(), note);
			}
			if (detail != null) {
				json.put(DETAIL.getName(), detail);
			}
			if (extra != null) {
				// Each Link is serialised into its own child object, which is then stored under
				// the field's key.
				JSONObject child = new JSONObject();
				extra.toJson(child);
				json.put(EXTRA.getName(), child);
			}
			if (url != null) {
				json.put(URL.getName(), url);
			}
			if (mimeType != null) {
				json.put(MIME_TYPE.getName(), mimeType);
			}
			if (token != null) {
				json.put(TOKEN.getName(), token);
			}
			// As in write(), the three booleans are always present in the output and are false
			// when never assigned.
			json.put(ENABLED.getName(), enabled);
			if (title != null) {
				json.put(TITLE.getName(), title);
			}
			if (subtitle != null) {
				json.put(SUBTITLE.getName(), subtitle);
			}
			if (image != null) {
				JSONObject child = new JSONObject();
				image.toJson(child);
				json.put(IMAGE.getName(), child);
			}
			if (color != null) {
				json.put(COLOR.getName(), color);
			}
			if (format != null) {
				json.put(FORMAT.getName(), format);
			}
			if (thumbnail != null) {
				JSONObject child = new JSONObject();
				thumbnail.toJson(child);
				json.put(THUMBNAIL.getName(), child);
			}
			json.put(HIDDEN.getName(), hidden);
			if (path != null) {
				json.put(PATH.getName(), path);
			}
			json.put(LOCKED.getName(), locked);
			if (signature != null) {
				json.put(SIGNATURE.getName(), signature);
			}
			if (checksum != null) {
				json.put(CHECKSUM.getName(), checksum);
			}
			if (version != null) {
				json.put(VERSION.getName(), version);
			}
		} catch (Exception e) {
			// Failures from put or from a nested Link's toJson are rethrown as a ProtocolException
			// wrapping the cause.
			throw new ProtocolException(e);
		}
	}

	@Override
	public void read(Protocol pp) throws ProtocolException {
		// Fields may arrive in any order. A repeated id overwrites the earlier value, and a
		// repeated Link id builds a new Link.
		pp.readStructBegin();
		while (true) {

			// Each field header read here is matched by readFieldEnd below, whether the value was
			// stored or skipped, so the loop stays aligned with the stream.
			FieldDescriptor fieldDescriptor = pp.readFieldBegin();
			// type 0 marks the end of the struct
			if (fieldDescriptor.type == 0) {
				break;
			}

			// Ids with no case here, including 17 which has no descriptor, fall to the default
			// branch and are skipped, so a stream carrying extra fields still reads.
			switch (fieldDescriptor.id) {

			case 1:
				// A known id arriving with an unexpected wire type is skipped, not rejected, and
				// the field keeps whatever value it held before this read.
				if (fieldDescriptor.type == 11) {

					name = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 2:
				if (fieldDescriptor.type == 11) {

					description = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 3:
				if (fieldDescriptor.type == 11) {

					code = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 4:
				if (fieldDescriptor.type == 11) {

					region = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 5:
				if (fieldDescriptor.type == 11) {

					address = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 6:
				if (fieldDescriptor.type == 11) {

					owner = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 7:
				if (fieldDescriptor.type == 11) {

					status = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 8:
				if (fieldDescriptor.type == 11) {

					note = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 9:
				if (fieldDescriptor.type == 11) {

					detail = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 10:
				if (fieldDescriptor.type == 12) {

					// A new Link replaces any previous one instead of merging into it.
					extra = new Link();
					extra.read(pp);

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 11:
				if (fieldDescriptor.type == 11) {

					url = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 12:
				if (fieldDescriptor.type == 11) {

					mimeType = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 13:
				if (fieldDescriptor.type == 11) {

					token = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 14:
				if (fieldDescriptor.type == 2) {

					enabled = pp.readBool();
					markEnabledSet(true);

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 15:
				if (fieldDescriptor.type == 11) {

					title = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 16:
				if (fieldDescriptor.type == 11) {

					subtitle = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 18:
				if (fieldDescriptor.type == 12) {

					image = new Link();
					image.read(pp);

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 19:
				if (fieldDescriptor.type == 11) {

					color = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 20:
				if (fieldDescriptor.type == 11) {

					format = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 21:
				if (fieldDescriptor.type == 12) {

					thumbnail = new Link();
					thumbnail.read(pp);

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 22:
				if (fieldDescriptor.type == 2) {

					hidden = pp.readBool();
					markHiddenSet(true);

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 23:
				if (fieldDescriptor.type == 11) {

					path = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 24:
				if (fieldDescriptor.type == 2) {

					locked = pp.readBool();
					markLockedSet(true);

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 25:
				if (fieldDescriptor.type == 11) {

					signature = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 26:
				if (fieldDescriptor.type == 11) {

					checksum = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			case 27:
				if (fieldDescriptor.type == 11) {

					version = pp.readString();

				} else {
					ProtocolUtil.skip(pp, fieldDescriptor.type);
				}
				break;

			default:
				ProtocolUtil.skip(pp, fieldDescriptor.type);
				break;
			}
			// Runs after both stored and skipped fields.
			pp.readFieldEnd();
		}

		pp.readStructEnd();

		// Called after readStructEnd, so the hook sees a fully read record.
		reset();
	}

	@Override
	public void write(Protocol pp) throws ProtocolException {
		// Called before writeStructBegin, so the hook runs ahead of any output.
		reset();
		pp.writeStructBegin(EMPTY_NAME);

		if (name != null) {
			pp.writeFieldBegin(NAME);
			pp.writeString(name);
			pp.writeFieldEnd();

		}

		if (description != null) {
			pp.writeFieldBegin(DESCRIPTION);
			pp.writeString(description);
			pp.writeFieldEnd();

		}

		if (code != null) {
			pp.writeFieldBegin(CODE);
			pp.writeString(code);
			pp.writeFieldEnd();

		}

		if (region != null) {
			pp.writeFieldBegin(REGION);
			pp.writeString(region);
			pp.writeFieldEnd();

		}

		if (address != null) {
			pp.writeFieldBegin(ADDRESS);
			pp.writeString(address);
			pp.writeFieldEnd();

		}

		if (owner != null) {
			pp.writeFieldBegin(OWNER);
			pp.writeString(owner);
			pp.writeFieldEnd();

		}

		if (status != null) {
			pp.writeFieldBegin(STATUS);
			pp.writeString(status);
			pp.writeFieldEnd();

		}

		if (note != null) {
			pp.writeFieldBegin(NOTE);
			pp.writeString(note);
			pp.writeFieldEnd();

		}

		if (detail != null) {
			pp.writeFieldBegin(DETAIL);
			pp.writeString(detail);
			pp.writeFieldEnd();

		}

		// The nested Link writes its own struct framing inside this field's begin and end pair.
		if (extra != null) {
			pp.writeFieldBegin(EXTRA);
			extra.write(pp);
			pp.writeFieldEnd();
		}

		if (url != null) {
			pp.writeFieldBegin(URL);
			pp.writeString(url);
			pp.writeFieldEnd();

		}

		if (mimeType != null) {
			pp.writeFieldBegin(MIME_TYPE);
			pp.writeString(mimeType);
			pp.writeFieldEnd();

		}

		if (token != null) {
			pp.writeFieldBegin(TOKEN);
			pp.writeString(token);
			pp.writeFieldEnd();

		}

		// Booleans are written unconditionally, even when never set. A reader therefore always
		// receives them and marks them as set.
		pp.writeFieldBegin(ENABLED);
		pp.writeBool(enabled);
		pp.writeFieldEnd();

		if (title != null) {
			pp.writeFieldBegin(TITLE);
			pp.writeString(title);
			pp.writeFieldEnd();

		}

		if (subtitle != null) {
			pp.writeFieldBegin(SUBTITLE);
			pp.writeString(subtitle);
			pp.writeFieldEnd();

		}

		if (image != null) {
			pp.writeFieldBegin(IMAGE);
			image.write(pp);
			pp.writeFieldEnd();
		}

		if (color != null) {
			pp.writeFieldBegin(COLOR);
			pp.writeString(color);
			pp.writeFieldEnd();

		}

		if (format != null) {
			pp.writeFieldBegin(FORMAT);
			pp.writeString(format);
			pp.writeFieldEnd();

		}

		if (thumbnail != null) {
			pp.writeFieldBegin(THUMBNAIL);
			thumbnail.write(pp);
			pp.writeFieldEnd();
		}

		pp.writeFieldBegin(HIDDEN);
		pp.writeBool(hidden);
		pp.writeFieldEnd();

		if (path != null) {
			pp.writeFieldBegin(PATH);
			pp.writeString(path);
			pp.writeFieldEnd();

		}

		pp.writeFieldBegin(LOCKED);
		pp.writeBool(locked);
		pp.writeFieldEnd();

		if (signature != null) {
			pp.writeFieldBegin(SIGNATURE);
			pp.writeString(signature);
			pp.writeFieldEnd();

		}

		if (checksum != null) {
			pp.writeFieldBegin(CHECKSUM);
			pp.writeString(checksum);
			pp.writeFieldEnd();

		}

		if (version != null) {
			pp.writeFieldBegin(VERSION);
			pp.writeString(version);
			pp.writeFieldEnd();

		}

		// The stop marker ends the field list; read() leaves its loop when it meets a field of
		// type 0.
		pp.writeFieldStop();
		pp.writeStructEnd();
	}
}
