package com.nortetra.doAction.activity;

/**
 * 提交手机号回调
 */
public interface GameActivityPhoneDo {

	/**
	 * @param backMsg 服务器返回的提示信息
	 */
	void doSumitPhone(String backMsg);
}
