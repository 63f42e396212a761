/*
 * Carries a list of game activities read from a binary buffer, plus four identifying strings
 * written out as request parameters. encode appends to the list, and decode copies gameId,
 * gameVersion, channelId and mac into the caller's map, so the setters must run before decode.
 */
package com.nortetra.activity.message;

import com.nortetra.pojo.activity.GameActivity;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityMessage extends AbstractMessage {
	private List<GameActivity> activityList = new ArrayList<GameActivity>();
	private String gameId, gameVersion, channelId, mac;

	public ActivityMessage() {
		super(109);
	}

	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("channelId", channelId);
		map.put("gameId", gameId);
		map.put("gameVersion", gameVersion);
	}

	public void encode(IoBuffer buffer) {
		// Reads a count first, then that many activities, each filled by encodeFull; a count of
		// zero or less leaves the list unchanged.
		int size = buffer.getInt();
		for (int i = 0; i < size; i++) {
			GameActivity activity = new GameActivity();
			activity.encodeFull(buffer);
			activityList.add(activity);
		}
	}

	public List<GameActivity> getActivityList() {
		return activityList;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
}
