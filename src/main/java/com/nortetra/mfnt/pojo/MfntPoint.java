/*
 * Holds one player's score record (user id, distance, defeated boss id and nickname) and fills
 * itself from an IoBuffer in encode. Both score-returning messages here build their results from
 * it.
 */
package com.nortetra.mfnt.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 玩家得分纪录
 *
 */
public class MfntPoint {

	private int userId;
	private int distance;
	private String bossId = ""; // 打败的boss的ID
	private String nickName = "";

	/**
	 * Reads in fixed order: userId and distance as ints, then bossId and nickName as strings.
	 * Reordering these lines shifts every later field.
	 */
	public void encode(IoBuffer in) {
		this.userId = in.getInt();
		this.distance = in.getInt();
		this.bossId = in.getString();
		this.nickName = in.getString();
	}

	public String getBossId() {
		return bossId;
	}

	public int getDistance() {
		return distance;
	}

	public String getNickName() {
		return nickName;
	}

	public int getUserId() {
		return userId;
	}

	public void setBossId(String bossId) {
		this.bossId = bossId;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// nickName is not part of this text.
		return "MfntPoint [userId=" + userId + ", distance=" + distance
				+ ", bossId=" + bossId + "]";
	}

}
