/*
 * Routes an invite-group message by its state byte to one of two callbacks, each given the
 * message's alter text. State 2 goes to the receive callback together with the group id. Any other
 * state goes to the invite callback with the text alone. Neither branch touches GroupsManager, so
 * invitations leave local group data unchanged. Only the callback needed by the branch taken is
 * checked, and a missing one throws NoInitDoActionException.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IInviteGroupDo;
import com.nortetra.doAction.group.IReceiveGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.group.InviteGroupMessage;

public class InviteGroupMessageAction extends AbstractAction<InviteGroupMessage> {
	/* 单例 */
	private static InviteGroupMessageAction action = new InviteGroupMessageAction();
	
	public static InviteGroupMessageAction getInstance() {
		return action;
	}
	
	private IInviteGroupDo inviteGroupDoImpl;
	private IReceiveGroupDo receiveGroupDoImpl;
	
	public void doAction(InviteGroupMessage message) throws NoInitDoActionException {
		byte state = message.getState();
		// The alter text is read once before the branch because both callbacks receive it.
		String alterMsg = message.getAlterMsg();
		// Only the value 2 selects this branch; every other state, including 0 and 1, is handled
		// as an invite result below.
		if(state == 2) { // 此表态为会长，接收用户申请入会
			if (receiveGroupDoImpl == null) {
				throw new NoInitDoActionException(IReceiveGroupDo.class);
			}
			
			int groupId = message.getGroupId();
			receiveGroupDoImpl.doReceiveGroupDo(groupId, alterMsg);
		} else { // 此表态为下属，邀请用户入会
			if (inviteGroupDoImpl == null) {
				throw new NoInitDoActionException(IInviteGroupDo.class);
			}
			
			inviteGroupDoImpl.doInviterGroup(alterMsg);
		}
	}

	/* ------------------------------------------------------------
	 * @return the inviteGroupDoImpl
	 * ------------------------------------------------------------
	 */
	public IInviteGroupDo getInviteGroupDoImpl() {
		// The getters return whatever the matching setter last stored, or null before any set.
		return inviteGroupDoImpl;
	}

	/* ------------------------------------------------------------
	 * @return the receiveGroupDoImpl
	 * ------------------------------------------------------------
	 */
	public IReceiveGroupDo getReceiveGroupDoImpl() {
		return receiveGroupDoImpl;
	}

	/* ------------------------------------------------------------
	 * @param inviteGroupDoImpl the inviteGroupDoImpl to set
	 * ------------------------------------------------------------
	 */
	public void setInviteGroupDoImpl(IInviteGroupDo inviteGroupDoImpl) {
		this.inviteGroupDoImpl = inviteGroupDoImpl;
	}

	/* ------------------------------------------------------------
	 * @param receiveGroupDoImpl the receiveGroupDoImpl to set
	 * ------------------------------------------------------------
	 */
	public void setReceiveGroupDoImpl(IReceiveGroupDo receiveGroupDoImpl) {
		this.receiveGroupDoImpl = receiveGroupDoImpl;
	}

}
