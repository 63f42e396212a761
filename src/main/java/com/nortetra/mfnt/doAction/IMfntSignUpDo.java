package com.nortetra.mfnt.doAction;

/**
 * 未来赛事签到回调
 */
public interface IMfntSignUpDo {

	/**
	 * @param errno 错误码
	 */
	void doSignUp(int errno);
}
