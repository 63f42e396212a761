/*
 * Submits a phone number together with mac, gameId and channel. decode writes these four values
 * into the request map, and encode reads a single string reply into backMsg for getBackMsg. Its
 * constructor passes 66 to AbstractMessage.
 */
package com.nortetra.message.activity;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 有关游戏活动的消息
 */
public class GameActivityPhoneMessage extends AbstractMessage{
	
	private String mac;
	private int gameId;
	private String channel;
	private String phone;
	
	/** 返回信息 */
	private String backMsg;
	
	public GameActivityPhoneMessage() {
		super(66);
		mac = "";
		phone = "";
		channel = "";
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("channel", channel);
		map.put("phone", phone);
	}

	@Override
	public void encode(IoBuffer iob) {
		// The whole reply is this one string, and getBackMsg returns null until encode has run.
		backMsg = iob.getString();
	}

	//getter setter
	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getBackMsg() {
		return backMsg;
	}
}
