/*
 * Sends a like for a theme by user id and theme id. The reply is a status byte and, only when it
 * is 1, the theme id followed by an int stored in num. The constructor passes 43 to
 * AbstractMessage.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 点赞话题
 * 
 * 
 */

public class PraiseThemeMessage extends AbstractMessage {
	private int userId;

	private int themeId;
	/**
	 * num is set only by a reply with status 1; on a fresh instance it stays 0 otherwise.
	 */
	private int num;
	// 以下为返回数据
	private byte state;

	public PraiseThemeMessage() {
		super(43);
	}

	public int getNum() {
		return num;
	}

	public byte getState() {
		return state;
	}

	public int getThemeId() {
		return themeId;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public void decode(Map<String, Object> param) {
		param.put("userId", userId + "");
		param.put("themeId", themeId + "");
	}

	@Override
	public void encode(IoBuffer readBuffer) {
		state = readBuffer.getByte();
		if (state == 1) {
			themeId = readBuffer.getInt();
			num = readBuffer.getInt();
		}

	}
}
