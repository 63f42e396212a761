/*
 * Holds one player's record with combat statistics and ranking places. encode fills the first
 * block of fields from a buffer in a fixed order. The place fields, regionName, matchFlag and
 * isMatchReward are not touched by encode and stay 0 or null until a caller sets them.
 */
package com.nortetra.pojo.cs;

import com.nortetra.io.IoBuffer;

public class CsPlayInfo {
	private int userId;
	
	private int rankingIndex;

	private int headShot;
	
	private int hitRate;
	
	private int combat;
	
	private int gunsId;

	private int regionId;
	
	private String nickName;

	private String regionName;

	/**
	 * countryPlace, regionPlace and the two today-place fields are not decoded. They hold 0 unless
	 * set by a caller.
	 */
	private int countryPlace;
	
	private int regionPlace;
	
	private int todayCountryPlace;

	private int todayRegionPlace;
	
	private int isReward;
	
	/**
	 * matchFlag and isMatchReward are likewise set only through their setters.
	 */
	private int matchFlag; 
	
	private int isMatchReward; 
	
	/**
	 * The read order must match the sender. It is userId, rankingIndex, headShot, hitRate, combat
	 * and gunsId as ints, then nickName as a string, isReward as a single byte, and finally
	 * regionId as an int. Reordering any read shifts every later field.
	 */
	public void encode(IoBuffer ioBuffer) {
		this.userId = ioBuffer.getInt();
		this.rankingIndex = ioBuffer.getInt();
		this.headShot = ioBuffer.getInt();
		this.hitRate = ioBuffer.getInt();
		this.combat = ioBuffer.getInt();
		this.gunsId = ioBuffer.getInt();
		this.nickName = ioBuffer.getString();
		// Only one byte is read here, unlike the int-sized neighbours, so the following regionId
		// read starts one byte later.
		this.isReward = ioBuffer.getByte();
		this.regionId = ioBuffer.getInt();
	}
	
	public int getCombat() {
		return combat;
	}
	public int getCountryPlace() {
		return countryPlace;
	}
	public int getGunsId() {
		return gunsId;
	}
	public int getHeadShot() {
		return headShot;
	}
	public int getHitRate() {
		return hitRate;
	}
	
	public int getIsMatchReward() {
		return isMatchReward;
	}

	public int getIsReward() {
		return isReward;
	}

	public int getMatchFlag() {
		return matchFlag;
	}

	public String getNickName() {
		return nickName;
	}

	public int getRankingIndex() {
		return rankingIndex;
	}

	public int getRegionId() {
		return regionId;
	}

	public String getRegionName() {
		return regionName;
	}

	public int getRegionPlace() {
		return regionPlace;
	}

	public int getTodayCountryPlace() {
		return todayCountryPlace;
	}

	public int getTodayRegionPlace() {
		return todayRegionPlace;
	}

	public int getUserId() {
		return userId;
	}

	public void setCombat(int combat) {
		this.combat = combat;
	}

	public void setCountryPlace(int countryPlace) {
		this.countryPlace = countryPlace;
	}

	public void setGunsId(int gunsId) {
		this.gunsId = gunsId;
	}

	public void setHeadShot(int headShot) {
		this.headShot = headShot;
	}

	public void setHitRate(int hitRate) {
		this.hitRate = hitRate;
	}

	public void setIsMatchReward(int isMatchReward) {
		this.isMatchReward = isMatchReward;
	}

	public void setIsReward(int isReward) {
		this.isReward = isReward;
	}

	public void setMatchFlag(int matchFlag) {
		this.matchFlag = matchFlag;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setRankingIndex(int rankingIndex) {
		this.rankingIndex = rankingIndex;
	}

	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public void setRegionPlace(int regionPlace) {
		this.regionPlace = regionPlace;
	}

	public void setTodayCountryPlace(int todayCountryPlace) {
		this.todayCountryPlace = todayCountryPlace;
	}

	public void setTodayRegionPlace(int todayRegionPlace) {
		this.todayRegionPlace = todayRegionPlace;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Covers every field, including those that encode never fills.
	 */
	@Override
	public String toString() {
		return "CsPlayInfo [userId=" + userId + ", rankingIndex="
				+ rankingIndex + ", headShot=" + headShot + ", hitRate="
				+ hitRate + ", combat=" + combat + ", gunsId=" + gunsId
				+ ", regionId=" + regionId + ", nickName=" + nickName
				+ ", regionName=" + regionName + ", countryPlace="
				+ countryPlace + ", regionPlace=" + regionPlace
				+ ", todayCountryPlace=" + todayCountryPlace
				+ ", todayRegionPlace=" + todayRegionPlace + ", isReward="
				+ isReward + ", matchFlag=" + matchFlag + ", isMatchReward="
				+ isMatchReward + "]";
	}
}
