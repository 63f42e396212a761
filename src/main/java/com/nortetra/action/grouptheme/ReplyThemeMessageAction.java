/*
 * Applies a theme reply: with state 1 and an initialized GroupsManager, the reply item carried in
 * the message is added to the manager, and the reply callback then receives the state.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IReplyThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.ReplyThemeMessage;
import com.nortetra.pojo.ThemeItem;

public class ReplyThemeMessageAction extends AbstractAction<ReplyThemeMessage> {
	/* 单例 */
	private static ReplyThemeMessageAction action = new ReplyThemeMessageAction();

	public static ReplyThemeMessageAction getInstance() {
		return action;
	}

	private IReplyThemeDo replyThemeImpl;

	public void doAction(ReplyThemeMessage message) throws NoInitDoActionException {
		if (replyThemeImpl == null) {
			throw new NoInitDoActionException(IReplyThemeDo.class);
		}
		byte state = message.getState();
		// The item is read only inside this branch, so the item of a failed reply is never looked
		// at.
		if(state == 1 && GroupsManager.getInstance().isInit()) { // 回复主题成功，并且管理器已经初始化了
			// 将回复内容记录到管理器
			ThemeItem themeItem = message.getThemeItem();
			GroupsManager.getInstance().addReplyItem(themeItem);
		}
		// Every state reaches the callback, which receives only the state byte and not the item.
		replyThemeImpl.doReplyTheme(state);
	}

	/* ----------------------------------------------------------------------
	 * setter
	 * ----------------------------------------------------------------------
	 */
	public void setReplyThemeImpl(IReplyThemeDo replyThemeImpl) {
		this.replyThemeImpl = replyThemeImpl;
	}
}
