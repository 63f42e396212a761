/*
 * Asks whether an activity is open. decode sends gameId and activityId, and encode reads the
 * reply's gameId, activityId and open flag. Its constructor passes 56 to AbstractMessage, and
 * isOpen reports false until a reply is read.
 */
package com.nortetra.message.activity;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 获取 活动-开关 消息
 */
public class GetActivitySwitchMessage extends AbstractMessage{

	private int activityId;
	private int gameId;
	
	private boolean isOpen;
	
	public GetActivitySwitchMessage() {
		super(56);
		this.isOpen = false;
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("gameId", gameId);
		map.put("activityId", activityId);
	}

	@Override
	public void encode(IoBuffer iob) {
		// The reply repeats both ids, so these reads overwrite the values set before the request.
		// The reads must stay in the order int, int, boolean.
		this.gameId = iob.getInt();
		this.activityId = iob.getInt();
		this.isOpen = iob.getBoolean();
	}

	//getter setter
	public int getActivityId() {
		return activityId;
	}

	public int getGameId() {
		return gameId;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
}
