/*
 * Forwards a group-member message to the registered member callback, throwing
 * NoInitDoActionException if none was set; nothing is stored in GroupsManager.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IGroupMemberDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.group.GroupMemberMessage;

public class GroupMemberMessageAction extends AbstractAction<GroupMemberMessage> {
	/* 单例 */
	private static GroupMemberMessageAction action = new GroupMemberMessageAction();
	
	public static GroupMemberMessageAction getInstance() {
		return action;
	}
	
	private IGroupMemberDo groupMemberDoImpl;
	
	public void doAction(GroupMemberMessage message) throws NoInitDoActionException {
		if (groupMemberDoImpl == null) {
			throw new NoInitDoActionException(IGroupMemberDo.class);
		}
		// The group id, online count and member list go to the callback as three separate values
		// in that order, straight from the message.
		groupMemberDoImpl.doGroupMember(message.getGroupId(), message.getOnlineNum(), message.getMembers());
	}

	public void setGroupMemberDoImpl(IGroupMemberDo groupMemberDoImpl) {
		this.groupMemberDoImpl = groupMemberDoImpl;
	}
}
