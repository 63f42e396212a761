package com.nortetra.doAction.user;

/**
 * 登录回调
 */
public interface ILoginDo {

	/**
	 * @param state 返回状态
	 */
	void doLogin(byte state);
}
