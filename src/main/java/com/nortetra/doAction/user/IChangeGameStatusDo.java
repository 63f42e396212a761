package com.nortetra.doAction.user;

/**
 * 好友游戏状态变更回调
 */
public interface IChangeGameStatusDo {

	/**
	 * @param userId 好友ID
	 * @param showInfo 显示信息
	 */
	void doChangeGameStatus(int userId, String showInfo);
}
