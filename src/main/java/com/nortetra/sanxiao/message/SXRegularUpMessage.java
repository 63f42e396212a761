/*
 * Sends the user's current physical, gold, pebbel and props values along with the identifying
 * fields, and reads back one string reply. Setters fill the fields, decode puts all eight of them
 * into the params map, and encode stores the returned string in msg.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

// 保存用户信息
public class SXRegularUpMessage extends AbstractMessage {

	/**
	 * Starts as an empty string, so getMsg returns "" rather than null before encode has run.
	 */
	private String msg = "";

	private String mac; // 用户唯一标识 mac
	private int gameId; // 游戏编号
	private String channel; // 渠道号
	private String gameVersion; // 游戏版本号

	private int physical;
	private int gold;
	private String props; // 道具集,eg:1:2:0:1:1
	private int pebbel;



	public SXRegularUpMessage() {
		super(101);
	}

	@Override
	public void encode(IoBuffer sr) {
		// The reply is a single string, and it replaces the initial empty msg.
		msg = sr.getString();
	}

	@Override
	public void decode(Map<String, Object> params) {
		params.put("mac", mac);
		params.put("gameId", gameId);
		params.put("channel", channel);
		params.put("gameVersion", gameVersion);

		params.put("physical", physical);
		params.put("gold", gold);
		// props is still null here if setProp was never given a non-empty array.
		params.put("props", props);
		params.put("pebbel", pebbel);
	}

	///////////////////////////////////////


	public String getMsg() {
		return msg;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public void setPhysical(int physical) {
		this.physical = physical;
	}

	public void setPebbel(int pebbel) {
		this.pebbel = pebbel;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public void setProp(int[] prop) {
		// A null or empty array leaves props unchanged, so any earlier value is kept.
		if (prop == null || prop.length < 1) {
			return;
		}

		StringBuffer tempStr = new StringBuffer();
		// Adds ":" only between entries, so {1, 2, 0} becomes "1:2:0", the form that
		// SXGetAllInfoMessage.getProp splits back apart.
		for (int i = 0; i <  prop.length; i++) {
			tempStr.append(prop[i]);
			if (i < prop.length - 1) {
				tempStr.append(":");
			}
		}

		props = tempStr.toString();


	}
}
