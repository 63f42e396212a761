/*
 * Handles the reply to a chat deletion: when the state is 1 it removes the chats for the message's
 * friend id from the shared ChatManager, then reports the state to the registered IDeleteChatDo
 * callback.
 */
package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.IDeleteChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.ChatManager;
import com.nortetra.message.chat.DeleteChatMessage;

/**
 * 删除聊天
 *
 */
public class DeleteChatMessageAction extends AbstractAction<DeleteChatMessage>
{
	private static DeleteChatMessageAction action = new DeleteChatMessageAction();
	
	private IDeleteChatDo deleteChatDoImpl;
	
	public static DeleteChatMessageAction getInstance()
	{
		return action;
	}


	@Override
	public void doAction(DeleteChatMessage message)
			throws NoInitDoActionException
	{
		if(this.deleteChatDoImpl == null)
		{
			throw new NoInitDoActionException(IDeleteChatDo.class);
		}
		
		byte state = message.getState();
		
		// The cache is only touched once it has been initialized, so a deletion arriving before
		// the full chat list changes nothing locally, but the callback still receives the state.
		if (1 == state && ChatManager.getInstance().isInit())
		{
			ChatManager.getInstance().deleteChat(message.getFriendId());
		}
		
		deleteChatDoImpl.doDeleteChat(state);
	}

	public void setDeleteChatDoImpl(IDeleteChatDo deleteChatDoImpl) {
		this.deleteChatDoImpl = deleteChatDoImpl;
	}
	
	
}
