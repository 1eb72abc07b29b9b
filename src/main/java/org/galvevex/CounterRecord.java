/*
 * Holds one int count and moves it between a Protocol stream and a JSONObject. write emits it as
 * field id 1 with type code 8, then a stop field; read walks field headers until type 0, taking id
 * 1 only with type 8 and skipping everything else. fromJson takes the count only when its key is
 * present, and equality compares the count alone.
 */
package org.galvevex;

import org.json.JSONObject;

public class CounterRecord implements Message3{

	private static final StructDesc STRUCT_DESC=new StructDesc("");
	/**
	 * The name from getName() is the JSON key in fromJson and toJson; the id and type code must
	 * match case 1 in read.
	 */
	public static final FieldDescriptor COUNT_DESC=new FieldDescriptor("0F220E3E10842B58781AEAD9F09CA3C9",(byte)8,(short)1,SharedCipher.getInstance());


	private int count;
	private boolean[] presenceFlags=new boolean[1];

	@Override
	public boolean equals(Object o){
		if (o==null){
			return false;
		}
		if (!(o instanceof CounterRecord)){
			return false;
		}
		return equalsRecord((CounterRecord)o);
	}
	@Override
	public int hashCode(){
		return 0;
	}
	public void reset(){
	}
	@Override
	public void fromJson(JSONObject o) throws ProtocolException{
		reset();
		try{
			if (o.has(COUNT_DESC.getName())){
				count=o.optInt(COUNT_DESC.getName());
				setCountSet(true);
			}
		}catch(Exception e){
			throw new ProtocolException(e);
		}
	}
	@Override
	public void read(Protocol p) throws ProtocolException{
		p.readStructBegin();
		while(true){
			FieldDescriptor field=p.readFieldBegin();
			if(field.type==0){
				break;
			}
			switch(field.id){
				case 1:	{
					if (field.type==8){
						count=p.readI32();
						setCountSet(true);
					}else{
						// A field with id 1 but another type is skipped whole, leaving count as it
						// was and the stream aligned on the next header.
						ProtocolUtil.skip(p,field.type);
					}
				}
				break;
				default:{
					ProtocolUtil.skip(p,field.type);
				}
				break;
			}
			p.readFieldEnd();
		}
		p.readStructEnd();
		reset();
	}
	public void setCountSet(boolean val) {
		presenceFlags[0]=val;
	}
	public boolean equalsRecord(CounterRecord other){
		boolean ret=false;
		if (other!=null){
			ret=(count==other.count);
		}
		return ret;
	}
	@Override
	public void toJson(JSONObject obj) throws ProtocolException{
		reset();
		try{
			Integer val=Integer.valueOf(count);
			obj.put(COUNT_DESC.getName(),val);
		}catch(Exception e){
			throw new ProtocolException(e);
		}
	}
	@Override
	public void write(Protocol p) throws ProtocolException{
		reset();
		p.writeStructBegin(STRUCT_DESC);
		p.writeFieldBegin(COUNT_DESC);
		p.writeI32(count);
		p.writeFieldEnd();
		p.writeFieldStop();
		p.writeStructEnd();
	}
}
