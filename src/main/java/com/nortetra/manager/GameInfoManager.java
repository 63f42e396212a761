/*
 * Caches game records by id and serves picks from them: the first few for the hot list, a random
 * four for recommendations, and lookups for a given list of ids. Nothing is ordered, so hot picks
 * follow HashMap iteration order.
 */
package com.nortetra.manager;

import com.nortetra.pojo.GameData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GameInfoManager {
	private Map<Integer, GameData> gameInfoMap = new HashMap<Integer, GameData>();
	private static GameInfoManager instance = null;

	public static GameInfoManager getInstance() {
		if (instance == null) {
			instance = new GameInfoManager();
		}
		return instance;
	}

	public void clear() {
		gameInfoMap.clear();
	}

	public GameData getGameData(int gameId) {
		return gameInfoMap.get(gameId);
	}

	public List<GameData> getHotGame() {
		List<GameData> hotGameList = new ArrayList<GameData>();
		for (Map.Entry<Integer, GameData> entry : gameInfoMap.entrySet()) {
			hotGameList.add(entry.getValue());
			// The check runs after adding, so the loop stops once four games are held.
			if (hotGameList.size() > 3)
				break;
		}
		return hotGameList;
	}

	public List<GameData> getRecommendGame() {
		List<GameData> gameList = new ArrayList<GameData>();
		for (Map.Entry<Integer, GameData> entry : gameInfoMap.entrySet()) {
			gameList.add(entry.getValue());
		}
		List<GameData> recommendGameList = new ArrayList<GameData>();
		// Each draw removes the pick from the copy, so the four are distinct; with fewer than four
		// games all of them come back in random order.
		while (recommendGameList.size() < 4 && !gameList.isEmpty()) {
			recommendGameList.add(gameList.remove(new Random().nextInt(gameList.size())));
		}
		return recommendGameList;
	}

	public List<GameData> getUserPlayGame(List<Integer> gameList) {
		List<GameData> playGameList = new ArrayList<GameData>();
		for (int gameId : gameList) {
			// Ids with no cached record are skipped rather than added as null.
			if (gameInfoMap.containsKey(gameId))
				playGameList.add(gameInfoMap.get(gameId));
		}
		return playGameList;
	}

	public void initGameInfo(List<GameData> gameList) {
		for (GameData game : gameList) {
			gameInfoMap.put(game.getId(), game);
		}
	}
}
