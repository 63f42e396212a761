/*
 * Carries one player's sign-in record for a game: the consecutive and total sign-in counts and
 * whether the sign-in gift was taken. encode fills these from a buffer, while mac and lastDate are
 * set only through setters.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

import java.util.Date;

/** 签到信息 
 */
public class SignUpInfo {
	/** 机器码 */
	private String mac;
	/** 游戏ID */
	private int gameId;
	/** 连续签到次数 */
	private int continueNum;
	/** 累计签到次数 */
	private int totalNum;
	/** 上次签到时间 */
	private Date lastDate;
	/**是否已经领取签到礼品*/
	private boolean isGetGift = false;

	/**
	 * Reads from the buffer rather than writing to it, in the order gameId, continueNum, totalNum,
	 * isGetGift. mac and lastDate keep their current values.
	 */
	public void encode(IoBuffer ib){
		gameId = ib.getInt();
		continueNum = ib.getInt();
		totalNum = ib.getInt();
		isGetGift = ib.getBoolean();
	}

	public int getContinueNum() {
		return continueNum;
	}

	public int getGameId() {
		return gameId;
	}

	public Date getLastDate() {
		return lastDate;
	}

	public String getMac() {
		return mac;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public boolean isGetGift() {
		return isGetGift;
	}

	public void setContinueNum(int continueNum) {
		this.continueNum = continueNum;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setGetGift(boolean isGetGift) {
		this.isGetGift = isGetGift;
	}

	public void setLastDate(Date lastDate) {
		this.lastDate = lastDate;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SignUpInfo [mac=" + mac);
		sb.append(", gameId=" + gameId);
		sb.append(", continueNum=" + continueNum);
		sb.append(", totalNum=" + totalNum);
		sb.append(", lastDate=" + lastDate);
		sb.append(", isGetGift=" + isGetGift + "]");
		return sb.toString();
	}
}
