package com.nortetra.doAction.friend;

/**
 * 确认添加好友回调
 */
public interface IConfirmAddFriendDo {

	/**
	 * @param state 返回状态
	 * @param msg 提示信息
	 */
	void doConfirmAddFriend(byte state, String msg);
}
