package com.nortetra.doAction.newrank;

import com.nortetra.pojo.rank.UserRankPoint;

import java.util.List;

/**
 * 排行榜回调
 */
public interface IGetRankingDo {

	/**
	 * @param rivalList 排行列表
	 */
	void doGetRanking(List<UserRankPoint> rivalList);
}
