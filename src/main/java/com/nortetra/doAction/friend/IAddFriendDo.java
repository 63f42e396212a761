package com.nortetra.doAction.friend;

/**
 * 添加好友回调
 */
public interface IAddFriendDo {

	/**
	 * @param state 返回状态
	 */
	void doAddFriendDo(byte state);
}
