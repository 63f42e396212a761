/*
 * Routes a friend recommendation reply by its type: type 0 goes to the IRandomFriendDo callback
 * and type 1 to the ICityFriendDo callback, both receiving the message's friend list.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.ICityFriendDo;
import com.nortetra.doAction.friend.IRandomFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.friend.RandomFriendMessage;

/**
 * 随机推荐好友
 *
 */
public class RandomFriendMessageAction extends AbstractAction<RandomFriendMessage>
{
	private static RandomFriendMessageAction action = new RandomFriendMessageAction();
	
	private IRandomFriendDo randomFriendImpl;
	
	private ICityFriendDo cityFriendImpl;
	
	public static RandomFriendMessageAction getInstance()
	{
		return action;
	}


	@Override
	public void doAction(RandomFriendMessage message)
			throws NoInitDoActionException
	{
		// Both callbacks must be registered before any message arrives, even though each message
		// uses only one of them.
		if(this.randomFriendImpl == null)
		{
			throw new NoInitDoActionException(IRandomFriendDo.class);
		}
		
		if(this.cityFriendImpl == null)
		{
			throw new NoInitDoActionException(ICityFriendDo.class);
		}
		
		int type = message.getType();
		
		// Any type other than 0 or 1 is ignored, with no callback and no error.
		if(type == 0)
		{
			randomFriendImpl.doRandomFriend(message.getFriendList());
		}
		else if(type == 1)
		{
			cityFriendImpl.doCityFriend(message.getFriendList());
		}
	}

	public void setCityFriendImpl(ICityFriendDo cityFriendImpl) {
		this.cityFriendImpl = cityFriendImpl;
	}

	public void setRandomFriendImpl(IRandomFriendDo randomFriendImpl) {
		this.randomFriendImpl = randomFriendImpl;
	}
	
	
}
