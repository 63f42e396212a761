package com.nortetra.doAction.friend;

import com.nortetra.pojo.User;

import java.util.List;

/**
 * 查找好友回调
 */
public interface IFindFriendDo {

	/**
	 * @param userList 用户列表
	 */
	void doFindFriend(List<User> userList);
}
