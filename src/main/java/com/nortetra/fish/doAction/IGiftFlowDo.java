package com.nortetra.fish.doAction;

/**
 * 话费流量领取回调
 */
public interface IGiftFlowDo {

	/**
	 * @param msg 提示信息
	 */
	void doGiftFlow(String msg);
}
