/*
 * Asks for a group's themes by group id. The reply is read as the group id, a count, then that
 * many GroupTheme records, which are appended to themeList in the order they arrive. The
 * constructor passes 34 to AbstractMessage.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.GroupTheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取群组的话题
 * 
 * 
 */

public class GroupThemeMessage extends AbstractMessage {
	// 发送数据
	private int groupId;

	/** 回应数据 */
	/** 主题列表 */
	private List<GroupTheme> themeList = new ArrayList<GroupTheme>();

	public GroupThemeMessage() {
		super(34);
	}

	public int getGroupId() {
		return groupId;
	}

	public List<GroupTheme> getThemeList() {
		return themeList;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	@Override
	public void decode(Map<String, Object> param) {
		param.put("groupId", groupId + "");
	}

	@Override
	public void encode(IoBuffer readBuffer) {
		// The group id in the reply replaces the requested one.
		groupId = readBuffer.getInt();
		// A count of 0 or less adds nothing. The list is never cleared, so a second encode on one
		// instance appends to the earlier entries.
		int len = readBuffer.getInt();
		GroupTheme gt = null;
		for (int i = 0; i < len; i++) {
			gt = new GroupTheme();
			gt.init(readBuffer);
			themeList.add(gt);
		}
	}
}
