/*
 * Handles a created theme: if GroupsManager is initialized, the theme from the message is added to
 * it, and the create-theme callback then receives the same theme.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.ICreateThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.CreateThemeMessage;
import com.nortetra.pojo.GroupTheme;

public class CreateThemeMessageAction extends AbstractAction<CreateThemeMessage> {
	/* 单例 */
	private static CreateThemeMessageAction action = new CreateThemeMessageAction();
	
	public static CreateThemeMessageAction getInstance() {
		return action;
	}
	
	/* 创建主题 do实现 */
	private ICreateThemeDo createThemeImpl = null;
	
	public void doAction(CreateThemeMessage message) throws NoInitDoActionException {
		if (createThemeImpl == null) {
			throw new NoInitDoActionException(ICreateThemeDo.class);
		}
		GroupTheme groupTheme = message.getGroupTheme();
		// Unlike the other theme actions, no state is checked, so every message's theme is added
		// once the manager is initialized.
		if (GroupsManager.getInstance().isInit()) { // 是否需要添加到公会主题列表中
			GroupsManager.getInstance().addTheme(groupTheme);
		}
		
		// The callback gets the theme even when the manager was not initialized and did not store
		// it.
		createThemeImpl.doCreateTheme(groupTheme);
	}

	/* ----------------------------------------------------------------------
	 * setter
	 * ----------------------------------------------------------------------
	 */
	public void setCreateThemeImpl(ICreateThemeDo createThemeImpl) {
		this.createThemeImpl = createThemeImpl;
	}
	
}
