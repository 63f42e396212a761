/*
 * Handles the result of leaving or disbanding a group: state 1 removes the group id from
 * GroupsManager, and the quit callback then receives the state.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IQuitGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.DisbandGroupMessage;

public class DisbandGroupMessageAction extends AbstractAction<DisbandGroupMessage> {
	/* 单例 */
	private static DisbandGroupMessageAction action = new DisbandGroupMessageAction();
	
	public static DisbandGroupMessageAction getInstance() {
		return action;
	}
	
	private IQuitGroupDo quitGroupDoImpl;
	
	public void doAction(DisbandGroupMessage message) throws NoInitDoActionException {
		int state = message.getState();
		if(state == 1) { // 退出成功
			// No isInit check guards this removal.
			GroupsManager.getInstance().quitGroup(message.getGroupId());
		}
		
		// This check follows the removal, so with no callback registered the group is already
		// removed when the exception is thrown.
		if (quitGroupDoImpl == null) {
			throw new NoInitDoActionException(IQuitGroupDo.class);
		}
		quitGroupDoImpl.doQuitGroup(state);
	}
	
	public void setQuitGroupDoImpl(IQuitGroupDo quitGroupDoImpl) {
		this.quitGroupDoImpl = quitGroupDoImpl;
	}

}
