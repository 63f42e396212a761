/*
 * Handles the reply to a sent chat message: for state 1 it appends the returned ChatData to the
 * shared ChatManager when that cache is initialized, and passes the same data to the registered
 * ISendChatDo callback.
 */
package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.ISendChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.ChatManager;
import com.nortetra.message.chat.SendChatMessage;
import com.nortetra.pojo.ChatData;

/**
 * 发送聊天消息
 *
 */
public class SendChatMessageAction extends AbstractAction<SendChatMessage>
{
	private static SendChatMessageAction action = new SendChatMessageAction();
	
	private ISendChatDo sendChatDoImpl;
	
	public static SendChatMessageAction getInstance()
	{
		return action;
	}


	@Override
	public void doAction(SendChatMessage message)
			throws NoInitDoActionException
	{
		byte state = message.getState();
		
		if(this.sendChatDoImpl == null)
		{
			throw new NoInitDoActionException(ISendChatDo.class);
		}
		
		// Any state other than 1 reaches the callback with null, so implementations must handle a
		// null chat argument.
		if (1 == state)
		{
			ChatData chatData = message.getChatData();
			// If the cache has not been filled yet the chat is not stored, but the callback still
			// receives it.
			if (ChatManager.getInstance().isInit())
			{
				ChatManager.getInstance().addChat(chatData);
			}
			
			sendChatDoImpl.doSendChat(chatData); 
		}
		else
		{
			sendChatDoImpl.doSendChat(null);
		}
	}

	public void setSendChatDoImpl(ISendChatDo sendChatDoImpl) {
		this.sendChatDoImpl = sendChatDoImpl;
	}
	
	
}
