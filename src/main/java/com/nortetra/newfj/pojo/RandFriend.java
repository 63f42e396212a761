/*
 * Holds one randomly suggested friend. encode fills it from a reply buffer in a fixed order: user
 * id, nickname, then the title string. RandFriendMessage calls encode once for each record.
 */
package com.nortetra.newfj.pojo;

import com.nortetra.io.IoBuffer;

/**
 * @描述：随机获取的好友信息
 */
public class RandFriend {

	private int userId; // 用户id
	private String nickName; // 用户昵称
	private String power; // 用户等级称号

	/**
	 * Consumes exactly one int and two strings, leaving the buffer positioned at the next record.
	 */
	public void encode(IoBuffer response) {
		userId = response.getInt();
		nickName = response.getString();
		power = response.getString();
	}

	public String getNickName() {
		return nickName;
	}

	public String getPower() {
		return power;
	}

	public int getUserId() {
		return userId;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPower(String power) {
		this.power = power;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "RandFriend [userId=" + userId + ", nickName=" + nickName + ", power=" + power + "]";
	}
}
