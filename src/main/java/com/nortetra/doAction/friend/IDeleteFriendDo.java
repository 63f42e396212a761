package com.nortetra.doAction.friend;

/**
 * 删除好友回调
 */
public interface IDeleteFriendDo {

	/**
	 * @param state 返回状态
	 */
	void doDeleteFriend(byte state);
}
