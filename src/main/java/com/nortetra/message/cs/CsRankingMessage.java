/*
 * Carries message 67: decode puts six request fields into a parameter map, and encode reads a
 * reply whose body is present only when its leading status byte is 1. On that path it fills the
 * player's own CsPlayInfo, two lists of CsPlayInfo entries, four place numbers and five strings.
 * It then copies the places, the region name and a match-reward value onto the player's entry, so
 * callers can read them from getCs alone.
 */
package com.nortetra.message.cs;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.cs.CsPlayInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**消息号：67
 * 自由排行榜
 */
public class CsRankingMessage extends AbstractMessage {
	
	private int 		user_id;
	private int 		head_shot;
	private int 		hit_rate;
	private int 		combat;
	private int 		guns_id;
	private int 		channel_id;
	
	/**
	 * encode reads this status first, and any value other than 1 leaves every other reply field at
	 * its initial value.
	 */
	private byte 		state;
	/**
	 * The player entry is created up front so encode can fill it in place, and setCs replaces the
	 * object that encode will write into.
	 */
	private CsPlayInfo	cs = new CsPlayInfo();
	/**
	 * Both lists start empty and encode only appends to them, so a second encode call on the same
	 * instance adds its entries after the first call's entries.
	 */
	private List<CsPlayInfo> rivalList = new ArrayList<CsPlayInfo>();
	private List<CsPlayInfo> countryRivalList = new ArrayList<CsPlayInfo>();
	private int 		countryPlace;
	private int 		regionPlace;
	private int 		todayCountryPlace;
	private int 		todayRegionPlace;
	private String 		countryReward;
	private String 		regionReward;
	private String 		countryChampion;
	private String 		regionChampion;
	private String 		regionName;
	
	public CsRankingMessage () {
		super(67);
	}
	
	public void decode(Map<String, Object> params) {
		params.put("userId", user_id);
		params.put("headShot", head_shot);
		params.put("hitRate", hit_rate);
		params.put("combat", combat);
		params.put("gunsId", guns_id);
		params.put("channelId", channel_id);
	}

	public void encode(IoBuffer buf) {
		this.state = buf.getByte();
		if (state == 1) {
			cs.encode(buf);
			int count = 0;
			// Each list is prefixed by an int count. A count of 0 or less leaves that list empty,
			// and each entry takes as many bytes as CsPlayInfo.encode reads.
			count = buf.getInt();
			for (int i=0; i<count; i++) {
				CsPlayInfo info = new CsPlayInfo();
				info.encode(buf);
				rivalList.add(info);
			}
			// The same count variable is reused for the second list, which is read only after
			// every rival entry has been consumed.
			count = buf.getInt();
			for (int i=0; i<count; i++) {
				CsPlayInfo info = new CsPlayInfo();
				info.encode(buf);
				countryRivalList.add(info);
			}
			this.countryPlace = buf.getInt();
			this.regionPlace = buf.getInt();
			this.todayCountryPlace = buf.getInt();
			this.todayRegionPlace = buf.getInt();
			this.countryReward = buf.getString();
			this.regionReward = buf.getString();
			this.countryChampion = buf.getString();
			this.regionChampion = buf.getString();
			this.regionName = buf.getString();
			// The match-reward value is kept only on cs and not in a field of this message.
			int isMatchReward = buf.getInt();
			
			// These copies run after all reads, so the buffer order is untouched. The rewards and
			// champion names stay only on this message.
			cs.setRegionName(regionName);
			cs.setCountryPlace(countryPlace);
			cs.setRegionPlace(regionPlace);
			cs.setTodayCountryPlace(todayCountryPlace);
			cs.setTodayRegionPlace(todayRegionPlace);
			cs.setIsMatchReward(isMatchReward);
		}
	}

	public int getCombat() {
		return combat;
	}

	public String getCountryChampion() {
		return countryChampion;
	}

	public int getCountryPlace() {
		return countryPlace;
	}
	
	public String getCountryReward() {
		return countryReward;
	}

	public List<CsPlayInfo> getCountryRivalList() {
		return countryRivalList;
	}

	public CsPlayInfo getCs() {
		return cs;
	}

	public int getGunsId() {
		return guns_id;
	}

	public int getHeadShot() {
		return head_shot;
	}

	public int getHitRate() {
		return hit_rate;
	}

	public String getRegionChampion() {
		return regionChampion;
	}

	public String getRegionName() {
		return regionName;
	}

	public int getRegionPlace() {
		return regionPlace;
	}

	public String getRegionReward() {
		return regionReward;
	}

	public List<CsPlayInfo> getRivalList() {
		return rivalList;
	}

	public byte getState() {
		return state;
	}

	public int getUserId() {
		return user_id;
	}

	public void setChannelId(int channel_id) {
		this.channel_id = channel_id;
	}

	public void setCombat(int combat) {
		this.combat = combat;
	}

	public void setCountryChampion(String countryChampion) {
		this.countryChampion = countryChampion;
	}

	public void setCountryReward(String countryReward) {
		this.countryReward = countryReward;
	}

	public void setCountryRivalList(List<CsPlayInfo> countryRivalList) {
		this.countryRivalList = countryRivalList;
	}

	public void setCs(CsPlayInfo cs) {
		this.cs = cs;
	}

	public void setGunsId(int guns_id) {
		this.guns_id = guns_id;
	}

	public void setHeadShot(int head_shot) {
		this.head_shot = head_shot;
	}

	public void setHitRate(int hit_rate) {
		this.hit_rate = hit_rate;
	}

	public void setRegionChampion(String regionChampion) {
		this.regionChampion = regionChampion;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public void setRegionReward(String regionReward) {
		this.regionReward = regionReward;
	}

	public void setRivalList(List<CsPlayInfo> rivalList) {
		this.rivalList = rivalList;
	}

	public void setState(byte state) {
		this.state = state;
	}

	public void setUserId(int user_id) {
		this.user_id = user_id;
	}
	
}
