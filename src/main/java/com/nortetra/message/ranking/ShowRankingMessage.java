/*
 * Asks for a ranking by putting user, game and scene ids and an optional version into a map, then
 * reads the reply as a counted list of UserGamePoint entries followed by the caller's own place as
 * a string.
 */
package com.nortetra.message.ranking;

import com.nortetra.GameClient;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserGamePoint;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ShowRankingMessage extends AbstractMessage {
	private int gameId;
	private int sceneId;
	private int userId;
	private String version;

	/**
	 * Never cleared by encode, so a second encode on the same instance appends to the earlier
	 * entries.
	 */
	private List<UserGamePoint> rankingList = new LinkedList<UserGamePoint>();
	private String myPlace;

	public ShowRankingMessage() {
		super(14);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("userId", userId + "");
		msgMap.put("gameId", gameId + "");
		msgMap.put("sceneId", sceneId + "");
		if (version != null) {
			msgMap.put("version", version);
		}
	}

	public void encode(IoBuffer buff) {
		int size = 0;
		// The count's width depends on the current user's game id: 301 reads it with getInt, any
		// other with getByte, whose signed value makes the loop read nothing when negative.
		if (GameClient.getInstance().getUser().getGameId() == 301) {
			size = buff.getInt();
		} else {
			size = buff.getByte();
		}
		for (int i = 0; i < size; i++) {
			UserGamePoint gamePoint = new UserGamePoint();
			gamePoint.encode(buff);
			rankingList.add(gamePoint);
		}
		myPlace = buff.getString();
	}

	public String getMyPlace() {
		return myPlace;
	}

	public List<UserGamePoint> getRankingList() {
		return rankingList;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
