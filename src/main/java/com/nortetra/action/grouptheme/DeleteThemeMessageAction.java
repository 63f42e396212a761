/*
 * Applies a delete-theme result: when the state is 1 and GroupsManager is initialized, the theme
 * with the message's id is removed, and the delete callback then receives the state in every case.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IDeleteThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.DeleteThemeMessage;

public class DeleteThemeMessageAction extends AbstractAction<DeleteThemeMessage> {
	/* 单例 */
	private static DeleteThemeMessageAction action = new DeleteThemeMessageAction();

	public static DeleteThemeMessageAction getInstance() {
		return action;
	}

	private IDeleteThemeDo deleteThemeDoImpl;

	public void doAction(DeleteThemeMessage message) throws NoInitDoActionException {
		// This is checked first, so with no callback the manager is left as it was.
		if (deleteThemeDoImpl == null) {
			throw new NoInitDoActionException(IDeleteThemeDo.class);
		}
		byte state = message.getState();
		// A failed state such as 0, or an uninitialized manager, skips the removal but still
		// informs the callback.
		if (state == 1 && GroupsManager.getInstance().isInit()) { // 状态为成功，并且管理器已初始化
			// 将制定id的主题删除掉
			GroupsManager.getInstance().deleteTheme(message.getThemeId());
		}
		deleteThemeDoImpl.doDeleteTheme(state);
	}
	/* ----------------------------------------------------------------------
	 * setter
	 * ----------------------------------------------------------------------
	 */
	public void setDeleteThemeDoImpl(IDeleteThemeDo deleteThemeDoImpl) {
		this.deleteThemeDoImpl = deleteThemeDoImpl;
	}
}
