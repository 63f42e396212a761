/*
 * Asks for the top entries of a ranking by game, match type, channel and a number of entries, with
 * no user id. The reply is a count followed by that many UserRankPoint records, added to response.
 * The constructor passes 123 to AbstractMessage.
 */
package com.nortetra.message.newrank;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.rank.UserRankPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetRankTopMessage extends AbstractMessage {
	
	//发送数据
	
	private int gameId;
	
	private int matchType;
	
	/**
	 * Unlike the other ranking messages, this field and its map key are spelled channelId.
	 */
	private int channelId;
	
	private int rankNum;
	
	//返回数据
	
	private List<UserRankPoint> response = new ArrayList<UserRankPoint>();

	public GetRankTopMessage() {
		super(123);
	}

	public int getChannelId() {
		return channelId;
	}

	public int getGameId() {
		return gameId;
	}

	public int getMatchType() {
		return matchType;
	}

	public int getRankNum() {
		return rankNum;
	}

	public List<UserRankPoint> getResponse() {
		return response;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	
	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public void setRankNum(int rankNum) {
		this.rankNum = rankNum;
	}

	/**
	 * Replaces the list that encode appends to. A null list makes encode throw a
	 * NullPointerException as soon as the count is positive.
	 */
	public void setResponse(List<UserRankPoint> response) {
		this.response = response;
	}
	
	@Override
	public void decode(Map<String, Object> param) {
		param.put("gameId", gameId);
		param.put("matchType", matchType);
		param.put("channelId", channelId);
		param.put("rankNum", rankNum);
		
	}

	@Override
	public void encode(IoBuffer readBuffer) {
		// The number of entries read comes only from this count, not from rankNum.
		int len = readBuffer.getInt();
		for(int i=0; i<len; i++)
		{
			UserRankPoint rankPoint = new UserRankPoint();
			rankPoint.init(readBuffer);
			response.add(rankPoint);
		}

	}
	
	

}
