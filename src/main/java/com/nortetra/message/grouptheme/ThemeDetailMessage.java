/*
 * Requests a theme's details by theme id and user id. When the status is 1 the reply gives the
 * theme and group ids. The remaining detail bytes are then read into the GroupTheme that
 * GroupsManager returns for that id, not into a new object. That theme must therefore already be
 * known to the manager before this reply is handled.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.io.IoBuffer;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.GroupTheme;

import java.util.Map;

/**
 * 获取某个话题的详细信息
 * 
 * 
 */

public class ThemeDetailMessage extends AbstractMessage {
	// 发送数据
	private int themeId;

	private int groupId;

	/**
	 * Sent with the request only; the reply never sets it.
	 */
	private int userId;

	// 返回数据
	private byte state;

	/** GroupTheme已经有从前一个协议获取数据，不需要重复获取 */
	public ThemeDetailMessage() {
		super(23);
	}

	public int getGroupId() {
		return groupId;
	}

	public int getState() {
		return state;
	}

	public int getThemeId() {
		return themeId;
	}

	public void setState(byte state) {
		this.state = state;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public void decode(Map<String, Object> param) {
		param.put("themeId", this.themeId + "");
		param.put("userId", this.userId + "");
	}

	@Override
	public void encode(IoBuffer readBuffer) {
		state = readBuffer.getByte();
		if (state == 1) {
			themeId = readBuffer.getInt();
			groupId = readBuffer.getInt();
			// The detail lands in the object from GroupsManager; this message keeps no reference
			// to it, so callers read the detail there.
			GroupTheme gt = GroupsManager.getInstance().getThemeById(themeId);
			gt.initDetail(readBuffer);
		}
	}
}
