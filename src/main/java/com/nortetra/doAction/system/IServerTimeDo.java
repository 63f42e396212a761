package com.nortetra.doAction.system;

/**
 * 服务器时间回调
 */
public interface IServerTimeDo {

	/**
	 * @param serverTime 服务器时间
	 */
	void doServerTime(long serverTime);
}
