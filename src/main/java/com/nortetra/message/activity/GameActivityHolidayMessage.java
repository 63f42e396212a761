/*
 * Builds the holiday-activity request and reads its reply. decode puts mac, gameId, channel and
 * gameVersion into the parameter map, and encode reads a count-prefixed list of GameActivity
 * records from the IoBuffer into activityList. Callers set the fields through the setters before
 * decode and read getActivityList after encode. The constructor passes 65 to AbstractMessage.
 */
package com.nortetra.message.activity;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.activity.GameActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 有关游戏活动的消息
 */
public class GameActivityHolidayMessage extends AbstractMessage{

	private List<GameActivity> activityList;
	private String mac;
	private int gameId;
	private String gameVersion;
	private String channel;
	
	public GameActivityHolidayMessage() {
		super(65);
		// The string fields start empty, so decode puts "" rather than null for any setter left
		// uncalled.
		mac = "";
		gameVersion = "";
		channel = "";
		activityList = new ArrayList<GameActivity>();
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("channel", channel);
		map.put("gameVersion", gameVersion);
	}

	@Override
	public void encode(IoBuffer iob) {
		// The reply starts with an int count, and each record is then read with encodeFull. The
		// list is never cleared, so a second encode call appends to the earlier records.
		int size = iob.getInt();
		for(int i = 0; i < size; i++) {
			GameActivity tmpActivity = new GameActivity();
			tmpActivity.encodeFull(iob);
			activityList.add(tmpActivity);
		}
	}
	
	//getter setter
	public List<GameActivity> getActivityList() {
		return activityList;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
}
