/*
 * Handles the friend list reply: the first list received initializes the shared FriendsManager,
 * and the callback is then given the manager's list rather than the message's.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IFriendsListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.friend.FriendsListMessage;
import com.nortetra.pojo.Friend;

import java.util.List;

/**
 * 好友列表消息
 *
 */
public class FriendsListMessageAction extends AbstractAction<FriendsListMessage>
{
	private static FriendsListMessageAction action = new FriendsListMessageAction();
	
	private IFriendsListDo friendsListDoImpl;
	
	public static FriendsListMessageAction getInstance()
	{
		return action;
	}


	@Override
	public void doAction(FriendsListMessage message)
			throws NoInitDoActionException
	{
		List<Friend> friendList = message.getFriendList();
		
		// Once initialized, later lists are ignored, so additions and removals applied by the
		// other friend actions are kept across a repeated list reply.
		if (!FriendsManager.getInstance().isInit())
		{
			FriendsManager.getInstance().init(friendList);
		}

		// Initialization happens before this check, so the cache is filled even when no callback
		// is registered.
		if(this.friendsListDoImpl == null)
		{
			throw new NoInitDoActionException(IFriendsListDo.class);
		}
		
		friendsListDoImpl.doFriendsList(FriendsManager.getInstance().getFriendList());
	}

	public void setFriendsListDoImpl(IFriendsListDo friendsListDoImpl) {
		this.friendsListDoImpl = friendsListDoImpl;
	}
	
	
}
