/*
 * Applies the result of a group invitation check. When the state is 1 and GroupsManager is already
 * initialized, the user's group is added to it. The confirm callback then receives that group
 * whatever the state.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IConfirmGroup;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.ConfirmInviteGroupMessage;

/**
 * <pre>
 * 加入公会指令验证结果
 * </pre>
 */
public class ConfirmInviteGroupMessageAction extends AbstractAction<ConfirmInviteGroupMessage> {
	/* 单例 */
	private static ConfirmInviteGroupMessageAction action = new ConfirmInviteGroupMessageAction();
	
	public static ConfirmInviteGroupMessageAction getInstance() {
		return action;
	}
	
	private IConfirmGroup confirmGroupImpl;
	
	public void doAction(ConfirmInviteGroupMessage message) throws NoInitDoActionException {
		// The callback is checked first, so a missing registration throws before the manager is
		// touched.
		if (confirmGroupImpl == null) {
			throw new NoInitDoActionException(IConfirmGroup.class);
		}
		
		GroupsManager groupsManager = GroupsManager.getInstance();
		// An uninitialized manager is skipped here; MyGroupMessageAction fills it from the full
		// list on its first run.
		if(message.getState() == 1 && groupsManager.isInit()) { // 已成为公会成员
			groupsManager.addGroup(message.getUserGroup());
		}
		
		confirmGroupImpl.doConfirmGroup(message.getUserGroup());
	}

	public void setConfirmGroupImpl(IConfirmGroup confirmGroupImpl) {
		this.confirmGroupImpl = confirmGroupImpl;
	}

}
