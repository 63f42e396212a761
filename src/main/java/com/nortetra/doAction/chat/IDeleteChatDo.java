package com.nortetra.doAction.chat;

/**
 * 删除聊天记录回调
 */
public interface IDeleteChatDo {

	/**
	 * @param state 返回状态
	 */
	void doDeleteChat(byte state);
}
