/*
 * Message 111: decode copies the five request fields into the outgoing map, and encode reads the
 * server's ok flag and text back into fields the action can read.
 */
package com.nortetra.fish.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 领取话费卡阶段信息：发送 mac、阶段和联系信息，收到领取结果
 */
public class GiftStageMessage extends AbstractMessage{

	private String mac;
	private int stage;
	private String name;
	private String phone;
	private String address;
	private boolean ok;
	private String msg;
	
	public GiftStageMessage(){
		// 111 must equal the id MessageNum gives GIFT_STAGE; if one is changed, the other must
		// change with it.
		super(111);
	}
	
	@Override
	public void decode(Map<String, Object> data) {
		// Values are put as they are held, so a string that was never set goes in as null and an
		// unset stage goes in as 0.
		data.put("mac", mac);
		data.put("stage", stage);
		data.put("name", name);
		data.put("phone", phone);
		data.put("address", address);
	}
	
	@Override
	public void encode(IoBuffer buffer) {
		// Reads the result flag, then one length-prefixed UTF-8 string.
		this.ok = buffer.getBoolean();
		this.msg = buffer.getString();
	}

	public String getMsg() {
		return msg;
	}

	public boolean isOk() {
		return ok;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setStage(int stage) {
		this.stage = stage;
	}
	
}
