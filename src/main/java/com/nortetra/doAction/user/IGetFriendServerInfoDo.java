package com.nortetra.doAction.user;

import com.nortetra.pojo.UserServerData;

import java.util.List;

/**
 * 好友游戏信息回调
 */
public interface IGetFriendServerInfoDo {

	/**
	 * @param list 好友游戏信息
	 */
	void doGetFriendServerInfo(List<UserServerData> list);
}
