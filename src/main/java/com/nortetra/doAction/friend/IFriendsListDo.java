package com.nortetra.doAction.friend;

import com.nortetra.pojo.Friend;

import java.util.List;

/**
 * 好友列表回调
 */
public interface IFriendsListDo {

	/**
	 * @param friendList 好友列表
	 */
	void doFriendsList(List<Friend> friendList);
}
