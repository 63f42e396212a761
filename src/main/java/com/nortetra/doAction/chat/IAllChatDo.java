package com.nortetra.doAction.chat;

import com.nortetra.pojo.ChatData;

import java.util.List;

/**
 * 全部聊天记录回调
 */
public interface IAllChatDo {

	/**
	 * @param chatList 聊天记录
	 */
	void doAllChat(List<ChatData> chatList);
}
