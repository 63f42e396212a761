package com.nortetra.doAction.friend;

import com.nortetra.pojo.User;

import java.util.List;

/**
 * 随机好友回调
 */
public interface IRandomFriendDo {

	/**
	 * @param userList 用户列表
	 */
	void doRandomFriend(List<User> userList);
}
