/*
 * Handles the reply to a friend removal: for state 1 it drops the friend id from the shared
 * FriendsManager when that cache is initialized, then reports the state to the registered
 * IDeleteFriendDo callback.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IDeleteFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.friend.DeleteFriendMessage;

/**
 * 删除好友
 *
 */
public class DeleteFriendMessageAction extends AbstractAction<DeleteFriendMessage>
{
	private static DeleteFriendMessageAction action = new DeleteFriendMessageAction();
	
	private IDeleteFriendDo deleteFriendDoImpl;
	
	public static DeleteFriendMessageAction getInstance()
	{
		return action;
	}


	@Override
	public void doAction(DeleteFriendMessage message)
			throws NoInitDoActionException
	{
		byte state = message.getState();
		
		if (1 == state && FriendsManager.getInstance().isInit())
		{
			FriendsManager.getInstance().deleteFriend(message.getFriendId());
		}
		
		// Because the removal happens first, a missing callback still leaves the friend deleted
		// from the cache when NoInitDoActionException is thrown.
		if(this.deleteFriendDoImpl == null)
		{
			throw new NoInitDoActionException(IDeleteFriendDo.class);
		}
		
		deleteFriendDoImpl.doDeleteFriend(state);
	}

	public void setDeleteFriendDoImpl(IDeleteFriendDo deleteFriendDoImpl) {
		this.deleteFriendDoImpl = deleteFriendDoImpl;
	}

	
}
