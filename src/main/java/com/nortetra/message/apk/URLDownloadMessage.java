/*
 * Sends a gameId and reads back a single download URL string. Its constructor passes 38 to
 * AbstractMessage.
 */
package com.nortetra.message.apk;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 获取指定游戏最新apk文件下载地址
 */
public class URLDownloadMessage extends AbstractMessage{
	private int gameId;
	private String downloadURL;
	
	public URLDownloadMessage() {
		super(38);
		// If setGameId is never called, decode sends the string "-1".
		gameId = -1;
	}

	@Override
	public void decode(Map<String, Object> map) {
		// The id goes into the map as a string, unlike the activity and ad messages, which put an
		// int.
		map.put("gameId", ""+gameId);
	}

	@Override
	public void encode(IoBuffer iob) {
		this.downloadURL = iob.getString();
	}

	//getter setter
	public String getDownloadURL() {
		return downloadURL;
	}
	
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
}
