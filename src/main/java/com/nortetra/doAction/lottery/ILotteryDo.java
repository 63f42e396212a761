package com.nortetra.doAction.lottery;

import com.nortetra.pojo.Gift;

/**
 * 抽奖回调
 */
public interface ILotteryDo {

	/**
	 * @param gift 奖品
	 */
	void doLottery(Gift gift);
}
