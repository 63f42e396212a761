/*
 * Applies a delete-reply result. With state 1, the reply identified by theme id and reply id is
 * removed from GroupsManager. The delete callback then receives the state.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IDeleteReplyDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.DeleteReplyItemMessage;

public class DeleteReplyItemMessageAction extends AbstractAction<DeleteReplyItemMessage> {
	/* 单例 */
	private static DeleteReplyItemMessageAction action = new DeleteReplyItemMessageAction();

	public static DeleteReplyItemMessageAction getInstance() {
		return action;
	}

	private IDeleteReplyDo deleteReplyDoImpl;

	public void doAction(DeleteReplyItemMessage message) throws NoInitDoActionException {
		// The callback is checked before any manager change, so a missing registration leaves
		// local data untouched.
		if (deleteReplyDoImpl == null) {
			throw new NoInitDoActionException(IDeleteReplyDo.class);
		}
		byte state = message.getState();
		// Unlike the delete-theme and reply actions, no isInit check guards this removal.
		if(state == 1) { // 状态为成功情况下，管理器删除指定回复
			int themeId = message.getThemeId();
			int replyId = message.getReplyId();
			GroupsManager.getInstance().deleteReply(themeId, replyId);
		}
		
		// Every state, including failures, reaches the callback.
		deleteReplyDoImpl.doDeleteReply(state);
	}

	/* ----------------------------------------------------------------------
	 * setter
	 * ----------------------------------------------------------------------
	 */
	public void setDeleteReplyDoImpl(IDeleteReplyDo deleteReplyDoImpl) {
		this.deleteReplyDoImpl = deleteReplyDoImpl;
	}
}
