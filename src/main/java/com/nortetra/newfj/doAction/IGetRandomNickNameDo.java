package com.nortetra.newfj.doAction;

/**
 * 随机昵称回调
 */
public interface IGetRandomNickNameDo {

	/**
	 * @param nickName 昵称
	 */
	void doGetRandomNickName(String nickName);
}
