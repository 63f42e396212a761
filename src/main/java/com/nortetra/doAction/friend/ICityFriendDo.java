package com.nortetra.doAction.friend;

import com.nortetra.pojo.User;

import java.util.List;

/**
 * 同城好友回调
 */
public interface ICityFriendDo {

	/**
	 * @param userList 用户列表
	 */
	void doCityFriend(List<User> userList);
}
