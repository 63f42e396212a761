/*
 * Sends MAC, game id, phone type and an optional version, then reads a state byte; on state 1 it
 * builds a User from the buffer, reads a long period and installs that user on the GameClient
 * singleton.
 */
package com.nortetra.message.user;

import com.nortetra.GameClient;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * mac 登陆消息
 */
public class LoginMACMessage extends AbstractMessage {
	private String MAC;
	private int gameId;
	private byte state;
	private User user;
	private long period;
	private String phoneType;
	private String version;

	public LoginMACMessage() {
		super(2);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("MAC", MAC);
		// The key is the lowercase gameid here, as it is in LoginMessage.
		msgMap.put("gameid", gameId + "");
		msgMap.put("phoneType", phoneType);
		if (version != null) {
			msgMap.put("version", version);
		}
	}

	public void encode(IoBuffer buff) {
		state = buff.getByte();
		if (state == 1) {
			user = new User();
			user.initialize(buff);
			// The period is read after the user fields, so User.initialize must consume exactly
			// its own bytes.
			period = buff.getLong();
			GameClient.getInstance().setUser(user);
		}
	}

	public long getPeriod() {
		return period;
	}

	public byte getState() {
		return state;
	}

	public User getUser() {
		return user;
	}

	public String getVersion() {
		return version;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setMAC(String mac) {
		MAC = mac;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
