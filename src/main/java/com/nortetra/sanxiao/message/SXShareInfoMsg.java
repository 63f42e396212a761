/*
 * Sends a share record with the identifying fields and a saveFlag, and reads back whether it
 * succeeded. decode puts the fields into the params map, and encode reads one boolean that isShare
 * returns.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class SXShareInfoMsg extends AbstractMessage {
	
	private boolean isShare;

	private String mac; // 用户唯一标识 mac
	private int gameId; // 游戏编号
	private String channel; // 渠道号
	private String gameVersion; // 游戏版本号
	/**
	 * Defaults to "1", so the map carries a flag even when setSaveFlag is never called.
	 */
	private String saveFlag = "1"; // 是否保存
	
	/////////////////////////////////////////////

	public SXShareInfoMsg() {
		super(108);
	}

	@Override
	public void decode(Map<String, Object> params) {
		params.put("mac", mac);
		// gameId is appended to "" so the map holds its text form; for example, 5 becomes "5".
		params.put("gameId", gameId + "");
		params.put("channel", channel);
		params.put("gameVersion", gameVersion);
		params.put("saveFlag", saveFlag);
	}

	@Override
	public void encode(IoBuffer sr) {
		// 状态, 0 失败 1 成功
		isShare = sr.getBoolean();
	}


	/////////////////////////////////

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public void setSaveFlag(String saveFlag) {
		this.saveFlag = saveFlag;
	}

	/**
	 * Returns false until encode has read the reply.
	 */
	public boolean isShare() {
		return isShare;
	}
	
	

}
