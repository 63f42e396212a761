/*
 * Stores one player's saved data for a game as four strings that this class keeps without parsing,
 * plus the user and game ids. The fields are filled either by a constructor or by encode reading a
 * buffer.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/** 某玩家在某游戏大类里的信息 */
public class UserServerData {
	/** 用户ID */
	private int userId;
	/** 游戏ID */
	private int gameId;
	/** 用户信息 */
	private String userInfo;
	/** 道具信息 */
	private String propsInfo;
	/** 关卡进度信息 */
	private String checkpointInfo;
	/** 扩展信息 */
	private String expandInfo;

	/**
	 * Starts every string as empty rather than null, so the getters and toString have a value
	 * before anything is decoded.
	 */
	public UserServerData() {
		userInfo = "";
		propsInfo = "";
		checkpointInfo = "";
		expandInfo = "";
	}

	/**
	 * Leaves userId and gameId at 0 until a setter or encode assigns them.
	 */
	public UserServerData(String userInfo, String propsInfo,
			String checkpointInfo, String expandInfo) {
		this.userInfo = userInfo;
		this.propsInfo = propsInfo;
		this.checkpointInfo = checkpointInfo;
		this.expandInfo = expandInfo;
	}

	/**
	 * Reads from the buffer rather than writing to it: userId and gameId, then userInfo,
	 * propsInfo, checkpointInfo and expandInfo. The order must match the sender because each read
	 * advances the buffer.
	 */
	public void encode(IoBuffer ib){
		userId = ib.getInt();
		gameId = ib.getInt();
		userInfo = ib.getString();
		propsInfo = ib.getString();
		checkpointInfo = ib.getString();
		expandInfo = ib.getString();
	}

	public String getCheckpointInfo() {
		return checkpointInfo;
	}

	public String getExpandInfo() {
		return expandInfo;
	}

	public int getGameId() {
		return gameId;
	}

	public String getPropsInfo() {
		return propsInfo;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserInfo() {
		return userInfo;
	}

	public void setCheckpointInfo(String checkpointInfo) {
		this.checkpointInfo = checkpointInfo;
	}

	public void setExpandInfo(String expandInfo) {
		this.expandInfo = expandInfo;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setPropsInfo(String propsInfo) {
		this.propsInfo = propsInfo;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("UserServerData [userId=" + userId);
		sb.append(", gameId=" + gameId);
		sb.append(", userInfo=" + userInfo);
		sb.append(", propsInfo=" + propsInfo);
		sb.append(", checkpointInfo=" + checkpointInfo);
		sb.append(", expandInfo=" + expandInfo + "]");
		return sb.toString();
	}
}
