/*
 * Holds one user's damage entry. init reads userId, userName and damage from a buffer in that
 * order. channelId is not part of the decoded data and stays 0 until setChannelId is called.
 */
package com.nortetra.pojo.cs;

import com.nortetra.io.IoBuffer;

public class FriedNian {

	private int userId;
	
	private String userName;
	
	private int channelId;
	
	private int damage;

	public int getChannelId() {
		return channelId;
	}

	public int getDamage() {
		return damage;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}
	
	/**
	 * Reads an int, a string, then an int. The order must match the sender's layout.
	 */
	public void init(IoBuffer ioBuffer){
		userId = ioBuffer.getInt();
		userName = ioBuffer.getString();
		damage = ioBuffer.getInt();
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		return "FriedNian [userId=" + userId + ", userName=" + userName + ", channelId=" + channelId + ", damage=" + damage + "]";
	}
	
}
