package com.nortetra.doAction.grouptheme;

/**
 * 删除回复回调
 */
public interface IDeleteReplyDo {

	/**
	 * @param state 返回状态
	 */
	void doDeleteReply(byte state);
}
