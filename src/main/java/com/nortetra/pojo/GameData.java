package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * @描述：游戏信息
 */
public class GameData {

	private int id; // 游戏id
	private String gameName; // 游戏名称

	public String getGameName() {
		return gameName;
	}

	public int getId() {
		return id;
	}

	/**
	 * Reads the game id, then its name.
	 */
	public void init(IoBuffer data) {
		// Reads are sequential, so this order must match the sender's: id before name.
		this.id = data.getInt();
		this.gameName = data.getString();
	}

	@Override
	public String toString() {
		return "GameData [id=" + id + ", gameName=" + gameName + "]";
	}

}
