package com.nortetra.doAction.ranking;

import com.nortetra.pojo.UserGamePoint;

import java.util.List;

/**
 * 排行榜回调
 */
public interface IShowRankingDo {

	/**
	 * @param myPlace 我的名次
	 * @param rankingList 排行列表
	 */
	void doShowRanking(String myPlace, List<UserGamePoint> rankingList);
}
