package com.nortetra.fish.doAction;

/**
 * 话费卡阶段领取回调
 */
public interface IGiftStageDo {

	/**
	 * @param ok 是否领取成功
	 * @param msg 提示信息
	 */
	void doGiftStage(boolean ok, String msg);
}
