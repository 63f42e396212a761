package com.nortetra.doAction.user;

/**
 * 重置密码回调
 */
public interface IResetPasswordDo {

	/**
	 * @param state 返回状态
	 */
	void doResetPassword(byte state);
}
