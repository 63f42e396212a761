/*
 * Passes the state of an add-friend reply to the registered IAddFriendDo callback; no local friend
 * data is changed here.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IAddFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.friend.AddFriendMessage;

/**
 * 添加好友消息
 *
 */
public class AddFriendMessageAction extends AbstractAction<AddFriendMessage>
{
	private static AddFriendMessageAction action = new AddFriendMessageAction();
	
	private IAddFriendDo addFriendDoImpl;
	
	/**
	 * The private constructor leaves getInstance as the only way to obtain the action, so every
	 * caller shares the callback set on it.
	 */
	private AddFriendMessageAction()
	{
		
	}
	
	public static AddFriendMessageAction getInstance()
	{
		return action;
	}


	@Override
	public void doAction(AddFriendMessage message)
			throws NoInitDoActionException
	{
		if(this.addFriendDoImpl == null)
		{
			throw new NoInitDoActionException(IAddFriendDo.class);
		}
		
		byte state = message.getState();
		addFriendDoImpl.doAddFriendDo(state);
	}

	public void setAddFriendDoImpl(IAddFriendDo addFriendDoImpl) {
		this.addFriendDoImpl = addFriendDoImpl;
	}
	
}
