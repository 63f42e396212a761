/*
 * Requests ranking entries for a user by game, match type, channel and rankIndex, sent as Integer
 * values. The reply is a count followed by that many UserRankPoint records, appended to rivalList.
 * The constructor passes 113 to AbstractMessage.
 */
package com.nortetra.message.newrank;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.rank.UserRankPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetRankingMessage extends AbstractMessage {
	
	//发送数据
	private int userId;
	
	private int gameId;
	
	private int matchType;
    /**渠道ID*/
	private int channleId;
	
	/**
	 * rankIndex is the only request field this message adds to what the friend ranking request
	 * sends, and it is put into the map unchanged.
	 */
	private int rankIndex;
	/**
	 * 返回的排名信息
	 * */
	private List<UserRankPoint> rivalList = new ArrayList<UserRankPoint>();

	public GetRankingMessage() {
		super(113);
	}
   
	

	public int getRankIndex() {
		return rankIndex;
	}



	public void setRankIndex(int rankIndex) {
		this.rankIndex = rankIndex;
	}



	/**
	 * @return the rivalList
	 */
	public List<UserRankPoint> getRivalList() {
		// Returns the list itself, so entries added by a later encode show up in it.
		return rivalList;
	}



	/**
	 * @param channleId the channleId to set
	 */
	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}



	/**
	 * @param gameId the gameId to set
	 */
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}



	/**
	 * @param matchType the matchType to set
	 */
	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}



	/**
	 * 填充数据
	 * */
	@Override
	public void decode(Map<String, Object> param) {
		  // The int values are autoboxed to Integer in the map.
		  param.put("userId", userId);
	      param.put("gameId", gameId);
	      param.put("matchType", matchType);
	      param.put("channleId", channleId);
	      param.put("rankIndex", rankIndex);
	}

	/**
	 * 解析服务端返回的数据
	 * */
	@Override
	public void encode(IoBuffer readBuffer) {
		// Records are read back to back, so each UserRankPoint.init must consume exactly its own
		// bytes or every later entry is misread. A count of 0 or less adds nothing.
		int len = readBuffer.getInt();
		   
		   for(int i=0;i<len;i++){
			   UserRankPoint rankPoint = new UserRankPoint();
			   rankPoint.init(readBuffer);
			   rivalList.add(rankPoint);  
		   }
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	
	
	

}
