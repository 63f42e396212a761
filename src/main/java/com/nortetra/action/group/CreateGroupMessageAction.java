/*
 * Handles the reply to a group creation request: on state 1 the new group is stored in an
 * initialized GroupsManager, then the create callback receives the state.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.ICreateGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.CreateGroupMessage;
import com.nortetra.pojo.UserGroup;

public class CreateGroupMessageAction extends AbstractAction<CreateGroupMessage> {
	/* 单例 */
	private static CreateGroupMessageAction action = new CreateGroupMessageAction();
	
	public static CreateGroupMessageAction getInstance() {
		return action;
	}
	
	private ICreateGroupDo createGroupDoImpl;
	
	public void doAction(CreateGroupMessage message) throws NoInitDoActionException {
		UserGroup newGroup = message.getUserGroup();
		// An uninitialized manager gets no partial entry; its first init loads the full list. A
		// refused creation carries no group.
		if (message.getState() == 1 && GroupsManager.getInstance().isInit()) { // 判断是否需要增添公会信息
			GroupsManager.getInstance().addGroup(newGroup);
		}
		
		// Unlike most sibling actions, this check comes after the manager update, so a successful
		// creation is still stored before the exception is thrown.
		if (createGroupDoImpl == null) {
			throw new NoInitDoActionException(ICreateGroupDo.class);
		}
		
		// The callback receives only the state byte, not the group from the message.
		createGroupDoImpl.doCreateGroup(message.getState());
	}

	public void setCreateGroupDoImpl(ICreateGroupDo createGroupDoImpl) {
		this.createGroupDoImpl = createGroupDoImpl;
	}

}
