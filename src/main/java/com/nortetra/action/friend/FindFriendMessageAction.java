/*
 * Hands the user list from a friend search reply to the registered IFindFriendDo callback.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IFindFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.friend.FindFriendMessage;
import com.nortetra.pojo.User;

import java.util.List;

/**
 * 查找好友
 *
 */
public class FindFriendMessageAction extends AbstractAction<FindFriendMessage>
{
	private static FindFriendMessageAction action = new FindFriendMessageAction();
	
	private IFindFriendDo findFriendDoImpl;
	
	public static FindFriendMessageAction getInstance()
	{
		return action;
	}


	@Override
	public void doAction(FindFriendMessage message)
			throws NoInitDoActionException
	{
		// The list is read before the callback check but used for nothing else, so a missing
		// callback only causes NoInitDoActionException and no shared state changes.
		List<User> userList = message.getUserList();
		
		if(this.findFriendDoImpl == null)
		{
			throw new NoInitDoActionException(IFindFriendDo.class);
		}
		
		findFriendDoImpl.doFindFriend(userList);
	}

	public void setFindFriendDoImpl(IFindFriendDo findFriendDoImpl) {
		this.findFriendDoImpl = findFriendDoImpl;
	}
	
}
