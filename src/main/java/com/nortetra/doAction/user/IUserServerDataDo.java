package com.nortetra.doAction.user;

import com.nortetra.pojo.UserServerData;

/**
 * 用户游戏信息回调
 */
public interface IUserServerDataDo {

	/**
	 * @param userServerData 用户游戏信息
	 */
	void doGetUserData(UserServerData userServerData);
}
