/*
 * Answers a theme-detail message from local data. On state 1, the theme with the message's id is
 * looked up in GroupsManager and handed to the detail callback. Otherwise the callback receives
 * null.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IThemeDetailDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.ThemeDetailMessage;
import com.nortetra.pojo.GroupTheme;

/**
 * <pre>
 * 公会主题详细 Action 类
 * 用于获取指定公会主题的详细信息
 * </pre>
 */
public class ThemeDetailMessageAction extends AbstractAction<ThemeDetailMessage> {
	/* 单例 */
	private static ThemeDetailMessageAction action = new ThemeDetailMessageAction();

	public static ThemeDetailMessageAction getInstance() {
		return action;
	}

	private IThemeDetailDo themeDetailDoImpl;
	
	public void doAction(ThemeDetailMessage message) throws NoInitDoActionException {
		if (themeDetailDoImpl == null) {
			throw new NoInitDoActionException(IThemeDetailDo.class);
		}
		// The message supplies only the id; the theme's content comes from what earlier actions
		// stored in the manager.
		if(message.getState() == 1) { // 从管理器中拿取该公会主题
			int themeId = message.getThemeId();
			// No isInit check comes before this lookup, so whatever getThemeById returns for an
			// uninitialized manager is passed on as is.
			GroupTheme groupTheme = GroupsManager.getInstance().getThemeById(themeId); // 获取指定id的公会主题
			themeDetailDoImpl.doThemeDetail(groupTheme);
		} else { // 传送空主题到详细主题界面
			// Callbacks must handle null, since any state other than 1 arrives as a null theme.
			themeDetailDoImpl.doThemeDetail(null);
		}
		
	}

	/* ----------------------------------------------------------------------
	 * setter
	 * ----------------------------------------------------------------------
	 */
	public void setThemeDetailDoImpl(IThemeDetailDo themeDetailDoImpl) {
		this.themeDetailDoImpl = themeDetailDoImpl;
	}
}
