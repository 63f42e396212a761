/*
 * Applies a praise result: with state 1 and an initialized GroupsManager, the message's number is
 * passed with the theme id to the manager's praiseTheme, and the praise callback then receives the
 * state.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IPraiseThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.PraiseThemeMessage;

public class PraiseThemeMessageAction extends AbstractAction<PraiseThemeMessage> {
	/* 单例 */
	private static PraiseThemeMessageAction action = new PraiseThemeMessageAction();

	public static PraiseThemeMessageAction getInstance() {
		return action;
	}

	private IPraiseThemeDo praiseThemeDoImpl;

	public void doAction(PraiseThemeMessage message) throws NoInitDoActionException {
		if (praiseThemeDoImpl == null) {
			// The callback is checked before the manager is touched, so a missing registration
			// throws with local data unchanged.
			throw new NoInitDoActionException(IPraiseThemeDo.class);
		}
		byte state = message.getState();
		// Any other state, or an uninitialized manager, skips the update, but the callback still
		// runs.
		if (state == 1 && GroupsManager.getInstance().isInit()) { // 状态成功，并且管理器已初始化
			// 更新主题赞助数
			GroupsManager.getInstance().praiseTheme(message.getThemeId(), message.getNum());
		}
		praiseThemeDoImpl.doPraiseTheme(state);
	}

	/* ----------------------------------------------------------------------
	 * setter
	 * ----------------------------------------------------------------------
	 */
	public void setPraiseThemeDoImpl(IPraiseThemeDo praiseThemeDoImpl) {
		this.praiseThemeDoImpl = praiseThemeDoImpl;
	}
}
