package com.nortetra.doAction.activity;

/**
 * 活动分享回调
 */
public interface GameActivityShareDo {

	/**
	 * @param backMsg 服务器返回的提示信息
	 */
	void doSumitPhone(String backMsg);
}
