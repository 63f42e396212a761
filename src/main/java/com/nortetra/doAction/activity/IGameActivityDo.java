package com.nortetra.doAction.activity;

import com.nortetra.pojo.activity.GameActivity;

import java.util.List;

/**
 * 游戏活动回调
 */
public interface IGameActivityDo {

	/**
	 * @param activityList 活动列表
	 */
	void doGameActivity(List<GameActivity> activityList);
}
