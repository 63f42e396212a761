/*
 * Holds one user's win points for a game scene. encode reads only userId, nickName and point from
 * a buffer, while gameId and sceneId come from setters.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/** 用户在某游戏场景中的胜利点数 */
public class UserGamePoint {
	/** 用户ID */
	private int userId;
	/** 用户昵称 */
	private String nickName;
	/** 游戏ID */
	private int gameId;
	/** 场景ID */
	private int sceneId;
	/** 胜利点数 */
	private int point;
	/** 游戏大类ID */
	private int subId;

	/**
	 * Reads from the buffer rather than writing to it, in the order userId, nickName, point. The
	 * other fields keep their values.
	 */
	public void encode(IoBuffer ib){
		userId = ib.getInt();
		nickName = ib.getString();
		point = ib.getInt();
	}

	public int getGameId() {
		return gameId;
	}

	public String getNickName() {
		return nickName;
	}

	public int getPoint() {
		return point;
	}

	public int getSceneId() {
		return sceneId;
	}

	/**
	 * No code in this class assigns subId, so this returns 0 unless another route sets it.
	 */
	public int getSubId() {
		return subId;
	}

	public int getUserId() {
		return userId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("UserGamePoint [userId=" + userId);
		sb.append(", nickName=" + nickName);
		sb.append(", gameId=" + gameId);
		sb.append(", sceneId=" + sceneId);
		sb.append(", point=" + point);
		sb.append(", subId=" + subId + "]");
		return sb.toString();
	}
}
