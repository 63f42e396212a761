/*
 * Queries the rank prize for one user. The caller sets userId, gameId, matchType and channleId,
 * decode copies those four into the request map, and encode reads the prize text, the prize name
 * and the current rank from the reply buffer. Request fields and reply fields are separate, so the
 * reply getters return null or zero until encode has run.
 */
package com.nortetra.newfj.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * @描述：排名奖励详情获取
 */
public class GetRankPrizeMessage extends AbstractMessage {

	private int userId; // 用户id
	private int gameId; // 游戏id
	private int matchType; // 赛事id
	private int channleId;
	private String prizeString; // 奖励详情
	private String prizeDesc; // 奖励名
	private int rankIndex; // 当前排名

	public GetRankPrizeMessage() {
		super(127);
	}

	@Override
	public void decode(Map<String, Object> request) {
		// Map keys match the field names exactly, including the spelling channleId.
		request.put("userId", userId);
		request.put("gameId", gameId);
		request.put("matchType", matchType);
		request.put("channleId", channleId);
	}

	@Override
	public void encode(IoBuffer response) {
		// Reads follow the reply's field order: two strings, then one int for the rank.
		prizeString = response.getString();
		prizeDesc = response.getString();
		rankIndex = response.getInt();
	}

	public int getChannleId() {
		return channleId;
	}

	public int getGameId() {
		return gameId;
	}

	public int getMatchType() {
		return matchType;
	}

	public String getPrizeDesc() {
		return prizeDesc;
	}

	public String getPrizeString() {
		return prizeString;
	}

	public int getRankIndex() {
		return rankIndex;
	}

	public int getUserId() {
		return userId;
	}

	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public void setPrizeDesc(String prizeDesc) {
		this.prizeDesc = prizeDesc;
	}

	public void setPrizeString(String prizeString) {
		this.prizeString = prizeString;
	}

	public void setRankIndex(int rankIndex) {
		this.rankIndex = rankIndex;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
