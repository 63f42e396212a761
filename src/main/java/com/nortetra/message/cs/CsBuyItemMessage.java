/*
 * Carries message 124: decode copies the four fields into a parameter map under their own names,
 * and encode fills the same four fields from a buffer, reading a string and then three ints.
 */
package com.nortetra.message.cs;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**消息号：124
 * 送道具
 */
public class CsBuyItemMessage extends AbstractMessage {
	
	private String 	mac;
	private int 	type;
	private int 	num;
	private int 	state;
	
	public CsBuyItemMessage () {
		super(124);
	}
	
	public void decode(Map<String, Object> params) {
		params.put("mac", mac);
		params.put("type", type);
		params.put("num", num);
		params.put("state", state);
	}

	public void encode(IoBuffer buf) {
		// The fields are read in the fixed order mac, type, num, state, and changing that order
		// would misalign every later read.
		this.mac = buf.getString();
		this.type = buf.getInt();
		this.num = buf.getInt();
		this.state = buf.getInt();
	}

	public String getMac() {
		return mac;
	}

	public int getNum() {
		return num;
	}

	public int getState() {
		return state;
	}

	public int getType() {
		return type;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setType(int type) {
		this.type = type;
	}
	
}
