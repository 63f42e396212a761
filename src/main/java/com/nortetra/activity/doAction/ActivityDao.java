package com.nortetra.activity.doAction;

import com.nortetra.pojo.activity.GameActivity;

import java.util.List;

/**
 * 新活动列表回调（消息109），由游戏实现，经 GameClient.doAllActivityListNew 注册
 */
public interface ActivityDao {

	/**
	 * @param activityList 活动列表
	 */
	void doAllActivitys(List<GameActivity> activityList);
}
