/*
 * Holds a record of thirteen string fields and five int fields and converts it to and from a
 * Protocol stream and a JSONObject. write and toJson emit fields in ascending id order, leaving
 * out null strings but always emitting the ints. read loops over field headers until type 0 and
 * dispatches by id, while fromJson assigns only the keys it finds. A null string means absent, as
 * the has methods test, while the ints record arrival in presenceFlags through their set*Set
 * methods. equalsRecord compares every field, with a null string matching only another null.
 */
package org.galvevex;

import org.json.JSONObject;

public class ItemRecord implements Message3{
	/**
	 * Passed to writeStructBegin in write; read takes whatever struct header the stream holds and
	 * never checks it against this.
	 */
	private static final StructDesc STRUCT_DESC=new StructDesc("");
	/**
	 * Each descriptor pairs a wire type code with a field id. read matches on the same ids
	 * and codes, so a change here needs the matching case there. Ids run 1 to 15, then 20 to 22.
	 */
	public static final FieldDescriptor TITLE_DESC=new FieldDescriptor("C119E1F85C458D4D0534EBCFB6156B27",(byte)11,(short)1,SharedCipher.getInstance());
	public static final FieldDescriptor SUBTITLE_DESC=new FieldDescriptor("F702B34486AEF8C63CF57CAC0D37B22F",(byte)11,(short)2,SharedCipher.getInstance());
	public static final FieldDescriptor AUTHOR_DESC=new FieldDescriptor("B98E87D6D48E553FF587D898CA6D4384",(byte)11,(short)3,SharedCipher.getInstance());
	/**
	 * Type code 8 marks the int fields and 11 the string fields, matching readI32 and readString
	 * in read.
	 */
	public static final FieldDescriptor YEAR_DESC=new FieldDescriptor("F70ECDAE986F0E584AA42BD032BEACF2",(byte)8,(short)4,SharedCipher.getInstance());
	public static final FieldDescriptor SUMMARY_DESC=new FieldDescriptor("46B88D7DA55A10226D6E7439D1DA8B24",(byte)11,(short)5,SharedCipher.getInstance());
	public static final FieldDescriptor RATING_DESC=new FieldDescriptor("A6971236402F0AF137D32FA0D2212FCB",(byte)8,(short)6,SharedCipher.getInstance());
	public static final FieldDescriptor LANGUAGE_DESC=new FieldDescriptor("5B576CD3F2DAC24BD2CB44DE95A41CB0",(byte)11,(short)7,SharedCipher.getInstance());
	public static final FieldDescriptor PUBLISHER_DESC=new FieldDescriptor("7ED129A8BA3E9C3B4FDF4790882E8038",(byte)11,(short)8,SharedCipher.getInstance());
	public static final FieldDescriptor ISBN_DESC=new FieldDescriptor("B9C5933993D01EF1AC2EDE5DBDA5FF17",(byte)11,(short)9,SharedCipher.getInstance());
	public static final FieldDescriptor FORMAT_DESC=new FieldDescriptor("21AA7DE8B9545DC67FAABFD02E4908EE",(byte)11,(short)10,SharedCipher.getInstance());
	public static final FieldDescriptor COVER_URL_DESC=new FieldDescriptor("A8BCF3DE75A02CA3076EA09EDDE14B68",(byte)11,(short)11,SharedCipher.getInstance());
	public static final FieldDescriptor PAGE_COUNT_DESC=new FieldDescriptor("8F2A6F8D41F0AAE7B46D35FD6D89A7BB",(byte)8,(short)12,SharedCipher.getInstance());
	public static final FieldDescriptor EDITION_DESC=new FieldDescriptor("763ACF2230F66907FDBD3DFCA13DF64F",(byte)11,(short)13,SharedCipher.getInstance());
	public static final FieldDescriptor SERIES_DESC=new FieldDescriptor("190335433DAF666D94CAFA5D5B226C6E",(byte)11,(short)14,SharedCipher.getInstance());
	public static final FieldDescriptor WEIGHT_DESC=new FieldDescriptor("0973FCA87D1B4B4CBA1DC765CAAA9E97",(byte)8,(short)15,SharedCipher.getInstance());
	public static final FieldDescriptor NOTES_DESC=new FieldDescriptor("5AE6EFC8DA19B530823067C40284B19D",(byte)11,(short)20,SharedCipher.getInstance());
	public static final FieldDescriptor TAGS_DESC=new FieldDescriptor("B7CCE127CA5D0D57DC9F6C4D48D4C038",(byte)11,(short)21,SharedCipher.getInstance());
	/**
	 * Id 22 is the highest this class uses; read's switch has no case above it.
	 */
	public static final FieldDescriptor VERSION_DESC=new FieldDescriptor("39658845F9D84D5606DEBFC8B86492E1",(byte)8,(short)22,SharedCipher.getInstance());


	/**
	 * A null string field counts as absent: write and toJson leave it out, and equalsRecord
	 * matches it only against another null.
	 */
	private String title;
	private String subtitle;
	private String author;
	/**
	 * The int fields have no absent state of their own; write and toJson emit them even when never
	 * assigned, so such a field goes out as 0.
	 */
	private int year;
	private String summary;
	private int rating;
	private String language;
	private String publisher;
	private String isbn;
	private String format;
	private String coverUrl;
	private int pageCount;
	private String edition;
	private String series;
	private int weight;
	private String notes;
	private String tags;
	private int version;
	// presence flags of the int fields: year, rating, pageCount, weight, version
	private boolean[] presenceFlags=new boolean[5];

	/**
	 * setVersion calls this with true; read and fromJson also set it when field 22 or its key
	 * arrives.
	 */
	public void setVersionSet(boolean val) {
		presenceFlags[4]=val;
	}
	/**
	 * Each has method tests only for null, so an empty string still counts as present.
	 */
	public boolean hasLanguage(){
		return language!=null;
	}
	public void reset(){
	}
	/**
	 * Null and objects of other classes give false; anything else is an ItemRecord and is handed
	 * to equalsRecord.
	 */
	@Override
	public boolean equals(Object o){
		if (o==null){
			return false;
		}
		if (!(o instanceof ItemRecord)){
			return false;
		}
		return equalsRecord((ItemRecord)o);
	}
	public boolean hasEdition(){
		return edition!=null;
	}
	public boolean hasPublisher(){
		return publisher!=null;
	}
	public void setPageCountSet(boolean val) {
		presenceFlags[2]=val;
	}
	public boolean hasAuthor(){
		return author!=null;
	}
	@Override
	public int hashCode(){
		return 0;
	}
	/**
	 * Stores the value and marks it present in one call, whereas string setters such as setNotes
	 * below only assign, since null already stands for absent.
	 */
	public void setVersion(int val){
		version=val;
		setVersionSet(true);
	}
	/**
	 * Passing null makes notes absent again, so hasNotes turns false and write and toJson drop it.
	 */
	public void setNotes(String val){
		notes=val;
	}
	@Override
	public void fromJson(JSONObject o) throws ProtocolException{
		reset();
		try{
			// Each string key goes through optString, which hands back a non-string value as its
			// text, so a number under the title key becomes its digits as a string.
			if (o.has(TITLE_DESC.getName())){
				title=o.optString(TITLE_DESC.getName());
			}
			if (o.has(SUBTITLE_DESC.getName())){
				subtitle=o.optString(SUBTITLE_DESC.getName());
			}
			if (o.has(AUTHOR_DESC.getName())){
				author=o.optString(AUTHOR_DESC.getName());
			}
			// An int field's flag is set inside the same branch, so it is marked only when the key
			// exists.
			if (o.has(YEAR_DESC.getName())){
				year=o.optInt(YEAR_DESC.getName());
				setYearSet(true);
			}
			if (o.has(SUMMARY_DESC.getName())){
				summary=o.optString(SUMMARY_DESC.getName());
			}
			if (o.has(RATING_DESC.getName())){
				rating=o.optInt(RATING_DESC.getName());
				setRatingSet(true);
			}
			if (o.has(LANGUAGE_DESC.getName())){
				language=o.optString(LANGUAGE_DESC.getName());
			}
			if (o.has(PUBLISHER_DESC.getName())){
				publisher=o.optString(PUBLISHER_DESC.getName());
			}
			if (o.has(ISBN_DESC.getName())){
				isbn=o.optString(ISBN_DESC.getName());
			}
			if (o.has(FORMAT_DESC.getName())){
				format=o.optString(FORMAT_DESC.getName());
			}
			if (o.has(COVER_URL_DESC.getName())){
				coverUrl=o.optString(COVER_URL_DESC.getName());
			}
			if (o.has(PAGE_COUNT_DESC.getName())){
				pageCount=o.optInt(PAGE_COUNT_DESC.getName());
				setPageCountSet(true);
			}
			if (o.has(EDITION_DESC.getName())){
				edition=o.optString(EDITION_DESC.getName());
			}
			if (o.has(SERIES_DESC.getName())){
				series=o.optString(SERIES_DESC.getName());
			}
			if (o.has(WEIGHT_DESC.getName())){
				weight=o.optInt(WEIGHT_DESC.getName());
				setWeightSet(true);
			}
			if (o.has(NOTES_DESC.getName())){
				notes=o.optString(NOTES_DESC.getName());
			}
			if (o.has(TAGS_DESC.getName())){
				tags=o.optString(TAGS_DESC.getName());
			}
			if (o.has(VERSION_DESC.getName())){
				version=o.optInt(VERSION_DESC.getName());
				setVersionSet(true);
			}
		}catch(Exception e){
			throw new ProtocolException(e);
		}
	}
	@Override
	public void read(Protocol p) throws ProtocolException{
		// Each pass reads one field header; a header with type 0 is the stop marker that write
		// emits last, and it ends the loop before any readFieldEnd.
		p.readStructBegin();
		while(true){
			FieldDescriptor field=p.readFieldBegin();
			if(field.type==0){
				break;
			}
			// Each case accepts its field only with the type code its descriptor declares. With
			// another code the value is skipped, so the field keeps its previous value and its
			// flag is untouched: id 4 arriving with code 11 is passed over and year stays as it
			// was.
			switch(field.id){
				case 1:	{
					if (field.type==11){
						title=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 2:	{
					if (field.type==11){
						subtitle=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 3:	{
					if (field.type==11){
						author=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 4:	{
					if (field.type==8){
						// Only the int cases call a set*Set method; string cases need none, since
						// a non-null value already marks them present.
						year=p.readI32();
						setYearSet(true);
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 5:	{
					if (field.type==11){
						summary=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 6:	{
					if (field.type==8){
						rating=p.readI32();
						setRatingSet(true);
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 7:	{
					if (field.type==11){
						language=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 8:	{
					if (field.type==11){
						publisher=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 9:	{
					if (field.type==11){
						isbn=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 10:	{
					if (field.type==11){
						format=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 11:	{
					if (field.type==11){
						coverUrl=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 12:	{
					if (field.type==8){
						pageCount=p.readI32();
						setPageCountSet(true);
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 13:	{
					if (field.type==11){
						edition=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 14:	{
					if (field.type==11){
						series=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 15:	{
					if (field.type==8){
						weight=p.readI32();
						setWeightSet(true);
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 20:	{
					if (field.type==11){
						notes=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 21:	{
					if (field.type==11){
						tags=p.readString();
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				case 22:	{
					if (field.type==8){
						version=p.readI32();
						setVersionSet(true);
					}else{
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				// Ids without a case, such as 16 to 19 or anything above 22, are skipped by their
				// type so the next header is read from the right position.
				default:{
					ProtocolUtil.skip(p,field.type);
				}
				break;
			}
			// Called for every field, taken or skipped, pairing each readFieldBegin except the
			// stop header.
			p.readFieldEnd();
		}
		p.readStructEnd();
		reset();
	}
	public void setYearSet(boolean val) {
		presenceFlags[0]=val;
	}
	public boolean hasTitle(){
		return title!=null;
	}
	/**
	 * Walks the fields in id order with one nested test per field and stops at the first mismatch.
	 * A string pair matches when both are null or both are non-null and equal; ints match by
	 * value, and presenceFlags play no part. For example, title null on both sides passes, then
	 * subtitle A against B fails and the result stays false.
	 */
	public boolean equalsRecord(ItemRecord other){
		boolean ret=false;
		if (other!=null){
			boolean localHasTitle=hasTitle();
			boolean otherHasTitle=other.hasTitle();
			if ((!localHasTitle&&!otherHasTitle)||
			(localHasTitle&&otherHasTitle&&title.equals(other.title))){
				boolean localHasSubtitle=hasSubtitle();
				boolean otherHasSubtitle=other.hasSubtitle();
				if ((!localHasSubtitle&&!otherHasSubtitle)||
				(localHasSubtitle&&otherHasSubtitle&&subtitle.equals(other.subtitle))){
					boolean localHasAuthor=hasAuthor();
					boolean otherHasAuthor=other.hasAuthor();
					// Here and in later levels an int comparison is folded into the same condition
					// as the string before it: year with author, rating with summary, pageCount
					// with coverUrl, weight with series, version with tags.
					if (((!localHasAuthor&&!otherHasAuthor)||
					(localHasAuthor&&otherHasAuthor&&author.equals(other.author)))&&year==other.year){
						boolean localHasSummary=hasSummary();
						boolean otherHasSummary=other.hasSummary();
						if (((!localHasSummary&&!otherHasSummary)||
						(localHasSummary&&otherHasSummary&&summary.equals(other.summary)))&&rating==other.rating){
							boolean localHasLanguage=hasLanguage();
							boolean otherHasLanguage=other.hasLanguage();
							if ((!localHasLanguage&&!otherHasLanguage)||
							(localHasLanguage&&otherHasLanguage&&language.equals(other.language))){
								boolean localHasPublisher=hasPublisher();
								boolean otherHasPublisher=other.hasPublisher();
								if ((!localHasPublisher&&!otherHasPublisher)||
								(localHasPublisher&&otherHasPublisher&&publisher.equals(other.publisher))){
									boolean localHasIsbn=hasIsbn();
									boolean otherHasIsbn=other.hasIsbn();
									if ((!localHasIsbn&&!otherHasIsbn)||
									(localHasIsbn&&otherHasIsbn&&isbn.equals(other.isbn))){
										boolean localHasFormat=hasFormat();
										boolean otherHasFormat=other.hasFormat();
										if ((!localHasFormat&&!otherHasFormat)||
										(localHasFormat&&otherHasFormat&&format.equals(other.format))){
											boolean localHasCoverUrl=hasCoverUrl();
											boolean otherHasCoverUrl=other.hasCoverUrl();
											if (((!localHasCoverUrl&&!otherHasCoverUrl)||
											(localHasCoverUrl&&otherHasCoverUrl&&coverUrl.equals(other.coverUrl)))&&pageCount==other.pageCount){
												boolean localHasEdition=hasEdition();
												boolean otherHasEdition=other.hasEdition();
												if ((!localHasEdition&&!otherHasEdition)||
												(localHasEdition&&otherHasEdition&&edition.equals(other.edition))){
													boolean localHasSeries=hasSeries();
													boolean otherHasSeries=other.hasSeries();
													if (((!localHasSeries&&!otherHasSeries)||
													(localHasSeries&&otherHasSeries&&series.equals(other.series)))&&weight==other.weight){
														boolean localHasNotes=hasNotes();
														boolean otherHasNotes=other.hasNotes();
														if ((!localHasNotes&&!otherHasNotes)||
														(localHasNotes&&otherHasNotes&&notes.equals(other.notes))){
															boolean localHasTags=hasTags();
															boolean otherHasTags=other.hasTags();
															if (((!localHasTags&&!otherHasTags)||
															(localHasTags&&otherHasTags&&tags.equals(other.tags)))&&version==other.version){
																// Reached only when all eighteen fields, thirteen
																// strings and five ints, have matched.
																ret=true;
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
		return ret;
	}
	public void setTags(String val){
		tags=val;
	}
	@Override
	public void toJson(JSONObject obj) throws ProtocolException{
		reset();
		try{
			if (title!=null){
				String val=title;
				obj.put(TITLE_DESC.getName(),val);
			}
			if (subtitle!=null){
				String val=subtitle;
				obj.put(SUBTITLE_DESC.getName(),val);
			}
			if (author!=null){
				String val=author;
				obj.put(AUTHOR_DESC.getName(),val);
			}
			// The ints go in unconditionally, so a fresh record with nothing assigned still yields
			// all five int keys, each 0.
			Integer yearVal=Integer.valueOf(year);
			obj.put(YEAR_DESC.getName(),yearVal);
			if (summary!=null){
				String val=summary;
				obj.put(SUMMARY_DESC.getName(),val);
			}
			Integer ratingVal=Integer.valueOf(rating);
			obj.put(RATING_DESC.getName(),ratingVal);
			if (language!=null){
				String val=language;
				obj.put(LANGUAGE_DESC.getName(),val);
			}
			if (publisher!=null){
				String val=publisher;
				obj.put(PUBLISHER_DESC.getName(),val);
			}
			if (isbn!=null){
				String val=isbn;
				obj.put(ISBN_DESC.getName(),val);
			}
			if (format!=null){
				String val=format;
				obj.put(FORMAT_DESC.getName(),val);
			}
			if (coverUrl!=null){
				String val=coverUrl;
				obj.put(COVER_URL_DESC.getName(),val);
			}
			Integer pageCountVal=Integer.valueOf(pageCount);
			obj.put(PAGE_COUNT_DESC.getName(),pageCountVal);
			if (edition!=null){
				String val=edition;
				obj.put(EDITION_DESC.getName(),val);
			}
			if (series!=null){
				String val=series;
				obj.put(SERIES_DESC.getName(),val);
			}
			Integer weightVal=Integer.valueOf(weight);
			obj.put(WEIGHT_DESC.getName(),weightVal);
			if (notes!=null){
				String val=notes;
				obj.put(NOTES_DESC.getName(),val);
			}
			if (tags!=null){
				String val=tags;
				obj.put(TAGS_DESC.getName(),val);
			}
			Integer versionVal=Integer.valueOf(version);
			obj.put(VERSION_DESC.getName(),versionVal);
		}catch(Exception e){
			throw new ProtocolException(e);
		}
	}
	public boolean hasFormat(){
		return format!=null;
	}
	public boolean hasTags(){
		return tags!=null;
	}
	public void setWeightSet(boolean val) {
		presenceFlags[3]=val;
	}
	@Override
	public void write(Protocol p) throws ProtocolException{
		reset();
		p.writeStructBegin(STRUCT_DESC);
		// A null title writes no header at all, so a reader leaves its own title unchanged, as
		// read only assigns the ids it meets.
		if (title!=null){
			p.writeFieldBegin(TITLE_DESC);
			p.writeString(title);
			p.writeFieldEnd();
		}
		if (subtitle!=null){
			p.writeFieldBegin(SUBTITLE_DESC);
			p.writeString(subtitle);
			p.writeFieldEnd();
		}
		if (author!=null){
			p.writeFieldBegin(AUTHOR_DESC);
			p.writeString(author);
			p.writeFieldEnd();
		}
		p.writeFieldBegin(YEAR_DESC);
		p.writeI32(year);
		p.writeFieldEnd();
		if (summary!=null){
			p.writeFieldBegin(SUMMARY_DESC);
			p.writeString(summary);
			p.writeFieldEnd();
		}
		p.writeFieldBegin(RATING_DESC);
		p.writeI32(rating);
		p.writeFieldEnd();
		if (language!=null){
			p.writeFieldBegin(LANGUAGE_DESC);
			p.writeString(language);
			p.writeFieldEnd();
		}
		if (publisher!=null){
			p.writeFieldBegin(PUBLISHER_DESC);
			p.writeString(publisher);
			p.writeFieldEnd();
		}
		if (isbn!=null){
			p.writeFieldBegin(ISBN_DESC);
			p.writeString(isbn);
			p.writeFieldEnd();
		}
		if (format!=null){
			p.writeFieldBegin(FORMAT_DESC);
			p.writeString(format);
			p.writeFieldEnd();
		}
		if (coverUrl!=null){
			p.writeFieldBegin(COVER_URL_DESC);
			p.writeString(coverUrl);
			p.writeFieldEnd();
		}
		p.writeFieldBegin(PAGE_COUNT_DESC);
		p.writeI32(pageCount);
		p.writeFieldEnd();
		if (edition!=null){
			p.writeFieldBegin(EDITION_DESC);
			p.writeString(edition);
			p.writeFieldEnd();
		}
		if (series!=null){
			p.writeFieldBegin(SERIES_DESC);
			p.writeString(series);
			p.writeFieldEnd();
		}
		p.writeFieldBegin(WEIGHT_DESC);
		p.writeI32(weight);
		p.writeFieldEnd();
		if (notes!=null){
			p.writeFieldBegin(NOTES_DESC);
			p.writeString(notes);
			p.writeFieldEnd();
		}
		if (tags!=null){
			p.writeFieldBegin(TAGS_DESC);
			p.writeString(tags);
			p.writeFieldEnd();
		}
		p.writeFieldBegin(VERSION_DESC);
		p.writeI32(version);
		p.writeFieldEnd();
		// The stop field is the type 0 header that ends the loop in read; that loop ends only on
		// it.
		p.writeFieldStop();
		p.writeStructEnd();
	}
	public boolean hasSummary(){
		return summary!=null;
	}
	public void setRatingSet(boolean val) {
		presenceFlags[1]=val;
	}
	public boolean hasSubtitle(){
		return subtitle!=null;
	}
	public boolean hasNotes(){
		return notes!=null;
	}
	public boolean hasSeries(){
		return series!=null;
	}
	public boolean hasIsbn(){
		return isbn!=null;
	}
	public boolean hasCoverUrl(){
		return coverUrl!=null;
	}
}
