/*
 * Sends a request holding game id, scene id and an optional version into a string map through
 * decode, and fills a CyberGame from the reply buffer through encode.
 */
package com.nortetra.message.ranking;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.CyberGame;

import java.util.Map;

public class CyberMessage extends AbstractMessage {
	private CyberGame cyberGame;
	private int gameId;
	private int sceneId;
	private String version;

	public CyberMessage() {
		super(61);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("gameId", gameId + "");
		msgMap.put("sceneId", sceneId + "");
		// Version is left out of the map when null, while the two ids always go in as their
		// decimal strings.
		if (version != null)
			msgMap.put("version", version + "");
	}

	public void encode(IoBuffer buff) {
		// A fresh CyberGame replaces any object set through setCyberGame before the buffer is
		// read.
		cyberGame = new CyberGame();
		cyberGame.encode(buff);
	}

	public CyberGame getCyberGame() {
		return cyberGame;
	}

	public int getGameId() {
		return gameId;
	}

	public int getSceneId() {
		return sceneId;
	}

	public String getVersion() {
		return version;
	}

	public void setCyberGame(CyberGame cyberGame) {
		this.cyberGame = cyberGame;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
