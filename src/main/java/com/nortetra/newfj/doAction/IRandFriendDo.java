package com.nortetra.newfj.doAction;

import com.nortetra.newfj.pojo.RandFriend;

import java.util.List;

/**
 * 随机好友回调
 */
public interface IRandFriendDo {

	/**
	 * @param friendList 好友列表
	 */
	void doRandFriend(List<RandFriend> friendList);
}
