/*
 * Passes the offline chat list from each incoming message straight to the registered
 * IOfflineChatDo callback, without touching ChatManager or any other shared state.
 */
package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.IOfflineChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.chat.OfflineChatMessage;

/**
 * 离线消息
 *
 */
public class OfflineChatMessageAction extends AbstractAction<OfflineChatMessage>
{
	private static OfflineChatMessageAction action = new OfflineChatMessageAction();
	
	private IOfflineChatDo offlineChatDoImpl;
	
	public static OfflineChatMessageAction getInstance()
	{
		return action;
	}


	@Override
	public void doAction(OfflineChatMessage message)
			throws NoInitDoActionException
	{
		// The callback must be set through setOfflineChatDoImpl first; otherwise
		// NoInitDoActionException names IOfflineChatDo as the missing handler.
		if(this.offlineChatDoImpl == null)
		{
			throw new NoInitDoActionException(IOfflineChatDo.class);
		}
		
		offlineChatDoImpl.doOfflineChat(message.getChatList());
	}

	public void setOfflineChatDoImpl(IOfflineChatDo offlineChatDoImpl) {
		this.offlineChatDoImpl = offlineChatDoImpl;
	}
	
	
}
