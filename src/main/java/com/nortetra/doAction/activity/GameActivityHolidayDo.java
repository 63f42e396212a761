package com.nortetra.doAction.activity;

import com.nortetra.pojo.activity.GameActivity;

import java.util.List;

/**
 * 活动列表回调
 */
public interface GameActivityHolidayDo {

	/**
	 * @param activityList 活动列表
	 */
	void doGameActities(List<GameActivity> activityList);
}
