/*
 * Represents a reward code record. encode decodes only the reward name and reward list string from
 * a buffer. copy produces a new record carrying the template fields while leaving the per-code
 * fields unset for the caller to fill.
 */
package com.nortetra.pojo.exchange;

import com.nortetra.io.IoBuffer;


public class ExchangeCode {
	private int id;
	private String rewardName;
	private String exchangeCode;
	private String channelId;
	/**
	 * startTime and updateTime are kept as plain strings; nothing in this class parses or formats
	 * them.
	 */
	private String startTime;
	private int lifeDay;
	private String rewardList;
	private int isExchange;
	private String gameIdStr;
	private String updateTime;

	/**
	 * Carries over rewardName, channelId, startTime, lifeDay, gameIdStr and rewardList. It does
	 * not copy id, exchangeCode, isExchange or updateTime, so in the new record id and isExchange
	 * are 0 and the exchangeCode and updateTime strings are null.
	 */
	public ExchangeCode copy() {
		ExchangeCode newCode = new ExchangeCode();
		newCode.setRewardName(this.rewardName);
		newCode.setChannelId(this.channelId);
		newCode.setStartTime(this.startTime);
		newCode.setLifeDay(this.lifeDay);
		newCode.setGameIdStr(this.gameIdStr);
		newCode.setRewardList(this.rewardList);
		return newCode;
	}

	/**
	 * Reads two strings in order, reward name then reward list. Every other field keeps its
	 * current value.
	 */
	public void encode(IoBuffer ioBuffer) {
		this.rewardName = ioBuffer.getString();
		this.rewardList = ioBuffer.getString();
	}

	public String getChannelId() {
		return channelId;
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public String getGameIdStr() {
		return gameIdStr;
	}

	public int getId() {
		return id;
	}

	public int getIsExchange() {
		return isExchange;
	}

	public int getLifeDay() {
		return lifeDay;
	}

	public String getRewardList() {
		return rewardList;
	}

	public String getRewardName() {
		return rewardName;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public void setGameIdStr(String gameIdStr) {
		this.gameIdStr = gameIdStr;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsExchange(int isExchange) {
		this.isExchange = isExchange;
	}

	public void setLifeDay(int lifeDay) {
		this.lifeDay = lifeDay;
	}

	public void setRewardList(String rewardList) {
		this.rewardList = rewardList;
	}

	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Lists every field, including those that neither encode nor copy fills.
	 */
	@Override
	public String toString() {
		return "ExchangeCode [id=" + id + ", rewardName=" + rewardName + ", exchangeCode=" + exchangeCode + ", channelId=" + channelId + ", startTime=" + startTime
				+ ", lifeDay=" + lifeDay + ", rewardList=" + rewardList + ", isExchange=" + isExchange + ", gameIdStr=" + gameIdStr + ", updateTime="
				+ updateTime + "]";
	}

}
