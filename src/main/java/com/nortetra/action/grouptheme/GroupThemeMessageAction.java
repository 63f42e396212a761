/*
 * Handles a page of group themes. A non-empty list is merged into an initialized GroupsManager.
 * The callback then receives the manager's themes for the message's group id rather than the page
 * itself.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IGroupTheme;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.GroupThemeMessage;
import com.nortetra.pojo.GroupTheme;

import java.util.List;

/**
 * <pre>
 * 公会主题 Action 类
 * 用于获取指定页数的公会主题信息
 * </pre>
 */
public class GroupThemeMessageAction extends AbstractAction<GroupThemeMessage> {
	/* 单例 */
	private static GroupThemeMessageAction action = new GroupThemeMessageAction();

	public static GroupThemeMessageAction getInstance() {
		return action;
	}

	/* 公会主题 do 实现 */
	private IGroupTheme groupThemeImpl;

	public void doAction(GroupThemeMessage message) throws NoInitDoActionException {
		if (groupThemeImpl == null) {
			throw new NoInitDoActionException(IGroupTheme.class);
		}
		List<GroupTheme> themeList = message.getThemeList();
		// An empty page adds nothing but still triggers the callback with whatever the manager
		// returns for that group.
		if(!themeList.isEmpty() && GroupsManager.getInstance().isInit()) { // 主题列表长度不为0，增添主题列表到管理中
			GroupsManager.getInstance().addTheme(themeList);
		}
		
		// The manager is queried here even when it is uninitialized, and its result is passed on
		// as is.
		groupThemeImpl.doGroupTheme(GroupsManager.getInstance().getGroupTheme(message.getGroupId()));
	}

	/* ----------------------------------------------------------------------
	 * setter
	 * ----------------------------------------------------------------------
	 */
	public void setGroupThemeImpl(IGroupTheme groupThemeImpl) {
		this.groupThemeImpl = groupThemeImpl;
	}
}
