package com.nortetra.doAction.user;

/**
 * mac登录回调
 */
public interface ILoginMacDo {

	/**
	 * @param period 有效时间，失败时为-1
	 */
	void doLoginMac(long period);
}
