package com.nortetra.doAction.newrank;

import com.nortetra.pojo.rank.UserRankPoint;

import java.util.List;

/**
 * 好友排行榜回调
 */
public interface IGetFrinedRankListDo {

	/**
	 * @param rivalList 好友排行列表
	 */
	void doGetFriendRankList(List<UserRankPoint> rivalList);
}
