/*
 * Sends mac, gameId and channel through decode and takes a single string reply in encode, kept in
 * backMsg. It has the same shape as the phone message but no phone field. Its constructor passes
 * 126 to AbstractMessage.
 */
package com.nortetra.message.activity;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 有关游戏活动的消息
 */
public class GameActivityShareMessage extends AbstractMessage{
	
	private String mac;
	private int gameId;
	private String channel;
	
	/** 返回信息 */
	private String backMsg;
	
	public GameActivityShareMessage() {
		super(126);
		mac = "";
		channel = "";
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("channel", channel);
	}

	@Override
	public void encode(IoBuffer iob) {
		// backMsg, and so getBackMsg, stays null until a reply has been read.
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

	public String getBackMsg() {
		return backMsg;
	}
}
