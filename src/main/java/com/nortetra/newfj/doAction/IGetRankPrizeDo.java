package com.nortetra.newfj.doAction;

/**
 * 排行榜奖励信息回调
 */
public interface IGetRankPrizeDo {

	/**
	 * @param rankIndex 名次
	 * @param prizeString 奖励
	 * @param prizeDesc 奖励描述
	 */
	void doGetRankPrize(int rankIndex, String prizeString, String prizeDesc);
}
