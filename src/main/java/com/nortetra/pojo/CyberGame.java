/*
 * Holds an activity notice read from a reply buffer. encode reads three strings (name, subtitle,
 * content) followed by two booleans, remind and hasActivity.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * @描述：网○活动通告
 */
public class CyberGame {

	private String activityName; // 活动标题
	private String activityTitle; // 活动副标题
	private String activityContent; // 活动内容
	private boolean remind; // 是否提醒
	/**
	 * Even when this is false, the three strings and remind have still been read, because encode
	 * reads every field unconditionally.
	 */
	private boolean hasActivity; // 是否有活动通告

	public void encode(IoBuffer response) {
		this.activityName = response.getString();
		this.activityTitle = response.getString();
		this.activityContent = response.getString();
		// The two flags follow the strings in this order. Both are booleans, so swapping these
		// reads would exchange remind and hasActivity without any error.
		this.remind = response.getBoolean();
		this.hasActivity = response.getBoolean();
	}

	public String getActivityContent() {
		return activityContent;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getActivityTitle() {
		return activityTitle;
	}

	public boolean isHasActivity() {
		return hasActivity;
	}

	public boolean isRemind() {
		return remind;
	}

	public void setActivityContent(String activityContent) {
		this.activityContent = activityContent;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setActivityTitle(String activityTitle) {
		this.activityTitle = activityTitle;
	}

	public void setHasActivity(boolean hasActivity) {
		this.hasActivity = hasActivity;
	}

	public void setRemind(boolean remind) {
		this.remind = remind;
	}

	@Override
	public String toString() {
		return "CyberGame [activityName=" + activityName + ", activityTitle=" + activityTitle + ", activityContent=" + activityContent + ", remind=" + remind + ", hasActivity=" + hasActivity
				+ "]";
	}

}
