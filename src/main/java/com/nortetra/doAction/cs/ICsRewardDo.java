package com.nortetra.doAction.cs;

/**
 * 炮岛竞技领取奖励回调
 */
public interface ICsRewardDo {

	/**
	 * @param msg 提示信息
	 * @param reward 奖励
	 */
	void doCsReward(String msg, int reward);
}
