package com.nortetra.doAction.user;

/**
 * 完善用户信息回调
 */
public interface ICompleteInfoDo {

	/**
	 * @param result 返回状态，1为成功
	 */
	void doCompleteInfo(int result);
}
