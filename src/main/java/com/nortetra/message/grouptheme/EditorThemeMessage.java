/*
 * Sends an edited title and content for a theme and reads the outcome. The reply starts with a
 * status byte and a user id, read whatever the status. Only when the status is 1 do the theme id,
 * content and title follow. These replace the values set for the request, so the getters then show
 * the reply's copy.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 编辑话题
 * 
 * 
 */

public class EditorThemeMessage extends AbstractMessage {

	private int userId;

	private int themeId;
	private String title;
	private String content;

	// 以下为返回数据
	private byte state;

	public EditorThemeMessage() {
		super(52);
	}

	public String getContent() {

		return content;
	}

	public byte getState() {
		return state;
	}

	public int getThemeId() {
		return themeId;
	}

	public String getTitle() {
		return title;
	}

	public int getUserId() {
		return userId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public void decode(Map<String, Object> param) {
		param.put("userId", userId + "");
		param.put("themeId", themeId + "");
		param.put("title", title);
		param.put("content", content);

	}

	@Override
	public void encode(IoBuffer readBuffer) {
		// The user id is read before the status check; moving it inside the if would change how
		// many bytes a failed reply consumes.
		state = readBuffer.getByte();
		userId = readBuffer.getInt();
		if (state == 1) {
			themeId = readBuffer.getInt();
			// Content is read before title, the reverse of the order decode puts them in.
			content = readBuffer.getString();
			title = readBuffer.getString();
		}

	}
}
