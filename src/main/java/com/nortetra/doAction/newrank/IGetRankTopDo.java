package com.nortetra.doAction.newrank;

import com.nortetra.pojo.rank.UserRankPoint;

import java.util.List;

/**
 * 全服排行榜回调
 */
public interface IGetRankTopDo {

	/**
	 * @param rankList 排行列表
	 */
	void doGetRankTop(List<UserRankPoint> rankList);
}
