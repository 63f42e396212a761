/*
 * Handles the answer to a friend request: when the state is 1 and the shared FriendsManager is
 * initialized, it wraps the returned user in a Friend and adds it, then passes the state and
 * message text to the registered IConfirmAddFriendDo callback.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IConfirmAddFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.friend.ConfirmAddFriendMessage;
import com.nortetra.pojo.Friend;
import com.nortetra.pojo.User;

/**
 * 确认是否同意添加好友
 *
 */
public class ConfirmAddFriendMessageAction extends AbstractAction<ConfirmAddFriendMessage>
{
	private static ConfirmAddFriendMessageAction action = new ConfirmAddFriendMessageAction();
	
	private IConfirmAddFriendDo confirmAddFriendDoImpl;
	
	public static ConfirmAddFriendMessageAction getInstance()
	{
		return action;
	}


	@Override
	public void doAction(ConfirmAddFriendMessage message)
			throws NoInitDoActionException
	{
		byte state = message.getState();
		
		if (FriendsManager.getInstance().isInit() && state == 1)
		{
			Friend friend = new Friend();
			
			User friendInfo = message.getFriendInfo();
			
			friend.setFriend(friendInfo);
			// Both the user object and its id are set on the new Friend, the id being copied from
			// the user.
			friend.setFriendId(friendInfo.getId());
			
			FriendsManager.getInstance().addFriend(friend);
		}
		
		// The check comes after the cache update, so with no callback registered the friend is
		// still added before the exception is thrown.
		if(this.confirmAddFriendDoImpl == null)
		{
			throw new NoInitDoActionException(IConfirmAddFriendDo.class);
		}
		
		confirmAddFriendDoImpl.doConfirmAddFriend(state,message.getMsg());
	}

	public void setConfirmAddFriendDoImpl(IConfirmAddFriendDo confirmAddFriendDoImpl) {
		this.confirmAddFriendDoImpl = confirmAddFriendDoImpl;
	}

	

	
}
