/*
 * Holds one user's entry in a ranked-match points table, filled from a network buffer by init or
 * field by field through setters. init reads four ints and one string in a fixed order, but
 * matchId is not part of that read and must be supplied separately through setMatchId.
 */
package com.nortetra.pojo.rank;

import com.nortetra.io.IoBuffer;

/**
 * 用户排位赛积分
 */
public class UserRankPoint {
	/** 用户id **/
	private int userId;

	/** 比赛id **/
	private int matchId;
	
	/** 排位 **/
	private int rankIndex;
	
	/** 积分 **/
	private int point;
	
	/** 用户昵称 **/
	private String nickName;
	
	/** 用户类型 **/
	private int userType;

	public int getMatchId() {
		return matchId;
	}
	
	public String getNickName() {
		return nickName;
	}
	
	public int getPoint() {
		return point;
	}

	public int getRankIndex() {
		return rankIndex;
	}

	public int getUserId() {
		return userId;
	}
	
	public int getUserType() {
		return userType;
	}
	
	/**
	 * Reads in buffer order rankIndex, userId, point, nickName, userType; reordering or inserting
	 * a read shifts every later field, and matchId is left as it was.
	 */
	public void init(IoBuffer buffer) {
		rankIndex = buffer.getInt();
		userId = buffer.getInt();
		point = buffer.getInt();
		nickName = buffer.getString();
		userType = buffer.getInt();
	}
	
	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}
	
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setRankIndex(int rankIndex) {
		this.rankIndex = rankIndex;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	@Override
	public String toString() {
		return "UserRankPoint [userId=" + userId + ", matchId=" + matchId
				+ ", rankIndex=" + rankIndex + ", point=" + point
				+ ", nickName=" + nickName + ", userType=" + userType + "]";
	}
}
