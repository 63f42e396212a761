/*
 * Carries message 68: decode copies ten request fields into a parameter map under camel-case keys,
 * and encode reads a single byte from the buffer into state. Callers fill the request through the
 * setters and read the result through getState; state is the one field encode sets.
 */
package com.nortetra.message.cs;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**消息号：68
 * 战斗pk
 */
public class CsPvpMessage extends AbstractMessage {
	
	/**
	 * These snake-case fields hold request values, and decode renames each one to a camel-case
	 * key, so user_id is stored under userId.
	 */
	private int 	region_id;
	private int 	user_id;
	private int 	head_shot;
	private int 	hit_rate;
	private int 	combat;
	private int 	guns_id;
	private int 	rival_id;
	private int 	rival_place;
	private int 	pvp_results;
	private int 	state;
	private int 	channel_id;
	
	public CsPvpMessage () {
		super(68);
	}
	
	public void decode(Map<String, Object> params) {
		params.put("userId", user_id);
		params.put("regionId", region_id);
		params.put("headShot", head_shot);
		params.put("hitRate", hit_rate);
		params.put("combat", combat);
		params.put("gunsId", guns_id);
		params.put("rivalId", rival_id);
		params.put("rivalPlace", rival_place);
		params.put("pvpResults", pvp_results);
		// state is the one field that decode leaves out of the map.
		params.put("channelId", channel_id);
	}

	public void encode(IoBuffer buf) {
		// Only one byte is consumed here, so this message reads nothing else from the buffer.
		this.state = buf.getByte();
	}

	public int getCombat() {
		return combat;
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

	public int getPvpResults() {
		return pvp_results;
	}

	public int getRegionId() {
		return region_id;
	}

	public int getRivalId() {
		return rival_id;
	}

	public int getRivalPlace() {
		return rival_place;
	}

	public int getState() {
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

	public void setGunsId(int guns_id) {
		this.guns_id = guns_id;
	}

	public void setHeadShot(int head_shot) {
		this.head_shot = head_shot;
	}

	public void setHitRate(int hit_rate) {
		this.hit_rate = hit_rate;
	}

	public void setPvpResults(int pvp_results) {
		this.pvp_results = pvp_results;
	}

	public void setRegionId(int region_id) {
		this.region_id = region_id;
	}

	public void setRivalId(int rival_id) {
		this.rival_id = rival_id;
	}

	public void setRivalPlace(int rival_place) {
		this.rival_place = rival_place;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setUserId(int user_id) {
		this.user_id = user_id;
	}
	
}
