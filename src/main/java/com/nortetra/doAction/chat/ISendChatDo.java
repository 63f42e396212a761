package com.nortetra.doAction.chat;

import com.nortetra.pojo.ChatData;

/**
 * 发送聊天回调
 */
public interface ISendChatDo {

	/**
	 * @param chatData 聊天信息，发送失败时为null
	 */
	void doSendChat(ChatData chatData);
}
