package com.nortetra.doAction.chat;

import com.nortetra.pojo.ChatData;

import java.util.List;

/**
 * 离线聊天记录回调
 */
public interface IOfflineChatDo {

	/**
	 * @param chatList 离线聊天记录
	 */
	void doOfflineChat(List<ChatData> chatList);
}
