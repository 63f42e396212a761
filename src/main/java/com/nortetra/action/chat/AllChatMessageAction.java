/*
 * Handles the message carrying every chat grouped by integer key: the first such message seeds the
 * shared ChatManager with its map, and the registered IAllChatDo callback is then given the
 * manager's own chat list, not the message's map.
 */
package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.IAllChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.ChatManager;
import com.nortetra.message.chat.AllChatMessage;
import com.nortetra.pojo.ChatData;

import java.util.List;
import java.util.Map;

/**
 * 全部聊天消息
 *
 */
public class AllChatMessageAction extends AbstractAction<AllChatMessage>
{
	private static AllChatMessageAction action = new AllChatMessageAction();
	
	private IAllChatDo allChatDoImpl;
	
	public static AllChatMessageAction getInstance()
	{
		return action;
	}


	@Override
	public void doAction(AllChatMessage message)
			throws NoInitDoActionException
	{
		Map<Integer, List<ChatData>> chatMap = message.getChatMap();
		
		// Once the manager reports it is initialized, the map in later messages is ignored, so
		// repeated replies never replace the cache.
		if (!ChatManager.getInstance().isInit())
		{
			ChatManager.getInstance().initChat(chatMap);
		}
		
		
		// Initialization happens before this check, so the cache is filled even when no callback
		// is registered and the exception is thrown.
		if(this.allChatDoImpl == null)
		{
			throw new NoInitDoActionException(IAllChatDo.class);
		}
		
		allChatDoImpl.doAllChat(ChatManager.getInstance().getMyChat());
	}

	public void setAllChatDoImpl(IAllChatDo allChatDoImpl) {
		this.allChatDoImpl = allChatDoImpl;
	}
	
	
}
