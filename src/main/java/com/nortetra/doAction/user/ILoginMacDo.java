package com.nortetra.doAction.user;

/**
 * mac登录回调
 */
public interface ILoginMacDo {

	/**
	 * @param userId 用户ID，失败时为-1
	 */
	void doLoginMac(long userId);
}
