/*
 * Submits a rank prize claim. decode puts userId, gameId, matchType and channelId into the request
 * map, and encode reads a single int result code into errno. errno has no initializer, so it reads
 * 0 until encode runs or setErrno is called.
 */
package com.nortetra.newfj.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * @描述：提交排名奖励
 */
public class SubmitRankPrizeMessage extends AbstractMessage {

	private int userId; // 用户id
	private int gameId; // 游戏id
	private int matchType; // 赛事类型
	private int channelId; // 渠道id
	private int errno; // 提交结果

	public SubmitRankPrizeMessage() {
		super(128);
	}

	@Override
	public void decode(Map<String, Object> request) {
		request.put("userId", userId);
		request.put("gameId", gameId);
		request.put("matchType", matchType);
		request.put("channelId", channelId);
	}

	@Override
	public void encode(IoBuffer response) {
		// The reply carries only this int; nothing else is read from the buffer.
		this.errno = response.getInt();
	}

	public int getChannelId() {
		return channelId;
	}

	public int getErrno() {
		return errno;
	}

	public int getGameId() {
		return gameId;
	}

	public int getMatchType() {
		return matchType;
	}

	public int getUserId() {
		return userId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setErrno(int errno) {
		this.errno = errno;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
