/*
 * Requests promotion data. decode sends gameId, mac, type and channel, and encode reads a success
 * flag, followed by the AdData body only when that flag is true. Its constructor passes 37 to
 * AbstractMessage. Callers should check isSuccess before using getAdData.
 */
package com.nortetra.message.ad;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.AdData;

import java.util.Map;

/**
 * 获取推广消息
 * 满足条件才会有推广数据回来
 */
public class PushAdMessage extends AbstractMessage {

	private int gameId;
	private String mac;
	private int type;
	private int channel;
	
	private AdData adData;
	private boolean isSuccess;
	
	public PushAdMessage() {
		super(37);
		adData = new AdData();
		isSuccess = false;
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("gameId", gameId);
		map.put("mac", mac);
		map.put("type", type);
		map.put("channel", channel);
	}

	@Override
	public void encode(IoBuffer iob) {
		isSuccess = iob.getBoolean();
		// When the flag is false nothing more is read, and adData keeps the state it had at
		// construction.
		if(isSuccess) {
			adData.encode(iob);
		}
	}

	//getter setter
	public AdData getAdData() {
		return adData;
	}
	
	public boolean isSuccess() {
		return isSuccess;
	}
	
	public void setChannel(int channel) {
		this.channel = channel;
	}
	
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	
	public void setMac(String mac) {
		this.mac = mac;
	}
	
	public void setType(int type) {
		this.type = type;
	}
}
