/*
 * Sends name, password, game id and phone type, then reads a state byte; on state 1 or 2 it builds
 * a User from the buffer and compares it with the user that GameClient already holds.
 */
package com.nortetra.message.user;

import com.nortetra.GameClient;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

public class LoginMessage extends AbstractMessage {
	private int gameId;
	private String name;
	private String pwd;
	private byte state;
	private User user;
	private String phoneType;

	public LoginMessage() {
		super(1);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("name", name);
		msgMap.put("pwd", pwd);
		msgMap.put("gameid", gameId + "");
		msgMap.put("phoneType", phoneType);
	}

	public void encode(IoBuffer buff) {
		state = buff.getByte();
		User oldUser = GameClient.getInstance().getUser();
		if (state == 1 || state == 2) {
			user = new User();
			user.initialize(buff);
			user.setLoginType((byte) 1);

			// 判断旧的用户是否为不同用户。
			if (user.getId() != oldUser.getId()) {
				state = 1;
				GameClient.getInstance().loginOut();
				GameClient.getInstance().setUser(user);
				GameClient.getInstance().loadMessage();
			} else {
				state = 2;
				oldUser.setLoginType((byte) 1);
			}
		}
	}

	public byte getState() {
		return state;
	}

	public User getUser() {
		return user;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

}
