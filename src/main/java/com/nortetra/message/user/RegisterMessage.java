/*
 * Holds the registration fields (user id, password, game id, mac, ip and phone type) behind
 * getters and setters; decode and encode are both empty, so none of them reach the map and nothing
 * is read from the buffer.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class RegisterMessage extends AbstractMessage {
	/**
	 * User id starts at 0, while mac, ip and phone type start null.
	 */
	private int userId = 0;
	private String pwd = "";
	private int gameId;
	private String mac;
	private String ip;
	private String phoneType;

	public RegisterMessage() {
		super(132);
	}

	public void decode(Map<String, Object> msgMap) {

	}

	public void encode(IoBuffer buff) {

	}

	public int getGameId() {
		return gameId;
	}

	public String getIp() {
		return ip;
	}

	public String getMac() {
		return mac;
	}

	public String getPhoneType() {
		return phoneType;
	}

	public String getPwd() {
		return pwd;
	}

	public int getUserId() {
		return userId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
