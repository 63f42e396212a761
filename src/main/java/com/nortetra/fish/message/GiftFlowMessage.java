/*
 * Carries mac and phone outward and a msg string back, under the code 107 given to the base class.
 * decode copies mac and phone into the given map, and encode reads one length-prefixed string from
 * the buffer into msg, which GiftFlowMessageAction passes on.
 */
package com.nortetra.fish.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class GiftFlowMessage extends AbstractMessage{

	private String mac;
	private String msg;
	private String phone;
	
	public GiftFlowMessage(){
		super(107);
	}
	
	@Override
	public void decode(Map<String, Object> data) {
		data.put("mac", mac);
		data.put("phone", phone);
	}
	
	@Override
	public void encode(IoBuffer buffer) {
		this.msg = buffer.getString();
	}
	
	public String getMac() {
		return mac;
	}

	public String getMsg() {
		return msg;
	}

	public String getPhone() {
		return phone;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	
}
