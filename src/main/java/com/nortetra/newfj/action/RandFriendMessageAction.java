/*
 * Handles a random-friend reply by giving the message's friend list to an IRandFriendDo registered
 * through setDoAction. The action is a lazily created singleton from getInstance, and doAction
 * throws NoInitDoActionException, naming the handler interface, while no handler is set.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.IRandFriendDo;
import com.nortetra.newfj.message.RandFriendMessage;

/**
 * 随机好友请求协议的action处理
 */
public class RandFriendMessageAction extends AbstractAction<RandFriendMessage> {
	private IRandFriendDo doAction;
	private static RandFriendMessageAction self;

	private RandFriendMessageAction() {
	}

	public static RandFriendMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new RandFriendMessageAction();
			return self;
		}
	}

	@Override
	public void doAction(RandFriendMessage aMessage)
			throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(IRandFriendDo.class);
		}
		// Passes the list as returned by the message's getter.
		doAction.doRandFriend(aMessage.getFriendList());
	}

	public void setDoAction(IRandFriendDo doAction) {
		// Replaces any earlier handler; null makes doAction throw again.
		this.doAction = doAction;
	}

}
