package com.nortetra.newfj.doAction;

/**
 * 领取排行榜奖励回调
 */
public interface ISubmitRankPrizeDo {

	/**
	 * @param errno 错误码
	 */
	void doSubmitRankPrize(int errno);
}
